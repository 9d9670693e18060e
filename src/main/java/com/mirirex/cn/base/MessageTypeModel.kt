/*
 * Holds one selectable message type, with an id, a name and image URLs for the normal and selected
 * states, and binds it to an item view that has an image and a label. initView must run first: it
 * stores the view and context and loads the normal image with Coil. setOnClickListener and
 * setSelectType dereference that stored state with !!, so calling them before initView throws.
 * setSelectType switches the image and label colour depending on whether the given name matches,
 * and setDisabled hides the content and blocks later click listeners.
 */
package com.mirirex.cn.base

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import coil.load
import coil.request.CachePolicy

import com.mirirex.cn.R

class MessageTypeModel {
    private var itemView: View? = null
    private var imageView: AppCompatImageView? = null
    private var textView: TextView? = null
    private var context: Context? = null
    private var typeName: String?
    private var normalImg: String?
    private var selectedImg: String?
    private var id: Int?

    private var enabled: Boolean? = true

    constructor(id: Int?, typeName: String?, normalImg: String?, selectedImg: String?) {
        this.id = id
        this.typeName = typeName
        this.normalImg = normalImg
        this.selectedImg = selectedImg
    }

    /**
     * The image is loaded with disk caching enabled; a missing image or text view is skipped
     * without error.
     */
    fun initView(view: View, context: Context?) {
        this.context = context
        this.itemView = view
        this.imageView = view.findViewById(R.id.send_frame_kind_item_image) as AppCompatImageView?
        this.textView = view.findViewById(R.id.send_frame_kind_item_text) as TextView?
        imageView?.apply {
            load(normalImg) {
                diskCachePolicy(CachePolicy.ENABLED)
            }
        }
        textView?.apply {
            text = typeName
        }
    }


    /**
     * Alpha 0 hides the content but keeps its layout space and the item view itself; a listener
     * attached earlier stays active, and only later setOnClickListener calls are ignored.
     */
    fun setDisabled() {
        imageView?.apply {
            alpha = 0f
        }
        textView?.apply {
            alpha = 0f
        }
        enabled = false
    }


    fun setOnClickListener(listener: View.OnClickListener?) {
        if (enabled == true) {
            itemView!!.setOnClickListener(listener)
        }
    }

    /**
     * Matching is by exact name string, so a null or different name gives the normal image and the
     * gray3 label.
     */
    fun setSelectType(selectType: String) {
        imageView?.apply {
            load(if (selectType == typeName) selectedImg else normalImg) {
                crossfade(true)
                networkCachePolicy(CachePolicy.ENABLED)
            }
        }
        textView!!.setTextColor(context!!.resources.getColor(if (selectType == typeName) R.color.blue1 else R.color.gray3))

    }

    fun getTypeName(): String? {
        return typeName
    }

    fun getTopicId(): Int? {
        return id
    }

    fun getItemView(): View? {
        return itemView
    }

}
