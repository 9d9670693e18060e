package com.mirirex.cn.common.wrapper

/**
 * App-wide chat listeners registered before the SDK starts. The app's screens register their own
 * message and connection listeners, so none are added here.
 */
object ListenersWrapper {
    fun registerListeners() {
    }
}
