package com.mirirex.cn.event

import com.mirirex.cn.base.DynamicLikeData

/**
 * description:动态点赞数改变的事件Event
 */
class DynamicLikeChangeEvent constructor(val data: DynamicLikeData) {
}
