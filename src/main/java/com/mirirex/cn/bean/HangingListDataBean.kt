/*
 * Pairs a HangingInfoBean with the list of HangingItemBean entries in one reply.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class HangingListDataBean (
    val hanging: HangingInfoBean,
    val hangingList: List<HangingItemBean>
) : Serializable
