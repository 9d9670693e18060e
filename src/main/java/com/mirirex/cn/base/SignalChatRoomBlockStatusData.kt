/*
 * Serializable holder of a single integer block value, compared by value.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class SignalChatRoomBlockStatusData(val block:Int) : Serializable{

}
