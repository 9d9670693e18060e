package com.mirirex.cn.event

/**
 * description:动态，用于监听 公告点击，并将位置定位到该条公告的事件Event
 */
class DynamicPaddingEvent constructor(val postId: Int) {

}
