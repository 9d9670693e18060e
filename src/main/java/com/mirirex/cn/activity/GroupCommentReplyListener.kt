/*
 * Posts a reply to a comment in a group post. reply() builds the same JSON body as
 * CommentReplyListener, adds the post's group_id, and submits it through the view model as a new
 * comment.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

class GroupCommentReplyListener(private val activity: GroupDynamicDetailsActivity, private val targetBean: CommentListItemDataBean) : InterFace.replyCommentListener{

    override fun reply(content: String) {

        val `object` = JSONObject()
        `object`.put("content", content)
        `object`.put("post_id", activity.data.post_id)
        `object`.put("group_id", activity.data.groupInfo.group_id)
        `object`.put("post_user_id", activity.data.user_id)
        // parent_comment_id keeps the reply in the target's thread, while upper_comment_id and
        // to_user_id point at the target comment and its author.
        `object`.put("parent_comment_id", targetBean.parent_comment_id)
        `object`.put("to_user_id", targetBean.user_id)
        `object`.put("upper_comment_id", targetBean.comment_id)
        activity.viewModel.addDynamicComment(NetUtil.getObject(`object`))
    }
}
