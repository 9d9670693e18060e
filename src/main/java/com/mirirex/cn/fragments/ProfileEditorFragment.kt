/*
 * Shows the signed-in user's profile screen and handles its actions: avatar, nickname, city and
 * birth date, phone and WeChat binding, logout and account cancellation. initData creates the view
 * model, loads the province and city tables, fills the rows from EaseChatHelper's current user and
 * starts loading the update limits. initListener makes this fragment the single click listener for
 * every row and subscribes to ChatUIKitFlowBus keys that refresh the nickname or phone row, close
 * the host activity, or deliver WeChat auth responses. Clicks open pickers or dialogs whose
 * results go to suspend helpers launched in lifecycleScope. Network actions are
 * ProfileEditorViewModel flows whose start, completion, error and value steps each go to their own
 * handler.
 */
package com.mirirex.cn.fragments

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.BindPhoneActivity
import com.mirirex.cn.activity.ChangeAccountActivity
import com.mirirex.cn.activity.ProfileEditorActivity
import com.mirirex.cn.activity.UpdatePersonalNameActivity
import com.mirirex.cn.activity.WebviewActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.CommonViewBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.bean.SexBean
import com.mirirex.cn.bean.UserUpdateInfo
import com.mirirex.cn.databinding.FragmentProfileEditorBinding
import com.mirirex.cn.dialog.AccountCancellationConfirmDialogFragment
import com.mirirex.cn.dialog.UnBindWxDialogFragment
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.LocationDataHelper
import com.mirirex.cn.utils.CropEngineImp
import com.mirirex.cn.utils.CustomPickerOptionsPickerBuilder
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.ProfileEditorViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.base.ChatUIKitBaseFragment
import com.hyphenate.easeui.base.ChatUIKitBaseFragmentBuilder
import com.hyphenate.easeui.bean.AppUserInfo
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
import com.xuexiang.xui.widget.picker.widget.TimePickerView
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Implements View.OnClickListener itself, so one onClick handles every row and tells them apart by
 * view id.
 */
