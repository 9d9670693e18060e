/*
 * Handles letter detail data. A non-null value is stored on the activity, the pull-to-refresh is
 * finished, and then the list is requested for the given type.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDetailsData
import kotlinx.coroutines.flow.FlowCollector

class QueryLetterDataCollector(
    private val activity: ReceivedBoxAnonymousMessageActivity,
    private val type: String
) : FlowCollector<BoxMessageDetailsData?> {
    override suspend fun emit(value: BoxMessageDetailsData?) {
        value?.let {
            activity.boxMessageDetailBean = it
            activity.binding.smartRefresh.finishRefresh()
            activity.getListData(type)
        }
    }
}
