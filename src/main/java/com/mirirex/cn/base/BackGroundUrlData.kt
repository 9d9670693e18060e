/*
 * Serializable wrapper holding one required background image string.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class BackGroundUrlData(
	val background_image: String
): Serializable
