// Stand-in for EasyWindow (com.hjq.window): a floating window over an activity, shown as a popup.
package com.hjq.window;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Shows the inflated layout in a PopupWindow anchored to the activity's decor view, whereas
 * EasyWindow adds its own window through WindowManager. show() arms the auto-cancel when a
 * duration is set, and cancel() restores the dim and dismisses the popup.
 */
public class EasyWindow<X extends EasyWindow<?>> {

    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> easyWindow, V view);
    }

    private final Activity mActivity;
    private final PopupWindow mPopup;
    private View mContentView;
    private int mGravity = Gravity.CENTER;
    private int mDuration;
    private float mDimAmount;
    private final Runnable mCancelRunnable = this::cancel;

    public EasyWindow(Activity activity) {
        mActivity = activity;
        mPopup = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static EasyWindow<?> with(Activity activity) {
        return new EasyWindow<>(activity);
    }

    @SuppressWarnings("unchecked")
    public X setContentView(int layoutId) {
        mContentView = LayoutInflater.from(mActivity).inflate(layoutId, null, false);
        mPopup.setContentView(mContentView);
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setText(int viewId, CharSequence text) {
        ((TextView) mContentView.findViewById(viewId)).setText(text);
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setBackgroundDimAmount(float amount) {
        mDimAmount = amount;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setDuration(int duration) {
        mDuration = duration;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setGravity(int gravity) {
        mGravity = gravity;
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setOutsideTouchable(boolean touchable) {
        mPopup.setOutsideTouchable(touchable);
        mPopup.setFocusable(touchable);
        return (X) this;
    }

    @SuppressWarnings("unchecked")
    public X setOnClickListener(int viewId, OnClickListener<View> listener) {
        View view = mContentView.findViewById(viewId);
        view.setOnClickListener(v -> listener.onClick(this, view));
        return (X) this;
    }

    public void show() {
        View anchor = mActivity.getWindow().getDecorView();
        mPopup.showAtLocation(anchor, mGravity, 0, 0);
        if (mDimAmount > 0) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            // Dimming lowers the alpha of the whole activity window, so an amount of 0.3 gives
            // alpha 0.7, rather than using EasyWindow's dim-behind flag.
            lp.alpha = 1f - mDimAmount;
            mActivity.getWindow().setAttributes(lp);
        }
        if (mDuration > 0) anchor.postDelayed(mCancelRunnable, mDuration);
    }

    public void cancel() {
        if (mContentView != null) mContentView.removeCallbacks(mCancelRunnable);
        mActivity.getWindow().getDecorView().removeCallbacks(mCancelRunnable);
        if (mDimAmount > 0) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = 1f;
            mActivity.getWindow().setAttributes(lp);
        }
        if (mPopup.isShowing()) mPopup.dismiss();
    }
}
