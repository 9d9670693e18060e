/*
 * Serializable wrapper carrying one required app id string.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class AppIdData(
	val appId: String
): Serializable
