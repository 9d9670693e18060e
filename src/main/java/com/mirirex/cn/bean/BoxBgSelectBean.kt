/*
 * Pairs a background image string with a type and a mutable selection flag.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class BoxBgSelectBean(var background_image:String,var isSelected:Boolean,var type:Int):Serializable
