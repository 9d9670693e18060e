/*
 * Opens a screen for a box message once its details arrive; a null value opens nothing. With
 * goType "goDetail" the received-message screen opens; any other goType opens the settings screen
 * tagged "RECEIVED_MESSAGE_PAGE".
 */
package com.mirirex.cn.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.mirirex.cn.R
import com.mirirex.cn.activity.BoxAnonymousMessageSettingActivity
import com.mirirex.cn.activity.ReceivedBoxAnonymousMessageActivity
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import kotlinx.coroutines.flow.FlowCollector

internal class QueryLetterDataCollector<T>(
    private val goType: String,
    private val item: BoxMessageDataBean,
    private val view: View,
    private val fragment: BoxReceivedFragment
) : FlowCollector<BoxMessageDetailsData?> {
    override suspend fun emit(value: BoxMessageDetailsData?) {
        value?.let {
            if (goType ==  "goDetail") {
                // The background is reset only when received_top_up is 0; any other value leaves
                // the item's current color.
                if (item.received_top_up == 0) {
                    // Reset the item's background shortly after it is opened
                    view.postDelayed({ view.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.color_ffffff_1C1C1E))}, 50)
                }
                // Passes the item id, the fetched details and the fragment's answerType.
                ReceivedBoxAnonymousMessageActivity.start(fragment.requireContext(), item.id, it, fragment.answerType)
            } else {
                BoxAnonymousMessageSettingActivity.start(fragment.requireContext(), it, "RECEIVED_MESSAGE_PAGE")
            }
        }
    }
}
