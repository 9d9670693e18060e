// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitNotifier (the app shows no IM notifications of its own here).
package com.hyphenate.easeui.common.helper

import android.content.Context

class ChatUIKitNotifier(val context: Context) {
    fun reset() {}
}
