package com.mirirex.cn.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * wx 支付相关参数
 */
data class PayOrderBean(
        var appId: String?,
        var timeStamp: String?,
        var nonceStr: String?,
        @SerializedName("prepayid")
        var prepayId: String?,
        @SerializedName("partnerid")
        var partnerId: String?,
        @SerializedName("package")
        var packageName: String?,
        var sign: String?,
        var orderStr: String
) : Serializable {
}
