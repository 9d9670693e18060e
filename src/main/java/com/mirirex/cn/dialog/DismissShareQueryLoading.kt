/*
 * Hides the fragment's loading indicator by calling its dismissLoading.
 */
package com.mirirex.cn.dialog

fun dismissShareQueryLoading(fragment: BoxShareChannelSelectDialogFragment) {
    fragment.dismissLoading()
}
