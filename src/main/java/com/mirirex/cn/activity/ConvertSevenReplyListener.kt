package com.mirirex.cn.activity

import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

/**
 * This builds the same request as ReplyToCommentListener and the reply branch of
 * CommentLongClickListener. Keep the three in step when the fields change.
 */
class ConvertSevenReplyListener(private val activity: DynamicDetailsActivity,private val commentListItemDataBean: CommentListItemDataBean) : InterFace.replyCommentListener {
    override fun reply(content: String) {
        val param = JSONObject()
        param.put("content", content)
        param.put("post_id", activity.data.post_id)
        param.put("post_user_id", activity.data.user_id)
        param.put("parent_comment_id", commentListItemDataBean.comment_id)
        param.put("to_user_id", commentListItemDataBean.user_id)
        param.put("upper_comment_id", commentListItemDataBean.comment_id)
        activity.viewModel.addDynamicComment(NetUtil.getObject(param))
    }
}
