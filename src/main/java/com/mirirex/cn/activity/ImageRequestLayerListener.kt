/*
 * Coil image-request listener that switches the target ImageView to a hardware layer only after a
 * request succeeds. The cancel, error and start callbacks take no action.
 */
package com.mirirex.cn.activity

import android.view.View
import android.widget.ImageView
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult

class ImageRequestLayerListener(private val imageView: ImageView) : ImageRequest.Listener {
    override fun onCancel(request: ImageRequest) {
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
    }

    override fun onStart(request: ImageRequest) {
    }

    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // Passing null keeps the default paint for the layer.
        imageView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }
}
