/*
 * Collects follow info emitted for the activity and presents it in a
 * BoxBottomAskInfoDialogFragment built against that activity.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxUserFollowInfoBean
import com.mirirex.cn.dialog.BoxBottomAskInfoDialogFragment

import kotlinx.coroutines.flow.FlowCollector

class FollowInfoCollector(private val activity: ReceivedBoxAnonymousMessageActivity) :
    FlowCollector<BoxUserFollowInfoBean> {
    override suspend fun emit(value: BoxUserFollowInfoBean) {
        if (value != null) {
            // Each emission builds and shows its own dialog.
            BoxBottomAskInfoDialogFragment.Builder.with(activity)
                .show(value)
        }
    }
}
