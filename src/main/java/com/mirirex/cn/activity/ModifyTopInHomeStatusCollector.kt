/*
 * Collects the Boolean result of a home-pin change. On true it shows a success toast, stores top
 * in the activity's topInHome, then posts a MessageEvent carrying the activity's fromPage.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

internal class ModifyTopInHomeStatusCollector(private val activity: BoxAnonymousMessageSettingActivity, private val top: Int) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // A false value is dropped silently, with no toast, no state change and no event.
        if (value) {
            ToastUtils.showToast(R.string.modify_success)
            activity.topInHome = top
            BDGApplication.instance.sendEvent(
                MessageEvent(
                    "modify_reply_top_home_status_success",
                    activity.fromPage
                )
            )
        }
    }
}
