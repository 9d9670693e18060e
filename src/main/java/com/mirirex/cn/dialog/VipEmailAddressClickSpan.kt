/*
 * Underlined clickable span that, when tapped, asks the owning purchase dialog to open an email
 * app addressed to its stored email.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.view.View
import com.mirirex.cn.view.UnderlineClickSpan

class VipEmailAddressClickSpan(
    private val dialog: VipPurchasingDialog,
    private val email: String,
    context: Context,
    color: Int
) : UnderlineClickSpan(context, color) {
    override fun onClick(widget: View) {
        dialog.openEmailAppTo(email)
    }
}
