/*
 * Start hook for a message query; it takes no action.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxMessageBean
import kotlinx.coroutines.flow.FlowCollector

suspend fun onQueryDataStart(v: FlowCollector<BoxMessageBean>) {
}
