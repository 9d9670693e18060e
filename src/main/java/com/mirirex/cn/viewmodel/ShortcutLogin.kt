/*
 * Suspends the caller until a POST to the shortcut-login endpoint completes. The continuation is
 * handed to ShortcutLoginCallback, which alone decides when and how the coroutine resumes.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.helper.HttpUtils
import com.hyphenate.easeui.bean.AppUserInfo

import kotlin.coroutines.suspendCoroutine

suspend fun shortcutLogin(deviceId: String, phoneNumber: String): AppUserInfo {
    return suspendCoroutine { continuation ->
        val map = HashMap<String, String>()
        map["client_id"] = deviceId
        // The phone entry is sent only when non-empty, so an empty string posts just client_id.
        if (phoneNumber.isNotEmpty())
            map["iphone"] = phoneNumber

        HttpUtils.doRequest(
            EMClientRepository.SHORTCUT_LOGIN,
            "POST",
            null,
            map,
            null,
            ShortcutLoginCallback(continuation)
        )
    }
}
