package com.mirirex.cn.activity

import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import coil.load
import coil.request.CachePolicy
import coil.size.OriginalSize
import com.mirirex.cn.R
import com.mirirex.cn.adapters.AnonymousMessageAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.databinding.ReceivedBoxAnonymousMessageActivityBinding
import com.mirirex.cn.helper.BoxLetterColorUtils
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.StatusBarUtil

/**
 * Screen for one received anonymous box letter. The two refresh methods restyle it for a solid or
 * image background and for a chosen colour.
 */
class ReceivedBoxAnonymousMessageActivity : BaseInitActivity<ReceivedBoxAnonymousMessageActivityBinding>(), View.OnClickListener {

    /** 来信内容 */
    private lateinit var boxMessageDetailBean: BoxMessageDetailsData
    override fun initBinding(): ReceivedBoxAnonymousMessageActivityBinding {
        return ReceivedBoxAnonymousMessageActivityBinding.inflate(layoutInflater)
    }

    /**匿名信适配器*/
    private lateinit var messageAdapter: AnonymousMessageAdapter


    /**类型 0:纯色 非0：背景图片*/
    private var imageType = 0
    /**
     * Restyles the page for the given background. The branch comes from the imageType field, not
     * from boxLetterBean, so the caller must set imageType first. Both lateinit fields,
     * boxMessageDetailBean and messageAdapter, must be set before this runs, or reading them
     * throws. The method can run again on the same views, so each branch resets every property the
     * other branch changes.
     */
    fun refreshBGView(boxLetterBean: BoxLetterBgBean) {
        val imageUrl = boxLetterBean.background_image   //图片背景
        // Solid background. The image URL is ignored and ivBg shows the default colour.
        if (imageType == 0) {
            binding.apply {
                ivMore.load(R.drawable.ic_box_five)
                ivSave.load(R.drawable.ic_box_four)
                ivEdit.load(R.drawable.ic_box_three)
                tvSave.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_9d9d9d_7b7b7b
                    )
                )
                tvAnswerPublicOrSecret.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_9d9d9d_7b7b7b
                    )
                )
                tvEditTwo.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_9d9d9d_7b7b7b
                    )
                )
                tvMore.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_9d9d9d_7b7b7b
                    )
                )
                viewTemp.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_F6F6F6_313131
                    )
                )
                viewOne.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_F6F6F6_313131
                    )
                )
                viewTwo.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_F6F6F6_313131
                    )
                )
                viewThree.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_F6F6F6_313131
                    )
                )
                //加载背景图片
                ivBg.setImageResource(R.color.letter_default_bg)

                //设置标题栏的颜色
                toolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_FAFBFC_19191C
                    )
                )
                //设置背景的颜色
                scrollView.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_ffffff_1C1C1E
                    )
                )
                //设置左侧返回图标
                btnBack.setImageResource(R.drawable.title_back)
                //设置更多图标
                btnMore.setImageResource(R.drawable.title_more)
                //设置小眼睛图标
                btnSee.setImageResource(R.drawable.title_eye_see)
                //设置title标题的颜色
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_000000_e6e6e6
                    )
                )
                // A radius of 0 removes the black shadow the image branch adds to this text.
                tvTitle?.setShadowLayer(0f, 0f, 0f, 0)
                //设置来自字符串的颜色
                tvMessageFrom.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_B2B2B2_7B7B7B
                    )
                )
                tvMessageFrom.setShadowLayer(0f, 0f, 0f, 0)
                //设置时间的颜色
                tvMessageTime.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_B2B2B2_7B7B7B
                    )
                )
                tvMessageTime.setShadowLayer(0f, 0f, 0f, 0)

                //设置已回复的颜色
                tvHasAnsweredTip.setTextColor(
                    ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity,R.color.color_B0BAC3_808489)
                )
                tvHasAnsweredTip.setShadowLayer(0f, 0f, 0f, 0)

                //设置回信时间的颜色
                tvAnswerTime.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_868686_7B7B7B
                    )
                )


                //设置回信落款
                tvAnswerCopyright.setTextColor(
                    ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity,R.color.color_868686_7B7B7B)
                )

                //设置右上角编辑颜色
                tvEdit.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_B2B2B2_7B7B7B
                    )
                )

                //设置回信内容
                tvAnswerMessageContent.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_000000_E8E8E8
                    )
                )
                //设置来信内容
                boxMessageDetailBean?.letter?.let { letter ->
                    if (letter.hanging_id.isNullOrEmpty()) {
                        // Text colour is set only when there is no hanging_id, or there is one
                        // with an empty hanging_edition. Otherwise the current colour is left as
                        // is.
                        tvMessageContent.setTextColor(
                            ContextCompat.getColor(
                                this@ReceivedBoxAnonymousMessageActivity,
                                R.color.color_000000_E8E8E8
                            )
                        )
                    } else {
                        if (letter.hanging_edition.isNullOrEmpty()) {
                            tvMessageContent.setTextColor(
                                ContextCompat.getColor(
                                    this@ReceivedBoxAnonymousMessageActivity,
                                    R.color.color_000000_E8E8E8
                                )
                            )
                        }
                    }
                }

                //设置写回信内容
                layoutWriteAnswer.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_F8FAFD_2A2F37
                    )
                ).intoBackground()
                // Restores full opacity, because the image branch may have lowered it to the
                // background opacity.
                layoutWriteAnswerDash.background.alpha = 255

                //设置弹框内容
                layoutMessageParentContent.shapeDrawableBuilder.setSolidColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_ffffff_1C1C1E
                    )
                ).intoBackground()

                layoutAnswerBg.setShadowBgColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_ffffff_1F2022
                    )
                )

                ivShareAnswerNone.setImageResource(R.drawable.ic_share_answer)
                tvShareAnswerNone.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.colorAccent
                    )
                )
                // Clears the shadow set by the image branch so it does not carry over after
                // switching back.
                tvShareAnswerNone.setShadowLayer(0f, 0f, 0f, 0)

            }
        } else {
            // Image background. Text turns white with a black shadow so it stays readable over any
            // picture. The toolbar and scroll view become transparent so ivBg shows through.
            binding.apply {
                //设置更多图标
                btnMore.setImageResource(R.drawable.ic_more_shadow)
                //设置小眼睛图标
                btnSee.setImageResource(R.drawable.ic_eye_shadow)
                //设置左侧返回图标
                btnBack.setImageResource(R.drawable.ic_back_white_shadow)
                ivMore.load(R.drawable.ic_box_five_has_bg)
                ivSave.load(R.drawable.ic_box_four_hsa_bg)
                ivEdit.load(R.drawable.ic_box_three_has_bg)
                tvAnswerPublicOrSecret.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_505050_A5A5A5
                    )
                )
                tvEditTwo.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_505050_A5A5A5
                    )
                )
                tvSave.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_505050_A5A5A5
                    )
                )
                tvMore.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_505050_A5A5A5
                    )
                )
                viewTemp.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_e8e8e8_313131
                    )
                )
                viewOne.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_e8e8e8_313131
                    )
                )
                viewTwo.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_e8e8e8_313131
                    )
                )
                viewThree.setBackgroundColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_e8e8e8_313131
                    )
                )


                //加载背景图片
                binding?.ivBg?.let { bgView ->
                    bgView.load(imageUrl) {
                        // Loads at full resolution instead of the view size. Hardware bitmaps are
                        // turned off so the bitmap can be drawn on software canvases. An empty
                        // transformations() means no transformation is applied. If loading fails,
                        // the default background from the solid branch is used.
                        crossfade(true)
                        size(OriginalSize)
                        memoryCachePolicy(CachePolicy.ENABLED)
                        diskCachePolicy(CachePolicy.ENABLED)
                        allowHardware(false)
                        transformations()
                        listener(onError = { _, _ ->
                            //加载失败时显示默认背景
                            bgView.setImageResource(R.color.letter_default_bg)
                        })
                    }
                }
                //设置标题栏的颜色
                toolbar.setBackgroundColor(
                    Color.TRANSPARENT
                )
                //设置背景的颜色
                scrollView.setBackgroundColor(
                    Color.TRANSPARENT
                )
                //设置title标题的颜色
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.white
                    )
                )
                // The shadow is 2px blurred, offset 1px right and down.
                tvTitle?.setShadowLayer(2f, 1f, 1f, Color.BLACK)
                //设置来自字符串的颜色
                tvMessageFrom.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.white
                    )
                )
                tvMessageFrom.setShadowLayer(2f, 1f, 1f, Color.BLACK)
                //设置时间的颜色
                tvMessageTime.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.white
                    )
                )
                tvMessageTime.setShadowLayer(2f, 1f, 1f, Color.BLACK)
                //设置已回复的颜色
                tvHasAnsweredTip.setTextColor(
                    ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity,R.color.white)
                )
                tvHasAnsweredTip.setShadowLayer(2f, 1f, 1f, Color.BLACK)

                //设置回信时间的颜色
                tvAnswerTime.setTextColor(
                    ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity,R.color.color_505050_A5A5A5)
                )


                //设置回信落款
                tvAnswerCopyright.setTextColor(
                    ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity,R.color.color_505050_A5A5A5)
                )

                //设置右上角编辑颜色
                tvEdit.setTextColor(
                    ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity,R.color.color_505050_A5A5A5)
                )

                //设置回信内容
                tvAnswerMessageContent.setTextColor(
                    ContextCompat.getColor(
                        this@ReceivedBoxAnonymousMessageActivity,
                        R.color.color_000000_E8E8E8
                    )
                )
                //设置来信内容
                boxMessageDetailBean?.letter?.let { letter ->
                    if (letter.hanging_id.isNullOrEmpty()) {
                        // Same rule as the solid branch: the content colour changes only without a
                        // hanging_id, or with one but an empty hanging_edition.
                        tvMessageContent.setTextColor(
                            ContextCompat.getColor(
                                this@ReceivedBoxAnonymousMessageActivity,
                                R.color.color_000000_E8E8E8
                            )
                        )
                    } else {
                        if (letter.hanging_edition.isNullOrEmpty()) {
                            tvMessageContent.setTextColor(
                                ContextCompat.getColor(
                                    this@ReceivedBoxAnonymousMessageActivity,
                                    R.color.color_000000_E8E8E8
                                )
                            )
                        }
                    }
                }
            }
            //处理输入框 透明度小于0.2的话  就改成0.2
            var alphaValue = AppTextUtils.formatAlphaValue(boxLetterBean.opacity)
            // Opacity is never below 0.2, so panels and dividers never disappear fully over the
            // image. At 0.2 the integer is 51, hex "33", which also keeps the alpha at two hex
            // digits while the value is at most 1.0.
            if (alphaValue < 0.2f) {
                alphaValue = 0.2f
            }
            //透明度计算
            val alphaValueInt = (255 * alphaValue).toInt()
            //将透明度值转为两位的十六进制数
            var alphaValueHex = alphaValueInt.toString(16).uppercase()
            // Builds an #AARRGGBB string for Color.parseColor. For example, opacity 0.5 gives 127,
            // hex "7F", so "#7FFFFFFF" in light mode and "#7F1f2022" in dark mode.
            val shadowBgColor =
                if (!StatusBarUtil.isDarkModeEnabled()) {
                    "#${alphaValueHex}FFFFFF"
                } else {
                    "#${alphaValueHex}1f2022"
                }
            // The RGB part matches the solid-branch colour for the current light or dark mode.
            // Only the alpha prefix comes from the opacity.
            val inputBackGroundColorAndWriteLetterBackGroundColor =
                if (!StatusBarUtil.isDarkModeEnabled()) {
                    "#${alphaValueHex}F8FAFD"
                } else {
                    "#${alphaValueHex}272727"
                }
            val writeLetterBackGroundColor =
                if (!StatusBarUtil.isDarkModeEnabled()) {
                    "#${alphaValueHex}FFFFFF"
                } else {
                    "#${alphaValueHex}1C1C1E"
                }
            val viewColor =
                if (!StatusBarUtil.isDarkModeEnabled()) {
                    "#${alphaValueHex}f6f6f6"
                } else {
                    "#${alphaValueHex}313131"
                }

            Log.e("透明度","加载的view颜色$viewColor")

            // This runs after the binding block, so the opacity-aware colour replaces the plain
            // colour given to these dividers above.
            binding.viewTemp.setBackgroundColor(
                Color.parseColor(
                    viewColor
                )
            )
            binding.viewOne.setBackgroundColor(
                Color.parseColor(
                    viewColor
                )
            )
            binding.viewTwo.setBackgroundColor(
                Color.parseColor(
                    viewColor
                )
            )
            binding.viewThree.setBackgroundColor(
                Color.parseColor(
                    viewColor
                )
            )
            //设置整个弹框的背景颜色
            binding.layoutMessageParentContent.shapeDrawableBuilder.setSolidColor(
                Color.parseColor(writeLetterBackGroundColor)
            ).intoBackground()
            // The panel shadow uses the same alpha as the panels, so the shadow fades together
            // with them.
            binding.layoutAnswerBg.setShadowBgColor(
                Color.parseColor(shadowBgColor)
            )
            //设置写回信下面的框
            binding.layoutWriteAnswer.shapeDrawableBuilder.setSolidColor(
                Color.parseColor(inputBackGroundColorAndWriteLetterBackGroundColor)
            ).intoBackground()

            // Drawable alpha takes 0–255. Using the same alphaValueInt keeps the dashed border as
            // see-through as the filled box, for example 127 at opacity 0.5.
            binding.layoutWriteAnswerDash.background.alpha = alphaValueInt


            // The share-row styling mirrors the solid branch: icon, white text and shadow here,
            // versus accent colour and no shadow there.
            binding.ivShareAnswerNone.setImageResource(R.drawable.ic_share_shadow)
            binding.tvShareAnswerNone.setTextColor(
                ContextCompat.getColor(
                    this@ReceivedBoxAnonymousMessageActivity,
                    R.color.white
                )
            )
            binding.tvShareAnswerNone.setShadowLayer(2f, 1f, 1f, Color.BLACK)

        }
        //设置mesageAdapter
        messageAdapter.setBackgroundInfo(boxLetterBean)
        // Every row may draw with the background info, so all rows are rebound, not just changed
        // ones.
        messageAdapter.notifyDataSetChanged()

    }


    /** 文字颜色切换图片和对应文字颜色修改*/
    fun refreshColorView(boxLetterBg: BoxLetterBgBean) {
        // background_color is an index into the colour list. A value outside the list's range
        // throws IndexOutOfBoundsException.
        val id = boxLetterBg.background_color
        val boxLetterColorList = BoxLetterColorUtils.initBoxLetterColorList(this)
        val boxLetterColor = boxLetterColorList[id]
        // Only the stroke of the message panel takes the chosen colour. Its fill stays as
        // refreshBGView set it.
        binding.layoutMessageParentContent.shapeDrawableBuilder.setStrokeColor(boxLetterColor.colorRes).intoBackground()
        //ivChat背景，文字背景加颜色
        binding.tvAtBdgDesc.setBackgroundResource(
            boxLetterColor?.adImageRes!!
        )
        //设置文字颜色
        binding.tvAtBdgDesc.setTextColor(Color.parseColor(boxLetterColor?.textColorRes))
        //设置  聊天图片
        binding.ivChat.setImageResource(
            boxLetterColor?.chatIconRes!!
        )
    }

}
