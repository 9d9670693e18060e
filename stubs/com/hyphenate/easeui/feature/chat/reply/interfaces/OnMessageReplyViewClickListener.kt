// Stand-in for the chat UIKit library (com.hyphenate.easeui): OnMessageReplyViewClickListener.
package com.hyphenate.easeui.feature.chat.reply.interfaces

import com.hyphenate.chat.EMMessage

interface OnMessageReplyViewClickListener {
    fun onReplyViewClick(message: EMMessage?)
}
