/*
 * Gives subclasses the application instance as their Context.
 */
package com.mirirex.cn.viewmodel

import android.content.Context
import com.mirirex.cn.BDGApplication

open class BaseRepository {
    fun getContext(): Context {
        return BDGApplication.instance
    }
}
