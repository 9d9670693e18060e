/*
 * Serializable pair of userId and involved, defaulting to 0 and 1.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class DynamicCommentFollowData(var userId: Int = 0,
                                    var involved: Int = 1) : Serializable
