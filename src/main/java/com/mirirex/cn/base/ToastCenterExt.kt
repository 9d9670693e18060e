package com.mirirex.cn.base

import android.app.Activity

fun Activity.toastCenter(text: String) = toastCenter(this, text)
