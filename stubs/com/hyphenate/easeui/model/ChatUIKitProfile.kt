// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitProfile.
package com.hyphenate.easeui.model

open class ChatUIKitProfile(
    val id: String,
    var name: String? = null,
    var avatar: String? = null,
    var remark: String? = null
) {
    fun getRemarkOrName(): String = remark?.takeIf { it.isNotEmpty() } ?: name?.takeIf { it.isNotEmpty() } ?: id
}
