/*
 * Ignores Hyphenate exceptions from the user-info fetch; the handler body is empty.
 */
package com.mirirex.cn.fragments

import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.onFetchUserInfoHyphenateError(e: HyphenateException) {
}
