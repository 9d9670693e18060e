/*
 * Sends a comment on the post itself: reply logs the typed text, then builds JSON with the
 * content, post id and owner, and passes it to activity.viewModel.addDynamicComment.
 */
package com.mirirex.cn.activity

import android.util.Log

import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil

import org.json.JSONObject

class ReplyToPostListener(private val activity: DynamicDetailsActivity) :
    InterFace.replyCommentListener {
    override fun reply(content: String) {
        Log.e(
            "得到的回复数据：",
            content
        )
        val jsonObject = JSONObject()
        jsonObject.put("content", content)
        jsonObject.put("post_id", activity.data.post_id)
        jsonObject.put("post_user_id", activity.data.user_id)
        jsonObject.put("parent_comment_id", "0") //此处是回复动态
        // The post owner is the addressee because the comment answers the post.
        jsonObject.put("to_user_id", activity.data.user_id)
        // upper_comment_id is also "0", matching parent_comment_id for a comment on the post.
        jsonObject.put(
            "upper_comment_id",
            "0"
        )
        activity.viewModel.addDynamicComment(NetUtil.getObject(jsonObject))
    }

}
