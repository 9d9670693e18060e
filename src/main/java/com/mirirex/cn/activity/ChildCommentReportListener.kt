/*
 * When a report reason is picked, sends a report of one comment through the activity's view model,
 * along with the post it belongs to and the ids of both authors.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.utils.NetUtil
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import org.json.JSONObject

class ChildCommentReportListener(
    private val comment: CommentListItemDataBean,
    private val activity: DynamicDetailsActivity
) : ReportReasonDialogFragment.Listener {
    override fun onSelectReason(reason: String) {
        val param = JSONObject()
        param.put("comment_id", comment.comment_id)
        param.put("comment_user_id", comment.user_id)
        param.put("post_id", activity.data.post_id)
        param.put("post_user_id", activity.data.user_id)
        // The content field carries the chosen reason text, not the text of the reported comment.
        param.put("content", reason)
        activity.viewModel.addDynamicCommentReport(NetUtil.getObject(param))
    }
}
