/*
 * Sends the fetch_user_info_success application event when the flow emits true; false and null
 * emissions are ignored.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.BDGApplication

import kotlinx.coroutines.flow.FlowCollector

object UserInfoFetchCollector : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        if (value == true) {
            //发送获取用户信息成功的事件
            BDGApplication.instance.sendEvent("fetch_user_info_success")
        }
    }
}
