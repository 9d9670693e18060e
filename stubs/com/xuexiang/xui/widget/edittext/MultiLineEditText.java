// Stand-in for XUI (com.xuexiang.xui): MultiLineEditText, a multi-line edit text.
package com.xuexiang.xui.widget.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A bare edit text; XUI's wraps one in a layout with a count.
 */
public class MultiLineEditText extends AppCompatEditText {

    public MultiLineEditText(Context context) {
        super(context);
    }

    public MultiLineEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiLineEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getContentText() {
        return getText() == null ? "" : getText().toString();
    }

    public void setContentText(String content) {
        setText(content);
    }
}
