/*
 * Collects unlock results and shows the unlock-success toast only for true; a false value shows
 * nothing.
 */
package com.hyphenate.easeui.viewmodel.messages

import com.hyphenate.easeui.R
import com.xuexiang.xui.utils.XToastUtils

import kotlinx.coroutines.flow.FlowCollector

internal object UnlockRoomToastCollector: FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            XToastUtils.toast(R.string.uikit_unlock_room_success)
        }
    }
}
