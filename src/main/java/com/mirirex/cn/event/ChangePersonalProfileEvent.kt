package com.mirirex.cn.event

/**
 * description: 个人资料个性签名改变Event
 */
class ChangePersonalProfileEvent constructor(val profile: String)
