// Stand-in for the chat UIKit library (com.hyphenate.easeui): ValueCallbackImpl, lambdas as an EMValueCallBack.
package com.hyphenate.easeui.common.impl

import com.hyphenate.EMValueCallBack

class ValueCallbackImpl<T>(
    private val onSuccess: (value: T) -> Unit,
    private val onError: (error: Int, errorMsg: String?) -> Unit
) : EMValueCallBack<T> {
    override fun onSuccess(value: T) = onSuccess.invoke(value)

    override fun onError(error: Int, errorMsg: String?) = onError.invoke(error, errorMsg)
}
