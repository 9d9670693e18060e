/*
 * Encodes the queried share URL into a 400-pixel QR bitmap, then posts to the main looper to show
 * that bitmap in both QR image views.
 */
package com.mirirex.cn.dialog

import android.os.Handler
import android.os.Looper

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder

import com.mirirex.cn.bean.ReplyShareInfoBean

/**
 *  查询分享设置
 */
internal suspend fun ShareBoxAnswerDialogFragment.queryShareSettingQrCode(value: ReplyShareInfoBean?) {
    val qrCode = QRCodeEncoder.syncEncodeQRCode(value?.share_url,
        400)
    Handler(Looper.getMainLooper()).post(object :
        Runnable {
        override fun run() {
            // The binding is read again when the post runs, so a binding that is null by then
            // leaves the views untouched.
            binding?.ivQrcode?.setImageBitmap(qrCode)
            binding?.ivQrcodeShare?.setImageBitmap(qrCode)
        }
    })
}
