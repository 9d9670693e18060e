package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

class BoxAnonymousPreviewActivityModifyTopInHomeStatusBody {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
    }
}
