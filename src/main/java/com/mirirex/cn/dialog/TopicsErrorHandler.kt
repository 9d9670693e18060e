/*
 * Handles a topics HyphenateException only by printing its stack trace.
 */
package com.mirirex.cn.dialog

import com.hyphenate.exceptions.HyphenateException

fun SendSignalDialog.handleTopicsError(it: HyphenateException) {
    it.printStackTrace()
}
