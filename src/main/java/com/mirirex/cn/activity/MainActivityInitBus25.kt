package com.mirirex.cn.activity

import kotlinx.coroutines.delay

suspend fun MainActivity.aInitProperties25() {
    // Suspends for five seconds without blocking the thread, then binds again.
    delay(5000)
    bindClientId()
}
