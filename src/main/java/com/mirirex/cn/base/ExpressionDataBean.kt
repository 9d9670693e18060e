/*
 * Serializable pairing of a string key with an integer value.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class ExpressionDataBean (
     val key: String,
     val value: Int
) : Serializable
