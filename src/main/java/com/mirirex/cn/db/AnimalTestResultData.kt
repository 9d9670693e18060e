/*
 * A serializable title and content pair. AnimalTestData's default topicList encodes one of these
 * as JSON.
 */
package com.mirirex.cn.db

import java.io.Serializable

data class AnimalTestResultData(
    var title: String = "",
    var content: String = ""
) : Serializable
