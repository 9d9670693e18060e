/*
 * Shows each string item as an image in a zoomable PhotoView, loaded by Coil each time the row is
 * bound.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.mirirex.cn.R
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.github.chrisbanes.photoview.PhotoView

class ImagePreviewAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        // PhotoView is an ImageView, so it can be Coil's target directly. The request is enqueued,
        // not awaited, so the image appears some time after bind returns.
        var imageView: ImageView = holder.getView<PhotoView>(R.id.iv_image)
        Coil.imageLoader(imageView.context)
            .enqueue(ImageRequest.Builder(imageView.context).data(item!!).target(imageView).build())
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        return QuickViewHolder(R.layout.image_preview_item, parent)
    }

}
