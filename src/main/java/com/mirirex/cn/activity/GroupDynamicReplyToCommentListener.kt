/*
 * Sends a reply to a comment. Both parent_comment_id and upper_comment_id are set to that
 * comment's id, and to_user_id is set to the comment's author. The post and group ids come from
 * the activity's current data when reply is called.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

class GroupDynamicReplyToCommentListener(
    private val activity: GroupDynamicDetailsActivity,
    private val commentListItemDataBean: CommentListItemDataBean
) : InterFace.replyCommentListener {

    override fun reply(content: String) {
        val commentObject = JSONObject()
        commentObject.put("content", content)
        commentObject.put("post_id", activity.data.post_id)
        commentObject.put("group_id", activity.data.groupInfo.group_id)
        commentObject.put("post_user_id", activity.data.user_id)
        // Using the comment's own id as parent makes the replied-to comment the root of the reply.
        commentObject.put("parent_comment_id", commentListItemDataBean.comment_id)
        commentObject.put("to_user_id", commentListItemDataBean.user_id)
        commentObject.put("upper_comment_id", commentListItemDataBean.comment_id)
        activity.viewModel.addDynamicComment(NetUtil.getObject(commentObject))
    }
}
