/*
 * Shows the fragment's loading indicator, passing false, just before the birth-date update flow
 * begins.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

class BirthOnStart(private val fragment: ProfileEditor2Fragment) : suspend (FlowCollector<String>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<String>) {
        fragment.showLoading(false)
    }
}
