package com.mirirex.cn.event

/**
 * description:访客记录时间事件
 */
class VisitorLogEvent constructor(val time: String)
