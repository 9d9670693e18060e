/*
 * Hides the fragment's loading indicator when log-out fails with any throwable.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.onLogOutError(fragment: ProfileEditorFragment,e: Throwable) {
    fragment.dismissLoading()
}
