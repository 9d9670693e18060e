/*
 * Binds a list of image strings to grid rows inflated from uikit_item_note_image, loading each one
 * into iv_image with Coil. A null item is passed to load as it is.
 */
package com.hyphenate.easeui.feature.chat.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.hyphenate.easeui.R

/**
 * The pictures of a note, in a grid.
 */
class UIKitNoteImageAdapter : BaseQuickAdapter<String, QuickViewHolder>() {
    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        holder.getView<ImageView>(R.id.iv_image).load(item)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.uikit_item_note_image, parent)
    }
}
