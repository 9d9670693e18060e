/*
 * Serializable holder for a single group code; the var field can be reassigned after construction.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class ResetGroupCodeData(
    var group_code: String
) : Serializable
