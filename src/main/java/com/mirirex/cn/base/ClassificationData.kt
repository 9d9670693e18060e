/*
 * A serializable value type holding four integer fields, compared and copied field by field.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class ClassificationData(
    val P: Int,
    val S: Int,
    val O: Int,
    val A: Int
) : Serializable
