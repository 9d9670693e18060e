package com.mirirex.cn.bean

/**
 * No Gson annotations here, so property names must match any serialized keys exactly.
 */
data class MBTISubCategory(

    var avatarId: Int? = 0,// 头像图片
    var name: String? = "",// 名称
    var category: String? = "",// 类型
    var introduce: String? = "",// 描述
    var introduceId: Int? = 0,// 描述图片
    var catColorId: Int? = 0,// 背景色

)
