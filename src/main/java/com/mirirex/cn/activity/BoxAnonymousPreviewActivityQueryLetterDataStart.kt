/*
 * Start hook for the letter details flow; its empty body does nothing when collection starts.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDetailsData
import kotlinx.coroutines.flow.FlowCollector

class BoxAnonymousPreviewActivityQueryLetterDataStart {
    suspend operator fun invoke(collector: FlowCollector<BoxMessageDetailsData>) {
    }
}
