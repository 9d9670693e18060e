/*
 * One answer option, stored as JSON inside EqTestData.topicList.
 */
package com.mirirex.cn.db

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class EqTestResultData(var isSel: Boolean = false, var contentId: String = "", var content: String = "") : Serializable
