package com.mirirex.cn.bean

/**
 * 个人中心轮播实体类
 */
data class PersonalBanner(
    val id: Long,  //序号
    val image: String, //图片url
    val graphImage: String, //图片url，供app用
    val url: String, //跳转url
    val sort: Int?, //排序
    val createTime: String, //创建时间
    val status: Int, //状态
    val code: String, //编码
)
