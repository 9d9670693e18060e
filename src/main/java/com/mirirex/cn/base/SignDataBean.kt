/*
 * Serializable holder of sign_config entries and daily values; sign and flag fields default to -1.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class SignDataBean(val sign_config:List<SignData>,val continuous_days: Int,var sign: Int=-1,var is_today_ad: Int=-1,var today_ad_reward: String="0",var is_signed_today: Int=-1,val today_reward:String,val today_date: String) : Serializable{

}
