/*
 * A start hook for the reply list flow that does nothing when invoked.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import kotlinx.coroutines.flow.FlowCollector

class ListDataFlowStart {
    suspend operator fun invoke(collector: FlowCollector<List<BoxMessageDetailReplyLetterBean>?>) {

    }
}
