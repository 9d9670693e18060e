/*
 * Receives follow-info values from a flow and passes each non-null one to the fragment's
 * refreshFollowView; null values are dropped.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.BoxFollowInfoBean
import kotlinx.coroutines.flow.FlowCollector

internal class BoxFollowInfoCollector(private val boxShareFragment: BoxShareFragment) :
    FlowCollector<BoxFollowInfoBean?> {
    override suspend fun emit(value: BoxFollowInfoBean?) {
        if (null != value) {
            boxShareFragment.refreshFollowView(value)
        }
    }
}
