/*
 * Hides the fragment's publish button and removes it from the layout.
 */
package com.mirirex.cn.fragments

import android.view.View

suspend fun SquareFragment.hidePublishButton() {
    binding.btnPublish.visibility = View.GONE
}
