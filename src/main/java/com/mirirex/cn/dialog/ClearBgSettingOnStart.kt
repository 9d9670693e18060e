package com.mirirex.cn.dialog

import kotlinx.coroutines.flow.FlowCollector

/**
 *  清除背景设置
 */
internal suspend fun ShareBoxAnswerDialogFragment.clearBgSettingOnStart(collector: FlowCollector<Boolean>) {

}
