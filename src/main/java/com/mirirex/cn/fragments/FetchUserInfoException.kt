/*
 * Exception step for the user-info fetch. Invoke receives the collector and a HyphenateException,
 * shows nothing and emits nothing.
 */
package com.mirirex.cn.fragments

import com.hyphenate.exceptions.HyphenateException

import kotlinx.coroutines.flow.FlowCollector

private class FetchUserInfoException {
    suspend fun invoke(
        collector: FlowCollector<Boolean>,
        e: HyphenateException,
    ) {
    }
}
