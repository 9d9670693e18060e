/*
 * Clickable span styled by IntroduceClickSpan whose onClick is empty, so tapping its text does
 * nothing.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.view.View
import com.mirirex.cn.view.IntroduceClickSpan

class VipEmailLabelSpan(context: Context, color: Int) :
    IntroduceClickSpan(context, color) {
    override fun onClick(widget: View) {

    }

}
