/*
 * Opens the share-channel selection dialog for each share link it receives.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.dialog.BoxShareChannelSelectDialogFragment
import kotlinx.coroutines.flow.FlowCollector

internal class ShareInfoCollector(
    private val activity: BoxAnonymousPreviewActivity
) : FlowCollector<BoxShareLinkBean?>
{
    override suspend fun emit(value: BoxShareLinkBean?) {
        // A null value opens no dialog; the false argument is passed to the dialog's show call
        // unchanged.
        value?.let {
            BoxShareChannelSelectDialogFragment.Builder
                .with(activity)
                .show(it, false)
        }
    }
}
