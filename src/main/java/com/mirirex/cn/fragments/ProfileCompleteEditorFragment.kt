/*
 * Collects a new user's nickname, avatar, sex, city and birth date, checks that they are filled
 * in, and submits them through ProfileEditorViewModel. Each picker writes its choice into a
 * select* field and swaps a tips view for a value view. commitUserProfile reads those fields, and
 * only after the update flow yields true does it copy them into the current app user and call
 * fetchUserProfile. That call, on success, posts a profile-modified event and then the close key
 * through ChatUIKitFlowBus via back(). Every network flow is wrapped in a loading overlay, and
 * chat exceptions become toasts.
 */
package com.mirirex.cn.fragments

import android.annotation.SuppressLint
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
import com.mirirex.cn.R
import com.mirirex.cn.bean.CommonViewBean
import com.mirirex.cn.bean.SexBean
import com.mirirex.cn.bean.UserUpdateInfo
import com.mirirex.cn.databinding.FragmentProfileCompleteEditorBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.LocationDataHelper
import com.mirirex.cn.utils.CropEngineImp
import com.mirirex.cn.utils.CustomPickerOptionsPickerBuilder
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.ProfileEditorViewModel
import com.bigkoo.pickerview.view.OptionsPickerView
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
import com.hyphenate.util.EMLog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.xuexiang.xui.widget.picker.widget.TimePickerView
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectChangeListener
import com.xuexiang.xui.widget.picker.widget.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Handles the clicks of all its own controls itself. Its arguments come from Builder, and the
 * KEY_EDITOR_TYPE flag decides whether the back icon shows.
 */
class ProfileCompleteEditorFragment: ChatUIKitBaseFragment<FragmentProfileCompleteEditorBinding>(), View.OnClickListener {
    /**
     * Cleared and refilled each time the sex picker opens, so reopening never duplicates entries.
     */
    private val sexOptions: MutableList<SexBean> = ArrayList()
    /**
     * Stays empty until a cropped image is chosen, and is sent as is, because commitUserProfile
     * does not check the avatar.
     */
    var selectAvatar: String = ""
    /**
     * Holds the id of the chosen SexBean, 2 or 1. While it is null, submitting is blocked.
     */
    var selectSex: Int? = null
    /**
     * Formatted as "yyyy.MM.dd" by the birth picker. It is later stored into the user's age field.
     */
    var selectBirth: String? = null
    /**
     * Set in the same callback as selectProvince, so once this is non-null selectProvince is
     * non-null too, which the !! in commitUserProfile relies on.
     */
    var selectCity: String? = null
    var selectProvince: String? = null
    var mUserUpdateInfo: UserUpdateInfo? = null
    /**
     * Index-aligned with cityList: provinceList[i] and cityList[i] must describe the same province
     * for the two-level picker to pair them correctly.
     */
    private var provinceList: List<CommonViewBean> = mutableListOf()
    private var cityList: List<MutableList<CommonViewBean>> = mutableListOf()

    /**
     * Assigned only in initData, so any path that touches it, such as submit, must run after
     * initData.
     */
    private lateinit var model: ProfileEditorViewModel

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileCompleteEditorBinding
            = FragmentProfileCompleteEditorBinding.inflate(inflater)

