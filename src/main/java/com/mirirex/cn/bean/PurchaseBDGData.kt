/*
 * Describes one purchasable item parsed by Gson, whose annotations map JSON keys such as
 * signal_num, amount and product_id to renamed properties.
 */
package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName

data class PurchaseBDGData(
    @SerializedName("signal_num")
    var bdgCount: Int,
    @SerializedName("amount")
    var price: Float,
    @SerializedName("product_id")
    var goodId: String?,
    @SerializedName("id")
    var id: Int,
    @SerializedName("type")
    var type: Int,

    @SerializedName("name")
    var name: String?,
)
