/*
 * Carries one hanging entry: for each of the common, noble and supreme tiers, a signal count and a
 * required amount, which stays a String.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class HangingItemBean (
    val hanging_id: String,
    //挂件名字
    val hanging_name: String,
    //普通玩家LOGO对应棒数
    val common_signal_num: Int,
    //普通玩家须达到的金额
    val common_amount: String,
    val sort: Int,
    // 贵族玩家LOGO对应的棒数
    val noble_signal_num: Int,
    //贵族玩家须达到的金额
    val noble_amount: String,
    //至尊玩家LOGO对应的棒数
    val supreme_signal_num: Int,
    //至尊玩家须达到的金额
    val supreme_amount: String

) : Serializable
