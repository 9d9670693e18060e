/*
 * Collects the unlock result: true marks the activity's letter as unlocked and opens the target
 * device dialog with three of the letter's fields; false does nothing.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 解锁成功 操作
 */
internal class ReceivedBoxUnlockCollector(private val activity: ReceivedBoxAnonymousMessageActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value==true) {
            // If letter is null, the flag is not set and the dialog gets three null values.
            activity.boxMessageDetailBean.letter?.unlock = 1
            val targetDeviceType = activity.boxMessageDetailBean.letter?.city
            val language = activity.boxMessageDetailBean.letter?.useragent
            val timeZone = activity.boxMessageDetailBean.letter?.header
            activity.showTargetDeviceInfoDialog(targetDeviceType, language, timeZone)
        }
    }

}
