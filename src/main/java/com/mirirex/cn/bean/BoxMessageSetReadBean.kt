package com.mirirex.cn.bean

import java.io.Serializable

/**
 * Description: 消息设为已读实体
 */
data class BoxMessageSetReadBean(
    /**
     * 自由接龙ID
     */
    var letterId: Int,
    /**
     * 标签页类型
     */
    var tabType: Int): Serializable
