/*
 * On confirmation, wraps the fragment's group_id in a JSON object and hands it through
 * NetUtil.getObject to the view model's exitGroup, with no loading indicator.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

class ExitGroupConfirmListener(val fragment: GroupDynamicFragment): InterFace.ConfirmListener {

    override fun confirm() {
        val mobInt = JSONObject()
        mobInt.put("group_id", fragment.data.group_id)
        fragment.viewModel.exitGroup(NetUtil.getObject(mobInt))
    }
}
