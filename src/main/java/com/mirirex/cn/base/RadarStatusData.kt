/*
 * Serializable radar record keyed by a numeric user_id, where level and radar_status are mutable
 * vars that also feed equals and hashCode.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class RadarStatusData(
    var level: Int = 0,
    val user_id: Int,
    val svip_radar_time: String,
    var radar_status: Int,
    val radar_work_time: String,
    val radar_clear_time: String,
    val radar_signal: String,
    val free_radar: Int,
    val time_range: Int
) : Serializable
