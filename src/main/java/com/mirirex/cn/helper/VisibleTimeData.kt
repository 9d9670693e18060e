package com.mirirex.cn.helper

/**
 * One choice of how far back visitors may look: its type code and its label.
 */
data class VisibleTimeData(val type: Int, val content: String)
