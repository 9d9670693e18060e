/*
 * Confirm callback that asks the activity's view model to follow the viewed user, passing the id
 * both as an Int and in a JSON body.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

class FollowConfirmListener(
    private val activity: OtherPersonalHomePageActivity
) : InterFace.ConfirmListener {
    override fun confirm() {
        var jsonObj = JSONObject()
        jsonObj.put("user_id", activity.userid)
        activity.viewModel.addDynamicCommentFollow(
            activity.userid.toInt(),
            NetUtil.getObject(jsonObj)
        )
    }
}