class ProfileEditorFragment : ChatUIKitBaseFragment<FragmentProfileEditorBinding>(),
    View.OnClickListener {

    companion object {
        const val KEY_EDITOR_TYPE = "editor_type"
        const val TAG = "ProfileEditorFragment"
    }

    /** Select avatar */
    private var selectAvatar: String? = null

    /** Select birth time */
    var selectBirth: String? = null

    /** Selected city */
    private var selectCity: String? = null

    /** Selected province */
    private var selectProvince: String? = null

    /** Selected gender */
    private var selectSex: Int? = null

    /** Gender option list */
    private val sexOptions: MutableList<SexBean> = ArrayList()


    /** Province list */
    private var provinceList: MutableList<CommonViewBean> = ArrayList()

    /** City list */
    private var cityList: MutableList<MutableList<CommonViewBean>> = ArrayList()

    /** User update info */
    lateinit var mUserUpdateInfo: UserUpdateInfo


    /**
     * Assigned in initData. fetchUserInfo, performWXBind, the logout click and unbind all read it,
     * so reaching any of them first throws UninitializedPropertyAccessException.
     */
    lateinit var model: ProfileEditorViewModel

    /**
     * Inflates without the container, so the root view is not attached to any parent here.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileEditorBinding {
        return FragmentProfileEditorBinding.inflate(inflater)
    }

    /**
     * Builder.build always sets arguments, so a fragment made through it always runs this check.
     * Without arguments, the back icon keeps the visibility set in the layout.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if(arguments != null ) {
            val user: AppUserInfo? = EaseChatHelper.instance.currentUser
            // A null current user falls to the else branch, so the back icon is shown. Only
            // register == 1 hides it.
            if (user?.register == 1) {
                binding?.backIcon?.visibility = View.GONE
            } else {
                binding?.backIcon?.visibility = View.VISIBLE
            }
        }
    }

    override fun initListener() {
        super.initListener()
        // The key is the concatenation of the update and message constants with a suffix. The
        // nickname listener below builds its key the same way but with a different suffix, so the
        // two subscriptions never receive each other's events.
        ChatUIKitFlowBus
            .with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_login_to_app")
            .register(this) {
                // Closes the host ProfileEditorActivity through the application's lifecycle
                // callbacks rather than through this fragment's own activity reference.
                BDGApplication.instance.lifecycleCallbacks.finishTarget(ProfileEditorActivity::class.java)
            }
        // All twelve clickable areas share the same listener. Leaving an id out of onClick's when
        // makes that click do nothing.
        binding?.apply {
            profileChooseAvatar.setOnClickListener(this@ProfileEditorFragment)
            profileChooseCity.setOnClickListener(this@ProfileEditorFragment)
            profileChooseBirth.setOnClickListener(this@ProfileEditorFragment)
            profileChoosePhone.setOnClickListener(this@ProfileEditorFragment)
            backIcon.setOnClickListener(this@ProfileEditorFragment)
            llLogOutArea.setOnClickListener(this@ProfileEditorFragment)
            llCancelAccountArea.setOnClickListener(this@ProfileEditorFragment)
            llUpdateNicknameArea.setOnClickListener(this@ProfileEditorFragment)
            rlPrivacyPolicyArea.setOnClickListener(this@ProfileEditorFragment)
            rlTermOfServiceArea.setOnClickListener(this@ProfileEditorFragment)
            llWxInfo.setOnClickListener(this@ProfileEditorFragment)
            btnChangeAssessCount.setOnClickListener(this@ProfileEditorFragment)
        }

        ChatUIKitFlowBus
            .with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_modify_profile")
            .register(this) {
                // Only events flagged isMessageChange refresh the row, and then only the nickname.
                // The new value is read from EaseChatHelper, not from the event.
                if (it.isMessageChange) {
                    val user = EaseChatHelper.instance.currentUser
                    if (user != null) {
                        binding?.etProfileNickname?.text = user.nickname
                    }
                }
            }

        // 监听微信授权
        ChatUIKitFlowBus.with<SendAuth.Resp>("wx_login_event").register(this) { response ->
            Log.d("WXLoginActivity", "onResp: ${response.errCode}")
            // Every WeChat auth response posted on this key is routed here, whichever screen
            // started the request.
            handleWXLoginResult(response)

        }
        // 监听用户信息刷新
        ChatUIKitFlowBus.with<MessageEvent<*>>("fetch_user_info_success").register(this) {
            // Refreshes only the phone row, with the same empty-versus-bound rule used in
            // initData. The other rows keep what initData wrote.
            val user = EaseChatHelper.instance.currentUser
            if (user != null) {
                // A null or empty phone shows the bind prompt in the accent color. Any other value
                // is shown as-is in the muted color.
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

    /**
     * Maps the SDK's result code to an action. Only ERR_OK with a non-null code reaches the server
     * bind; every other case ends in a toast.
     */
    private fun handleWXLoginResult(response: SendAuth.Resp) {
        when (response.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                val code = response.code
                // A success response can still carry a null code, so that case is treated as a
                // failure.
                if (code != null) {
                    Log.d("WXLoginActivity", "WeChat login success")
                    performWXBind(code)
                } else {
                    ToastUtils.showToast("登录失败")
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                ToastUtils.showToast("用户取消")
            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastUtils.showToast("用户取消授权")
            }
            else -> ToastUtils.showToast("微信授权失败")
        }
    }

    /**
     * Turns the auth code into a bind request. The call order makes wxBindStarted run first and
     * wxBindFinished run on success and on error alike. catchChatException sits after
     * onCompletion, so a failure reaches wxBindFailed without skipping onCompletion.
     */
    private fun performWXBind(code: String) {
        lifecycleScope.launch {
            // stateIn gives a StateFlow, so ProfileEditorWxBindCollector first receives the null
            // initial value and then the result. A StateFlow never completes, so this collect
            // suspends until lifecycleScope is cancelled, and WhileSubscribed(5000) keeps the
            // upstream alive for 5 s after the last collector leaves.
            model.bindWxToPhone(code).onStart { wxBindStarted() }
                .onCompletion { wxBindFinished() }
                .catchChatException { wxBindFailed(it) }
                .stateIn(
                    scope = lifecycleScope,
                    started = SharingStarted.WhileSubscribed(5000),
                    initialValue = null
                ).collect(ProfileEditorWxBindCollector(this@ProfileEditorFragment))
        }
    }

    /**
     * Does nothing when EaseChatHelper reports no login, so no request, start hook or error hook
     * runs.
     */
    fun fetchUserInfo() {
        // 获取用户基础信息
        if(EaseChatHelper.instance.isLogined()) {
            lifecycleScope.launch {
                // There is no onCompletion here, so onFetchUserInfoStart has no matching finish
                // hook. The null initial value of the StateFlow is filtered out before anything is
                // handed to ProfileEditorFetchUserInfoCollector.
                model.getUserProfile().onStart { onFetchUserInfoStart() }
                    .catchChatException {
                        onFetchUserInfoHyphenateError(it)
                    }.stateIn(
                        scope = lifecycleScope,
                        started = SharingStarted.WhileSubscribed(5000),
                        initialValue = null
                    ).collect { if (it != null) ProfileEditorFetchUserInfoCollector(this@ProfileEditorFragment).emit(it) }
            }
        }
    }



    /**
     * Runs the one-time setup: the view model, the picker data, the initial row values, and the
     * update-limit request that other clicks depend on.
     */
    override fun initData() {
        super.initData()
        // Scoped to this fragment, so the same ProfileEditorViewModel instance survives
        // configuration changes while the fragment is kept.
        model = ViewModelProvider(this).get(ProfileEditorViewModel::class.java)

        // Each SexBean pairs a label with a gender code, 2 then 1. Code 1 is the value the display
        // below treats as the label of the second entry.
        sexOptions.add(
            SexBean("女", 2)
        )
        sexOptions.add(
            SexBean("男", 1)
        )

        // provinceList and cityList must stay parallel: cityList[i] holds the cities of
        // provinceList[i], because the city picker indexes both with the same province position.
        provinceList = LocationDataHelper.getInstance().getAllProvinces().toMutableList()
        cityList = LocationDataHelper.getInstance().getAllCities().map { it.toMutableList() }.toMutableList()
        val user: AppUserInfo? = EaseChatHelper.instance.currentUser
        if (user != null) {
            binding?.profileUserAvatar?.visibility = View.VISIBLE
            binding?.profileUserAvatar?.load(user.header)
            binding?.etProfileNickname?.text = user.nickname
            // Any gender value other than 1, including 0 or an unset value, is displayed as the
            // first label.
            if (user.gender == 1) {
                binding?.editSexValue?.text = "男"
            } else {
                binding?.editSexValue?.text = "女"
            }
            binding?.editCityValue?.text = user.area
            binding?.editBirthValue?.text = user.age

            // Same phone rule as the fetch_user_info_success listener. Both write the row, so a
            // later event overwrites what is shown here.
            if (user.iphone.isNullOrEmpty()) {
                binding?.editPhoneValue?.text = "立即绑定"
                binding?.editPhoneValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent))
            } else {
                binding?.editPhoneValue?.text = user.iphone
                binding?.editPhoneValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_A7A7A7_959595))
            }

            // isWx == 1 shows the bound WeChat nickname in the muted color; any other value shows
            // the bind prompt in the accent color. unbind later flips the user to 0 and writes the
            // prompt itself.
            if (user.isWx == 1) {
                binding?.editWxValue?.text = user.wxNickname
                binding?.editWxValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_A7A7A7_959595))
            } else {
                binding?.editWxValue?.text = "去绑定"
                binding?.editWxValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent))
            }
        }

        // Not wrapped in stateIn, so this collection ends when the flow completes. Errors go to
        // onUserUpdateInfoError instead of the collector.
        lifecycleScope.launch {
            model.getUserUpdateInfo()
                .catchChatException { onUserUpdateInfoError(it) }
                .collect(UserUpdateInfoCollector(this@ProfileEditorFragment))
        }
    }

    /**
     * A null view or an unknown id matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.profile_choose_avatar ->
                if (!::mUserUpdateInfo.isInitialized) {
                    // Update limits are not loaded yet
                } else if (mUserUpdateInfo.headerUpdateNum > 0) {
                    // Allowed only when the limits are loaded and headerUpdateNum is above 0.
                    // Before the limits load, the click does nothing; at 0 it only shows a
                    // centered toast.
                    if (XXPermissions.isGranted(
                            requireContext(),
                            *ChatUIKitConstant.PERMISSIONS_GALLERY
                        )
                    ) {
                        requireActivity().hideSoftKeyboard()
                        showPicturePickerView()
                    } else {
                        // The picker opens only when every requested gallery permission is
                        // granted. A partial grant leaves the click without effect.
                        XXPermissions.with(requireActivity())
                            .permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(
                                    permissions: MutableList<String>,
                                    allGranted: Boolean
                                ) {
                                    if (allGranted) {
                                        requireActivity().hideSoftKeyboard()
                                        showPicturePickerView()
                                    }
                                }
                            })
                        // The explanatory float view is shown right after the request is issued,
                        // while the system prompt is up, not after it returns.
                        FloatViewUtils.showPermissionFloatView(
                            requireActivity(),
                            getString(R.string.get_gallery_permission_for_avatar_tip)
                        )
                    }
                } else {
                    // Tells the user, in a centered toast on the top activity, that this month's
                    // avatar changes are used up.
                    toastCenter(ActivityUtils.getTopActivity(), "本月更换头像次数不足")
                }

            R.id.profile_choose_city -> {
                requireActivity().hideSoftKeyboard() // 隐藏软件盘
                showCityPickerView()
            }

            R.id.profile_choose_birth -> {
                requireActivity().hideSoftKeyboard()
                showBirthPickerView()
            }


            R.id.btn_change_assess_count -> {
                ChangeAccountActivity.startChangeAccountActivity(requireContext())
            }

            // Closes the host activity the same way the user_login_to_app listener does.
            R.id.back_icon -> {
                BDGApplication.instance.lifecycleCallbacks.finishTarget(ProfileEditorActivity::class.java)
            }

            R.id.ll_log_out_area -> {
                // A plain flow, not a StateFlow, so the collect ends when the request finishes.
                // Because onCompletion comes before catchChatException, dismissLoading runs on
                // both success and failure.
                lifecycleScope.launch {
                    model.outLogin()
                        .onStart { onLogOutStart(this@ProfileEditorFragment) }
                        .onCompletion { dismissLoading() }
                        .catchChatException { onLogOutHyphenateError(it) }
                        .collect(ProfileEditorLogOutCollector(this@ProfileEditorFragment))
                }
            }

            R.id.ll_cancel_account_area -> {
                // Cancellation runs only after the dialog's logOff callback. runLogOff is launched
                // in lifecycleScope because it is a suspend call and the callback is not. cancel
                // does nothing.
                AccountCancellationConfirmDialogFragment.Builder
                    .with(requireActivity())
                    .setListener(object : AccountCancellationConfirmDialogFragment.Listener {
                        override fun logOff() {
                            lifecycleScope.launch {
                                this@ProfileEditorFragment.runLogOff()

                            }
                        }

                        override fun cancel() {

                        }
                    }).show()
            }

            R.id.ll_update_nickname_area -> {
                requireActivity().hideSoftKeyboard()
                // Opens the rename screen only once mUserUpdateInfo is loaded, so the rename
                // limits can be passed along. Earlier clicks only hide the keyboard.
                if (::mUserUpdateInfo.isInitialized) {
                    UpdatePersonalNameActivity.start(requireContext(),mUserUpdateInfo)
                }
            }

            // 隐私政策
            R.id.rl_privacy_policy_area -> WebviewActivity.start(
                requireContext(),
                getString(R.string.title_privacy_protocol),
                "https://xy.example"
            )

            // 用户协议
            R.id.rl_term_of_service_area -> WebviewActivity.start(
                requireContext(),
                getString(R.string.title_user_protocol),
                "https://yh.example"
            )
            // 绑定/解绑微信
            R.id.ll_wx_info -> {
                // Bound (isWx == 1) asks to unbind. A null user or any other value starts a new
                // bind.
                val user = EaseChatHelper.instance.currentUser
                if (user != null && user.isWx == 1) {
                    showUnBindWxDialog()
                } else {
                    bindWX()
                }
            }

            // 绑定手机号码
            R.id.profile_choose_phone -> {
                val user = EaseChatHelper.instance.currentUser
                // Only a user without a phone number is sent to BindPhoneActivity. A null user
                // counts as unbound.
                if (user != null && user.iphone.isNullOrEmpty().not()) {
                    // 已经绑定手机号码
                } else {
                    // 绑定手机号码
                    BindPhoneActivity.start(requireContext())
                }
            }
        }
    }

    /**
     * 绑定微信
     */
    private fun bindWX() {
        // Only sends the request. The response arrives asynchronously on the wx_login_event bus
        // key and is handled by handleWXLoginResult.
        val wxapi = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WX_APP_ID", false)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        wxapi.sendReq(req)
    }

    /**
     * The dialog's unbind callback launches the suspend unbind in lifecycleScope. cancel leaves
     * everything unchanged.
     */
    private fun showUnBindWxDialog() {
        UnBindWxDialogFragment.Builder
            .with(requireActivity())
            .setListener(object : UnBindWxDialogFragment.Listener {
                override fun unbind() {
                    lifecycleScope.launch {
                        this@ProfileEditorFragment.unbind()
                    }
                }

                override fun cancel() {

                }
            }).show()
    }



    /**
     * Photo selection option window
     */
    private fun showPicturePickerView() {
        // The bottom bar and the selection text both use the accent color, so the picker matches
        // the rest of the screen.
        val selectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(requireContext(),
            R.color.colorAccent))
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
        selectorStyle.setSelectMainStyle(selectMainStyle)
        // Exactly one image from the gallery, with the camera entry hidden. The crop engine runs
        // before the result, so cutPath holds the cropped file.
        PictureSelector.create(requireContext())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImp.getInstance())
            .setMinSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setCropEngine(CropEngineImp.getInstance())
            .forResult(object: OnResultCallbackListener<LocalMedia>{
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result, like onCancel, leaves the avatar and selectAvatar
                    // unchanged.
                    if (result != null && result.isNotEmpty()) {
                        Log.i("Selector Picture", result[0].cutPath)
                        // pickerResultSelected gets the whole list and its first item, and runs in
                        // its own coroutine apart from the preview update below.
                        lifecycleScope.launch {
                            pickerResultSelected(this@ProfileEditorFragment, result, result[0])
                        }

                        // Updates the preview on the main thread: selectAvatar keeps the cropped
                        // path, and the image is shown center-cropped with a gray placeholder
                        // while it loads.
                        requireActivity().runOnUiThread {
                            selectAvatar = result[0].cutPath

                            binding?.profileUserAvatar?.scaleType = ImageView.ScaleType.CENTER_CROP
                            // 加载占位图
                            binding?.profileUserAvatar?.load(result[0].cutPath) {
                                placeholder(R.color.gray_background)
                            }

                            binding?.profileUserAvatar?.visibility = View.VISIBLE
                        }
                    }
                }

            })
    }

    /**
     * City option window
     */
    private fun showCityPickerView() {
        // The callback gets the chosen indexes. options3 and v are ignored because only two
        // levels, province then city, are set.
        val pickerView: OptionsPickerView<CommonViewBean> = CustomPickerOptionsPickerBuilder(
            requireContext()
        ) { options1, options2, options3, v ->
            val selectedProvince = provinceList[options1].name!!
            val selectedCity = cityList[options1][options2].name!!

            binding?.editCityValue?.text = selectedCity
            this@ProfileEditorFragment.selectCity = selectedCity
            this@ProfileEditorFragment.selectProvince = selectedProvince
            lifecycleScope.launch {
                cityPickerSelected(this@ProfileEditorFragment, selectedCity, selectedProvince)
            }

        }.setOutSideCancelable(true).build<CommonViewBean>()
        // Passing the nested city list links the second wheel to the first, which is why the two
        // lists must share the same province order.
        pickerView.setPicker(provinceList, cityList)
        pickerView.show()
    }


    /**
     * Date of birth
     */
    private fun showBirthPickerView() {
        // Sets the range from the first day of 1900 to now, and by default opens on the current
        // month and day shifted back 14 years.
        val selectedDate: Calendar = Calendar.getInstance()
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        startDate.set(1900, 0, 1)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        // The latest birth year that can still reach age 14 this year.
        val limitYear = currentYear - 14

        // Only the year is changed, so the default keeps today's month and day.
        selectedDate.set(Calendar.YEAR, limitYear)

        var pickerView: TimePickerView? = null
        // 选择的日期不满14周岁时回退到最晚可选日期
        val selectChangeListener = OnTimeSelectChangeListener { date ->
            val dateFormat = SimpleDateFormat("yyyy.MM.dd")
            val formattedDate = dateFormat.format(date)
            val calendar = Calendar.getInstance()
            calendar.time = date

            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH) + 1
            val day = calendar.get(Calendar.DAY_OF_MONTH)


            // Example: with today at month 6, day 15 of year Y, picking year Y-14, month 7, day 1
            // first gives 14.
            val age = currentYear - year

            var finalAge = age
            // The birthday has not come yet this year, so the age drops by one. In the example,
            // month 7 is after month 6, so the age becomes 13.
            if (currentMonth < month || (currentMonth == month && currentDay < day)) {
                finalAge--
            }

            // Under 14 snaps the wheels back to the latest allowed day: year Y-14 with today's
            // month and day. In the example, that is month 6, day 15 of year Y-14.
            if(finalAge < 14) {
                calendar.set(Calendar.YEAR, limitYear)
                calendar.set(Calendar.MONTH, currentMonth - 1)
                calendar.set(Calendar.DAY_OF_MONTH, currentDay)

                // pickerView is still null while the builder is being set up, so the snap only
                // happens once build has assigned it below.
                pickerView?.setDate(calendar)
            }
        }


        // On submit, birthPickerSelected receives the date as four-digit year, two-digit month and
        // day joined by dots, using the default locale. A result with a year difference under 14
        // is dropped without feedback.
        val pickerBuilder: TimePickerBuilder =
            TimePickerBuilder(requireContext()) { date: Date, v: View? ->
                val dateFormat = SimpleDateFormat("yyyy.MM.dd")
                val formattedDate = dateFormat.format(date)
                val calendar = Calendar.getInstance()
                calendar.time = date

                val year = calendar.get(Calendar.YEAR)

                val age = currentYear - year
                val finalAge = age

                if(finalAge < 14) {

                } else {
                    lifecycleScope.launch {
                        birthPickerSelected(this@ProfileEditorFragment, formattedDate)
                    }
                }
            }.setType(TimePickerType.DEFAULT)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleSize(20)
                .setContentTextSize(18)
                .setTextColorCenter(Color.BLACK)
                .setTextColorOut(Color.LTGRAY)
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleColor(ContextCompat.getColor(requireContext(),R.color.color_2d2d2d_e6e6e6))
                .setSubmitColor(ContextCompat.getColor(requireContext(),R.color.color_2d2d2d_e6e6e6))
                .setCancelColor(ContextCompat.getColor(requireContext(),R.color.color_2d2d2d_e6e6e6))
                .setTitleBgColor(ContextCompat.getColor(requireContext(),R.color.color_f7f7f7_2C2C2C))
                .setTextColorCenter(ContextCompat.getColor(requireContext(),R.color.color_2d2d2d_e6e6e6))
                .setTextColorOut(ContextCompat.getColor(requireContext(),R.color.color_B3B3B3_959595))
                .setBgColor(ContextCompat.getColor(requireContext(),R.color.color_FFFFFF_212124))
                .setDividerColor(ContextCompat.getColor(requireContext(),R.color.color_E8E8E8_3E3E3E))
                .setSubCalSize(16)
                .setContentTextSize(16)
                .setLineSpacingMultiplier(2.2F)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .setTimeSelectChangeListener(selectChangeListener)

        // Assigned before show, so the change listener can move the wheels from the first scroll
        // on.
        pickerView = pickerBuilder.build()
        pickerView?.show()

    }


    /**
     * Posts a sticky personal_event_update when the view is torn down. Fragment.lifecycleScope
     * lives until the fragment itself is destroyed, so it is still active after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        ChatUIKitFlowBus.withStick<String>("personal_event_update")
            .post(lifecycleScope,"personal_event_update")
    }

    /**
     * Shows loading before the request and dismisses it on completion, even on failure. Errors
     * only show their description as a toast.
     */
    private suspend fun unbind(){

        model.unbindWx()
            .onStart { showLoading(false) }
            .onCompletion { dismissLoading() }
            .catchChatException {
                ToastUtils.showToast(it.description)
            }
            .stateIn(
                lifecycleScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null
            )
            .collect {
                // The state flow replays its null initial value before the request finishes
                if (it == null) return@collect
                ToastUtils.showToast("解绑成功")
                // After a successful unbind, the cached user is updated in memory and saved with
                // setAppUser. Other screens reading EaseChatHelper then see isWx == 0 without a
                // refetch.
                var user =  EaseChatHelper.getInstance().currentUser
                user?.isWx = 0
                EaseChatHelper.getInstance().setAppUser(user!!)
                binding?.editWxValue?.text = "去绑定"
                binding?.editWxValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.colorAccent))

            }
    }

    /**
     * Holds one Bundle that getBundle exposes to the base builder. build attaches that same bundle
     * as the new fragment's arguments.
     */
    class Builder : ChatUIKitBaseFragmentBuilder<Builder>() {
        private val bundle = Bundle()

        override fun getBundle(): Bundle {
            return bundle
        }

        /**
         * Each call creates a new fragment, but they all share this builder's bundle instance.
         */
        fun build(): ProfileEditorFragment {
            return ProfileEditorFragment().apply {
                arguments = bundle
            }
        }
    }
}
