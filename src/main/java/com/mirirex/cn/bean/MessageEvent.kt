/*
 * Pairs a string tag with an optional payload of type T. Java callers may leave out data, and it
 * then stays null.
 */
package com.mirirex.cn.bean

import java.io.Serializable

class MessageEvent<T> @JvmOverloads constructor(val tag: String, var data: T? = null) : Serializable {

}
