package com.hyphenate.easeui.common.extensions

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import coil.load
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import kotlinx.coroutines.CoroutineScope

/**
 * The scope of the lifecycle the view is shown in, or the main scope before it is attached.
 */
fun View.getLifecycleScope(): CoroutineScope =
    findViewTreeLifecycleOwner()?.lifecycleScope ?: context.mainScope()

/**
 * Shows the picture of an image message: its thumbnail when it has one, else the picture itself
 * (a remote url or, for a message still sending, the local file).
 */
fun ImageView.loadImageFromCustomerMessage(message: CustomChatMessage?) {
    message ?: return
    load(message.thumbnailUrl.ifEmpty { message.url })
}
