/*
 * Collects signal info from a flow, stores it on the dialog and fills the enhance-mode tips by the
 * current user's SVIP status. SVIP users have the VIP prompts hidden and see their monthly
 * remaining count or the per-use cost, while everyone else sees the per-use cost and the monthly
 * SVIP allowance.
 */
package com.mirirex.cn.dialog

import android.view.View
import com.mirirex.cn.bean.SignalInfoBean
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import kotlinx.coroutines.flow.FlowCollector

class SignalInfoCollector(private val dialog: SendSignalDialog) : FlowCollector<SignalInfoBean?> {
    /**
     * Null emissions are ignored, so the previous signalInfo and views stay as they were.
     */
    override suspend fun emit(value: SignalInfoBean?) {
        if (value != null) {
            dialog.signalInfo = value

            // 判断是否是svip
            val accountManager = CurrentUserPreferences.getUserInfo()
            val hasSvip = accountManager?.svip

            // Only svip equal to 1 counts as SVIP; a missing user or any other value takes the
            // non-SVIP branch.
            if (accountManager != null && hasSvip != null && hasSvip == 1) {
                // 隐藏非svip图标
                dialog.binding?.vipOpenEnhanceMode?.visibility = View.GONE
                dialog.binding?.svipEnhanceTips?.visibility = View.GONE

                // 展示svip剩余次数，次数用完时展示单次消耗
                if (dialog.signalInfo?.enhanceLeftPerMonth!! <= 0) {
                    dialog.binding?.noVipTips?.text = dialog.signalInfo?.enhanceCastCount.toString() + "巴达果/次"
                } else {
                    val svipLeftPerMonth = "本月SVIP剩余次数：" + dialog.signalInfo?.enhanceLeftPerMonth.toString() + "次"
                    dialog.binding?.noVipTips?.text = svipLeftPerMonth
                }

            } else {
                // 显示非svip图标
                dialog.binding?.vipOpenEnhanceMode?.visibility = View.VISIBLE

                // 展示普通用户单次消耗
                val noVipTips = dialog.signalInfo?.enhanceCastCount.toString() + "巴达果/次,"
                dialog.binding?.noVipTips?.text = noVipTips

                // 展示开通svip免费次数
                val svipTips = "开通SVIP每月赠送" + dialog.signalInfo?.enhanceSettingCount.toString() + "次"
                dialog.binding?.svipEnhanceTips?.text = svipTips
            }
        }

    }
}
