/*
 * Start hook for the user-interests flow. Its empty body does nothing.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.UserInterestsBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<UserInterestsBean>.userInterestsStart() {

}
