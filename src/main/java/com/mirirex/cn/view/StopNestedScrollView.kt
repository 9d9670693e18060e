/*
 * Subclass of NestedScrollView that calls the one registered StopNestedScrollViewListener each
 * time a nested scroll it parents ends, after NestedScrollView's own stop handling. Nothing is
 * called while no listener is set.
 */
package com.mirirex.cn.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import com.mirirex.cn.face.InterFace

class StopNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var listener: InterFace.StopNestedScrollViewListener? = null

    fun setListener(stopNestedScrollViewListener: InterFace.StopNestedScrollViewListener) {
        this.listener = stopNestedScrollViewListener
    }

    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
        listener?.onScrollStopped()
    }
}
