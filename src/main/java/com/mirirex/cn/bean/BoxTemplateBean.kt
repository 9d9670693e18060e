/*
 * Immutable Serializable pair of template text and its numeric id.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class BoxTemplateBean(val content: String, val id: Int) : Serializable
