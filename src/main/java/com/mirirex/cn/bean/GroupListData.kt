/*
 * Serializable plain class, not a data class, so equality is by identity; type defaults to 0.
 */
package com.mirirex.cn.bean

import java.io.Serializable

class GroupListData ( var type: Int = 0) : Serializable{
}
