/*
 * Wraps a mutable list of question entries, which is empty by default.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class MyQuestionListAllData(var data: MutableList<MyQuestionListData> = mutableListOf()): Serializable {
}
