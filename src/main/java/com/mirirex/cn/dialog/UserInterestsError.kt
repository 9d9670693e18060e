/*
 * Error hook for the user-interests flow. The throwable is accepted and nothing happens.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.UserInterestsBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UserInterestsBean>.userInterestsError(
    e: Throwable
) {

}
