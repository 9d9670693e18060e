/*
 * Serializable holder of a single integer system value, compared by value.
 */
package com.mirirex.cn.base

import java.io.Serializable

data class SystemDataBean(val system:Int) : Serializable{

}
