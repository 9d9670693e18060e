/*
 * Forwards the status chosen in the public-answer dialog to the activity, together with the item
 * and list position captured when this listener was built.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.dialog.PublicAnswerOperateDialogFragment

class PublicStatusListener(
    private val activity: BoxAnonymousPreviewActivity,
    private val item: BoxMessageDataBean,
    private val position: Int
) : PublicAnswerOperateDialogFragment.Listener
{
    override fun confirm(publicStatus: Int) {
        activity.modifyPublicStatus(item, publicStatus, position)
    }
}
