/*
 * Shows a full-width dialog where the user picks a share target (WeChat moments, QQ Zone, Weibo,
 * WeChat friends, or a link and QR card), then previews and edits what will be shared. Tapping a
 * tab icon runs switchPreview, which swaps the visible preview layout and records the choice in
 * shareType. The share button, the reset action and the text and image editors all branch on
 * shareType. The per-channel text and image fields start empty and fall back to the user's saved
 * share content and a bundled logo. queryShareConfig loads the stored config through BoxViewMode,
 * updateShareConfig writes a change and then queries again, and the BoxViewModel reset observer
 * clears one channel; each share call dismisses the dialog.
 */
package com.mirirex.cn.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.scale
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.bean.BoxUserInfo
import com.mirirex.cn.databinding.DialogBoxShareChannelSelectBinding
import com.mirirex.cn.helper.BoxPreferences
import com.mirirex.cn.helper.CopyLinkTextHelper
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.CropEngineImp
import com.mirirex.cn.utils.GaussianBlurUtils
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxViewMode
import com.mirirex.cn.viewmodel.BoxViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.common.ChatUIKitConstant
import com.hyphenate.easeui.common.extensions.catchChatException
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
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.FontWeightHelper
import java.util.ArrayList

/**
 * Dialog fragment that is also the single click listener for most of its views; onClick dispatches
 * on the view id, so any new clickable view must be registered in initListener and given a branch
 * there.
 */
