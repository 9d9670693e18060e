/*
 * Pairs an integer width and height with a mutable list of VipPurchaseMenu entries.
 */
package com.mirirex.cn.bean

data class VipPurchaseData(
    var width:Int,
    var height:Int,
    var menus: MutableList<VipPurchaseMenu>
)
