/*
 * Flow collector that applies a successful city update locally: it shows a success toast, then
 * sets the cached user's fields.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class CityUpdateCollector(
    private val city: String,
    private val province: String
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        ToastUtils.showToast("修改成功")
        // The emitted value is ignored, and a null current user skips both assignments.
        EaseChatHelper.instance.currentUser?.area = city
        EaseChatHelper.instance.currentUser?.province = province
    }
}
