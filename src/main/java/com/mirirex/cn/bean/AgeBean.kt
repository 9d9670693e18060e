/*
 * Holds one age choice, a value plus its display name.
 */
package com.mirirex.cn.bean

import java.io.Serializable

// 年龄选择bean数据
data class AgeBean(
    var age: String = "",
    var ageName: String = ""
) : Serializable {
    /**
     * Text form is just ageName, replacing the data-class default.
     */
    override fun toString(): String {
        return ageName
    }
}
