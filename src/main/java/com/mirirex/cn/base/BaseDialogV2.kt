/*
 * Base for dialogs whose transparent window fills the screen. Subclasses set their own content,
 * and the window settings below are applied when the dialog is first created.
 */
package com.mirirex.cn.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Like BaseDialog, but the window resizes for the soft keyboard, for dialogs with input fields.
 */
open class BaseDialogV2(context: Context) :
    Dialog(context, android.R.style.Theme_Translucent_NoTitleBar) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // With adjust-resize the window shrinks above the keyboard, so content laid out at the
        // bottom stays visible while typing.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
