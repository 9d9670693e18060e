/*
 * Holds one user's radar state: level, status, work and cooldown times, signal, free count, time
 * range and a list of NoteRadarListData.
 */
package com.mirirex.cn.base

import java.io.Serializable

/**
 * Only level and radar_status are var, so only they can be reassigned after construction; level
 * defaults to 0 when omitted.
 */
data class OpenSignalRadarData(
  var level: Int = 0,// 雷达等级
  val user_id: Int,
  val svip_radar_time: Int,
  var radar_status: Int,// 雷达状态
  val radar_work_time: String,// 雷达工作时间
  val radar_clear_time: String,// 雷达冷却时间
  val radar_signal: String,
  val free_radar: Int,
  val time_range: Int,
  val note_radar_list: List<NoteRadarListData>) : Serializable
