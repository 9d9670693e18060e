package com.mirirex.cn.common.manager

import android.content.Context

/**
 * Chat UIKit settings applied after the SDK starts. The app keeps the kit's defaults: avatars,
 * names and message styles come from its own adapters, so there is nothing to add here.
 */
object UIKitManager {
    fun addUIKitSettings(context: Context) {
    }
}
