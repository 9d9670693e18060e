/*
 * Shows the owner's loading indicator when the background save starts.
 */
package com.mirirex.cn.dialog

suspend fun saveBgInfoOnStart(owner: ShareBoxAnswerDialogFragment) {
    owner.showLoading(true)
}
