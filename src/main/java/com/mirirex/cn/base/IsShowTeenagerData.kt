package com.mirirex.cn.base

import java.io.Serializable

/**
 * 青少年模式的标识
 * */
data class IsShowTeenagerData(val user_id: Int, val teenage_mode: Int) : Serializable
