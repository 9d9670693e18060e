/*
 * Pairs a type code with a URL.
 */
package com.mirirex.cn.bean

/**
 * type has no default and must be supplied, while url defaults to an empty string.
 */
data class QuestionUrlBgData(var type : Int ,
                             var url : String = ""
) : java.io.Serializable
