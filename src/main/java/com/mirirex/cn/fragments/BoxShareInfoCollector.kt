/*
 * Receives share-link results and acts on them by the showType string fixed at construction. Each
 * emission first ends the pull-to-refresh animation, then a non-null value is routed to one of
 * these: the share channel dialog, a reload of the stored preview dialog, the preview activity, a
 * new preview dialog, or an update of the saved user info and description text.
 */
package com.mirirex.cn.fragments

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.activity.BoxAnonymousPreviewActivity
import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.dialog.BoxAnonymousPreviewDialogFragment
import com.mirirex.cn.dialog.BoxShareChannelSelectDialogFragment
import com.mirirex.cn.helper.BoxPreferences
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class BoxShareInfoCollector(
    private val boxShareFragment: BoxShareFragment,
    private val showType: String
) : FlowCollector<BoxShareLinkBean?> {
    override suspend fun emit(value: BoxShareLinkBean?) {
        // This runs before the null check, so a null emission still stops the refresh spinner.
        boxShareFragment.binding?.apply {
            smartRefresh?.finishRefresh()
        }
        if (null != value) {
            when (showType) {
                "showShare" -> {
                    BoxShareChannelSelectDialogFragment.Builder.with(
                        boxShareFragment.requireActivity()
                    ).show(value)
                }
                "reload" -> {
                    boxShareFragment.boxAnonymousPreviewDialog?.reload(value)
                }
                "preview" -> {
                    BoxAnonymousPreviewActivity.start(boxShareFragment.requireContext())
                }
                "preview_dialog" -> {
                    (BDGApplication.instance.lifecycleCallbacks.current() as AppCompatActivity)
                    // The dialog is stored on the fragment so that a later "reload" emission can
                    // reach it through boxAnonymousPreviewDialog.
                    boxShareFragment.boxAnonymousPreviewDialog =
                        BoxAnonymousPreviewDialogFragment.Builder.with(ActivityUtils.getTopActivity() as AppCompatActivity)
                            .show(value)
                }
                else -> {
                    // Any other showType, including an unknown one, copies share_content into the
                    // saved user info, when there is one, and onto the description view.
                    BoxPreferences.getBoxUserInfo()?.apply {
                        this.share_content = value.share_content
                        BoxPreferences.saveBoxUserInfo(Gson().toJson(this))
                    }
                    boxShareFragment.binding?.tvBoxAnonymousDesc?.text = value.share_content
                }
            }
        }
    }
}
