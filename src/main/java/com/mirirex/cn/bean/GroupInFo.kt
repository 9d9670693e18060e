/*
 * Serializable, mutable summary of the group and apply counts, with the last apply kept as text.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class GroupInFo (var groupCount: Int, var applyCount: Int, var lastApply:String) : Serializable{
}
