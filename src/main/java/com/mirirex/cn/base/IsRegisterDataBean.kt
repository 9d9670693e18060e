package com.mirirex.cn.base

import java.io.Serializable

/**
 * 是否注册环信用户
 * */
data class IsRegisterDataBean(
    var register: Int = -1,
    var register_hx: Int = -1
) : Serializable
