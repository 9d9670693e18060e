/*
 * UMShareListener that reacts only to errors by showing the error message as a toast. Its start,
 * result and cancel callbacks do nothing.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.utils.ToastUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareToWxListener : UMShareListener {
    override fun onStart(platform: SHARE_MEDIA?) {
    }

    override fun onResult(platform: SHARE_MEDIA?) {
    }

    override fun onError(platform: SHARE_MEDIA?, error: Throwable?) {
        ToastUtils.showToast(error?.message)
    }

    override fun onCancel(platform: SHARE_MEDIA?) {
    }

}
