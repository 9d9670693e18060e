/*
 * Receives a fetched setting for the received-box message screen and, when it is switched on,
 * formats an ID string from the letter's appId.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.R
import com.mirirex.cn.bean.SettingValueBean
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale

class GetSettingCollector(private val activity: ReceivedBoxAnonymousMessageActivity) :
    FlowCollector<SettingValueBean?> {
    override suspend fun emit(value: SettingValueBean?) {
        // Null, and any value other than the string "1", is ignored; putting the literal first
        // keeps a null value field false.
        if (value != null && "1" == value.value) {
            val format = activity.getString(
                R.string.my_brother_id_format,
                activity.boxMessageDetailBean.letter?.appId
            )
            format.uppercase(Locale.ROOT)
        }
    }
}
