// Stand-in for the chat UIKit library (com.hyphenate.easeui): the loading dialog the base classes show.
package com.hyphenate.easeui.base

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

internal class ChatUIKitLoading(private val context: Context) {
    private var dialog: Dialog? = null
    private var text: TextView? = null

    fun show(message: String?, cancelable: Boolean) {
        val d = dialog ?: Dialog(context).also {
            val label = TextView(context)
            it.setContentView(LinearLayout(context).apply {
                addView(ProgressBar(context))
                addView(label)
            })
            text = label
            dialog = it
        }
        text?.text = message.orEmpty()
        d.setCancelable(cancelable)
        if (!d.isShowing) d.show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
