/*
 * Holds an unread count, zero by default, as a Serializable wrapper.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class BoxLetterUnreadBean(var count: Int = 0) : Serializable
