package com.hyphenate.easeui.common.extensions

import java.security.MessageDigest

/**
 * Lower-case hex MD5 of the UTF-8 bytes of [text].
 */
fun MD5(text: String): String {
    val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
    return digest.joinToString("") { "%02x".format(it) }
}
