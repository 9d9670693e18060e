/*
 * Start hook for a logo-change flow collector; its body is empty and does nothing.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.HangingLetterLogoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HangingLetterLogoBean>.onHangingLogoChangeStart() {
}
