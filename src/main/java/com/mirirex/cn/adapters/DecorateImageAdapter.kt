/*
 * Shows a fixed list of drawable resource IDs as images in a RecyclerView, one row per ID, each
 * inflated from item_decorate_image. The list is set at construction and never changed here, so
 * the count and images follow it directly.
 */
package com.mirirex.cn.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.mirirex.cn.R

class DecorateImageAdapter(private val imageResIds: List<Int>) : RecyclerView.Adapter<DecorateImageAdapter.ImageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_decorate_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The position indexes imageResIds directly, and getItemCount returns its size, so every
        // bound position stays in range.
        holder.imageView.setImageResource(imageResIds[position])
    }

    override fun getItemCount(): Int = imageResIds.size

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.requireViewById<ImageView>(R.id.iv_decorate_image)
    }
}
