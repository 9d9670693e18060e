/*
 * Handles the letter background result for the received-message activity. A non-null value first
 * stores its image type on the activity. refreshType then picks what follows: opening the share
 * dialog, or updating the view for the given type and then refreshing the background, the colour,
 * or both.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.dialog.ShareBoxAnswerDialogFragment
import kotlinx.coroutines.flow.FlowCollector

class QueryLetterBgCollector(
    private val activity: ReceivedBoxAnonymousMessageActivity,
    private val refreshType: String,
    private val type: String
) : FlowCollector<BoxLetterBgBean?> {
    override suspend fun emit(value: BoxLetterBgBean?) {
        // A null emission is ignored, so imageType keeps its previous value.
        value?.let {
            activity.imageType = it.image_type
            // Any refreshType other than these four only records imageType.
            when (refreshType) {
                "goToShare" -> {
                    // Shares the activity's current boxMessageDetailBean together with this
                    // background bean.
                    ShareBoxAnswerDialogFragment.Builder(activity).show(
                        activity.boxMessageDetailBean,
                        it, "RECEIVED_MESSAGE_PAGE"
                    )
                }

                "refreshBG" -> {
                    activity.updateView(type)
                    activity.refreshBGView(it)
                }

                "refreshColor" -> {
                    activity.updateView(type)
                    activity.refreshColorView(it)
                }

                "all" -> {
                    activity.updateView(type)
                    activity.refreshBGView(it)
                    activity.refreshColorView(it)
                }
            }
        }
    }
}
