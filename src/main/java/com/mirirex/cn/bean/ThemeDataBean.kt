/*
 * Serializable theme entry identified only by its name.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class ThemeDataBean(
    var name: String = ""
):Serializable {
    /**
     * Replaces the data-class format with the bare name.
     */
    override fun toString(): String {
        return name
    }
}
