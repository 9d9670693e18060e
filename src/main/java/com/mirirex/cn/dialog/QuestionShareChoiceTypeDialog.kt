/*
 * Lets the user pick one of five social share targets for a questionnaire, preview the post built
 * from per-platform share data, edit its text or image, reset it, and send it through the Umeng
 * share API. onCreate fills all five preview panels from shareData and the chat user's profile.
 * Tapping a platform row sets currentType, which then selects the title, the visible panel, the
 * server source key and the share call. Edits and resets go through QuestionViewModel, and their
 * LiveData results land in setResult. setResult patches only the current platform's section of
 * shareData and passes the whole object to the listener.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.mirirex.cn.R
import com.mirirex.cn.bean.MyQuestionListData
import com.mirirex.cn.bean.QuestionShareData
import com.mirirex.cn.databinding.DialogQuestionShareChoiceTypeBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.CropEngineImp
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.QuestionViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.mirirex.cn.utils.FloatViewUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.io.File
import okhttp3.MultipartBody
import org.json.JSONObject
import unnamed.FontWeightHelper

/**
 * Takes three things: the questionnaire item, whose poll_id is sent with both the reset and the
 * update requests; the share data, which it mutates in place; and a listener that receives every
 * server-confirmed change.
 */
class QuestionShareChoiceTypeDialog(val data : MyQuestionListData, var shareData : QuestionShareData, val listener : InterFace.QuestionShareDataChangeListener) :
    BaseLifecycleDialog<DialogQuestionShareChoiceTypeBinding>() {
    /**
     * Scoped to this dialog through ViewModelProvider(this); it must be assigned before
     * initObserver subscribes to its LiveData.
     */
    private lateinit var viewModel: QuestionViewModel
    /**
     * Chat user whose avatar and nickname head the preview panels; the !! in onCreate throws if
     * currentUser is null when the dialog is created.
     */
    private lateinit var userInfo: AppUserInfo
    /**
     * Starts at 0, meaning no platform has been chosen yet. Only the row click listeners change
     * it, and setTitle, setViewVisibility, getSource, setResult and the share button all branch on
     * it.
     */
    private var currentType: Int = 0 //1wx_moments 2qq_space 3wb 4wx 5qq

    /**
     * Order matters: viewModel must exist before initObserver, and userInfo before setView reads
     * it. With currentType still 0, setBtnViewVisibility ends by showing only the cancel button.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(QuestionViewModel::class.java)
        userInfo = EaseChatHelper.getInstance().currentUser!!
        setFontWeight()
        initClick()
        initObserver()
        setView()
        setBtnViewVisibility()
    }

    /**
     * Both success streams go to setResult, so an edit and a reset update the screen the same way.
     * The two failure streams only clear the spinner started by showLoading, and a null success
     * value likewise just clears it.
     */
    private fun initObserver() {
        viewModel.updateQuestionShareData.observe(this){
            dismissLoading()
            it?.let {
                setResult(it)
            }
        }
        viewModel.updateShareClientFail.observe(this){
            dismissLoading()
        }
        viewModel.resetStatusFail.observe(this){
            dismissLoading()
        }
        viewModel.resetShareData.observe(this){
            dismissLoading()
            it?.let {
                setResult(it)
            }
        }
    }

    /**
     * Shows the share button for any chosen platform and the cancel button otherwise. For example,
     * currentType 0 on open gives cancel only, and tapping the QQ row (5) swaps it for share.
     */
    private fun setBtnViewVisibility(){
        if(currentType == 1 || currentType == 2 || currentType == 3 || currentType == 4 || currentType == 5){
            binding.btnShareQuestion.visibility = View.VISIBLE
            binding.btnCancel.visibility = View.GONE
        }else{
            binding.btnShareQuestion.visibility = View.GONE
            binding.btnCancel.visibility = View.VISIBLE
        }
    }

    /**
     * Fills the moments panel with avatar, nickname, text and the section image, or the bundled
     * share_logo_2 drawable when the image string is empty. The share calls use the same
     * empty-image fallback, so the preview matches the thumbnail that is sent.
     */
    private fun setWxSpaceView(){
        binding.apply {
            rvWxSpaceHeader.load(userInfo.header)
            tvWxSpaceName.text = userInfo.nickname
            tvWxSpaceText.text = shareData.wx_moments.content
            if(shareData.wx_moments.image.isEmpty()){
                rvWxSpaceHead.load(R.drawable.share_logo_2)
            }else{
                rvWxSpaceHead.load(shareData.wx_moments.image)
            }
        }
    }

    /**
     * Unlike the other image panels, this one sets no nickname. It shows the avatar plus the wx
     * section's content and image, with the same logo fallback.
     */
    private fun setWxView(){
        binding.apply {
            rvWxHeader.load(userInfo.header)
            tvWxText.text = shareData.wx.content
            if(shareData.wx.image.isEmpty()){
                rvWxHead.load(R.drawable.share_logo_2)
            }else{
                rvWxHead.load(shareData.wx.image)
            }
        }
    }

    private fun setQQSpaceView(){
        binding.apply {
            rvQqSpaceHeader.load(userInfo.header)
            tvQqSpaceName.text = userInfo.nickname
            tvQqSpaceText.text = shareData.qq_space.content
            if(shareData.qq_space.image.isEmpty()){
                rvQqSpaceHead.load(R.drawable.share_logo_2)
            }else{
                rvQqSpaceHead.load(shareData.qq_space.image)
            }
        }
    }

    private fun setQQView(){
        binding.apply {
            rvQqHeader.load(userInfo.header)
            tvQqName.text = userInfo.nickname
            tvQqText.text = shareData.qq.content
            if(shareData.qq.image.isEmpty()){
                rvQqHead.load(R.drawable.share_logo_2)
            }else{
                rvQqHead.load(shareData.qq.image)
            }
        }
    }

    /**
     * The Weibo panel shows only avatar and nickname; no text or image from shareData is loaded
     * here.
     */
    private fun setWeiboView(){
        binding.apply {
            rvWeiboHeader.load(userInfo.header)
            tvWeiboName.text = userInfo.nickname
        }
    }

    /**
     * All five panels are filled up front, so switching platforms only toggles visibility.
     * setResult later refreshes just the one panel whose data changed.
     */
    private fun setView(){
        setWxSpaceView()
        setQQSpaceView()
        setWeiboView()
        setWxView()
        setQQView()
    }

    /**
     * The title follows currentType; any value outside 1 to 5 leaves it blank.
     */
    private fun setTitle(){
        binding.apply {
            tvTitle.text = when(currentType){
                1 -> "朋友圈"
                2 -> "QQ空间"
                3 -> "微博"
                4 -> "微信"
                5 -> "QQ"
                else ->{
                    ""
                }
            }
        }
    }

    /**
     * Each branch shows exactly one status icon and one preview panel and hides the other four of
     * each. linBtn is hidden only for type 3. The row listeners that call this always set
     * currentType to 1 to 5 first, so one branch always matches.
     */
    private fun setViewVisibility(){
        binding.apply {
            setBtnViewVisibility()
            consContent.visibility = View.VISIBLE
            when(currentType){
                1 -> {
                    ivStatusWxSpace.visibility = View.VISIBLE
                    ivStatusQqSpace.visibility = View.GONE
                    ivStatusWeibo.visibility = View.GONE
                    ivStatusWx.visibility = View.GONE
                    ivStatusQq.visibility = View.GONE

                    consWxSpace.visibility = View.VISIBLE
                    consQqSpace.visibility = View.GONE
                    consWeibo.visibility = View.GONE
                    consWx.visibility = View.GONE
                    consQq.visibility = View.GONE
                    linBtn.visibility = View.VISIBLE
                }
                2 -> {
                    ivStatusWxSpace.visibility = View.GONE
                    ivStatusQqSpace.visibility = View.VISIBLE
                    ivStatusWeibo.visibility = View.GONE
                    ivStatusWx.visibility = View.GONE
                    ivStatusQq.visibility = View.GONE

                    consWxSpace.visibility = View.GONE
                    consQqSpace.visibility = View.VISIBLE
                    consWeibo.visibility = View.GONE
                    consWx.visibility = View.GONE
                    consQq.visibility = View.GONE
                    linBtn.visibility = View.VISIBLE
                }
                3 -> {
                    ivStatusWxSpace.visibility = View.GONE
                    ivStatusQqSpace.visibility = View.GONE
                    ivStatusWeibo.visibility = View.VISIBLE
                    ivStatusWx.visibility = View.GONE
                    ivStatusQq.visibility = View.GONE

                    consWxSpace.visibility = View.GONE
                    consQqSpace.visibility = View.GONE
                    consWeibo.visibility = View.VISIBLE
                    consWx.visibility = View.GONE
                    consQq.visibility = View.GONE
                    linBtn.visibility = View.GONE
                }
                4 -> {
                    ivStatusWxSpace.visibility = View.GONE
                    ivStatusQqSpace.visibility = View.GONE
                    ivStatusWeibo.visibility = View.GONE
                    ivStatusWx.visibility = View.VISIBLE
                    ivStatusQq.visibility = View.GONE

                    consWxSpace.visibility = View.GONE
                    consQqSpace.visibility = View.GONE
                    consWeibo.visibility = View.GONE
                    consWx.visibility = View.VISIBLE
                    consQq.visibility = View.GONE
                    linBtn.visibility = View.VISIBLE
                }
                5 -> {
                    ivStatusWxSpace.visibility = View.GONE
                    ivStatusQqSpace.visibility = View.GONE
                    ivStatusWeibo.visibility = View.GONE
                    ivStatusWx.visibility = View.GONE
                    ivStatusQq.visibility = View.VISIBLE

                    consWxSpace.visibility = View.GONE
                    consQqSpace.visibility = View.GONE
                    consWeibo.visibility = View.GONE
                    consWx.visibility = View.GONE
                    consQq.visibility = View.VISIBLE
                    linBtn.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Shares a web link card built from the wx section's url, a fixed title, the section content
     * as description, and its image (or the logo drawable) as thumbnail. Every Umeng object is
     * built against the current top activity. The listener callbacks are empty, so success, error
     * and cancel produce no feedback here.
     */
    private fun shareToWX(){
        val web = UMWeb(shareData.wx.share_url)
        val shareAction = ShareAction(ActivityUtils.getTopActivity())
        web.setTitle("巴达狗问卷")
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
        // The thumbnail falls back to the bundled drawable when the section has no image URL,
        // matching what setWxView shows.
        val image : UMImage = if(shareData.wx.image.isEmpty()){
            UMImage(ActivityUtils.getTopActivity(), R.drawable.share_logo_2)
        }else{
            UMImage(ActivityUtils.getTopActivity(), shareData.wx.image)
        }
        web.description = shareData.wx.content
        web.setThumb(image)
        shareAction.withMedia(web)
        val shareApi = UMShareAPI.get(ActivityUtils.getTopActivity())
        shareApi.doShare(ActivityUtils.getTopActivity(), shareAction, object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {}
            override fun onResult(platform: SHARE_MEDIA?) {}
            override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {}
            override fun onCancel(platform: SHARE_MEDIA?) {}
        })
    }

    /**
     * Same link card sent to WEIXIN_CIRCLE, but the section content becomes the title and no
     * description is set.
     */
    private fun shareToWXSpace() {
        val web = UMWeb(shareData.wx_moments.share_url)
        val shareAction = ShareAction(ActivityUtils.getTopActivity())
        web.setTitle(shareData.wx_moments.content)
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
        web.setThumb(if(shareData.wx_moments.image.isEmpty()){
            UMImage(ActivityUtils.getTopActivity(), R.drawable.share_logo_2)
        }else{
            UMImage(ActivityUtils.getTopActivity(), shareData.wx_moments.image)
        })
        shareAction.withMedia(web)
        val shareApi = UMShareAPI.get(ActivityUtils.getTopActivity())
        shareApi.doShare(ActivityUtils.getTopActivity(), shareAction, object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {}
            override fun onResult(platform: SHARE_MEDIA?) {}
            override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {}
            override fun onCancel(platform: SHARE_MEDIA?) {}
        })
    }

    /**
     * QZONE link card titled with the qq_space content, with no description and the same thumbnail
     * fallback.
     */
    private fun shareToQzone() {
        val web = UMWeb(shareData.qq_space.share_url)
        val shareAction = ShareAction(ActivityUtils.getTopActivity())
        web.setTitle(shareData.qq_space.content)
        shareAction.withMedia(web)
        web.setThumb(if(shareData.qq_space.image.isEmpty()){
            UMImage(ActivityUtils.getTopActivity(), R.drawable.share_logo_2)
        }else{
            UMImage(ActivityUtils.getTopActivity(), shareData.qq_space.image)
        })
        shareAction.setPlatform(SHARE_MEDIA.QZONE)
        val shareApi = UMShareAPI.get(ActivityUtils.getTopActivity())
        shareApi.doShare(ActivityUtils.getTopActivity(), shareAction, object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {}
            override fun onResult(platform: SHARE_MEDIA?) {}
            override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {}
            override fun onCancel(platform: SHARE_MEDIA?) {}
        })
    }

    /**
     * Mirrors shareToWX for the QQ platform: fixed title, qq content as description, image or logo
     * as thumbnail.
     */
    private fun shareToQQ(){
        val web = UMWeb(shareData.qq.share_url)
        val shareAction = ShareAction(ActivityUtils.getTopActivity())
        web.setTitle("巴达狗问卷")
        shareAction.withMedia(web)
        web.setThumb(if(shareData.qq.image.isEmpty()){
            UMImage(ActivityUtils.getTopActivity(), R.drawable.share_logo_2)
        }else{
            UMImage(ActivityUtils.getTopActivity(), shareData.qq.image)
        })
        web.setDescription(shareData.qq.content)
        shareAction.setPlatform(SHARE_MEDIA.QQ)
        val shareApi = UMShareAPI.get(ActivityUtils.getTopActivity())
        shareApi.doShare(ActivityUtils.getTopActivity(), shareAction, object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {}
            override fun onResult(platform: SHARE_MEDIA?) {}
            override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {}
            override fun onCancel(platform: SHARE_MEDIA?) {}
        })
    }

    /**
     * Weibo gets plain text, not a link card. Content, url and a fixed signature are joined with
     * no separator, so content "Hi" and url "u" produce "Hiu" followed directly by the signature.
     */
    private fun shareToWeibo() {
        val shareContent = shareData.wb.content + shareData.wb.share_url + "——巴达狗 调查问卷"
        val shareAction = ShareAction(ActivityUtils.getTopActivity())
        val textObj = shareContent
        shareAction.withText(textObj)
        shareAction.setPlatform(SHARE_MEDIA.SINA)
        val shareApi = UMShareAPI.get(ActivityUtils.getTopActivity())
        shareApi.doShare(ActivityUtils.getTopActivity(), shareAction, object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {}
            override fun onResult(platform: SHARE_MEDIA?) {}
            override fun onError(platform: SHARE_MEDIA?, throwable: Throwable?) {}
            override fun onCancel(platform: SHARE_MEDIA?) {}
        })
    }

    /**
     * Wires every control. The share button does nothing until a row has set currentType to 1 to
     * 5, and setBtnViewVisibility keeps it hidden until then.
     */
    private fun initClick(){
        binding.apply {
            btnShareQuestion.setOnClickListener {
                when(currentType){
                    1 -> {
                        shareToWXSpace()
                    }
                    2 -> {
                        shareToQzone()
                    }
                    3 -> {
                        shareToWeibo()
                    }
                    4 -> {
                        shareToWX()
                    }
                    5 -> {
                        shareToQQ()
                    }
                }
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
            // Asks the server to restore the default share data for the current platform, e.g.
            // type 2 sends source qq_space with the poll_id. The reply arrives through
            // resetShareData and is applied by setResult.
            linChangeReset.setOnClickListener {
                showLoading(true)
                val json = JSONObject()
                json.put("source", getSource())
                json.put("poll_id", data.poll_id)
                viewModel.resetQuestionShareData(NetUtil.getObject(json))
            }
            // Prefills the editor with the current section's text, or empty text when no platform
            // is chosen. The edited text goes to updateShareConfig with an empty path, so a form
            // body without an image is sent.
            linChangeText.setOnClickListener {
                val content = when(currentType){
                    1 -> {
                        shareData.wx_moments.content
                    }
                    2 -> {
                        shareData.qq_space.content
                    }
                    3 -> {
                        shareData.wb.content
                    }
                    4 -> {
                        shareData.wx.content
                    }
                    5 -> {
                        shareData.qq.content
                    }
                    else -> {
                        ""
                    }
                }
                UpdateBoxShareContentDialogFragment.Builder
                    .with(ActivityUtils.getTopActivity())
                    .setListener(object :UpdateBoxShareContentDialogFragment.Listener{
                        override fun updateContent(content: String) {
                            updateShareConfig(content, "")
                        }
                    })
                    .show(content)
            }
            // Opens the picker straight away when gallery permissions are already granted;
            // otherwise it requests them first.
            linChangePic.setOnClickListener {
                if (XXPermissions.isGranted(
                        ActivityUtils.getTopActivity(),
                        *ChatUIKitConstant.PERMISSIONS_GALLERY
                    )
                ) {
                    //已授权
                    showPicturePickerView()
                } else {
                    //动态权限申请
                    XXPermissions.with(ActivityUtils.getTopActivity())
                        .permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                // all is false when only part of the permission set was granted,
                                // and then the picker does not open.
                                if (all) {
                                    showPicturePickerView()
                                }
                            }

                            // Any denial ends with a short toast and no picker.
                            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                if (never) {
                                    Toast.makeText(
                                        ActivityUtils.getTopActivity(),
                                        "选择图片权限未授权",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                } else {
                                    Toast.makeText(
                                        ActivityUtils.getTopActivity(),
                                        "选择图片权限未授权",
                                        Toast.LENGTH_SHORT
                                    ).show()

                                }
                            }
                        })
                    // Runs right after the request call returns, not inside its callbacks.
                    FloatViewUtils.showPermissionFloatView(
                        ActivityUtils.getTopActivity(),
                        StringUtils.getString(R.string.get_gallery_permission_for_share_image_tip)
                    )
                }
            }
            // All five preview buttons open the same preview_url whatever the platform. The cast
            // requires the top activity to be an AppCompatActivity and throws otherwise.
            btnWxSpacePreview.setOnClickListener {
                BoxAnonymousPreviewDialogFragment.Builder
                    .with(ActivityUtils.getTopActivity() as AppCompatActivity)
                    .show(url = shareData.preview_url)
            }
            btnQqSpacePreview.setOnClickListener {
                BoxAnonymousPreviewDialogFragment.Builder
                    .with(ActivityUtils.getTopActivity() as AppCompatActivity)
                    .show(url = shareData.preview_url)
            }
            btnWeiboPreview.setOnClickListener {
                BoxAnonymousPreviewDialogFragment.Builder
                    .with(ActivityUtils.getTopActivity() as AppCompatActivity)
                    .show(url = shareData.preview_url)
            }
            btnWxPreview.setOnClickListener {
                BoxAnonymousPreviewDialogFragment.Builder
                    .with(ActivityUtils.getTopActivity() as AppCompatActivity)
                    .show(url = shareData.preview_url)
            }
            btnQqPreview.setOnClickListener {
                BoxAnonymousPreviewDialogFragment.Builder
                    .with(ActivityUtils.getTopActivity() as AppCompatActivity)
                    .show(url = shareData.preview_url)
            }
            // Each row sets the type first, because setTitle and setViewVisibility both read it.
            linWxSpace.setOnClickListener {
                currentType = 1
                setTitle()
                setViewVisibility()
            }
            linQqSpace.setOnClickListener {
                currentType = 2
                setTitle()
                setViewVisibility()
            }
            linWeibo.setOnClickListener {
                currentType = 3
                setTitle()
                setViewVisibility()
            }
            linWx.setOnClickListener {
                currentType = 4
                setTitle()
                setViewVisibility()
            }
            linQq.setOnClickListener {
                currentType = 5
                setTitle()
                setViewVisibility()
            }
            // Empty listeners make these views clickable, so taps on them are consumed instead of
            // reaching the views beneath.
            linAll.setOnClickListener {  }
            consContent.setOnClickListener {  }
        }
    }

    /**
     * Configures a single-image gallery picker (min and max 1, no camera tile) with
     * accent-coloured select and preview text, and runs the crop engine on the chosen image.
     */
    private fun showPicturePickerView(){
        val selectorStyle = PictureSelectorStyle()
        val style = BottomNavBarStyle()
        style.bottomSelectNumResources = R.drawable.ic_accent_circle_bg
        style.bottomPreviewSelectTextColor = ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent)
        selectorStyle.bottomBarStyle = style
        val mainStyle = SelectMainStyle()
        mainStyle.previewSelectTextColor = ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent)
        mainStyle.selectTextColor = ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.colorAccent)
        selectorStyle.selectMainStyle = mainStyle
        PictureSelector.create(ActivityUtils.getTopActivity())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImp.getInstance())
            .setMinSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setCropEngine(CropEngineImp.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // A null or empty result is ignored. Otherwise the first item's cutPath, the
                // cropped file's path, is handed to updateShareConfig after a 150 ms post on the
                // dialog root.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) {
                        return
                    }
                    binding.root.postDelayed({
                            updateShareConfig("", result[0].cutPath)
                    },150)
                }

                override fun onCancel() {

                }
            })
    }

    /**
     * Maps currentType to the section key sent to the server; 0, 3 and any other value yield an
     * empty string.
     */
    private fun getSource() : String{
        return when(currentType){
            1 -> {
                "wx_moments"
            }
            2 -> {
                "qq_space"
            }
            4 -> {
                "wx"
            }
            5 -> {
                "qq"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Builds the update request. It always includes source and poll_id, adds content only when
     * non-empty, and adds the image as a multipart part named "image" only when the path names an
     * existing file. For a text edit filePath is empty, so file is null and a form body is used.
     * For a picked image whose file no longer exists, the failure is logged and the form body
     * carries neither image nor content.
     */
    private fun updateShareConfig(content : String, filePath : String){
        showLoading(true)
        // getSource is called when this block runs, 200 ms later, so it reflects currentType at
        // that moment rather than at the tap.
        binding.root.postDelayed({
            val source = getSource()
            val json = JSONObject()
            json.put("source", source)
            json.put("poll_id", data.poll_id)
            if (content.isNotEmpty()) {
                json.put("content", content)
            }
            val file : File? = if(filePath.isEmpty()){
                null
            }else{
                File(filePath)
            }
            var body : MultipartBody
            if(file != null && file.exists()){
                Log.e("NET", "上传图片：path=${file.absolutePath} name=${file.name} size=${file.length()}")
                body = NetUtil.getMultipartBody("image", file, json)
            }else{
                if(file != null){
                    Log.e("NET", "上传图片解析失败：filePath=${filePath}")
                }
                // NetUtil.getFormBody is assigned to a MultipartBody variable, so it returns that
                // type; only the image part is missing.
                body = NetUtil.getFormBody(json)
            }
            viewModel.updateShareClientContent(body)
        }, 200)
    }

    /**
     * Copies only the current platform's section from the reply into shareData and redraws that
     * panel; other sections keep their local values. listener.change always receives the whole
     * shareData, even for type 3, where nothing is copied.
     */
    private fun setResult(it : QuestionShareData){
        when(currentType){
            1 -> {
                shareData.wx_moments = it.wx_moments
                setWxSpaceView()
            }
            2 -> {
                shareData.qq_space = it.qq_space
                setQQSpaceView()
            }
            4 -> {
                shareData.wx = it.wx
                setWxView()
            }
            5 -> {
                shareData.qq = it.qq
                setQQView()
            }
        }
        listener.change(shareData)
    }

    /**
     * Applies the medium font weight to both buttons, the three change labels and two preview
     * texts.
     */
    private fun setFontWeight(){
        binding.apply {
            FontWeightHelper.setWeight(btnCancel, FontWeightHelper.WEIGHT_MEDIUM)
            FontWeightHelper.setWeight(btnShareQuestion, FontWeightHelper.WEIGHT_MEDIUM)
            FontWeightHelper.setWeight(tvChangePic, FontWeightHelper.WEIGHT_MEDIUM)
            FontWeightHelper.setWeight(tvChangeText, FontWeightHelper.WEIGHT_MEDIUM)
            FontWeightHelper.setWeight(tvChangeReset, FontWeightHelper.WEIGHT_MEDIUM)
            FontWeightHelper.setWeight(tvWxSpaceText, FontWeightHelper.WEIGHT_MEDIUM)
            FontWeightHelper.setWeight(tvQqName, FontWeightHelper.WEIGHT_MEDIUM)
        }
    }

}
