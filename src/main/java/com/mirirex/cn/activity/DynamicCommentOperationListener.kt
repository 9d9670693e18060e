/*
 * Carries out the copy, reply, report and delete actions of the comment operation dialog in
 * DynamicDetailsActivity. Copy works on commentListItemDataBean. Reply, report and delete act on
 * t, which is force-unwrapped, so t must be non-null before those actions run. Reply and report
 * open further dialogs whose listeners receive t and the activity. Delete sends a request through
 * the activity's view model.
 */
package com.mirirex.cn.activity

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.dialog.DynamicDetailsDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject

class DynamicCommentOperationListener(
    private val activity: DynamicDetailsActivity,
    private val commentListItemDataBean: CommentListItemDataBean,
    private val t: CommentListItemDataBean?
) :  InterFace.CommentOperationListener {
    override fun copy() {
        //复制评论文本
        activity.copyText(commentListItemDataBean.content)
    }

    override fun reply() {
        //查看被回复评论的发布者是否是楼主
        val isByPostAuthor: Boolean = (t!!.user_id == activity.data.user_id)
        DynamicDetailsDialog(
            isByPostAuthor,
            activity.data.userInfo.iphone,
            1,
            2,
            t!!,
            DynamicThreadReplyListener(activity, t)

        ).show()
    }

    override fun report() {
        //举报该评论
        val topActivity: AppCompatActivity =
            ActivityUtils.getTopActivity() as AppCompatActivity

        // The dialog is built on whichever activity is on top, not on activity. The cast above
        // throws if that activity is not an AppCompatActivity.
        ReportReasonDialogFragment.Builder.with(topActivity)
            .setListener(ChildCommentReportListener(t!!, activity))
            .show()
    }

    override fun delete() {
        //删除该评论
        val `object` = JSONObject()
        `object`.put("comment_id", t!!.comment_id)
        `object`.put("comment_user_id", t.user_id)
        `object`.put(
            "post_id",
            activity.data.post_id
        )
        `object`.put("post_user_id", activity.data.user_id)
        // The view model gets both t.comment_id and the pressed comment's comment_id, alongside
        // the JSON body describing t and its post.
        activity.viewModel.addDynamicCommentDelete(
            2,
            t.comment_id,
            commentListItemDataBean.comment_id,
            NetUtil.getObject(`object`)
        )
    }
}
