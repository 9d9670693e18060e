package com.mirirex.cn.activity

import android.view.View
import androidx.core.content.ContextCompat
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.databinding.ReceivedBoxAnonymousMessageActivityBinding

// Updates the reply decoration background colour and the top and bottom decoration
// images, chosen by a hanging id and edition, and then shows the answer decoration layout.
class ReceivedBoxAnonymousMessageActivity : BaseInitActivity<ReceivedBoxAnonymousMessageActivityBinding>(),
    View.OnClickListener {

    /**
     * Matching is exact and case-sensitive on both strings. Image resources follow
     * deco_a_up_/deco_a_down_ plus the id digit and then the edition digit. For example, GS3 with
     * edition 1 gives deco_a_up_31, and GS3 with edition 3 gives deco_a_up_32.
     */
    private fun updateReplayBg(hangingId: String, hangingEdition: String) {
        when (hangingId) {
            "GS1" -> {
                // The colour is set before the edition check, so it depends only on hangingId. The
                // colour is resolved through this activity's context, so the resource's qualifiers
                // follow this activity's current configuration.
                ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity, R.color.color_fffce0_584E36)
                    .also { color ->
                        binding?.clAnswerDeco?.shapeDrawableBuilder
                            ?.setSolidColor(color)
                            ?.intoBackground()
                    }
                // Any edition other than "1", "2" or "3" (an empty string, for example) leaves
                // both images as they were. The background colour above has already been changed
                // by then.
                when (hangingEdition) {
                    "1" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_11)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_11)
                    }

                    "2" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_12)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_12)
                    }

                    "3" -> {
                        // Edition "3" reuses the edition "2" images, so the two editions look the
                        // same. The same holds for every hangingId below.
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_12)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_12)
                    }
                }
            }
            "GS2" -> {
                // Each branch repeats the same colour-then-images order and differs only in its
                // resource names.
                ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity, R.color.color_ffffff_695846)
                    .also { color ->
                        binding?.clAnswerDeco?.shapeDrawableBuilder
                            ?.setSolidColor(color)
                            ?.intoBackground()
                    }
                when (hangingEdition) {
                    "1" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_21)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_21)
                    }

                    "2" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_22)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_22)
                    }

                    "3" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_22)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_22)
                    }
                }
            }
            "GS3" -> {
                ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity, R.color.color_fdf6ed_5A4730)
                    .also { color ->
                        binding?.clAnswerDeco?.shapeDrawableBuilder
                            ?.setSolidColor(color)
                            ?.intoBackground()
                    }
                when (hangingEdition) {
                    "1" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_31)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_31)
                    }

                    "2" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_32)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_32)
                    }

                    "3" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_32)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_32)
                    }
                }
            }
            "GS4" -> {
                ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity, R.color.color_f9eee0_413733)
                    .also { color ->
                        binding?.clAnswerDeco?.shapeDrawableBuilder
                            ?.setSolidColor(color)
                            ?.intoBackground()
                    }
                when (hangingEdition) {
                    "1" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_41)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_41)
                    }

                    "2" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_42)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_42)
                    }

                    "3" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_42)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_42)
                    }
                }
            }
            "GS5" -> {
                ContextCompat.getColor(this@ReceivedBoxAnonymousMessageActivity, R.color.color_fff4dc_46302B)
                    .also { color ->
                        binding?.clAnswerDeco?.shapeDrawableBuilder
                            ?.setSolidColor(color)
                            ?.intoBackground()
                    }
                when (hangingEdition) {
                    "1" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_51)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_51)
                    }

                    "2" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_52)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_52)
                    }

                    "3" -> {
                        binding?.ivDecoAnswerTop?.setImageResource(R.drawable.deco_a_up_52)
                        binding?.ivDecoAnswerBottom?.setImageResource(R.drawable.deco_a_down_52)
                    }
                }
            }
        }
        // This runs for every hangingId, so an id outside GS1 to GS5 still shows the layout with
        // whatever colour and images it already had. If binding is null, every step here is
        // skipped silently.
        binding?.clAnswerDecorate?.visibility = View.VISIBLE
    }


}
