/*
 * Shows the fragment's loading indicator, passing false, when log-out begins.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.onLogOutStart(fragment: ProfileEditorFragment) {
    fragment.showLoading(false)
}
