/*
 * Holds one talent's texts and id; every field has a default, giving a no-argument constructor.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class TalentListData(
        var talent_title: String = "",
        var talent_description: String = "",
        var talent_advantageous: String = "",
        var talent_id: Int = 0
) : Serializable
