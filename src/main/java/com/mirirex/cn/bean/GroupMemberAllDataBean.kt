/*
 * Serializable member list plus total; Java serialization needs each list element to be
 * serializable too.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class GroupMemberAllDataBean(var list:List<GroupMemberDataBean>,var total:Int):Serializable{
}
