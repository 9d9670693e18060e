/*
 * Receives a Hyphenate failure from the set-read request and takes no action.
 */
package com.mirirex.cn.activity

import com.hyphenate.exceptions.HyphenateException

class SetReadFailureHandler {
    fun handle(e: HyphenateException) {
    }
}
