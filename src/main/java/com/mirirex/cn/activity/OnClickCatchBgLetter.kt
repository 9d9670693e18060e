/*
 * Reports a HyphenateException from the letter-background flow by showing its description as a
 * toast, leaving the BoxLetterBgBean collector untouched.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.utils.ToastUtils
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.flow.FlowCollector

class OnClickCatch constructor() {
    suspend operator fun invoke(
        flowCollector: FlowCollector<BoxLetterBgBean>,
        e: HyphenateException
    ) {
        ToastUtils.showToast(e.description)
    }
}
