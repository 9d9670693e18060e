package com.mirirex.cn.activity

import android.util.Log
import com.mirirex.cn.db.AnimalTestData
import com.mirirex.cn.helper.AnimalTestHelper
import org.litepal.LitePal

fun MainActivity.aInitProperties18() {
    Log.e("数据库","动物测试提交成功 --  在MainActivity中进行删除和重新添加数据的操作")
    // Clearing the table first keeps the re-save from duplicating rows.
    LitePal.deleteAll(AnimalTestData::class.java)
    // 插入动物测试的数据
    AnimalTestHelper.getInstance(this).saveAnimalDataToDb()
}
