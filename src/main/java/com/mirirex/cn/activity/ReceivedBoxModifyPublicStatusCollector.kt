/*
 * When a public-status change succeeds, confirms with a toast, saves the chosen publicType on the
 * activity's first reply and refreshes the read-status and answer-type view.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class ReceivedBoxModifyPublicStatusCollector(
    private val activity: ReceivedBoxAnonymousMessageActivity,
    private val publicType: Int
) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // Both false and null count as failure, so nothing changes.
        if (value == true) {
            ToastUtils.showToast(R.string.modify_success)
            // firstReplay must already be set, since the !! throws if it is null.
            activity.firstReplay!!.public_status = publicType
            activity.updateReadStatusAndAnswerTypeView()
        }
    }
}
