/*
 * Handles each emitted unlock-times check result, opening MbtiAdActivity from the held activity
 * only on true.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class CheckUnlockTimesCollector(private val activity: ReceivedBoxAnonymousMessageActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value == true) {
            MbtiAdActivity.start(activity)
        }
    }
}
