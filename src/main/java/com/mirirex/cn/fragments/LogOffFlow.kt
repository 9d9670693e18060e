/*
 * Runs the model's logout flow and hands each emitted result to the log-off collector, which
 * carries out the session teardown.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun ProfileEditorFragment.runLogOff() {
    model.logout()
        .onStart { showLoading(false) }
        .onCompletion { dismissLoading() }
        .catchChatException { e -> ToastUtils.showToast(e.description) }
        .collect(ProfileEditorLogOffCollector(this))
}
