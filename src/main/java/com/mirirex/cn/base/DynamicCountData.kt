/*
 * Immutable serializable pair of likeCount and postCount, both required with no defaults.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class DynamicCountData(val likeCount: Int, val postCount: Int) : Serializable
