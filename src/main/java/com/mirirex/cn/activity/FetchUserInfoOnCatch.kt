/*
 * Catch hook for the Boolean user-info flow; its body is empty.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.fetchUserInfoOnCatch(e: Throwable) {}
