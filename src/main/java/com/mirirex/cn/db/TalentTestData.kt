package com.mirirex.cn.db

import androidx.annotation.Keep

import java.io.Serializable

import org.litepal.crud.LitePalSupport

/**
 * One talent-test question: topicList holds the Gson JSON list of its options (EqTestResultData),
 * given to the constructor as resultList.
 */
@Keep
class TalentTestData(
    var topicId: Int = -1,
    var content: String = "",
    resultList: String = "",
    var isSel: Boolean = false,
    var selPos: Int = -1,
    var commitResult: String = ""
) : LitePalSupport(), Serializable {
    var topicList: String = resultList
}
