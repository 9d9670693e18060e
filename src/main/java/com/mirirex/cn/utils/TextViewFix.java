/*
 * Splits a string into lines that fit a pixel width using a TextView's paint. When there are more
 * than four lines, it joins the first two, an ellipsis line and the last line.
 */
package com.mirirex.cn.utils;

import android.graphics.Paint;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TextViewFix {

    /**
     * 根据指定宽度来裁剪换行文本
     */
    public static String ellipsizeString(TextView text, String origin, int width) {
        Paint paint = text.getPaint();
        // 若两行宽度足够放下整个String，则无需判断照直返回即可
        if (paint.measureText(origin) < width * 2) {
            return origin;
        }
        List<String> strList = new ArrayList<>();
        int start = 0;
        while (start < origin.length()) {
            // breakText measures forward from start and returns how many characters fit within
            // width.
            int count = paint.breakText(origin, start, origin.length(), true, width, null);
            strList.add(origin.substring(start, start + count));
            start += count;
        }
        // 超过4行时只保留前两行和最后一行，中间用省略号
        StringBuilder result = new StringBuilder();
        if (strList.size() > 4) {
            for (int i = 0; i < strList.size(); i++) {
                if (i == 0) {
                    result.append(strList.get(i));
                } else if (i == 1) {
                    result.append("\n");
                    result.append(strList.get(i));
                } else if (i == 2) {
                    result.append("\n");
                    result.append("…");
                } else if (i == strList.size() - 1) {
                    result.append("\n");
                    result.append(strList.get(i));
                }
            }
            return result.toString();
        } else {
            return origin;
        }
    }

}
