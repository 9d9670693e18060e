/*
 * One setting value; nullable, with an empty string as default.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class SettingValueBean(var value: String? = "") : Serializable
