/*
 * Holds one serializable search history entry: a search type, defaulting to 0, and its content
 * text.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class BoxSearchHistoryData(
        var type: Int=0, //搜索类型，默认 0
        var content: String): Serializable
