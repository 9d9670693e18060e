/*
 * Chat screen opened at a message found by search, reusing the whole UIKitChatActivity behavior
 * with only its own binding and launcher. actionStart packs the conversation id, the chat type and
 * the matched message id into an intent. A registered custom route may replace the target screen
 * before the default launch.
 */
package com.hyphenate.easeui.feature.chat.activities

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.hyphenate.easeui.ChatUIKitClient
import com.hyphenate.easeui.common.extensions.hasRoute
import com.hyphenate.easeui.databinding.UikitActivityChatBinding
import com.hyphenate.easeui.feature.chat.enums.ChatUIKitType

class ChatUIKitMessageSearchResultActivity : UIKitChatActivity() {
    override fun getViewBinding(inflater: LayoutInflater): UikitActivityChatBinding {
        return UikitActivityChatBinding.inflate(inflater)
    }

    companion object {
        fun actionStart(context: Context, conversationId: String?, chatType: ChatUIKitType, searchMsgId:String?) {
            var intent = Intent(context, ChatUIKitMessageSearchResultActivity::class.java).apply {
                putExtra("conversationId", conversationId)
                // The chat type is sent as its enum ordinal, so the reader must map it back by the
                // same enum order.
                putExtra("chatType", chatType.ordinal)
                putExtra("extra_search_msg_id", searchMsgId)
            }

            // The route callback gets a copy, so the original intent stays as built for the
            // fallback launch. The routed intent is used, and the function returns, only when
            // hasRoute() reports a route. Otherwise the default intent is started.
            ChatUIKitClient.getCustomActivityRoute()?.let {
                val clone = intent.clone() as Intent
                it.getActivityRoute(clone)?.let { routeIntent->
                    if(routeIntent.hasRoute()){
                        context.startActivity(routeIntent)
                        return
                    }
                }
            }

            context.startActivity(intent)
        }
    }
}