    /**
     * If no arguments were set, the back icon keeps its layout default visibility.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        arguments?.let {
            // True means the back icon is hidden; false or an absent key shows it.
            if (it.getBoolean(KEY_EDITOR_TYPE)) {
                getBinding()?.backIcon?.visibility = View.GONE
            } else {
                getBinding()?.backIcon?.visibility = View.VISIBLE
            }
        }
    }

    override fun initListener() {
        super.initListener()
        getBinding()?.let {
            it.profileChooseAvatar.setOnClickListener(this)
            it.profileChooseCity.setOnClickListener(this)
            it.profileChooseBirth.setOnClickListener(this)
            it.backIcon.setOnClickListener(this)
            it.llUpdateNicknameArea.setOnClickListener(this)
            it.profileChooseSex.setOnClickListener(this)
            it.llFinishArea.setOnClickListener(this)
        }
    }

    override fun initData() {
        super.initData()
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        model = ViewModelProvider(this)[ProfileEditorViewModel::class.java]
        provinceList = LocationDataHelper.getInstance().getAllProvinces()
        // Each inner city list is copied into a mutable list to match cityList's declared type.
        // The order of the outer list still follows the provinces.
        cityList = LocationDataHelper.getInstance().getAllCities().map { it.toMutableList() }
        // Loads the update info once, under a loading overlay. A chat exception only produces a
        // toast and leaves mUserUpdateInfo null.
        lifecycleScope.launch {
            model.getUserUpdateInfo()
                .onStart { showLoading(false) }
                .onCompletion { dismissLoading() }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }
                .collect {
                    mUserUpdateInfo = it
                }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.profile_choose_avatar -> {
                // With gallery permission already granted, the picker opens at once. Otherwise a
                // request starts, and the picker opens only if every requested permission is
                // granted. A denial does nothing here.
                if (XXPermissions.isGranted(requireActivity(), *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
                    requireActivity().hideSoftKeyboard()
                    showPicturePickerView()
                } else {
                    XXPermissions.with(requireActivity()).permission(*ChatUIKitConstant.PERMISSIONS_GALLERY).request(object :
                            OnPermissionCallback {

                        override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                            if (allGranted) {
                                requireActivity().hideSoftKeyboard()
                                showPicturePickerView()
                            }
                        }
                    })
                    // Shown right after the request starts, so the explanatory tip appears
                    // alongside the system permission dialog.
                    FloatViewUtils.showPermissionFloatView(requireActivity(), getString(R.string.get_gallery_permission_for_avatar_tip))
                }

            }
            R.id.back_icon -> {
                back()
            }
            R.id.profile_choose_sex -> {
                requireActivity().hideSoftKeyboard()
                showSexPickerView()
            }

            R.id.profile_choose_city -> {
                requireActivity().hideSoftKeyboard()
                showCityPickerView()
            }

            R.id.profile_choose_birth -> {
                requireActivity().hideSoftKeyboard()
                showBirthPickerView()
            }

            R.id.ll_finish_area -> {
                commitUserProfile()
            }
        }
    }

    private fun commitUserProfile() {
        val nickName = getBinding()?.etProfileNickname?.text.toString()
        // The checks run in order (nickname, sex, city, birth), and only the first missing one is
        // reported.
        if (nickName.isEmpty()) {
            ToastUtils.showToast("请输入昵称~~")
            return
        }
        if (selectSex == null) {
            ToastUtils.showToast("请选择性别~~")
            return
        }
        if (selectCity == null) {
            ToastUtils.showToast("请选择城市~~")
            return
        }
        if (selectBirth == null) {
            ToastUtils.showToast("请选择生日~~")
            return
        }
        // Runs the update under a loading overlay. On failure, the error is logged and shown as a
        // toast, and nothing is collected.
        lifecycleScope.launch {
            model.updateUserProfile(selectSex!!, selectCity!!, nickName, selectAvatar, selectProvince!!, selectBirth!!)
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException {
                    EMLog.i("ProfileCompleteEditorFragment:refresh", it.description)
                    ToastUtils.showToast(it.description)
                }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect {
                    if (it == true) {
                        // Copies the current user with the submitted values so the local app user
                        // matches the server before the profile is fetched again.
                        val info = EaseChatHelper.instance.currentUser?.copy(
                            nickname = nickName,
                            header = selectAvatar,
                            gender = selectSex!!,
                            province = selectProvince!!,
                            area = selectCity!!,
                            age = selectBirth!!
                        )
                        EaseChatHelper.instance.setAppUser(
                            info!!
                        )
                        // Runs only after a successful update, so a failed update never closes the
                        // editor.
                        fetchUserProfile()
                    }
                }
        }
    }

    /**
     * Re-fetches the profile. Only a true result notifies other screens and closes the editor.
     */
    fun fetchUserProfile() {
        lifecycleScope.launch {
            model.getUserProfile()
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect {
                    if (it == true) {
                        //refresh login user field.
                        val key = ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_modify_profile"
                        ChatUIKitFlowBus.with<ChatUIKitEvent>(key)
                            .post(
                                lifecycleScope, ChatUIKitEvent(key, ChatUIKitEvent.TYPE.MESSAGE))
                        // Closing happens after the event is posted, so listeners are notified
                        // first.
                        back()
                    }
                }
        }
    }

