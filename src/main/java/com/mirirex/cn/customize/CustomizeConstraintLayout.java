/*
 * Subclass of ConstraintLayout that adds no behaviour. Each of its four constructors passes its
 * arguments unchanged to the matching super constructor, so the view can be built in code or
 * inflated from XML, with or without a default style attribute or resource.
 */
package com.mirirex.cn.customize;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CustomizeConstraintLayout extends ConstraintLayout {

    public CustomizeConstraintLayout(Context context) {
        super(context);
    }

    public CustomizeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomizeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomizeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
