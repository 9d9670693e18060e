/*
 * Handles any Throwable from the list-pin change only by calling dismissLoading.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BoxAnonymousMessageSettingActivity.modifyTopInListStatusFailure(
    collector: FlowCollector<Boolean>,
    e: Throwable
) {
    dismissLoading()
}
