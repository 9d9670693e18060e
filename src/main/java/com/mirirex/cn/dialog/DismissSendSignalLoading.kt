/*
 * Hides the send-signal dialog's loading indicator by calling dismissLoading.
 */
package com.mirirex.cn.dialog

fun SendSignalDialog.dismissSendSignalLoading() {
    // 关闭loading
    dismissLoading()
}
