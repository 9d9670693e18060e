/*
 * Share callback that ignores start, result and cancel, and reports only errors, as a toast of the
 * throwable's message.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.utils.ToastUtils
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA

class SaveToShareListener : UMShareListener {
    override fun onStart(share_media: SHARE_MEDIA?) {}
    override fun onResult(share_media: SHARE_MEDIA?) {}

    override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
        // A null throwable passes a null message to the toast.
        ToastUtils.showToast(throwable?.message)
    }

    override fun onCancel(share_media: SHARE_MEDIA?) {}
}
