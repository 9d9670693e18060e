/*
 * Carries share-link settings in mutable, Serializable properties, so they can be changed after
 * construction.
 */
package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments.
 */
data class BoxShareLinkBean(
    var address: String = "",
    var background_image: String = "",
    var id: Int = 0,
    var letter_count: Int = 0,
    var opacity: String = "",
    var share_content: String = "",
    var share_letter_appId: String = "",
    var share_letter_code: String = "",
    var share_letter_content: String = "",
    var share_letter_url: String = "",
    var user_id: Int = 0,
    var useragent: String = "",
    var shareInfo: BoxShareInfo? = null
) : Serializable
