/*
 * Gson fills one question from the keys cid, grade, highlight, name, answer and height, where
 * answer and height default to null. Gson matches isSelected and type by their own names.
 */
package com.hyphenate.easeui.bean

import com.google.gson.annotations.SerializedName

/**
 * As a plain class rather than a data class, instances compare by identity, not by field values.
 */
class MBTIGPTQuestionItem (
    @SerializedName("cid")
    var questionId: String? = "",
    @SerializedName("grade")
    var grade: String? = "",
    @SerializedName("highlight")
    var highlight: String? = "",
    @SerializedName("name")
    var questionTitle: String? = "",
    @SerializedName("answer")
    var answerOption: String? = null,
    @SerializedName("height")
    var itemHeight: Int? = null,
    var isSelected: Boolean = false,
    var type: Int = 0,
)
