package com.mirirex.cn.activity

import kotlinx.coroutines.flow.FlowCollector

/** 空实现，不做任何处理 */
internal suspend fun FlowCollector<Boolean>.modifyTopInListStatusFlow() {

}
