/*
 * Start hook for the user-info flow; it does nothing when called.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.fetchUserInfoOnStart() {}
