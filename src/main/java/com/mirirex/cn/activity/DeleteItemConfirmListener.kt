/*
 * Connects the delete-confirmation dialog to the preview screen: confirming deletes the captured
 * item through the activity, and cancelling does nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.dialog.DeleteConfirmDialogFragment

class DeleteItemConfirmListener(
    private val activity: BoxAnonymousPreviewActivity,
    private val item: BoxMessageDataBean
) : DeleteConfirmDialogFragment.Listener
{
    override fun delete() {
        activity.deleteMessage(item)
    }

    override fun cancel() {

    }
}
