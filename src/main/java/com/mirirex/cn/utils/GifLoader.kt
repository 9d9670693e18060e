package com.mirirex.cn.utils

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Plays an animated GIF from a url in an ImageView.
 */
class GifLoader {
    fun loadGif(url: String, imageView: ImageView) {
        Glide.with(imageView).asGif().load(url).into(imageView)
    }
}
