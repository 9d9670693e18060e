/*
 * Collects a user's nickname, avatar, gender, province and city, and birth date, then submits them
 * and closes the hosting profile editor screen. Each picker dialog writes its choice into a
 * nullable field and shows it in the layout. The commit path checks those fields and sends them
 * through ProfileEditorViewModel. On success it patches the cached current user in EaseChatHelper,
 * refetches the profile, posts a bus event and finishes the activity. The view model is created in
 * initData, so the submit handlers depend on initData having run first, and the location lists
 * must stay index-aligned so that cityList[i] holds the cities of provinceList[i].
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
import coil.Coil
import coil.request.ImageRequest
import com.bigkoo.pickerview.view.OptionsPickerView
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.ProfileEditor2Activity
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
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener itself, so a single onClick dispatches every tappable row by its
 * view id.
 */
class ProfileCompleteEditor2Fragment : ChatUIKitBaseFragment<FragmentProfileCompleteEditorBinding>(),
    View.OnClickListener {

    /**
     * Filled from the view model's getUserUpdateInfo flow when data loads; each emitted value
     * replaces the previous one.
     */
    var mUserUpdateInfo: UserUpdateInfo? = null
    companion object {
        const val KEY_EDITOR_TYPE = "editor_type"
        const val TAG = "ProfileCompleteEditorFragment"
    }

    /**
     * Lateinit and assigned in initData; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: ProfileEditorViewModel

    /**
     * Gender id from the sex picker, either 2 or 1 as built in showSexPickerView; it stays null
     * until the user picks, and that blocks submission.
     */
    var selectSex: Int?= null
    /**
     * City and province are written in the same picker callback, which is why commitUserProfile
     * checks only selectCity and then unwraps selectProvince with !!.
     */
    var selectCity: String? = null
    var selectProvince: String? = null
    /**
     * Birth date text in yyyy.MM.dd form, set only when the age check in the birth picker's submit
     * listener passes.
     */
    var selectBirth: String? = null

    // 性别选项数据
    private val sexOptions = ArrayList<SexBean>()
    // 省份数据
    private var provinceList: List<CommonViewBean> = ArrayList()
    // 城市数据 城市与省份的数量是一样的
    private var cityList: List<List<CommonViewBean>> = ArrayList()

    /**
     * Inflates with no parent ViewGroup, so the root view is not attached to a container at this
     * point.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProfileCompleteEditorBinding? {
        return FragmentProfileCompleteEditorBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The back arrow is hidden on this screen, though initListener still wires its click to
        // back().
        binding?.backIcon?.visibility = View.GONE
    }

    /**
     * Every listed view routes to this fragment's onClick, so a new tappable view needs a line
     * here and a matching branch there.
     */
    override fun initListener() {
        super.initListener()
        binding?.apply {
            profileChooseAvatar.setOnClickListener(this@ProfileCompleteEditor2Fragment)
            profileChooseCity.setOnClickListener(this@ProfileCompleteEditor2Fragment)
            profileChooseBirth.setOnClickListener(this@ProfileCompleteEditor2Fragment)
            backIcon.setOnClickListener(this@ProfileCompleteEditor2Fragment)
            llUpdateNicknameArea.setOnClickListener(this@ProfileCompleteEditor2Fragment)
            profileChooseSex.setOnClickListener(this@ProfileCompleteEditor2Fragment)
            llFinishArea.setOnClickListener(this@ProfileCompleteEditor2Fragment)
        }
    }

    override fun initData() {
        super.initData()
        // Scoped to this fragment, so the model and its state live as long as the fragment, not
        // the activity.
        model = ViewModelProvider(this)[ProfileEditorViewModel::class.java]
        // 初始化省市区数据
        provinceList = LocationDataHelper.getInstance().getAllProvinces()
        // Loaded eagerly so the city picker opens without waiting, and both lists come from the
        // same helper to keep them aligned by province index.
        cityList = LocationDataHelper.getInstance().getAllCities()

        // onStart shows the loading indicator and onCompletion hides it after success or failure
        // alike; chat exceptions are reported as a toast.
        lifecycleScope.launch {
            model.getUserUpdateInfo().onStart {
                showLoading(false)
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }.collect{
                mUserUpdateInfo = it
            }
        }
    }

    /**
     * Ids not listed here, including ll_update_nickname_area, which does have a listener, fall
     * through with no action.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.profile_choose_avatar->{
                // With gallery permission already granted the picker opens at once; the soft
                // keyboard is hidden first so it does not cover the picker.
                if (XXPermissions.isGranted(requireActivity(), *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
                    requireActivity().hideSoftKeyboard()
                    showPicturePickerView()
                } else {
                    // Otherwise a permission request runs, and a floating tip explains why the
                    // gallery is needed while the request is shown.
                    XXPermissions.with(requireActivity()).permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                        .request(object :OnPermissionCallback{
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // all is false when only some of the gallery permissions were
                                // granted; nothing opens then, and the user has to tap again.
                                if (all) {
                                    requireActivity().hideSoftKeyboard()
                                    showPicturePickerView()
                                }
                            }
                        })
                    FloatViewUtils.showPermissionFloatView(
                        requireActivity(),
                        getString(R.string.get_gallery_permission_for_avatar_tip)
                    )
                }
            }
            R.id.profile_choose_birth->{
                requireActivity().hideSoftKeyboard()
                showBirthPickerView()
            }
            R.id.profile_choose_city->{
                requireActivity().hideSoftKeyboard()
                showCityPickerView()
            }
            R.id.profile_choose_sex->{
                requireActivity().hideSoftKeyboard()
                showSexPickerView()
            }
            R.id.ll_finish_area->{
                // 提交用户信息
                commitUserProfile()
            }
            R.id.back_icon->{
                back()
            }
        }
    }

    /**
     * Validates in a fixed order and stops at the first missing value with a toast, so the user
     * sees one complaint at a time; the avatar is not checked and may still be empty.
     */
    private fun commitUserProfile() {
        val mNickName = binding?.etProfileNickname?.text.toString()
        // Only emptiness is tested, so a nickname of spaces passes.
        if(mNickName.isEmpty()) {
            ToastUtils.showToast("请输入昵称~~")
            return
        }
        if(selectSex == null) {
            ToastUtils.showToast("请选择性别~~")
            return
        }
        if(selectCity == null) {
            ToastUtils.showToast("请选择城市~~")
            return
        }
        if(selectBirth == null) {
            ToastUtils.showToast("请选择生日~~")
            return
        }
        // stateIn with an initial null means the collector first sees null and then the update
        // result, so only an explicit true continues; false, null or a caught error leave the user
        // on this screen.
        lifecycleScope.launch {
            model.updateUserProfile(
                selectSex!!, // 性别
                selectCity!!, // 城市
                mNickName, // 昵称
                selectAvatar, // 头像
                selectProvince!!, // 省份
                selectBirth!! // 生日
            )
            .onStart {
                showLoading(true)
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                EMLog.i("ProfileCompleteEditorFragment:refresh", it.description)
                ToastUtils.showToast(it.description)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null).collect{ isUpdateSuccess ->
                if (isUpdateSuccess == true) {
                    // 更新本地缓存 profile
                    val selfUser = EaseChatHelper.getInstance().currentUser?.copy(
                        nickname = mNickName,
                        header = selectAvatar,
                        area = selectCity!!,
                        gender = selectSex!!,
                        province = selectProvince!!,
                        age = selectBirth!!
                    )
                    // copy keeps every other field of the cached user; if no current user is
                    // cached, the safe call yields null and this !! throws.
                    EaseChatHelper.getInstance().setAppUser(selfUser!!)
                    // Runs only after the update reported success, so the refetch reads the values
                    // just sent.
                    fetchUserProfile()
                }
            }
        }
    }

    /**
     * Second step of submission: reloads the profile, and only when the result is true does it
     * announce the change and leave the screen.
     */
    fun fetchUserProfile() {
        lifecycleScope.launch {
            model.getUserProfile().onStart {
                showLoading(true)
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null).collect { isUpdateSuccess ->
                if (isUpdateSuccess == true) {
                    // The key joins the kit's update and message constants with a fixed suffix;
                    // subscribers must build the identical string to receive the event.
                    val key: String =
                        ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + "user_modify_profile"
                    ChatUIKitFlowBus.with<ChatUIKitEvent>(key)
                        .post(
                            lifecycleScope,
                            ChatUIKitEvent(key, ChatUIKitEvent.TYPE.MESSAGE)
                        )
                    // Closes the editor after the event has been posted.
                    back()
                }
            }
        }
    }

    /**
     * Finishes ProfileEditor2Activity by class through the application's lifecycle callbacks,
     * rather than through this fragment's own host activity reference.
     */
    fun back() {
        BDGApplication
            .getInstance()
            .lifecycleCallbacks
            .finishTarget(ProfileEditor2Activity::class.java)
    }

    /**
     * Local file path of the cropped avatar; it stays empty until an image is picked, and
     * commitUserProfile sends it as it stands either way.
     */
    var selectAvatar:String = ""


    /**
     * Styles the selector with the accent color, then opens a gallery for one cropped image; the
     * result handler acts only when a file was actually returned.
     */
    private fun showPicturePickerView() {

        val pictureParameterStyle = PictureSelectorStyle()

        // 底部导航栏风格设置
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        pictureParameterStyle.setBottomBarStyle(bottomNavBarStyle)

        // 设置选择主界面风格
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        pictureParameterStyle.setSelectMainStyle(selectMainStyle)

        // Min and max of 1 make this a single pick; camera capture is hidden, and the crop engine
        // runs before the result arrives, which is why cutPath, the cropped file, is read rather
        // than the original path.
        PictureSelector.create(requireContext())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImp.getInstance())
            .setMinSelectNum(1)
            .setSelectorUIStyle(pictureParameterStyle)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setCropEngine(CropEngineImp.getInstance())
            .forResult(object :OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if(result?.isNotEmpty() == true) {
                        Log.i("Selector Picture", result[0].cutPath)
                        // Field and view updates are posted to the UI thread so they run on the
                        // main thread whichever thread delivers the result.
                        requireActivity().runOnUiThread {
                            selectAvatar = result[0].cutPath
                            binding?.profileUserAvatar?.scaleType = ImageView.ScaleType.CENTER_CROP
                            binding?.profileUserAvatar?.let {
                                // Coil loads the file into the avatar view asynchronously with a
                                // gray placeholder, and the tip text is hidden once the avatar
                                // view is shown.
                                val imageLoader = Coil.imageLoader(it.context)
                                val request = ImageRequest.Builder(it.context)
                                    .data(result[0].cutPath)
                                    .target(it)
                                    .placeholder(R.color.gray_background)
                                    .build()
                                imageLoader.enqueue(request)
                            }
                            binding?.profileUserAvatar?.visibility = View.VISIBLE
                            binding?.editAvatarTips?.visibility = View.GONE
                        }
                    }
                }
                override fun onCancel() {
                }
            })
    }

    private fun showSexPickerView() {
        // Rebuilt on every open, so the list never collects duplicates and index 0 is always 女
        // with id 2 and index 1 always 男 with id 1.
        sexOptions.clear()
        sexOptions.add(SexBean("女", 2))
        sexOptions.add(SexBean("男", 1))
        val pvOptions = CustomPickerOptionsPickerBuilder(
            requireContext()
        ) { options1: Int, _: Int, options3: Int, _: View? ->
            binding?.editSexValue?.visibility = View.VISIBLE
            // options1 is the row index in sexOptions; picking the second row, for example, shows
            // 男 and sets selectSex to 1.
            binding?.editSexValue?.text = sexOptions[options1].name
            binding?.editSexTips?.visibility = View.GONE
            selectSex = sexOptions[options1].id
        }.setOutSideCancelable(true).build<SexBean>()

        pvOptions.setPicker(sexOptions)
        pvOptions.show()
    }

    private fun showCityPickerView() {
        // Two-level picker: the first wheel lists provinces, the second the cities of the chosen
        // province.
        val pvOptions: OptionsPickerView<CommonViewBean> = CustomPickerOptionsPickerBuilder(
            requireContext()
        ) { options1: Int, options2: Int, options3: Int, v: View? ->
            val provinceName: String = provinceList[options1].name!!
            // options2 indexes within the chosen province's list, so (3, 0) is the first city of
            // the fourth province; this depends on cityList being aligned with provinceList.
            val cityName: String = cityList[options1][options2].name!!
            binding?.editCityTips?.visibility = View.GONE
            binding?.editCityValue?.visibility = View.VISIBLE
            binding?.editCityValue?.text = cityName

            selectCity  = cityName
            // Province and city are stored together here, and commitUserProfile sends them as a
            // pair.
            selectProvince = provinceName
        }
            .setOutSideCancelable(true)
            .build()
        pvOptions.setPicker(provinceList, cityList)
        pvOptions.show()
    }

    /**
     * Shows a year-month-day picker bounded from the start of 1900 to today, opening at today's
     * month and day fourteen years back, and keeps the user from settling on an age under 14.
     */
    private fun showBirthPickerView() {
        // 打开选择器时已经选中的日期
        val selectedDate = Calendar.getInstance()
        // 允许选择的日期范围最小值
        val startDate = Calendar.getInstance()
        // 允许选择的日期范围最大值
        val endDate = Calendar.getInstance()
        // Calendar months are zero-based, so 0 here is January.
        startDate.set(1900, 0, 1)
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Adding 1 turns the zero-based month into 1..12 so it can be compared with the selected
        // month below.
        val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Latest birth year the picker allows: fourteen years before the current year.
        val minYear = currentYear - 14
        selectedDate.set(Calendar.YEAR, minYear)

        // Declared before the listener so the scroll callback can reset the wheels; it stays null
        // until build() returns, so a callback fired during building changes nothing.
        var timePickerView: TimePickerView? = null

        val changeListener =
            OnTimeSelectChangeListener { date: Date ->
                SimpleDateFormat("yyyy.MM.dd").format(date)

                val selectedDateCalendar = Calendar.getInstance()
                selectedDateCalendar.time = date
                val selectedYear = selectedDateCalendar.get(Calendar.YEAR)
                val selectedMonth =
                    selectedDateCalendar[Calendar.MONTH] + 1
                val selectedDay = selectedDateCalendar[Calendar.DAY_OF_MONTH]
                // Counts whole years by subtracting one when this year's birthday has not come
                // yet; with today at month 3 day 10 and a birth 14 years back on month 5 day 1,
                // the age is 14 - 1 = 13.
                var age = currentYear - selectedYear
                if (currentMonth < selectedMonth || (currentMonth == selectedMonth && currentDay < selectedDay)) {
                    age--
                }

                // Scrolling to an age under 14 snaps the wheels back to today's month and day
                // fourteen years back, the latest allowed date.
                if (age < 14) {
                    selectedDateCalendar.set(Calendar.YEAR, minYear)
                    selectedDateCalendar.set(Calendar.MONTH, currentMonth - 1)
                    selectedDateCalendar.set(Calendar.DAY_OF_MONTH, currentDay)
                    timePickerView?.setDate(selectedDateCalendar)
                }
            }

        val onTimeSelectListener =
            OnTimeSelectListener { date, v ->
                val formatter: DateFormat = SimpleDateFormat("yyyy.MM.dd")
                val formattedDate = formatter.format(date)

                val selectedDateCalendar = Calendar.getInstance()
                selectedDateCalendar.time = date
                val selectedYear = selectedDateCalendar.get(Calendar.YEAR)
                // On submit only the year difference is compared, without the month and day
                // adjustment that the scroll listener applies.
                val age = currentYear - selectedYear

                // A submission under 14 is dropped with no message, and no field or view changes.
                if (age >= 14) {
                    binding?.editBirthTips?.visibility = View.GONE
                    binding?.editBirthValue?.visibility = View.VISIBLE
                    binding?.editBirthValue?.text = formattedDate

                    selectBirth = formattedDate

                }
            }

        // setRangDate bounds the wheels from the start of 1900 to now, and the change listener
        // adds the 14-year limit that the range alone does not enforce.
        timePickerView = TimePickerBuilder(requireContext(), onTimeSelectListener)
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
            .setTitleColor(ContextCompat.getColor(requireContext(), R.color.color_2d2d2d_e6e6e6))
            .setSubmitColor(ContextCompat.getColor(requireContext(), R.color.color_2d2d2d_e6e6e6))
            .setCancelColor(ContextCompat.getColor(requireContext(), R.color.color_2d2d2d_e6e6e6))
            .setTitleBgColor(ContextCompat.getColor(requireContext(), R.color.color_f7f7f7_2C2C2C))
            .setTextColorCenter(ContextCompat.getColor(requireContext(), R.color.color_2d2d2d_e6e6e6))
            .setTextColorOut(ContextCompat.getColor(requireContext(), R.color.color_B3B3B3_959595))
            .setBgColor(ContextCompat.getColor(requireContext(), R.color.color_FFFFFF_212124))
            .setDividerColor(ContextCompat.getColor(requireContext(), R.color.color_E8E8E8_3E3E3E))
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
        timePickerView.show()
    }


    /**
     * Builder in the kit's fragment-builder pattern; getBundle hands back the Bundle that the
     * builder itself holds.
     */
    class Builder : ChatUIKitBaseFragmentBuilder<Builder>() {

        private val bundle = Bundle()

        override fun getBundle(): Bundle {
            return bundle
        }

        /**
         * Returns a fresh fragment with no arguments set on it.
         */
        fun build(): ProfileCompleteEditor2Fragment {
            return ProfileCompleteEditor2Fragment()
        }
    }
}
