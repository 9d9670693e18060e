/*
 * Stores a received letter background as the activity's selection, records its image type, then
 * asks the view model for the current user's group count.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.utils.NetUtil
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

class OnClickCollector constructor(private val activity: ReceivedBoxAnonymousMessageActivity) :
    FlowCollector<BoxLetterBgBean?> {
    override suspend fun emit(value: BoxLetterBgBean?) {
        // A null background is ignored and no request is made.
        if (value != null) {
            activity.selBoxLetterBgBean = value
            activity.imageType = value.image_type
            // The count request is built from an empty JSONObject passed through
            // NetUtil.getObject.
            val jsonObject = JSONObject()
            activity.viewModel.getGroupCountByMyself(
                NetUtil.getObject(jsonObject)
            )
        }
    }
}
