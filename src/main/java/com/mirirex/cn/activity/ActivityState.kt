package com.mirirex.cn.activity

import android.app.Activity

/**
 * ActivityState
 * 监听并跟踪App的Activity状态
 */
interface ActivityState {
    /**
     * 获取当前Activity实例
     */
    fun current() : Activity?

    /**
     * 获取当前App已打开的Activity数量
     */
    fun count() : Int

    /**
     * App是否处于前端
     */
    fun isFront() : Boolean

    /**
     * 获取所有还存活的Activity
     */
    fun getActivityList(): List<Activity>

}
