/*
 * Stores each emitted UserUpdateInfo on the fragment and shows its header update count in the
 * avatar counter.
 */
package com.mirirex.cn.fragments

import com.mirirex.cn.bean.UserUpdateInfo
import com.mirirex.cn.databinding.FragmentProfileEditorBinding
import kotlinx.coroutines.flow.FlowCollector

internal class UserUpdateInfoCollector(private val fragment: ProfileEditorFragment) :
    FlowCollector<UserUpdateInfo> {
    override suspend fun emit(value: UserUpdateInfo) {
        fragment.mUserUpdateInfo = value
        // The cast needs a non-null binding; a null one throws here.
        val editorFragmentBinding = fragment.binding as FragmentProfileEditorBinding
        editorFragmentBinding.tvAvatarChangeNum.text = fragment.mUserUpdateInfo.headerUpdateNum.toString()
    }
}
