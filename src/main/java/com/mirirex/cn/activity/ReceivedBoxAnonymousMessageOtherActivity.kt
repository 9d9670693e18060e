/*
 * Shows one received anonymous letter and the answer attached to it, using a MessageBean and
 * BoxUserInfo passed in as intent extras. The companion start writes those extras, and initIntent
 * reads them back into fields. initView renders the letter section (updateView) and the answer
 * section (updateMessageListView) from those fields, so they must be filled first. initData gets
 * the view model and loads the letter background, which re-tints the card stroke. Clicks go
 * through onClick, which can open a report dialog sent through report(), and a bus event brings up
 * a tip dialog only when it names this page.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.adapters.AnonymousMessageAdapter
import com.mirirex.cn.adapters.AnonymousMessageImageAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.bean.BoxLetterColorBean
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageUpdateBean
import com.mirirex.cn.bean.BoxUserInfo
import com.mirirex.cn.bean.MessageBean
import com.mirirex.cn.databinding.ReceivedBoxAnonymousMessageOtherActivityBinding
import com.mirirex.cn.dialog.AnswerAnonymousMessageDialogFragment
import com.mirirex.cn.dialog.OpenAnswerTipDialogFragment
import com.mirirex.cn.dialog.SavePictureOperateDialogFragment
import com.mirirex.cn.helper.BoxLetterColorUtils
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.mirirex.cn.bean.MessageEvent
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment

import java.util.ArrayList

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import unnamed.FontWeightHelper

/**
 * The activity is itself the click listener for every view registered in initListener, and onClick
 * tells them apart by view id.
 */
class ReceivedBoxAnonymousMessageOtherActivity : BaseInitActivity<ReceivedBoxAnonymousMessageOtherActivityBinding>(), View.OnClickListener {
    /**
     * Assigned in initData; queryLetterBg and report call into it, so neither may run before
     * initData.
     */
    private lateinit var model: BoxReceivedFragmentViewMode
    /**
     * Read from the "ID" extra, which defaults to 0 when missing; it is passed to the answer
     * dialog in onClick.
     */
    private var messageId: Int = 0
    /**
     * Holds both the letter fields (letter_*) and the answer fields (content, images, header,
     * create_time); updateMessageListView dereferences it with !!, so it throws if this is null.
     */
    private var boxMessageDetailBean: MessageBean? = null
    private var userInfo: BoxUserInfo? = null
    private var tabType = 0;
    private lateinit var messageAdapter: AnonymousMessageAdapter
    /**
     * Backing list handed to messageAdapter in initData; the adapter reads from this same
     * instance.
     */
    private var replayList = ArrayList<BoxMessageDetailReplyLetterBean>()

    override fun getViewBinding(inflater: LayoutInflater): ReceivedBoxAnonymousMessageOtherActivityBinding {
        return ReceivedBoxAnonymousMessageOtherActivityBinding.inflate(inflater)
    }
    override fun setActivityTheme() {
        setFitSystemForTheme(false, ContextCompat.getColor(this, R.color.transparent), !StatusBarUtil.isDarkModeEnabled())
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        updateView()
        updateMessageListView()
        FontWeightHelper.setWeight(binding.tvUserName, 500)

        // Converts 16 dp to pixels, for example 16 × 2.75 = 44 px on a density of 2.75; the same
        // value is the shadow radius and the size of each negative margin below.
        val blurPx = 16f * resources.displayMetrics.density // 模糊半径
        val radius = resources.getDimension(R.dimen.dp_16)
        binding?.layoutAnswerBg?.setupShadow(
            shadowRadius = blurPx,
            shadowDx = 0f,
            shadowDy = 0f,
            shadowColor = ContextCompat.getColor(this, R.color.black0d),
            bgColor = ContextCompat.getColor(this, R.color.color_ffffff_1F2022),
            cornerRadius = radius
        )
        // The margin change is posted so it runs after the current setup pass; with 44 px of blur,
        // each edge moves out by 44 px, so the card's own area stays where it was while the shadow
        // gets room.
        binding?.layoutAnswerBg?.post {
            val margin = blurPx.toInt()
            // Negative margins let the shadow extend beyond the view bounds
            val params = binding.layoutAnswerBg.layoutParams as? ViewGroup.MarginLayoutParams
            params?.setMargins(-margin, -margin, -margin, -margin)
            binding.layoutAnswerBg.layoutParams = params
        }
    }

