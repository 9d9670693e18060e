/*
 * Serializable group background settings, where the opacity is held as a String rather than a
 * number.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class GroupBgSetData( var bg_default_url:String,
                           var bg_type:Int,  //背景类型
                           var bg_url:String, //自定义背景图片地址
                           var bg_opacity:String  //透明度
) :Serializable
