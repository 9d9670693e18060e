/*
 * Serializable record of one visitor log entry: location, IP, device and time.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class VisitorLogDetailsData(val log_id: Int,val user_id: String,val city: String,val province: String,val ip: String,val equipment: String,val create_time: String) : Serializable
