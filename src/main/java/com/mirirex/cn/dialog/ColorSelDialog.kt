/*
 * Lets the user pick a color with a ColorPickerView and a brightness slider, previews it as a
 * swatch plus hex text, and passes the chosen hex string, without '#', to a ColorSelListener on
 * confirm. selColor is the one piece of state: it starts from defaultColor, is replaced by picker
 * callbacks or the reset button, and each change goes through setColor to refresh the preview.
 */
package com.mirirex.cn.dialog

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.mirirex.cn.databinding.DialogColorSelBinding
import com.mirirex.cn.face.InterFace
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class ColorSelDialog(
    val glass: Int,
    var defaultColor: String,
    val listener: InterFace.ColorSelListener
) : BaseLifecycleDialog<DialogColorSelBinding>() {

    /**
     * Always held as hex digits without '#'. onCreate overwrites this initial value with
     * defaultColor.
     */
    private var selColor = "303030"

    /** 防止开启拾色器时，多次回调 */
    private var isFirst = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Linking the slider makes brightness changes arrive through the picker's color callback.
        binding.collapseActionView.attachBrightnessSlider(binding.brightnessSlideBar)
        selColor = defaultColor
        setColor()
        initClick()
    }

    /** 设置颜色 */
    private fun setColor() {
        // Color.parseColor throws IllegalArgumentException unless the text after '#' is 6 or 8 hex
        // digits, so defaultColor must have that form.
        binding.viewColor.shapeDrawableBuilder.setSolidColor(Color.parseColor("#$selColor")).intoBackground()
        binding.tvColor.text = "#$selColor"
    }

    private fun initClick() {
        binding.btnConfirm.setOnClickListener {
            listener.selColor(selColor)
            dismiss()
        }
        binding.btnReset.setOnClickListener {
            // glass 0 resets to 303030; any other value resets to FFFFFF.
            selColor = if (glass == 0) "303030" else "FFFFFF"
            setColor()
        }
        binding.collapseActionView.setColorListener(object : ColorEnvelopeListener {
            override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
                // Skipping the first callback keeps selColor at defaultColor instead of the
                // picker's starting color.
                if (isFirst) {
                    isFirst = false
                    return
                }
                //获取结果 结果为 #FFFFFF
                val tempColor = String.format("#%06X", envelope!!.color and 0x00ffffff)
                //去掉 #
                val color = tempColor.replace("#", "")
                Log.e("ColorPicker", "结果为--------: $tempColor")
                selColor = color
                setColor()
            }

        })

        // An empty listener makes the root clickable, so taps on it are consumed.
        binding.linAll.setOnClickListener { }

    }

}
