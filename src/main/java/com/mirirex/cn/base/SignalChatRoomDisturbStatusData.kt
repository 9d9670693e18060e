/*
 * Serializable holder of a single integer disturb value, compared by value.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class SignalChatRoomDisturbStatusData(val disturb:Int) : Serializable{

}
