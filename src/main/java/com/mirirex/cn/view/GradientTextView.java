/*
 * Paints TextView text with a linear gradient. The constructor reads the colours and direction
 * once from XML. onLayout rebuilds the paint's shader on every layout, so the gradient always
 * spans the view's current width or height.
 */
package com.mirirex.cn.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mirirex.cn.R;

/**
 * A TextView whose text is painted with a gradient from g_startColor to g_endColor;
 * g_orientation 0 = left to right, 1 = top to bottom. An unset colour is the view's own text colour.
 */
public class GradientTextView extends AppCompatTextView {
    private int startColor;
    private int endColor;
    private int orientation = 0;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ORing in 0xFF000000 makes the colour fully opaque, e.g. 0x80FF0000 becomes 0xFFFF0000.
        // Both ends start as this colour, so an attribute left unset gives that end the plain text
        // colour.
        startColor = endColor = getCurrentTextColor() | 0xFF000000;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            startColor = a.getColor(R.styleable.GradientTextView_g_startColor, startColor);
            endColor = a.getColor(R.styleable.GradientTextView_g_endColor, endColor);
            // onLayout treats any value other than 0 as vertical.
            orientation = a.getInt(R.styleable.GradientTextView_g_orientation, 0);
            a.recycle();
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Orientation 0 runs from (0,0) to (width,0), so with width 300, x=0 gets startColor and
        // x=300 gets endColor. CLAMP holds the end colours beyond that range.
        float x1 = orientation == 0 ? getWidth() : 0;
        float y1 = orientation == 0 ? 0 : getHeight();
        // The shader replaces the text colour when drawing, and the colour fields are read only
        // from XML, so a later setTextColor does not change the gradient.
        getPaint().setShader(new LinearGradient(0, 0, x1, y1, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
