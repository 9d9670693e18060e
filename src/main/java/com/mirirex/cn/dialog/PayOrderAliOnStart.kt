/*
 * Calls showLoading(true) on the fragment as the order flow's start step.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<PayOrderBean>.payOrderAliOnStart(fragment: PayChannelDialogFragment) {
    fragment.showLoading(true)
}
