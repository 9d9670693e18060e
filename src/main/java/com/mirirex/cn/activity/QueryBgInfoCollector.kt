/*
 * For each non-null bean emitted, it starts the background setting screen with the activity's
 * detailBean, that bean and fromPage; null values are ignored.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxLetterBgBean

import kotlinx.coroutines.flow.FlowCollector

internal class QueryBgInfoCollector(private val activity: BoxAnonymousMessageSettingActivity) :
    FlowCollector<BoxLetterBgBean?> {
    override suspend fun emit(value: BoxLetterBgBean?) {
        value?.let {
            BoxAnonymousMessageBgSettingActivity.start(
                activity,
                activity.detailBean,
                it,
                activity.fromPage
            )
        }
    }
}
