/*
 * Pairs a list of MessageBean items with one BoxUserInfo; unlike the others, not Serializable.
 */
package com.mirirex.cn.bean

data class NewBoxUserHomeBean(
    val data: List<MessageBean>,
    val user_info: BoxUserInfo
)
