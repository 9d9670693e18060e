package com.mirirex.cn.base

import android.app.Activity

/**
 * Receiver form of toastCenter(activity, text), as callers write it.
 */
fun Activity?.toastCenter(text: String) = toastCenter(this, text)
