/*
 * Runs the share screen for the user's anonymous box, showing the avatar, a glass-style
 * background, editable share text and follow and fan counts. Every action first checks login and
 * then phone binding. Data comes in two ways: initObserver watches LiveData from QuestionViewModel
 * and QuestionBoxViewModel, and the flows from BoxShareFragmentViewMode are collected through
 * stateIn inside lifecycleScope. App-wide ChatUIKitFlowBus events for login, logout, token expiry
 * and profile or background changes either trigger refetches or reset the view to its logged-out
 * look. Saved user info in BoxPreferences is the shared state that updateUserInfo and setBgView
 * read back after each fetch, and the first data load runs through the pull-to-refresh control on
 * the first onResume.
 */
package com.mirirex.cn.fragments

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.BindPhoneActivity
import com.mirirex.cn.activity.BoxFollowFansActivity
import com.mirirex.cn.activity.MyQuestionListActivity
import com.mirirex.cn.activity.BoxAnonymousSettingActivity
import com.mirirex.cn.activity.TargetedAnonymousMessageActivity
import com.mirirex.cn.activity.VisitorLogActivity
import com.mirirex.cn.activity.WXLoginActivity
import com.mirirex.cn.bean.BoxFollowInfoBean
import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.bean.BoxTemplateBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.bean.MyQuestionListAllData
import com.mirirex.cn.databinding.FragmentBoxShareBinding
import com.mirirex.cn.dialog.BoxAnonymousBindMessageDialog
import com.mirirex.cn.dialog.BoxAnonymousPreviewDialogFragment
import com.mirirex.cn.dialog.ModifyBoxAnonymousDescDialogFragment
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.BoxPreferences
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.utils.handleBindLinkSuccess
import com.mirirex.cn.viewmodel.BoxShareFragmentViewMode
import com.mirirex.cn.viewmodel.BoxViewMode
import com.mirirex.cn.viewmodel.QuestionBoxViewModel
import com.mirirex.cn.viewmodel.QuestionViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hyphenate.easeui.base.ChatUIKitBaseFragment
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.model.ChatUIKitEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.FontWeightHelper

/**
 * Implements View.OnClickListener so that the share text, dice, eye, share button, send-note,
 * follow, fans, avatar and edit views all use one onClick, which branches on the view id.
 */
class BoxShareFragment : ChatUIKitBaseFragment<FragmentBoxShareBinding>(), View.OnClickListener {

    var boxAnonymousPreviewDialog: BoxAnonymousPreviewDialogFragment? = null
    private lateinit var model: BoxShareFragmentViewMode
    private lateinit var boxViewMode: BoxViewMode

    private var isTopByMain = false
    private var update_time = ""
    private var top_up = ""
    private var currentPos = 0
    /**
     * Guards the one-time auto refresh in onResume; it becomes true on the first resume even when
     * logged out, so later logins rely on bus events rather than onResume to load data.
     */
    private var isLoadData = false
    /**
     * Index of the next template showNextTemplate will try; it can equal templateList.size after
     * the last template is shown and is wrapped back to 0 on the next call.
     */
    private var currentTemplateIndex = 0
    private var isManuallyDispatchingNestedScroll = false
    private var lastRawY = 0f
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var isExpand = true
    private var isFirstInitFragment = true
    /**
     * Templates cached by getTemplate; while it is empty, the dice click fetches templates instead
     * of cycling through them.
     */
    var templateList: List<BoxTemplateBean> = emptyList()

