package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.bean.SettingValueBean
import java.util.Locale

@Suppress("UNUSED_EXPRESSION")
suspend fun SentBoxAnonymousMessageActivity.`getSetting$lambda$18`(it: SettingValueBean?) {
    if (it != null) {
        // Only a value of exactly "1" counts; a null setting or any other value does nothing.
        if ("1" == it.value) {
            val boxMessageDetailsData = boxMessageDetailBean
            getString(R.string.my_brother_id_format, boxMessageDetailsData?.letter?.appId).uppercase(
                Locale.ROOT)
        }
    }
}
