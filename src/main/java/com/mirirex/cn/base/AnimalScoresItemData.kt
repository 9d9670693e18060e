/*
 * Holds seven integer scores under short uppercase keys, each defaulting to -1 until assigned.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class AnimalScoresItemData(
    var DOM: Int = -1,
    var COM: Int = -1,
    var SOL: Int = -1,
    var AGI: Int = -1,
    var SEC: Int = -1,
    var AES: Int = -1,
    var STR: Int = -1
) : Serializable
