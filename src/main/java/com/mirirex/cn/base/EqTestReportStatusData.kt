/*
 * Serializable holder for a single integer unlock status value.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class EqTestReportStatusData (
   val unlock_status: Int
) : Serializable
