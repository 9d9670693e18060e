package com.hyphenate.easeui.feature.chat.widgets

import com.mirirex.cn.bean.MessageEvent
import com.xiaoguang.selecttext.SelectTextHelper

/**
 * React to popup-dismiss MessageEvents.
 *
 * * `dismissAllPop`         -> reset the [SelectTextHelper] selection.
 * * `dismissAllPopDelayed`  -> no-op.
 */
internal fun dismissPopsFor(event: MessageEvent<*>, layout: ChatUIKitLayout) {
    // Any other event data, including null or non-string values, matches no branch and is ignored.
    when (event.data) {
        "dismissAllPop" -> layout.mSelectableTextHelper?.reset()
        "dismissAllPopDelayed" -> {
            // Nothing to do for this event.
        }
    }
}
