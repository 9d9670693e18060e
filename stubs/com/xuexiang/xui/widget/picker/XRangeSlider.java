// Stand-in for XUI (com.xuexiang.xui): XRangeSlider, a slider with a min and a max thumb.
package com.xuexiang.xui.widget.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class XRangeSlider extends View {

    public interface OnRangeSliderListener {
        void onMaxChanged(XRangeSlider slider, int maxValue);

        void onMinChanged(XRangeSlider slider, int minValue);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeSliderListener mListener;
    private int mMin = 0;
    private int mMax = 100;
    private int mSelectedMin = 0;
    private int mSelectedMax = 100;
    private boolean mDraggingMin;

    public XRangeSlider(Context context) {
        super(context);
    }

    public XRangeSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XRangeSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRangeSliderListener(OnRangeSliderListener listener) {
        mListener = listener;
    }

    public void setMax(int max) {
        mMax = max;
        mSelectedMax = Math.min(mSelectedMax, max);
        invalidate();
    }

    public void setMin(int min) {
        mMin = min;
        mSelectedMin = Math.max(mSelectedMin, min);
        invalidate();
    }

    private float radius() {
        return getHeight() / 2f;
    }

    private float xOf(int value) {
        float r = radius();
        return r + (getWidth() - 2 * r) * (value - mMin) / (float) (mMax - mMin);
    }

    private int valueOf(float x) {
        float r = radius();
        float f = (x - r) / Math.max(1f, getWidth() - 2 * r);
        return Math.round(mMin + Math.max(0f, Math.min(1f, f)) * (mMax - mMin));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Colors, stroke width and thumb size are fixed here; XUI's slider takes them from layout
        // attributes.
        float cy = getHeight() / 2f;
        mPaint.setColor(Color.LTGRAY);
        mPaint.setStrokeWidth(4);
        canvas.drawLine(xOf(mMin), cy, xOf(mMax), cy, mPaint);
        mPaint.setColor(Color.DKGRAY);
        canvas.drawLine(xOf(mSelectedMin), cy, xOf(mSelectedMax), cy, mPaint);
        canvas.drawCircle(xOf(mSelectedMin), cy, radius() * 0.8f, mPaint);
        canvas.drawCircle(xOf(mSelectedMax), cy, radius() * 0.8f, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int value = valueOf(event.getX());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDraggingMin = Math.abs(value - mSelectedMin) < Math.abs(value - mSelectedMax);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            if (mDraggingMin) {
                int v = Math.min(value, mSelectedMax);
                if (v != mSelectedMin) {
                    mSelectedMin = v;
                    if (mListener != null) mListener.onMinChanged(this, v);
                }
            } else {
                int v = Math.max(value, mSelectedMin);
                if (v != mSelectedMax) {
                    mSelectedMax = v;
                    if (mListener != null) mListener.onMaxChanged(this, v);
                }
            }
            invalidate();
        }
        return true;
    }
}
