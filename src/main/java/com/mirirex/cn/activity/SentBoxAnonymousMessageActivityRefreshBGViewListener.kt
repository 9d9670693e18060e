/*
 * Coil listener that switches the given ImageView to a hardware layer after a successful image
 * load; other request events do nothing.
 */
package com.mirirex.cn.activity

import android.view.View
import android.widget.ImageView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class SentBoxAnonymousMessageActivityRefreshBGViewListener(private val imgHead: ImageView) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {

    }

    override fun onCancel(request: ImageRequest) {

    }

    override fun onError(request: ImageRequest, result: ErrorResult) {

    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // Failed or cancelled loads leave the layer type unchanged.
        imgHead.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }
}
