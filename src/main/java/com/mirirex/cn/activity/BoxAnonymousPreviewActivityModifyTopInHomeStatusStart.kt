/*
 * Start hook for the home-pin change flow; its body is empty.
 */
package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class BoxAnonymousPreviewActivityModifyTopInHomeStatusStart {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
    }
}
