/*
 * Handles a fetched share link by opening the share channel selection dialog on the fragment's
 * activity with that link.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.dialog.BoxShareChannelSelectDialogFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * 【功能介绍】   获取到后台分享链接
 */
class BoxShareLinkCollector(private val share_sign: String, private val fragment: BoxReceivedFragment) : FlowCollector<BoxShareLinkBean?> {
    override suspend fun emit(value: BoxShareLinkBean?) {
        // Null results and any share_sign other than "showShare" are ignored, so no dialog opens.
        value?.let { data ->
            if ("showShare" == share_sign) {
                BoxShareChannelSelectDialogFragment.Builder
                        .with(fragment.requireActivity())
                        .show(data)
            }
        }
    }
}
