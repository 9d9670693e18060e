/*
 * Clears the TalentTestData table and refills it through TalentTestHelper, logging the step
 * beforehand.
 */
package com.mirirex.cn.activity

import android.util.Log

import com.mirirex.cn.db.TalentTestData
import com.mirirex.cn.helper.TalentTestHelper

import org.litepal.LitePal

/**
 * 天赋测试提交成功-- 在MainActivity中删除数据库天赋测试数据，并重新保存
 */
internal suspend fun MainActivity.resetTalentTestData() {
    Log.e("数据库", "天赋测试提交成功 --  在MainActivity中进行删除和重新添加数据的操作")
    LitePal.deleteAll(TalentTestData::class.java)
    // Runs only after deleteAll returns, so the save starts from an empty table.
    TalentTestHelper.getInstance(this).saveTalentTestDataToDb()
}
