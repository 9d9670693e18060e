package com.mirirex.cn.activity

import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.db.IqTestData
import com.mirirex.cn.helper.IQTestHelper
import org.litepal.LitePal

fun MainActivity.aInitProperties19() {
    //删除 IQ 相关的数据和值
    LitePal.deleteAll(IqTestData::class.java)
    // Empty strings reset the IQ age choice, start flag and start time, so the next test starts
    // fresh.
    SPUtils.getInstance("mirirex").put("iq_test_is_choice_age","")
    SPUtils.getInstance("mirirex").put("iq_test_is_start","")
    SPUtils.getInstance("mirirex").put("iq_test_start_time","")
    // 插入 IQ 的试题数据到数据库
    IQTestHelper.getInstance(this).saveIqDataToDb()


}
