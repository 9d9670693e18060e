package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.bean.BoxMessageUpdateBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.databinding.ReceivedBoxAnonymousMessageActivityBinding
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.kingja.loadsir.core.LoadSir
import java.io.Serializable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@Suppress("SpellCheckingInspection")
class ReceivedBoxAnonymousMessageActivity : BaseInitActivity<ReceivedBoxAnonymousMessageActivityBinding>(),
    View.OnClickListener {
    private var id: Int = 0
    lateinit var model: BoxReceivedFragmentViewMode
    private var pendingScrollY = 0
    private var needScrollHeight = 0
    val replayList = ArrayList<BoxMessageDetailReplyLetterBean>()
    lateinit var boxMessageDetailBean: BoxMessageDetailsData
    var firstReplay: BoxMessageDetailReplyLetterBean? = null
    /**
     * Set to a reply's id before fetching older replies; reset to 0 for load-more and after new
     * replies.
     */
    var lastReplyId = 0

    companion object {
        fun start(context: Context, id: Int?, boxMessageDetailBean: BoxMessageDetailsData?, tabType: Int) {
            val intent = Intent()
            intent.setClass(context, ReceivedBoxAnonymousMessageActivity::class.java)
            // The cast picks the Serializable overload of putExtra, which accepts a null id,
            // unlike the Int overload.
            intent.putExtra("ID", id as Serializable?)
            intent.putExtra("object_bean", boxMessageDetailBean as Serializable?)
            intent.putExtra("type", tabType)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            btnBack.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            btnMore.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            linMore.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            btnSee.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            layoutWriteAnswer.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            ivChat.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            linSave.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            layoutShareAnswerNone.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            ivAvatar.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            tvUserName.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            linEdit.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)
            linPublic.setOnClickListener(this@ReceivedBoxAnonymousMessageActivity)

            // Pulling down reloads the letter once the earliest reply is shown, otherwise fetches older replies.
            smartRefresh.setOnRefreshListener {
                // When both the loaded list and the letter's reply list are empty, both sides are
                // null and equal, so the pull reloads the letter instead of fetching older
                // replies.
                if (replayList.firstOrNull()?.chat_reply_one_id == boxMessageDetailBean.reply_letter.firstOrNull()?.reply_id) {
                    lastReplyId = firstReplay?.reply_letter_id ?: 0
                    // Scroll offset saved before the reload.
                    pendingScrollY = binding!!.scrollView.scrollY
                    needScrollHeight = 0
                    queryLetterData("pullRefresh")
                } else {
                    // With no replies loaded, lastReplyId keeps its previous value.
                    if (replayList.isNotEmpty()) {
                        lastReplyId = replayList[0].reply_letter_id
                        // Content height before the older replies arrive; a missing child gives 0.
                        needScrollHeight = binding!!.scrollView.getChildAt(0)?.height ?: 0
                    }
                    getListData("getList")
                }
            }
            smartRefresh.setOnLoadMoreListener {
                // Load-more fetches without an anchor reply and without a height to restore.
                needScrollHeight = 0
                lastReplyId = 0
                getListData("loadMore")
            }
            // More items load only on an explicit pull-up, never on reaching the bottom.
            smartRefresh.setEnableAutoLoadMore(false)
            smartRefresh.setEnableLoadMore(true)
        }

        ChatUIKitFlowBus.with<MessageEvent>("write_reply_success_show_reminder")
            .register(this) {
                val data = it.data as BoxMessageUpdateBean
                // Only events whose fromPage is this screen's companion class name trigger a
                // reload.
                if (data.fromPage == ReceivedBoxAnonymousMessageActivity.Companion::class.java.name) {
                    queryLetterData("init")
                }
            }

        ChatUIKitFlowBus.with<Any>("write_chat_reply_success")
            .register(this) {
                // Cleared so the reload starts from the newest replies rather than the last
                // anchor.
                firstReplay = null
                lastReplyId = 0
                queryLetterData("loadmore")
            }

        ChatUIKitFlowBus.with<Any>("write_reply_success").register(this) {
            queryLetterData("init")
        }

        ChatUIKitFlowBus.with<Any>("edit_reply_success").register(this) {
            queryLetterData("")
        }

        ChatUIKitFlowBus.with<Any>("modify_letter_status_success")
            .register(this) {
                queryLetterData("updateMainOnly")
            }

        ChatUIKitFlowBus.with<Any>("delete_received_letter_success")
            .register(this) {
                finish()
            }

        ChatUIKitFlowBus.with<Any>("ad_success").register(this) {
            unlock(2)
        }

        ChatUIKitFlowBus.with<Any>("change_box_letter_bg_success")
            .register(this) {
                queryLetterBg("updateMainOnly", "refreshBG")
            }
        ChatUIKitFlowBus.with<Any>("change_box_letter_color_success")
            .register(this) {
                queryLetterBg("updateMainOnly", "refreshColor")
            }

        ChatUIKitFlowBus.withStick<Any>("received_anonymous_letter_reply")
            .register(this) {
                // Same reset as a new chat reply, and the letter is also marked read.
                firstReplay = null
                lastReplyId = 0
                queryLetterData("loadmore")
                setRead()
            }
    }


    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.apply {
            setHasFixedSize(true)
            itemAnimator = null
            overScrollMode = View.OVER_SCROLL_NEVER
            // Gestures go to the enclosing scroll view.
            isNestedScrollingEnabled = false
            setItemViewCacheSize(20)
            recycledViewPool.setMaxRecycledViews(0, 15)
            // The list sits inside the page's scroll view and does not scroll on its own.
            layoutManager = object : LinearLayoutManager(this.context) {
                override fun canScrollVertically(): Boolean = false
            }
        }
    }

    private fun queryLetterBg(type: String, refreshType: String = "all") {
        lifecycleScope.launch {
            model.queryLetterBg(boxMessageDetailBean.letter?.id.toString())
                .onStart {
                }
                .onCompletion {
                    // On normal completion `it` is null, and a null receiver never equals "Error",
                    // so success is shown unless the failure's message is exactly "Error".
                    if (!it?.message.equals("Error")) {
                        LoadSir.getDefault().register(this@ReceivedBoxAnonymousMessageActivity)
                            .showSuccess()
                    }
                }
                .catchChatException {
                }.stateIn(
                    scope = lifecycleScope,
                    started = SharingStarted.WhileSubscribed(5000),
                    initialValue = null,
                ).collect { BaseState ->
                    val letterBg = BaseState?.data
                    letterBg?.apply {
                        boxMessageDetailBean.letter?.background_img_path =
                            letterBg.backgroundPath
                        initBg(letterBg)
                        // The background is always applied; the colour only for "refreshColor",
                        // not for the default "all".
                        if (refreshType == "refreshColor") {
                            initColor(letterBg)
                        }
                        // Re-fetches the letter details after the background has been stored in
                        // the held bean.
                        queryLetterData(type)
                    }
                }
        }
    }

    private fun queryLetterData(type: String) {
        // Re-enabled on every query, whatever the previous load-more state was.
        binding!!.smartRefresh.setEnableLoadMore(true)
        lifecycleScope.launch {
            model.queryLetterDetail(id)
                .onStart {
                }
                .onCompletion {
                    if (!it?.message.equals("Error")) {
                        LoadSir.getDefault().register(this@ReceivedBoxAnonymousMessageActivity)
                            .showSuccess()
                    }
                }
                .catchChatException {
                    // Stops the pull-down spinner on failure; success paths finish it only for the
                    // selected letter.
                    binding?.smartRefresh?.finishRefresh()
                }.stateIn(
                    scope = lifecycleScope,
                    started = SharingStarted.WhileSubscribed(5000),
                    initialValue = null,
                ).collect { BaseState ->
                    val boxMessageDetailBean = BaseState?.data
                    boxMessageDetailBean?.apply {
                        // A mutable copy, so changes to replyLetter leave the bean's own list
                        // untouched.
                        replyLetter = reply_letter.toMutableList()
                        myReplyResult = my_reply_result
                        boxReplyLetterFansCount = this.reply_letter_fans_count
                        reCommendLetter = this.relative_letter
                        this@ReceivedBoxAnonymousMessageActivity.boxMessageDetailBean = this
                        initSubTitle = letter.is_public
                        setUpDays()
                        updateShareTitle()
                        queryLetterEmojiNumber(this@ReceivedBoxAnonymousMessageActivity.id)

                        setView(letter)

                        // Only the selected letter with at least one reply is marked read.
                        if (NEW_MESSAGE_SELECTED_TS == this.letter.ts) {
                            if (this.reply_letter.isNotEmpty()) {
                                setRead()
                            }
                        }
                        avatarAdapter!!.setList(this)
                        if (NEW_MESSAGE_SELECTED_TS == this.letter.ts) {
                            binding?.smartRefresh?.finishRefresh()
                            if (this.reply_letter.isNotEmpty()) {
                                binding!!.listAvatar.requestFocus()
                                binding!!.listAvatar.post {
                                    // The last position across both lists, e.g. 3 replies and 2
                                    // items give position 4. Posting waits until the adapter's new
                                    // data is laid out.
                                    binding!!.listAvatar.scrollToPosition(
                                        this.reply_letter.size + this.replay.size - 1
                                    )
                                }
                            }
                        }

                    }
                }
        }


    }

}
