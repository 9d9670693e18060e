// Stand-in for the elvazo ad SDK core (com.elvazo.ltadsdk.ad.Logger).
package com.elvazo.ltadsdk.ad

import android.util.Log

class Logger private constructor() {

    fun log(message: String) {
        if (isDebug) {
            Log.d(TAG, message)
        }
    }

    fun log(t: Throwable) {
        Log.w(TAG, t)
    }

    companion object {
        private const val TAG = "LTAdSdk"

        val instance = Logger()

        @Volatile
        var isDebug = false
    }
}
