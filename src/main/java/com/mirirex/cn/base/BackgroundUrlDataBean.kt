/*
 * Holds the same single background image field as BackGroundUrlData, but is not Serializable.
 */
package com.mirirex.cn.base

data class BackgroundUrlDataBean(
	val background_image: String
)
