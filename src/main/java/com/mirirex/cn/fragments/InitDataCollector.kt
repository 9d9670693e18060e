/*
 * Stores each UserUpdateInfo emitted by the init-data flow in the fragment's mUserUpdateInfo. A
 * later emission replaces the earlier value.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.UserUpdateInfo

import kotlinx.coroutines.flow.FlowCollector

private class InitDataCollector(
    private val fragment: ProfileEditor2Fragment
) : FlowCollector<UserUpdateInfo> {
    override suspend fun emit(value: UserUpdateInfo) {
        fragment.mUserUpdateInfo = value
    }
}
