/*
 * Supplies two default custom emoji entries kept in the mirirex SPUtils store. On the first call,
 * getDataList writes each image address joined by a comma to a timestamp and sets a marker key.
 * Later calls skip that step and only read the stored pairs back. Each call rebuilds and returns
 * the same list object.
 */
package com.mirirex.cn.helper

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.base.EmojiDataBean
import com.mirirex.cn.utils.DateUtil

class CustomEmojiHelper private constructor(context: Context) {
    /**
     * 数据源
     */
    private val list = mutableListOf<EmojiDataBean>()


    /**
     * 获取属性数据
     */
    fun getDataList(): MutableList<EmojiDataBean>{
        // Clearing the shared list means a list returned by an earlier call is emptied and
        // refilled by this call too.
        list.clear()

        val isAdd = SPUtils.getInstance("mirirex").getString("system_custom_emoji_is_add","")
        // The marker holds a non-empty value once written, so seeding happens only while it is
        // missing.
        if (isAdd.isEmpty()){
            // The timestamp pattern contains no comma, so splitting on the comma later yields the
            // address at index 0 and the time at index 1.
            val item1 = "https://static.app.example/public/static/images/guess2.gif" + "," + DateUtil.getDateToString(System.currentTimeMillis(),"yy-MM-dd HH:mm:ss")
            val item2 = "https://static.app.example/public/static/images/Roll.gif" + "," + DateUtil.getDateToString(System.currentTimeMillis(),"yy-MM-dd HH:mm:ss")
            SPUtils.getInstance("mirirex").put("system_custom_emoji_data_one",item1)
            SPUtils.getInstance("mirirex").put("system_custom_emoji_data_two",item2)
            SPUtils.getInstance("mirirex").put("system_custom_emoji_is_add","isAdd")
        }

        val emojiItemOne = SPUtils.getInstance("mirirex").getString("system_custom_emoji_data_one","")
        val emojiItemTwo = SPUtils.getInstance("mirirex").getString("system_custom_emoji_data_two","")
        if (emojiItemOne.isNotEmpty()){
            val data = emojiItemOne.split(",")
            // Skipped when the key is empty; a stored value without a comma would make data[1]
            // throw.
            list.add(EmojiDataBean(0,0,0,0,"",data[1],data[0],2,0,"",""))
        }
        if (emojiItemTwo.isNotEmpty()){
            val data = emojiItemTwo.split(",")
            list.add(EmojiDataBean(0,0,0,0,"",data[1],data[0],3,0,"",""))
        }

        return list
    }

    companion object {
        @Volatile
        private var instance: CustomEmojiHelper? = null

        /**
         * Only the first call's context reaches the constructor; later calls return the existing
         * instance.
         */
        fun getInstance(context: Context): CustomEmojiHelper {
            return instance ?: synchronized(this) {
                instance ?: CustomEmojiHelper(context).also { instance = it }
            }
        }
    }
}
