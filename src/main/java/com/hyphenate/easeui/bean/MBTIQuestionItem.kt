/*
 * Gson reads a two-option question from the keys cid, A, B, title and anser, and the Int answer
 * defaults to null.
 */
package com.hyphenate.easeui.bean

import com.google.gson.annotations.SerializedName

data class MBTIQuestionItem(
    @SerializedName("cid")
    var questionId: String? = "",
    @SerializedName("A")
    var optionA: String? = "",
    @SerializedName("B")
    var optionB: String? = "",
    @SerializedName("title")
    var questionTitle: String? = "",
    @SerializedName("anser")
    var answerOption: Int? = null
)
