/*
 * Receives opacity-update results and ignores them, so a successful update changes no views.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.ReplyShareInfoBean
import kotlinx.coroutines.flow.FlowCollector

object UpdateAlphaValueCollector : FlowCollector<ReplyShareInfoBean?> {
    override suspend fun emit(value: ReplyShareInfoBean?) {
    }
}
