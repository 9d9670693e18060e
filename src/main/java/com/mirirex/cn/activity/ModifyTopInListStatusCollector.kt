/*
 * Collects the Boolean result of a list-pin change. On true it shows a success toast, stores top
 * in the activity's topInList and posts a MessageEvent tagged with the activity's fromPage.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

internal class ModifyTopInListStatusCollector(private val activity: BoxAnonymousMessageSettingActivity, private val top: Int) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            if (value) {
                ToastUtils.showToast(R.string.modify_success)
                // topInList is set before sendEvent is called, so a handler that reads it sees the
                // new value.
                activity.topInList = top
                BDGApplication.instance.sendEvent(
                    MessageEvent(
                        "modify_letter_top_list_status_success",
                        activity.fromPage
                    )
                )
            }
        }
    }
