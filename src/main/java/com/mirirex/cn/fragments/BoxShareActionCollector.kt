/*
 * Collects Boolean? values from a flow and, for each true one, runs the action that goType selects
 * on the given fragment.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.activity.BoxAnonymousSettingActivity
import kotlinx.coroutines.flow.FlowCollector

class BoxShareActionCollector(private val goType: String, private val fragment: BoxShareFragment, private val desc: String?) :
    FlowCollector<Boolean?> {
    override suspend fun emit(it: Boolean?) {
        // Null and false are both ignored, so nothing runs unless the flow reports success.
        if (it != true) {
            return
        }
        // A goType other than the three listed does nothing.
        when (goType) {
            "showPreview" -> {
                // 显示盒子分享信息预览
                fragment.getBoxShareInfo("preview")
            }

            "none" -> {
                fragment.getBoxShareInfo("none")
            }

            "goSetting" -> {
                // 跳转匿名设置
                BoxAnonymousSettingActivity.start(fragment.requireContext(), desc)
            }
        }
    }
}
