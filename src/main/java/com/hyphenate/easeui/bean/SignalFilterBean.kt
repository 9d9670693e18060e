/*
 * Holds user filter settings whose JSON keys Gson takes from the annotations, and flattens them
 * into a string map through toMap.
 */
package com.hyphenate.easeui.bean

import com.google.gson.annotations.SerializedName

data class SignalFilterBean(
    @SerializedName("gender")
    var gender: Int = 3,
    @SerializedName("mbti")
    var mbti: String? = null,
    @SerializedName("city")
    var city: String? = null,
    @SerializedName("topic_id")
    var topic_id: String? = null,
    @SerializedName("age_min")
    var age_min: Int = 18,
    @SerializedName("age_max")
    var age_max: Int = 50,
    @SerializedName("province")
    var province: String? = null
) {
    /**
     * Every key is always present: null strings become empty strings and numbers are stringified,
     * so defaults give gender "3", age_min "18" and age_max "50".
     */
    fun toMap(): HashMap<String, String> {
        return hashMapOf(
            "gender" to gender.toString(),
            "mbti" to (mbti ?: ""),
            "city" to (city ?: ""),
            "topic_id" to (topic_id ?: ""),
            "age_min" to age_min.toString(),
            "age_max" to age_max.toString(),
            "province" to (province ?: "")
        )
    }

    /**
     * Lists every field in the data-class style.
     */
    override fun toString(): String {
        return "SignalFilterBean(gender=$gender, mbti=$mbti, city=$city, topic_id=$topic_id, age_min=$age_min, age_max=$age_max, province=$province)"
    }

}
