package com.mirirex.cn.event

import java.io.Serializable

/**
 * description: 不缓存的情况下，由个人动态到圈子动态
 */
data class GroupChangeEvent constructor(val currentGroupPos: Int, val groupPageStatus: Boolean) : Serializable
