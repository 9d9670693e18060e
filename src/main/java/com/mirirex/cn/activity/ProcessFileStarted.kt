/*
 * Calling start has no effect because its body is empty.
 */
package com.mirirex.cn.activity

internal class ProcessFileStarted {
    fun start() {

    }
}
