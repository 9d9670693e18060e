/*
 * Loads images into ImageViews for the picture-selector library by building Coil ImageRequests and
 * enqueuing them on the loader that Coil.imageLoader returns for the context. Each load first runs
 * ActivityCompatHelper.assertValidRequest on the context and silently returns if it fails.
 * getInstance hands out a lazily created shared instance. Album covers and grid thumbnails are
 * center-cropped, fixed-size decodes with a placeholder, while pauseRequests and resumeRequests do
 * nothing.
 */
package com.mirirex.cn.utils

import android.content.Context
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

class ImageEngineImp : ImageEngine {

    companion object {
        private const val TAG = "ImageEngineImp"
        private var instance: ImageEngineImp? = null

        /**
         * Checks for null again inside the lock, so a thread that waited on the lock reuses the
         * instance made by the thread ahead of it.
         */
        fun getInstance(): ImageEngineImp {
            if (instance == null) {
                synchronized(ImageEngineImp::class.java) {
                    if (instance == null) {
                        instance = ImageEngineImp()
                    }
                }
            }
            return instance!!
        }
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        val request = coil.request.ImageRequest.Builder(context)
            .data(url)
            .target(imageView)
            .build()
        Coil.imageLoader(context).enqueue(request)
    }

    override fun loadImage(
        context: Context?,
        imageView: ImageView?,
        url: String?,
        maxWidth: Int,
        maxHeight: Int
    ) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        context?.let {
            val request = coil.request.ImageRequest.Builder(it).apply {
                // A size is set only when both bounds are positive, so a call such as 0 x 300
                // enqueues the request with no explicit size.
                if (maxWidth > 0 && maxHeight > 0) size(maxWidth, maxHeight)
                // With a null imageView, neither data nor target is set, yet the request is still
                // built and enqueued.
                if (imageView != null) data(url).target(imageView)
            }.build()
            Coil.imageLoader(it).enqueue(request)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Decodes at 180 x 180 and then rounds the corners by 8 pixels, showing the library
        // placeholder until the load finishes.
        val request = coil.request.ImageRequest.Builder(context)
            .data(url)
            .transformations(RoundedCornersTransformation(8f))
            .size(180, 180)
            .placeholder(R.drawable.ps_image_placeholder)
            .target(imageView)
            .build()
        Coil.imageLoader(context).enqueue(request)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val request = coil.request.ImageRequest.Builder(context)
            .data(url)
            .size(270, 270)
            .placeholder(R.drawable.ps_image_placeholder)
            .target(imageView)
            .build()
        Coil.imageLoader(context).enqueue(request)
    }

    /**
     * Left empty, so requests already enqueued with Coil keep running when the picker asks to
     * pause.
     */
    override fun pauseRequests(context: Context?) {
    }

    override fun resumeRequests(context: Context?) {
    }
}
