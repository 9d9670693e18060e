// Stand-in for Android-PickerView (com.bigkoo.pickerview): the callback of a date change on the wheel.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
