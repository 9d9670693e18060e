/*
 * Wraps a mutable list of IQ test records with a separately stored count.
 */
package com.mirirex.cn.base

data class IqTestReportItemData(
    val data: MutableList<IqTestReportData>,
    val count: Int
)
