/*
 * Supplies PointF values to a property animation along a quadratic Bezier curve whose three points
 * are the animation's start value and the two points fixed at construction.
 */
package com.mirirex.cn.view;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierInterpolator implements TypeEvaluator<PointF> {

    private PointF controlPoint1;
    private PointF controlPoint2;

    public BezierInterpolator(float controlPoint1X, float controlPoint1Y, float controlPoint2X, float controlPoint2Y) {
        this.controlPoint1 = new PointF(controlPoint1X, controlPoint1Y);
        this.controlPoint2 = new PointF(controlPoint2X, controlPoint2Y);
    }

    // Quadratic Bezier from startValue through controlPoint1 to controlPoint2; endValue is not used
    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        // The weights (1-t)², 2t(1-t) and t² always sum to 1, so t = 1 lands on controlPoint2; at
        // t = 0.5 they are 0.25, 0.5 and 0.25, so start (0,0) with points (100,0) and (100,100)
        // gives (75,25).
        float u = 1.0F - t;
        float startWeight = u * u;
        float controlWeight = u * 2.0F * t;
        float endWeight = t * t;

        float x = startValue.x * startWeight + controlPoint1.x * controlWeight + controlPoint2.x * endWeight;
        float y = startWeight * startValue.y + controlWeight * controlPoint1.y + endWeight * controlPoint2.y;

        return new PointF(x, y);
    }
}
