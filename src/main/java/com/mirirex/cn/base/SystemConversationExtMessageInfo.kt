/*
 * Serializable holder of one message's fields; all thirteen are mutable and required, with no
 * defaults.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class SystemConversationExtMessageInfo(var content:String,var friendId:Int,var gender:Int,var header:String,var msgId:String,var msgType:Int,var nickname:String,var receiveId:Int,var roomKey:String,var sendTime:String,var system:Int,var url:String,var userId:Int) : Serializable{

}
