/*
 * Hides the owner's loading indicator when the background save finishes.
 */
package com.mirirex.cn.dialog

suspend fun saveBgInfoOnCompletion(owner: ShareBoxAnswerDialogFragment) {
    owner.dismissLoading()
}