    //问卷相关
    private lateinit var questionViewModel: QuestionViewModel
    private lateinit var questionBoxViewModel: QuestionBoxViewModel

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBoxShareBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both view models must be assigned before initObserver runs, because it observes their
        // LiveData; ViewModelProvider(this) scopes them to this fragment.
        questionViewModel = ViewModelProvider(this).get(QuestionViewModel::class.java)
        questionBoxViewModel = ViewModelProvider(this).get(QuestionBoxViewModel::class.java)
        setBgView()
        val name = binding!!.tvBoxAnonymousDesc
        FontWeightHelper.setWeight(name, FontWeightHelper.WEIGHT_SEMI_BOLD)
        initObserver()
        initClick()
        initBus()

    }

    /**
     * Reads the saved style from the "mirirex" preferences; only the exact value 默认背景 hides the
     * glass layer and uses a solid colour, while any other value, including the empty default,
     * shows the glass over translucent white.
     */
    private fun changeVisibilityStatus() {
        val boxShareBgSetStyle =
            SPUtils.getInstance("mirirex")
                .getString("box_share_bg_set_style", "")

        binding?.let { binding ->
            if (boxShareBgSetStyle == "默认背景") {
                binding.layoutContentGlass.visibility = View.GONE
                binding.view.setBackgroundColor(Color.parseColor("#767059"))
            } else {
                binding.view.setBackgroundColor(Color.parseColor("#80FFFFFF"))
                binding.layoutContentGlass.visibility = View.VISIBLE
            }
        }
    }

    /**
     * When logged in, loads the saved header image into rvBg and makes rvBg the glass layer's
     * source; changeVisibilityStatus then always runs and may overwrite the view colour set here.
     * When logged out, only changeVisibilityStatus runs, so rvBg keeps its previous image.
     */
    private fun setBgView() {
        binding?.let { binding ->
            if (EaseChatHelper.getInstance().isLogined()) {
                val boxUserInfo = BoxPreferences.getBoxUserInfo()
                binding.view.setBackgroundColor(Color.parseColor("#80FFFFFF"))
                binding.layoutContentGlass.setSourceImageView(binding.rvBg)
                Glide.with(requireContext()).load(boxUserInfo?.header).apply(OptionsUtils.getBoxSetBgOptions())
                    .into(binding.rvBg)
            }
            changeVisibilityStatus()
        }
    }

    /**
     * Removes the first occurrence of item and reinserts it at index 0, so [a, b, c] with c
     * becomes [c, a, b]; for [c] the list is empty after removal and the else branch adds c back,
     * giving [c]. Nothing changes if item is absent.
     */
    private fun <T> moveToSecondPosition(list: MutableList<T>, item: T) {
        if (!list.contains(item)) return
        list.remove(item)
        if (list.size >= 1) list.add(0, item)
        else list.add(item)
    }


    /**
     * The style event is tied to viewLifecycleOwner, while the logout and group events are
     * registered with the fragment itself and so can fire while no view exists.
     */
    private fun initBus() {
        //背景风格变化
        ChatUIKitFlowBus.with<String>("box_share_bg_set_style_event").register(viewLifecycleOwner) {
            changeVisibilityStatus()
        }
        ChatUIKitFlowBus.with<String>("login_out_event").register(this) {
            Glide.with(requireContext())
                .load(R.drawable.ic_avator_unlogin)
                .apply(OptionsUtils.getHeaderOptions())
                .into(binding!!.userHeader)
            // setBgView may make the glass layer visible through changeVisibilityStatus; the later
            // GONE assignment runs after it, so after logout the glass stays hidden whatever style
            // is saved.
            setBgView()

            //清空数据
            isFirstInitFragment = true
            update_time = ""
            top_up = ""
            currentPos = 0
            binding?.layoutContentGlass?.visibility = View.GONE

        }
        ChatUIKitFlowBus.with<String>("my_group_get_to_top").register(this) {

        }
        ChatUIKitFlowBus.with<String>("my_group_get_to_top_not").register(this) {

        }
    }


    //获取信箱列表
    private fun getQuestionList() {
        // last_id is sent as 0; the result comes back through questionListData, whose observer
        // dismisses this loading indicator and opens the list screen.
        showLoading(true)
        val json = JSONObject()
        json.put("last_id", 0)
        questionViewModel.getQuestionListData(NetUtil.getObject(json))
    }

    private fun initClick() {
        // The login check comes before the phone check, so logged-out users go to WXLoginActivity
        // and only logged-in users without a bound phone reach BindPhoneActivity.
        binding?.btnManagementQuestion?.setOnClickListener {
            if (!EaseChatHelper.getInstance().isLogined()) {
                WXLoginActivity.startAction(requireContext())
                return@setOnClickListener
            }

            if (EaseChatHelper.getInstance().needBindPhone()) {
                BindPhoneActivity.start(requireContext())
                return@setOnClickListener
            }
            getQuestionList()
        }

        binding!!.layoutBindNote.setOnClickListener {

            if (!EaseChatHelper.getInstance().isLogined()) {
                WXLoginActivity.startAction(requireContext())
                return@setOnClickListener
            }

            if (EaseChatHelper.getInstance().needBindPhone()) {
                BindPhoneActivity.start(requireContext())
                return@setOnClickListener
            }
            //点击绑定链接
            BDGApplication.getInstance().sendEvent("click_box_bind_link_btn")
            showBindLinkDialog()

        }

    }

    private fun getLetterUserData() {
        // Sends an empty JSON body; the answer arrives through letterData, whose observer saves it
        // and refreshes the header and share text.
        val json = JSONObject()
        questionBoxViewModel.getLetterUserData(NetUtil.getObject(json))
    }


    private fun initObserver() {
        //获取信箱列表返回
        questionViewModel.questionListData.observe(viewLifecycleOwner) {
            dismissLoading()
            it?.let { list ->
                MyQuestionListActivity.startMyQuestionListActivity(
                    requireContext(),
                    MyQuestionListAllData(list.toMutableList())
                )
                // Clears the delivered list so a re-observing view does not reopen the list
                // screen; postValue applies the null later, and the it?.let guard ignores it.
                questionViewModel.questionListData.postValue(null)
            }
        }

        //获取信箱列表失败
        questionViewModel.questionListDataFail.observe(viewLifecycleOwner) {
            if (it) {
                dismissLoading()
                // Resets the failure flag so the observer does not act on it again when a new view
                // subscribes.
                questionViewModel.questionListDataFail.postValue(false)
            }
        }

        questionBoxViewModel.letterData.observe(viewLifecycleOwner) {
            // Serialising the result into BoxPreferences lets updateUserInfo, and setBgView inside
            // it, read the same data back.
            BoxPreferences.saveBoxUserInfo(Gson().toJson(it))
            updateUserInfo()

        }

        // Handles the result of the shareContent update started by the share button, which
        // disabled the button until one of these two observers runs.
        questionBoxViewModel.updateStatus.observe(viewLifecycleOwner) {
            if (it) {
                binding!!.btnShare.isEnabled = true
                getBoxShareInfo("showShare")
                // Resets the flag for the same reason. The share dialog itself is opened from
                // getBoxShareInfo once the fresh share info arrives.
                questionBoxViewModel.updateStatus.postValue(false)
            }
        }

        questionBoxViewModel.updateStatusFail.observe(viewLifecycleOwner) {
            if (it) {
                // On failure the button is only re-enabled; no share info is fetched and no dialog
                // opens.
                binding!!.btnShare.isEnabled = true
                questionBoxViewModel.updateStatusFail.postValue(false)
            }
        }

    }

    override fun initListener() {
        super.initListener()

        //访客记录
        binding!!.btnVisitorLog.setOnClickListener {
            if (!EaseChatHelper.getInstance().isLogined()) {
                WXLoginActivity.startAction(requireContext())
                return@setOnClickListener
            }

            if (EaseChatHelper.getInstance().needBindPhone()) {
                BindPhoneActivity.start(requireContext())
                return@setOnClickListener
            }
            // Starts the visitor log from ActivityUtils.getTopActivity() rather than from this
            // fragment's context.
            VisitorLogActivity.startVisitorLogActivity(ActivityUtils.getTopActivity())
        }

        binding?.let { binding ->

            if (!EaseChatHelper.getInstance().isLogined()) {
                binding.tvBoxAnonymousDesc.setText(R.string.please_login)
                refreshFollowView(null)
            }
            binding.tvBoxAnonymousDesc.setOnClickListener(this)
            binding.ivDice.setOnClickListener(this)
            binding.ivEye.setOnClickListener(this)
            binding.btnShare.setOnClickListener(this)
            binding.layoutSendNote.setOnClickListener(this)
            binding.tvFollowCount.setOnClickListener(this)
            binding.tvFansCount.setOnClickListener(this)
            binding.layoutFans.setOnClickListener(this)
            binding.layoutFollow.setOnClickListener(this)
            binding.userHeader.setOnClickListener(this)
            binding.ivEdit.setOnClickListener(this)

            binding.smartRefresh.setOnRefreshListener {
                // When logged in, queryData's requests end the refresh in their onCompletion; when
                // logged out, queryData ends it itself.
                queryData()
            }
            // 去掉上拉加载功能
            binding.smartRefresh.setEnableLoadMore(false)
            // 关闭自动加载更多
            binding.smartRefresh.setEnableAutoLoadMore(false)
        }

        ChatUIKitFlowBus.withStick<String>("personal_event_update").register(this) {
            // Acts only when logged out, resetting the avatar, background, share text and counts
            // to the logged-out look.
            if (!EaseChatHelper.getInstance().isLogined()) {
                Glide.with(requireContext())
                    .load(R.drawable.box_default_avatar)
                    .apply(OptionsUtils.getHeaderOptions())
                    .into(binding!!.userHeader)
                setBgView()
                binding?.tvBoxAnonymousDesc?.let { it.text = getString(R.string.please_login) }
                refreshFollowView(null)
            }
        }

        ChatUIKitFlowBus.with<String>("token_invalid").register(this) {
            // Unlike personal_event_update, this resets the view without checking login state.
            Glide.with(requireContext())
                .load(R.drawable.box_default_avatar)
                .apply(OptionsUtils.getHeaderOptions())
                .into(binding!!.userHeader)
            setBgView()
            binding?.tvBoxAnonymousDesc?.let {
                it.text = getString(R.string.please_login)
            }
            refreshFollowView(null)
        }

        // 登录状态变化，更新界面并刷新数据
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_login_to_app").register(viewLifecycleOwner) {
            // Share, follow and the box's own user info are refetched only for a message-change
            // event. The saved user info is re-applied for every event on this key.
            if (it.isMessageChange()) {
                getBoxShareInfo("none")
                getBoxFollowInfo()
                getLetterUserData()
            }
            lifecycleScope.launch(Dispatchers.Main) {
                updateUserInfo()
            }
        }

        // 用户修改资料后更新
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_modify_profile").register(viewLifecycleOwner) {
            // A profile change refetches share and follow info but not the letter user data.
            if (it.isMessageChange()) {
                getBoxShareInfo("none")
                getBoxFollowInfo()
            }
        }
        // 获取BoxUserInfo 发送通知
        ChatUIKitFlowBus.with<MessageEvent<*>>("get_box_user_info_success").register(viewLifecycleOwner) {
            updateUserInfo()
        }
        // 绑定手机号成功，更新UI
        ChatUIKitFlowBus.with<MessageEvent<*>>("bind_phone_success").register(viewLifecycleOwner) {
            updateUserInfo()
        }
        ChatUIKitFlowBus.with<ChatUIKitEvent>("change_box_bg_success").register(viewLifecycleOwner) {
            // "reload" tells BoxShareInfoCollector to refresh its state once the new share info
            // arrives.
            getBoxShareInfo("reload")
        }

        ChatUIKitFlowBus.with<MessageEvent<*>>("show_share_preview_dialog").register(viewLifecycleOwner) {
            getBoxShareInfo("preview_dialog")
        }
        //关注状态变化
        ChatUIKitFlowBus.with<MessageEvent<*>>("box_follow_changed").register(this) {
            getBoxFollowInfo()
        }

        ChatUIKitFlowBus.with<MessageEvent<*>>("box_refresh_follow_info").register(this) {
            getBoxFollowInfo()
        }

        //更新裁切好的头像
        ChatUIKitFlowBus.with<String>("change_personal_avater_success").register(this) {
            // Refetching the letter user data saves the new info, and its observer then reloads
            // the avatar and background.
            getLetterUserData()
        }
    }

    override fun onResume() {
        super.onResume()
        // The auto refresh runs at most once per fragment instance, and only if logged in at that
        // first resume; autoRefresh fires the refresh listener set in initListener, which calls
        // queryData.
        if (!isLoadData) {
            if (EaseChatHelper.getInstance().isLogined()) {
                binding?.let {
                    it.smartRefresh.autoRefresh()
                }
            }
            isLoadData = true
        }
    }

    private fun queryData() {
        // Share info and follow info each end the pull-to-refresh in their onCompletion; the
        // letter data goes through LiveData and does not touch the refresh state.
        if (EaseChatHelper.getInstance().isLogined()) {
            getBoxShareInfo("none")
            getBoxFollowInfo()
            //获取自己的名片（注意、和box的头像区分开来）
            getLetterUserData()
        } else {
            refreshFollowView(null)
            binding?.smartRefresh?.finishRefresh()
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // model is lateinit, so it must be assigned here before any getBoxShareInfo,
        // getBoxFollowInfo, getTemplate or updateBoxShareInfo call runs.
        model = ViewModelProvider(this)[BoxShareFragmentViewMode::class.java]
        boxViewMode = ViewModelProvider(this)[BoxViewMode::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        setupContentShadow()

    }

    private fun setupContentShadow() {
        binding?.shadowContent?.let { shadowContent ->
            val radius = SizeUtils.dpToPx(requireContext(), 20f).toFloat()
            val bottomRadius = SizeUtils.dpToPx(requireContext(), 29f).toFloat()
            val offset = SizeUtils.dpToPx(requireContext(), 20f)

            // 设置负margin让阴影可见
            (shadowContent.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                params.setMargins(-offset, -offset, -offset, -offset)
                // Assigning layoutParams again makes the view request a new layout, so the
                // negative margins take effect.
                shadowContent.layoutParams = params
            }

            // 设置阴影参数
            shadowContent.setupShadow(
                radius,
                0f,
                0f,
                Color.parseColor("#26000000"), // 15%透明度黑色
                0,
                bottomRadius
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? = super.onCreateView(inflater, container, savedInstanceState)


    /**
     * Does nothing when no user info is saved; otherwise it loads the saved header into the
     * avatar, refreshes the background and shows the saved share_content.
     */
    private fun updateUserInfo() {
        val boxUserInfo = BoxPreferences.getBoxUserInfo()
        boxUserInfo?.let {
            Glide.with(requireContext())
                .load(boxUserInfo.header)
                .apply(OptionsUtils.getHeaderOptions())
                .into(binding!!.userHeader)
            setBgView()
            binding?.let { it.tvBoxAnonymousDesc.text = boxUserInfo.share_content }
        }
    }

    /**
     * Each branch repeats the login check and then the phone check before its own action; ids with
     * no branch are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_box_anonymous_desc -> {
                if (!EaseChatHelper.getInstance().isLogined()) {
                    WXLoginActivity.startAction(requireContext())
                    return
                }

                if (EaseChatHelper.getInstance().needBindPhone()) {
                    BindPhoneActivity.start(requireContext())
                    return
                }
                val desc = binding?.tvBoxAnonymousDesc?.text.toString()
                //判断背景风格
                var boxShareBgSetStyle =
                    SPUtils.getInstance("mirirex")
                        .getString("box_share_bg_set_style", "")
                // An empty saved style counts as 跟随头像, so type is true for an empty value or that
                // value and false for any other, such as 默认背景.
                if (boxShareBgSetStyle.isNullOrEmpty()) boxShareBgSetStyle = "跟随头像"
                val type = boxShareBgSetStyle == "跟随头像"
                // The callback writes the edited text into the view first, because
                // updateBoxShareInfo reads the text from the view when it is called.
                ModifyBoxAnonymousDescDialogFragment.Builder.with(requireActivity())
                    .show(desc, type) { updatedDesc ->
                        binding?.tvBoxAnonymousDesc?.text = updatedDesc
                        // 更新盲盒描述
                        updateBoxShareInfo("none")
                    }
            }

            R.id.iv_dice -> {
                if (!EaseChatHelper.getInstance().isLogined()) {
                    WXLoginActivity.startAction(requireContext())
                    return
                }

                if (EaseChatHelper.getInstance().needBindPhone()) {
                    BindPhoneActivity.start(requireContext())
                    return
                }

                // The first click fetches templates, and getTemplate's collector shows one; later
                // clicks cycle through the cached list without a network call.
                if (templateList.isEmpty()) {
                    getTemplate()
                } else {
                    showNextTemplate()
                }
            }

            R.id.iv_eye -> {
                if (!EaseChatHelper.getInstance().isLogined()) {
                    WXLoginActivity.startAction(requireContext())
                    return
                }

                if (EaseChatHelper.getInstance().needBindPhone()) {
                    BindPhoneActivity.start(requireContext())
                    return
                }
                // Saves the current text first; only after a non-null response does the
                // "showPreview" branch fetch share info for the preview dialog.
                updateBoxShareInfo("showPreview")
            }

            R.id.btn_share -> {
                if (!EaseChatHelper.getInstance().isLogined()) {
                    WXLoginActivity.startAction(requireContext())
                    return
                }

                if (EaseChatHelper.getInstance().needBindPhone()) {
                    BindPhoneActivity.start(requireContext())
                    return
                }
                // Disabled until the updateStatus or updateStatusFail observer re-enables it,
                // which stops a second request while one is pending.
                binding!!.btnShare.isEnabled = false
                val json = JSONObject()
                json.put("shareContent", binding!!.tvBoxAnonymousDesc.text)
                questionBoxViewModel.updateBoxShareInfo(NetUtil.getObject(json))
            }

            R.id.user_header, R.id.iv_edit -> {
                if (!EaseChatHelper.getInstance().isLogined()) {
                    WXLoginActivity.startAction(requireContext())
                    return
                }

                if (EaseChatHelper.getInstance().needBindPhone()) {
                    BindPhoneActivity.start(requireContext())
                    return
                }
                // Saves the current text, then opens the settings screen with that same text after
                // the save succeeds.
                updateBoxShareInfo("goSetting")
            }

            R.id.layout_send_note -> {
                if (!EaseChatHelper.getInstance().isLogined()) {
                    WXLoginActivity.startAction(requireContext())
                    return
                }

                if (EaseChatHelper.getInstance().needBindPhone()) {
                    BindPhoneActivity.start(requireContext())
                    return
                }

                val intent = Intent(requireContext(), TargetedAnonymousMessageActivity::class.java)
                startActivity(intent)
            }

            R.id.tv_fans_count, R.id.layout_fans -> {
                if (!EaseChatHelper.getInstance().isLogined()) {
                    WXLoginActivity.startAction(requireContext())
                    return
                }

                if (EaseChatHelper.getInstance().needBindPhone()) {
                    BindPhoneActivity.start(requireContext())
                    return
                }
                BoxFollowFansActivity.startPersonalBoxFollowFansActivity(requireContext(), 1)
            }

            R.id.layout_follow, R.id.tv_follow_count -> {
                if (!EaseChatHelper.getInstance().isLogined()) {
                    WXLoginActivity.startAction(requireContext())
                    return
                }

                if (EaseChatHelper.getInstance().needBindPhone()) {
                    BindPhoneActivity.start(requireContext())
                    return
                }
                BoxFollowFansActivity.startPersonalBoxFollowFansActivity(requireContext(), 0)
            }
            else -> {
            }
        }
    }

    private fun showBindLinkDialog() {
        val dialog = BoxAnonymousBindMessageDialog(object : InterFace.BoxBindSuccessListener {
            override fun success(answer: Int) {
                // Forwards the answer from the dialog to the handleBindLinkSuccess extension,
                // called on this fragment.
                this@BoxShareFragment.handleBindLinkSuccess(answer)
            }
        })
        dialog.show()
    }

    /**
     * 获取盲盒分享信息
     */
    fun getBoxShareInfo(showType: String) {
        // Returns silently when logged out, so this path never ends a pull-to-refresh; queryData
        // ends it itself in that case.
        if (!EaseChatHelper.getInstance().isLogined()) {
            return
        }
        // Collecting a StateFlow never ends on its own, so each call keeps a collector in
        // lifecycleScope until that scope is cancelled; WhileSubscribed(5 * 1000) keeps the
        // upstream running only while it is collected.
        lifecycleScope.launch {
            model.getBoxShareInfo().onCompletion {
                // onCompletion runs whether the request succeeds or fails, so the refresh
                // indicator is always ended once the upstream finishes.
                binding?.smartRefresh?.finishRefresh()
            }.catchChatException<BoxShareLinkBean?> {
                onBoxShareInfoException(this@BoxShareFragment, it)
            }.stateIn(
                lifecycleScope,
                SharingStarted.WhileSubscribed(5 * 1000),
                null
            ).collect {
                // stateIn seeds the flow with null, so the collector first gets null before any
                // response. A failed request shows its toast, and only this null is ever seen.
                if (it == null) {
                    return@collect
                }

                // The header is reloaded only when the response has a non-empty headerPic and the
                // fragment is still attached.
                if (!TextUtils.isEmpty(it.shareInfo?.headerPic) && context != null) {
                    Glide.with(requireContext()).load(it.shareInfo?.headerPic)
                        .apply(OptionsUtils.getHeaderOptions()).into(binding!!.userHeader)
                }
                setBgView()
                binding?.tvBoxAnonymousDesc?.text = it.shareInfo?.shareContent
                // "showShare" opens the share channel dialog, "preview_dialog" the preview and
                // "reload" refreshes it; the others keep the share text.
                BoxShareInfoCollector(this@BoxShareFragment, showType).emit(it)
            }
        }
    }

    /**
     * 获取关系链状态
     */
    private fun getBoxFollowInfo() {
        // Like getBoxShareInfo, it returns silently when logged out and ends the refresh in
        // onCompletion; the initial null from stateIn reaches refreshFollowView and shows 0 for
        // both counts until the response arrives.
        if (!EaseChatHelper.getInstance().isLogined()) {
            return
        }

        lifecycleScope.launch {
            model.getBoxFollowInfo().onStart {
            }.onCompletion {
                binding?.smartRefresh?.finishRefresh()
            }.catchChatException {
                // On an error both handlers run: the fragment-level one and
                // onBoxFollowInfoException.
                onBoxFollowInfoError(this@BoxShareFragment, it)
                onBoxFollowInfoException(it)
            }.stateIn(
                lifecycleScope,
                SharingStarted.WhileSubscribed(5 * 1000), null
            ).collect {
                refreshFollowView(it)
            }
        }
    }

    /**
     * 设置关注与粉丝数量
     */
    fun refreshFollowView(followInfoBean: BoxFollowInfoBean?) {
        // A null bean shows 0 in both fields; tvFollowCount shows friendsCount and tvFansCount
        // shows fansCount, each formatted by AppTextUtils.formatCommonCount.
        binding?.let { binding ->
            val followCount = followInfoBean?.fansCount ?: 0
            val friendCount = followInfoBean?.friendsCount ?: 0

            binding.tvFollowCount.text = AppTextUtils.formatCommonCount(friendCount)
            binding.tvFansCount.text = AppTextUtils.formatCommonCount(followCount)
        }
    }

    private fun getTemplate() {
        // Shows loading while the request runs; the null seed from stateIn is dropped by the elvis
        // return, and the first non-null list replaces templateList and shows one template.
        lifecycleScope.launch {
            model.getBoxTemplate()
                .onStart {
                    showLoading(true)
                }.onCompletion {
                    dismissLoading()
                }.catchChatException {
                    onBoxTemplateException(it)
                }.stateIn(
                    lifecycleScope,
                    SharingStarted.WhileSubscribed(5 * 1000), null
                )
                .collect { templateList ->
                    this@BoxShareFragment.templateList = templateList ?: return@collect
                    showNextTemplate()
                }
        }
    }

    /**
     * Example with templates [A, B, C], currentTemplateIndex 3 and text A: the index wraps to 0, A
     * matches the text, so the loop moves to B, shows B and leaves the index at 2. With [A] and
     * text A, the loop runs once, comes back to A and shows it, so the loop stops after one full
     * pass.
     */
    fun showNextTemplate() {
        if (templateList.isEmpty()) return

        if (currentTemplateIndex >= templateList.size) {
            currentTemplateIndex = 0
        }

        var template = templateList[currentTemplateIndex]
        // 最多尝试一轮，避免所有模板都与当前内容相同时死循环
        var attempts = 0
        // attempts caps the search at one pass through the list, so at most templateList.size
        // templates are skipped.
        while (template.content == binding?.tvBoxAnonymousDesc?.text.toString() && attempts < templateList.size) {
            attempts++
            currentTemplateIndex++
            if (currentTemplateIndex >= templateList.size) {
                currentTemplateIndex = 0
            }
            template = templateList[currentTemplateIndex]
        }
        binding?.let {
            it.tvBoxAnonymousDesc.text = template.content
        }
        // The index moves past the template just shown, so the next dice click starts at the
        // following one.
        currentTemplateIndex++
    }

    class Builder {
        /**
         * The getter creates a new BoxShareFragment on every access, so each build() call returns
         * a fresh instance with no arguments.
         */
        protected val fragment: BoxShareFragment
            get() = BoxShareFragment()

        fun build(): BoxShareFragment {
            return fragment
        }
    }

    fun updateBoxShareInfo(goType: String) {
        // desc is captured before the request starts, so the saved text, the "goSetting" argument
        // and the "none" write-back all use this value even if the view changes while the request
        // runs.
        val desc = binding?.tvBoxAnonymousDesc?.text.toString()
        lifecycleScope.launch {
            model.updateBoxShareInfo(desc)
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException(BoxShareErrorToast())
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect { response ->
                    if (response == null) return@collect
                    // The branches act only after a non-null response; any goType other than these
                    // three saves the text and does nothing more.
                    when (goType) {
                        "showPreview" -> {
                            getBoxShareInfo("preview_dialog")
                        }

                        "goSetting" -> {
                            BoxAnonymousSettingActivity.start(requireContext(), desc)
                        }

                        "none" -> {
                            binding?.tvBoxAnonymousDesc?.text = desc
                        }
                    }
                }
        }
    }

}
