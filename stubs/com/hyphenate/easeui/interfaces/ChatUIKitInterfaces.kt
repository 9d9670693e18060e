// Stand-in for the chat UIKit library (com.hyphenate.easeui): the listener interfaces in com.hyphenate.easeui.interfaces.
package com.hyphenate.easeui.interfaces

import android.view.MotionEvent
import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View?, position: Int)
}

interface OnItemLongClickListener {
    fun onItemLongClick(view: View?, position: Int): Boolean
}

interface OnRecyclerViewTouchListener {
    fun onTouch(v: View?, event: MotionEvent?): Boolean
}

interface OnVoiceRecorderClickListener {
    fun onClick(filePath: String?, length: Int)
}

interface UrlPreviewStatusCallback
