/*
 * Serializable holder of approve, block and disturb values; index defaults to -1.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class SignalChatRoomStatusData(var index:Int=-1,var approve:Int,var block:Int,var disturb:Int) : Serializable{

}
