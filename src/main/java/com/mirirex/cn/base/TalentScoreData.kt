/*
 * Holds ten mutable integer scores in one value object that Java serialization can write and read.
 */
package com.mirirex.cn.base

import java.io.Serializable

/**
 * Each field defaults to zero, giving a no-argument constructor.
 */
data class TalentScoreData(var J: Int = 0,
                           var I: Int = 0,
                           var E: Int = 0,
                           var B: Int = 0,
                           var H: Int = 0,
                           var D: Int = 0,
                           var G: Int = 0,
                           var A: Int = 0,
                           var F: Int = 0,
                           var C: Int = 0): Serializable
