// Stand-in for the chat UIKit library (com.hyphenate.easeui): the loading dialog the base classes show.
package com.hyphenate.easeui.base

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

internal class ChatUIKitLoading(private val context: Context) {
    private var dialog: Dialog? = null

    fun show(cancelable: Boolean) {
        val d = dialog ?: Dialog(context).also {
            it.setContentView(ProgressBar(context))
            dialog = it
        }
        d.setCancelable(cancelable)
        if (!d.isShowing) d.show()
    }

    fun dismiss() {
        dialog?.takeIf { it.isShowing }?.dismiss()
    }
}
