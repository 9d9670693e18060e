/*
 * Wraps a single profile string in a Serializable data class.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class ProfileBean(
    val profile:String):Serializable
