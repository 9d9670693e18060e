// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitBaseFragmentBuilder, the arguments a fragment is built with.
package com.hyphenate.easeui.base

import android.os.Bundle

open class ChatUIKitBaseFragmentBuilder<T : ChatUIKitBaseFragmentBuilder<T>> {
    open fun getBundle(): Bundle = Bundle()
}
