/*
 * Shows the signed-in user's profile (avatar, nickname, gender, city, birth date, phone and WeChat
 * binding) and lets the user change these, log out, cancel the account or open the policy pages.
 * onCreate runs initListener, initData and initBus in that order. initData creates the view model
 * used by the click handlers and by the WeChat bind chain. It also fills the views from
 * EaseChatHelper's current user through setView. Bus subscriptions close the screen on account
 * events and redraw the nickname, phone or whole profile when other screens report changes. Picker
 * and dialog results are handed to update helpers launched in lifecycleScope.
 */
package com.mirirex.cn.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.CommonViewBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.bean.SexBean
import com.mirirex.cn.bean.UserUpdateInfo
import com.mirirex.cn.databinding.FragmentProfileEditorBinding
import com.mirirex.cn.dialog.AccountCancellationConfirmDialogFragment
import com.mirirex.cn.dialog.ChangePhoneDialog
import com.mirirex.cn.dialog.UnBindWxDialogFragment
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.LocationDataHelper
import com.mirirex.cn.utils.CropEngineImp
import com.mirirex.cn.utils.CustomPickerOptionsPickerBuilder
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.ProfileEditorViewModel
import com.bumptech.glide.Glide
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.extensions.hideSoftKeyboard
import com.mirirex.cn.utils.FloatViewUtils
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The activity is its own click listener, so every row registered in initListener is dispatched
 * through the single view-id switch in onClick.
 */
class ProfileEditorTwoActivity : BaseActivity<FragmentProfileEditorBinding>(), View.OnClickListener {

    /**
     * Gender choices added in initData: female maps to 2 and male to 1, matching setView, which
     * shows male only for gender 1.
     */
    private val sexOptions = ArrayList<SexBean>()
    /**
     * Provinces for the city picker; entry i here pairs with cityList[i], the cities of that
     * province, so both lists must keep the same length and order.
     */
    private var provinceList: List<CommonViewBean> = ArrayList()
    /**
     * One inner list per province, indexed first by province position and then by city position,
     * as read in showCityPickerView.
     */
    private var cityList: List<List<CommonViewBean>> = ArrayList()

    private var selectSex: Int? = null
    /**
     * Set together with selectProvince when the user confirms the city picker.
     */
    private var selectCity: String? = null

    private var selectProvince: String? = null

    var selectBirth: String? = null
    /**
     * Holds the cropped file path of the last avatar picked in the gallery.
     */
    private var selectAvatar: String? = null

    /**
     * Read only after an isInitialized check in onClick, so avatar and nickname taps do nothing
     * until this value has been assigned.
     */
    lateinit var mUserUpdateInfo: UserUpdateInfo
    /**
     * Assigned in initData through ViewModelProvider, so the same instance is kept across
     * configuration changes; handlers that use it must run after initData.
     */
    lateinit var model: ProfileEditorViewModel

    companion object {
        /**
         * Starts the screen with a plain intent and no extras, because all shown values come from
         * the current user and the view model.
         */
        fun startToProfileEditorTwoActivity(context: Context) {
            context.startActivity(Intent(context, ProfileEditorTwoActivity::class.java))
        }
    }

    /**
     * initListener registers the bus handlers and click listeners before initData creates the view
     * model and fills the views. initBus then adds the account and phone subscriptions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("Profile生命周期", "onCreate")
        initView()
        initListener()
        initData()
        initBus()
    }

    /**
     * A change_account_status event closes this screen. change_phone_success re-reads the current
     * user through setView so the new number is shown.
     */
    fun initBus() {
        ChatUIKitFlowBus.with<String>("change_account_status").register(this) {
            finish()
        }
        ChatUIKitFlowBus.with<Any>("change_phone_success").register(this) {
            setView()
        }
    }

