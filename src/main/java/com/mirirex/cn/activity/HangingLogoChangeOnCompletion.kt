/*
 * Completion hook for a logo-change flow collector; its empty body ignores the cause.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.HangingLetterLogoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HangingLetterLogoBean>.onHangingLogoChangeCompletion(cause: Throwable?) {
}
