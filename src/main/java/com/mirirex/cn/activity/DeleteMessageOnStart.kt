/*
 * Start hook for the delete flow: it shows the loading indicator, which DeleteMessageOnCompletion
 * later dismisses.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class DeleteMessageOnStart(private val activity: BoxAnonymousMessageSettingActivity){
    suspend operator fun invoke(it: FlowCollector<Boolean>) {
        activity.showLoading(true)
    }
}
