/*
 * Error hook for the hanging-list flow. It receives the throwable and takes no action.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.HangingListBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<HangingListBean>.hangingListError(
    e: Throwable
) {

}
