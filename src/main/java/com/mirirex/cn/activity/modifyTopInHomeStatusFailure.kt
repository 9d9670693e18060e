/*
 * Handles any Throwable from the home-pin change only by calling dismissLoading.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun BoxAnonymousMessageSettingActivity.modifyTopInHomeStatusFailure(
    collector: FlowCollector<Boolean>,
    e: Throwable
) {
    dismissLoading()
}
