/*
 * Each method forwards its arguments unchanged to the same-named UIKit HttpUtils method and
 * returns its result.
 */
package com.mirirex.cn.helper

import okhttp3.Callback
import okhttp3.RequestBody
import java.io.File
import com.hyphenate.easeui.helper.HttpUtils as UIKitHttpUtils

/** The app's name for the UIKit module's HttpUtils: same requests, same client. */
object HttpUtils {

    /**
     * Sends a prepared RequestBody; results arrive through the OkHttp callback.
     */
    fun doRequest(url: String, method: String, headers: Map<String, String>?, body: RequestBody?, callback: Callback) =
        UIKitHttpUtils.doRequest(url, method, headers, body, callback)

    /**
     * Variant taking params and files instead of a built body.
     */
    fun doRequest(
        url: String, method: String, headers: Map<String, String>?,
        params: Map<String, Any?>?, files: Map<String, File>?, callback: Callback
    ) = UIKitHttpUtils.doRequest(url, method, headers, params, files, callback)

    fun checkResponseCode(code: Int) = UIKitHttpUtils.checkResponseCode(code)
}
