/*
 * Keeps a shared list of thirteen constellation names that initData fills in a fixed order, and
 * dataList returns that backing list itself. The constructor is public, so an instance built
 * directly is separate from the one getInstance returns.
 */
package com.mirirex.cn.helper

import android.content.Context

class ConstellationHelper(val context: Context) {
    /**
     * 数据源
     */
    private val list = mutableListOf<String>()

    /**
     * 获取属性数据
     */
    val dataList: MutableList<String>
        get() = list

    fun initData(){
        // Clearing first lets initData run again without duplicating entries.
        list.clear()

        list.add("双鱼座")
        list.add("白羊座")
        list.add("金牛座")
        list.add("双子座")
        list.add("巨蟹座")
        list.add("狮子座")
        list.add("处女座")
        list.add("天秤座")
        list.add("天蝎座")
        list.add("蛇夫座")
        list.add("人马座")
        list.add("摩羯座")
        list.add("水瓶座")
    }

    companion object {
        @Volatile
        private var instance: ConstellationHelper? = null

        fun getInstance(context: Context): ConstellationHelper {
            return instance ?: synchronized(this) {
                instance ?: ConstellationHelper(context).also { instance = it }
            }
        }
    }
}
