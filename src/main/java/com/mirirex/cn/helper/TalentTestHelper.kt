/*
 * Seeds a local LitePal database with a fixed set of 40 questionnaire statements the first time it
 * is asked, and hands out one shared helper instance. saveTalentTestDataToDb reads the stored
 * TalentTestData rows. Only when there are none does it call initData, which rebuilds the
 * five-option answer template, serializes it with Gson into every question row, and batch-saves
 * the rows. Both lists are instance fields reused across seeding runs, which is why each is
 * cleared before it is refilled.
 */
package com.mirirex.cn.helper

import android.content.Context
import com.mirirex.cn.db.EqTestResultData
import com.mirirex.cn.db.TalentTestData
import com.google.gson.Gson
import org.litepal.LitePal

/**
 * The constructor is private, so instances come only from getInstance. The Context from the first
 * call is kept for the life of the singleton.
 */
class TalentTestHelper private constructor(val context: Context) {

    /**
     * This is the answer template. Each question stores a JSON string of it taken when toJson
     * runs, so later edits to this list do not reach rows that were already built.
     */
    private val resultList = mutableListOf<EqTestResultData>()
    private val dataList = mutableListOf<TalentTestData>()

    /**
     * Clearing first keeps the list at exactly five options labeled A to E, even if seeding runs
     * more than once. Each option is built with false as its first argument.
     */
    private fun initResultData(): MutableList<EqTestResultData> {
        resultList.clear()
        resultList.apply {
            add(EqTestResultData(false, "A", "完全不符合"))
            add(EqTestResultData(false, "B", "不太符合"))
            add(EqTestResultData(false, "C", "部分符合"))
            add(EqTestResultData(false, "D", "很符合"))
            add(EqTestResultData(false, "E", "非常符合"))
        }
        return resultList
    }

