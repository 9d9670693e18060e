/*
 * A ClickableSpan whose onClick does nothing when the span is tapped.
 */
package com.mirirex.cn.view;

import android.text.style.ClickableSpan;
import android.view.View;

public class SquareClickableSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {

    }
}
