/*
 * Draws a horizontal track with two draggable thumbs that select an integer sub-range of
 * [minValue, maxValue], and reports changes to a listener. onDraw maps each selected value to an x
 * position with getThumbX, and onTouchEvent does the reverse with getValueFromX. A press sets one
 * of the pressed flags. Later move events read that flag to decide which value to update, and
 * onDraw reads it to pick the radius; release or cancel clears both flags. During dragging the
 * selected minimum is kept at or below the selected maximum.
 */
package com.mirirex.cn.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.mirirex.cn.R;

/**
 * 双滑动进度控件
 */
public class RangeSeekBar extends View {

    // 最小值和最大值
    private int minValue = 18; // 默认最小值
    private int maxValue = 50; // 默认最大值

    // 当前选中的最小值和最大值
    private int selectedMinValue = minValue; // 默认选中最小值
    /**
     * The selected values must stay within the range for the thumbs to land on the track.
     * setSelectedValues clamps them, but setRangeValues does not.
     */
    private int selectedMaxValue = maxValue; // 默认选中最大值

    // 进度条绘制相关
    private Paint paint;
    /**
     * The track is inset by this radius at both ends, so a thumb at either limit still fits inside
     * the padding.
     */
    private int thumbRadius = dpToPx(8); // 小圆球半径(px)
    private int thumbPressedRadius = dpToPx(8); // 按下时的小圆球半径(px)
    private int trackHeight = dpToPx(4); // 轨道高度(px)

    private Paint thumbPaint;
    private Paint borderPaint;
    private Paint borderTwoPaint;

    private Paint textPaint;

    // 触摸事件相关
    private boolean isMinThumbPressed = false;
    private boolean isMaxThumbPressed = false;

    // 是否可以滑动
    private boolean isCanScroll = false;