class BoxShareChannelSelectDialogFragment() : EaseBaseDialogFragment<DialogBoxShareChannelSelectBinding>(),
    View.OnClickListener {

    /**
     * Fragment-scoped view model that only serves the per-channel reset; it is assigned in
     * onViewCreated before initObserver reads it, because it is lateinit.
     */
    private lateinit var viewModel: BoxViewModel
    /**
     * Fragment-scoped model used to query and update the share config; it must be assigned in
     * initData before queryShareConfig or updateShareConfig touch it.
     */
    private lateinit var model: BoxViewMode

    /**
     * Read from the arguments in onCreateView; supplies the share link, the app id and the QR
     * payload, and stays null when the fragment is made without arguments.
     */
    private var shareInfo: BoxShareLinkBean? = null
    private var boxUserInfo: BoxUserInfo? = null
    /**
     * Thumbnail URL used by the share calls; empty means the bundled share_logo drawable is used
     * instead, and the channel's custom image URL overrides it when non-empty.
     */
    private var shareImageUrl = ""
    /**
     * Title or description sent to the share SDK; initData seeds it with the user's share_content,
     * and a channel's custom text replaces it when non-empty.
     */
    private var shareDesText = ""
    /**
     * Custom image and text per channel (WeChat friends, moments, QQ Zone); empty strings mean
     * "not customised", which is the state the reset observer writes back.
     */
    var shareWxImageUrl = ""
    var shareWxDescText = ""
    var shareCircleImageUrl = ""
    var shareCircleDescText = ""
    var shareQzoneImageUrl = ""
    var shareQzoneDescText = ""
    /**
     * Written by switchPreview (2, 5, 4, 3) and by initViewByFive (1); onClick, updateShareConfig,
     * shareToWX and the reset all read it to decide which channel to act on.
     */
    var shareType = 2   //1扫码，2分享到朋友圈   3分享到微信好友  4分享到新浪微博     5分享到QQ空间
    /**
     * Taken from the arguments, defaulting to true; initData uses it to show or hide ivBlurMask.
     */
    private var isShowBlur = true //是否需要显示模糊  true显示
    /**
     * Preview text for channels without custom text; initData replaces it with the user's
     * share_content plus a trailing "～", and the reset observer writes it back into a preview.
     */
    private var defaultShareContent = "告诉我你对我的真实想法"
    /**
     * Holds the running config query so queryShareConfig can cancel it before starting another,
     * which keeps at most one query collecting at a time.
     */
    private var shareConfigJob: Job? = null

    companion object {
        private const val IS_SHOW_BLUR = "is_show_blur"
        private const val SHARE_INFO = "share_info"

        /**
         * Packs the share bean as a Serializable and the blur flag into the arguments, so both
         * survive the fragment being recreated by the system.
         */
        fun newInstance(shareInfo: BoxShareLinkBean, isShowBlur: Boolean = true): BoxShareChannelSelectDialogFragment {
            val fragment = BoxShareChannelSelectDialogFragment()
            val args = Bundle()
            args.putSerializable(SHARE_INFO, shareInfo)
            args.putBoolean(IS_SHOW_BLUR, isShowBlur)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogBoxShareChannelSelectBinding {
        return DialogBoxShareChannelSelectBinding.inflate(inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val args = arguments
        // Arguments are read before super.onCreateView runs, so shareInfo and isShowBlur are set
        // before the base class creates the view.
        this.shareInfo = arguments?.getSerializable(SHARE_INFO) as BoxShareLinkBean?
        isShowBlur = args?.getBoolean(IS_SHOW_BLUR,true) ?: true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the window size and dim are applied again whenever the dialog
        // comes back to the foreground.
        val dialog: Dialog? = dialog
        // 设置宽度为屏宽, 居中显示。
        if (dialog != null) {
            val window: Window? = dialog.window
            if (window != null) {
                // A transparent window background lets the layout's own rounded or blurred panels
                // show, and setting width to the full screen width overrides the narrower default
                // dialog width.
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val lp: WindowManager.LayoutParams = window.getAttributes()
                lp.gravity = Gravity.CENTER //居中
                lp.dimAmount = 0.7f //设置背景遮罩的透明度
                lp.width = resources.displayMetrics.widthPixels // 设置dialog宽度为屏幕宽度
                window.setAttributes(lp)
            }
        }
    }

    /** viewModel的监听初始化 */
    private fun initObserver() {
        // The value is the channel key that was reset ("wx", "wx_moments" or "qq_space"); the
        // matching preview gets the local logo and default text, and its custom fields are cleared
        // so the share calls fall back to the defaults. Any other key changes nothing, and the
        // success toast is shown for every emitted value, including null.
        viewModel.boxResetShareStatus.observe(this) {
            if (it != null) {
                when(it){
                    "wx" ->{    //将微信好友重置为默认配置
                        binding.ivShareImageWx.load(R.drawable.share_logo_2)
                        shareWxImageUrl = ""
                        binding.tvShareTextWx.text = defaultShareContent
                        shareWxDescText = ""
                    }
                    "wx_moments" ->{    //将微信朋友圈重置为默认配置
                        binding.ivShareImageCircle.load(R.drawable.share_logo_2)
                        shareCircleImageUrl = ""
                        binding.tvShareTextCircle.text = defaultShareContent
                        shareCircleDescText = ""
                    }
                    "qq_space" ->{  //将QQ空间重置为默认配置
                        binding.ivShareImageQzone.load(R.drawable.share_logo_2)
                        shareQzoneImageUrl = ""
                        binding.tvShareTextQzone.text = defaultShareContent
                        shareQzoneDescText = ""
                    }
                }
            }
            toastCenter(requireActivity(), "重置成功")
        }
    }

    //模糊处理
    private fun setGaussianBlurView(){
        // Blurs a screenshot with radius 25 and shows it in ivBlurMask; when takeScreenshot
        // returns null the mask is left as it is.
        val screenshot = GaussianBlurUtils.takeScreenshot()
        if (screenshot != null) {
            val blurBitmap = GaussianBlurUtils.blurBitmap(screenshot, 25f)
            binding.ivBlurMask.setImageBitmap(blurBitmap)
            binding.ivBlurMask.visibility = View.VISIBLE
        }
    }

    /**
     * The icon currently shown as selected; switchPreview uses it to put the previous icon back to
     * its normal drawable.
     */
    private var currentSelectedView: ImageView? = null
    /**
     * One entry per tab icon: view id, title string, normal icon and selected icon. switchPreview
     * looks entries up by view id, so every clickable tab id must appear here exactly once.
     */
    private val shareItems = listOf(
        ShareItem(R.id.iv_share_circle, R.string.share_circle_title, R.drawable.ic_share_circle_nor, R.drawable.ic_share_circle_sel),
        ShareItem(R.id.iv_share_qzone, R.string.share_qzone_title, R.drawable.ic_share_qzone_nor, R.drawable.ic_share_qzone_sel),
        ShareItem(R.id.iv_share_weibo, R.string.share_weibo_title, R.drawable.ic_share_weibo_nor, R.drawable.ic_share_weibo_sel),
        ShareItem(R.id.iv_share_wechat, R.string.share_wechat_title, R.drawable.ic_share_wechat_nor, R.drawable.ic_share_wechat_sel),
        ShareItem(R.id.iv_share_link, R.string.share_wechat_title, R.drawable.ic_share_link_nor, R.drawable.ic_share_link_sel),
    )

    // 初始化方法
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initObserver must follow this assignment, since it reads the lateinit viewModel.
        viewModel = ViewModelProvider(this).get(BoxViewModel::class.java)
        initObserver()

        FontWeightHelper.setWeight(binding.tvShareTextQzone, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvShareTextCircle, FontWeightHelper.WEIGHT_MEDIUM)

        // Each tab icon gets a listener that passes the matching ShareItem, so switchPreview knows
        // the icons and title for that tab without another lookup.
        for (item in shareItems) {
            val view = view.requireViewById<ImageView>(item.viewId)
            view.setOnClickListener { switchPreview(it as ImageView, item) }
        }
        // Clicking the first item (moments) on start selects that tab, sets shareType to 2 and
        // shows its preview, so the dialog never opens with no tab chosen.
        view.requireViewById<ImageView>(shareItems.first().viewId).performClick()
        // viewLifecycleOwner.lifecycleScope.launch 在Fragment视图的生命周期作用域内创建协程。
        // 当Fragment的视图被销毁时，这个协程会自动取消。
        // 它只在视图的生命周期内有效。
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {
            // 在协程中执行的所有代码都是在后台线程上运行的，这意味着它们不会阻塞主UI线程。
            val qrCode = QRCodeEncoder.syncEncodeQRCode(shareInfo?.share_letter_url, 400)
            // withContext(Dispatchers.Main) 切换到主线程执行更新UI的代码；协程已取消时不会执行。
            withContext(Dispatchers.Main) {
                // 这里的操作是在主UI线程上执行的。
                binding?.ivQrcode?.setImageBitmap(qrCode) // 更新ImageView的图片。
            }
        }
    }

    /**
     * Restores the old icon, highlights the new one, sets the title, then shows only the preview
     * layout for the chosen channel. On the first call currentSelectedView is null, so nothing is
     * restored; the find always matches because every listener comes from shareItems. The link tab
     * sets no shareType here, because initViewByFive sets it to 1 and hides the share button.
     */
    private fun switchPreview(newSelectedView: ImageView, item: ShareItem) {
        // 将旧选中的恢复NormalIcon
        currentSelectedView?.setImageResource(shareItems.find { it.viewId == currentSelectedView!!.id }!!.normalIcon)
        // 将新选中的设置为SelectedIcon
        newSelectedView.setImageResource(item.selectedIcon)
        // 更新选中状态
        currentSelectedView = newSelectedView
        binding?.tvShareTitleDesc?.setText(item.descResId)

        when(newSelectedView.id){
            // The moments, QQ Zone and WeChat friends tabs show layoutChangeOperate so their text
            // and image can be edited; the Weibo tab hides it.
            R.id.iv_share_circle -> {
                binding?.layoutShareTitleContent?.visibility = View.VISIBLE
                binding?.tvShareTitleDesc?.visibility = View.VISIBLE
                binding?.layoutChangeOperate?.visibility = View.VISIBLE
                binding?.layoutShareLinkContent?.visibility = View.GONE
                binding?.layoutShareCustomerContentWeibo?.visibility = View.GONE
                binding?.layoutShareCustomerContentWx?.visibility = View.GONE
                binding?.layoutShareCustomerContentCircle?.visibility = View.VISIBLE
                binding?.layoutShareCustomerContentQzone?.visibility = View.GONE

                shareType = 2
                binding?.btnShare?.visibility = View.VISIBLE
            }
            R.id.iv_share_qzone -> {
                binding?.layoutShareTitleContent?.visibility = View.VISIBLE
                binding?.tvShareTitleDesc?.visibility = View.VISIBLE
                binding?.layoutChangeOperate?.visibility = View.VISIBLE
                binding?.layoutShareLinkContent?.visibility = View.GONE
                binding?.layoutShareCustomerContentWeibo?.visibility = View.GONE
                binding?.layoutShareCustomerContentWx?.visibility = View.GONE
                binding?.layoutShareCustomerContentCircle?.visibility = View.GONE
                binding?.layoutShareCustomerContentQzone?.visibility = View.VISIBLE

                shareType = 5
                binding?.btnShare?.visibility = View.VISIBLE
            }
            R.id.iv_share_weibo -> {
                binding?.layoutShareTitleContent?.visibility = View.VISIBLE
                binding?.tvShareTitleDesc?.visibility = View.VISIBLE
                binding?.layoutChangeOperate?.visibility = View.GONE
                binding?.layoutShareLinkContent?.visibility = View.GONE
                binding?.layoutShareCustomerContentWeibo?.visibility = View.VISIBLE
                binding?.layoutShareCustomerContentWx?.visibility = View.GONE
                binding?.layoutShareCustomerContentCircle?.visibility = View.GONE
                binding?.layoutShareCustomerContentQzone?.visibility = View.GONE

                shareType = 4
                binding?.btnShare?.visibility = View.VISIBLE
            }
            R.id.iv_share_wechat -> {
                binding?.layoutShareTitleContent?.visibility = View.VISIBLE
                binding?.tvShareTitleDesc?.visibility = View.VISIBLE
                binding?.layoutChangeOperate?.visibility = View.VISIBLE
                binding?.layoutShareLinkContent?.visibility = View.GONE
                binding?.layoutShareCustomerContentWeibo?.visibility = View.GONE
                binding?.layoutShareCustomerContentWx?.visibility = View.VISIBLE
                binding?.layoutShareCustomerContentCircle?.visibility = View.GONE
                binding?.layoutShareCustomerContentQzone?.visibility = View.GONE

                shareType = 3
                binding?.btnShare?.visibility = View.VISIBLE
            }
            R.id.iv_share_link -> {
                binding?.layoutShareTitleContent?.visibility = View.GONE
                binding?.layoutChangeOperate?.visibility = View.GONE
                binding?.layoutShareCustomerContentWeibo?.visibility = View.GONE
                binding?.layoutShareCustomerContentWx?.visibility = View.GONE
                binding?.layoutShareCustomerContentCircle?.visibility = View.GONE
                binding?.layoutShareCustomerContentQzone?.visibility = View.GONE

                // The link tab fills the address and id text views from shareInfo, and these views
                // are also the copy targets handled in onClick.
                binding?.tvMirirexBoxLinkAddress?.text = shareInfo?.share_letter_url
                binding?.tvMirirexId?.text = shareInfo?.share_letter_appId
                binding?.layoutShareLinkContent?.visibility = View.VISIBLE

                initViewByFive()
            }
            else -> {}
        }
    }

    /**
     * 样式5页面绘制
     */
    private fun initViewByFive() {
        // Reads the saved user info again each time the link tab is chosen. When it is null only
        // shareType and the hidden share button are updated, and the card keeps its previous
        // content.
        val boxUserInfo = BoxPreferences.getBoxUserInfo()

        if (boxUserInfo != null) {
            binding.tvAtUserName.setText("@"+ boxUserInfo.nickname) //用户昵称
            binding.ivAvatar.load(boxUserInfo.header)   //用户头像
            binding.tvUserShareDesc.setText(boxUserInfo.share_content) //分享语

            // Text color is the user's font_color, or a default chosen by glass, always at 0x99
            // alpha. Example: font_color "#FF0000" becomes "FF0000", then "#99FF0000"; with no
            // font_color and glass 0 the result is "#99303030".
            var colorStr = if (boxUserInfo.glass == 0) "303030" else "ffffff" //默认黑白
            if (boxUserInfo.font_color.length > 0) {   //字体颜色
                colorStr = boxUserInfo.font_color.replace("#", "")
            }
            binding.tvBoxBottom.setTextColor(("#99$colorStr").toColorInt())

            val fontWeight = boxUserInfo.fontWeight
            // Maps fontWeight 0, 1 and 2 to normal, medium and semi-bold; any other value falls
            // back to medium.
            when(fontWeight){
                1 ->FontWeightHelper.setWeight(binding.tvBoxBottom, FontWeightHelper.WEIGHT_MEDIUM)
                2 -> FontWeightHelper.setWeight(binding.tvBoxBottom, FontWeightHelper.WEIGHT_SEMI_BOLD)
                0 -> FontWeightHelper.setWeight(binding.tvBoxBottom, FontWeightHelper.WEIGHT_NORMAL)
                else -> FontWeightHelper.setWeight(binding.tvBoxBottom, FontWeightHelper.WEIGHT_MEDIUM)    //默认中等
            }

            // The opacity is floored at 0.2, so alphaValue is at least 51 (hex "33") and the hex
            // prefix has two digits, which keeps the color strings in 8-digit ARGB form. Example:
            // alpha 0.5 gives 127, "7F", then "#7FFFFFFF" and "#7FFAFAFB".
            var alpha = AppTextUtils.formatAlphaValue(boxUserInfo.opacity)
            if (alpha < 0.2f) {
                alpha = 0.2f
            }
            var alphaValue = (255 * alpha).toInt()  //255为总透明度值
            //将透明度值转换为16进制字符串
            var hexAlpha = Integer.toHexString(alphaValue)
            //将16进制字符串转换为大写
            hexAlpha = hexAlpha.uppercase()
            val glass1BoxCode = "#$hexAlpha" + "FFFFFF"
            val glass2BoxCode = "#$hexAlpha" + "FAFAFB"

            // glass 0 means a plain card: the background image loads directly and the two panels
            // get the semi-transparent white colors computed above. Any other glass value makes
            // both panels fully transparent and routes the background image through Glide so that
            // the listener can blur it.
            if (boxUserInfo.glass == 0) {
                //背景图
                binding.ivBg.load(boxUserInfo.background_image)
                // 第一层有毛玻璃效果的底板
                binding.layoutContentGlass1.setVisibility(View.INVISIBLE)
                binding.tvBoxBottom.shapeDrawableBuilder?.setSolidColor(
                    Color.parseColor(glass1BoxCode)
                )?.intoBackground()
                // 第二层底板
                binding.layoutContentGlass2.setVisibility(View.GONE)
                binding.layoutBoxBottom.shapeDrawableBuilder?.setSolidColor(
                        Color.parseColor(glass2BoxCode)
                )?.intoBackground()
                //复杂操作，显示数据
                binding.ivMirirex.load(R.drawable.ic_dialog_mirirex_normal_1)
                binding.tvMirirex.setTextColor("#343C4A".toColorInt())
                binding.tvMirirex.setShadowLayer(0f, 0f, 0f, 0)
            } else {
                binding.tvBoxBottom.shapeDrawableBuilder?.setSolidColor(
                        Color.parseColor("#00ffffff")
                )?.intoBackground()
                //第二层底板--透明
                binding.layoutBoxBottom.shapeDrawableBuilder?.setSolidColor(
                        Color.parseColor("#00ffffff")
                )?.intoBackground()
                //复杂操作，显示数据
                binding.ivMirirex.load(R.drawable.ic_dialog_mirirex_glass_1)
                binding.tvMirirex.setTextColor("#ffffff".toColorInt())
                binding.tvMirirex.setShadowLayer(3f, 0.5f, 1f, "#cc000000".toColorInt())

                // Glide is bound to the top activity, not to this fragment, and the listener draws
                // the blurred bitmap into ivBg itself.
                Glide.with(ActivityUtils.getTopActivity())
                    .load(boxUserInfo.background_image)
                    .listener(initViewByFiveListener(binding))
                    .into(binding.ivBg)
            }
        }

        // shareType 1 marks the link and QR card; the share button is hidden because this tab is
        // shared by copying or by opening the QR dialog.
        shareType = 1
        binding.btnShare.setVisibility(View.GONE)
    }

    /**
     * Receives the binding so that the callback writes into the views of the card that started the
     * load.
     */
    private fun initViewByFiveListener(binding: DialogBoxShareChannelSelectBinding): RequestListener<Drawable?> {
        return object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any,
                target: Target<Drawable?>,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false on failure lets Glide handle the error on its target as it
                // normally would.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any,
                target: Target<Drawable?>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                // 获取原始 Bitmap
                val from = resource!!.toBitmap()
                // 添加毛玻璃效果
                val amount = 50
                // The values trace to a scale factor of 1: blurPixels = 100 - 50 + 50 = 100,
                // scaleFactor = 100 / 100 = 1.0, so the bitmap keeps its size, widthScale is 1.0
                // and radius = (0.5 * 25 * 1.0) = 12.5, truncated to 12.
                val blurPixels = 100 - amount + 50
                val mAmount = 100
                val scaleFactor = (1f * blurPixels / mAmount)
                val targetWidth = (from.width * scaleFactor).toInt()
                val targetHeight = (from.height * scaleFactor).toInt()
                val result = from.scale(targetWidth, targetHeight, false)
                val widthScale = from.width / targetWidth.toFloat()
                val radius: Int = ((amount / 100f * 25 * widthScale).toInt())
                val blur = GaussianBlurUtils.blurBitmap(result, radius.toFloat())
                binding.ivBg.setImageBitmap(blur)
                resource.setColorFilter(Color.parseColor("#26000000"), PorterDuff.Mode.DST_OUT)
                // Returning true keeps Glide from delivering the original resource to its
                // target, so the blurred bitmap stays on ivBg.
                return true
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.let {
            it.btnShare.setOnClickListener(this)
            it.tvMirirexBoxLinkAddress.setOnClickListener(this)
            it.tvMirirexId.setOnClickListener(this)
            it.ivDownload.setOnClickListener(this)
            it.layoutContentBoxCodeWithBg.setOnClickListener(this)
            // A touch whose raw screen point lies outside layoutContent's visible rectangle
            // dismisses the dialog. Returning false does not consume the event, so touches inside
            // still reach the child views.
            it.layoutParent.setOnTouchListener { _, event ->
                val rect = Rect()
                it.layoutContent.getGlobalVisibleRect(rect)
                if (!rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    dismiss()
                }
                false
            }

            // The four preview areas only post an app-wide "show_share_preview_dialog" event;
            // another component opens the preview.
            it.layoutGoPreviewWx.setOnClickListener(this)
            it.layoutGoPreviewCircle.setOnClickListener(this)
            it.layoutGoPreviewQzone.setOnClickListener(this)
            it.layoutGoPreviewWeibo.setOnClickListener(this)

            it.tvChangeShareText.setOnClickListener(this)
            it.tvChangeShareImage.setOnClickListener(this)
            it.ivShareImageQzone.setOnClickListener(this)
            it.ivShareImageWx.setOnClickListener(this)
            it.ivShareImageCircle.setOnClickListener(this)
            it.tvShareTextQzone.setOnClickListener(this)
            it.tvShareTextWx.setOnClickListener(this)
            it.tvShareTextCircle.setOnClickListener(this)
            it.tvChangeShareReset.setOnClickListener(this)
        }
    }

    override fun initData() {
        super.initData()
        // model is assigned here because queryShareConfig, called at the end of this method, needs
        // it.
        model = ViewModelProvider(this).get(BoxViewMode::class.java)
        boxUserInfo = BoxPreferences.getBoxUserInfo()
        boxUserInfo?.let { userInfo ->
            binding?.let {
                // Every preview starts with the local logo and default text; custom values reach
                // the fields only once the config query returns. shareDesText keeps the raw
                // share_content without the "～" suffix.
                defaultShareContent = userInfo.share_content + "～"
                it.tvShareNameQzone.text = userInfo.nickname        //QQ空间的用户昵称
                it.tvShareNameCircle.text = userInfo.nickname       //微信朋友圈的用户昵称
                it.tvShareNameWeibo.text = userInfo.nickname        //微博的用户昵称

                it.ivShareAvatarWx.load(userInfo.header)        //微信好友的用户头像
                it.ivShareAvatarCircle.load(userInfo.header)    //微信朋友圈的用户头像
                it.ivShareAvatarQzone.load(userInfo.header)     //QQ空间的用户头像
                it.ivShareAvatarWeibo.load(userInfo.header)     //微博的用户头像

                it.ivShareImageWx.load(R.drawable.share_logo_2) //微信好友的分享图， url为空则显示本地默认图片
                it.tvShareTextWx.text = defaultShareContent     //微信好友的分享语，若没有则显示默认分享语
                it.ivShareImageCircle.load(R.drawable.share_logo_2) //微信朋友圈的分享图， url为空则显示本地默认图片
                it.tvShareTextCircle.text = defaultShareContent     //微信朋友圈的分享语，若没有则显示默认分享语
                it.ivShareImageQzone.load(R.drawable.share_logo_2)  //QQ空间的分享图， url为空则显示本地默认图片
                it.tvShareTextQzone.text = defaultShareContent      //QQ空间的分享语，若没有则显示默认分享语

                shareDesText = userInfo.share_content
            }
        }

        // Runs even when no user info is stored; in that case the previews keep the layout's own
        // content.
        queryShareConfig()	//请求并处理当前自定义的分享语和图片

        binding.ivBlurMask.visibility = if (isShowBlur) View.VISIBLE else View.INVISIBLE
    }

    private fun queryShareConfig() {
        // Cancelling the previous job before launching keeps the older query from collecting
        // alongside the newer one after updateShareConfig asks again.
        shareConfigJob?.cancel()
        shareConfigJob = lifecycleScope.launch {
            model.queryBoxShareClientConfig()
                .onStart { }
                .onCompletion { dismissShareQueryLoading(this@BoxShareChannelSelectDialogFragment) }
                .catchChatException { showShareQueryError(it) }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null) // 将Flow转换为StateFlow
                .collect(ShareChannelCollector(this@BoxShareChannelSelectDialogFragment))
        }
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // Any tap on a preview image or on the change-image action opens the single-image
            // picker; without the gallery permission it requests it, opens the picker only if
            // every permission is granted, and shows an explanatory float view while the request
            // is pending.
            R.id.iv_share_image_qzone, R.id.iv_share_image_wx,
            R.id.iv_share_image_circle,R.id.tv_change_share_image ->{
                if (XXPermissions.isGranted(requireContext(), *ChatUIKitConstant.PERMISSIONS_GALLERY)) {
                    showPicturePickerView()
                } else {
                    XXPermissions.with(this.requireActivity())
                        .permission(*ChatUIKitConstant.PERMISSIONS_GALLERY)
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                                if (allGranted) {
                                    showPicturePickerView()
                                }
                            }
                        })
                    FloatViewUtils.showPermissionFloatView(this.requireActivity(), getString(R.string.get_gallery_permission_for_share_image_tip))

                }
            }
            R.id.tv_change_share_reset ->{  //重置
                val obj = JSONObject() // 创建一个JSONObject对象
                // Only shareType 5, 2 and 3 map to a channel key; Weibo (4) and the link card (1)
                // send an empty source. The view model's reply comes back through the
                // boxResetShareStatus observer.
                val shareSource =
                    if (5 == shareType) "qq_space" else if (2 == shareType) "wx_moments" else if (3 == shareType) "wx" else ""
                obj.put("source", shareSource) // 将键值对添加到JSONObject中
                viewModel.resetBoxShareSet(shareSource, NetUtil.getObject(obj)) // 调用viewModel的resetBoxShareSet方法，传入shareSource和obj
            }
            R.id.tv_change_share_text, R.id.tv_share_text_wx,
            R.id.tv_share_text_circle, R.id.tv_share_text_qzone ->{ //修改分享语
                // The editor opens with the channel's current custom text, or an empty string when
                // the channel has none. The new text is saved with an empty image path.
                var desText = ""
                if (5 == shareType) {
                    desText = shareQzoneDescText
                } else if (2 == shareType) {
                    desText = shareCircleDescText
                } else if (3 == shareType) {
                    desText = shareWxDescText
                }
                UpdateBoxShareContentDialogFragment.Builder
                    .with(requireActivity())
                    .setListener(object : UpdateBoxShareContentDialogFragment.Listener {
                        override fun updateContent(message: String) {
                            updateShareConfig(message, "")
                        }
                    }).show(desText)
            }

            R.id.layout_go_preview_wx, R.id.layout_go_preview_circle,
            R.id.layout_go_preview_qzone, R.id.layout_go_preview_weibo ->{
                BDGApplication.getInstance().sendEvent("show_share_preview_dialog")
            }

            //分享按钮  微信好友、朋友圈、QQ空间、微博
            R.id.btn_share ->{
                // Moments (2) and WeChat friends (3) both go to shareToWX, which reads shareType
                // again to choose the platform; shareType 1 has no branch, so a tap does nothing.
                when(shareType){
                    3 -> shareToWX() //分享到微信好友
                    2 -> shareToWX() //分享到朋友圈
                    5 -> shareToQzone() //分享到QQ空间
                    4 -> shareToWeibo() //分享到微博
                }
            }

            //复制至臻宝盒子链接
            R.id.tv_mirirex_box_link_address ->{
                // The copied text wraps the link between the default description and the box name,
                // separated by " —— ".
                val url = binding?.tvMirirexBoxLinkAddress?.text.toString()
                val stringBuilder = (getString(R.string.share_qzone_default_desc)
                        + url
                        + " —— "
                        + getString(R.string.mirirex_ask_box))
                CopyLinkTextHelper.getInstance(mContext!!).copyText(stringBuilder)
                ToastUtils.showToast(R.string.copy_success)
            }

            //复制微至臻号
            R.id.tv_mirirex_id ->{
                val copyId = binding?.tvMirirexId?.text.toString()
                CopyLinkTextHelper.getInstance(mContext!!).copyText(copyId)
                ToastUtils.showToast(R.string.copy_success)
            }

            //展开二维码
            R.id.layout_content_box_code_with_bg, R.id.iv_download ->{
                // Opens the full-size QR dialog only when shareInfo is present.
                shareInfo?.let { ShareBoxQRCodeDialogFragment.Builder(requireActivity()).show(it) }
            }

            else -> {}
        }
    }

    private fun updateShareConfig(content: String?, imagePath: String?) {
        lifecycleScope.launch {
            // Maps 5 to "qq_space", 2 to "wx_moments" and every other shareType, including 4 and
            // 1, to "wx". A null content is sent as an empty string.
            val shareSource = if (5 == shareType) "qq_space" else (if (2 == shareType) "wx_moments" else "wx")
            model.updateShareConfig(shareSource, content.orEmpty(), imagePath)
                .onStart { }
                .onCompletion { dismissShareUpdateLoading(this@BoxShareChannelSelectDialogFragment) }
                .catchChatException { showShareUpdateError(it) }
                .collect { queryShareConfig() }
        }
    }

    private fun showPicturePickerView() {
        // 自定义相册UI风格
        val selectorStyle = PictureSelectorStyle()
        val bottomNavBarStyle: BottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ic_accent_circle_bg)
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(requireContext(), R.color.colorAccent)
        )
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        val selectMainStyle: SelectMainStyle = SelectMainStyle()
        selectMainStyle.setPreviewSelectTextColor(
            ContextCompat.getColor(requireContext(), R.color.colorAccent)
        )
        selectMainStyle.setSelectTextColor(
            ContextCompat.getColor(requireContext(), R.color.colorAccent)
        )
        selectorStyle.setSelectMainStyle(selectMainStyle)
        // Exactly one image, no camera entry and the crop engine applied, so the result holds one
        // item whose cutPath is the cropped file.
        PictureSelector.create(requireContext())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageEngineImp.getInstance())
            .setMinSelectNum(1)
            .setSelectorUIStyle(selectorStyle)
            .isDisplayCamera(false)
            .setMaxSelectNum(1)
            .setCropEngine(CropEngineImp.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onCancel() {}
                override fun onResult(result: ArrayList<LocalMedia?>?) {
                    // A cancel or an empty result leaves the config unchanged; the cropped path is
                    // saved as the image with empty content.
                    if (result != null && !result.isEmpty()) {
                        //取裁剪后的图片路径cutPath
                        updateShareConfig("", result[0]?.cutPath)
                    }
                }

            })
    }

    private fun shareToWeibo() {
        // Weibo gets plain text only: default description, link and box name joined by "——". No
        // custom image or text is used.
        val string = getString(R.string.share_qzone_default_desc) + shareInfo?.share_letter_url + "——" + getString(R.string.mirirex_ask_box)
        val shareAction = ShareAction(activity)
        shareAction.withText(string)//分享内容
        shareAction.setPlatform(SHARE_MEDIA.SINA)
        UMShareAPI.get(activity).doShare(activity, shareAction, ShareToWeiboListener())
        // The dialog is dismissed right after doShare is called; only an error shows, as a toast.
        dismissAllowingStateLoss()
    }

    private fun shareToQzone() {
        // Custom QQ Zone text and image replace the defaults only when non-empty; otherwise the
        // seeded share_content and the bundled share_logo thumbnail are sent.
        if (!TextUtils.isEmpty(shareQzoneDescText)) {
            shareDesText = shareQzoneDescText
        }
        if (!TextUtils.isEmpty(shareQzoneImageUrl)) {
            shareImageUrl = shareQzoneImageUrl
        }
        val web = UMWeb(shareInfo?.share_letter_url)  //链接
        val shareAction = ShareAction(activity)
        web.title = shareDesText //分享的标题
        shareAction.withMedia(web)
        web.setThumb(if (TextUtils.isEmpty(shareImageUrl)) UMImage(requireContext(), R.drawable.share_logo) else UMImage(requireContext(), shareImageUrl))
        shareAction.setPlatform(SHARE_MEDIA.QZONE)
        UMShareAPI.get(activity).doShare(activity, shareAction, ShareToQzoneListener())
        // Like the other share calls, this dismisses the dialog right after handing the share to
        // the SDK; the result goes only to the listener.
        this.dismissAllowingStateLoss()
    }

    private fun shareToWX() {
        val web = UMWeb(shareInfo?.share_letter_url)  //链接
        val shareAction = ShareAction(activity)
        // Moments carries the share text as the link title. WeChat friends carries it as the
        // description and uses the mirirex_box string as the title.
        if (2 == shareType) {
            if (!TextUtils.isEmpty(shareCircleDescText)) {
                shareDesText = shareCircleDescText
            }
            if (!TextUtils.isEmpty(shareCircleImageUrl)) {
                shareImageUrl = shareCircleImageUrl
            }
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            web.setTitle(shareDesText) //分享的标题
        } else {
            if (!TextUtils.isEmpty(shareWxDescText)) {
                shareDesText = shareWxDescText
            }
            if (!TextUtils.isEmpty(shareWxImageUrl)) {
                shareImageUrl = shareWxImageUrl
            }
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
            web.description = shareDesText //分享的详情
            web.setTitle(getString(R.string.mirirex_box)) //分享的标题
        }
        web.setThumb(if (TextUtils.isEmpty(shareImageUrl)) UMImage(requireContext(), R.drawable.share_logo) else UMImage(requireContext(), shareImageUrl))
        shareAction.withMedia(web)
        UMShareAPI.get(activity).doShare(activity, shareAction, ShareToWxListener())

        this.dismissAllowingStateLoss()
    }

    /**
     * Helper for showing the dialog from an activity; the two with overloads only wrap the
     * activity.
     */
    class Builder(private val context: Context) {
        companion object {
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: androidx.fragment.app.FragmentActivity): Builder {
                return Builder(activity)
            }
        }

        /**
         * build returns an instance without arguments, so shareInfo stays null and isShowBlur
         * stays true; show goes through newInstance and sets both.
         */
        fun build(): BoxShareChannelSelectDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): BoxShareChannelSelectDialogFragment {
            return BoxShareChannelSelectDialogFragment()
        }

        fun show(shareInfo: BoxShareLinkBean, isShowBlur: Boolean = true): BoxShareChannelSelectDialogFragment {
            val fragment =
                BoxShareChannelSelectDialogFragment.newInstance(shareInfo, isShowBlur)
            // AppCompatActivity extends FragmentActivity, so both branches use the activity's
            // support fragment manager. Any other Context throws IllegalArgumentException.
            val transaction = when (context) {
                is AppCompatActivity -> {
                    context.supportFragmentManager.beginTransaction()
                }

                is androidx.fragment.app.FragmentActivity -> {
                    context.supportFragmentManager.beginTransaction()
                }

                else -> throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            // The fragment is shown with a null tag and returned, so the caller can keep a
            // reference to it.
            fragment.showAllowingStateLoss(transaction, null)
            return fragment
        }
    }

}
