/*
 * Serializable share payload of image, text, link and sync_letter; every field has a default, so
 * it can be built without arguments.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class ShareItemData(
    var image: String = "",
    var content: String = "",
    var share_url: String = "",
    var sync_letter: Int = 0
) : Serializable {
}
