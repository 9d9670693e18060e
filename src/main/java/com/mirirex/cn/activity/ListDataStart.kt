/*
 * No-op start callback for the reply-list flow; unlike FollowInfoStart it shows no loading
 * indicator.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean

import kotlinx.coroutines.flow.FlowCollector

class ListDataStart {

    // 开始需要做的事情
    suspend fun onStart(
        collector: FlowCollector<List<BoxMessageDetailReplyLetterBean>>
    ) {

    }
}
