/*
 * Handles a long press on a child comment by picking mode 1 to 4 from two checks: whether the
 * signed-in user owns the post in activity.data, and whether they wrote the pressed comment. It
 * then opens a CommentOperationDialog whose buttons go to a DynamicCommentOperationListener built
 * from the same activity and both beans.
 */
package com.mirirex.cn.activity

import android.view.View
import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.dialog.CommentOperationDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper

/**
 * 长按评论点触发事件
 * 根据当前用户是否为作者、评论是否为自己所发，控制不同操作
 */

class ChildCommentAdapterLongClickListener(
    private val activity: DynamicDetailsActivity,
    private val commentListItemDataBean: CommentListItemDataBean,
    private val t: CommentListItemDataBean?,

    ) : View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // currentUser is force-unwrapped, so a long press throws if no user is signed in.
        val mode = if (activity.data.user_id == EaseChatHelper.getInstance().currentUser!!.id) {
            //当前用户是作者
            if (commentListItemDataBean.user_id == EaseChatHelper.getInstance()
                    .currentUser!!.id
            ) {
                //作者长按自己的评论
                1
            } else {
                //作者长按他人的评论
                2
            }
        } else {
            if (commentListItemDataBean.user_id == EaseChatHelper.getInstance()
                    .currentUser!!.id
            ) {
                //用户长按自己的评论
                3
            } else {
                //用户长按他人的评论
                4
            }
        }
        CommentOperationDialog(
            mode,
            DynamicCommentOperationListener(activity, commentListItemDataBean, t)

        ).show()
        // Returning true consumes the long press, so the view does not also treat it as a normal
        // click.
        return true
    }
}