    private fun initData() {
        // This call must come before the rows are built, because every row serializes resultList.
        // Skipped, the first run would embed an empty JSON array.
        initResultData()
        // This clear prevents a second run from carrying over the previous 40 objects alongside
        // the new ones.
        dataList.clear()
        dataList.apply {
            // Each row gets its number, its text and its own copy of the same five-option JSON,
            // taken from the template that initResultData just refilled.
            add(TalentTestData(1, "1.我做事时，很注重美感或艺术感", resultList = Gson().toJson(resultList)))
            add(TalentTestData(2, "2.我很擅长把知识或技能教给别人", resultList = Gson().toJson(resultList)))
            add(TalentTestData(3, "3.我需要手眼配合的事情（如打球、操作器械）做得很好", resultList = Gson().toJson(resultList)))
            add(TalentTestData(4, "4.我能流畅而准确地完成一套连贯动作（如舞蹈、体操）", resultList = Gson().toJson(resultList)))
            add(TalentTestData(5, "5.我的乐感很好，能轻松跟上节奏", resultList = Gson().toJson(resultList)))
            add(TalentTestData(6, "6.我很容易看懂动物的状态和需求", resultList = Gson().toJson(resultList)))
            add(TalentTestData(7, "7.我擅长动手美化或塑造东西（如手工、烘焙、造型）", resultList = Gson().toJson(resultList)))
            add(TalentTestData(8, "8.我的手指很灵活，擅长做精细活（如编织、维修小物件）", resultList = Gson().toJson(resultList)))
            add(TalentTestData(9, "9.我能把复杂的事情讲得清楚明白", resultList = Gson().toJson(resultList)))
            add(TalentTestData(10, "10.我对色彩、搭配很有感觉，能让东西看起来协调美观", resultList = Gson().toJson(resultList)))
            add(TalentTestData(11, "11.我理解数学或逻辑公式很快", resultList = Gson().toJson(resultList)))
            add(TalentTestData(12, "12.我对自己身体的掌控力强，擅长运动或肢体活动", resultList = Gson().toJson(resultList)))
            add(TalentTestData(13, "13.我脑子里总是能冒出很多点子", resultList = Gson().toJson(resultList)))
            add(TalentTestData(14, "14.我空间想象力很好，能在脑中进行立体构思", resultList = Gson().toJson(resultList)))
            add(TalentTestData(15, "15.我常能想出一些与众不同的问题解决方法", resultList = Gson().toJson(resultList)))
            add(TalentTestData(16, "16.我思考问题很有逻辑，条理清晰", resultList = Gson().toJson(resultList)))
            add(TalentTestData(17, "17.我解决数学或逻辑推理类的问题很在行", resultList = Gson().toJson(resultList)))
            add(TalentTestData(18, "18.我说话有说服力，能让人信服", resultList = Gson().toJson(resultList)))
            add(TalentTestData(19, "19.我能清楚地觉察到自己当下的情绪", resultList = Gson().toJson(resultList)))
            add(TalentTestData(20, "20.我擅长用数学或数据来分析和论证事情", resultList = Gson().toJson(resultList)))
            add(TalentTestData(21, "21.我很容易在脑海中从各个角度观察一个物体", resultList = Gson().toJson(resultList)))
            add(TalentTestData(22, "22.我能够生动、形象地用语言描述事物", resultList = Gson().toJson(resultList)))
            add(TalentTestData(23, "23.我清楚地知道自己要什么，并能有效地表达出来", resultList = Gson().toJson(resultList)))
            add(TalentTestData(24, "24.我善于体察和站在他人的角度思考问题", resultList = Gson().toJson(resultList)))
            add(TalentTestData(25, "25.我思考问题时，常常能跳出常规框架", resultList = Gson().toJson(resultList)))
            add(TalentTestData(26, "26.我的方向感很好，看地图或在陌生地方找路很快", resultList = Gson().toJson(resultList)))
            add(TalentTestData(27, "27.面对压力时，我能较快地让自己平静下来", resultList = Gson().toJson(resultList)))
            add(TalentTestData(28, "28.听到描述，我就能在脑海中清晰地想象出相应的画面或场景", resultList = Gson().toJson(resultList)))
            add(TalentTestData(29, "29.我善于和人打交道，与人交往很自如", resultList = Gson().toJson(resultList)))
            add(TalentTestData(30, "30.即使是陌生的动物，我也能很快和它亲近", resultList = Gson().toJson(resultList)))
            add(TalentTestData(31, "31.我对声音很敏感，能听出音调或旋律中细微的问题", resultList = Gson().toJson(resultList)))
            add(TalentTestData(32, "32.我懂得照顾不同的花草植物", resultList = Gson().toJson(resultList)))
            add(TalentTestData(33, "33.我唱歌好听，音准节奏都不错", resultList = Gson().toJson(resultList)))
            add(TalentTestData(34, "34.在时间紧迫的情况下，我依然能处理好问题", resultList = Gson().toJson(resultList)))
            add(TalentTestData(35, "35.我认识很多植物（比如草药、花卉），并知道它们的用处", resultList = Gson().toJson(resultList)))
            add(TalentTestData(36, "36.我常常有原创性的想法，不喜欢人云亦云", resultList = Gson().toJson(resultList)))
            add(TalentTestData(37, "37.我擅长把环境（如房间、桌面）布置得美观舒适", resultList = Gson().toJson(resultList)))
            add(TalentTestData(38, "38.我能迅速领会别人想表达的重点，甚至言外之意", resultList = Gson().toJson(resultList)))
            add(TalentTestData(39, "39.我学习演奏乐器上手比较快", resultList = Gson().toJson(resultList)))
            add(TalentTestData(40, "40.我善于协调人际关系，化解他人之间的矛盾", resultList = Gson().toJson(resultList)))

        }
        // 批量保存
        LitePal.saveAll(dataList)
    }


    /**
     * The table is seeded only when the query returns no rows. If even one row exists, nothing is
     * written, so the 40 rows are inserted at most once per empty table.
     */
    fun saveTalentTestDataToDb() {
        val data = LitePal.findAll(TalentTestData::class.java)
        if (data.isEmpty()) {
            initData()
        }
    }


    companion object {
        @Volatile
        private var instance: TalentTestHelper? = null

        fun getInstance(context: Context): TalentTestHelper {
            return instance ?: synchronized(this) {
                instance ?: TalentTestHelper(context).also { instance = it }
            }
        }

    }
}
