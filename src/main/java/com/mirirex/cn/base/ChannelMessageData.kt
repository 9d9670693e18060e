/*
 * Serializable holder of one mutable channl string, which defaults to "1".
 */
package com.mirirex.cn.base

import java.io.Serializable

data class ChannelMessageData(
    var channl:String = "1"
) : Serializable {
}
