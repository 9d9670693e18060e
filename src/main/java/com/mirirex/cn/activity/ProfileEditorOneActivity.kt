/*
 * Runs the screen where a user completes their profile: nickname, optional avatar, sex, city with
 * province, and birthday. onCreate registers the activity as click listener for the form views,
 * then creates the view model, loads the province and city lists, and collects update info into
 * mUserUpdateInfo. Each picker writes its choice into a matching select* property and swaps the
 * tip label for the chosen value. commitUserProfile checks those properties and sends them through
 * the view model. On success it updates the cached user in EaseChatHelper, then fetchUserProfile
 * refetches, posts a profile-modified event and a close event on ChatUIKitFlowBus, and finishes.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.bean.CommonViewBean
import com.mirirex.cn.bean.SexBean
import com.mirirex.cn.bean.UserUpdateInfo
import com.mirirex.cn.databinding.FragmentProfileCompleteEditorBinding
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
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Acts as the single View.OnClickListener for every form view, so all clicks are routed through
 * onClick by view id.
 */
class ProfileEditorOneActivity : BaseActivity<FragmentProfileCompleteEditorBinding>(),
    View.OnClickListener {

    /**
     * Rebuilt each time the sex picker opens; the index returned by the picker is read back from
     * this list.
     */
    private val sexOptions = mutableListOf<SexBean>()
    /**
     * Assigned in initData; reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: ProfileEditorViewModel

    /**
     * Parallel to cityList: the entry at index i is the province whose cities are in cityList[i],
     * and the city picker depends on that alignment.
     */
    private var provinceList: List<CommonViewBean> = ArrayList()
    private var cityList: List<List<CommonViewBean>> = ArrayList()

    /**
     * Filled by the collect in initData.
     */
    private var mUserUpdateInfo: UserUpdateInfo? = null

    override fun provideLayout(): Int {
        return R.layout.fragment_profile_complete_editor
    }

    /**
     * Listeners are set before initData, but no click can be handled until onCreate returns, so
     * the model is ready by then.
     */
    override fun onCreate(arg: Bundle?) {
        super.onCreate(arg)
        initListener()
        initData()
    }

    private fun initData() {
        // Obtained through ViewModelProvider, so the same instance is returned for this activity
        // across configuration changes.
        model = ViewModelProvider(this)[ProfileEditorViewModel::class.java]
        provinceList = LocationDataHelper.getInstance().getAllProvinces()
        cityList = LocationDataHelper.getInstance().getAllCities()

        // The loading indicator appears when collection starts and is dismissed on completion,
        // whether the flow ends normally or with an error; errors show their description as a
        // toast.
        lifecycleScope.launch {
            model.getUserUpdateInfo().onStart {
                showLoading(false)
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }.collect {
                mUserUpdateInfo = it
            }
        }

    }

    private fun initListener() {
        binding?.apply {
            profileChooseAvatar.setOnClickListener(this@ProfileEditorOneActivity)
            profileChooseCity.setOnClickListener(this@ProfileEditorOneActivity)
            profileChooseBirth.setOnClickListener(this@ProfileEditorOneActivity)
            backIcon.setOnClickListener(this@ProfileEditorOneActivity)
            llUpdateNicknameArea.setOnClickListener(this@ProfileEditorOneActivity)
            profileChooseSex.setOnClickListener(this@ProfileEditorOneActivity)
            llFinishArea.setOnClickListener(this@ProfileEditorOneActivity)
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.profile_choose_avatar -> {
                // If the gallery permissions are already granted, the picker opens at once;
                // otherwise they are requested and a floating tip explains the reason.
                if (XXPermissions.isGranted(this, *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
                    hideSoftKeyboard()
                    showPicturePickerView()
                } else {
                    XXPermissions.with(this)
                        .permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(
                                grantedList: MutableList<String>,
                                isAll: Boolean
                            ) {
                                // The picker opens only when every requested permission was
                                // granted; a partial grant leaves the screen unchanged.
                                if (isAll) {
                                    //权限申请成功
                                    hideSoftKeyboard()
                                    showPicturePickerView()
                                }
                            }
                        })
                    // Shown right after the request is issued, so the tip is visible alongside the
                    // system permission dialog.
                    FloatViewUtils.showPermissionFloatView(
                        this, getString(
                            R.string.get_gallery_permission_for_avatar_tip
                        )
                    )
                }
            }
            R.id.profile_choose_city -> {
                hideSoftKeyboard()
                showCityPickerView()
            }
            R.id.profile_choose_birth -> {
                hideSoftKeyboard()
                showBirthPickerView()
            }
            R.id.back_icon -> {
                back()
            }
            R.id.profile_choose_sex -> {
                hideSoftKeyboard()
                showSexPickerView()
            }
            R.id.ll_finish_area -> {
                commitUserProfile()
            }
        }
    }

    private fun commitUserProfile() {
        // Trimming first means a nickname made only of spaces becomes empty and is rejected below.
        val nickName = binding?.etProfileNickname?.text?.trim().toString()
        // Checks run in order: nickname, sex, city, birthday, and the first missing value shows
        // its toast and stops. The avatar is not checked, so an empty selectAvatar is sent as is.
        // selectProvince is not checked because the city picker sets it together with selectCity.
        when {
            nickName.isEmpty() -> {
                ToastUtils.showToast("请输入昵称~~")
                return
            }
            selectSex == null -> {
                ToastUtils.showToast("请选择性别~~")
                return
            }
            selectCity == null -> {
                ToastUtils.showToast("请选择城市~~")
                return
            }
            selectBirth == null -> {
                ToastUtils.showToast("请选择生日~~")
                return
            }
            else -> {
                // stateIn starts with null, and the collector acts only on true, so the initial
                // null and any false result leave the screen as it is.
                lifecycleScope.launch {
                    model.updateUserProfile(
                        selectSex!!, selectCity!!, nickName, selectAvatar, selectProvince!!,
                        selectBirth!!
                    ).onStart {
                        showLoading(true)
                    }.onCompletion {
                        dismissLoading()
                    }.catchChatException {
                        EMLog.i("ProfileCompleteEditorFragment:refresh", it.description)
                        ToastUtils.showToast(it.description)
                    }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                        .collect {
                            if (it == true) {
                                // Copies the cached user with the submitted values, so the rest of
                                // the app sees the new profile before the refetch; the !! below
                                // throws if there is no current user.
                                val user = EaseChatHelper.getInstance().currentUser?.copy(
                                    nickname = nickName,
                                    header = selectAvatar,
                                    area = selectCity!!,
                                    age = selectBirth!!,
                                    gender = selectSex!!,
                                    province = selectProvince!!
                                )
                                EaseChatHelper.getInstance().setAppUser(user!!)
                                //刷新个人界面头像
                                fetchUserProfile()
                            }
                        }
                }
            }
        }
    }

    /**
     * 获取最新个人信息
     */
    internal fun fetchUserProfile() {
        // Refetches the profile after a successful update; this is called only from
        // commitUserProfile's success branch, and the same null-start and true-only handling
        // applies.
        lifecycleScope.launch {
            model.getUserProfile().onStart {
                showLoading(true)
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect {
                    if (it == true) {
                        // Listeners must build this exact concatenation, update event plus message
                        // type plus the fixed suffix, to receive the profile-modified event.
                        val key =
                            ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + "user_modify_profile"
                        ChatUIKitFlowBus.with<ChatUIKitEvent>(key).post(
                            lifecycleScope, ChatUIKitEvent(
                                key, ChatUIKitEvent.TYPE.MESSAGE
                            )
                        )
                        // back() tells other subscribers to close the editor flow, and finish()
                        // then closes this activity itself.
                        back()
                        finish()
                    }
                }
        }
    }

    /**
     * 通知关闭资料编辑页面
     */
    fun back() {
        // The same string serves both as the bus channel key and as the posted payload.
        ChatUIKitFlowBus.with<Any>("profile_editor_activity_close_key")
            .post(lifecycleScope, "profile_editor_activity_close_key")
    }


    //时间选择器
    var selectBirth: String? = null

    //城市选择器
    var selectCity: String? = null
    /**
     * Always set in the same callback as selectCity, so the two are either both null or both
     * filled.
     */
    var selectProvince: String? = null

    //性别选择器
    var selectSex: Int? = null

    //头像
    var selectAvatar: String = ""

    /**
     * 打开图库
     */
    private fun showPicturePickerView() {
        // Styles the gallery so the selection-count badge and the selected-text colors use the
        // accent color.
        val selectorStyle = PictureSelectorStyle()
        //底部按钮的选择数字的底色
        val getAdapter = BottomNavBarStyle()
        getAdapter.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        getAdapter.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                this, R.color.colorAccent
            )
        )
        selectorStyle.bottomBarStyle = getAdapter
        val mainStyle = SelectMainStyle()
        mainStyle.previewSelectTextColor = ContextCompat.getColor(
                this,
                R.color.colorAccent
        )
        mainStyle.selectTextColor = ContextCompat.getColor(
            this, R.color.colorAccent
        )
        selectorStyle.selectMainStyle = mainStyle

        // Opens an image-only gallery with exactly one selectable item, no camera tile, and the
        // crop engine, so the result carries a cropped file path in cutPath.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImp.getInstance())
            .setMinSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .setMaxSelectNum(1)
            .isDisplayCamera(false)
            .setCropEngine(CropEngineImp.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A cancelled or empty result leaves the previous avatar and selectAvatar
                    // untouched.
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    // onResult Callback
                    result[0].apply {
                        Log.i("Selector Picture", this.cutPath)
                        // Posts the view updates to the main thread regardless of which thread
                        // delivers the callback.
                        runOnUiThread {
                            //裁剪头像
                            selectAvatar = this.cutPath
                            // Set before Glide loads the cropped file, so the avatar fills its
                            // view.
                            binding?.profileUserAvatar?.scaleType = ImageView.ScaleType.CENTER_CROP
                            //通过本地获取到头像，直接显示出来
                            Glide.with(this@ProfileEditorOneActivity).load(this.cutPath)
                                .apply(OptionsUtils.getHeaderOptions()).into(binding!!.profileUserAvatar)

                            binding?.apply {
                                profileUserAvatar.visibility = View.VISIBLE
                                editAvatarTips.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * 性别选择器构建
     */
    private fun showSexPickerView() {
        // Cleared first so that opening the picker repeatedly does not stack duplicate entries.
        sexOptions.clear()
        // The picker index maps to these ids: picking index 0 stores 2, and index 1 stores 1,
        // which is the value sent as gender.
        sexOptions.add(SexBean("女", 2))
        sexOptions.add(SexBean("男", 1))
        val pvOptions = CustomPickerOptionsPickerBuilder(
            this
        ) { options1, option2, options3, view ->
            binding?.editSexValue?.visibility = View.VISIBLE
            binding?.editSexValue?.text = sexOptions[options1].name
            binding?.editSexTips?.visibility = View.GONE
            selectSex = sexOptions[options1].id
        }.setOutSideCancelable(true).build<SexBean>()
        pvOptions.setPicker(sexOptions)
        pvOptions.show()
    }

    /**
     * 城市 选择器构建
     */
    private fun showCityPickerView() {
        // options1 indexes the province and option2 the city within it; for example options1 = 3
        // and option2 = 0 take provinceList[3] and cityList[3][0]. The !! calls throw if either
        // name is null.
        val pvOptions = CustomPickerOptionsPickerBuilder(
            this
        ) { options1, option2, options3, view ->
            val provinceName = provinceList[options1].name!!
            val cityName = cityList[options1][option2].name!!
            binding?.editCityTips?.visibility = View.GONE
            binding?.editCityValue?.visibility = View.VISIBLE
            binding?.editCityValue?.text = cityName
            selectCity = cityName
            selectProvince = provinceName
        }.setOutSideCancelable(true).build<Any>()
        // Passing both lists gives a linked two-column wheel in which the city column follows the
        // chosen province.
        pvOptions.setPicker(provinceList, cityList)
        pvOptions.show()
    }

    /**
     * 生日 选择器构建
     */
    private fun showBirthPickerView() {

        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The allowed range runs from 100 years before today to 14 years before today, each on
        // today's month and day.
        startDate.add(Calendar.YEAR, -100)
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, -14)

        // A clone is used so the picker opens at the latest allowed date, while endDate itself
        // stays the upper bound of the range.
        val initDate = endDate.clone() as Calendar

        val pvTime: TimePickerView = TimePickerBuilder(
            this
        ) { date, v ->
            val formatter = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            val strDate: String = formatter.format(date!!)
            binding?.editBirthTips?.visibility = View.GONE
            binding?.editBirthValue?.visibility = View.VISIBLE
            binding?.editBirthValue?.text = strDate
            selectBirth = strDate
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确定")//确认按钮文字
            .setTitleSize(20)//标题文字大小
            .setContentTextSize(18)
            .setTextColorCenter(Color.BLACK) //设置选中项的颜色
            .setTextColorOut(Color.LTGRAY)
            .setTitleText("") //标题文字
            .setOutSideCancelable(true)
            .isCyclic(false)//是否循环滚动
            .setTitleColor(ContextCompat.getColor(this, R.color.color_2d2d2d_e6e6e6))//标题文字颜色
            .setSubmitColor(ContextCompat.getColor(this, R.color.color_2d2d2d_e6e6e6))//确定按钮文字颜色
            .setCancelColor(ContextCompat.getColor(this, R.color.color_2d2d2d_e6e6e6))//取消按钮文字颜色
            .setTitleBgColor(ContextCompat.getColor(this, R.color.color_f7f7f7_2C2C2C))//标题背景颜色
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_2d2d2d_e6e6e6))//滚轮文字颜色
            .setTextColorOut(ContextCompat.getColor(this, R.color.color_B3B3B3_959595))//未选中项文字颜色
            .setBgColor(ContextCompat.getColor(this, R.color.color_FFFFFF_212124))//滚轮背景颜色
            .setDividerColor(ContextCompat.getColor(this, R.color.color_E8E8E8_3E3E3E))//线颜色
            .setSubCalSize(16)//确定和取消文字大小
            .setLineSpacingMultiplier(2.2f)//设置两横线之间的间隔倍
            .setDate(initDate)
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "", "", "")
            .isCenterLabel(false)
            .isDialog(false)
            .build()
        pvTime.show()
    }

    companion object {
        /**
         * Starts the editor with a plain intent carrying no extras, so all the form state begins
         * empty.
         */
        fun startToProfileEditorOneActivity(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    ProfileEditorOneActivity::class.java
                )
            )
        }
    }

}
