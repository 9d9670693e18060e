/*
 * Declares one no-argument callback, showFasterLogin, that implementing classes supply.
 */
package com.mirirex.cn.activity

interface OnShowFasterLoginListener {
    fun showFasterLogin()
}
