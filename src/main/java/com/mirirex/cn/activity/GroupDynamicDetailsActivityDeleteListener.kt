/*
 * After a successful delete, shows a centered toast and finishes the detail activity, because the
 * post it displays no longer exists.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.face.InterFace

class GroupDynamicDetailsActivityDeleteListener :InterFace.GroupDynamicDeleteListener{
    var activity: GroupDynamicDetailsActivity

    constructor(activity: GroupDynamicDetailsActivity){
        this.activity = activity
    }
    override fun success() {
        toastCenter(activity, "删除成功")
        activity.finish()

    }

}
