/*
 * Serializable group of seven string fields, each defaulting to an empty string.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class AnimalUseItemData(
	var DOM: String = "",
	var COM: String = "",
	var SOL: String = "",
	var AGI: String = "",
	var SEC: String = "",
	var AES: String = "",
	var STR: String = ""
): Serializable
