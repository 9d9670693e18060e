/*
 * Collector for the result of a change to a letter's public or secret status. On true it shows a
 * toast, stores publicType on the activity, updates the status label and broadcasts a change
 * event.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class ModifyPublicStatusCollector(private val activity: BoxAnonymousMessageSettingActivity,
                                  private val publicType: Int):FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        if (value == true){
            ToastUtils.showToast(R.string.modify_success)
            // The value is stored only after success, so the activity keeps the last confirmed
            // value.
            activity.publicType = publicType
            // Only 1 counts as public; any other value, for example 0, shows the secret label.
            if (publicType == 1) {
                activity.binding?.tvPublicStatus?.text =
                    activity.getString(R.string.public_answer)
            } else {
                activity.binding?.tvPublicStatus?.text =
                    activity.getString(R.string.secret_answer)
            }
            BDGApplication.getInstance().sendEvent("modify_letter_status_success")
        }
    }
}
