/*
 * Suspend flow body for the BoxLetterBgBean collector; its body emits no values.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxLetterBgBean
import kotlinx.coroutines.flow.FlowCollector

class OnClickFlowBody constructor() {
    suspend operator fun invoke(
        flowCollector: FlowCollector<BoxLetterBgBean>
    ) {

    }
}
