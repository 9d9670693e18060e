package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Description: 发送消息更新数据的实体
 */
data class BoxMessageUpdateBean(
    /**
     * 自由接龙ID
     */
    var letterId: Int,
    /**
     * 标签页类型
     */
    var fromPage: String,

    var updateTime: String): Serializable
