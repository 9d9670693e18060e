/*
 * Runs the unbind request as a suspend block. The model's flow calls showUnbindWxStart on start,
 * dismisses loading on completion and toasts any HyphenateException. It is then shared as a
 * StateFlow in the fragment's lifecycleScope and collected by UnbindWxCollector.
 */
package com.mirirex.cn.fragments

import androidx.lifecycle.lifecycleScope
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

internal class UnbindWxAction(
    private val fragment: ProfileEditor2Fragment
): suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // The null initial StateFlow value is dropped by filterNotNull. The upstream stays active
        // for 5000 ms after the last collector leaves. Collecting a StateFlow never completes, so
        // this call suspends until its scope is cancelled.
        fragment.model.unbindWx().onStart { fragment.showUnbindWxStart() }
        .onCompletion(UnbindWxOnCompletion(fragment))
        .catchChatException(UnbindWxOnError())
        .stateIn(
            fragment.lifecycleScope,
            SharingStarted.WhileSubscribed(5000),
            null
        ).filterNotNull().collect(UnbindWxCollector(fragment))
    }

}
