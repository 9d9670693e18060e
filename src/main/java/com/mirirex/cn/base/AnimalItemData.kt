/*
 * Describes one animal entry through five text fields, all defaulting to empty.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class AnimalItemData(
	var animal_id: String = "",
    var name: String = "",
    var emoji: String = "",
    var desc: String = "",
    var totem: String = ""
) : Serializable
