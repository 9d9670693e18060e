/*
 * Handles each value from the city update flow by showing a success toast and storing the
 * submitted city and province on the current user.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ToastUtils

import kotlinx.coroutines.flow.FlowCollector

/** 城市选择-数据返回 */
internal class CityPickerCollector(private val city: String, private val province: String) : FlowCollector<String>{
    override suspend fun emit(value: String) {
        ToastUtils.showToast("修改成功")
        EaseChatHelper.getInstance().currentUser?.area = city
        EaseChatHelper.getInstance().currentUser?.province = province
    }
}
