/*
 * Clickable span that, when tapped, opens WebviewActivity with the member protocol title string
 * and a fixed terms address, using the purchase dialog's context.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.view.View
import com.mirirex.cn.R
import com.mirirex.cn.activity.WebviewActivity
import com.mirirex.cn.view.IntroduceClickSpan

class VipMemberProtocolClickSpan(
    private val dialog: VipPurchasingDialog,
    context: Context,
    color: Int
) : IntroduceClickSpan(context, color) {
    override fun onClick(widget: View) {
        WebviewActivity.start(
            dialog.requireContext(),
            dialog.getString(R.string.member_protocol_title),
            "https://terms.vendor.example"
        )
    }

}
