/*
 * Turns text typed as a reply to a child comment into a JSON request and passes it to the
 * activity's view model, which adds it as a new comment on the post.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

class ChildCommentReplyListener(
    private val activity: DynamicDetailsActivity,
    private val comment: CommentListItemDataBean
) : InterFace.replyCommentListener {
    override fun reply(content: String) {
        val param = JSONObject()
        param.put("content", content)
        param.put("post_id", activity.data.post_id)
        param.put("post_user_id", activity.data.user_id)
        // The comment's parent_comment_id is used here, not its comment_id, so the reply keeps the
        // answered comment's parent while upper_comment_id still points at the answered comment.
        param.put("parent_comment_id", comment.parent_comment_id)
        param.put("to_user_id", comment.user_id)
        param.put("upper_comment_id", comment.comment_id)
        activity.viewModel.addDynamicComment(NetUtil.getObject(param))
    }
}
