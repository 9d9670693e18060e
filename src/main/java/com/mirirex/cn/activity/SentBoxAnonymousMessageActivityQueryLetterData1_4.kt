package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxMessageDetailsData

@Suppress("UNUSED_EXPRESSION")
suspend fun SentBoxAnonymousMessageActivity.`queryLetterData$lambda$11`(
    it: BoxMessageDetailsData?,
    isQueryBg: Boolean,
    fromTab: String,
) {
    // A null result keeps the previous detail and skips both the background query and the list
    // load.
    if (it != null) {
        boxMessageDetailBean = it
        if (isQueryBg) {
            queryLetterBg(fromTab, "all")
        }

        getListData(fromTab)
    }
}
