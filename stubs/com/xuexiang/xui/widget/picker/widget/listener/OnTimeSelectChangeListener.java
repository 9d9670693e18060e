// Stand-in for XUI (com.xuexiang.xui): the callback of a date change on the wheel.
package com.xuexiang.xui.widget.picker.widget.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
