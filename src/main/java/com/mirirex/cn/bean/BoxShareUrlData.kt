/*
 * Wraps one mutable share URL in a Serializable holder.
 */
package com.mirirex.cn.bean

import java.io.Serializable

data class BoxShareUrlData(var share_letter_url: String) : Serializable
