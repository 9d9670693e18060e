/*
 * Builds theme option lists by pairing each color from an integer resource array with a text color
 * and two drawables found by name at the same index. The dark and light variants differ only in
 * which color array they read, and both return one bean per color in array order.
 */
package com.mirirex.cn.helper

import android.content.Context
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxLetterColorBean

object BoxLetterColorUtils {

    fun initBoxLetterColorList(context: Context):List<BoxLetterColorBean>{
        val backgroundColor = context.resources.getIntArray(R.array.box_letter_color_list).toTypedArray()
        val colorList = mutableListOf<BoxLetterColorBean>()
        backgroundColor.forEachIndexed {index, color ->
            val bgResId: Int = context.resources.getIdentifier("box_theme_bg$index", "drawable", context.packageName)
            // getIdentifier returns 0 when no drawable with that name exists, so a bean can hold 0
            // instead of a real resource id; at index 3 both looked-up names end in 3.
            val wallpapersResId: Int = context.resources.getIdentifier("ic_chat_default$index", "drawable", context.packageName)
            // The text color array must have at least as many entries as the color array, or this
            // indexing throws.
            val textColor = context.resources.getStringArray(R.array.box_letter_text_color_list)[index]
            // The bean keeps its position index, and the last argument starts every entry as
            // false.
            colorList.add(BoxLetterColorBean(color,textColor,wallpapersResId,bgResId,index,false))
        }
        return colorList
    }

    fun initLightBoxLetterColorList(context: Context):List<BoxLetterColorBean>{
        val backgroundColor = context.resources.getIntArray(R.array.box_light_letter_color_list).toTypedArray()
        val colorList = mutableListOf<BoxLetterColorBean>()
        backgroundColor.forEachIndexed {index, color ->
            val bgResId: Int = context.resources.getIdentifier("box_theme_bg$index", "drawable", context.packageName)
            val wallpapersResId: Int = context.resources.getIdentifier("ic_chat_default$index", "drawable", context.packageName)
            // The light list reads the same text color array, so the same length rule applies
            // here.
            val textColor = context.resources.getStringArray(R.array.box_letter_text_color_list)[index]
            colorList.add(BoxLetterColorBean(color,textColor,wallpapersResId,bgResId,index,false))
        }
        return colorList
    }
}
