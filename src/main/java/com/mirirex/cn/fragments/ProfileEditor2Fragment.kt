/*
 * Backs a profile-editing screen: initData fills the views from the current chat user,
 * initListener wires the click handlers and event-bus listeners, and onClick opens pickers for
 * avatar, region and birthday. Picker results are passed to ProfileEditorViewModel or helper
 * actions inside lifecycleScope. View-model flows are wrapped with loading callbacks and
 * catchChatException, so failures become toasts instead of propagating. Binding WeChat is a round
 * trip: bindWX sends an auth request, the reply arrives on the "wx_login_event" channel,
 * performWXBind exchanges the code, and fetchUserInfo then posts "fetch_user_info_success", which
 * the phone-label listener consumes. mUserUpdateInfo loads asynchronously, so the handlers that
 * need it do nothing until it has arrived.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import coil.load

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.BindPhoneActivity
import com.mirirex.cn.activity.ProfileEditor2Activity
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
import java.util.Calendar

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

/**
 * The fragment is its own View.OnClickListener, so every clickable row goes through the single
 * onClick dispatcher, which branches on view id.
 */
class ProfileEditor2Fragment : ChatUIKitBaseFragment<FragmentProfileEditorBinding>(), View.OnClickListener {

    /**
     * Assigned in initData, so every handler that calls the view model depends on initData having
     * run first.
     */
    lateinit var model: ProfileEditorViewModel
    var selectBirth: String? = null
    private var selectSex: Int? = null
    private var selectProvince: String? = null
    private var selectCity:String? = null

    /**
     * Holds the cropped file path of the most recently picked avatar; it is set on the UI thread
     * in the picture picker callback.
     */
    private var selectAvatar:String? = null

    /**
     * Filled asynchronously by the getUserUpdateInfo collector in initData; onClick checks
     * isInitialized before reading it, because reading an unset lateinit throws.
     */
    lateinit var mUserUpdateInfo: UserUpdateInfo
    private val sexOptions: MutableList<SexBean> = mutableListOf()

    /**
     * provinceList and cityList are parallel: cityList[i] holds the cities of provinceList[i], and
     * the region picker indexes both with the same first option.
     */
    private var provinceList: List<CommonViewBean> = mutableListOf()
    private var cityList: List<List<CommonViewBean>> = mutableListOf()

    /**
     * Stores the register flag in its own bundle when constructed; build attaches that same bundle
     * to a new fragment as its arguments.
     */
    class Builder(register: Boolean) : ChatUIKitBaseFragmentBuilder<Builder>() {

        private val bundle: Bundle = Bundle()

        init {
            // Read back under the same key in initView to decide whether the back icon is shown.
            bundle.putBoolean(KEY_EDITOR_TYPE, register)
        }

        override fun getBundle(): Bundle {
            return bundle
        }

