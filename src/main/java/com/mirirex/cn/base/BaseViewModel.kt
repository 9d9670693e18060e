/*
 * Base view model that exposes a loading flag and a coroutine exception handler, which coroutines
 * launched with it can share. The handler prints and logs the failure, clears the loading flag,
 * and builds a short message from the type of the exception.
 */
package com.mirirex.cn.base

import android.accounts.NetworkErrorException
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSONException
import com.zhpan.bannerview.utils.BannerUtils
import java.net.UnknownHostException
import java.net.UnknownServiceException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

open class BaseViewModel : ViewModel() {
    val showLoading = MutableLiveData(false)

    val handler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            BannerUtils.log("异常捕捉:${exception.localizedMessage}")
            // Uses postValue because the handler may run on a background thread.
            showLoading.postValue(false)
            // The checks are separate ifs, so an exception that matches none of the types leaves
            // the message empty. UnknownHostException gets the same text as NetworkErrorException.
            val info = StringBuilder().run {

                if (exception is JSONException) {
                    append("解析异常")
                }
                if (exception is NetworkErrorException) {
                    append("网络异常，请检查网络设置")
                }
                if (exception is UnknownHostException) {
                    append("网络异常，请检查网络设置")
                }
                if (exception is UnknownServiceException) {
                    append("服务器异常，请联系客服")
                }
                this
            }
            if (info.isNotEmpty()) {
            }

        }
    }
}
