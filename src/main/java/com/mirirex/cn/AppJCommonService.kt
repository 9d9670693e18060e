package com.mirirex.cn

import cn.jpush.android.service.JCommonService

/**
 * AppJCommonService
 * 交由 JPush 使用的公共服务
 */
class AppJCommonService : JCommonService()
