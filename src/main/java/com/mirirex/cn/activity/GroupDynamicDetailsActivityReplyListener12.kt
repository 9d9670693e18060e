package com.mirirex.cn.activity

import android.util.Log

import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil

import org.json.JSONObject

class GroupDynamicDetailsActivityReplyListener12(val activity: GroupDynamicDetailsActivity): InterFace.replyCommentListener{
    override fun reply(content: String) {
        Log.e("得到的回复数据：",content)
        var para = JSONObject()
        para.put("content",content)
        para.put("post_id",activity.data!!.post_id)//帖子id
        para.put("group_id",activity.data!!.groupInfo!!.group_id)//圈子id
        para.put("post_user_id",activity.data!!.user_id)//评论的发帖人id（任意类型）
        para.put("parent_comment_id","0")//父评论id
        para.put("to_user_id",activity.data!!.user_id)//评论的被回复的人的id
        para.put("upper_comment_id","0")//评论上级的评论id
        activity.viewModel.addDynamicComment(NetUtil.getObject(para))

    }

}
