/*
 * Collects the delete result and acts only on true: it shows a success toast, broadcasts a
 * delete_sent_letter_success event carrying the letter's id, and finishes the activity.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxMessageDetailLetterBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.utils.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

class SentBoxDeleteMessageCollector(private val letterBean: BoxMessageDetailLetterBean?, private val activity: SentBoxAnonymousMessageActivity) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        // False and null are both ignored, so the activity stays open.
        if (value == true) {
            ToastUtils.showToast(R.string.delete_success)
            BDGApplication.getInstance().sendEvent(MessageEvent("delete_sent_letter_success", letterBean?.id))
            activity.finish()
        }
    }
}
