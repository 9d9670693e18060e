// Stand-in for XUI (com.xuexiang.xui): the columns a time picker shows.
package com.xuexiang.xui.widget.picker.widget.configure;

public enum TimePickerType {
    DEFAULT, ALL, TIME
}
