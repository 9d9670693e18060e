// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitUser.
package com.hyphenate.easeui.model

data class ChatUIKitUser(
    val userId: String,
    var nickname: String? = null,
    var initialLetter: String? = null,
    var avatar: String? = null,
    var remark: String? = null,
    var gender: Int = 0,
    var email: String? = null,
    var phone: String? = null,
    var sign: String? = null,
    var birth: String? = null,
    var ext: String? = null
)
