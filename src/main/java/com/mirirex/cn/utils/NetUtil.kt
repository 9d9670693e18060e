package com.mirirex.cn.utils

import com.google.gson.Gson
import com.hyphenate.easeui.helper.HttpUtils
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.mirirex.cn.constant.ApiConstant
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

/**
 * Retrofit for MirirexService against ApiConstant.BASE_URL (rebuilt when that setting changes),
 * and the request bodies the callers build.
 */
object NetUtil {

    private var cached: Retrofit? = null

    val retrofit: Retrofit
        @JvmName("retrofitInstance")
        @Synchronized get() {
            val baseUrl = ApiConstant.BASE_URL + "/"
            cached?.let { if (it.baseUrl().toString() == baseUrl) return it }
            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(HttpUtils.client)
                .addConverterFactory(GsonConverterFactory.create(Gson()))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .build()
                .also { cached = it }
        }

    fun getRetrofit(): Retrofit = retrofit

    /** The JSON object as an application/json body. */
    fun getObject(json: JSONObject): RequestBody =
        json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

    /** The JSON object's fields as form parts, plus [file] as the part [name]. */
    fun getMultipartBody(name: String, file: File, json: JSONObject): MultipartBody =
        formBuilder(json)
            .addFormDataPart(name, file.name, file.asRequestBody("image/*".toMediaType()))
            .build()

    /** The JSON object's fields as form parts. */
    fun getFormBody(json: JSONObject): MultipartBody = formBuilder(json).build()

    private fun formBuilder(json: JSONObject): MultipartBody.Builder {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        json.keys().forEach { builder.addFormDataPart(it, json.get(it).toString()) }
        return builder
    }
}
