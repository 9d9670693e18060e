/*
 * Turns text entered for a new top-level comment on the post into a JSON request and sends it
 * through the activity's view model.
 */
package com.mirirex.cn.activity

import android.util.Log

import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil

import org.json.JSONObject

class GroupDynamicPostCommentListener(val activity: GroupDynamicDetailsActivity): InterFace.replyCommentListener{
    override fun reply(content: String) {
        Log.e("得到的回复数据：",content)
        var para = JSONObject()
        para.put("content",content)
        para.put("post_id",activity.data!!.post_id)//帖子id
        para.put("group_id",activity.data!!.groupInfo!!.group_id)//圈子id
        para.put("post_user_id",activity.data!!.user_id)//评论的发帖人id（任意类型）
        // Parent and upper ids of "0" mark a first-level comment on the post itself, so the
        // replied-to user is set to the post's author.
        para.put("parent_comment_id","0")//父评论id
        para.put("to_user_id",activity.data!!.user_id)//评论的被回复的人的id
        para.put("upper_comment_id","0")//评论上级的评论id
        activity.viewModel.addDynamicComment(NetUtil.getObject(para))

    }

}
