/*
 * Error hook for the user-info flow taking a HyphenateException; body is empty.
 */
package com.mirirex.cn.activity

import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.fetchUserInfoOnError(e: HyphenateException) {}
