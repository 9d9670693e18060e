/*
 * Hides the fragment's loading indicator when the birth-date update flow finishes, whether it
 * succeeds, fails or is cancelled.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

class BirthOnCompletion(private val fragment: ProfileEditor2Fragment) : suspend (FlowCollector<String>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<String>, e: Throwable?) {
        fragment.dismissLoading()
    }
}
