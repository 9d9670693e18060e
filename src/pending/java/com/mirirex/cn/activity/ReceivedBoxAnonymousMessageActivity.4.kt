package com.mirirex.cn.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.databinding.ReceivedBoxAnonymousMessageActivityBinding

/**
 * Screen for an anonymous message opened from the received box. The letter background and
 * decoration images follow the message's hanging id and edition.
 */
class ReceivedBoxAnonymousMessageActivity : BaseInitActivity<ReceivedBoxAnonymousMessageActivityBinding>(), View.OnClickListener {
    //收信盒子邮件信息bean类
    private lateinit var boxMessageDetailBean: BoxMessageDetailsData
    /**
     * 初始化信件内容背景颜色
     * */
    private fun updateLetterContentBg(hangingId: String, hangingEdition: String) {
        // An unknown hangingId changes neither the background color nor the images. The visibility
        // steps after this block still run, so the decorated background is shown with whatever the
        // layout had.
        when (hangingId) {
            "GS1" -> {
                //背景颜色
                binding?.clDecorateBg?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(this, R.color.color_fffce0_584E36))
                    ?.intoBackground()
                // The drawable suffix is the digit of the GS id followed by the edition. For
                // example, GS3 with edition 1 uses deco_a_up_31 and deco_a_down_31. Edition "3"
                // reuses the edition "2" images in every GS branch. Any other edition keeps the
                // background color just set and leaves the images unchanged.
                when (hangingEdition) {
                    "1" -> {
                        // All four decoration views get the same pair: the Up views share one
                        // image and the Down views share the other, so the top and bottom of both
                        // sections match.
                        binding?.ivDecorateUp?.setImageResource(R.drawable.deco_a_up_11)
                        binding?.ivDecorateDown?.setImageResource(R.drawable.deco_a_down_11)
                        binding?.ivDecorateUp2?.setImageResource(R.drawable.deco_a_up_11)
                        binding?.ivDecorateDown2?.setImageResource(R.drawable.deco_a_down_11)
                    }
                    "2" -> {
                        binding?.ivDecorateUp?.setImageResource(R.drawable.deco_a_up_12)
                        binding?.ivDecorateDown?.setImageResource(R.drawable.deco_a_down_12)
                        binding?.ivDecorateUp2?.setImageResource(R.drawable.deco_a_up_12)
                        binding?.ivDecorateDown2?.setImageResource(R.drawable.deco_a_down_12)
                    }
                    "3" -> {
                        binding?.ivDecorateUp?.setImageResource(R.drawable.deco_a_up_12)
                        binding?.ivDecorateDown?.setImageResource(R.drawable.deco_a_down_12)
                        binding?.ivDecorateUp2?.setImageResource(R.drawable.deco_a_up_12)
                        binding?.ivDecorateDown2?.setImageResource(R.drawable.deco_a_down_12)
                    }
                    else -> {

                    }
                }
            }
            "GS2" -> {
                //背景颜色
                binding?.clDecorateBg?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(this, R.color.color_ffffff_695846))
                    ?.intoBackground()
                when (hangingEdition) {
                    "1" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_21)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_21)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_21)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_21)
                    }
                    "2" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_22)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_22)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_22)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_22)
                    }
                    "3" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_22)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_22)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_22)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_22)
                    }
                    else -> {

                    }
                }
            }
            "GS3" -> {
                //背景颜色
                binding?.clDecorateBg?.shapeDrawableBuilder?.setSolidColor(ContextCompat.getColor(this, R.color.color_fdf6ed_5A4730))
                    ?.intoBackground()

                when (hangingEdition) {
                    "1" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_31)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_31)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_31)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_31)
                    }
                    "2" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_32)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_32)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_32)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_32)
                    }
                    "3" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_32)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_32)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_32)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_32)
                    }
                    else -> {

                    }
                }
            }
            "GS4" -> {
                //背景颜色
                binding.clDecorateBg.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this, R.color.color_f9eee0_413733))
                    .intoBackground()
                when (hangingEdition) {
                    "1" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_41)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_41)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_41)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_41)
                    }
                    "2" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_42)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_42)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_42)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_42)
                    }
                    "3" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_42)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_42)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_42)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_42)
                    }
                    else -> {

                    }
                }
            }
            "GS5" -> {
                //背景颜色
                binding.clDecorateBg.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this, R.color.color_fff4dc_46302B))
                    .intoBackground()
                when (hangingEdition) {
                    "1" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_51)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_51)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_51)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_51)
                    }
                    "2" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_52)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_52)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_52)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_52)
                    }
                    "3" -> {
                        binding.ivDecorateUp.setImageResource(R.drawable.deco_a_up_52)
                        binding.ivDecorateDown.setImageResource(R.drawable.deco_a_down_52)
                        binding.ivDecorateUp2.setImageResource(R.drawable.deco_a_up_52)
                        binding.ivDecorateDown2.setImageResource(R.drawable.deco_a_down_52)
                    }
                    else -> {

                    }
                }
            }
            else -> {

            }
        }


        // Sections are only ever made visible here, never hidden, so any section not listed stays
        // as the layout left it. With a null letter none of them is shown. With images and
        // content: clDecorate and clDecorate4. With images but no content: clDecorate3 and
        // clDecorate4. With no images (null or empty list): clDecorate and clDecorate2, whether or
        // not there is content.
        boxMessageDetailBean.letter?.let {
            if (!it.images.isNullOrEmpty()) {//有图片
                if (!it.content.isNullOrEmpty()) {
                    binding.clDecorate.visibility = View.VISIBLE
                    binding.clDecorate4.visibility = View.VISIBLE
                } else {
                    binding.clDecorate3.visibility = View.VISIBLE
                    binding.clDecorate4.visibility = View.VISIBLE
                }
            } else {//无图片
                binding.clDecorate.visibility = View.VISIBLE
                binding.clDecorate2.visibility = View.VISIBLE
            }
        }

        // This runs for every hangingId and edition. The plain message content is hidden and the
        // decorated background takes its place.
        binding?.layoutMessageParentContent?.visibility = View.GONE
        binding?.clDecorateBg?.visibility = View.VISIBLE
    }
}
