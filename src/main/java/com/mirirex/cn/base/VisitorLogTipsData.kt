/*
 * Serializable holder for visitor-log unlock count, limit, status and date.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class VisitorLogTipsData(val unlock_num_limit: Int,val unlock_num: String,val unlock_status: Int,val date: String) : Serializable
