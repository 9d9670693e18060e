/*
 * After a box link is bound, posts a 0/1 position tag on the chat UI flow bus in the owner's
 * lifecycle scope, then broadcasts the raw answer app-wide.
 */
package com.mirirex.cn.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.bean.MessageEvent
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

/**
 * 绑定链接成功后发起聊天页面待返回的页面
 */
fun LifecycleOwner.handleBindLinkSuccess(answer: Int) {
    // Any nonzero answer, negative included, collapses to 1.
    val tag = if (answer == 0) 0 else 1
    ChatUIKitFlowBus
        .with<Int>("bind_box_link_success_go_current_pos")
        .post(
            scope = this@handleBindLinkSuccess.lifecycleScope,
            event = tag)
    BDGApplication.instance.sendEvent(MessageEvent("bind_box_link_success", answer))
}
