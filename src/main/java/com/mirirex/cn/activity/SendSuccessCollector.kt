/*
 * Sends the "modify_box_user_info_success" application event for each true value it collects and
 * ignores every false value.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.BDGApplication
import kotlinx.coroutines.flow.FlowCollector

internal object SendSuccessCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value){
            BDGApplication.getInstance()
                .sendEvent("modify_box_user_info_success")
        }
    }
}
