/*
 * Serializable holder of a nickname, a header and a user_id, so it can be passed in Intent extras.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class BlockData(
    val nickname: String,
    val header: String,
    val user_id: Int
): Serializable {
}
