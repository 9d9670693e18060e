/*
 * Lets the user pick a colour with a picker and a brightness slider, then returns it to the
 * listener as six hex digits with no '#'. All paths share selColor. onCreate seeds it from
 * defaultColor, and the picker callback and the reset button overwrite it. setColor repaints the
 * swatch and the label from it.
 */
package com.mirirex.cn.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import com.mirirex.cn.databinding.DialogColorSelBinding
import com.mirirex.cn.face.InterFace
import com.skydoves.colorpickerview.ColorEnvelope
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener

class QuestionColorSelDialog(

    //背景色类型
    var background_type: Int,
    var glass: Int,
    //默认色
    var defaultColor: String,

    val listener: InterFace.ColorSelListener
) : BaseLifecycleDialog<DialogColorSelBinding>() {

    private var isFirst = true
    /**
     * Must stay six hex digits without '#', because setColor adds the '#' before parsing.
     */
    private var selColor = "000000"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.collapseActionView.attachBrightnessSlider(binding.brightnessSlideBar)
        selColor = defaultColor
        setColor()
        initClick()
    }

    @SuppressLint("SetTextI18n")
    private fun setColor() {
        binding.viewColor.shapeDrawableBuilder
            .setSolidColor(Color.parseColor("#${selColor}"))
            .intoBackground()
        binding.tvColor.text = "#${selColor}"
    }

    private fun initClick() {
        binding.btnConfirm.setOnClickListener {
            listener.selColor(selColor)
            dismiss()
        }
        binding.btnReset.setOnClickListener {
            // White when background_type is 2 and glass is 1, black in every other case.
            selColor = if (background_type == 2 && glass == 1) {
                "FFFFFF"
            } else {
                "000000"
            }
            setColor()
        }
        binding.collapseActionView.setColorListener(object : ColorEnvelopeListener {
            override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
                //不处理第一次回调
                if (isFirst) {
                    isFirst = false
                    return
                }
                // ORing in 0xFF000000 forces full alpha and the mask then drops it, so 0x80FF8000
                // becomes "#FF8000" and selColor becomes "FF8000".
                val hexColor = String.format("#%06X", 0xFFFFFF and (envelope!!.color or 0xFF000000.toInt()))
                selColor = hexColor.replace("#", "")
                Log.e("ColorPicker", "结果为--------: $hexColor")
                setColor()
            }
        })
        // Setting a listener makes the root clickable, so taps on it are consumed here.
        binding.linAll.setOnClickListener {

        }
    }
}
