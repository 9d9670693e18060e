/*
 * Holds a group id, which is -1 when no value is given.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class JoinGroupByCodeData(
    var group_id: Int = -1
) : Serializable
