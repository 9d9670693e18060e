/*
 * Receives the delete result and, on success, removes the item from the activity's list, lowers
 * the total and refreshes the adapter with both.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteMessageResultCollector(
    private val activity: BoxAnonymousPreviewActivity,
    private val item: BoxMessageDataBean
) : FlowCollector<Boolean?>
{
    override suspend fun emit(value: Boolean?) {
        // Null and false are both ignored: only true changes the list, so a failed delete leaves
        // the list and total as they were.
        if (true == value) {
            activity.total = activity.total - 1
            activity.dataList.remove(item)
            activity.adapter.setDataAndNotify(activity.dataList, activity.total)

            ToastUtils.showToast(R.string.delete_success)
        }
    }
}
