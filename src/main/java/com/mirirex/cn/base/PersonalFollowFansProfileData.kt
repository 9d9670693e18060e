/*
 * Holds profile text, background image and like and dynamic counts for a follow or fan entry.
 */
package com.mirirex.cn.base

import java.io.Serializable

/**
 * Every field here, including user_id and the counts, is a String, while PersonalFollowFansData
 * stores user_id as an Int.
 */
data class PersonalFollowFansProfileData(
  val user_id: String,
  val profile: String,
  val background_image: String,
  val likeCount: String,
  val dynamicCount: String,
  val likeDynamicCount: String) : Serializable
