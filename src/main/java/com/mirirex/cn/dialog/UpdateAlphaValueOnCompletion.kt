/*
 * Hides the owner's loading indicator when the opacity update finishes.
 */
package com.mirirex.cn.dialog

suspend fun updateAlphaValueOnCompletion(owner: ShareBoxAnswerDialogFragment) {
    owner.dismissLoading()
}
