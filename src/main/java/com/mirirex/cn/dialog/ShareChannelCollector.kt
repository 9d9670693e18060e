/*
 * Takes share-channel data from a flow and fills the dialog's previews for the wx, wx_moments and
 * qq_space entries. For each entry present, it loads the image, sets the text and copies both into
 * the fragment's share fields. Each channel and each field is handled on its own, so partial data
 * updates only what it contains.
 */
package com.mirirex.cn.dialog

import android.text.TextUtils

import coil.load

import com.mirirex.cn.bean.BoxShareChannelDataBean

import kotlinx.coroutines.flow.FlowCollector

class ShareChannelCollector(
    private val fragment: BoxShareChannelSelectDialogFragment
) : FlowCollector<BoxShareChannelDataBean?> {
    override suspend fun emit(value: BoxShareChannelDataBean?) {
        // A null emission changes nothing, so the views and fields keep their earlier values.
        if (value == null) {
            return
        }
        // This channel is skipped when it is absent or when the fragment's binding is null. An
        // empty image or empty content leaves that view and its field as they were.
        value.wx?.let { wx ->
            fragment.binding?.let { binding ->
                if (!TextUtils.isEmpty(wx.image)) {
                    binding.ivShareImageWx.load(wx.image)
                    fragment.shareWxImageUrl = wx.image
                }
                if (!TextUtils.isEmpty(wx.content)) {
                    binding.tvShareTextWx.text = wx.content
                    fragment.shareWxDescText = wx.content
                }
            }
        }
        // This follows the same rules as the wx block, filling the Circle views and fields.
        value.wx_moments?.let { wx_moments ->
            fragment.binding?.let { binding ->
                if (!TextUtils.isEmpty(wx_moments.image)) {
                    binding.ivShareImageCircle.load(wx_moments.image)
                    fragment.shareCircleImageUrl = wx_moments.image
                }
                if (!TextUtils.isEmpty(wx_moments.content)) {
                    binding.tvShareTextCircle.text = wx_moments.content
                    fragment.shareCircleDescText = wx_moments.content
                }
            }
        }
        // This follows the same rules as the wx block, filling the Qzone views and fields.
        value.qq_space?.let { qq_space ->
            fragment.binding?.let { binding ->
                if (!TextUtils.isEmpty(qq_space.image)) {
                    binding.ivShareImageQzone.load(qq_space.image)
                    fragment.shareQzoneImageUrl = qq_space.image
                }
                if (!TextUtils.isEmpty(qq_space.content)) {
                    binding.tvShareTextQzone.text = qq_space.content
                    fragment.shareQzoneDescText = qq_space.content
                }
            }
        }
    }

}
