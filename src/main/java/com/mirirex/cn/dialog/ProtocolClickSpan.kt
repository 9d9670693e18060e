/*
 * A clickable text span for the purchase dialog that opens the recharge protocol page in the
 * in-app web view, titled with the protocol title string.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.view.View
import com.mirirex.cn.R
import com.mirirex.cn.activity.WebviewActivity
import com.mirirex.cn.view.IntroduceClickSpan

class ProtocolClickSpan(
    private val dialog: PurchaseBDGDialog,
    context: Context, color: Int
) : IntroduceClickSpan(context, color) {
    override fun onClick(widget: View) {
        // Both requireContext and getString depend on the dialog still being attached when tapped.
        WebviewActivity.start(dialog.requireContext(),
            dialog.getString(R.string.recharge_protocol_title),
            "https://www.vendor.example/cz.html")
    }
}
