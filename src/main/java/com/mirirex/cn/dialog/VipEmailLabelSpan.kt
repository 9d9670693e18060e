package com.mirirex.cn.dialog

import android.content.Context
import android.view.View
import com.mirirex.cn.view.IntroduceClickSpan

/**
 * A span styled by IntroduceClickSpan whose click has no effect.
 */
class VipPurchasingDialogSetBottomView2(context: Context, tvType: Int) :
    IntroduceClickSpan(context, tvType) {
    override fun onClick(widget: View) {

    }

}
