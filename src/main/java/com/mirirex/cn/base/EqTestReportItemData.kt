/*
 * Pairs a list of test report entries with an accompanying integer count.
 */
package com.mirirex.cn.base

data class EqTestReportItemData (
    val data: List<EqTestReportData>,
    val count: Int
)
