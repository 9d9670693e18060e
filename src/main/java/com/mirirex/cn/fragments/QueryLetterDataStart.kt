/*
 * Start hook for a letter-details query; it does nothing.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxMessageDetailsData
import kotlinx.coroutines.flow.FlowCollector

suspend fun onQueryLetterDataStart(v: FlowCollector<BoxMessageDetailsData>) {
}
