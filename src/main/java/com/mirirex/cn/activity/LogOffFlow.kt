/*
 * Runs the log-off request from model.logout(), showing loading on start, hiding it on completion,
 * toasting chat exceptions and passing emissions to LogOffCollector.
 */
package com.mirirex.cn.activity

import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LogOffFlow(private val activity: ProfileEditorTwoActivity) {
    suspend fun run() {
        activity.model.logout().onStart(LogOffOnStart(activity)).onCompletion(
            LogOffOnCompletion(activity)
        ).catchChatException(LogOffOnError()).collect(LogOffCollector(activity))
    }
}
