/*
 * Shows the WeChat code from WxCodeData with a copy button, and closes on a downward swipe over
 * the cancel button or the top bar, or on a click on the full-area container. Both swipe handlers
 * share lastY: ACTION_DOWN records the finger's y, and ACTION_UP compares against it.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.view.MotionEvent
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.base.WxCodeData
import com.mirirex.cn.databinding.DialogBindWxBinding
import com.mirirex.cn.helper.CopyLinkTextHelper
import com.mirirex.cn.utils.ToastUtils

/**
 * 绑定微信弹窗：展示微信号并支持复制，下滑或点击空白处关闭
 */
class BindWxDialog(val data: WxCodeData) :
    BaseBindingDialog<DialogBindWxBinding>() {

    /**
     * Shared by both touch listeners; only the press that started the current gesture matters.
     */
    private var lastY = 0f

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initClick()
    }

    private fun initView() {
        binding.tvCode.text = data.wx_code
    }

    private fun initClick() {
        binding.btnCopy.setOnClickListener {
            // An empty code skips both the copy and the success toast.
            if (binding.tvCode.text.isNotEmpty()) {
                CopyLinkTextHelper.getInstance(context).copyText(binding.tvCode.text.toString())
                ToastUtils.showToast(R.string.copy_success)
            }
        }
        binding.btnCancel.setOnTouchListener{ _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> { //按下
                    lastY = event.y
                }

                MotionEvent.ACTION_UP -> { //抬起
                    //判断滑动距离
                    val distanceY: Float = event.y - lastY
                    // y grows downward, so a press at 40 and a release at 95 gives 55, which
                    // closes the dialog; a still tap gives 0 and does not.
                    if (distanceY > 0) { //下滑
                        dismiss()
                    }
                }
            }
            // Consuming every event means a plain tap on the cancel button never closes the
            // dialog; only a downward swipe does.
            true
        }
        //顶部触摸栏下滑关闭事件
        binding.consTop.setOnTouchListener{ _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> { //按下
                    lastY = event.y
                }

                MotionEvent.ACTION_UP -> { //抬起
                    //判断滑动距离
                    val distanceY: Float = event.y - lastY
                    if (distanceY > 0) { //下滑
                        dismiss()
                    }
                }
            }
            // Consumes the gesture so the top bar responds only to swipes, not clicks.
            true
        }
        binding.consAll.setOnClickListener {
            dismiss()
        }
    }
}
