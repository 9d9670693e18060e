/*
 * Hides the loading indicator when the clear-background flow fails with any throwable.
 */
package com.mirirex.cn.dialog

import kotlinx.coroutines.flow.FlowCollector

/**
 *  清除背景设置
 */
internal suspend fun ShareBoxAnswerDialogFragment.clearBgSettingOnCatch(collector: FlowCollector<Boolean>
                , e: Throwable) {
    dismissLoading()
}
