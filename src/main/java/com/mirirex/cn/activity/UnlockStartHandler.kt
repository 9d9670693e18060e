/*
 * When an unlock request starts, shows the activity's loading indicator.
 */
package com.mirirex.cn.activity

class UnlockStartHandler(private val activity: ReceivedBoxAnonymousMessageActivity) {
    fun handle() {
        activity.showLoading(true)
    }
}
