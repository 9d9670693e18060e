/*
 * Serializable pair of two counts, read-only once the instance is built.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class BoxFollowInfoBean(val fansCount: Int, val friendsCount: Int):Serializable
