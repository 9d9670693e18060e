/*
 * Start hook for the letter data query. It changes no state.
 */
package com.mirirex.cn.activity

class QueryLetterDataStartHandler(private val activity: ReceivedBoxAnonymousMessageActivity) {
    fun handle() {
        if (activity.boxMessageDetailBean == null) {
        }
    }
}
