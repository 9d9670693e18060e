/*
 * Returns a SpannableString in which every case-insensitive occurrence of one or more keywords is
 * colored with a color resource. Each keyword is quoted so it matches literally, and the color is
 * resolved through the current top activity once per match. The varargs overload wraps its array
 * as a list and delegates to the list overload, which repeats the single-keyword search for each
 * keyword.
 */
package com.mirirex.cn.utils;

import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 关键字高亮工具类
 */
public class KeywordHighlightUtil {
    
    /**
     * 高亮指定关键字
     * @param text 文本内容
     * @param keyword 关键字
     * @param color 高亮颜色
     * @return 处理后的 SpannableString
     */
    public static SpannableString highlightKeyword(String text, String keyword, @ColorRes int color) {
        // An empty keyword would match a zero-length string at every position, so it is rejected.
        // A null text becomes an empty string.
        if (text == null || keyword == null || keyword.isEmpty()) {
            return new SpannableString(text == null ? "" : text);
        }
        
        SpannableString spannableString = new SpannableString(text);
        // Quoting makes regex characters literal, so the keyword "a.b" matches only "a.b" and not
        // "axb".
        Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(text);
        
        // Matches do not overlap: in "aaa" the keyword "aa" colors only the first two characters.
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                ContextCompat.getColor(ActivityUtils.getTopActivity(), color));
            // Exclusive-exclusive spans do not grow when text is inserted at their edges.
            spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        
        return spannableString;
    }
    
    /**
     * 高亮多个关键字
     * @param text 文本内容
     * @param keywords 关键字列表
     * @param color 高亮颜色
     * @return 处理后的 SpannableString
     */
    public static SpannableString highlightKeywords(String text, List<String> keywords, @ColorRes int color) {
        if (text == null) {
            return new SpannableString("");
        }
        
        if (keywords == null || keywords.isEmpty()) {
            return new SpannableString(text);
        }
        
        SpannableString spannableString = new SpannableString(text);
        
        // Spans from different keywords can overlap, so "ab" and "bc" in "abc" both color the
        // shared "b".
        for (String keyword : keywords) {
            if (keyword != null && !keyword.isEmpty()) {
                Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
                Matcher matcher = pattern.matcher(text);
                
                while (matcher.find()) {
                    int start = matcher.start();
                    int end = matcher.end();
                    
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        ContextCompat.getColor(ActivityUtils.getTopActivity(), color));
                    spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        
        return spannableString;
    }
    
    /**
     * 高亮多个关键字（可变参数版本）
     * @param text 文本内容
     * @param color 高亮颜色
     * @param keywords 关键字数组
     * @return 处理后的 SpannableString
     */
    public static SpannableString highlightKeywords(String text, @ColorRes int color, String... keywords) {
        if (keywords == null || keywords.length == 0) {
            return new SpannableString(text == null ? "" : text);
        }
        
        List<String> keywordList = Arrays.asList(keywords);
        return highlightKeywords(text, keywordList, color);
    }
}
