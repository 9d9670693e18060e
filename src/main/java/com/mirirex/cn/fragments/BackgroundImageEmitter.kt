/*
 * Receives background results from a flow and hands each non-null bean to BackgroundImageUpdate,
 * launched on the fragment's lifecycle scope on the main dispatcher.
 */
package com.mirirex.cn.fragments

import androidx.lifecycle.lifecycleScope

import com.mirirex.cn.base.BackgroundUrlDataBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class BackgroundImageEmitter(private val fragment: PersonalNewFragment) : FlowCollector<BackgroundUrlDataBean?> {
    override suspend fun emit(bean: BackgroundUrlDataBean?) {
        // Null emissions are skipped, with no update and no toast.
        bean?.let {
            fragment.lifecycleScope.launch(Dispatchers.Main, block = BackgroundImageUpdate(fragment, it))
        }
    }
}
