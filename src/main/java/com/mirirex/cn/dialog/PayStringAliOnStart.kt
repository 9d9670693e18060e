/*
 * Calls showLoading(true) on the fragment as the string flow's start step.
 */
package com.mirirex.cn.dialog

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<String?>.payStringAliOnStart(fragment: PayChannelDialogFragment) {
    fragment.showLoading(true)
}
