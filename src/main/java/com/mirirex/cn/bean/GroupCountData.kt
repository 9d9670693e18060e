/*
 * Serializable, immutable wrapper around a single integer group count.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class GroupCountData ( val group_count:Int):Serializable{
}
