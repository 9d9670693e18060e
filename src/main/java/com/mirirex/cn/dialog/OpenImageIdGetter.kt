/*
 * Tells the open-image library that every source image, at any position, sits in the view with id
 * iv_image.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.R
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet

class OpenImageIdGetter : SourceImageViewIdGet<OpenImageUrl?> {
    override fun getImageViewId(sourceImage: OpenImageUrl?, position: Int): Int {
        return R.id.iv_image
    }
}
