/*
 * Shows the fragment's loading indicator, passing false, just before the Wx bind flow begins.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

class WxBindOnStart(private val fragment: ProfileEditor2Fragment) : suspend (FlowCollector<Int?>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Int?>) {
        fragment.showLoading(false)
    }
}
