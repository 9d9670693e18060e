/*
 * Seeds a local LitePal database with a fixed 33-question test, where each question stores its own
 * JSON copy of the same five answer options (A to E), all unselected. Callers get the single
 * shared instance through getInstance and then call saveEqDataToDb. That method writes rows only
 * when the EqTestData table has none. Inside, initData must rebuild resultList before any question
 * serializes it.
 */
package com.mirirex.cn.helper

import android.content.Context
import com.mirirex.cn.db.EqTestData
import com.mirirex.cn.db.EqTestResultData
import com.google.gson.Gson
import org.litepal.LitePal

/**
 * The constructor is private, so the only way to get an instance is getInstance.
 */
class EqTestHelper private constructor(val context: Context) {
    /**
     * Shared buffer refilled by initResultData and read by initData when building every question's
     * option JSON.
     */
    private val resultList = mutableListOf<EqTestResultData>()
    private val dataList = mutableListOf<EqTestData>()

    /**
     * Clearing first keeps repeated calls from stacking duplicates, so the list always ends with
     * exactly five entries. All five start with false, and the method returns the same mutable
     * list it fills.
     */
    private fun initResultData(): List<EqTestResultData> {
        resultList.clear()
        resultList.add(EqTestResultData(false, "A", "很不符合"))
        resultList.add(EqTestResultData(false, "B", "较不符合"))
        resultList.add(EqTestResultData(false, "C", "不清楚"))
        resultList.add(EqTestResultData(false, "D", "较符合"))
        resultList.add(EqTestResultData(false, "E", "很符合"))
        return resultList
    }

    private fun initData() {
        // This must run before the adds below; with an empty resultList each question would store
        // the JSON text "[]" instead of its five options.
        initResultData()
        dataList.clear()
        // The leading 1 matches the number prefixed to the question text, running 1 to 33. The
        // options are serialized separately for each row, so each row holds its own JSON text.
        dataList.add(EqTestData(1, false, 0, "", "1.我知道什么时候适合与他人谈论私人问题", Gson().toJson(resultList)))
        dataList.add(EqTestData(2, false, 0, "", "2.面对困难时我能回想起以前是如何克服的", Gson().toJson(resultList)))
        dataList.add(EqTestData(3, false, 0, "", "3.我希望能把自己想做的事情做好", Gson().toJson(resultList)))
        dataList.add(EqTestData(4, false, 0, "", "4.人们很容易信赖我", Gson().toJson(resultList)))
        dataList.add(EqTestData(5, false, 0, "", "5.我很难理解别人的肢体语言", Gson().toJson(resultList)))
        dataList.add(EqTestData(6, false, 0, "", "6.生活中的重大事件让我重新思考什么重要", Gson().toJson(resultList)))
        dataList.add(EqTestData(7, false, 0, "", "7.心情好时我能看到新的可能", Gson().toJson(resultList)))
        dataList.add(EqTestData(8, false, 0, "", "8.情绪对生活是否有意义很重要", Gson().toJson(resultList)))
        dataList.add(EqTestData(9, false, 0, "", "9.我能清楚意识到自己的情绪变化", Gson().toJson(resultList)))
        dataList.add(EqTestData(10, false, 0, "", "10.我期待好事情发生", Gson().toJson(resultList)))
        dataList.add(EqTestData(11, false, 0, "", "11.我喜欢与他人分享自己的情感", Gson().toJson(resultList)))
        dataList.add(EqTestData(12, false, 0, "", "12.情绪好时我知道如何延长这种情绪", Gson().toJson(resultList)))
        dataList.add(EqTestData(13, false, 0, "", "13.安排事情时我尽量使别人满意", Gson().toJson(resultList)))
        dataList.add(EqTestData(14, false, 0, "", "14.我喜欢做让我感到快乐的事情", Gson().toJson(resultList)))
        dataList.add(EqTestData(15, false, 0, "", "15.我清楚自己肢体动作和表情传递的含义", Gson().toJson(resultList)))
        dataList.add(EqTestData(16, false, 0, "", "16.我努力给别人留下好印象", Gson().toJson(resultList)))
        dataList.add(EqTestData(17, false, 0, "", "17.心情好时解决问题对我来说更容易", Gson().toJson(resultList)))
        dataList.add(EqTestData(18, false, 0, "", "18.通过面部表情我能判断别人的情绪", Gson().toJson(resultList)))
        dataList.add(EqTestData(19, false, 0, "", "19.我知道自己情绪变化的原因", Gson().toJson(resultList)))
        dataList.add(EqTestData(20, false, 0, "", "20.心情好时我能想到很多新点子", Gson().toJson(resultList)))
        dataList.add(EqTestData(21, false, 0, "", "21.我能控制自己的情绪", Gson().toJson(resultList)))
        dataList.add(EqTestData(22, false, 0, "", "22.我清楚自己此刻的情绪", Gson().toJson(resultList)))
        dataList.add(EqTestData(23, false, 0, "", "23.我会想象成功完成任务来激励自己", Gson().toJson(resultList)))
        dataList.add(EqTestData(24, false, 0, "", "24.当别人做得好时我会称赞他", Gson().toJson(resultList)))
        dataList.add(EqTestData(25, false, 0, "", "25.我能理解别人传递的肢体动作和表情", Gson().toJson(resultList)))
        dataList.add(EqTestData(26, false, 0, "", "26.当别人讲述经历时我能感同身受", Gson().toJson(resultList)))
        dataList.add(EqTestData(27, false, 0, "", "27.情绪变化时我会产生新想法", Gson().toJson(resultList)))
        dataList.add(EqTestData(28, false, 0, "", "28.一想到可能失败我就会退缩", Gson().toJson(resultList)))
        dataList.add(EqTestData(29, false, 0, "", "29.我只需看几眼就能判断别人情绪", Gson().toJson(resultList)))
        dataList.add(EqTestData(30, false, 0, "", "30.当别人情绪低落时我能帮助他", Gson().toJson(resultList)))
        dataList.add(EqTestData(31, false, 0, "", "31.我能以良好情绪面对挑战", Gson().toJson(resultList)))
        dataList.add(EqTestData(32, false, 0, "", "32.我能通过语调判断别人情绪", Gson().toJson(resultList)))
        dataList.add(EqTestData(33, false, 0, "", "33.我很难理解别人的想法和感受", Gson().toJson(resultList)))
        // All 33 rows built above are written in one call.
        LitePal.saveAll(dataList)
    }

    // Seeds the questionnaire only when the table is still empty
    fun saveEqDataToDb() {
        // Every stored row is loaded here, though only emptiness is checked.
        val cloudDataList = LitePal.findAll(EqTestData::class.java)
        // A table holding even one row counts as seeded, so missing questions are never added
        // back.
        if (cloudDataList.isEmpty()) {
            initData()
        }
    }

    companion object {
        @Volatile
        private var instance: EqTestHelper? = null

        fun getInstance(context: Context): EqTestHelper {
            return instance ?: synchronized(this) {
                instance ?: EqTestHelper(context).also { instance = it }
            }
        }
    }
}
