/*
 * Wraps a single padding string in a Serializable value object.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class PaddingData(
  val padding: String
) : Serializable
