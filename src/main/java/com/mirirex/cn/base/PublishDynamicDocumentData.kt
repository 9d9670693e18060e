/*
 * Holds one item to publish, with its file fields, size, duration and an isSendToOss flag; every
 * field is mutable and defaulted, so it can start empty.
 */
package com.mirirex.cn.base

import java.io.Serializable

/**
 * Defaults describe a 180 by 180 image with zero duration.
 */
data class PublishDynamicDocumentData( var file_type: String="image" ,//是 文件类型 voice语音 video视频 image图片
                                  var voice: String?="",//是 文件地址
                                  var video: String?="" ,
                                  var isSendToOss:Boolean = false,
                                  var image: String="" ,
                                  var file_with:Int=180 ,
                                  var file_height:Int=180,
                                  var duration:Int=0
):Serializable
