/*
 * Builds a share card for a poll from its data, the current user and the share data, with a
 * displayed set of views and a mirrored set whose names end in Share. onCreate gets the view
 * model, applies font weights, fills and styles both sets, then registers the sync observer and
 * the click handlers. The sync icon click sends the flipped sync_letter to the view model. The
 * observer changes the local value only after a true result, then redraws the icon. saveShareView
 * captures binding.consShare and saves it to the album, and the copy button puts the current share
 * URL on the clipboard.
 */
package com.mirirex.cn.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.MyQuestionListData
import com.mirirex.cn.bean.QuestionCustomStyleData
import com.mirirex.cn.bean.QuestionShareData
import com.mirirex.cn.databinding.DialogQuestionShareBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.ShotUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.QuestionViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.FontWeightHelper

/**
 * Dialog for one poll. shareData is a var because the choice dialog opened from linShare can
 * replace it, and the later copy and sync clicks then read the new value.
 */
class QuestionShareDialog(
    val data: MyQuestionListData,
    val customStyleData: QuestionCustomStyleData,
    var shareData: QuestionShareData
) : BaseLifecycleDialog<DialogQuestionShareBinding>() {
    private lateinit var viewModel: QuestionViewModel
    /**
     * Six hex digits with no '#'. setTextColor adds the '#' and an alpha prefix. It defaults to
     * black and is recomputed in initView before it is used.
     */
    private var textColor = "000000"

    /**
     * viewModel must be assigned before initObserver, which observes its syncStatus, and before
     * any sync click reaches it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(QuestionViewModel::class.java)
        setFontWeight()
        initView()
        initObserver()
        initClick()
    }

    /**
     * Saves an image of binding.consShare to the album of the top activity and reports the result
     * with a centered toast.
     */
    private fun saveShareView() {
        // The capture, saving to the album and the toasts run on Main. Both the capture and the
        // save are inside the try, so an exception from either shows the failure toast.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val bitmap = ShotUtils().captureConstraintLayout(binding.consShare)
                withContext(Dispatchers.Main) {
                    // If the capture returns null, bitmap!! throws, and the catch below shows the
                    // failure toast.
                    ImageSaveUtils.saveBitmapToAlbum(ActivityUtils.getTopActivity(), bitmap!!)
                    toastCenter(ActivityUtils.getTopActivity(), "保存成功")
                }
            }catch (e : Exception){
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    toastCenter(ActivityUtils.getTopActivity(), "保存失败")
                }
            }

        }
    }

    /**
     * Every syncStatus value closes the loading shown by the status click. Only true flips the
     * local sync_letter, so a failed request leaves the icon as it was.
     */
    private fun initObserver() {
        viewModel.syncStatus.observe(this) {
            dismissLoading()
            if (it) {
                // Same flip as the request body. 1 becomes 0, and any other value, 0 or otherwise,
                // becomes 1.
                shareData.web.sync_letter =
                    if (shareData.web.sync_letter == 1) {
                        0
                    } else {
                        1
                    }
                setStatusView()
            }
        }
    }

    /**
     * Copies text as plain ClipData labelled "copy" and always shows the success toast after
     * setting the clip.
     */
    private fun copyText(context: Context, text: String) {
        //获取剪贴板管理器：
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val mClipData = ClipData.newPlainText("copy", text)
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData)
        ToastUtils.showToast("复制成功")
    }

    private fun initClick() {
        binding.linShare.setOnClickListener {
            // The callback only swaps shareData. Views already filled from the old value, such as
            // tvUrl and the QR codes, are not refilled here.
            QuestionShareChoiceTypeDialog(data, shareData, object :
                InterFace.QuestionShareDataChangeListener {
                override fun change(questionShareData: QuestionShareData) {
                    shareData = questionShareData
                }
            }).show()
        }
        binding.linCopy.setOnClickListener {
            // Reads shareData at click time, so it uses any value set by the choice dialog.
            copyText(ActivityUtils.getTopActivity(), shareData.web.share_url)
        }
        binding.linSave.setOnClickListener {
            saveShareView()
        }
        binding.ivStatus.setOnClickListener {
            // Loading stays up until the observer receives a syncStatus value.
            showLoading(true)
            val jsonObject = JSONObject()
            jsonObject.put("poll_id", data.poll_id)
            // Sends the requested new state, not the current one. For example, a local 1 sends 0.
            // The local field is left untouched until the observer confirms.
            jsonObject.put(
                "sync_letter",
                if (shareData.web.sync_letter == 1) {
                    0
                } else {
                    1
                }
            )
            viewModel.updateQuestionSyncLetter(
                NetUtil.getObject(
                    jsonObject
                )
            )
        }
        binding.linAll.setOnClickListener { }


    }

    private fun initView() {
        setStatusView()

        // font_color wins when non-empty, and only a leading '#' is stripped, so "#333333" becomes
        // "333333". With no font_color, a built-in background with the glass effect uses white,
        // and everything else uses black.
        textColor = if (customStyleData.font_color.isNotEmpty()) {
            customStyleData.font_color.removePrefix("#")
        } else if (customStyleData.background_type == 2 && customStyleData.glass_effect == 1) {
            //玻璃拟态 并且为自带背景 默认白色
            "FFFFFF"
        } else {
            "000000"
        }
        // Must run after textColor is assigned above, since every color it parses is built from
        // it.
        setTextColor()
        setData()
        setViewByCustomStyle()

    }

    /**
     * Fills both view sets with the same values. The head and name come from the current user and
     * may be null.
     */
    private fun setData() {
        val userInfo = EaseChatHelper.getInstance().currentUser
        binding.ivHead.load(userInfo?.header)
        binding.tvName.text = userInfo?.nickname
        binding.tvQuestionName.text = "\uD83D\uDCCB" + data.poll_title
        // The count is concatenated between the two characters, so 10 questions gives "共10题".
        binding.tvNum.text = "共" + data.question_count + "题"
        binding.tvUrl.text = shareData.web.share_url
        binding.tvTemp.text = data.poll_describe

        binding.ivHeadShare.load(userInfo?.header)
        binding.tvNameShare.text = userInfo?.nickname
        binding.tvQuestionNameShare.text = "\uD83D\uDCCB" + data.poll_title
        binding.tvNumShare.text = "共" + data.question_count + "题"
        binding.tvTempShare.text = data.poll_describe
        // Encodes the share URL as a 400-pixel QR bitmap off the main thread, then posts to the
        // main looper to set the same bitmap on both image views. The launch is tied to the
        // dialog's lifecycle scope.
        lifecycleScope.launch(Dispatchers.Default) {
            val bitmap: Bitmap = QRCodeEncoder.syncEncodeQRCode(shareData.web.share_url, 400)
            Handler(Looper.getMainLooper()).post {
                binding.ivQrCode.setImageBitmap(bitmap)
                binding.ivQrCodeShare.setImageBitmap(bitmap)
            }
        }
    }

    /**
     * Picks one of three layouts. background_type 2 with glass_effect 1 uses blurred glass panels
     * over the image. background_type 2 without the glass effect uses translucent white panels.
     * Any other background_type shows svBg and hides the image.
     */
    private fun setViewByCustomStyle() {
        if (customStyleData.background_type == 2) {
            binding.svBg.visibility = View.GONE
            binding.svBgShare.visibility = View.GONE
            if (customStyleData.glass_effect == 1) {
                binding.svContent.visibility = View.GONE
                binding.svBottom.visibility = View.GONE
                binding.layoutContentGlass1.visibility = View.VISIBLE
                binding.layoutContentGlass2.visibility = View.VISIBLE
                binding.svContentShare.visibility = View.GONE
                binding.svBottomShare.visibility = View.GONE
                binding.layoutContentGlass1Share.visibility = View.VISIBLE
                binding.layoutContentGlass2Share.visibility = View.VISIBLE
                // Glide calls this listener before it sets the drawable on ivBg. The blur setup is
                // therefore posted, so it runs after ivBg holds the loaded image.
                Glide.with(ActivityUtils.getTopActivity()).load(customStyleData.background_image)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide run its own failure handling. The blur is
                            // then never given a source image.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The nested posts queue the setup behind work already pending on both
                            // glass layouts. Each layout then takes ivBg as its blur source and
                            // refreshes.
                            binding.layoutContentGlass1.post {
                                binding.layoutContentGlass2.post {
                                    binding.layoutContentGlass1.visibility = View.VISIBLE
                                    binding.layoutContentGlass1.setSourceImageView(binding.ivBg)
                                    binding.layoutContentGlass1.updateBlur()
                                    binding.layoutContentGlass2.visibility = View.VISIBLE
                                    binding.layoutContentGlass2.setSourceImageView(binding.ivBg)
                                    binding.layoutContentGlass2.updateBlur()
                                }
                            }
                            // false lets Glide go on to place the drawable into ivBg.
                            return false
                        }
                    }).into(binding.ivBg)
                // Same flow as above for the Share set, using ivBgShare as the blur source.
                Glide.with(ActivityUtils.getTopActivity()).load(customStyleData.background_image)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.layoutContentGlass1Share.post {
                                binding.layoutContentGlass2Share.post {
                                    binding.layoutContentGlass1Share.visibility = View.VISIBLE
                                    binding.layoutContentGlass1Share.setSourceImageView(binding.ivBgShare)
                                    binding.layoutContentGlass1Share.updateBlur()
                                    binding.layoutContentGlass2Share.visibility = View.VISIBLE
                                    binding.layoutContentGlass2Share.setSourceImageView(binding.ivBgShare)
                                    binding.layoutContentGlass2Share.updateBlur()
                                }
                            }
                            return false
                        }
                    }).into(binding.ivBgShare)
                // On glass, both the small app icon and the bottom text switch to white with a
                // dark shadow in both view sets.
                binding.ivAppSmall.setBackgroundResource(
                    R.drawable.ic_question_app_samll_white
                )
                binding.tvBottomSmall.setTextColor(Color.parseColor("#ffffff"))
                binding.tvBottomSmall.setShadowLayer(
                    3F, 0.5F, 1F, Color.parseColor("#cc000000")
                )
                binding.ivAppSmallShare.setBackgroundResource(
                    R.drawable.ic_question_app_samll_white_share
                )
                binding.tvBottomSmallShare.setTextColor(Color.parseColor("#ffffff"))
                binding.tvBottomSmallShare.setShadowLayer(
                    3F, 0.5F, 1F, Color.parseColor("#cc000000")
                )
            } else {
                binding.svContent.visibility = View.VISIBLE
                binding.svBottom.visibility = View.VISIBLE
                binding.layoutContentGlass1.visibility = View.GONE
                binding.layoutContentGlass2.visibility = View.GONE
                binding.svContentShare.visibility = View.VISIBLE
                binding.svBottomShare.visibility = View.VISIBLE
                binding.layoutContentGlass1Share.visibility = View.GONE
                binding.layoutContentGlass2Share.visibility = View.GONE
                // The opacity is clamped to at least 0.2 and scaled to 0–255. For example, 0.5
                // gives 127.5, which becomes 127, then "7F", giving color #7FFFFFFF. Any value of
                // 0.2 or less gives 51, which is "33".
                val opacity =
                    customStyleData.opacity.toFloat().coerceAtLeast(0.2f) * 255
                val opacityColor = opacity.toInt().toString(16).uppercase()
                binding.svContent.shapeDrawableBuilder.setSolidColor(
                    Color.parseColor("#${opacityColor}FFFFFF")
                ).intoBackground()
                binding.svBottom.shapeDrawableBuilder.setSolidColor(
                    Color.parseColor("#${opacityColor}FFFFFF")
                ).intoBackground()
                // Without glass, the background image loads through Coil rather than Glide, since
                // no blur needs a ready callback.
                binding.ivBg.load(customStyleData.background_image)

                binding.svContentShare.shapeDrawableBuilder.setSolidColor(
                    Color.parseColor("#${opacityColor}FFFFFF")
                ).intoBackground()
                binding.svBottomShare.shapeDrawableBuilder.setSolidColor(
                    Color.parseColor("#${opacityColor}FFFFFF")
                ).intoBackground()
                binding.ivBgShare.load(customStyleData.background_image)
            }
        } else {
            // Non-custom backgrounds hide the image views and all glass layouts, leaving svBg and
            // the solid panels.
            binding.svBg.visibility = View.VISIBLE
            binding.ivBg.visibility = View.GONE
            binding.svContent.visibility = View.VISIBLE
            binding.svBottom.visibility = View.VISIBLE
            binding.layoutContentGlass1.visibility = View.GONE
            binding.layoutContentGlass2.visibility = View.GONE
            binding.svBgShare.visibility = View.VISIBLE
            binding.ivBgShare.visibility = View.GONE
            binding.svContentShare.visibility = View.VISIBLE
            binding.svBottomShare.visibility = View.VISIBLE
            binding.layoutContentGlass1Share.visibility = View.GONE
            binding.layoutContentGlass2Share.visibility = View.GONE
        }
    }

    /**
     * Alpha prefixes are applied to textColor: cc is 204 of 255, b3 is 179, and 26 is 38. For
     * example, "000000" gives #cc000000 for the name and #26000000 for the divider view.
     */
    private fun setTextColor() {
        binding.tvName.setTextColor(Color.parseColor("#cc${textColor}"))
        binding.tvQuestionName.setTextColor(Color.parseColor("#${textColor}"))
        binding.view.setBackgroundColor(Color.parseColor("#26${textColor}"))
        binding.tvTemp.setTextColor(Color.parseColor("#b3${textColor}"))
        binding.tvNum.setTextColor(Color.parseColor("#b3${textColor}"))

        binding.tvNameShare.setTextColor(Color.parseColor("#cc${textColor}"))
        binding.tvQuestionNameShare.setTextColor(Color.parseColor("#${textColor}"))
        binding.viewShare.setBackgroundColor(Color.parseColor("#26${textColor}"))
        binding.tvTempShare.setTextColor(Color.parseColor("#b3${textColor}"))
        binding.tvNumShare.setTextColor(Color.parseColor("#b3${textColor}"))
    }

    /**
     * Only a sync_letter of exactly 1 shows the selected icon, and every other value shows the
     * unselected one.
     */
    private fun setStatusView() {
        if (shareData.web.sync_letter == 1) {
            binding.ivStatus.setBackgroundResource(
                R.drawable.ic_question_dialog_sel
            )
        } else {
            binding.ivStatus.setBackgroundResource(
                R.drawable.ic_question_dialog_sel_not
            )
        }
    }

    /**
     * Sets medium weight on the title and on both sets of name, poll title, count and description
     * views. tvTitle1 has no Share counterpart.
     */
    private fun setFontWeight() {
        FontWeightHelper.setWeight(binding.tvTitle1, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvName, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvQuestionName, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvNum, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvTemp, FontWeightHelper.WEIGHT_MEDIUM)

        FontWeightHelper.setWeight(binding.tvNameShare, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvQuestionNameShare, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvNumShare, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvTempShare, FontWeightHelper.WEIGHT_MEDIUM)
    }
}
