/*
 * Describes one follow or fan entry with nickname, gender, header image and a nested profile.
 */
package com.mirirex.cn.base

import java.io.Serializable

/**
 * involved is the only var here, so it alone can be reassigned after creation.
 */
data class PersonalFollowFansData(
  val user_id: Int,
  var involved: Int,
  val nickname: String, //昵称
  val gender: Int,
  val header: String,//头像
  val profile: PersonalFollowFansProfileData) : Serializable
