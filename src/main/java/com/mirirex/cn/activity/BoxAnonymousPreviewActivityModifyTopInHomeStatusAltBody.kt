package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class BoxAnonymousPreviewActivityModifyTopInHomeStatusAltBody {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
    }
}