    /**
     * background_color is used directly as an index into the colour list from BoxLetterColorUtils;
     * a value of 2 picks the third entry's colorRes as the stroke colour, and a value outside the
     * list size throws.
     */
    fun refreshColorView(boxLetterBgBean: BoxLetterBgBean) {

        val boxLetterColorResourceList: List<BoxLetterColorBean> =
            BoxLetterColorUtils.initBoxLetterColorList(this)
        val backgroundColor: Int = boxLetterBgBean.background_color
        val boxLetterColorBean = boxLetterColorResourceList[backgroundColor]

        binding?.layoutMessageParentContent?.getShapeDrawableBuilder()?.setStrokeColor(boxLetterColorBean.colorRes)?.intoBackground()
    }

    /**
     * Loads the background settings for the letter and repaints the card stroke. onStart shows no
     * loading here, but onCompletion still calls dismissLoading, and errors only raise a toast
     * with their description.
     */
    private fun queryLetterBg() {
        lifecycleScope.launch {
            model.queryLetterBg(boxMessageDetailBean?.letter_id.toString()).onStart {
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null).collect {
                // stateIn starts with null, so this check skips that first value and only a loaded
                // BoxLetterBgBean reaches refreshColorView.
                it?.let {
                    refreshColorView(it)
                }

            }
        }
    }

    /**
     * The local intent comes from getIntent() and shadows the parameter; the same intent is then
     * handed to super.initIntent after the fields are set.
     */
    override fun initIntent(intent: Intent?) {
        val intent = getIntent()
        if (intent != null) {
            messageId = intent.getIntExtra("ID", 0)
            // This cast is non-null, so a missing or null "object_bean" extra throws here, while
            // "object_user" uses a nullable cast and may be left null.
            boxMessageDetailBean = intent.getSerializableExtra("object_bean") as MessageBean
            userInfo = intent.getSerializableExtra("object_user") as BoxUserInfo?
            tabType = intent.getIntExtra("type", 0)
        }
        super.initIntent(intent)
    }

