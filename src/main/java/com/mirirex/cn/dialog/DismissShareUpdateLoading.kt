/*
 * Hides the fragment's loading indicator by calling its dismissLoading.
 */
package com.mirirex.cn.dialog

fun dismissShareUpdateLoading(fragment: BoxShareChannelSelectDialogFragment) {
    fragment.dismissLoading()
}
