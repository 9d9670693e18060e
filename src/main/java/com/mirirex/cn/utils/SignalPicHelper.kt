/*
 * Keeps one shared instance that holds a list of SignalPicData entries, each with an id, a label
 * and two drawable resources. initData must run before getListData returns anything, and
 * getListData hands out the live mutable list, so changes made by any caller are seen by all
 * others.
 */
package com.mirirex.cn.utils

import android.content.Context
import com.mirirex.cn.R
import com.mirirex.cn.base.SignalPicData

class SignalPicHelper private constructor(val context: Context) {
    companion object {
        @Volatile
        private var instance: SignalPicHelper? = null

        /**
         * Uses double-checked locking on the volatile field; only the context from the first call
         * is kept.
         */
        fun getInstance(context: Context): SignalPicHelper {
            return instance ?: synchronized(this) {
                instance ?: SignalPicHelper(context).also { instance = it }
            }
        }
    }

    private val list = mutableListOf<SignalPicData>()

    fun getListData(): MutableList<SignalPicData> {
        return list
    }

    /**
     * Clearing first means repeated calls rebuild the eight entries instead of adding them twice.
     */
    fun initData() {
        list.clear()
        list.add(SignalPicData(1, "日常闲聊", R.drawable.ic_signal_select_not_1, R.drawable.ic_signal_select_1))
        list.add(SignalPicData(2, "游戏娱乐", R.drawable.ic_signal_select_not_2, R.drawable.ic_signal_select_2))
        list.add(SignalPicData(3, "恋爱交友", R.drawable.ic_signal_select_not_3, R.drawable.ic_signal_select_3))
        list.add(SignalPicData(4, "情感倾诉", R.drawable.ic_signal_select_not_4, R.drawable.ic_signal_select_4))
        list.add(SignalPicData(5, "问答互动", R.drawable.ic_signal_select_not_5, R.drawable.ic_signal_select_5))
        list.add(SignalPicData(6, "校园趣事", R.drawable.ic_signal_select_not_6, R.drawable.ic_signal_select_6))
        list.add(SignalPicData(7, "职场吐槽", R.drawable.ic_signal_select_not_7, R.drawable.ic_signal_select_7))
        list.add(SignalPicData(8, "生活分享", R.drawable.ic_signal_select_not_8, R.drawable.ic_signal_select_8))
    }

}
