/*
 * Holds a fixed list of twenty emoji-and-name animal entries in one shared instance. getInstance
 * creates the helper once with double-checked locking, and initData fills the list. Until initData
 * runs, animalData is empty. Callers get the backing list itself, so any change one caller makes
 * is seen by every other caller.
 */
package com.mirirex.cn.helper

import android.content.Context
import com.mirirex.cn.db.AnimalData

class AnimalHelper private constructor (val context: Context){
    /**
     * 数据源
     */
    private val dataList = mutableListOf<AnimalData>()

    /**
     * 获取属性数据
     */
    val animalData: MutableList<AnimalData>
        get() = dataList

    private fun setData(){
        // Clearing first keeps repeated initData calls from adding the entries twice, so the list
        // stays at twenty.
        dataList.clear()

        dataList.add(AnimalData("\uD83D\uDC36", "狗"))
        dataList.add(AnimalData("\uD83D\uDC31", "猫"))
        dataList.add(AnimalData("\uD83D\uDC3A", "狼"))
        dataList.add(AnimalData("\uD83E\uDD8A", "狐"))
        dataList.add(AnimalData("\uD83E\uDD81", "狮"))
        dataList.add(AnimalData("\uD83D\uDC3B", "熊"))
        dataList.add(AnimalData("\uD83D\uDC30", "兔"))
        dataList.add(AnimalData("\uD83D\uDC39", "仓鼠"))
        dataList.add(AnimalData("\uD83E\uDDA2", "天鹅"))
        dataList.add(AnimalData("\uD83E\uDD8C", "鹿"))
        dataList.add(AnimalData("\uD83E\uDD85", "鹰"))
        dataList.add(AnimalData("\uD83D\uDC26\u200D\u2B1B", "乌鸦"))
        dataList.add(AnimalData("\uD83E\uDDAB", "水豚"))
        dataList.add(AnimalData("\uD83D\uDC0B", "鲸"))
        dataList.add(AnimalData("\uD83E\uDD9C", "鹦鹉"))
        dataList.add(AnimalData("\uD83D\uDC19", "章鱼"))
        dataList.add(AnimalData("\uD83E\uDD88", "鲨鱼"))
        dataList.add(AnimalData("\uD83D\uDC2C", "海豚"))
        dataList.add(AnimalData("\uD83E\uDD9D", "浣熊"))
        dataList.add(AnimalData("\uD83E\uDDA1", "猫鼬"))
    }

    fun initData() = setData()

    companion object {
        @Volatile
        private var instance: AnimalHelper? = null

        // The context is used only when the first instance is built; later calls return that
        // instance whatever context they pass.
        fun getInstance(context: Context): AnimalHelper {
            return instance ?: synchronized(this) {
                instance ?: AnimalHelper(context).also { instance = it }
            }
        }
    }
}