    /**
     * Posts personal_event_update on the sticky channel before closing; the back icon branch in
     * onClick posts the same event, so both exit paths notify.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ChatUIKitFlowBus.withStick<String>("personal_event_update").post(lifecycleScope, "personal_event_update")
        finish()
    }

    /**
     * Compares only the night-mode bits of the current and new uiMode; when they differ the change
     * is logged and no views are reloaded here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e("Profile生命周期", "onConfigurationChanged")
        val nowNightMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        val newNightMode = (newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        if (newNightMode != nowNightMode) {
            // 在这里处理深色模式的切换逻辑
            // 可以根据新的深色模式状态更新 UI 和资源等
            Log.e("Profile生命周期", "UI模式发生变化")
        }
    }

    private fun initView() {

    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        // The event key is the update-message prefix plus user_login_to_app; any event on that key
        // finishes this screen.
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_login_to_app").register(this) {
            finish()
        }
        // Every listed view shares one listener, so a new row needs a line here and a matching
        // branch in onClick.
        binding?.apply {
            profileChooseAvatar.setOnClickListener(this@ProfileEditorTwoActivity)
            profileChooseCity.setOnClickListener(this@ProfileEditorTwoActivity)
            profileChooseBirth.setOnClickListener(this@ProfileEditorTwoActivity)
            profileChoosePhone.setOnClickListener(this@ProfileEditorTwoActivity)
            backIcon.setOnClickListener(this@ProfileEditorTwoActivity)
            llLogOutArea.setOnClickListener(this@ProfileEditorTwoActivity)
            llCancelAccountArea.setOnClickListener(this@ProfileEditorTwoActivity)
            llUpdateNicknameArea.setOnClickListener(this@ProfileEditorTwoActivity)
            rlPrivacyPolicyArea.setOnClickListener(this@ProfileEditorTwoActivity)
            rlTermOfServiceArea.setOnClickListener(this@ProfileEditorTwoActivity)
            llWxInfo.setOnClickListener(this@ProfileEditorTwoActivity)
            btnChangeAssessCount.setOnClickListener(this@ProfileEditorTwoActivity)
        }

        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_modify_profile").register(this) {
            // The nickname is redrawn only when isMessageChange is set, and it is read from the
            // current user rather than from the event.
            if (it.isMessageChange) {
                EaseChatHelper.getInstance().currentUser?.let { user ->
                    binding?.etProfileNickname?.text = user.nickname
                }
            }
        }

        // 监听微信登录结果
        ChatUIKitFlowBus.with<SendAuth.Resp>("wx_login_event").register(this) { response ->
            Log.d("WXLoginActivity", "onResp")
            // The WeChat authorization response arrives on the wx_login_event channel, which is
            // the path bindWX's request result is expected to take.
            handleWXLoginResult(response)
        }

        // 监听获取用户信息成功
        ChatUIKitFlowBus.with<MessageEvent<*>>("fetch_user_info_success").register(this) {
            // A null or empty number shows the bind prompt in the accent color; otherwise the
            // number is shown in the muted color. setView applies the same rule, and both resolve
            // colors against ActivityUtils.getTopActivity().
            EaseChatHelper.getInstance().currentUser?.let { user ->
                if (user.iphone.isNullOrEmpty()) {
                    binding?.editPhoneValue?.text = "立即绑定"
                    binding?.editPhoneValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent))
                } else {
                    binding?.editPhoneValue?.text = user.iphone
                    binding?.editPhoneValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_A7A7A7_959595))
                }
            }
        }
    }

    // 处理微信登录结果
    private fun handleWXLoginResult(response: SendAuth.Resp) {
        // Only ERR_OK with a non-null code goes on to binding; a missing code, a denial, a user
        // cancel and every other error code each end with a different toast.
        when (response.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                val code = response.code
                if (code != null) {
                    Log.d("WXLoginActivity", "WeChat login success")
                    performWXBind(code)
                } else {
                    ToastUtils.showToast("登录失败")
                }

            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastUtils.showToast("用户取消授权")
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                ToastUtils.showToast("用户取消")
            }

            else -> {
                ToastUtils.showToast("微信授权失败")
            }
        }
    }

    /**
     * The bind request is wrapped by start and completion callbacks built from this activity, and
     * failures go to WXBindOnError. stateIn turns the chain into a StateFlow that first holds
     * null, and WXBindCollector collects it. WhileSubscribed(5000) keeps the upstream running for
     * five seconds after the last collector leaves.
     */
    private fun performWXBind(code: String) {
        lifecycleScope.launch {
            model.bindWxToPhone(code).onStart<Int?>(WXBindOnStart(this@ProfileEditorTwoActivity))
                .onCompletion(WXBindOnCompletion(this@ProfileEditorTwoActivity))
                .catchChatException(WXBindOnError())
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null).collect(WXBindCollector(this@ProfileEditorTwoActivity))
        }
    }

    /**
     * Does nothing unless the helper reports a logged-in user. On a successful fetch it posts
     * fetch_user_info_success, which the handler in initListener uses to redraw the phone row.
     */
    internal fun fetchUserInfo() {
        if (EaseChatHelper.getInstance().isLogined()) {
            lifecycleScope.launch {
                this@ProfileEditorTwoActivity.let { activity ->
                    model.getUserProfile().onStart {

                    }.onCompletion {

                    }.catchChatException {
                        it.printStackTrace()
                    }.stateIn(activity.lifecycleScope, SharingStarted.WhileSubscribed(5000), null).collect {
                        // stateIn starts with a null value, so only a fetched profile (true)
                        // triggers the refresh event.
                        if (it == true) {
                            ChatUIKitFlowBus.with<MessageEvent<*>>("fetch_user_info_success").post(this@ProfileEditorTwoActivity.lifecycleScope, MessageEvent<Any>("fetch_user_info_success"))
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills every profile field from the current user; when there is no current user, no view is
     * changed. Any gender other than 1, including 0 or unset, is shown as female.
     */
    private fun setView() {
        EaseChatHelper.getInstance().currentUser?.let { user ->
            binding?.profileUserAvatar?.visibility = View.VISIBLE
            // Glide needs a non-null target view, so binding is asserted here while the other
            // lines use safe calls.
            Glide.with(this).load(user.header).apply(OptionsUtils.headerOptions).into(binding!!.profileUserAvatar)
            binding?.etProfileNickname?.text = user.nickname
            if (user.gender == 1) {
                binding?.editSexValue?.text = "男"
            } else {
                binding?.editSexValue?.text = "女"
            }
            binding?.editCityValue?.text = user.area
            binding?.editBirthValue?.text = user.age
            // A bound phone is shown in the muted color; without one, the bind prompt text uses
            // the accent color to mark it as an action.
            if (!user.iphone.isNullOrEmpty()) {
                binding?.editPhoneValue?.text = user.iphone
                binding?.editPhoneValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_A7A7A7_959595))
            } else {
                binding?.editPhoneValue?.text = "立即绑定"
                binding?.editPhoneValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent))
            }
            // WeChat counts as bound only when isWx equals 1; the same test in onClick decides
            // between the unbind dialog and starting authorization.
            if (user.isWx == 1) {
                binding?.editWxValue?.text = user.wxNickname
                binding?.editWxValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_A7A7A7_959595))

            } else {
                binding?.editWxValue?.text = "去绑定"
                binding?.editWxValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent))
            }
        }
    }

    /**
     * BaseActivity inflates this layout into the binding type named in the class header.
     */
    override fun provideLayout(): Int {
        return R.layout.fragment_profile_editor
    }

    private fun initData() {
        // Must come first, because the collection below and later click handlers all go through
        // model.
        model = ViewModelProvider(this)[ProfileEditorViewModel::class.java]
        sexOptions.add(SexBean("女", 2))
        sexOptions.add(SexBean("男", 1))

        // Both lists come from the same helper, so city groups line up with provinces by index for
        // the two-level picker.
        provinceList = LocationDataHelper.getInstance().getAllProvinces()
        cityList = LocationDataHelper.getInstance().getAllCities()

        // Shows the cached current user at once, before the update-info request below finishes.
        setView()

        // InitDataCollector receives the update allowance data; errors are only printed, so the
        // screen stays as setView left it.
        lifecycleScope.launch {
            model.getUserUpdateInfo().catchChatException({
                it.printStackTrace()
            }).collect(InitDataCollector(this@ProfileEditorTwoActivity))
        }

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.profile_choose_avatar -> {
                // The remaining avatar-change count lives in mUserUpdateInfo, so taps before it is
                // assigned are ignored.
                if (!::mUserUpdateInfo.isInitialized) return
                // A count of zero or less shows the monthly-limit toast instead of opening the
                // gallery.
                if (mUserUpdateInfo.headerUpdateNum > 0) {
                    // With gallery permission already granted the picker opens at once. Otherwise
                    // permission is requested and a floating tip explaining gallery access for the
                    // avatar is shown.
                    if (XXPermissions.isGranted(this, *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
                        hideSoftKeyboard(this)
                        showPicturePickerView()
                    } else {
                        XXPermissions.with(this).permission(*ChatUIKitConstant.PERMISSIONS_GALLERY).request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                // A partial grant does nothing; the picker opens only when every
                                // requested permission is granted.
                                if (allGranted) {
                                    hideSoftKeyboard(this@ProfileEditorTwoActivity)
                                    showPicturePickerView()
                                }
                            }
                        })
                        FloatViewUtils.showPermissionFloatView(this, getString(R.string.get_gallery_permission_for_avatar_tip))
                    }
                } else {
                    toastCenter(ActivityUtils.getTopActivity(), "本月更换头像次数不足")
                }

            }

            R.id.profile_choose_birth -> {
                hideSoftKeyboard(this)
                showBirthPickerView()
            }

            R.id.profile_choose_city -> {
                hideSoftKeyboard(this)
                showCityPickerView()
            }


            R.id.btn_change_assess_count -> {
                ChangeAccountActivity.startChangeAccountActivity(this)
            }

            R.id.back_icon -> {
                // Same sticky post as onBackPressed, so closing through either path sends
                // personal_event_update.
                ChatUIKitFlowBus.withStick<String>("personal_event_update").post(lifecycleScope, "personal_event_update")
                finish()
            }


            R.id.ll_log_out_area -> {
                lifecycleScope.launch {
                    // The server logout runs first. For each emitted value the chat client then
                    // logs out, and on success the value goes to LogOutCollector. A chat logout
                    // error only logs and closes the screen.
                    model.outLogin().onStart {

                    }.onCompletion {

                    }.catchChatException {
                        it.printStackTrace()
                    }.collect {
                        LogUtils.dTag("退出", it)
                        ChatUIKitClient.logout(true, onSuccess = {
                            lifecycleScope.launch { LogOutCollector(this@ProfileEditorTwoActivity).emit(it) }
                        }, onError = { _, _ ->
                            LogUtils.eTag("退出", "onError")
                            finish()
                        })
                    }
                }
            }

            R.id.ll_cancel_account_area -> {
                // Account cancellation runs LogOffFlow only after the user confirms in the dialog;
                // cancel leaves everything as it was.
                AccountCancellationConfirmDialogFragment.Builder.with(this).setListener(object : AccountCancellationConfirmDialogFragment.Listener {
                    override fun logOff() {
                        lifecycleScope.launch {
                            LogOffFlow(this@ProfileEditorTwoActivity).run()
                        }
                    }

                    override fun cancel() {

                    }
                }).show()
            }

            R.id.ll_update_nickname_area -> {
                hideSoftKeyboard(this)
                // The loaded update info is passed on, so the nickname editor cannot open until
                // that data has been assigned.
                if (::mUserUpdateInfo.isInitialized) UpdatePersonalNameActivity.start(this, mUserUpdateInfo)
            }

            R.id.rl_privacy_policy_area -> {
                // Opens the privacy policy page in the in-app web view with a localized title.
                WebviewActivity.start(
                    this, getString(R.string.title_privacy_protocol), "https://privacy.example"
                )
            }

            R.id.rl_term_of_service_area -> {
                WebviewActivity.start(
                    this, getString(R.string.title_user_protocol), "https://terms.example"
                )
            }

            // If WeChat is bound, an unbind confirmation appears; otherwise authorization starts
            // and its result returns through wx_login_event.
            R.id.ll_wx_info -> {
                if (EaseChatHelper.getInstance().currentUser?.isWx == 1) {
                    showUnBindWxDialog()
                } else {
                    bindWX()
                }
            }

            R.id.profile_choose_phone -> {
                // With a number on file, a confirm dialog comes before ChangePhoneActivity; an
                // empty number or no current user goes straight to BindPhoneActivity.
                EaseChatHelper.getInstance().currentUser?.let { user ->
                    if (!user.iphone.isNullOrEmpty()) {
                        ChangePhoneDialog(object : InterFace.ConfirmListener {
                            override fun confirm() {
                                ChangePhoneActivity.startChangePhoneActivity(this@ProfileEditorTwoActivity)
                            }
                        }).show()
                    } else {
                        BindPhoneActivity.start(this)
                    }
                } ?: run {
                    BindPhoneActivity.start(this)
                }
            }
        }
    }

    private fun bindWX() {
        // Sends a SendAuth request with the snsapi_userinfo scope; nothing is returned here, and
        // the handler registered in initListener takes the response.
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        api.sendReq(req)
    }

    private fun showUnBindWxDialog() {
        // collectUnbindWx runs only after the user confirms; cancel does nothing.
        UnBindWxDialogFragment.Builder.with(this).setListener(object : UnBindWxDialogFragment.Listener {
            override fun unbind() {
                lifecycleScope.launch {
                    collectUnbindWx(this@ProfileEditorTwoActivity)
                }
            }

            override fun cancel() {

            }
        }).show()
    }


    /**
     * PictureSelector选择图片
     */
    private fun showPicturePickerView() {
        // The accent color is applied to the selection badge and the selection text in both the
        // bottom bar style and the main style.
        val selectorStyle = PictureSelectorStyle()

        // 设置底部导航栏样式
        val bottomNavStyle = BottomNavBarStyle()
        bottomNavStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        bottomNavStyle.setBottomPreviewSelectTextColor(this.let { ContextCompat.getColor(it, R.color.colorAccent) })
        selectorStyle.bottomBarStyle = bottomNavStyle
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.previewSelectTextColor = this.let { ContextCompat.getColor(it, R.color.colorAccent) }
        selectMainStyle.selectTextColor = this.let { ContextCompat.getColor(it, R.color.colorAccent) }
        selectorStyle.selectMainStyle = selectMainStyle

        // Opens images only, with no camera tile and exactly one selection (minimum and maximum
        // 1), and passes it through the crop engine so cutPath holds the cropped file.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageEngineImp.getInstance())
            .setMinSelectNum(1) // 设置最小选择数
            .setSelectorUIStyle(selectorStyle).isDisplayCamera(false)
            .setMaxSelectNum(1).setCropEngine(CropEngineImp.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let {
                        // An empty result returns early, so the index 0 reads below are in range.
                        if (it.isEmpty()) return
                        Log.i("Selector Picture", it[0].cutPath)
                        // The update is handed to PicturePickerUpdate while the preview below
                        // changes right away, without waiting for that update to finish.
                        lifecycleScope.launch {
                            PicturePickerUpdate(this@ProfileEditorTwoActivity, it).run()
                        }
                        // View changes go through runOnUiThread so they run on the main thread
                        // whichever thread delivers the callback.
                        runOnUiThread {
                            selectAvatar = result[0].cutPath
                            binding?.profileUserAvatar?.scaleType = ImageView.ScaleType.CENTER_CROP
                            Glide.with(this@ProfileEditorTwoActivity).load(result[0].cutPath)
                                .apply(OptionsUtils.headerOptions).into(binding!!.profileUserAvatar)
                            binding?.profileUserAvatar?.visibility = View.VISIBLE
                        }
                    }
                }


                // Cancelling leaves the avatar and selectAvatar unchanged.
                override fun onCancel() {
                }
            })
    }

    private fun showCityPickerView() {
        // options1 indexes provinceList and options2 indexes that province's cities; the third
        // level is ignored. For example, options1 = 2 and options2 = 0 pick the first city of the
        // third province. Both names are asserted non-null.
        val pvCustomOptions = CustomPickerOptionsPickerBuilder(this) { options1: Int, options2: Int, _: Int, _: View? ->
            // 返回的分别是三个级别的选中位置
            val provinceName = provinceList[options1].name!!
            val cityName = cityList[options1][options2].name!!
            // Only the city name is shown in the row; the province is kept in selectProvince.
            binding?.editCityValue?.text = cityName.toString()

            selectCity = cityName
            selectProvince = provinceName

            lifecycleScope.launch {
                // CityPickerUpdate receives both names, city first and then province.
                CityPickerUpdate(this@ProfileEditorTwoActivity, cityName, provinceName).run()
            }
        }.setOutSideCancelable(true).build<CommonViewBean>()
        // Two levels only: the province wheel, then the city list of the chosen province.
        pvCustomOptions.setPicker(provinceList, cityList)
        pvCustomOptions.show()
    }

    private fun showBirthPickerView() {
        // The earliest selectable date is today minus 100 years.
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.YEAR, -100)

        val defaultStartDate = Calendar.getInstance()
        // Today minus 14 years is the latest selectable date. Through its clone it is also the
        // date first shown, so the picker opens at the youngest allowed age.
        defaultStartDate.add(Calendar.YEAR, -14)

        // Cloned so setDate and setRangDate each receive their own Calendar instance.
        val endDate = defaultStartDate.clone() as Calendar

        // The chosen date is formatted as yyyy.MM.dd (5 March 1990 becomes 1990.03.05) and passed
        // to BirthPickerUpdate. Only year, month and day wheels are shown.
        val pvTime = TimePickerBuilder(this) { date: Date?, _: View? ->
            val timeSelected = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(date!!)

            lifecycleScope.launch {
                BirthPickerUpdate(this@ProfileEditorTwoActivity, timeSelected).run()
            }
        }.setType(booleanArrayOf(true, true, true, false, false, false)) // 设置日期格式
            .setCancelText("取消") // 取消按钮文字
            .setSubmitText("确定") // 确认按钮文字
            .setTitleSize(20) // 标题文字大小
            .setContentTextSize(18) // 滚轮文字大小
            .setTextColorCenter(0xFF000000.toInt()) // 设置选中项文字颜色
            .setTextColorOut(0xFFCCCCCC.toInt()) // 设置未选中项文字颜色
            .setTitleText("") // 标题
            .setOutSideCancelable(true) // 点击屏幕外部是否可以取消
            .isCyclic(false) // 是否循环滚动
            .setTitleColor(ContextCompat.getColor(this, R.color.color_2d2d2d_e6e6e6)) // 标题文字颜色
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_2d2d2d_e6e6e6)) // 确认按钮文字颜色
            .setCancelColor(ContextCompat.getColor(this, R.color.color_2d2d2d_e6e6e6)) // 取消按钮文字颜色
            .setTitleBgColor(ContextCompat.getColor(this, R.color.color_f7f7f7_2C2C2C)) // 标题栏背景色
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_2d2d2d_e6e6e6)) // 设置选中项文字颜色
            .setTextColorOut(ContextCompat.getColor(this, R.color.color_B3B3B3_959595)) // 设置未选中项文字颜色
            .setBgColor(ContextCompat.getColor(this, R.color.color_FFFFFF_212124)) // 滚轮背景颜色
            .setDividerColor(ContextCompat.getColor(this, R.color.color_E8E8E8_3E3E3E)) // 设置分割线的颜色
            .setSubCalSize(16) // 确定和取消文字大小
            .setContentTextSize(16).setLineSpacingMultiplier(2.2f).setDate(endDate)
            .setRangDate(startDate, defaultStartDate) // 设置起始日期和结束日期
            .setLabel("年", "月", "日", "", "", "") // 设置年月日时分秒的单位
            .isCenterLabel(false) // 是否只显示中间选中项的Label文字
            .isDialog(false) // 是否显示为对话框样式
            .build()

        pvTime.show()
    }

    /**
     * These lifecycle callbacks only log under a shared tag after calling the superclass.
     */
    override fun onStart() {
        super.onStart()
        Log.e("Profile生命周期", "onStart")
    }

    override fun onPause() {
        super.onPause()
        Log.e("Profile生命周期", "onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("Profile生命周期", "onDestroy")
    }

    override fun onResume() {
        super.onResume()
        Log.e("Profile生命周期", "onResume")
    }

    override fun onStop() {
        super.onStop()
        Log.e("Profile生命周期", "onStop")
    }

    override fun onRestart() {
        super.onRestart()
        Log.e("Profile生命周期", "onRestart")
    }
}
