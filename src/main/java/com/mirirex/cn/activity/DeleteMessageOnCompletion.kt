/*
 * Completion handler for the delete flow: it hides the loading indicator and ignores cause, so
 * success and failure end the same way.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class DeleteMessageOnCompletion(private val activity: BoxAnonymousMessageSettingActivity){
    suspend operator fun invoke(it: FlowCollector<Boolean>, cause: Throwable?) {
        activity.dismissLoading()
    }
}
