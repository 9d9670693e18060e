/*
 * Handles a failed unlock by showing the exception's description as a toast.
 */
package com.mirirex.cn.activity

import androidx.fragment.app.FragmentActivity
import com.mirirex.cn.dialog.PurchaseBDGDialog
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

/**
 * 解锁失败 操作
 */
internal class ReceivedBoxUnlockError(private val activity: ReceivedBoxAnonymousMessageActivity) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: HyphenateException){
        ToastUtils.showToast(e.description)
        // Error code 30003 also opens the BDG purchase dialog on top of the toast; other codes
        // only get the toast.
        if (e.errorCode==30003){//弹出购买BDG弹窗
            PurchaseBDGDialog.Builder(activity as FragmentActivity).show()
        }
    }
}
