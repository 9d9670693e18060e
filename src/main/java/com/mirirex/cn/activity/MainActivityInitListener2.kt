package com.mirirex.cn.activity

import com.mirirex.cn.db.UnReadDbData
import org.litepal.LitePal

fun MainActivity.com0InitListeners2(totalUnread: Int) {
    //把未读总数保存到数据库中
    //先删除数据库中所有的
    LitePal.deleteAll(UnReadDbData::class.java)
    // Deleting first leaves exactly one row, holding the latest total.
    UnReadDbData(totalUnread,0,0).save()
}
