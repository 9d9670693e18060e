// Stand-in for Android-PickerView (com.bigkoo.pickerview): up to three linked option wheels in a dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context mContext;
    private final OnOptionsSelectListener mListener;
    private final String mTitle;
    private final String mSubmitText;
    private final String mCancelText;
    private final boolean mCancelable;
    private List<T> mOptions1 = Collections.emptyList();
    private List<List<T>> mOptions2;
    private List<List<List<T>>> mOptions3;
    private int mSelect1;
    private int mSelect2;
    private int mSelect3;
    private AlertDialog mDialog;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             String submitText, String cancelText, boolean cancelable) {
        mContext = context;
        mListener = listener;
        mTitle = title;
        mSubmitText = submitText;
        mCancelText = cancelText;
        mCancelable = cancelable;
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mOptions1 = options1;
        mOptions2 = options2;
        mOptions3 = options3;
    }

    public void setSelectOptions(int option1) {
        mSelect1 = option1;
    }

    public void setSelectOptions(int option1, int option2) {
        mSelect1 = option1;
        mSelect2 = option2;
    }

    private static void fill(NumberPicker picker, List<?> items, int selected) {
        picker.setDisplayedValues(null);
        if (items == null || items.isEmpty()) {
            picker.setMinValue(0);
            picker.setMaxValue(0);
            picker.setDisplayedValues(new String[]{""});
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        picker.setMinValue(0);
        picker.setMaxValue(names.length - 1);
        picker.setDisplayedValues(names);
        picker.setValue(Math.max(0, Math.min(selected, names.length - 1)));
    }

    private void refill(NumberPicker p2, NumberPicker p3) {
        if (mOptions2 != null) {
            fill(p2, mSelect1 < mOptions2.size() ? mOptions2.get(mSelect1) : null, mSelect2);
            mSelect2 = p2.getValue();
        }
        if (mOptions3 != null) {
            List<List<T>> level = mSelect1 < mOptions3.size() ? mOptions3.get(mSelect1) : null;
            fill(p3, level != null && mSelect2 < level.size() ? level.get(mSelect2) : null, mSelect3);
            mSelect3 = p3.getValue();
        }
    }

    public void show() {
        LinearLayout layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        NumberPicker p1 = new NumberPicker(mContext);
        NumberPicker p2 = new NumberPicker(mContext);
        NumberPicker p3 = new NumberPicker(mContext);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        layout.addView(p1, lp);
        if (mOptions2 != null) layout.addView(p2, new LinearLayout.LayoutParams(lp));
        if (mOptions3 != null) layout.addView(p3, new LinearLayout.LayoutParams(lp));
        fill(p1, mOptions1, mSelect1);
        mSelect1 = p1.getValue();
        refill(p2, p3);
        p1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mSelect1 = newVal;
            mSelect2 = 0;
            mSelect3 = 0;
            refill(p2, p3);
        });
        p2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            mSelect2 = newVal;
            mSelect3 = 0;
            refill(p2, p3);
        });
        p3.setOnValueChangedListener((picker, oldVal, newVal) -> mSelect3 = newVal);
        mDialog = new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setView(layout)
                .setCancelable(mCancelable)
                .setPositiveButton(mSubmitText, (d, which) -> {
                    if (mListener != null) mListener.onOptionsSelect(mSelect1, mSelect2, mSelect3, layout);
                })
                .setNegativeButton(mCancelText, null)
                .create();
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }
}
