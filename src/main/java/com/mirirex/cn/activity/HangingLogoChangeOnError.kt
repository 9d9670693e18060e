/*
 * Error hook for a logo-change flow collector; it takes a HyphenateException and its empty body
 * does nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.HangingLetterLogoBean
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HangingLetterLogoBean>.onHangingLogoChangeError(e: HyphenateException) {
}
