/*
 * Lets the user pick one image as a group avatar and type a group name and profile, then checks
 * the group with the server before moving on. The Next button shows only while both an image path
 * and a non-blank name are set. Pressing it uploads the image to OSS once, keeps the resulting URL
 * in ossPath, and sends the check request through GroupViewModel. A true checkStatus opens
 * JoinGroupStyleActivity with that URL and the trimmed texts. Picking a new image clears ossPath
 * so the next press uploads again. A "group_create_success" bus event closes this screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.load
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.constant.PATH_OSS_PATH_ONE
import com.mirirex.cn.databinding.ActivityCreateGroupBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ImageCompressEngine
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.UriUtils
import com.mirirex.cn.viewmodel.GroupViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.mirirex.cn.utils.FloatViewUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class CreateGroupActivity : BaseActivity<ActivityCreateGroupBinding>() {

    lateinit var viewModel: GroupViewModel

    override fun provideLayout() = R.layout.activity_create_group

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must be assigned before initObserver runs, because initObserver observes
        // its LiveData.
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        initObserver()
        initClick()
        initBus()
    }

    private fun initBus() {
        // The registration is tied to this activity's lifecycle. When a later screen posts this
        // event, the form is finished, so going back does not return to it.
        ChatUIKitFlowBus.with<Int>("group_create_success").register(this) {
            finish()
        }
    }

    private fun initObserver() {
        // This emits after createGroupCheck, so the loading shown by Next is dismissed on either
        // result. Only true moves on, and the name and profile are read again from the fields at
        // that moment.
        viewModel.checkStatus.observe(this) {
            dismissLoading()
            if (it) {
                JoinGroupStyleActivity.startJoinGroupStyleActivity(
                    this,
                    ossPath,
                    binding.etGroupName.text.trim().toString(),
                    binding.etGroupProfile.text.trim().toString()
                )
            }
        }
    }

    /**
     * picHeader holds the local file path of the chosen image, and empty means none is chosen.
     * ossPath holds the uploaded URL for that image, and empty means it is not uploaded yet.
     */
    private var picHeader = ""
    var ossPath = ""

    private fun setBtnIsVisibility() {
        // Both conditions are needed. For example, a name of "  " trims to empty and hides the
        // button even when an image is set.
        if (picHeader != "" && binding.etGroupName.text.toString().trim().isNotEmpty())
            binding.btnNext.visibility = View.VISIBLE
        else binding.btnNext.visibility = View.GONE
    }

    private fun initClick() {
        binding.etGroupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the trimmed length, so "ab " displays "2/10".
                binding.tvGroupNameNum.text =
                    StringBuilder().append(s?.trim()?.length).append("/10")
                        .toString()
                // Runs on every name edit, so the button follows the text without waiting for a
                // focus change.
                setBtnIsVisibility()
            }
        })

        binding.etGroupProfile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The profile counter only updates its label and never affects whether Next is
                // visible.
                binding.tvGroupProfileNum.text =
                    StringBuilder().append(s?.trim()?.length).append("/200")
                        .toString()
            }
        })

        binding.btnNext.setOnClickListener {
            // Loading is shown before either branch. The checkStatus observer or onFailure
            // dismisses it.
            showLoading(true)
            // Uploads only when no URL is cached for the current picture, so pressing Next again
            // after a failed check reuses the earlier upload.
            if (ossPath == "") {
                // The key combines the prefix, the user id and the current milliseconds. User 42
                // at time 1234 gives PATH_OSS_PATH_ONE + "/uploads/post/42/1234.png", so each
                // press makes a distinct object.
                val objectKey = PATH_OSS_PATH_ONE + "/uploads/post/" + EaseChatHelper.getInstance().currentUser!!.id + "/" + System.currentTimeMillis() + ".png"
                // The third argument is the local file path, so the file itself is sent as the
                // object body.
                val put = PutObjectRequest("demo-bucket", objectKey, picHeader)
                Log.e("上传的路径--", picHeader)
                Log.e("上传之后的oss路径--", objectKey)
                put.progressCallback = OSSProgressCallback { _, currentSize, totalSize ->
                    Log.d("PutObject", "currentSize: $currentSize totalSize: $totalSize")
                }
                val task = BDGApplication.instance.oss.asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    // Runs on an SDK thread and only stores the URL. The coroutine below, not this
                    // callback, triggers the server request.
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult) {
                        Log.d("PutObject", "UploadSuccess")
                        Log.d("ETag", result.eTag)
                        Log.d("RequestId", result.requestId)
                        Log.e("得到的文件名称----", ApiConstant.BASE_URL + "/" + objectKey)
                        // The public URL is the stand-in server's address plus the same key that was uploaded.
                        ossPath = ApiConstant.BASE_URL + "/" + objectKey
                    }

                    // ossPath stays empty here, so the waiting coroutine skips sendGroupCheck.
                    // Errors are only logged.
                    override fun onFailure(request: PutObjectRequest?, clientExcepion: ClientException?, serviceException: ServiceException?) {
                        if (clientExcepion != null) {
                            // 本地异常，如网络异常等。
                            clientExcepion.printStackTrace()
                        }
                        // 服务端异常。
                        if (serviceException != null) {
                            Log.e("ErrorCode", serviceException.errorCode)
                            Log.e("RequestId", serviceException.requestId)
                            Log.e("HostId", serviceException.hostId)
                            Log.e("RawMessage", serviceException.rawMessage)
                        }

                        // This callback runs off the main thread, so the dialog and toast are
                        // posted to Main. The toast uses the top activity as its context.
                        lifecycleScope.launch(Dispatchers.Main) {
                            dismissLoading()
                            toastCenter(ActivityUtils.getTopActivity(), "文件上传失败")
                        }
                    }
                })
                // Waits off the main thread for the upload task so that the request is built after
                // the upload has run, using the URL that onSuccess stores in ossPath.
                lifecycleScope.launch(Dispatchers.IO) {
                    task.waitUntilFinished()
                    withContext(Dispatchers.Main) {
                        // This guard stops a failed upload from sending a check with an empty
                        // header.
                        if (ossPath != "") sendGroupCheck()
                    }
                }
            } else {
                // The URL is already uploaded for this picture, so the check goes out immediately.
                sendGroupCheck()
            }
        }

        binding.btnImage.setOnClickListener { setPic() }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    private fun sendGroupCheck() {
        // The body carries the avatar URL and the trimmed name and profile. NetUtil.getObject
        // turns it into whatever createGroupCheck expects.
        val json = JSONObject()
        json.put("group_header", ossPath)
        json.put("group_name", binding.etGroupName.text.trim().toString())
        json.put("group_profile", binding.etGroupProfile.text.trim().toString())
        viewModel.createGroupCheck(NetUtil.getObject(json))
    }

    private fun setPic() {
        // With gallery permissions already granted, the picker opens at once.
        if (XXPermissions.isGranted(this, *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
            selectPictures()
        } else {
            XXPermissions.with(this).permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean
                    ) {
                        // The picker opens only on a full grant. A partial or denied grant leaves
                        // the screen unchanged.
                        if (allGranted) {
                            selectPictures()
                        }
                    }
                })
            // The tip is shown next to the system permission request, not after it.
            FloatViewUtils.showPermissionFloatView(
                this, getString(R.string.get_gallery_permission_for_send_tip)
            )
        }
    }

    private fun setHeader() {
        // Coil loads the local file path straight into the button, which doubles as the avatar
        // preview.
        binding.btnImage.load(picHeader)
    }

    /**
     * 选择图片
     */
    private fun selectPictures() {
        val selectorStyle = PictureSelectorStyle()
        // 底部按钮条
        val bottomNavBarStyle = BottomNavBarStyle()
        // 底部预览选择数字按钮背景
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        // 底部预览选择数字按钮文本颜色
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        // 将按钮条加入到全局样式中
        selectorStyle.bottomBarStyle = bottomNavBarStyle

        // 右上角选择按钮
        val selectMainStyle = SelectMainStyle()
        // 预览界面选择按钮的文字颜色
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        // 列表界面选择按钮的文字颜色
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, R.color.colorAccent))
        selectorStyle.selectMainStyle = selectMainStyle

        // Opens an image-only gallery without the camera, limited to exactly one pick, with
        // compression applied.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage()) //只选择图片
            .isDisplayCamera(false)  //是否显示设备上的摄像头
            .setImageEngine(ImageEngineImp.getInstance()) //选择图片的引擎
            .setMinSelectNum(1) //最少选择个数
            .setMaxSelectNum(1) //最多选择个数
            .setSelectorUIStyle(selectorStyle)
            .setCompressEngine(ImageCompressEngine.instance)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                    if (result.isNotEmpty()) {
                        Log.i("Selector Picture", result[0].availablePath)
                        // With a maximum of one, the loop runs once. If it ran more, the last item
                        // would win.
                        for (media in result) {
                            // Content URIs are turned into file paths because the upload request
                            // takes a path, not a URI.
                            if (UriUtils.isUri(media.availablePath)) {
                                val str = UriUtils.getFilePathFromUri(this@CreateGroupActivity, Uri.parse(media.availablePath))
                                Log.e("得到的路径--", str)
                                picHeader = str!!
                            } else {
                                picHeader = media.availablePath
                            }
                        }
                        // Clearing the cached URL forces the next press to upload the new image
                        // instead of reusing the old one.
                        ossPath = ""
                        setHeader()
                        // Re-evaluated here because the name may already be filled in.
                        setBtnIsVisibility()
                    }
                }

                // Cancelling keeps any earlier picture and its cached URL.
                override fun onCancel() {
                }
            })
    }

    companion object {
        /**
         * Entry point for other screens. It adds no extras because the form starts empty.
         */
        fun startCreateGroupActivity(context: Context) {
            context.startActivity(Intent(context, CreateGroupActivity::class.java))
        }
    }
}
