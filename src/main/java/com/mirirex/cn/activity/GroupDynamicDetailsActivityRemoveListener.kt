/*
 * When a remove succeeds, shows a centered toast and finishes the detail activity that was showing
 * the post.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.face.InterFace

class GroupDynamicDetailsActivityRemoveListener :InterFace.GroupDynamicRemoveSuccessListener{
    var activity: GroupDynamicDetailsActivity

    constructor(activity: GroupDynamicDetailsActivity){
        this.activity = activity
    }
    override fun remove(userId: String) {
        toastCenter(activity, "移除成功")
        activity.finish()

    }
}
