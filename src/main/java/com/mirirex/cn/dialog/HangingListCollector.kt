/*
 * Receives hanging-list results from a flow and stores each non-null one on the fragment. On a
 * first load the result goes to the fragment's handler. On a refresh the purchase dialog opens
 * instead.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.HangingListBean
import kotlinx.coroutines.flow.FlowCollector

internal class HangingListCollector(
    private val fragment: AnswerAnonymousMessageDialogFragment,
    private val isRefresh: Boolean
) : FlowCollector<HangingListBean?> {

    override suspend fun emit(value: HangingListBean?) {
        // Null emissions are dropped without touching the fragment.
        value?.let { hangingListBean ->
            fragment.hangingListBean = hangingListBean
            if (!isRefresh) {
                fragment.handleHangingListResponse(hangingListBean)
            } else {
                // On refresh the purchase dialog is shown instead of handling the list
                PurchaseBDGDialog.Builder(fragment.requireActivity()).show()
            }
        }
    }
}
