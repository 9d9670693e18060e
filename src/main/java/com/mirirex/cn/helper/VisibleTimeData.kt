package com.mirirex.cn.helper

/**
 * One choice of how far back visitors may look: its type code and its label.
 */
data class VisibleTimeData(val id: Int, val content: String)
