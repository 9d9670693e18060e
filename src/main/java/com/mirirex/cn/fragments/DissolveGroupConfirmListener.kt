/*
 * When the user confirms, turns on the fragment's loading state and passes the fragment's
 * group_id, wrapped by NetUtil.getObject, to the view model's dissolveGroup.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

class DissolveGroupConfirmListener(val fragment: GroupDynamicFragment): InterFace.ConfirmListener {

    override fun confirm() {
        fragment.showLoading(true)
        val mobInt = JSONObject()
        mobInt.put("group_id", fragment.data.group_id)
        fragment.viewModel.dissolveGroup(NetUtil.getObject(mobInt))
    }
}
