/*
 * Shows a screen where the user picks one of two background styles, stored under
 * "box_share_bg_set_style" in the "mirirex" SPUtils file. On create, the user's header image is
 * loaded into a background view and two avatar views, the saved style is read into bgStyle, the
 * check icons are drawn from it, and the two shadow cards are set up. Tapping either row writes
 * the style, redraws the icons and posts "box_share_bg_set_style_event" on ChatUIKitFlowBus. The
 * event carries no style, so subscribers must read the preference themselves.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.databinding.ActivityBoxSetBgSettingBinding
import com.mirirex.cn.helper.BoxPreferences
import com.mirirex.cn.utils.OptionsUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

class BoxSetBgSettingActivity : BaseActivity<ActivityBoxSetBgSettingBinding>() {

    /**
     * Holds the current choice as the exact text saved in preferences; setView compares it against
     * the first option's text.
     */
    private var bgStyle = ""

    override fun provideLayout() = R.layout.activity_box_set_bg_setting

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.linOne.setOnClickListener {
            // The preference is written before the event is posted, so a subscriber that reads it
            // on the event already sees the new value.
            SPUtils.getInstance("mirirex").put("box_share_bg_set_style", "默认背景")
            bgStyle = "默认背景"
            setView()
            ChatUIKitFlowBus.with<Any>("box_share_bg_set_style_event").post(lifecycleScope, "box_share_bg_set_style_event")
        }
        binding.linTwo.setOnClickListener {
            SPUtils.getInstance("mirirex").put("box_share_bg_set_style", "跟随头像")
            bgStyle = "跟随头像"
            setView()
            ChatUIKitFlowBus.with<Any>("box_share_bg_set_style_event").post(lifecycleScope, "box_share_bg_set_style_event")
        }
    }

    private fun initView() {
        setBgView()
        // When nothing is saved, getString returns its fallback, which does not equal the first
        // option's text, so setView then marks the second row.
        bgStyle = SPUtils.getInstance("mirirex").getString("box_share_bg_set_style", "")
        setView()
        setupContentShadow()
    }

    private fun setupContentShadow() {
        // Converts dp to pixels: at density 2.0 the shadow radius is 40px, the corner radius 58px
        // and each margin -40px.
        val density = resources.displayMetrics.density
        val shadowRadius = 20f * density
        val shadowOffsetYInDp = 29f * density
        val outerOffset = shadowRadius.toInt()

        // Negative margins of one shadow radius on every side enlarge each card past its normal
        // bounds so the shadow has room to draw; this only happens when the card's layout params
        // are MarginLayoutParams.
        listOf(binding.shadowContent, binding.shadowContent2).forEach { shadowView ->
            (shadowView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                setMargins(-outerOffset, -outerOffset, -outerOffset, -outerOffset)
                shadowView.layoutParams = this
            }

            shadowView.setupShadow(
                shadowRadius = shadowRadius,
                shadowDx = 0f,
                shadowDy = 0f,
                shadowColor = Color.parseColor("#26000000"),
                bgColor = 0,
                cornerRadius = shadowOffsetYInDp
            )
        }
    }

    private fun setView() {
        // Exactly one status icon gets the selected drawable; any value other than the first
        // option's text selects the second row.
        if (bgStyle == "默认背景") {
            binding.ivStatus1.setBackgroundResource(R.drawable.ic_box_set_sel)
            binding.ivStatus2.setBackgroundResource(R.drawable.ic_box_set_sel_not)
        } else {
            binding.ivStatus2.setBackgroundResource(R.drawable.ic_box_set_sel)
            binding.ivStatus1.setBackgroundResource(R.drawable.ic_box_set_sel_not)
        }
    }

    private fun setBgView() {
        val boxUserInfo = BoxPreferences.getBoxUserInfo()
        // The background load uses the top activity as Glide's context and its own options set;
        // boxUserInfo may be null, and null is then passed as the model.
        Glide.with(ActivityUtils.getTopActivity()).load(boxUserInfo?.header)
            .apply(OptionsUtils.getBoxSetBgOptions())
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide carry on with its normal failure handling for the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The glass layout is linked to rvBg only after this load delivers a drawable;
                    // returning false still lets Glide put that drawable into rvBg.
                    binding.layoutContentGlass.setSourceImageView(binding.rvBg)
                    return false
                }
            })
            .into(binding.rvBg)
        
        // The same header is loaded into both avatar views with the header options, tied to this
        // activity's lifecycle.
        Glide.with(this)
            .load(boxUserInfo?.header)
            .apply(OptionsUtils.getHeaderOptions())
            .into(binding.userHeader)

        Glide.with(this)
            .load(boxUserInfo?.header)
            .apply(OptionsUtils.getHeaderOptions())
            .into(binding.userHeader2)
    }

    companion object {
        /**
         * Starts the screen with no extras; all of its state comes from preferences and the stored
         * user info.
         */
        fun startBoxSetBgSettingActivity(context: Context) {
            val intent = Intent(context, BoxSetBgSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