    companion object {
        /**
         * The extra keys must match the ones read in initIntent; the two beans are read back with
         * getSerializableExtra, so they travel as Serializable values.
         */
        fun start(
            context: Context, id: Int?, boxMessageDetailBean: MessageBean?, userInfo: BoxUserInfo?, tabType: Int
        ) {
            val intent = Intent()
            intent.setClass(context, ReceivedBoxAnonymousMessageOtherActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("object_bean", boxMessageDetailBean)
            intent.putExtra("object_user", userInfo)
            intent.putExtra("type", tabType)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initListener() {
        super.initListener()
        binding?.btnBack?.setOnClickListener(this)
        binding?.btnMore?.setOnClickListener(this)
        binding?.layoutShareAnswerNone?.setOnClickListener(this)
        binding?.ivAvatar?.setOnClickListener(this)
        binding?.tvUserName?.setOnClickListener(this)
        // Load-more stays enabled but does not trigger automatically, so it only runs on an
        // explicit pull.
        binding?.smartRefresh?.setEnableAutoLoadMore(false)
        binding?.smartRefresh?.setEnableLoadMore(true)

        // The payload is cast to BoxMessageUpdateBean, so any other data type throws. The tip is
        // shown only when fromPage equals the marker that onClick sends to the answer dialog. Both
        // sides use ReceivedBoxAnonymousMessageOtherActivity.javaClass.name, which resolves to the
        // companion object's class name, so the two strings match.
        ChatUIKitFlowBus.with<MessageEvent<*>>("write_reply_success_show_reminder")
            .register(this) {
                val update = it.data as BoxMessageUpdateBean
                val fromPage = update.fromPage
                if (ReceivedBoxAnonymousMessageOtherActivity.javaClass.name == fromPage) {
                    OpenAnswerTipDialogFragment.Builder.with(this)
                        .show()
                }
            }
    }

    override fun initData() {
        // The model is created before super.initData and queryLetterBg because both may reach it.
        model =
            ViewModelProvider(this).get(BoxReceivedFragmentViewMode::class.java)
        super.initData()
        queryLetterBg()

        messageAdapter = AnonymousMessageAdapter(replayList)
        // The !! throws if the binding has no recyclerViewMessage; the layout manager is set
        // before the adapter is attached.
        setupRecyclerView(binding?.recyclerViewMessage!!)
        binding?.recyclerViewMessage?.setAdapter(messageAdapter)
    }

    /**
     * Turns off item animation, overscroll and nested scrolling. It keeps 20 off-screen item views
     * cached and up to 15 recycled views of view type 0.
     */
    private fun setupRecyclerView(recyclerView: RecyclerView) {
        recyclerView.setHasFixedSize(true)
        recyclerView.setItemAnimator(null)
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER)
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.setItemViewCacheSize(20)
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 15)
        recyclerView.setLayoutManager(object : LinearLayoutManager(recyclerView.getContext()) {})

    }

    /**
     * Fills the letter section. With images, they are shown in a three-column grid, so 4 images
     * lay out as 3 + 1. The text is then vertically centred and hidden together with the divider
     * when it is empty. Without images, the text is always shown centred and the divider is
     * hidden.
     */
    private fun updateView() {
        val messageDetailBean = this.boxMessageDetailBean
        binding?.tvMessageFrom?.text = messageDetailBean?.letter_source
        binding?.tvMessageTime?.text = messageDetailBean?.letter_create_time
        binding?.tvMessageContent?.text = messageDetailBean?.letter_content
        val letterImages: List<String>? = messageDetailBean?.letter_images
        if (letterImages != null && letterImages.size > 0) {
            binding?.recyclerViewMessageImage?.visibility = View.VISIBLE
            val messageAdapter = AnonymousMessageImageAdapter()
            // A tap opens the full-screen viewer on the whole image list, starting at the tapped
            // position p. R.id.iv_image names the view inside each item that the viewer uses as
            // the source image, and a long press offers to save the current URL.
            messageAdapter.setOnItemClickListener { a, v, p ->
                OpenImage.with(this)
                    .setClickRecyclerView(
                        binding.recyclerViewMessageImage
                    ) { mediaItem, position ->
                        R.id.iv_image
                    }
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setOnItemLongClickListener { openImageActivity, imageUrl, pos ->
                        val mediaBuilder = SavePictureOperateDialogFragment.Builder(openImageActivity.requireContext())
                        mediaBuilder.show(imageUrl.imageUrl)
                    }
                    .setImageUrlList(
                        letterImages, MediaType.IMAGE
                    )
                    .setClickPosition(p)
                    .show()
            }
            messageAdapter.submitList(letterImages)
            binding?.recyclerViewMessageImage?.layoutManager = GridLayoutManager(this, 3)
            binding?.recyclerViewMessageImage?.adapter = messageAdapter
            binding?.tvMessageContent?.gravity = Gravity.CENTER_VERTICAL
            if (TextUtils.isEmpty(messageDetailBean?.letter_content)) {
                binding?.tvMessageContent?.visibility = View.GONE
                binding?.layoutContentImageDivider?.visibility = View.GONE
            } else {
                binding?.tvMessageContent?.visibility = View.VISIBLE
                binding?.layoutContentImageDivider?.visibility = View.VISIBLE
            }
        } else {
            binding?.recyclerViewMessageImage?.visibility = View.GONE
            binding?.tvMessageContent?.gravity = Gravity.CENTER
            binding?.tvMessageContent?.visibility = View.VISIBLE
            binding?.layoutContentImageDivider?.visibility = View.GONE
        }
    }

    private fun updateMessageListView() {
        // The write-answer and share placeholders are hidden and the answer views are shown
        // unconditionally, whatever the content.
        binding?.layoutWriteAnswer?.visibility = View.GONE
        binding?.layoutShareAnswerNone?.visibility = View.GONE
        binding?.recyclerViewMessage?.visibility = View.VISIBLE
        binding?.layoutQaInfo?.visibility = View.VISIBLE
        binding?.layoutAnswerContent?.visibility = View.VISIBLE

        binding?.ivAvatar?.load(boxMessageDetailBean!!.header)
        binding?.tvUserName?.text = userInfo?.nickname
        binding?.tvAnswerMessageContent?.text = boxMessageDetailBean!!.content
        binding?.tvAnswerTime?.text = getString(
            R.string.answer_time_format,
            boxMessageDetailBean!!.create_time
        )
        // Uses the same three cases as updateView: no images shows text only, and images with
        // empty content hides the text and divider. Here, though, the text is not re-centred.
        val answerImages: List<String> = boxMessageDetailBean!!.images
        if (answerImages.isEmpty()) {
            binding?.recyclerViewAnswerImage?.visibility = View.GONE
            binding?.tvAnswerMessageContent?.visibility = View.VISIBLE
            binding?.layoutAnswerContentImageDivider?.visibility = View.GONE
        } else {
            binding?.recyclerViewAnswerImage?.visibility = View.VISIBLE
            if (TextUtils.isEmpty(boxMessageDetailBean!!.content)) {
                binding?.tvAnswerMessageContent?.visibility = View.GONE
                binding?.layoutAnswerContentImageDivider?.visibility = View.GONE
            } else {
                binding?.tvAnswerMessageContent?.visibility = View.VISIBLE
                binding?.layoutAnswerContentImageDivider?.visibility = View.VISIBLE
            }
            // This local adapter shadows the messageAdapter field, so the field bound to
            // replayList is left untouched.
            val messageAdapter = AnonymousMessageImageAdapter()
            messageAdapter.setOnItemClickListener { a, v, p ->
                OpenImage.with(this)
                    .setClickRecyclerView(
                        binding.recyclerViewAnswerImage
                    ) { mediaItem, position ->
                        R.id.iv_image
                    }
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setOnItemLongClickListener { openImageActivity, imageUrl, pos ->
                        val mediaBuilder = SavePictureOperateDialogFragment.Builder(openImageActivity.requireContext())
                        mediaBuilder.show(imageUrl.imageUrl)
                    }
                    .setImageUrlList(
                        answerImages, MediaType.IMAGE
                    )
                    .setClickPosition(p)
                    .show()
            }
            messageAdapter.submitList(answerImages)

            binding?.recyclerViewAnswerImage?.layoutManager = GridLayoutManager(this, 3)
            binding?.recyclerViewAnswerImage?.adapter = messageAdapter
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The iv_chat, lin_save and layout_share_answer_none cases exist alongside the
            // registered ids; the last two do nothing when hit.
            R.id.btn_back -> finish()
            R.id.btn_more -> {
                // The report is tied to letter_id, not to messageId; the chosen reason text is
                // sent as is.
                ReportReasonDialogFragment
                    .Builder.with(this).setListener(object : ReportReasonDialogFragment.Listener {
                        override fun onSelectReason(reason: String) {
                            report(boxMessageDetailBean?.letter_id, reason)
                        }
                    }).show()
            }

            R.id.iv_chat -> {
                // Passes "chat" and the page marker that the bus listener in initListener compares
                // against fromPage.
                AnswerAnonymousMessageDialogFragment.Builder
                    .with(this).show(messageId, "chat", ReceivedBoxAnonymousMessageOtherActivity.javaClass.name)
            }

            R.id.lin_save -> {}

            R.id.layout_share_answer_none -> {}
        }

    }

    /**
     * Shows loading while the request runs and dismisses it when done, and failures only toast
     * their description. The collected result is ignored, so a success gives no visible feedback
     * here.
     */
    private fun report(letterId: Int?, reason: String) {
        lifecycleScope.launch {
            model.reportHomeLetterReply(letterId, reason).onStart {
                showLoading()
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null).collect {
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
