/*
 * Clickable span that, when tapped, opens FeedbackActivity on top of the purchase dialog.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import com.mirirex.cn.activity.FeedbackActivity
import com.mirirex.cn.view.IntroduceClickSpan

class VipFeedbackClickSpan(
    private val dialog: VipPurchasingDialog,
    context: Context,
    color: Int
) : IntroduceClickSpan(context, color) {
    override fun onClick(widget: View) {
        // Both the intent's context and startActivity come from the dialog, not from the tapped
        // widget.
        dialog.startActivity(
            Intent(dialog.requireContext(), FeedbackActivity::class.java)
        )
    }
}
