/*
 * Does nothing when the user-info fetch starts; the handler body is empty.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.onFetchUserInfoStart() {
}
