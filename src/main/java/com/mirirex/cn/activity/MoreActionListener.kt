/*
 * Handles the three choices of the more-actions dialog for one message: delete asks for
 * confirmation first, top flips the pinned flag, and detail loads the letter through the activity.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.dialog.BoxMyPreviewMoreDialogFragment
import com.mirirex.cn.dialog.DeleteConfirmDialogFragment

class MoreActionListener(
    private val activity: BoxAnonymousPreviewActivity,
    private val item: BoxMessageDataBean
) : BoxMyPreviewMoreDialogFragment.Listener
{
    override fun delete() {
        // Nothing is deleted here; deletion only happens when the confirm dialog calls back
        // through DeleteItemConfirmListener, so dismissing that dialog deletes nothing.
        DeleteConfirmDialogFragment.Builder
            .with(activity)
            .setListener(
                DeleteItemConfirmListener(
                    activity, item
                )
            )
            .show(
                activity.getString(R.string.delete_answer_message),
                activity.getString(R.string.delete_answer_message_confirm_tip)
            )
    }

    // Toggles the pinned state: 1 = pinned, 0 = not pinned
    override fun top() {
        // Any value other than 1 counts as not pinned and sends 1, so an item with top_up 2 would
        // be pinned.
        if (1 == item.top_up) {
            activity.modifyTopInHomeStatus(item.letter_id, 0)
        } else {
            activity.modifyTopInHomeStatus(item.letter_id, 1)
        }
    }

    override fun detail() {
        activity.queryLetterData(item)
    }
}
