/*
 * Mutable holder; colorContent, color and svip are nullable, while the first three fields must be
 * given.
 */
package com.mirirex.cn.bean

data class VipIntroduceBean(
    var introduceBgId:Int,
    var titleId:Int,
    var content:String,
    var colorContent:String?,
    var color:Int?,
    var svip:Boolean?
)
