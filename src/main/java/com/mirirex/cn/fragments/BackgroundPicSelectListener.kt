/*
 * Picture-picker result callback whose onResult and onCancel both return without acting on the
 * picked media.
 */
package com.mirirex.cn.fragments

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class BackgroundPicSelectListener : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
    }

    override fun onCancel() {
        //取消回调
    }

}
