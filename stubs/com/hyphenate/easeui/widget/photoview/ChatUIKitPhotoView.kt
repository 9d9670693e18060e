// Stand-in for the chat UIKit library (com.hyphenate.easeui): ChatUIKitPhotoView, the image view of the picture viewer.
package com.hyphenate.easeui.widget.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class ChatUIKitPhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
