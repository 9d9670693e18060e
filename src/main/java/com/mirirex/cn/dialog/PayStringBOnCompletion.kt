/*
 * Calls the fragment's dismissLoading when the string flow ends, with or without e.
 */
package com.mirirex.cn.dialog

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<String?>.payStringBOnCompletion(
    fragment: PayChannelDialogFragment,
    e: Throwable?
) {
    fragment.dismissLoading()
}
