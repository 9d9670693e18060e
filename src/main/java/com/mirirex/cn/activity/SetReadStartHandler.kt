/*
 * Start hook for the set-read request. It takes no action.
 */
package com.mirirex.cn.activity

class SetReadStartHandler {
    fun handle() {
    }
}
