package com.mirirex.cn.base

import java.io.Serializable

/**
 * 获取VIP状态bean
 */
data class VipDataBean(var vip: Int, var svip: Int,var cms_vip_status: Int,var is_vip_logo_status: Int,var is_svip_logo_status: Int) : Serializable
