package com.mirirex.cn.activity

import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

/**
 * 评论回复对话框的点击出发监听器(回复指定评论)
 */
class DynamicThreadReplyListener(
    private val activity: DynamicDetailsActivity,
    private val t: CommentListItemDataBean
) : InterFace.replyCommentListener {
    /**
     * Replies to t: to_user_id is t's author and upper_comment_id is t's id, while
     * parent_comment_id is copied from t, not set to t's id. content is sent as given, with no
     * check for empty text here.
     */
    override fun reply(content: String) {
        val jsonObject = JSONObject()
        jsonObject.put("content", content)
        jsonObject.put("post_id", activity.data.post_id)
        jsonObject.put("post_user_id", activity.data.user_id)
        jsonObject.put("parent_comment_id", t.parent_comment_id)
        jsonObject.put("to_user_id",t.user_id)//评论人 的ID
        jsonObject.put("upper_comment_id",t.comment_id)
        activity.viewModel.addDynamicComment(NetUtil.getObject(jsonObject))
    }
}
