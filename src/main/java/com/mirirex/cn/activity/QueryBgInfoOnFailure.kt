/*
 * It shows a toast with the HyphenateException's description text.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException

private suspend fun queryBgInfoOnFailure(e: HyphenateException) = ToastUtils.showToast(e.description)
