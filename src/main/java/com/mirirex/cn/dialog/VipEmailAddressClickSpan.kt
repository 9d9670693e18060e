package com.mirirex.cn.dialog

import android.content.Context
import android.view.View
import com.mirirex.cn.view.UnderlineClickSpan

class VipPurchasingDialogSetBottomView4(
    private val dialog: VipPurchasingDialog,
    private val email: String,
    context: Context,
    tvType: Int
) : UnderlineClickSpan(context, tvType) {
    /**
     * Hands the address given at construction to the dialog's email helper.
     */
    override fun onClick(widget: View) {
        dialog.openEmailAppTo(email)
    }
}
