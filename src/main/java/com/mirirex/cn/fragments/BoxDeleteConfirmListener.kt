/*
 * When the user confirms, joins the ids of the fragment's selected messages with commas and passes
 * them, under the key "ids", to the view model's boxDeleteOne.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

class BoxDeleteConfirmListener(private val pageFragment: BoxReceivedFragment) : InterFace.ConfirmListener {
    override fun confirm() {
        //选中的消息id以逗号拼接后删除
        var selected_messages = ""
        // For example, ids 5, 9 and 12 give "5,9,12"; an empty selection sends an empty string.
        for (bean in pageFragment.selectList) {
            if (selected_messages.isEmpty()) {
                selected_messages = bean.id.toString()
            } else {
                selected_messages = selected_messages + "," + bean.id
            }
        }
        val jsonParam = JSONObject()
        jsonParam.put("ids", selected_messages)

        pageFragment.boxViewModel.boxDeleteOne(NetUtil.getObject(jsonParam))
    }
}
