/*
 * A clickable text span for the purchase dialog that opens the feedback screen when tapped.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.content.Intent
import android.view.View
import com.mirirex.cn.activity.FeedbackActivity
import com.mirirex.cn.view.IntroduceClickSpan

class FeedbackClickSpan(
    private val dialog: PurchaseBDGDialog,
    context: Context, color: Int
) : IntroduceClickSpan(context, color) {
    override fun onClick(widget: View) {
        // requireContext throws if the dialog is no longer attached when the span is tapped.
        dialog.startActivity(Intent(dialog.requireContext(), FeedbackActivity::class.java))
    }
}
