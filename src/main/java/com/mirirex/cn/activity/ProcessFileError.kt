/*
 * Calling show displays a toast with the description of the held Hyphenate exception.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

internal class ProcessFileError(
    private val e: HyphenateException,
) {
    fun show() {
        ToastUtils.showToast(e.description)
    }
}
