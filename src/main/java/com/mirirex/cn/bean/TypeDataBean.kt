package com.mirirex.cn.bean

import java.io.Serializable

/**
 * A setting read by key (setting/getSettingKeyValue), e.g. which ad type to show.
 */
data class TypeDataBean(var type: Int = 0, var value: String? = "") : Serializable
