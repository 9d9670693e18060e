/*
 * Carries a cover's kind (video or image), its file paths and its height and width as one
 * serializable value.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class PhotoChangeEvent(
        var isVideo: Boolean, // 是否是视频封面
        var videoPath: String, // 视频封面地址(视频壁纸/视频截图)
        var imagePath:String,  // 图片封面地址(图片壁纸)
        var height:Int, // 高
        var width:Int  // 宽
) : Serializable {
}
