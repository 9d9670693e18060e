/*
 * Serializable data class carrying one Int, temp, which defaults to zero.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class ConversationDataBean(val temp: Int = 0) : Serializable
