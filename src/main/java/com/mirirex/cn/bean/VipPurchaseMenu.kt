/*
 * Holds the display values of one VIP purchase option, with prices, period and discount all kept
 * as strings.
 */
package com.mirirex.cn.bean

data class VipPurchaseMenu(
    var title: String,
    var period: String,
    var perday: String,
    var price: String,
    var priceOld: String,
    var type: Int,
    var discount:String,
    var count: Int,
    var id:String
)
