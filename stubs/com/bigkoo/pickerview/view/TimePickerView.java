// Stand-in for Android-PickerView (com.bigkoo.pickerview): a date picker, shown as a dialog around Android's DatePicker.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.widget.DatePicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {
    private final PickerOptions mOptions;
    private final Calendar mDate = Calendar.getInstance();
    private DatePicker mDatePicker;
    private AlertDialog mDialog;

    public TimePickerView(PickerOptions options) {
        mOptions = options;
        if (options.date != null) mDate.setTimeInMillis(options.date.getTimeInMillis());
    }

    public void setDate(Calendar date) {
        mDate.setTimeInMillis(date.getTimeInMillis());
        if (mDatePicker != null) {
            mDatePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        }
    }

    public void show() {
        if (mDialog == null) {
            mDatePicker = new DatePicker(mOptions.context);
            if (mOptions.startDate != null) mDatePicker.setMinDate(mOptions.startDate.getTimeInMillis());
            if (mOptions.endDate != null) mDatePicker.setMaxDate(mOptions.endDate.getTimeInMillis());
            mDatePicker.init(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH),
                    (view, year, month, day) -> {
                        mDate.set(year, month, day);
                        if (mOptions.timeSelectChangeListener != null) {
                            mOptions.timeSelectChangeListener.onTimeSelectChanged(mDate.getTime());
                        }
                    });
            mDialog = new AlertDialog.Builder(mOptions.context)
                    .setTitle(mOptions.textContentTitle)
                    .setView(mDatePicker)
                    .setCancelable(mOptions.cancelable)
                    .setPositiveButton(mOptions.textContentConfirm, (d, which) -> {
                        if (mOptions.timeSelectListener != null) {
                            mOptions.timeSelectListener.onTimeSelected(mDate.getTime(), mDatePicker);
                        }
                    })
                    .setNegativeButton(mOptions.textContentCancel, null)
                    .create();
        }
        mDialog.show();
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    public void dismiss() {
        if (mDialog != null) mDialog.dismiss();
    }
}
