/*
 * Runs the model's unbindWx request with the editor's loading indicator shown while it runs, turns
 * chat errors into a toast, and passes non-null results to UnbindWxResultCollector.
 */
package com.mirirex.cn.activity

import androidx.lifecycle.lifecycleScope

import com.hyphenate.easeui.common.extensions.catchChatException

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

internal suspend fun collectUnbindWx(activity: ProfileEditorTwoActivity) {
    activity.model.unbindWx()
        .onStart {
            showLoadingOnStart(activity)
        }
        .onCompletion {
            dismissLoadingOnCompletion(activity, it)
        }
        .catchChatException {
            showErrorToast(it)
        }.stateIn(activity.lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
        .filterNotNull()
        .collect(UnbindWxResultCollector(activity))
}
