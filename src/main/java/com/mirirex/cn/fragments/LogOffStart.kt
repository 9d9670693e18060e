/*
 * Shows the fragment's loading indicator, passing false, when log-off begins.
 */
package com.mirirex.cn.fragments

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Boolean>.onLogOffStart(fragment: ProfileEditorFragment) {
    fragment.showLoading(false)
}
