package com.mirirex.cn.event

import com.mirirex.cn.base.UserDataBean

/**
 * description: 其他人用户信息获取
 */
class PersonalDynamicOtherGetDataEvent constructor(val data: UserDataBean)
