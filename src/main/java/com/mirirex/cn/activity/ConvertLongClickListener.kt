/*
 * Handles a long press on one comment under a group post: it works out how the current user
 * relates to the post and to the comment, and opens a CommentOperationDialog with a matching type
 * code. The dialog calls back into one of four actions: copy, reply, report or delete. Each action
 * that reaches the server builds a JSONObject from the activity's post data and the pressed
 * comment, wraps it with NetUtil.getObject, and hands it to the activity's viewModel.
 */
package com.mirirex.cn.activity

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.dialog.CommentOperationDialog
import com.mirirex.cn.dialog.GroupDynamicDetailsDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import org.json.JSONObject

class ConvertLongClickListener(
    private val activity: GroupDynamicDetailsActivity,
    private val commentListItemDataBean: CommentListItemDataBean
) : View.OnLongClickListener {

    /**
     * Returns true so the long press is consumed and not also treated as an ordinary click; the
     * dialog is shown before returning.
     */
    override fun onLongClick(view: View): Boolean {
        //动态里面的评论

        //判断情况  动态的创建人
        val type = if (activity.data.user_id == EaseChatHelper.instance.currentUser!!.id) {
            if (commentListItemDataBean.user_id == EaseChatHelper.instance.currentUser!!.id) {
                1
            } else {
                2
            }
        } else {
            if (commentListItemDataBean.user_id == EaseChatHelper.instance.currentUser!!.id) {
                3
            } else {
                4
            }
        }

        // The anonymous listener captures this comment bean and the activity, so every action acts
        // on the comment that was pressed.
        CommentOperationDialog(type, object : InterFace.CommentOperationListener {

            /**
             * 复制评论
             */
            override fun copy() {
                activity.copyText(commentListItemDataBean.content)
            }

            /**
             * 评论动态回复
             */
            override fun reply() {
                // The dialog receives the pressed comment and the post author's userInfo.iphone;
                // only its reply callback sends anything.
                val replyCommentDialog = GroupDynamicDetailsDialog(
                    1,
                    2,
                    commentListItemDataBean,
                    activity.data.userInfo.iphone,
                    object : InterFace.replyCommentListener {
                        override fun reply(content: String) {
                            val commentObject = JSONObject()
                            commentObject.put("content", content)
                            commentObject.put("post_id", activity.data.post_id)
                            commentObject.put("group_id", activity.data.groupInfo.group_id)
                            commentObject.put("post_user_id", activity.data.user_id)
                            // parent_comment_id and upper_comment_id are both this comment's id,
                            // the same body GroupDynamicReplyToCommentListener builds.
                            commentObject.put("parent_comment_id", commentListItemDataBean.comment_id)
                            commentObject.put("to_user_id", commentListItemDataBean.user_id)
                            commentObject.put("upper_comment_id", commentListItemDataBean.comment_id)
                            activity.viewModel.addDynamicComment(
                                NetUtil.getObject(
                                    commentObject
                                )
                            )
                        }
                    })
                replyCommentDialog.show()
            }

            /**
             * 举报评论
             */
            override fun report() {
                // The cast needs the current top activity to be an AppCompatActivity, or it throws
                // before any dialog appears.
                ReportReasonDialogFragment.Builder.with(ActivityUtils.getTopActivity() as AppCompatActivity)
                    .setListener(object : ReportReasonDialogFragment.Listener {
                        // Nothing is sent until a reason is picked; the chosen text goes in the
                        // content field.
                        override fun onSelectReason(reason: String) {
                            val reportReason: JSONObject = JSONObject()
                            reportReason.put("comment_id", commentListItemDataBean.comment_id)
                            reportReason.put("comment_user_id", commentListItemDataBean.user_id)
                            reportReason.put("post_id", activity.data.post_id)
                            reportReason.put("post_user_id", activity.data.user_id)
                            reportReason.put("content", reason)
                            activity.viewModel.addDynamicCommentReport(NetUtil.getObject(reportReason))
                        }
                    })
                    .show()
            }

            /**
             * 删除评论
             */
            override fun delete() {
                // Deletion needs no confirmation step here: the request is built and sent as soon
                // as the dialog reports delete.
                val deleteObject = JSONObject()
                deleteObject.put("comment_id", commentListItemDataBean.comment_id)
                deleteObject.put("comment_user_id", commentListItemDataBean.user_id)
                deleteObject.put("post_id", activity.data.post_id)
                deleteObject.put("group_id", activity.data.groupInfo.group_id)
                deleteObject.put("post_user_id", activity.data.user_id)
                // Besides the body, the comment id is passed on its own, together with the numeric
                // arguments 1 and 0.
                activity.viewModel.addDynamicCommentDelete(
                    1,
                    commentListItemDataBean.comment_id, 0, NetUtil.getObject(
                        deleteObject
                    )
                )
            }
        }).show()

        return true
    }
}
