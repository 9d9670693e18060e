package com.mirirex.cn.utils;

import android.graphics.Paint;
import android.widget.TextView;

/**
 * 文字宽度工具类
 */
public class TextWidthUtils {
    /**
     * 计算指定 TextView 在固定宽度下可容纳的字符数
     *
     * @param textView 参考 TextView（需已设置字体和样式，用于获取 Paint）
     * @param text     目标文本
     * @param maxWidth 最大宽度（像素）
     * @return 可容纳的字符数
     */
    public static int getCharCountInWidth(TextView textView, String text, int maxWidth) {
        if (text == null) {
            return 0;
        }

        Paint paint = textView.getPaint();
        // Counts the characters from the start that fit within maxWidth using the view's current
        // paint.
        return paint.breakText(text, true, maxWidth, null);
    }
}
