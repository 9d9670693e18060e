package com.mirirex.cn.event

/**
 * description: 才华测试
 */
class TalentTestEvent constructor(val type: Int)