    /**
     * Posts the close key on the flow bus and does nothing else. Whichever subscriber listens on
     * that key performs the actual close.
     */
    fun back() {
        ChatUIKitFlowBus.with<String>("profile_editor_activity_close_key")
            .post(lifecycleScope, "profile_editor_activity_close_key")
    }

    /**
     * Styles the selector's selected-count badge and selected text with the accent color before
     * opening it.
     */
    private fun showPicturePickerView() {
        val selectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle = BottomNavBarStyle()
        //设置选中后的文字颜色值
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        selectorStyle.setSelectMainStyle(selectMainStyle)

        // Limits the gallery to exactly one image with the camera entry hidden, and passes the
        // image through the crop engine so that cutPath is set.
        PictureSelector.create(requireContext())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImp.getInstance())
            .setMinSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setCropEngine(CropEngineImp.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.isNotEmpty()) {
                        Log.i("Selector Picture", result[0].cutPath)
                        // Posted to the UI thread because the view and the binding are updated
                        // here.
                        requireActivity().runOnUiThread {
                            // Uses the cropped file path rather than the original, both for upload
                            // and for the preview.
                            selectAvatar = result[0].cutPath
                            getBinding()?.profileUserAvatar?.scaleType = ImageView.ScaleType.CENTER_CROP
                            getBinding()?.profileUserAvatar?.load(result[0].cutPath) {
                                placeholder(R.color.gray_background)
                            }
                            getBinding()?.profileUserAvatar?.visibility = View.VISIBLE
                            getBinding()?.editAvatarTips?.visibility = View.GONE
                        }
                    }
                }

                // Cancelling leaves any earlier avatar choice and its preview untouched.
                override fun onCancel() {
                }
            })
    }

    private fun showSexPickerView() {
        // Rebuilt on every open; the picker's options1 index maps straight into this list.
        sexOptions.clear()
        sexOptions.add(SexBean("女", 2))
        sexOptions.add(SexBean("男", 1))
        val pvOptions: OptionsPickerView<SexBean> = CustomPickerOptionsPickerBuilder(requireContext()
        ) { options1, options2, options3, v ->
                getBinding()?.editSexValue?.visibility = View.VISIBLE
                getBinding()?.editSexValue?.text = sexOptions[options1].name
                getBinding()?.editSexTips?.visibility = View.GONE
                // Stores the numeric id, not the label, for submission.
                selectSex = sexOptions[options1].id
            }
            .setOutSideCancelable(true)
            .build()
        pvOptions.setPicker(sexOptions)
        pvOptions.show()
    }

    private fun showCityPickerView() {
        val pvOptions: OptionsPickerView<CommonViewBean> = CustomPickerOptionsPickerBuilder(requireContext()
        ) { options1, options2, options3, v ->
                val province = provinceList[options1].name!!
                // Only the city name is shown in the view, while both province and city are kept
                // for submission.
                val city = cityList[options1][options2].name!!
                getBinding()?.editCityTips?.visibility = View.GONE
                getBinding()?.editCityValue?.visibility = View.VISIBLE
                getBinding()?.editCityValue?.text = city
                selectCity = city
                selectProvince = province
            }
            .setOutSideCancelable(true)
            .build()
        pvOptions.setPicker(provinceList, cityList)
        pvOptions.show()
    }

    private fun showBirthPickerView() {
        // selectedDate and endDate start at the current moment, so the wheel cannot go past today.
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // Sets the earliest selectable date to the first day of 1900 (month index 0).
        startDate[1900, 0] = 1
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val currentMonth = Calendar.getInstance()[Calendar.MONTH] + 1
        val currentDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]
        // The wheel initially sits 14 years back from the current year, with today's month and
        // day.
        val minYear = currentYear - 14
        selectedDate[Calendar.YEAR] = minYear
        // Declared before the listeners so the change listener can reset the wheel. It is assigned
        // by the builder call below before any scroll can happen.
        var pvTime: TimePickerView? = null
        // Scrolling to a date under 14 years old snaps the wheel back to the latest allowed date
        val changeListener =
            OnTimeSelectChangeListener { date ->
                @SuppressLint("SimpleDateFormat")
                val format = SimpleDateFormat("yyyy.MM.dd")
                val selectedDateStr = format.format(date)
                val calendar = Calendar.getInstance()
                calendar.time = date
                val selectedYear = calendar[Calendar.YEAR]
                val selectedMonth = calendar[Calendar.MONTH] + 1
                val selectedDay = calendar[Calendar.DAY_OF_MONTH]
                // Age is computed as the year difference, reduced by one if this year's birthday
                // has not yet arrived. For example, on month 6 day 10, a date 14 years back on
                // month 6 day 11 gives 14, then 13.
                var age = currentYear - selectedYear
                if (currentMonth < selectedMonth || (
                            currentMonth == selectedMonth
                                    && currentDay < selectedDay)) {
                    age -= 1
                }
                // A date that makes the user younger than 14 is replaced by the same month and day
                // 14 years back, which is the latest allowed date.
                if (age < 14) {
                    calendar[Calendar.YEAR] = minYear
                    calendar[Calendar.MONTH] = currentMonth - 1
                    calendar[Calendar.DAY_OF_MONTH] = currentDay
                    pvTime?.setDate(calendar)
                }
            }

        // Runs on confirm, and is the only place where selectBirth and the displayed value change.
        val listener = OnTimeSelectListener { date, v ->
            @SuppressLint("SimpleDateFormat") val format = SimpleDateFormat("yyyy.MM.dd")
            val selectedDateStr = format.format(date)
            val calendar = Calendar.getInstance()
            calendar.time = date
            val selectedYear = calendar[Calendar.YEAR]
            // Compares whole years only. Dates younger than 14 have already been snapped back by
            // the change listener while scrolling.
            val age = currentYear - selectedYear
            if (age < 14) {
                return@OnTimeSelectListener
            }
            getBinding()?.editBirthTips?.visibility = View.GONE
            getBinding()?.editBirthValue?.visibility = View.VISIBLE
            getBinding()?.editBirthValue?.text = selectedDateStr
            selectBirth = selectedDateStr
        }

        // The range runs from the first day of 1900 to now. listener handles the confirm and
        // changeListener handles each scroll.
        pvTime = TimePickerBuilder(requireContext(), listener)
            .setType(TimePickerType.DEFAULT)
            .setCancelText("取消")
            .setSubmitText("确定")
            .setTitleSize(20)
            .setContentTextSize(18)
            .setTextColorCenter(Color.BLACK)
            .setTextColorOut(Color.LTGRAY)
            .setTitleText("")
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setTitleColor(ContextCompat.getColor(requireContext(), R.color.color_2d2d2d_e6e6e6)) //标题文字颜色
            .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.color_2d2d2d_e6e6e6)) //确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(requireContext(), R.color.color_2d2d2d_e6e6e6)) //取消按钮文字颜色
            .setTitleBgColor(ContextCompat.getColor(requireContext(), R.color.color_f7f7f7_2C2C2C)) //标题背景颜色 Night mode
            .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.color_2d2d2d_e6e6e6)) //滚轮文字颜色
            .setTextColorOut(ContextCompat.getColor(requireContext(), R.color.color_B3B3B3_959595)) //滚轮文字颜色
            .setBgColor(ContextCompat.getColor(requireContext(), R.color.color_FFFFFF_212124)) //滚轮背景颜色 Night mode
            .setDividerColor(ContextCompat.getColor(requireContext(), R.color.color_E8E8E8_3E3E3E)) //分割线颜色
            .setSubCalSize(16)
            .setContentTextSize(16)
            .setLineSpacingMultiplier(2.2f)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isCenterLabel(false)
            .isDialog(false)
            .setTimeSelectChangeListener(changeListener)
            .build()

        // Shown as an overlay rather than a dialog, because isDialog is false.
        pvTime.show()
    }

    /**
     * Configures a new fragment through the shared base builder, then attaches the collected
     * bundle as its arguments.
     */
    class Builder : ChatUIKitBaseFragmentBuilder<Builder>() {

        private val bundle = Bundle()
        /**
         * The same instance is attached by build(), so entries written to it before build() reach
         * initView.
         */
        override fun getBundle(): Bundle {
            return bundle
        }

        /**
         * Each call creates a new fragment but reuses this builder's bundle.
         */
        fun build(): ProfileCompleteEditorFragment {
            return ProfileCompleteEditorFragment().apply { arguments = bundle }
        }
    }

    companion object {
        const val TAG = "ProfileCompleteEditorFragment"
        /**
         * Argument key read in initView: true hides the back icon.
         */
        const val KEY_EDITOR_TYPE = "editor_type"
    }

}
