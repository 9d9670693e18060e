/*
 * An adapter that passes each onStartCompress call, with its context, source uris and callback,
 * unchanged to the one ImageFileCompressEngineV2 held by the shared object. The results reach the
 * selector through that callback.
 */
package com.mirirex.cn.utils

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

/**
 * The picture selector's compress engine: one shared instance, compressing with Luban through
 * ImageFileCompressEngineV2.
 */
class ImageCompressEngine private constructor() : CompressFileEngine {
    private val engine = ImageFileCompressEngineV2()

    override fun onStartCompress(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener?
    ) {
        engine.onStartCompress(context, source, call)
    }

    companion object {
        /**
         * by lazy is synchronized by default, so instance and getInstance() return the same object
         * on every thread.
         */
        private val shared by lazy { ImageCompressEngine() }

        @get:JvmName("instance")
        val instance: ImageCompressEngine
            get() = shared

        @JvmStatic
        fun getInstance(): ImageCompressEngine = shared
    }
}
