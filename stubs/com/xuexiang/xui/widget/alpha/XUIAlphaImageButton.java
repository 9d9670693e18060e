// Stand-in for XUI (com.xuexiang.xui): XUIAlphaImageButton, an image button that dims while pressed.
package com.xuexiang.xui.widget.alpha;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public class XUIAlphaImageButton extends AppCompatImageButton {

    public XUIAlphaImageButton(Context context) {
        super(context);
    }

    public XUIAlphaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XUIAlphaImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Fixed 0.5 here; XUI takes its pressed and disabled alphas from attributes.
        setAlpha(pressed && isEnabled() ? 0.5f : 1f);
    }
}
