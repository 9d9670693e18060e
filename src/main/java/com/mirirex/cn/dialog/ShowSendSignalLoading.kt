/*
 * Shows the dialog's loading indicator by calling showLoading with true.
 */
package com.mirirex.cn.dialog

fun SendSignalDialog.showSendSignalLoading() {
    // 展示Loading
    showLoading(true)
}
