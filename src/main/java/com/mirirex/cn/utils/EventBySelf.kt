package com.mirirex.cn.utils

/**
 * A LiveData value meant to be handled once: getContentIfNotHandled gives it the first time only.
 */
class EventBySelf<out T>(val data: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return data
    }

    fun peekContent(): T = data
}
