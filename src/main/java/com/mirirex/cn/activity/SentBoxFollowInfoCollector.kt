/*
 * Opens a bottom dialog, built with the activity, for each non-null follow-info value; a null
 * value is dropped without any feedback.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxUserFollowInfoBean
import com.mirirex.cn.dialog.BoxBottomAskInfoDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class SentBoxFollowInfoCollector(private val activity: SentBoxAnonymousMessageActivity) : FlowCollector<BoxUserFollowInfoBean?> {
    override suspend fun emit(value: BoxUserFollowInfoBean?) {
        if (value != null) {
            BoxBottomAskInfoDialogFragment.Builder.with(activity).show(value)
        }
    }
}
