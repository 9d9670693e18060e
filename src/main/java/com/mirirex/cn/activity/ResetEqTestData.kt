/*
 * Replaces all stored EqTestData rows by deleting the table's contents, then having EqTestHelper
 * save its data again.
 */
package com.mirirex.cn.activity

import com.mirirex.cn.db.EqTestData
import com.mirirex.cn.helper.EqTestHelper

import org.litepal.LitePal

/**
 * 删除数据库情商测试数据，并重新保存
 */
internal suspend fun MainActivity.resetEqTestData() {
    LitePal.deleteAll(EqTestData::class.java)
    EqTestHelper.getInstance(this).saveEqDataToDb()
}
