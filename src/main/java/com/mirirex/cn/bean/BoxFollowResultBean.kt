/*
 * Carries one read-only involved value and, unlike the other records here, is not Serializable.
 */
package com.mirirex.cn.bean

data class BoxFollowResultBean(val involved: Int)
