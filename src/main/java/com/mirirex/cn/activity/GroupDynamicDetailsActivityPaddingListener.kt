/*
 * Stores a new padding value on the activity's loaded post data whenever the change callback
 * fires.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace

class GroupDynamicDetailsActivityPaddingListener :InterFace.GroupDynamicPaddingChangeListener {
    var activity: GroupDynamicDetailsActivity

    constructor(activity: GroupDynamicDetailsActivity){
        this.activity = activity
    }

    override fun change(padding: Int) {
        activity.data.padding = padding
    }
}
