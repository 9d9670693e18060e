/*
 * Calls the fragment's dismissLoading when the order flow ends, whether or not e holds an error.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.PayOrderBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<PayOrderBean>.payOrderWxOnCompletion(
    fragment: PayChannelDialogFragment,
    e: Throwable?
) {
    fragment.dismissLoading()
}
