/*
 * Collects a feedback text, an optional contact entry and up to three pictures, then sends them
 * through FeedbackViewModel and closes on success. The "type" extra passed to start is kept in
 * feedType, and it decides both a default text and which view-model call is used. Tapping one of
 * the three image slots checks gallery permission, then fills that slot from a one-image picker
 * and stores the path in the slot's own field. On send, the text is checked, the non-empty paths
 * are gathered in slot order, and the returned flow drives the loading dialog, error toasts and
 * the final finish.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PersistableBundle
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.databinding.ActivityFeedbackBinding
import com.mirirex.cn.utils.ImageCompressEngine
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.utils.UriUtils
import com.mirirex.cn.viewmodel.FeedbackViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.extensions.showToast
import com.mirirex.cn.utils.FloatViewUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.xuexiang.xui.utils.KeyboardUtils

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class FeedbackActivity : BaseInitActivity<ActivityFeedbackBinding>(), View.OnClickListener {

    companion object {
        /**
         * Stores type under the "type" key, the same key initIntent reads back into feedType.
         */
        fun start(context: Context, type: String) {
            val intent = Intent()
            intent.putExtra("type", type)
            intent.setClass(context, FeedbackActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Created in initData; commitFeedback reads it, so sending before initData has run would throw
     * an uninitialized lateinit error.
     */
    private lateinit var model: FeedbackViewModel
    /**
     * File path of the picture in slot one; empty means the slot has no picture and commitFeedback
     * leaves it out. Slots two and three follow the same rule.
     */
    var imagePath1 = ""
    var imagePath2 = ""
    var imagePath3 = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivityFeedbackBinding {
        return ActivityFeedbackBinding.inflate(inflater)
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(true, ContextCompat.getColor(this, R.color.transparent), !StatusBarUtil.isDarkModeEnabled())
    }

    /**
     * Empty unless the launching intent carried "type"; only the value
     * "forgot_young_mode_password" changes behaviour in commitFeedback.
     */
    private var feedType = ""

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        // ADJUST_PAN pans the window to keep the focused field visible instead of resizing the
        // layout; initView sets the same mode as well.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
        intent?.let {
            // A missing extra leaves feedType empty, which selects the ordinary feedback path.
            feedType = it.getStringExtra("type") ?: ""
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun initListener() {
        super.initListener()
        binding.apply {
            // All five clickable views share this activity's onClick, which dispatches by view id.
            ivClose.setOnClickListener(this@FeedbackActivity)
            btnSend.setOnClickListener(this@FeedbackActivity)
            ivOne.setOnClickListener(this@FeedbackActivity)
            ivTwo.setOnClickListener(this@FeedbackActivity)
            ivThree.setOnClickListener(this@FeedbackActivity)
        }
    }

    override fun initData() {
        super.initData()
        model = ViewModelProvider(this)[FeedbackViewModel::class.java]
        binding.etContent.apply {
            requestFocus()
            // The keyboard is requested 200 ms after focus is taken, posted to the main looper,
            // rather than in the same pass.
            Handler(Looper.getMainLooper()).postDelayed({
                KeyboardUtils.showSoftInput(this)
            }, 200)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                finish()
            }

            R.id.btn_send -> {
                commitFeedback()
            }

            // Each image slot follows the same pattern with its own index: open the picker at once
            // if the gallery permissions are held, otherwise request them.
            R.id.iv_one -> {
                if (XXPermissions.isGranted(
                        this,
                        *ChatUIKitConstant.PERMISSIONS_GALLERY
                    )
                ) {
                    showPicturePickerView(1)
                } else {
                    XXPermissions.with(this).permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // Only a full grant opens the picker; a partial grant or a denial
                                // leaves the slot unchanged and nothing further happens.
                                if (all) {
                                    showPicturePickerView(1)
                                }
                            }
                        })
                    // The explanatory floating tip is shown right after the request is started,
                    // not after its outcome is known.
                    FloatViewUtils.showPermissionFloatView(
                        this,
                        getString(R.string.get_gallery_permission_for_feedback_tip)
                    )
                }
            }

            R.id.iv_two -> {
                if (XXPermissions.isGranted(
                        this,
                        *ChatUIKitConstant.PERMISSIONS_GALLERY
                    )
                ) {
                    showPicturePickerView(2)
                } else {
                    XXPermissions.with(this).permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                if (all) {
                                    showPicturePickerView(2)
                                }
                            }
                        })
                    FloatViewUtils.showPermissionFloatView(
                        this,
                        getString(R.string.get_gallery_permission_for_feedback_tip)
                    )
                }
            }

            R.id.iv_three -> {
                if (XXPermissions.isGranted(
                        this,
                        *ChatUIKitConstant.PERMISSIONS_GALLERY
                    )
                ) {
                    showPicturePickerView(3)
                } else {
                    XXPermissions.with(this).permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                if (all) {
                                    showPicturePickerView(3)
                                }
                            }
                        })
                    FloatViewUtils.showPermissionFloatView(
                        this,
                        getString(R.string.get_gallery_permission_for_feedback_tip)
                    )
                }
            }

        }
    }

    /**
     * 图片选择器
     */
    private fun showPicturePickerView(indexFlag: Int) {
        // 自定义样式
        val selectorStyle = PictureSelectorStyle()

        // 底部导航栏风格
        val bottomBarStyle = BottomNavBarStyle()
        // These style objects only recolour the picker's selection marks and preview text with the
        // accent colour; they do not change what can be picked.
        bottomBarStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        bottomBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(mContext, R.color.colorAccent))
        selectorStyle.bottomBarStyle = bottomBarStyle

        // 图片列表风格
        val mainStyle = SelectMainStyle()
        mainStyle.previewSelectTextColor = ContextCompat.getColor(mContext, R.color.colorAccent)
        mainStyle.selectTextColor = ContextCompat.getColor(mContext, R.color.colorAccent)
        selectorStyle.selectMainStyle = mainStyle

        // Images only, no camera entry, and a minimum and maximum of one, so onResult reads
        // result[0] as the single pick; the picture goes through the compression engine first.
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .isDisplayCamera(false)
            .setImageEngine(ImageEngineImp.getInstance())
            .setMaxSelectNum(1)
            .setMinSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .setCompressEngine(ImageCompressEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    // 结果回调
                    when (indexFlag) {
                        1 -> {
                            // A URI-style path is turned into a file path first, while a plain
                            // path is stored as given.
                            if (UriUtils.isUri(result[0].availablePath)) {
                                val path = UriUtils.getFilePathFromUri(
                                    this@FeedbackActivity,
                                    Uri.parse(result[0].availablePath)
                                )
                                Log.e("得到的路径--", "$path")
                                // If the URI cannot be resolved to a path, onResult returns here,
                                // so the slot keeps any earlier picture and its image view is not
                                // reloaded.
                                imagePath1 = path ?: return
                                // Coil shows the default_image colour as a placeholder while the
                                // picture loads.
                                binding.ivOne.load(path) {
                                    placeholder(R.color.default_image)
                                }
                            } else {
                                imagePath1 = result[0].availablePath
                                binding.ivOne.load(result[0].availablePath) {
                                    placeholder(R.color.default_image)
                                }

                            }
                        }

                        2 -> {
                            if (UriUtils.isUri(result[0].availablePath)) {
                                val path = UriUtils.getFilePathFromUri(
                                    this@FeedbackActivity,
                                    Uri.parse(result[0].availablePath)
                                )
                                Log.e("得到的路径--", "$path")
                                imagePath2 = path ?: return
                                binding.ivTwo.load(path) { placeholder(R.color.default_image) }
                            } else {
                                imagePath2 = result[0].availablePath
                                binding.ivTwo.load(result[0].availablePath) {
                                    placeholder(R.color.default_image)
                                }
                            }
                        }

                        3 -> {
                            if (UriUtils.isUri(result[0].availablePath)) {
                                val path = UriUtils.getFilePathFromUri(
                                    this@FeedbackActivity,
                                    Uri.parse(result[0].availablePath)
                                )
                                Log.e("得到的路径--", "$path")
                                imagePath3 = path ?: return
                                binding.ivThree.load(path) { placeholder(R.color.default_image) }
                            } else {
                                imagePath3 = result[0].availablePath
                                binding.ivThree.load(result[0].availablePath) {
                                    placeholder(R.color.default_image)
                                }
                            }
                        }
                    }
                }

                // Cancelling the picker leaves the slot's existing path and image untouched.
                override fun onCancel() {
                    // 取消
                }
            })
    }


    /**
     * 反馈
     */
    private fun commitFeedback() {
        var content = binding.etContent?.text.toString()
        // For the forgotten-password type, empty text is replaced by a fixed default message, so
        // that type can be sent with nothing typed; any other type with empty text stops at the
        // toast below.
        if ("forgot_young_mode_password" == feedType && TextUtils.isEmpty(content)) {
            content = "忘记青少年模式密码"
        }
        if (TextUtils.isEmpty(content)) {
            showToast(this, R.string.error_content_empty)
            return
        }
        // The contact field is sent as typed, even when empty.
        val contactInfo = binding.etInputTip.text.toString()
        val imageList = arrayListOf<String>()
        // Paths are appended in slot order and empty ones are skipped; with slots one and three
        // filled, the list is [imagePath1, imagePath3], size 2.
        if (imagePath1.isNotEmpty()) {
            imageList.add(imagePath1)
        }
        if (imagePath2.isNotEmpty()) {
            imageList.add(imagePath2)
        }
        if (imagePath3.isNotEmpty()) {
            imageList.add(imagePath3)

        }

        // The two branches differ only in the view-model method they call; loading, error and
        // success handling are the same.
        if ("forgot_young_mode_password" == feedType) {
            lifecycleScope.launch {
                model.forgotYoungPasswordFeedback(content, contactInfo, imageList)
                    .onStart {
                        showLoading(true)
                    }
                    .onCompletion {
                        dismissLoading()
                    }
                    .catchChatException {
                        ToastUtils.showToast(it.getDescription())
                    }
                    .stateIn(
                        lifecycleScope,
                        SharingStarted.WhileSubscribed(5000),
                        null
                    )
                    .collect {
                        // Only a true result counts as success; the initial null and a false value
                        // are ignored and the screen stays open.
                        if (it == true) {
                            showToast(this@FeedbackActivity, R.string.send_success)
                            finish()
                        }
                    }
            }
        } else {
            // Any other type, including an empty feedType, is sent through model.feedback with the
            // same loading, error and success chain.
            lifecycleScope.launch {
                model.feedback(content, contactInfo, imageList)
                    .onStart {
                        showLoading(true)
                    }
                    .onCompletion {
                        dismissLoading()
                    }
                    .catchChatException {
                        ToastUtils.showToast(it.getDescription())
                    }
                    .stateIn(
                        lifecycleScope,
                        SharingStarted.WhileSubscribed(5000),
                        null
                    )
                    .collect {
                        if (it == true) {
                            showToast(this@FeedbackActivity, R.string.send_success)
                            finish()
                        }
                    }
            }
        }
    }


}
