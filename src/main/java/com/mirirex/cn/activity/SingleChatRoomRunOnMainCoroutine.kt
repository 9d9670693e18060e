/*
 * Holds a lambda and runs it directly each time invokeSuspend is called.
 */
package com.mirirex.cn.activity

internal class SingleChatRoomRunOnMainCoroutine(
    private val block: () -> Unit
) {
    fun invokeSuspend() {
        block()
    }
}
