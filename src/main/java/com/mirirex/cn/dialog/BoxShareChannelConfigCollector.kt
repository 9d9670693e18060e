/*
 * Fills the share dialog's preview from a content bean emitted by a flow. For the channel in the
 * dialog's shareType, it loads the image into the matching ImageView through Coil and sets the
 * matching text. It then copies the image URL and text into the dialog's fields for that channel.
 * It reads shareType and binding from the dialog and writes only to that dialog's views and
 * fields, so it must be collected on the main thread.
 */
package com.mirirex.cn.dialog

import android.text.TextUtils

import coil.Coil
import coil.request.ImageRequest

import com.mirirex.cn.bean.BoxShareChannelContentBean

import kotlinx.coroutines.flow.FlowCollector

internal class BoxShareChannelConfigCollector(
    private val dialog: BoxShareChannelSelectDialogFragment
) : FlowCollector<BoxShareChannelContentBean?> {
    override suspend fun emit(value: BoxShareChannelContentBean?) {
        val it = value
        // A null emission, a shareType other than 3, 2 or 5, or a null binding changes nothing.
        if (it != null) {
            // shareType: 3 = WeChat, 2 = moments, 5 = Qzone
            if (3 == dialog.shareType) {
                dialog.binding?.apply {
                    // TextUtils.isEmpty is true for null and for an empty string, so a missing
                    // image keeps the previous picture and stored URL. The enqueue is
                    // asynchronous, and the URL is stored before the image has finished loading.
                    if (!TextUtils.isEmpty(it.image)) {
                        Coil.imageLoader(ivShareImageWx.context).enqueue(
                            ImageRequest.Builder(ivShareImageWx.context).data(it.image).target(ivShareImageWx).build()
                        )
                        dialog.shareWxImageUrl = it.image
                    }
                    if (!TextUtils.isEmpty(it.content)) {
                        tvShareTextWx.text = it.content
                        dialog.shareWxDescText = it.content
                    }
                }
            } else if (2 == dialog.shareType) {
                dialog.binding?.apply {
                    if (!TextUtils.isEmpty(it.image)) {
                        Coil.imageLoader(ivShareImageCircle.context).enqueue(
                            ImageRequest.Builder(ivShareImageCircle.context).data(it.image).target(ivShareImageCircle).build()
                        )
                        dialog.shareCircleImageUrl = it.image
                    }
                    if (!TextUtils.isEmpty(it.content)) {
                        tvShareTextCircle.text = it.content
                        dialog.shareCircleDescText = it.content
                    }
                }
            } else if (5 == dialog.shareType) {
                dialog.binding?.apply {
                    if (!TextUtils.isEmpty(it.image)) {
                        Coil.imageLoader(ivShareImageQzone.context).enqueue(
                            ImageRequest.Builder(ivShareImageQzone.context).data(it.image).target(ivShareImageQzone).build()
                        )
                        dialog.shareQzoneImageUrl = it.image
                    }
                    if (!TextUtils.isEmpty(it.content)) {
                        tvShareTextQzone.text = it.content
                        dialog.shareQzoneDescText = it.content
                    }
                }
            }
        }
    }
}
