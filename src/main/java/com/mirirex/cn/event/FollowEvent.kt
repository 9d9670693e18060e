/*
 * Data class holding a user id and an Int, equal when both match.
 */
package com.mirirex.cn.event

data class FollowEvent constructor(val userId: String, val involved: Int)
