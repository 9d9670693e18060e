/*
 * Shows the current user's profile screen and sends taps on its rows to other screens or dialogs.
 * The profile shows the name, an ID line, a sex icon, an area/age/constellation line, the avatar,
 * a VIP badge and an MBTI card. updatePersonal reads the current user from EaseChatHelper and
 * redraws every one of those views; it runs once from initData and again whenever one of the
 * flow-bus events registered in initListener arrives. Most taps go through checkIsLoginTo, which
 * dispatches on a string key: a logged-in user may first be sent to phone binding, while a
 * logged-out user first gets a device-ID shortcut login through PersonalViewModel before any
 * fallback to the login page. The listeners for profile editing and faster login are copied in by
 * the nested Builder.
 */
package com.mirirex.cn.fragments

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.activity.BindPhoneActivity
import com.mirirex.cn.activity.BlockWordActivity
import com.mirirex.cn.activity.EquityCenterActivity
import com.mirirex.cn.activity.FasterProfileEditorActivity
import com.mirirex.cn.activity.FeedbackActivity
import com.mirirex.cn.activity.LogoSettingActivity
import com.mirirex.cn.activity.MBTIDescriptionActivity
import com.mirirex.cn.activity.MBTIIntroduceActivity
import com.mirirex.cn.activity.MainActivity
import com.mirirex.cn.activity.OnShowFasterLoginListener
import com.mirirex.cn.activity.OnShowLoginDialogListener
import com.mirirex.cn.activity.OnShowProfileEditorListener
import com.mirirex.cn.base.openAppSetting
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.bean.PersonalBanner
import com.mirirex.cn.databinding.FragmentPersonalBinding
import com.mirirex.cn.dialog.PersonalShareDialogFragment
import com.mirirex.cn.dialog.PersonalYoungModeDialogFragment
import com.mirirex.cn.helper.CopyLinkTextHelper
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.DeviceUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.PersonalViewModel
import com.hyphenate.easeui.base.ChatUIKitBaseFragment
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.helper.MBTIDataHelper
import com.hyphenate.easeui.helper.UIKitDateUtils
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.zhpan.bannerview.BannerViewPager

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PersonalFragment : ChatUIKitBaseFragment<FragmentPersonalBinding>(), View.OnClickListener {
    /**
     * Set only by Builder.build; a fragment created any other way keeps these null, and every call
     * through them then silently does nothing.
     */
    private var mProfileEditorListener: OnShowProfileEditorListener? = null
    private var mFasterLoginListener: OnShowFasterLoginListener? = null
    private var showListener: OnShowLoginDialogListener? = null
    /**
     * Assigned in initData, so checkIsLoginTo, getShareContent and getYongModeInfo must not run
     * before initData has been called.
     */
    private lateinit var model: PersonalViewModel
    private val mViewPager: BannerViewPager<PersonalBanner>? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPersonalBinding? {
        return FragmentPersonalBinding.inflate(inflater)
    }

    override fun initData() {
        super.initData()
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // but is cleared when the fragment is finally destroyed.
        model = ViewModelProvider(this)[PersonalViewModel::class.java]
        // Draws the profile once at start; every later redraw comes from the bus subscriptions set
        // up in initListener.
        updatePersonal()
        getBannerData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initListener() {
        super.initListener()
        // If the binding is not available yet, no click listener is attached and taps on these
        // views do nothing.
        getBinding()?.let {
            it.startTestMbti.setOnClickListener(this)
            it.mbtiTestResult.setOnClickListener(this)
            it.loginFrame.setOnClickListener(this)
            it.rlYjfk.setOnClickListener(this)
            it.rlShare.setOnClickListener(this)
            it.rlNote.setOnClickListener(this)
            it.rlQyzx.setOnClickListener(this)
            it.userSign.setOnClickListener(this)
            it.rlYoungMode.setOnClickListener(this)
            it.rlLogo.setOnClickListener(this)
        }
        // 使用统一广播定义更新用户信息
        ChatUIKitFlowBus
            .with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_login_to_app")
            .register(viewLifecycleOwner) {
                // All subscriptions here are tied to viewLifecycleOwner, so they stop with the
                // view and never touch a destroyed binding. Only events flagged as message changes
                // count, and a login event refreshes the banner as well as the profile.
                if (it.isMessageChange) {
                    updatePersonal()
                    getBannerData()
                }
            }
        ChatUIKitFlowBus
            .with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_modify_profile")
            .register(viewLifecycleOwner) {
                // A profile edit only redraws the profile views and does not reload the banner.
                if (it.isMessageChange) {
                    updatePersonal()
                }
            }
        ChatUIKitFlowBus
            .with<MessageEvent<*>>("fetch_user_info_success")
            .register(viewLifecycleOwner) {
                // Any event on this key triggers a redraw; its payload is ignored.
                updatePersonal()
            }
        ChatUIKitFlowBus
            .with<ChatUIKitEvent>("token_invalid")
            .register(viewLifecycleOwner) {
                // Redraws with whatever login state EaseChatHelper reports at this moment, and
                // reloads the banner.
                updatePersonal()
                getBannerData()
            }

        ChatUIKitFlowBus
            .with<MessageEvent<*>>("get_vip_info_success")
            .register(viewLifecycleOwner) {
                // A VIP info fetch changes the svip/vip fields, which updatePersonal turns into
                // the badge.
                updatePersonal()
            }
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here falls through with no action.
        when (v?.id) {
            R.id.login_frame -> {
                // Not logged in: posts the event that opens the login page. Logged in: uses the
                // stored current user, and if that user is null it posts the same login event.
                if (!EaseChatHelper.getInstance().isLogined()) {
                    ChatUIKitFlowBus
                        .with<Any>("login_activity_open_event")
                        .post(lifecycleScope, "login_activity_open_event")
                } else {
                    val userInfo = EaseChatHelper.getInstance().getCurrentUser()
                    userInfo?.also {
                        // Users with tourist equal to 1 go to FasterProfileEditorActivity;
                        // everyone else gets the editor shown by the listener passed to Builder.
                        if (it.tourist == 1) {
                            FasterProfileEditorActivity.start(requireContext())
                        } else {
                            mProfileEditorListener?.showProfileEditor()
                        }
                    } ?: ChatUIKitFlowBus
                        .with<Any>("login_activity_open_event")
                        .post(lifecycleScope, "login_activity_open_event")
                }
            }

            R.id.rl_young_mode -> {
                checkIsLoginTo("young_mode")
            }

            R.id.rl_note -> {
                checkIsLoginTo("app_notification_setting")
            }

            R.id.rl_yjfk -> {
                checkIsLoginTo("go_feedback")
            }

            R.id.rl_qyzx -> {
                checkIsLoginTo("go_right_center")
            }

            R.id.rl_logo -> {
                checkIsLoginTo("change_logo")
            }

            R.id.rl_share -> {
                checkIsLoginTo("share_app")
            }

            R.id.user_sign -> {
                // Copies the raw appId only for a logged-in user whose appId is non-null and
                // non-empty; otherwise no copy happens and no toast is shown.
                if (EaseChatHelper.getInstance().isLogined()) {
                    val currentUser = EaseChatHelper.getInstance().getCurrentUser()
                    currentUser?.appId?.let {
                        if (!TextUtils.isEmpty(it)) {
                            CopyLinkTextHelper.getInstance(requireContext()).copyText("$it")
                            ToastUtils.showToast(R.string.copy_success)
                        }
                    }
                } else {
                    ChatUIKitFlowBus
                        .with<Any>("login_activity_open_event")
                        .post(lifecycleScope, "login_activity_open_event")
                }
            }
            // Both MBTI views share one route, so the key decides between the intro screen and the
            // result screen.
            R.id.mbti_test_result, R.id.start_test_mbti -> {
                checkIsLoginTo("go_mbti_test")
            }
        }
    }

    /**
     * Routes one tap key. A logged-out user never reaches the target directly: a shortcut login
     * runs first, and only the MBTI key continues to a screen after it succeeds. Keys not matched
     * below do nothing.
     */
    private fun checkIsLoginTo(goType: String) {
        if (EaseChatHelper.getInstance().isLogined()) {
            // Only the MBTI test and share keys skip the phone-binding check; every other key
            // opens BindPhoneActivity instead of its target while needBindPhone is true.
            if (EaseChatHelper.getInstance()
                    .needBindPhone() && goType != "go_mbti_test" && goType != "share_app"
            ) {
                //去绑定手机界面
                BindPhoneActivity.start(requireContext())
            } else {
                if ("share_app" == goType) {
                    // Both arguments to show are passed as empty strings.
                    PersonalShareDialogFragment.Builder(mContext)
                        .show("", "")
                } else if ("go_feedback" == goType) {
                    startActivity(Intent(requireContext(), FeedbackActivity::class.java))
                } else if ("go_right_center" == goType) {
                    EquityCenterActivity.start(requireContext())
                } else if ("change_logo" == goType) {
                    LogoSettingActivity.start(requireContext())
                } else if ("go_mbti_test" == goType) {
                    val currentUser = EaseChatHelper.getInstance().getCurrentUser()
                    // A null user or a null mbti both become an empty string, which sends the user
                    // to the intro screen rather than the result page.
                    val myMBTI = currentUser?.mbti ?: ""
                    if (TextUtils.isEmpty(myMBTI)) {
                        //去测试页面
                        MBTIIntroduceActivity.start(requireContext())
                    } else {
                        //跳转结果详情页
                        MBTIDescriptionActivity.start(requireContext(), myMBTI)
                    }
                } else if ("young_mode" == goType) {
                    //青少年模式
                    getYongModeInfo()
                } else if ("block_word_setting" == goType) {
                    //屏蔽字设置
                    BlockWordActivity.start(requireContext())
                } else if ("app_notification_setting" == goType) {
                    openAppSetting(requireContext())
                }
            }
        } else {
            //判断是否可以快捷登陆
            //免密登录
            val androidId =
                DeviceUtils.getDeviceId(requireContext())
            // Runs in lifecycleScope, so the request is cancelled when the fragment's lifecycle
            // ends.
            lifecycleScope.launch {
                // onStart shows the loading view before the request begins. onCompletion sits
                // upstream of catchChatException, so the loading view is dismissed on success, on
                // failure and on cancellation alike.
                val flow = model.shortcutLogin("", androidId).onStart {
                    showLoading(null, false)
                }.onCompletion {
                    dismissLoading()
                }.catchChatException {
                    // Error code 11021 asks the faster-login listener to show its UI; if that
                    // listener is null, nothing visible happens. Any other error posts the event
                    // that opens the login page.
                    if (it.errorCode == 11021) {
                        mFasterLoginListener?.showFasterLogin()
                    } else {
                        //显示登录页面
                        ChatUIKitFlowBus
                            .with<Any>("login_activity_open_event")
                            .post(lifecycleScope, "login_activity_open_event")
                    }
                }
                // For each user emitted by a successful login: refresh VIP info when the host is a
                // MainActivity, then close the login page. Then, only for the MBTI key with a
                // stored result, open the result page.
                flow.collect {
                    //登录成功
                    (activity as? MainActivity)?.getVipInfo()
                    //关闭登录页面
                    ChatUIKitFlowBus
                        .with<Any>("close_login_page")
                        .post(lifecycleScope, "close_login_page")
                    // The non-empty check is false when it or its mbti is null, so both are
                    // non-null whenever the !! below is reached.
                    if (!TextUtils.isEmpty(it?.mbti) && "go_mbti_test" == goType) {
                        //跳转结果详情页
                        MBTIDescriptionActivity.start(requireContext(), it!!.mbti!!)
                    }
                }
            }
        }
    }

    fun updatePersonal() {
        // Returns early when the fragment is detached, because the getString and requireContext
        // calls below need an attached context.
        if (!isAdded || context == null) return
        if (EaseChatHelper.getInstance().isLogined()) {
            val userInfo = EaseChatHelper.getInstance().getCurrentUser()
            userInfo?.also {
                // An empty appId shows the login tip with no icon; a present appId shows the
                // formatted ID with a copy icon on the right, which matches the copy action on
                // tap.
                if (TextUtils.isEmpty(it.appId)) {
                    getBinding()?.userSign?.text = getString(R.string.login_tips)
                    getBinding()?.userSign?.setCompoundDrawables(
                        null, null, null, null
                    )
                } else {
                    val drawable = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_copy_gray
                    )
                    // setCompoundDrawables draws a drawable using the bounds it already has, so
                    // without setBounds the icon would have zero size.
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    getBinding()?.userSign?.setCompoundDrawables(null, null, drawable, null)
                    getBinding()?.userSign?.text =
                        getString(R.string.mirirex_id_format, it.appId)
                }
                // Resets visibility first, because an earlier call may have hidden the icon.
                getBinding()?.userSex?.visibility = View.VISIBLE
                if (it.tourist == 1) {
                    getBinding()?.userSex?.visibility = View.GONE
                } else {
                    // gender 1 shows the man icon; any other value, including null, shows the
                    // woman icon.
                    getBinding()?.userSex?.setImageResource(
                        if (it.gender == 1) R.drawable.sex_man_sel else R.drawable.sex_woman_sel
                    )
                }
                // Age and constellation are both computed from the same age field, separated by
                // spaces after the area; for example, area "A" with computed values 25 and "Leo"
                // gives "A 25 Leo".
                getBinding()?.userInfo?.text =
                    "${it.area} ${UIKitDateUtils.getAgeByDate(it.age!!)} ${
                        UIKitDateUtils.getConstellation(
                            it.age!!
                        )
                    }"
                getBinding()?.userInfo?.visibility = View.VISIBLE
                getBinding()?.userHeader?.load(it.header)
                // svip is checked first, so a user with both svip and vip equal to 1 gets the SVIP
                // badge.
                if (1 == it.svip) {
                    getBinding()?.layoutVipInfo?.visibility = View.VISIBLE
                    getBinding()?.tvVipLevel?.text = getString(R.string.svip_member)
                    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.svip)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    getBinding()?.tvVipLevel?.setCompoundDrawables(drawable, null, null, null)
                } else if (1 == it.vip) {
                    getBinding()?.layoutVipInfo?.visibility = View.VISIBLE
                    getBinding()?.tvVipLevel?.text = getString(R.string.vip_member)
                    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.vip)
                    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    getBinding()?.tvVipLevel?.setCompoundDrawables(drawable, null, null, null)
                } else {
                    getBinding()?.layoutVipInfo?.visibility = View.GONE
                }
                getBinding()?.userName?.text = it.nickname
                //获取mbti结果
                if (TextUtils.isEmpty(it.mbti)) {
                    CurrentUserPreferences.getVipInfo()?.let { vipInfo ->
                        refreshMBTIView(vipInfo.mbti)
                    }
                } else {
                    refreshMBTIView(it.mbti!!)
                }
            } ?: run {
                getBinding()?.userName?.text = getString(R.string.please_login)
                getBinding()?.userSign?.text = getString(R.string.login_tips)
                getBinding()?.userSign?.setCompoundDrawables(
                    null, null, null, null
                )
                getBinding()?.userInfo?.visibility = View.GONE
                getBinding()?.userSex?.visibility = View.GONE
                getBinding()?.layoutVipInfo?.visibility = View.GONE
                getBinding()?.userHeader?.load(R.drawable.ic_avator_unlogin)
                getBinding()?.mbtiTestResult?.visibility = View.GONE
                getBinding()?.startTestMbti?.visibility = View.VISIBLE
            }
        } else {
            getBinding()?.userName?.text = getString(R.string.please_login)
            getBinding()?.userSign?.text = getString(R.string.login_tips)
            getBinding()?.userSign?.setCompoundDrawables(
                null, null, null, null
            )
            getBinding()?.userInfo?.visibility = View.GONE
            getBinding()?.layoutVipInfo?.visibility = View.GONE
            getBinding()?.userSex?.visibility = View.GONE
            getBinding()?.userHeader?.load(R.drawable.ic_avator_unlogin)
            getBinding()?.mbtiTestResult?.visibility = View.GONE
            getBinding()?.startTestMbti?.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the result card only when MBTIDataHelper returns both a category and a subcategory for
     * the type; an empty type, or a lookup that returns null for either one, shows the start-test
     * prompt instead.
     */
    private fun refreshMBTIView(myMBTI: String?) {
        if (TextUtils.isEmpty(myMBTI)) {
            getBinding()?.mbtiTestResult?.visibility = View.GONE
            getBinding()?.startTestMbti?.visibility = View.VISIBLE
        } else {
            val mbtiCategoryByType =
                MBTIDataHelper.getInstance().getMBTICategoryByType(myMBTI!!)
            val mbtiSubCategoryByType =
                MBTIDataHelper.getInstance().getMBTISubCategoryByType(myMBTI!!)
            if (mbtiSubCategoryByType == null || mbtiCategoryByType == null) {
                getBinding()?.mbtiTestResult?.visibility = View.GONE
                getBinding()?.startTestMbti?.visibility = View.VISIBLE
            } else {
                getBinding()?.mbtiTestResult?.visibility = View.VISIBLE
                getBinding()?.startTestMbti?.visibility = View.GONE
                getBinding()?.apply {
                    ivMbtiIcon.load(mbtiSubCategoryByType.avatarId)
                    tvMbtiResultDesc.text = mbtiSubCategoryByType.introduce
                    // Built as the subcategory name, a hyphen and its category, for example "N-C"
                    // for name N and category C.
                    tvMyMbtiResult.text =
                        "${mbtiSubCategoryByType.name}-${mbtiSubCategoryByType.category}"
                    // catColorId and openReport are resource ids taken from the lookup results and
                    // resolved against the current context.
                    tvMyMbtiResult.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), mbtiSubCategoryByType.catColorId!!
                        )
                    )
                    ivMbtiViewDetail.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), mbtiCategoryByType.openReport!!
                        )
                    )
                }
            }
        }
    }

    /**
     * Fetches share content and stores each emitted value through EaseChatHelper.saveShareContent.
     * Failures show the error description as a toast, with the same loading handling used for the
     * shortcut login.
     */
    private fun getShareContent() {
        lifecycleScope.launch {
            val shareFlow = model.getShareContent().onStart {
                showLoading(null, false)
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }
            shareFlow.collect {
                EaseChatHelper.getInstance().saveShareContent(it)
            }
        }
    }

    /**
     * Fetches the youth-mode info and shows the dialog once for each emitted value; failures show
     * the error description as a toast.
     */
    private fun getYongModeInfo() {
        lifecycleScope.launch {
            val shareFlow = model.getYongModeInfo().onStart {
                showLoading(null, false)
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }
            shareFlow.collect {
                //弹出提示框
                PersonalYoungModeDialogFragment.Builder(mContext)
                    .show(it)
            }
        }
    }

    private fun getBannerData() {

    }

    /**
     * Holds the listeners until build copies them onto a new fragment. The nested class can set
     * the fragment's private fields directly.
     */
    class Builder {
        private var profileEditorListener: OnShowProfileEditorListener? = null
        private var showListener: OnShowLoginDialogListener? = null
        private var fasterLoginListener: OnShowFasterLoginListener? = null

        fun setShowListener(listener: OnShowLoginDialogListener): Builder {
            this.showListener = listener
            return this
        }

        fun setProfileEditorListener(listener: OnShowProfileEditorListener): Builder {
            this.profileEditorListener = listener
            return this
        }

        fun setFasterLoginListener(listener: OnShowFasterLoginListener): Builder {
            this.fasterLoginListener = listener
            return this
        }

        /**
         * Every call creates a new fragment, and any listener that was never set is copied as
         * null.
         */
        fun build(): PersonalFragment {
            val fragment = getFragment()
            fragment.showListener = showListener
            fragment.mFasterLoginListener = fasterLoginListener
            fragment.mProfileEditorListener = profileEditorListener
            return fragment
        }

        protected fun getFragment(): PersonalFragment {
            return PersonalFragment()
        }
    }

    companion object {
        const val PERSONAL_EVENT_UPDATE: String = "personal_event_update"
    }
}
