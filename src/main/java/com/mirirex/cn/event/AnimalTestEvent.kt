package com.mirirex.cn.event

/**
 * description: 动物性格测试
 */
class AnimalTestEvent constructor(val type: Int)
