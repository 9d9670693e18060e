/*
 * Serializable image id holder, serialized to JSON for IqTestData's default topicList.
 */
package com.mirirex.cn.db

import java.io.Serializable

data class IqTestResultData(
        var drawableId: Int = -1//图片
) : Serializable
