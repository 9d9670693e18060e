// Stand-in for XUI (com.xuexiang.xui): WheelTime's shared date format.
package com.xuexiang.xui.widget.picker.widget;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class WheelTime {
    public static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
}
