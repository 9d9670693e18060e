/*
 * Shows the Hyphenate exception's description as a toast and does nothing else.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

class QueryLetterBgErrorHandler {
    fun handle(e: HyphenateException) {

        ToastUtils.showToast(e.description)
    }
}
