// Stand-in for the chat UIKit library (com.hyphenate.easeui): Flow extensions.
package com.hyphenate.easeui.common.extensions

import com.hyphenate.EMError
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

fun <T> Flow<T>.catchChatException(action: suspend FlowCollector<T>.(HyphenateException) -> Unit): Flow<T> =
    catch { e ->
        if (e is HyphenateException) action(e)
        else action(HyphenateException(EMError.GENERAL_ERROR, e.message))
    }
