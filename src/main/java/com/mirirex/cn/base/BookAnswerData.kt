/*
 * Serializable record; every field has a default, and id and book_edition default to -1.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class BookAnswerData(
    val id: Int = -1,
    val book_content:String = "",
    val page:Int = 0,
    val book_edition:Int = -1
): Serializable {
}
