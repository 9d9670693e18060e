/*
 * Handles a long press on a comment by working out which operations the current user may see and
 * opening an operation dialog of that type. Each choice in the dialog builds its own JSON payload
 * from the comment and the post held in activity.data. Copy copies the comment text, reply opens a
 * reply dialog, report opens a reason picker, and delete sends a delete request. Every network
 * call goes through the activity's view model.
 */
package com.mirirex.cn.activity

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.dialog.CommentOperationDialog
import com.mirirex.cn.dialog.DynamicDetailsDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import org.json.JSONObject

class CommentLongClickListener(private val activity: DynamicDetailsActivity,private val commentListItemDataBean:CommentListItemDataBean) : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // 1/2: post owner is the current user, 3/4: not; odd values when the comment is the current user's own
        val type: Int = if (activity.data.user_id == EaseChatHelper.getInstance().currentUser!!.id){
            if(commentListItemDataBean.user_id == EaseChatHelper.getInstance().currentUser!!.id){
                1
            }else{
                2
            }
        }else{
            if(commentListItemDataBean.user_id == EaseChatHelper.getInstance().currentUser!!.id){
                3
            }else{
                4
            }
        }
        CommentOperationDialog(type, object : InterFace.CommentOperationListener {
            override fun copy() {
                activity.copyText(commentListItemDataBean.content)
            }

            override fun reply() {
                // The first flag is true when the comment's author also wrote the post; the post
                // author's iphone field and the comment itself also go to the dialog.
                val dynamicDetailsDialog = DynamicDetailsDialog(
                    commentListItemDataBean.user_id == activity.data.user_id,
                    activity.data.userInfo.iphone, 1, 2,commentListItemDataBean,
                    object : InterFace.replyCommentListener {
                        override fun reply(content: String) {
                            val param = JSONObject()
                            param.put("content", content)
                            param.put("post_id", activity.data.post_id)
                            param.put("post_user_id", activity.data.user_id)
                            // Unlike ChildCommentReplyListener, both parent_comment_id and
                            // upper_comment_id are set to this comment's id, which matches
                            // ReplyToCommentListener.
                            param.put("parent_comment_id", commentListItemDataBean.comment_id)
                            param.put("to_user_id", commentListItemDataBean.user_id)
                            param.put("upper_comment_id", commentListItemDataBean.comment_id)
                            activity.viewModel.addDynamicComment(NetUtil.getObject(param))
                        }
                    }
                )
                dynamicDetailsDialog.show()
            }

            override fun report() {
                // The report dialog is shown on whichever activity is on top rather than on
                // activity, and the cast requires that activity to be an AppCompatActivity.
                val topActivity = ActivityUtils.getTopActivity() as AppCompatActivity
                ReportReasonDialogFragment.Builder.with(topActivity)
                    .setListener(object : ReportReasonDialogFragment.Listener{
                        override fun onSelectReason(reason: String) {
                            val param = JSONObject()
                            param.put("comment_id", commentListItemDataBean.comment_id)
                            param.put("comment_user_id", commentListItemDataBean.user_id)
                            param.put("post_id", activity.data.post_id)
                            param.put("post_user_id", activity.data.user_id)
                            param.put("content", reason)
                            activity.viewModel.addDynamicCommentReport(NetUtil.getObject(param))
                        }
                    })
                    .show()
            }

            override fun delete() {
                val param = JSONObject()
                param.put("comment_id", commentListItemDataBean.comment_id)
                param.put("comment_user_id", commentListItemDataBean.user_id)
                param.put("post_id", activity.data.post_id)
                param.put("post_user_id", activity.data.user_id)
                // The comment id is passed both as its own argument and inside the payload.
                activity.viewModel.addDynamicCommentDelete(1,commentListItemDataBean.comment_id,0,NetUtil.getObject(param))
            }
        }).show()
        // Returning true consumes the long press, so no ordinary click follows it.
        return true
    }

}
