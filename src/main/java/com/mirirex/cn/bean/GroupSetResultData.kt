/*
 * Carries a type, a group id and text content as one serializable value.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class GroupSetResultData(
        var type: Int ,
        var groupId: Int ,
        var content: String
): Serializable
