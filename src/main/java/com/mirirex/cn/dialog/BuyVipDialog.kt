/*
 * Dialog that shows one of two membership offers at a time, vip or svip. onCreate seeds the
 * current choice from isShowVip and draws it with setTips before wiring clicks. Each tap on the
 * tips image flips the choice and redraws it, so the tips image always matches which of linVip and
 * linSvip is visible.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import androidx.core.view.isVisible

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogBuyVipBinding

/**
 * 开通会员弹窗
 */
class BuyVipDialog(
    val isShowVip: Boolean, val type: Int
) : BaseBindingDialog<DialogBuyVipBinding>() {

    // 开通的类型 是vip还是svip
    private var currentTypeIsVip = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        currentTypeIsVip = isShowVip

        // Draws the starting choice before the click handler can toggle it.
        setTips()

        initView()
        initClick()
    }

    private fun initClick() {
        binding.rvTips.setOnClickListener {
            currentTypeIsVip = currentTypeIsVip.not()
            setTips()
        }

        binding.linAll.setOnClickListener {

        }
    }


    private fun setTips() {
        if (currentTypeIsVip) {
            binding.rvTips.load(R.drawable.ic_dialog_vip_tips)
            binding.linVip.isVisible = true
            binding.linSvip.isVisible = false
        } else {
            binding.rvTips.load(R.drawable.ic_dialog_svip_tips)
            binding.linVip.isVisible = false
            binding.linSvip.isVisible = true
        }
    }

    private fun initView() {
    }

}