    // 监听器
    private OnRangeSeekBarChangeListener listener;

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 3 dp at density 1.5 is 4.5 px,
     * which becomes 5. The density comes from the top activity, not from the view's own context.
     */
    public static int dpToPx(float dp) {
        Context context = ActivityUtils.getTopActivity();
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    private void init(AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderTwoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(0);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Without an exact width the view asks for 10000 px, capped by an AT_MOST limit; height
     * defaults to 60 px in the same way. With AT_MOST 1080 the width is 1080, and with UNSPECIFIED
     * it is 10000.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = widthSize;
        int height;

        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(10000, widthSize);
            } else {
                width = 10000;
            }
        }

        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(60, heightSize);
            } else {
                height = 60;
            }
        } else {
            height = heightSize;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();

        // Centers the track vertically: a height of 60 and a track of 11 px give a top of 24.
        int trackTop = (height - trackHeight) / 2;

        int trackLeft = paddingLeft + thumbRadius;
        int trackRight = width - paddingRight - thumbRadius;

        // 绘制背景轨道
        paint.setColor(ContextCompat.getColor(getContext(), R.color.color_send_signal_8)); // 轨道颜色
        RectF rectF = new RectF(trackLeft, trackTop, trackRight, trackTop + trackHeight);
        Path path = new Path();
        //圆角
        path.addRoundRect(rectF, dpToPx(2), dpToPx(2), Path.Direction.CW);
        canvas.drawPath(path, paint);

        // 绘制选中区域
        int minX = getThumbX(selectedMinValue, trackLeft, trackRight);
        int maxX = getThumbX(selectedMaxValue, trackLeft, trackRight);

        paint.setColor(ContextCompat.getColor(getContext(), R.color.countdowned)); // 选中区域颜色
        // The selected span is a plain rectangle painted over the rounded background, running from
        // the min thumb's center to the max thumb's center.
        canvas.drawRect(minX, trackTop, maxX, trackTop + trackHeight, paint);

        // 绘制小圆球上方的数值
        textPaint.setColor(ContextCompat.getColor(getContext(), android.R.color.black)); // 文字颜色
        // Each label is centered on its thumb, with its baseline 20 px above the thumb's top edge.
        canvas.drawText(String.valueOf(selectedMinValue), minX, height / 2.0f - thumbRadius - 20, textPaint);
        canvas.drawText(String.valueOf(selectedMaxValue), maxX, height / 2.0f - thumbRadius - 20, textPaint);

        // 绘制小圆球
        thumbPaint.setColor(ContextCompat.getColor(getContext(), R.color.countdowned_content));
        // Each thumb is drawn three times at the same radius: a fill, then a 1 dp outline, then a
        // 5 dp stroke, each pass painting over the one before.
        canvas.drawCircle(minX, height / 2.0f, isMinThumbPressed ? thumbPressedRadius : thumbRadius, thumbPaint);
        canvas.drawCircle(maxX, height / 2.0f, isMaxThumbPressed ? thumbPressedRadius : thumbRadius, thumbPaint);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(1));
        borderPaint.setColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.countdowned));

        canvas.drawCircle(minX, height / 2.0f, isMinThumbPressed ? thumbPressedRadius : thumbRadius, borderPaint);
        canvas.drawCircle(maxX, height / 2.0f, isMaxThumbPressed ? thumbPressedRadius : thumbRadius, borderPaint);

        borderTwoPaint.setStyle(Paint.Style.STROKE);
        borderTwoPaint.setStrokeWidth(dpToPx(5));
        borderTwoPaint.setColor(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.transparent));

        canvas.drawCircle(minX, height / 2.0f, isMinThumbPressed ? thumbPressedRadius : thumbRadius, borderTwoPaint);
        canvas.drawCircle(maxX, height / 2.0f, isMaxThumbPressed ? thumbPressedRadius : thumbRadius, borderTwoPaint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar notifies the listener and returns false, so it receives no further events
        // from that gesture.
        if (!this.isEnabled()) {
            if (listener != null) {
                listener.onNoEnabled();
            }

            return false;
        }

        int x = (int) event.getX();
        int y = (int) event.getY();

        int width = getWidth();
        int height = getHeight();
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();

        int trackLeft = paddingLeft + thumbRadius;
        int trackRight = width - paddingRight - thumbRadius;

        switch (event.getAction()) {
            // DOWN consumes the gesture only when a thumb is hit; otherwise it falls through to
            // the default View handling.
            case MotionEvent.ACTION_DOWN:
                // 判断是否点击了小圆球
                int minX = getThumbX(selectedMinValue, trackLeft, trackRight);
                int maxX = getThumbX(selectedMaxValue, trackLeft, trackRight);
                int centerY = height / 2;

                // The min thumb is tested first. Where both thumbs coincide, a press grabs the min
                // thumb, which can then only be dragged left; at the range minimum the max thumb
                // is grabbed instead.
                if (isInThumbArea(x, y, minX, centerY) && selectedMaxValue > minValue) {
                    isMinThumbPressed = true;
                    return true;
                } else if (isInThumbArea(x, y, maxX, centerY)) {
                    isMaxThumbPressed = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isMinThumbPressed) {
                    // Dragging the min thumb past the max thumb pins it to the max value rather
                    // than swapping the thumbs.
                    selectedMinValue = getValueFromX(x, trackLeft, trackRight);
                    if (selectedMinValue > selectedMaxValue) {
                        selectedMinValue = selectedMaxValue;
                    }
                    invalidate();
                    // The listener fires on every move event while a thumb is held, even if the
                    // value did not change.
                    if (listener != null) {
                        listener.onRangeChanged(this, selectedMinValue, selectedMaxValue);
                    }
                    return true;
                } else if (isMaxThumbPressed) {
                    selectedMaxValue = getValueFromX(x, trackLeft, trackRight);
                    if (selectedMaxValue < selectedMinValue) {
                        selectedMaxValue = selectedMinValue;
                    }
                    invalidate();
                    if (listener != null) {
                        listener.onRangeChanged(this, selectedMinValue, selectedMaxValue);
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing both flags ends the drag and redraws the thumbs at their normal radius.
                isMinThumbPressed = false;
                isMaxThumbPressed = false;
                invalidate();
                return true;
        }

        return super.onTouchEvent(event);
    }

    // 判断是否在小圆球区域内
    private boolean isInThumbArea(int x, int y, int centerX, int centerY) {
        // Compares squared distances against the pressed radius squared, which avoids a square
        // root. With a radius of 22 px, a touch counts when dx² + dy² ≤ 484.
        int distance = (x - centerX) * (x - centerX) + (y - centerY) * (y - centerY);
        return distance <= thumbPressedRadius * thumbPressedRadius;
    }

    // 根据值计算小圆球x坐标
    private int getThumbX(int value, int trackLeft, int trackRight) {
        // Maps a value to a pixel linearly using integer math: with a track from 20 to 320 and a
        // range from 18 to 50, value 34 gives 20 + 300 × 16 / 32 = 170. It requires maxValue ≠
        // minValue, because the range width is a divisor.
        return trackLeft + ((trackRight - trackLeft) * (value - minValue)) / (maxValue - minValue);
    }

    // 根据x坐标计算值，并限制在最小值和最大值之间
    private int getValueFromX(int x, int trackLeft, int trackRight) {
        // Inverse of getThumbX, truncating toward zero and then clamping: x 170 gives 32 × 150 /
        // 300 + 18 = 34, and x 0 gives -2 + 18 = 16, which is clamped to 18.
        return Math.max(minValue, Math.min(maxValue, (maxValue - minValue) * (x - trackLeft) / (trackRight - trackLeft) + minValue));
    }

    // 设置监听器
    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener listener) {
        this.listener = listener;
    }

    // 设置最小值和最大值
    public void setRangeValues(int minValue, int maxValue) {
        // Only the bounds change here; selected values outside the new range stay as they are
        // until setSelectedValues clamps them.
        this.minValue = minValue;
        this.maxValue = maxValue;
        invalidate();
    }

    // 设置当前选中的最小值和最大值
    public void setSelectedValues(int selectedMinValue, int selectedMaxValue) {
        // Each value is clamped on its own, so the order of the pair is not enforced here.
        this.selectedMinValue = Math.max(minValue, Math.min(maxValue, selectedMinValue));
        this.selectedMaxValue = Math.max(minValue, Math.min(maxValue, selectedMaxValue));
        invalidate();
    }

    // 获取当前选中的最小值和最大值
    public int getSelectedMinValue() {
        return selectedMinValue;
    }

    public int getSelectedMaxValue() {
        return selectedMaxValue;
    }

    /**
     * onRangeChanged is called during thumb drags, and onNoEnabled for each touch event received
     * while the view is disabled.
     */
    public interface OnRangeSeekBarChangeListener {
        void onRangeChanged(RangeSeekBar rangeSeekBar, int minValue, int maxValue);

        void onNoEnabled();
    }
}
