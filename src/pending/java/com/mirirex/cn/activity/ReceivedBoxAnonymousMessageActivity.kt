package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.adapters.AnonymousMessageAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.databinding.ReceivedBoxAnonymousMessageActivityBinding
import com.mirirex.cn.dialog.AnswerAnonymousMessageDialogFragment
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.view.ShadowLayerView
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.mirirex.cn.viewmodel.GroupViewModel
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ReceivedBoxAnonymousMessageActivity : BaseInitActivity<ReceivedBoxAnonymousMessageActivityBinding>(),
    View.OnClickListener {
    lateinit var boxMessageDetailBean: BoxMessageDetailsData
    lateinit var model: BoxReceivedFragmentViewMode

    private lateinit var messageAdapter: AnonymousMessageAdapter
    var replayList = ArrayList<BoxMessageDetailReplyLetterBean>()
    var firstReplay: BoxMessageDetailReplyLetterBean? = null
    private var letterId = 0
    var tabType = 0
    lateinit var viewModel: GroupViewModel
    private var needScrollHeight = 0
    private var pendingScrollY = 0
    lateinit var selBoxLetterBgBean: BoxLetterBgBean

    /**
     * 背景类型
     */
    var imageType = 0

    /**
     * 加载数据时所用的回复id
     */
    var lastReplyId: Int = 0

    private var TAG = "ReceivedBoxAnonymousMessageActivity"


    override fun getViewBinding(inflater: LayoutInflater): ReceivedBoxAnonymousMessageActivityBinding? {
        return ReceivedBoxAnonymousMessageActivityBinding.inflate(inflater)
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(
            false,
            ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled()
        )
    }

    companion object {
        @JvmStatic
        fun start(
            context: Context,
            id: Int?,
            boxMessageDetailBean: BoxMessageDetailsData?,
            tabType: Int
        ) {
            val intent = Intent()
            intent.setClass(context, ReceivedBoxAnonymousMessageActivity::class.java)
            // These keys must match the ones read in initIntent.
            intent.putExtra("ID", id)
            intent.putExtra("object_bean", boxMessageDetailBean)
            intent.putExtra("type", tabType)
            context.startActivity(intent)
        }
    }

    private fun initObserver() {
        // Each groupCountData value opens the answer dialog, passing whether group_count is above
        // zero.
        viewModel.groupCountData.observe(this) {
            AnswerAnonymousMessageDialogFragment.Builder.with(this).show(
                boxMessageDetailBean, selBoxLetterBgBean!!, letterId,
                "answer", it.group_count > 0,
                ReceivedBoxAnonymousMessageActivity.javaClass.name
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        TTAdSdk.start(object: TTAdSdk.Callback {
            override fun success() {
                Log.i(TAG, "SDK 启动成功")
            }

            override fun fail(code: Int, msg: String) {
                Log.e(TAG, "SDK 启动失败: code = $code, msg = $msg")
            }

        })
        // 16 dp in pixels; at density 3 this is 48 px.
        val radius = resources.displayMetrics.density * 16f
        val shadowOffsetY = 0f
        val shadowOffsetX = 0f
        val shadowColor = ContextCompat.getColor(this, R.color.black0d)
        val areaColor = ContextCompat.getColor(this, R.color.color_ffffff_1F2022)
        val strokeWidth =
            resources.getDimension(R.dimen.dp_16)
        val mShadowView: ShadowLayerView? = getBinding()?.layoutAnswerBg
        mShadowView?.setupShadow(
            radius,
            shadowOffsetY,
            shadowOffsetX,
            shadowColor,
            areaColor,
            strokeWidth
        )
        // Runs after layout so the shadow view already has its layout params. Negative margins
        // equal to the radius let the shadow draw past the parent's bounds; at density 3 the
        // radius is 48 px, so every margin becomes -48.
        getBinding()?.layoutAnswerBg?.post {
            val shadowOffset = radius.toInt()
            val layoutParams = mShadowView?.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.setMargins(-shadowOffset, -shadowOffset, -shadowOffset, -shadowOffset)
            mShadowView?.layoutParams = layoutParams
        }
    }

    /**
     * Reads the activity's own intent rather than the parameter. A missing "object_bean" extra
     * makes the cast throw, so start must be given a non-null bean. A missing "ID" or "type" falls
     * back to 0.
     */
    override fun initIntent(intent: Intent) {
        val intent1 = getIntent()
        if (null != intent1) {
            letterId = intent1.getIntExtra("ID", 0)
            boxMessageDetailBean =
                intent1.getSerializableExtra("object_bean") as BoxMessageDetailsData
            tabType = intent1.getIntExtra("type", 0)
        }
        super.initIntent(intent1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // boxMessageDetailBean must be set by the time super.onCreate returns; reading the
        // lateinit later throws otherwise.
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this)[BoxReceivedFragmentViewMode::class.java]
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        initObserver()

        messageAdapter = AnonymousMessageAdapter(replayList)
        messageAdapter.addOnItemChildClickListener(R.id.iv_avatar) { adapter, view, position ->
            val entity = adapter.getItem(position) as BoxMessageDetailReplyLetterBean
            // Only items of view type 2 open follow info when the avatar is tapped.
            if (2 == adapter.getItemViewType(position)) {
                getFollowInfo(entity.user_id)
            }
        }
        setupRecyclerView(getBinding()?.recyclerViewMessage!!)
        getBinding()?.recyclerViewMessage?.adapter = messageAdapter
        getBinding()?.tvOtherIsread?.setVisibility(View.GONE)
        selBoxLetterBgBean = boxMessageDetailBean.letter_background
        imageType = boxMessageDetailBean.letter_background.image_type
        setRead()
        checkHangingLogoChange()
        refreshBGView(boxMessageDetailBean.letter_background)
        refreshColorView(boxMessageDetailBean.letter_background)
        checkHangingLogoChange()
        refreshBGView(boxMessageDetailBean.letter_background)
        refreshColorView(boxMessageDetailBean.letter_background)

        // With no replies there is nothing to fetch, so the view is drawn at once and no loading
        // is shown.
        if (boxMessageDetailBean.reply_letter.isEmpty()) {
            updateView("all")
        } else {
            showLoading(true)
            getListData("all")
        }
    }

    fun getListData(type: String) {
        if (boxMessageDetailBean.reply_letter.isEmpty()) {
            getBinding()!!.layoutQaInfo.setVisibility(View.VISIBLE)
            updateView(type)
        } else {
            getBinding()!!.smartRefresh.setEnableLoadMore(true)
            lifecycleScope.launch {
                model.queryLetterDetailList(
                    letterId,
                    lastReplyId
                ).onStart {
                }.onCompletion {
                    // onCompletion runs on success, failure and cancellation, so the loading shown
                    // before getListData always clears.
                    showLoading(false)
                }.catchChatException { e ->
                    Log.e(TAG, "queryLetterDetailList failed: ${e.message}")
                }
                    .stateIn(
                        lifecycleScope,
                        SharingStarted.WhileSubscribed(5000),
                        null
                    ).collect { result ->
                        if (result != null) {
                            updateView(type)
                        }
                    }
            }
        }
    }

}
