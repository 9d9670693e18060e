/*
 * Glide RequestOptions for the screens' image loads. DiskCacheStrategy.ALL keeps both the
 * downloaded original and the transformed result on disk.
 */
package com.mirirex.cn.utils

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Glide request options shared by the screens.
 */
object OptionsUtils {
    @get:JvmName("headerOptions")
    val headerOptions: RequestOptions = RequestOptions()
        .circleCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    @get:JvmName("bgImageOptions")
    val bgImageOptions: RequestOptions = RequestOptions()
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    @JvmStatic
    fun getHeaderOptions(): RequestOptions = headerOptions

    /**
     * Builds a new object on each call, though its settings match the shared bgImageOptions.
     */
    @JvmStatic
    fun getBoxSetBgOptions(): RequestOptions = RequestOptions()
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)

    @JvmStatic
    fun getImageOptions(): RequestOptions = RequestOptions()
        .fitCenter()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
}
