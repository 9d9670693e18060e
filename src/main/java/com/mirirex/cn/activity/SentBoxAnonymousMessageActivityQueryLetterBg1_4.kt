package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.dialog.ShareBoxAnswerDialogFragment

@Suppress("UNUSED_EXPRESSION")
suspend fun SentBoxAnonymousMessageActivity.`queryLetterBg$lambda$7`(
    it: BoxLetterBgBean?,
    type: String,
    fromTab: String,
) {
    if (it != null) {
        // A null background result, or a type other than these four, changes nothing.
        when (type) {
            "all" -> {
                updateView(fromTab)
                refreshBGView(it)
                refreshColorView(it)
            }
            "goToShare" -> {
                // boxMessageDetailBean must already be set here, or the !! throws
                // NullPointerException.
                ShareBoxAnswerDialogFragment.Builder(this).show(boxMessageDetailBean!!, it,
                    "SENT_MESSAGE_PAGE")
            }
            "refreshBG" -> {
                updateView(fromTab)
                refreshBGView(it)
            }
            "refreshColor" -> {
                updateView(fromTab)
                refreshColorView(it)
            }
            else -> {}
        }
    }
}
