/*
 * Ignores generic throwables from the user-info fetch; the handler body is empty.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.onFetchUserInfoError(e: Throwable) {
}
