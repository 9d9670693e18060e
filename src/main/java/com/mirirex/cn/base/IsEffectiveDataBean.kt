package com.mirirex.cn.base

import java.io.Serializable

/**
 * 是否有效(默认：-1)
 * */
data class IsEffectiveDataBean(
    var is_effective: String = "-1", // 默认为-1
) : Serializable
