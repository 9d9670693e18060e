/*
 * Start hook for the follow-info flow; it takes no action when collection begins.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxFollowInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<BoxFollowInfoBean>.onBoxFollowInfoStart() {
}
