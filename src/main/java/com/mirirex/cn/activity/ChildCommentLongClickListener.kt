/*
 * Handles a long press on a reply inside a comment thread. It works out how the current user
 * relates to the post and to the pressed comment, then opens an operation dialog for that case.
 * The action chosen in the dialog becomes a copy, a reply dialog, or a delete or report request
 * sent through the activity's view model. Copy and the ownership check read
 * commentListItemDataBean, while reply, delete and report act on targetBean.
 */
package com.mirirex.cn.activity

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

class ChildCommentLongClickListener(private val activity: GroupDynamicDetailsActivity, private val commentListItemDataBean: CommentListItemDataBean,
                                    private val targetBean: CommentListItemDataBean
) :
    View.OnLongClickListener {
    override fun onLongClick(v: View?): Boolean {
        // 1: 自己的动态且自己的评论  2: 自己的动态  3: 自己的评论  4: 都不是
        val type: Int
        // Example: if the post's user_id equals the current user's id and the comment's user_id
        // does not, type is 2. Each check dereferences currentUser with !!, so a long press with
        // no current user throws.
        type =
            if (activity.data.user_id == (EaseChatHelper.getInstance().currentUser!!.id)) {
                if (commentListItemDataBean.user_id == (EaseChatHelper.getInstance().currentUser!!.id)) {
                    1
                } else 2
            } else if (commentListItemDataBean.user_id == (EaseChatHelper.getInstance().currentUser!!.id)) {
                3
            } else 4

        val dialog =
            CommentOperationDialog(type, object : InterFace.CommentOperationListener {
                override fun copy() {
                    activity.copyText(commentListItemDataBean.content)
                }

                override fun reply() {
                    val telephone: String = activity.data.userInfo.iphone
                    // The reply is addressed to targetBean, and GroupDynamicReplyToCommentListener
                    // receives what the dialog submits.
                    val replyListener = GroupDynamicReplyToCommentListener(activity, targetBean)
                    val replayDialog = GroupDynamicDetailsDialog(
                        1,
                        2,
                        targetBean,
                        telephone,
                        replyListener
                    )
                    replayDialog.show()
                }

                override fun delete() {
                    val `object` = JSONObject()
                    `object`.put("comment_id", targetBean.comment_id)
                    `object`.put("comment_user_id",targetBean.user_id)
                    `object`.put("post_id", activity.data.post_id)
                    `object`.put("group_id", activity.data.groupInfo.group_id)
                    `object`.put("post_user_id", activity.data.user_id)
                    // Besides the JSON body, the call takes targetBean's comment_id and the
                    // long-pressed comment's comment_id as separate arguments.
                    activity.viewModel.addDynamicCommentDelete(2, targetBean.comment_id, commentListItemDataBean.comment_id,NetUtil.getObject(`object`))
                }

                override fun report() {
                    // The cast throws ClassCastException if the top activity is not an
                    // AppCompatActivity.
                    val topActivity: AppCompatActivity =
                        ActivityUtils.getTopActivity() as AppCompatActivity
                    ReportReasonDialogFragment.Builder.with(topActivity)
                        .setListener(object : ReportReasonDialogFragment.Listener {
                            override fun onSelectReason(reason: String) {
                                // Built only after a reason is picked; unlike delete, this body
                                // carries no group_id.
                                val `object` = JSONObject()
                                `object`.put("comment_id",targetBean.comment_id)
                                `object`.put("comment_user_id",targetBean.user_id)
                                `object`.put("post_id", activity.data.post_id)
                                `object`.put("post_user_id", activity.data.user_id)
                                `object`.put("content", reason)
                                activity.viewModel.addDynamicCommentReport(NetUtil.getObject(`object`))
                            }
                        }).show()
                }
            })
        dialog.show()
        // Returning true consumes the long press, so the view does not also treat it as a click.
        return true
    }
}
