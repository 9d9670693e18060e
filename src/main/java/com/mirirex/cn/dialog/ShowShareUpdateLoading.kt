/*
 * Shows the fragment's loading indicator by calling showLoading with true.
 */
package com.mirirex.cn.dialog

fun showShareUpdateLoading(fragment: BoxShareChannelSelectDialogFragment) {
    fragment.showLoading(true)
}
