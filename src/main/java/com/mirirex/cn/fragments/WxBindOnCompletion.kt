/*
 * Hides the fragment's loading indicator when the Wx bind flow finishes, whether it succeeds,
 * fails or is cancelled.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

class WxBindOnCompletion(private val fragment: ProfileEditor2Fragment) : suspend (FlowCollector<Int?>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Int?>, e: Throwable?) {
        fragment.dismissLoading()
    }
}
