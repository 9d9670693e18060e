/*
 * Stores a new block value from the change callback on the activity's loaded post data, under
 * userInfo.block.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.face.InterFace

class GroupDynamicDetailsActivityBlockListener:InterFace.GroupDynamicBlockChangeListener {
    var activity: GroupDynamicDetailsActivity

    constructor(activity: GroupDynamicDetailsActivity){
        this.activity = activity
    }

    override fun change(block: Int) {
        activity.data.userInfo.block = block
    }
}
