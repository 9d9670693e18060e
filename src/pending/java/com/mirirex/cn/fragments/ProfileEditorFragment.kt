package com.mirirex.cn.fragments

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

class ProfileEditorFragment {

    private suspend fun unbind(){

        // The resulting StateFlow never completes, so collect keeps this function suspended until
        // its scope is cancelled.
        model.unbindWx()
            .onStart { showLoading(false) }
            .onCompletion { dismissLoading() }
            .catchChatException {
                // onCompletion sits upstream of this catch, so the loading dialog is dismissed on
                // failure as well as success.
                ToastUtils.showToast(it.description)
            }
            .stateIn(
                lifecycleScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = null
            )
            .collect {
                // The state flow replays its null initial value before the request finishes
                if (it == null) return@collect
                ToastUtils.showToast("解绑成功")
                var user =  EaseChatHelper.getInstance().currentUser
                user?.wx = 0
                // A null currentUser throws here; the safe call above only skips the assignment.
                EaseChatHelper.getInstance().appUser = user!!
                binding?.editWxValue?.text = "去绑定"
                binding?.editWxValue?.setTextColor(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.colorAccent))

            }
    }
}
