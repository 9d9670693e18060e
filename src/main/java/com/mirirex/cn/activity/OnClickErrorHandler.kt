/*
 * Error handler for the letter-background flow that takes any Throwable and does nothing with it.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxLetterBgBean
import kotlinx.coroutines.flow.FlowCollector

class OnClickErrorHandler constructor() {
    suspend operator fun invoke(
        flowCollector: FlowCollector<BoxLetterBgBean>,
        e: Throwable
    ) {

    }
}
