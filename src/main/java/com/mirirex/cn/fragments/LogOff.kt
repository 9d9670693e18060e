/*
 * Builds the model's logout flow and runs LogOffFlowStart when it starts and LogOffFlowError when
 * it completes. It passes chat exceptions to LogOffFlowException and collects the result with
 * LogOffCollector.
 */
package com.mirirex.cn.fragments

import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LogOff(private val fragment: ProfileEditor2Fragment) {

    suspend fun invoke() {
        fragment.model.logout()
            .onStart { LogOffFlowStart(fragment).invoke(this) }
            .onCompletion { LogOffFlowError(fragment).invoke(this, it) }
            .catchChatException { LogOffFlowException().invoke(this, it) }
            .collect(LogOffCollector(fragment))
    }
}
