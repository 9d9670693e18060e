/*
 * Holds a total count and a list of rows, which default to zero and empty.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class MyReceivedData(var total: Int = 0,
                          var rows: MutableList<MyReceivedItemData> = mutableListOf()): Serializable {
}
