/*
 * Declares one no-argument callback, showProfileEditor, that implementing classes supply.
 */
package com.mirirex.cn.activity

interface OnShowProfileEditorListener {
    fun showProfileEditor()
}
