/*
 * Toasts the description of a chat exception raised while updating the city.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

/** 城市选择-异常回调 */
internal class CityPickerOnError(private val e: HyphenateException){
    fun execute() {
        ToastUtils.showToast(e.description)
    }
}
