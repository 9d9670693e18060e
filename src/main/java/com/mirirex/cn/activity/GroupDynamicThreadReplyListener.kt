/*
 * Sends a reply inside an existing comment thread. It reuses the replied-to comment's
 * parent_comment_id, so the new reply stays under the same root. upper_comment_id and to_user_id
 * point at the specific comment and its author.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

class GroupDynamicThreadReplyListener(
    private val activity: GroupDynamicDetailsActivity,
    private val comment: CommentListItemDataBean
) : InterFace.replyCommentListener {

    override fun reply(content: String) {
        val commentObject = JSONObject()
        commentObject.put("content", content)
        commentObject.put("post_id", activity.data.post_id)
        commentObject.put("group_id", activity.data.groupInfo.group_id)
        commentObject.put("post_user_id", activity.data.user_id)
        // Here the parent comes from the comment's parent field, whereas
        // GroupDynamicReplyToCommentListener uses the comment's own id.
        commentObject.put("parent_comment_id", comment.parent_comment_id)
        commentObject.put("to_user_id", comment.user_id)
        commentObject.put("upper_comment_id", comment.comment_id)
        activity.viewModel.addDynamicComment(NetUtil.getObject(commentObject))
    }
}