        fun build(): ProfileEditor2Fragment {
            val fragment = ProfileEditor2Fragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Inflates without a parent, so the root argument is not used.
     */
    override fun getViewBinding(inflater: LayoutInflater, root: ViewGroup?): FragmentProfileEditorBinding? {
        return FragmentProfileEditorBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        val bundle = arguments
        if (bundle != null) {
            // In register mode the back icon is hidden, otherwise shown; with no arguments at all,
            // the visibility set in the layout is left unchanged.
            val isRegister = bundle.getBoolean(KEY_EDITOR_TYPE)
            if (isRegister == true){
                binding?.backIcon?.visibility = View.GONE
            } else {
                binding?.backIcon?.visibility = View.VISIBLE
            }
        }

    }

    override fun initListener() {
        super.initListener()
        binding?.profileChooseAvatar?.setOnClickListener(this)
        binding?.profileChooseCity?.setOnClickListener(this)
        binding?.profileChooseBirth?.setOnClickListener(this)
        binding?.profileChoosePhone?.setOnClickListener(this)

        binding?.backIcon?.setOnClickListener(this)
        binding?.llLogOutArea?.setOnClickListener(this)
        binding?.llCancelAccountArea?.setOnClickListener(this)
        binding?.llUpdateNicknameArea?.setOnClickListener(this)
        binding?.rlPrivacyPolicyArea?.setOnClickListener(this)
        binding?.rlTermOfServiceArea?.setOnClickListener(this)
        binding?.llWxInfo?.setOnClickListener(this)

        // The channel name joins the update and message constants with a fixed suffix, so only
        // posts that use exactly this joined key reach the handler; it refreshes only the nickname
        // label, and only when the event reports a message change.
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + "user_modify_profile")
            .register(this@ProfileEditor2Fragment){ event ->
            //Update user profile
            if (event.isMessageChange) {
                val currentUser = EaseChatHelper.getInstance().currentUser
                if (currentUser != null){
                    binding?.etProfileNickname?.text = currentUser.nickname
                }

            }
        }

        //微信登录结果处理
        ChatUIKitFlowBus.with<SendAuth.Resp>("wx_login_event")
            .register(this@ProfileEditor2Fragment) { response ->
                Log.d("WXLoginActivity", "onResp: ${response.errCode}")
                handleWXLoginResult(response)
            }


        // Re-renders the phone row whenever fetchUserInfo reports success, for example after a
        // WeChat bind; the event payload is ignored and the data is read from the current user.
        ChatUIKitFlowBus.with<MessageEvent<*>>("fetch_user_info_success")
            .register(this@ProfileEditor2Fragment) {
                val currentUser = EaseChatHelper.getInstance().currentUser
                if (currentUser != null){
                    // A null or empty phone shows the bind prompt in the accent colour; otherwise
                    // the number is shown in the muted colour, matching the rule used in initData.
                    if (currentUser.iphone.isNullOrEmpty()){
                        binding?.editPhoneValue?.text = "立即绑定"
                        binding?.editPhoneValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent))
                    } else {
                        binding?.editPhoneValue?.text = currentUser.iphone
                        binding?.editPhoneValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_A7A7A7_959595))
                    }
                }
            }

    }

    // 处理微信登录结果
    private fun handleWXLoginResult(response: SendAuth.Resp) {
        // A success code with a null auth code still counts as a failure; the run block executes
        // only when response.code is null, because the let block returns Unit otherwise.
        when (response.errCode) {
            BaseResp.ErrCode.ERR_OK -> response.code?.let {
                Log.d("WXLoginActivity", "WeChat login success")
                performWXBind(it)
            } ?: run {
                ToastUtils.showToast("登录失败")
            }

            BaseResp.ErrCode.ERR_AUTH_DENIED -> ToastUtils.showToast("用户取消授权")
            BaseResp.ErrCode.ERR_USER_CANCEL -> ToastUtils.showToast("用户取消")
            else -> ToastUtils.showToast("微信授权失败")
        }
    }

    /**
     * Sends the WeChat auth code to the view model and, once it produces a non-null result,
     * reloads the profile so dependent labels refresh.
     */
    private fun performWXBind(code: String) {
        lifecycleScope.launch {
            // stateIn turns the flow into a StateFlow whose first value is the null initial value,
            // so the collector below sees null before the real result and must skip it.
            model.bindWxToPhone(code)
                .onStart {
                    showLoading(false)
                }.onCompletion {
                    dismissLoading()
                }.catchChatException { exception ->
                    ToastUtils.showToast("${exception.errorCode},${exception.message}")
                }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect {
                    if (it != null) {
                        fetchUserInfo()
                    }
                }
        }

    }

    /**
     * Runs only for a logged-in user; on a non-null profile result it announces success on the bus
     * rather than updating views directly, leaving rendering to the listener in initListener.
     */
    fun fetchUserInfo () {
        if (EaseChatHelper.getInstance().isLogined()){
            lifecycleScope.launch {
                model.getUserProfile()
                    .onStart{
                    }.onCompletion {
                    }.catchChatException { exception ->
                        toastCenter(ActivityUtils.getTopActivity(), "获取个人信息接口失败：${exception.errorCode},${exception.message}")
                    }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                    .collect {
                        if (it != null) {
                            // Posting on this channel triggers the phone-label refresh registered
                            // in initListener.
                            ChatUIKitFlowBus.with<MessageEvent<*>>("fetch_user_info_success").post(lifecycleScope, MessageEvent<Any>("fetch_user_info_success"))
                        }
                    }
            }
        }
    }

    /**
     * Creates the view model before anything else here, fills the local option lists, renders the
     * cached current user, and then starts loading the update quotas.
     */
    override fun initData() {
        super.initData()
        model = ViewModelProvider(this)[ProfileEditorViewModel::class.java]

        // Each label is paired with the numeric gender code; the render below maps only code 1 to
        // the first of these labels.
        sexOptions.add(SexBean("女",2))
        sexOptions.add(SexBean("男",1))

        // The location helper supplies both levels at once, which keeps the province and city
        // lists aligned by index.
        provinceList = LocationDataHelper.getInstance().getAllProvinces()
        cityList =  LocationDataHelper.getInstance().getAllCities()

        val currentUser = EaseChatHelper.getInstance().currentUser
        if (currentUser != null){
            binding?.profileUserAvatar?.visibility = View.VISIBLE
            binding?.profileUserAvatar?.load(currentUser.header){}
            binding?.etProfileNickname?.text = currentUser.nickname

            // Any gender value other than 1, including an unset one, renders the other label.
            if (currentUser.gender == 1){
                binding?.editSexValue?.text = "男"
            } else {
                binding?.editSexValue?.text = "女"
            }

            binding?.editCityValue?.text = currentUser.area
            binding?.editBirthValue?.text = currentUser.age

            if (currentUser.iphone.isNullOrEmpty()){
                binding?.editPhoneValue?.text = "立即绑定"
                binding?.editPhoneValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent))
            } else {
                binding?.editPhoneValue?.text = currentUser.iphone
                binding?.editPhoneValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_A7A7A7_959595))
            }

            // Only isWx equal to 1 counts as bound; the WeChat nickname is then shown muted, and
            // otherwise a bind prompt is shown in the accent colour.
            if (currentUser.isWx == 1){
                binding?.editWxValue?.text = currentUser.wxNickname
                binding?.editWxValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.color_A7A7A7_959595))
            } else {
                binding?.editWxValue?.text = "去绑定"
                binding?.editWxValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent))
            }
        }
        // No loading indicator is shown here; an error becomes a centred toast, and
        // mUserUpdateInfo stays unset, so the avatar and nickname rows stay inert.
        lifecycleScope.launch {
            model.getUserUpdateInfo()
                .catchChatException { exception ->
                    toastCenter(ActivityUtils.getTopActivity(), exception?.errorCode.toString()+","+exception?.message)
                }    // 错误处理放在最后
                .collect {
                    // Null emissions are skipped, so an earlier non-null value is never replaced
                    // by null.
                    it?.let { info -> mUserUpdateInfo = info }
                }
        }
    }

    /**
     * Dispatches on view id; ids with no branch are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.profile_choose_avatar -> {
                // Ignores the tap until the update quotas have loaded.
                if (!::mUserUpdateInfo.isInitialized) {
                    return
                }
                // The remaining avatar-change count must be positive: with 0 the user gets a toast
                // and the picker never opens.
                if (mUserUpdateInfo.headerUpdateNum <= 0) {
                    toastCenter(ActivityUtils.getTopActivity(), "本月更换头像次数不足")
                    return
                }

                // If the gallery permissions are already granted, the picker opens directly;
                // otherwise they are requested first.
                if (XXPermissions.isGranted(requireContext(), *ChatUIKitConstant.PERMISSIONS_GALLERY)){
                    requireActivity().hideSoftKeyboard()
                    showPicturePickerView()
                } else {
                    XXPermissions.with(requireActivity())
                        .permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                        .request(object :OnPermissionCallback{
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                // The picker opens only if every requested permission was granted;
                                // a partial grant does nothing.
                                if (allGranted) {
                                    requireActivity().hideSoftKeyboard()
                                    showPicturePickerView()
                                }
                            }

                        })

                    // The explanation overlay is shown right after the request starts, so it
                    // appears while the system permission prompt is up.
                    FloatViewUtils.showPermissionFloatView(
                        requireActivity(),
                        getString(R.string.get_gallery_permission_for_avatar_tip)
                    )
                }

            }
            R.id.profile_choose_birth -> {
                requireActivity().hideSoftKeyboard()
                showBirthPickerView()
            }
            R.id.profile_choose_city -> {
                requireActivity().hideSoftKeyboard()
                showCityPickerView()
            }
            R.id.back_icon -> {
                // Closes the hosting ProfileEditor2Activity through the application's lifecycle
                // callbacks rather than finishing requireActivity directly.
                val cb = BDGApplication.getInstance().getLifecycleCallbacks()
                cb.finishTarget(ProfileEditor2Activity::class.java)
            }
            R.id.ll_log_out_area -> {

                // Logout shows a loading indicator for the whole call; an error becomes a toast
                // and the screen stays open.
                lifecycleScope.launch {
                    model.outLogin()
                        .onStart {
                            showLoading(false)
                        }
                        .onCompletion {
                            dismissLoading()
                        }
                        .catchChatException { exception ->
                            ToastUtils.showToast("${exception.errorCode},${exception.message}")
                        }
                        .collect {
                            // The activity is finished on every value the logout flow emits,
                            // whatever that value is.
                            requireActivity().finish()
                        }
                }
            }
            R.id.ll_cancel_account_area -> {
                // Nothing runs until the user confirms in the dialog; cancel does nothing.
                AccountCancellationConfirmDialogFragment.Builder.with(requireActivity())
                    .setListener(object : AccountCancellationConfirmDialogFragment.Listener {
                        override fun logOff() {
                            lifecycleScope.launch {
                                // The LogOff action receives this fragment and is invoked inside
                                // lifecycleScope, so it stops if the fragment's lifecycle ends.
                                LogOff(this@ProfileEditor2Fragment).invoke()
                            }
                        }

                        override fun cancel() {}
                    })
                    .show()
            }
            R.id.ll_update_nickname_area -> {
                // Like the avatar row, the nickname screen needs the loaded quotas, because it is
                // started with mUserUpdateInfo.
                if (!::mUserUpdateInfo.isInitialized) {
                    return
                }
                requireActivity().hideSoftKeyboard()
                UpdatePersonalNameActivity.start(requireContext(), mUserUpdateInfo)
            }
            R.id.rl_privacy_policy_area -> {
                WebviewActivity.start(requireContext(), getString(R.string.title_privacy_protocol), "https://privacy.app.example")
            }
            R.id.rl_term_of_service_area -> {
                WebviewActivity.start(requireContext(), getString(R.string.title_user_protocol), "https://terms.app.example")
            }
            R.id.ll_wx_info -> {
                val currentUser = EaseChatHelper.getInstance().currentUser
                // A null current user falls through to binding, the same as an unbound one.
                if (currentUser != null && currentUser.isWx == 1){
                    showUnBindWxDialog()

                } else {
                    bindWX()
                }
            }
            R.id.profile_choose_phone -> {
                val currentUser = EaseChatHelper.getInstance().currentUser
                // Tapping a row that already shows a phone number does nothing; only a missing
                // user or an empty number opens the bind screen.
                if (currentUser == null || currentUser.iphone.isNullOrEmpty()){
                    BindPhoneActivity.start(requireContext())
                }
            }

        }
    }

    /**
     * Only sends the auth request; the reply is handled by the "wx_login_event" listener
     * registered in initListener.
     */
    private fun bindWX(){
        val api = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID",false)
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        api.sendReq(req)
    }

    /**
     * Unbinding happens only after the dialog's confirm callback.
     */
    private fun showUnBindWxDialog(){
        UnBindWxDialogFragment.Builder.with(requireActivity())
            .setListener(object : UnBindWxDialogFragment.Listener {
                override fun unbind() {
                    lifecycleScope.launch {
                        // The action is given both this fragment and the launched coroutine scope.
                        UnbindWxAction(this@ProfileEditor2Fragment).invoke(this)
                    }
                }

                override fun cancel() {}
            })
            .show()
    }

    companion object {
        const val TAG: String = "ProfileEditorFragment"
        /**
         * Shared by the Builder, which writes the flag, and initView, which reads it.
         */
        const val KEY_EDITOR_TYPE = "editor_type"
    }


    /**
     * Styles the picker's selection badges and texts with the accent colour before opening it.
     */
    private fun showPicturePickerView(){
        val mPictureSelectorStyle = PictureSelectorStyle().apply {
            val bottomBarStyle = BottomNavBarStyle().apply {
                this.bottomSelectNumResources = R.drawable.ic_accent_circle_bg
                this.bottomPreviewSelectTextColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
            }
            this.bottomBarStyle = bottomBarStyle
            val selectMainStyle = SelectMainStyle().apply {
                this.previewSelectTextColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
                this.selectTextColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
            }
            this.selectMainStyle = selectMainStyle
        }

        // Minimum and maximum of 1 make it a single-image picker; the camera tile is hidden, and
        // with a crop engine set, the cropped file path (cutPath) is what gets used.
        PictureSelector.create(requireContext())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImp.getInstance())
            .setMinSelectNum(1)
            .setSelectorUIStyle(mPictureSelectorStyle)
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setCropEngine(CropEngineImp.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A cancelled or empty result changes nothing.
                    if (!result.isNullOrEmpty()) {
                        Log.i("Selector Picture", result[0].cutPath)
                        // The upload and the local preview below start independently; the preview
                        // does not wait for the update to succeed.
                        lifecycleScope.launch {
                            updatePictureProfile(result)
                        }

                        // The callback thread is not assumed to be the main thread, so the view
                        // changes are posted to it.
                        requireActivity().runOnUiThread {
                            selectAvatar = result[0].cutPath
                            binding?.profileUserAvatar?.scaleType = ImageView.ScaleType.CENTER_CROP
                            binding?.profileUserAvatar?.load(result[0].cutPath){
                                placeholder(R.color.gray_background)
                            }
                            binding?.profileUserAvatar?.visibility = View.VISIBLE
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Shows a two-level region picker; picking a region updates the label and saved fields right
     * away, then launches the server update.
     */
    private fun showCityPickerView(){

        // options1 indexes the province and options2 the city within that province; options3 is
        // unused. For example, options1 = 2 and options2 = 0 picks provinceList[2] and
        // cityList[2][0].
        val pvOptions = CustomPickerOptionsPickerBuilder(requireContext()) { options1: Int, options2: Int, options3: Int, v: View? ->
            // 返回的分别是三个级别的选中位置

            val province: String = provinceList[options1].name!!
            val city: String = cityList[options1][options2].name!!

            binding?.editCityValue?.text = city
            selectCity = city
            selectProvince = province

            lifecycleScope.launch {
                updateCityProfile(city, province)
            }

        }
            .setOutSideCancelable(true)
            .build<CommonViewBean>()

        // The city list must stay index-aligned with provinceList so that the lookups in the
        // callback match.
        pvOptions.setPicker(provinceList, cityList)
        pvOptions.show()
    }

    /**
     * Shows a date wheel limited to past dates, preselected at 14 years before today, and keeps
     * the wheel from resting on a date less than 14 years back.
     */
    private fun showBirthPickerView(){

        val selectedDate = Calendar.getInstance()

        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Calendar.set(year, month, day) with a zero-based month sets the first day of the first
        // month of the earliest allowed year; endDate stays at today, so future dates cannot be
        // picked.
        startDate[1900, 0] = 1

        // Indices 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, hence
        // the + 1.
        val currentYear = Calendar.getInstance()[1]
        val currentMonth = Calendar.getInstance()[2] + 1
        val currentDay = Calendar.getInstance()[5]
        // Only the year is shifted back, so the default date keeps today's month and day.
        val latestBirthYear = currentYear - 14
        selectedDate[Calendar.YEAR] = latestBirthYear

        // Declared before the builder so that the change listener can capture it; it is filled
        // once build returns, before any scroll can fire.
        var pickerView: TimePickerView? = null

        pickerView = TimePickerBuilder(requireContext()) { date, v ->
            val selectBirth = SimpleDateFormat("yyyy.MM.dd").format(date!!)
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.time = date
            val selectedYear = selectedCalendar[Calendar.YEAR]

            // Submission compares years only: with the current year Y, any pick in year Y - 13 or
            // later returns without saving, while a pick in Y - 14 passes whatever its month and
            // day.
            if ((currentYear - selectedYear) < 14) {
                return@TimePickerBuilder
            }

            // The formatted "yyyy.MM.dd" string is handed to BirthUpdateLambda, which runs in a
            // coroutine tied to the fragment's lifecycle.
            lifecycleScope.launch {
                BirthUpdateLambda(this@ProfileEditor2Fragment, selectBirth)()
            }

        }
            .setType(TimePickerType.DEFAULT)
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setTitleSize(20)//标题文字大小
            .setContentTextSize(18)//滚轮文字大小
            .setTextColorCenter(Color.BLACK)
            .setTextColorOut(Color.LTGRAY)
            .setTitleText("")
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setTitleColor(ContextCompat.getColor(requireContext(), R.color.color_2d2d2d_e6e6e6))//标题文字颜色
            .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.color_2d2d2d_e6e6e6))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(requireContext(), R.color.color_2d2d2d_e6e6e6))//取消按钮文字颜色
            .setTitleBgColor(ContextCompat.getColor(requireContext(), R.color.color_f7f7f7_2C2C2C))//标题背景颜色 Night mode
            .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.color_2d2d2d_e6e6e6))
            .setTextColorOut(ContextCompat.getColor(requireContext(), R.color.color_B3B3B3_959595))
            .setBgColor(ContextCompat.getColor(requireContext(), R.color.color_FFFFFF_212124))
            .setDividerColor(ContextCompat.getColor(requireContext(), R.color.color_E8E8E8_3E3E3E))
            .setSubCalSize(16)//确定和取消文字大小
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.2f)//设置两横线之间的间隔倍数
            .setDate(selectedDate)//默认选中 14 年前的今天
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label
            .isDialog(false)//是否以对话框形式显示
            .setTimeSelectChangeListener(OnTimeSelectChangeListener { date ->
                SimpleDateFormat("yyyy.MM.dd").format(date)
                // Runs each time the wheels settle and computes the exact age to the day, not just
                // by year.
                val selectedCalendar = Calendar.getInstance()
                selectedCalendar.time = date
                val selectedYear = selectedCalendar[Calendar.YEAR]
                val age = currentYear - selectedYear

                // 如果还没过生日，年龄减1
                val finalAge = if (currentMonth < selectedCalendar[Calendar.MONTH] + 1 ||
                    (currentMonth == selectedCalendar[Calendar.MONTH] + 1 && currentDay < selectedCalendar[Calendar.DAY_OF_MONTH])) {
                    // Example: today is day 10 of month 5; a pick in month 6, or in month 5 on day
                    // 12, has not yet had its birthday this year, so one year is subtracted.
                    age - 1
                } else {
                    age
                }

                // 未满 14 岁时滚回最晚可选日期
                if (finalAge < 14) {
                    // Any pick under 14 snaps the wheels back to the latest allowed date, which is
                    // today's month and day in latestBirthYear.
                    selectedCalendar[Calendar.YEAR] = latestBirthYear
                    selectedCalendar[Calendar.MONTH] = currentMonth - 1
                    selectedCalendar[Calendar.DAY_OF_MONTH] = currentDay
                    pickerView?.setDate(selectedCalendar)
                }
            })
            .build()

        // The wheel is shown in place, not as a dialog, because isDialog was set to false.
        pickerView?.show()

    }

    /**
     * Posts a sticky event when the view goes away, so a subscriber that registers later still
     * receives the last "personal_event_update".
     */
    override fun onDestroyView() {
        super.onDestroyView()

        ChatUIKitFlowBus.withStick<String>("personal_event_update")
            .post(lifecycleScope, "personal_event_update")
    }
}
