// Stand-in for SelectTextHelper (com.xiaoguang.selecttext): text selection on a TextView, cleared by reset().
package com.xiaoguang.selecttext;

import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

public class SelectTextHelper {
    private final TextView mTextView;

    public SelectTextHelper(TextView textView) {
        mTextView = textView;
        // Uses the platform's own selection; the library draws its own handles and menu.
        mTextView.setTextIsSelectable(true);
    }

    public void reset() {
        CharSequence text = mTextView.getText();
        if (text instanceof Spannable) Selection.removeSelection((Spannable) text);
        mTextView.clearFocus();
    }

    public void destroy() {
        reset();
    }

    public static class Builder {
        private final TextView mTextView;

        public Builder(TextView textView) {
            mTextView = textView;
        }

        public SelectTextHelper build() {
            return new SelectTextHelper(mTextView);
        }
    }
}
