/*
 * Adds a debounced click listener to any View, keeping the last accepted click time and the
 * interval in the view's own tags so each view throttles independently.
 */
package com.mirirex.cn.utils

import android.view.View

object ClickUtils {
    fun <T : View> T.setSelfClickListener(interval: Long = 1000L, block: T.() -> Unit) {
        triggerDelay = interval
        setOnClickListener {
            if (clickEnable()) {
                block.invoke(this)
            }
        }
    }

    private fun <T : View> T.clickEnable(): Boolean {
        var lastClickTime = triggerLastTime
        var triggerDelay = triggerDelay
        val currentClickTime = System.currentTimeMillis()
        // With interval 1000, a click at 5000 after one accepted at 4200 is dropped (800 < 1000)
        // and the stored time stays 4200; a first click reads 0 and passes.
        return if (currentClickTime - lastClickTime >= triggerDelay) {
            triggerLastTime = currentClickTime
            true
        } else {
            false
        }
    }

    private var <T : View> T.triggerLastTime: Long
        get() = if (getTag(1123460103) != null) getTag(1123460103) as Long else 0
        set(value) {
            setTag(1123460103, value)
        }

    private var <T : View> T.triggerDelay: Long
        get() = if (getTag(1123461123) != null) getTag(1123461123) as Long else 0
        set(value) {
            setTag(1123461123, value)
        }
}
