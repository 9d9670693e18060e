/*
 * Saves each non-null VipInfoBean to CurrentUserPreferences and then sends get_vip_info_success;
 * null emissions do nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.BDGApplication
import com.hyphenate.easeui.bean.VipInfoBean
import com.hyphenate.easeui.preferences.CurrentUserPreferences

import kotlinx.coroutines.flow.FlowCollector

object VipInfoCollector : FlowCollector<VipInfoBean?> {

    override suspend fun emit(value: VipInfoBean?) {
        //保存VIP信息并发送成功事件
        value?.let {
            CurrentUserPreferences.saveVipInfo(it)
            // Sent after the save, so this event only follows a completed saveVipInfo call.
            BDGApplication.instance.sendEvent("get_vip_info_success")
        }
    }
}
