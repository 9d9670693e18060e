/*
 * Hides the activity's loading indicator once the public-status flow ends, whatever the nullable
 * cause.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class ModifyPublicStatusCompletion constructor(private val activity: ReceivedBoxAnonymousMessageActivity) {
    suspend operator fun invoke(
        flowCollector: FlowCollector<Boolean>,
        e: Throwable?
    ) {
        activity.dismissLoading()
    }
}
