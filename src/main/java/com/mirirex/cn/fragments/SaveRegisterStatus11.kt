package com.mirirex.cn.fragments

import androidx.lifecycle.lifecycleScope

import com.mirirex.cn.db.HxIsRegisterStatusDB
import com.mirirex.cn.helper.EaseChatHelper

import kotlinx.coroutines.launch

/**
 * 保存当前用户的注册状态记录
 */
fun ConversationFragment.saveRegisterStatus11() {
    lifecycleScope.launch {
        // Keyed by the current user's id and run on the fragment's lifecycle scope.
        HxIsRegisterStatusDB(EaseChatHelper.getInstance().currentUser?.id.toString()).save()
    }
}
