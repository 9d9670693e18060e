/*
 * Holds one shared OkHttpClient with a 15 s connect and a 30 s read timeout, whose interceptor
 * adds the stored token. doRequest sends through enqueue, so results reach the caller's Callback
 * on an OkHttp dispatcher thread. The map-based doRequest builds the URL or body, then delegates
 * to the body-based one.
 */
package com.hyphenate.easeui.helper

import android.util.Log
import com.blankj.utilcode.util.SPUtils
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Plain OkHttp requests to the app server. The signed-in user's token (SPUtils "mirirex"/"TOKEN")
 * goes out in the "token" header.
 */
object HttpUtils {

    private val tokenInterceptor = Interceptor { chain ->
        val token = SPUtils.getInstance("mirirex").getString("TOKEN", "")
        val request = chain.request()
        // A request that already has a "token" header keeps it, and a request goes out unchanged
        // when no token is stored.
        if (token.isNullOrEmpty() || request.header("token") != null) chain.proceed(request)
        else chain.proceed(request.newBuilder().header("token", token).build())
    }

    /**
     * The ChatMessageRepository also uses this client directly, for a blocking execute call.
     */
    val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .addInterceptor(tokenInterceptor)
        .build()

    /** Sends [body] as it is. */
    fun doRequest(url: String, method: String, headers: Map<String, String>?, body: RequestBody?, callback: Callback) {
        val builder = Request.Builder().url(url)
        // header replaces any earlier value under the same name. Passing "token" here therefore
        // stops the interceptor from adding the stored one.
        headers?.forEach { (k, v) -> builder.header(k, v) }
        // GET never carries a body. For other methods a null body becomes an empty one, because
        // OkHttp requires a body for POST, PUT and PATCH.
        if (method.equals("GET", true)) builder.get()
        else builder.method(method.uppercase(), body ?: ByteArray(0).toRequestBody(null))
        client.newCall(builder.build()).enqueue(callback)
    }

    /** Sends [params] as form fields (query parameters for GET), and [files] as multipart parts. */
    fun doRequest(
        url: String, method: String, headers: Map<String, String>?,
        params: Map<String, Any?>?, files: Map<String, File>?, callback: Callback
    ) {
        if (method.equals("GET", true)) {
            // toHttpUrl throws IllegalArgumentException when the url can't be parsed.
            val httpUrl = url.toHttpUrl().newBuilder()
            // Values become text through toString, so a null value is sent as "null". For example,
            // mapOf("page" to 2) adds ?page=2.
            params?.forEach { (k, v) -> httpUrl.addQueryParameter(k, v.toString()) }
            doRequest(httpUrl.build().toString(), method, headers, null, callback)
            return
        }
        // Without files the body is a urlencoded form. Any file switches the whole body to
        // multipart/form-data, with params sent as text parts.
        val body: RequestBody = if (files.isNullOrEmpty()) {
            val form = FormBody.Builder()
            params?.forEach { (k, v) -> form.add(k, v.toString()) }
            form.build()
        } else {
            val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            params?.forEach { (k, v) -> multipart.addFormDataPart(k, v.toString()) }
            // Each file is a part named by its map key, carrying the file's own name and the
            // generic application/octet-stream type.
            files.forEach { (k, f) -> multipart.addFormDataPart(k, f.name, f.asRequestBody("application/octet-stream".toMediaType())) }
            multipart.build()
        }
        doRequest(url, method, headers, body, callback)
    }

    /** Called with a body "code" other than 200 after the caller has its error. */
    fun checkResponseCode(code: Int) {
        // This only logs a warning; it neither throws nor notifies anyone.
        if (code != 200) Log.w("HttpUtils", "server answered code $code")
    }
}
