/*
 * Receives a thrown error from the set-read request and ignores it.
 */
package com.mirirex.cn.activity

class SetReadThrowableHandler {
    fun handle(e: Throwable) {
    }
}
