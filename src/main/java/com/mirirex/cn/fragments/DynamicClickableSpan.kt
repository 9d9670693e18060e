/*
 * A clickable text span that opens the details screen for one dynamic item from the square
 * fragment. It keeps the default link styling from super but drops the underline.
 */
package com.mirirex.cn.fragments

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.mirirex.cn.activity.DynamicDetailsActivity
import com.mirirex.cn.base.DynamicDataBean

class DynamicClickableSpan(
    private val fragment: SquareFragment,
    private val bean: DynamicDataBean
) : ClickableSpan() {
    override fun onClick(widget: View) {
        DynamicDetailsActivity.startDynamicDetailsActivity(
            fragment.requireContext(),
            bean,
            false,
            0
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // This is set after super so it overrides the underline that the default styling turns on.
        ds.isUnderlineText = false
    }

}
