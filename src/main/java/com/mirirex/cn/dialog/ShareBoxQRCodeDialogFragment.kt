/*
 * Shows a bottom-anchored dialog with two copies of the stored box user's card: one on screen, and
 * one (layoutContentBoxCodeWithBgShare) that is captured as an image. Each card holds the
 * nickname, share text, avatar, background and a QR code for the share link. Builder.show puts the
 * BoxShareLinkBean into the arguments, onCreateView reads it back, and initView encodes the QR
 * code off the main thread and fills both cards. initAlphaView styles both cards from
 * BoxPreferences as either plain translucent backgrounds or blurred glass layers, and it runs
 * again on each "get_box_user_info_success" bus event. The save and share buttons capture the
 * share card and either write it to the album or pass it to UMeng's share API.
 */
package com.mirirex.cn.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.activity.BoxAnonymousBgSettingActivity
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.databinding.DialogShareBoxQrcodeBinding
import com.mirirex.cn.helper.BoxPreferences
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.GaussianBlurUtils
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.ShotUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxViewMode
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.FontWeightHelper

/**
 * Implements View.OnClickListener so that one onClick handles all six buttons by view id.
 */
class ShareBoxQRCodeDialogFragment : EaseBaseDialogFragment<DialogShareBoxQrcodeBinding>(),
    View.OnClickListener {

    /**
     * Read in onCreateView from the fragment arguments, which Builder.show fills before the
     * transaction commits, so a recreated dialog gets it back.
     */
    private var shareInfo: BoxShareLinkBean? = null

    private lateinit var model: BoxViewMode

    /**
     * Only onClick writes this field, each time with 2, 3, 4 or 5, right before saveToShare reads
     * it to pick the platform.
     */
    private var mShareType = 2

    override fun getViewBinding(inflater: LayoutInflater): DialogShareBoxQrcodeBinding {
        return DialogShareBoxQrcodeBinding.inflate(inflater)
    }

    /**
     * The window attributes are changed here because the dialog's window exists by onStart. The
     * window gets a transparent background, bottom gravity and the full screen width, for example
     * 1080 px on a 1080-pixel-wide display.
     */
    override fun onStart() {
        super.onStart()
        val mLayoutParams = dialog?.window
        mLayoutParams?.let {
            val lp = it.attributes
            it.setBackgroundDrawableResource(android.R.color.transparent)
            lp.gravity = Gravity.BOTTOM
            lp.width = resources.displayMetrics.widthPixels
            it.attributes = lp
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.run {
            tvCustomerBgSetting.setOnClickListener(this@ShareBoxQRCodeDialogFragment)
            tvSave.setOnClickListener(this@ShareBoxQRCodeDialogFragment)
            tvCircle.setOnClickListener(this@ShareBoxQRCodeDialogFragment)
            tvWechat.setOnClickListener(this@ShareBoxQRCodeDialogFragment)
            tvQzone.setOnClickListener(this@ShareBoxQRCodeDialogFragment)
            tvWeibo.setOnClickListener(this@ShareBoxQRCodeDialogFragment)
            //点击外部消失
            layoutParent.setOnTouchListener { v, event ->
                val layoutContentRect = Rect()
                val layoutDescRecyRect = Rect()
                // getGlobalVisibleRect gives screen coordinates, which match event.rawX/rawY. If a
                // view is not visible, its rect stays empty and contains() is false for it.
                binding?.layoutContentBoxCodeWithBg?.getGlobalVisibleRect(layoutContentRect)
                binding?.layoutBottomShareOperation?.getGlobalVisibleRect(layoutDescRecyRect)

                // 检查点击事件是否发生在layout1或layout2之外
                if (!layoutContentRect.contains(
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    ) && !layoutDescRecyRect.contains(
                        event.rawX.toInt(),
                        event.rawY.toInt()
                    )
                ) {
                    // A touch that lands outside both the card and the share bar dismisses the
                    // dialog. The allowing-state-loss variant keeps this from throwing if state
                    // has already been saved.
                    dismissAllowingStateLoss()
                }
                false // 不消费事件，以便子控件依然能响应点击事件
            }
        }
        // The listener is registered with this fragment as owner. Each event re-reads
        // BoxPreferences and restyles both cards, but the text, avatar and QR code set in initView
        // are left unchanged.
        ChatUIKitFlowBus.with<MessageEvent<*>>("get_box_user_info_success").register(this) {
            initAlphaView()
        }
    }

    override fun initData() {
        model =
            ViewModelProvider(this)[BoxViewMode::class.java]
        super.initData()
    }

    /**
     * Text, avatars and the QR code are set only when stored user info exists. initAlphaView is
     * still called either way and does nothing on null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val mUserInfo = BoxPreferences.getBoxUserInfo()
        mUserInfo?.run {
            binding?.run {
                // The on-screen card and the share card are filled with the same values so the
                // captured image matches what the user sees.
                tvAtUserName.text = "@" + nickname
                tvUserShareDesc.text = share_content

                ivAvatar.load(header) {}
                tvAtUserNameShare.text = "@" + nickname
                tvUserShareDescShare.text = share_content

                ivAvatarShare.load(header) {}
            }

            // Encoding runs on Dispatchers.Default within the fragment's lifecycleScope, at 400
            // px. The result is posted to the main looper, and the binding?. calls skip the update
            // if the view is gone by then.
            lifecycleScope.launch(Dispatchers.Default) {
                // One bitmap is shared by both QR image views.
                val qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(shareInfo?.share_letter_url, 400)
                Handler(Looper.getMainLooper()).post {
                    binding?.ivQrcode?.setImageBitmap(qrCodeBitmap)
                    binding?.ivQrcodeShare?.setImageBitmap(qrCodeBitmap)
                }
            }
        }

        initAlphaView()
    }

    /**
     * Styling is recomputed from scratch on each call, so it can be rerun safely when the bus
     * event fires.
     */
    private fun initAlphaView() {
        val mUserInfo = BoxPreferences.getBoxUserInfo()
        mUserInfo?.run {
            binding?.run {
                //alpha
                var hexAlpha =
                    (if (AppTextUtils.formatAlphaValue(opacity) < 0.2f) 0.2f else AppTextUtils.formatAlphaValue(
                        opacity
                    )) * 255
                //透明度
                val alphaHexStr = hexAlpha.toInt().toString(16).uppercase()
                // The alpha comes from the formatted opacity, with a floor of 0.2. For example,
                // 0.5 gives 127.5, then 127, then "7F", so the colour is "#7FFFFFFF". Anything
                // below 0.2 gives 51, which is "33". Because of the floor, the alpha is never a
                // single hex digit.
                val alphaBg = "#" + alphaHexStr + "FFFFFF"
                val alphaBgNot = "#" + alphaHexStr + "FAFAFB"
                //字体颜色
                var fontColor = if (glass == 0) "303030" else "ffffff"
                // A non-empty font_color replaces the glass-based default once its "#" is removed.
                // It needs six hex digits so that the "99" prefix (60% alpha) makes a valid
                // #AARRGGBB; for example "#FF0000" becomes "#99FF0000".
                if (font_color.isNotEmpty()) {
                    fontColor = font_color.replace("#", "")
                }
                tvBoxBottom.setTextColor(Color.parseColor("#99$fontColor"))
                tvBoxBottomShare.setTextColor(Color.parseColor("#99$fontColor"))
                //字重
                when (fontWeight) {
                    // Weight 0 maps to normal, 2 to semi-bold, and any other value, including 1,
                    // to medium. Both footer labels always get the same weight.
                    0 -> {
                        tvBoxBottom.let { it1 ->
                            FontWeightHelper.setWeight(
                                it1, FontWeightHelper.WEIGHT_NORMAL
                            )
                        }
                        tvBoxBottomShare.let { it1 ->
                            FontWeightHelper.setWeight(
                                it1, FontWeightHelper.WEIGHT_NORMAL
                            )
                        }
                    }

                    2 -> {
                        tvBoxBottom.let { it1 ->
                            FontWeightHelper.setWeight(
                                it1, FontWeightHelper.WEIGHT_SEMI_BOLD
                            )
                        }
                        tvBoxBottomShare.let { it1 ->
                            FontWeightHelper.setWeight(
                                it1, FontWeightHelper.WEIGHT_SEMI_BOLD
                            )
                        }
                    }

                    else -> {
                        tvBoxBottom.let { it1 -> FontWeightHelper.setWeight(it1, FontWeightHelper.WEIGHT_MEDIUM) }
                        tvBoxBottomShare.let { it1 ->
                            FontWeightHelper.setWeight(
                                it1, FontWeightHelper.WEIGHT_MEDIUM
                            )
                        }
                    }
                }
                // Plain mode loads the background straight into both image views and hides every
                // blur layer. It fills the footer label and box with the translucent white or
                // off-white colours computed above, and uses the normal logo with dark, unshadowed
                // text.
                if (glass == 0) {//非玻璃
                    ivBg.load(background_image) {
                    }
                    ivBgShare.load(background_image)
                    layoutContentGlass1.visibility = View.GONE
                    tvBoxBottom.shapeDrawableBuilder?.setSolidColor(Color.parseColor(alphaBg))
                        ?.intoBackground()
                    layoutContentGlass2.visibility = View.GONE
                    layoutBoxBottom.shapeDrawableBuilder?.setSolidColor(Color.parseColor(alphaBgNot))
                        ?.intoBackground()

                    tvBoxBottomShareGlass.visibility = View.GONE
                    tvBoxBottomShare.shapeDrawableBuilder?.setSolidColor(
                        Color.parseColor(
                            alphaBg
                        )
                    )
                        ?.intoBackground()
                    layoutBoxBottomShareGlass.visibility = View.GONE
                    layoutBoxBottomShare.shapeDrawableBuilder?.setSolidColor(Color.parseColor(alphaBgNot))
                        ?.intoBackground()

                    ivMirirex.load(R.drawable.ic_dialog_mirirex_normal)
                    tvMirirex.setTextColor(Color.parseColor("#343C4A"))
                    tvMirirex.setShadowLayer(0f, 0f, 0f, 0)
                    ivMirirexShare.load(R.drawable.ic_dialog_mirirex_normal_2)
                    tvMirirexShare.setTextColor(Color.parseColor("#343C4A"))
                    tvMirirexShare.setShadowLayer(0f, 0f, 0f, 0)

                } else {
                    // Glass mode makes the footer backgrounds fully transparent (alpha 00) so the
                    // blur layers behind them show through. The text turns white with a dark
                    // shadow so it stays readable over the blurred image.
                    tvBoxBottom.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#00ffffff"))
                        ?.intoBackground()
                    layoutBoxBottom.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#00ffffff"))
                        ?.intoBackground()
                    tvBoxBottomShare.shapeDrawableBuilder?.setSolidColor(
                        Color.parseColor(
                            "#00ffffff"
                        )
                    )
                        ?.intoBackground()
                    layoutBoxBottomShare.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#00ffffff"))
                        ?.intoBackground()
                    ivMirirex.load(R.drawable.ic_dialog_mirirex_glass)
                    tvMirirex.setTextColor(Color.parseColor("#ffffff"))
                    tvMirirex.setShadowLayer(3f, 0.5f, 1f, Color.parseColor("#cc000000"))
                    ivMirirexShare.load(R.drawable.ic_dialog_mirirex_glass_2)
                    tvMirirexShare.setTextColor(Color.parseColor("#ffffff"))
                    tvMirirexShare.setShadowLayer(3f, 0.5f, 1f, Color.parseColor("#cc000000"))

                    //玻璃
                    Glide.with(ActivityUtils.getTopActivity())
                        .load(background_image)
                        .listener(object : RequestListener<Drawable> {
                            // Glide calls this before it hands the drawable to ivBg. The nested
                            // posts defer the work to later main-thread messages, so the blur
                            // layers read ivBg after it already holds the image. The layers also
                            // stay hidden until a background has actually loaded.
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                this@run.layoutContentGlass1.post {
                                    layoutContentGlass2.post {
                                        this@run.layoutContentGlass1.visibility = View.VISIBLE
                                        this@run.layoutContentGlass1.setSourceImageView(ivBg)
                                        this@run.layoutContentGlass1.updateBlur()

                                        this@run.layoutContentGlass2.visibility = View.VISIBLE
                                        this@run.layoutContentGlass2.setSourceImageView(ivBg)
                                        this@run.layoutContentGlass2.updateBlur()
                                    }
                                }
                                // Returning false lets Glide go on to set the drawable into ivBg
                                // itself.
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // On failure nothing here changes visibility. The glass layers
                                // keep whatever state they had, for example GONE from an earlier
                                // plain-mode pass.
                                return false
                            }
                        })
                        .into(ivBg)
                    // This is the same load for the share card. It blurs from ivBgShare so the
                    // captured image has its own blurred layers.
                    Glide.with(ActivityUtils.getTopActivity())
                        .load(background_image)
                        .listener(object : RequestListener<Drawable> {
                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                // As above, the posts run after Glide has set ivBgShare, so the
                                // share-card blur layers sample the loaded image.
                                tvBoxBottomShareGlass.post {
                                    layoutBoxBottomShareGlass.post {
                                        this@run.tvBoxBottomShareGlass.visibility = View.VISIBLE
                                        this@run.tvBoxBottomShareGlass.setSourceImageView(ivBgShare)
                                        this@run.tvBoxBottomShareGlass.updateBlur()

                                        this@run.layoutBoxBottomShareGlass.visibility = View.VISIBLE
                                        this@run.layoutBoxBottomShareGlass.setSourceImageView(ivBgShare)
                                        this@run.layoutBoxBottomShareGlass.updateBlur()
                                    }
                                }
                                return false
                            }

                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }
                        })
                        .into(ivBgShare)
                }
            }
        }
    }


    /**
     * The argument is read before super.onCreateView. The cast to a nullable type gives null when
     * the argument is missing, and throws ClassCastException if the key holds another type.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        shareInfo = arguments?.getSerializable("share_info") as BoxShareLinkBean?
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view
    }

    // 高斯模糊背景
    private fun setGaussianBlurView() {
        val rootView = GaussianBlurUtils.takeScreenshot()
        if (rootView != null) {
            val blurredBackground = GaussianBlurUtils.blurBitmap(rootView, 25f)
            binding.ivBlurMask.setImageBitmap(blurredBackground)
            binding.ivBlurMask.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * A null view or any other id does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_customer_bg_setting -> {
                // An empty description is passed when no user info is stored.
                val desc = BoxPreferences.getBoxUserInfo()?.share_content ?: ""
                BoxAnonymousBgSettingActivity.start(requireContext(), desc)
            }

            R.id.tv_save -> {
                saveShareView()
            }

            R.id.tv_circle -> {
                mShareType = 2
                saveToShare()
            }

            R.id.tv_wechat -> {
                mShareType = 3
                saveToShare()
            }

            R.id.tv_qzone -> {
                mShareType = 5
                saveToShare()
            }

            R.id.tv_weibo -> {
                mShareType = 4
                saveToShare()
            }
        }
    }

    /**
     * The share card is captured at its current state. If the capture returns null, the !! throws,
     * the catch only prints the trace, and nothing is shared or shown to the user.
     */
    private fun saveToShare() {
        try {
            val topActivity: Context = ActivityUtils.getTopActivity()
            val mBitmap: Bitmap = ShotUtils.captureViewSafe(binding.layoutContentBoxCodeWithBgShare)!!
            val mBitmapImage = UMImage(topActivity, mBitmap)
            mBitmapImage.compressStyle = UMImage.CompressStyle.QUALITY
            // getActivity() is null once the fragment is detached. The same activity is passed to
            // both ShareAction and doShare.
            val mShareAction = ShareAction(getActivity() as Activity?)

            /**2朋友圈  3微信   5qq空间   4 微博**/
            if (2 == mShareType) {
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            } else if (3 == mShareType) {
                mShareAction.setPlatform(SHARE_MEDIA.WEIXIN)
            } else if (5 == mShareType) {
                mShareAction.setPlatform(SHARE_MEDIA.QZONE)
            } else if (4 == mShareType) {
                mShareAction.setPlatform(SHARE_MEDIA.SINA)
            }
            mShareAction.withMedia(mBitmapImage)
            // Of the listener callbacks, only onError reports to the user, through a toast of the
            // throwable's message. Success and cancel are silent.
            UMShareAPI.get(getActivity())
                .doShare(getActivity() as Activity?, mShareAction, object : UMShareListener {
                    override fun onStart(media: SHARE_MEDIA?) {}

                    override fun onResult(platform: SHARE_MEDIA?) {
                    }

                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                        ToastUtils.showToast(t?.message)
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun saveShareView() {
        // Capture, saving and the toast run on Main. Any exception from either step shows the
        // failure toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bitmap = ShotUtils().captureConstraintLayout(binding.layoutContentBoxCodeWithBgShare)
                withContext(Dispatchers.Main) {
                    ImageSaveUtils.saveBitmapToAlbum(ActivityUtils.getTopActivity(), bitmap!!)
                    toastCenter(ActivityUtils.getTopActivity(), "保存成功")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    toastCenter(ActivityUtils.getTopActivity(), "保存失败")
                }
            }
        }
    }

    /**
     * getFragment is open and protected, so a subclass of Builder can supply a subclass of this
     * dialog while keeping show's argument and transaction logic.
     */
    open class Builder(private val context: Context) {

        fun build(): ShareBoxQRCodeDialogFragment {
            return getFragment()
        }

        protected open fun getFragment(): ShareBoxQRCodeDialogFragment {
            return ShareBoxQRCodeDialogFragment()
        }

        fun show(shareInfo: BoxShareLinkBean): ShareBoxQRCodeDialogFragment {
            val dialog = build()
            dialog.run {
                // This key must match the one read in onCreateView.
                arguments = Bundle().apply { putSerializable("share_info", shareInfo) }
            }
            // AppCompatActivity is itself a FragmentActivity, so both branches get the same
            // manager. Any other Context throws, including an application context or a wrapper
            // around an activity.
            val ft = when (context) {
                is AppCompatActivity -> {
                    context.supportFragmentManager.beginTransaction()
                }

                is FragmentActivity -> {
                    context.supportFragmentManager.beginTransaction()
                }

                else -> {
                    throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
                }
            }
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Every call adds a new fragment under this tag. Nothing here checks for one that is
            // already showing.
            ft.add(dialog, "PersonalShareDialogFragment")
            // The commit is asynchronous and tolerates state loss, so the returned dialog is not
            // attached yet and its binding is not available when show returns.
            ft.commitAllowingStateLoss()
            return dialog
        }
    }
}
