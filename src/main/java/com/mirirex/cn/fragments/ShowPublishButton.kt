/*
 * Makes the fragment's publish button visible again, undoing hidePublishButton.
 */
package com.mirirex.cn.fragments

import android.view.View

suspend fun SquareFragment.showPublishButton() {
    binding.btnPublish.visibility = View.VISIBLE
}
