/*
 * Stores display settings and one JSON-serialized user record in a private SharedPreferences file,
 * with a getter and setter per key. init must run before any other call, since prefs is lateinit
 * and reading it earlier throws UninitializedPropertyAccessException. Each write opens an edit,
 * puts or removes one key, and commits it with the editor's apply.
 */
package com.mirirex.cn.helper

import android.content.Context
import android.content.SharedPreferences
import com.mirirex.cn.bean.BoxUserInfo
import com.google.gson.Gson

object BoxPreferences {
    private const val PREF_NAME = "current_box_prefs"
    private val gson = Gson()
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 保存匿名用户信息
     */
    fun saveBoxUserInfo(userInfoJson: String) {
        // The first apply is Kotlin's scope function on the editor; the trailing apply is the
        // editor's own, which queues the write to disk without blocking.
        prefs.edit().apply {
            putString("box_user_info", userInfoJson)
        }.apply()
    }

    /**
     * 获取匿名用户信息
     */
    fun getBoxUserInfo(): BoxUserInfo? {
        val userInfoJson = prefs.getString("box_user_info", null)
        return if (userInfoJson != null) {
            // The stored text is parsed as-is, so malformed JSON makes Gson throw rather than
            // return null.
            gson.fromJson(userInfoJson, BoxUserInfo::class.java)
        } else {
            null
        }
    }

    /**
     * 清除匿名用户信息
     */
    fun clearBoxUserInfo() {
        prefs.edit().apply {
            remove("box_user_info")
        }.apply()
    }

    /**
     * 是否不再提示公开回复
     */
    fun isNoReminderPublicReply(): Boolean {
        // Defaults to false, so the reminder shows until saveNoReminderPublicReply runs.
        return prefs.getBoolean("is_no_reminder_public_reply", false)
    }

    /**
     * Only ever writes true; nothing in this object sets the flag back to false.
     */
    fun saveNoReminderPublicReply() {
        prefs.edit().apply {
            putBoolean("is_no_reminder_public_reply", true)
        }.apply()
    }

    /**
     * 分享来源展示
     */
    fun isShareShowSource(): Boolean {
        // This and the other share display flags default to true when never saved.
        return prefs.getBoolean("is_show_share_source", true)
    }

    fun saveShareShowSource(value: Boolean) {
        prefs.edit().apply {
            putBoolean("is_show_share_source", value)
        }.apply()
    }

    fun isShareShowTime(): Boolean {
        return prefs.getBoolean("is_show_share_time", true)
    }

    fun saveShareShowTime(value: Boolean) {
        prefs.edit().apply {
            putBoolean("is_show_share_time", value)
        }.apply()
    }

    /**
     * 分享接收者展示
     */
    fun isShareShowReceiver(): Boolean {
        return prefs.getBoolean("is_show_share_receiver", true)
    }

    fun saveShareShowReceiver(value: Boolean) {
        prefs.edit().apply {
            putBoolean("is_show_share_receiver", value)
        }.apply()
    }
}
