/*
 * Stores each non-null user-interests result from a flow on the fragment's userInterests field. A
 * null value is ignored and keeps the previous one.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.bean.UserInterestsBean
import kotlinx.coroutines.flow.FlowCollector

internal class UserInterestsCollector(
    private val fragment: AnswerAnonymousMessageDialogFragment
) : FlowCollector<UserInterestsBean?> {

    override suspend fun emit(value: UserInterestsBean?) {
        value?.let { userInterestsBean ->
            fragment.userInterests = userInterestsBean
        }
    }
}
