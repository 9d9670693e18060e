/*
 * Stores the logged-in user's data in one private SharedPreferences file: profile and VIP objects
 * as Gson JSON strings, MBTI answers and question progress per test type, dialog and notice flags,
 * per-id draft answer text and images, and a cached topic list. init must run before any other
 * call, because every method reads the same prefs handle. Writes go through apply(), so a later
 * read in the same process sees the new value at once while the disk write finishes in the
 * background. Stored objects are parsed again on every read; nothing is cached in memory.
 */
package com.hyphenate.easeui.preferences

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.bean.TopicDataBean
import com.hyphenate.easeui.bean.VipInfoBean
import java.lang.reflect.Type

/**
 * 当前登录用户
 **/
object CurrentUserPreferences {
    // SharedPreferences 文件名
    private const val PREF_NAME = "current_user_prefs"
    /**
     * Set only by init; touching it before init throws UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences
    private val gson = Gson()
    fun init(context: Context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * 保存用户信息（AppUserInfo 的 JSON）
     */
    fun saveUserInfo(userInfoJson: String) {
        val editor = prefs.edit()
        editor.putString("app_user_info", userInfoJson)
        editor.apply()
    }

    /**
     * Without this name, the property's JVM getter would be getUserInfo(), which clashes with the
     * explicit getUserInfo() function below.
     */
    @get:JvmName("userInfo")
    val userInfo: AppUserInfo?
        get() = getUserInfo()

    fun getUserInfo(): AppUserInfo? {
        // A null default lets a missing key be told apart from a stored value, so absence yields
        // null rather than a parse attempt.
        val userInfoJson = prefs.getString("app_user_info", null)
        return if (userInfoJson != null) {
            // Malformed stored JSON makes Gson throw here instead of returning null.
            val json = gson.fromJson(userInfoJson, AppUserInfo::class.java)
            json
        } else {
            null
        }
    }

    fun clearUserInfo() {
        val editor = prefs.edit()
        //删除"Key"对应的值
        editor.remove("box_user_info")
        editor.remove("vip_info")
        editor.remove("app_user_info")
        //清除整个SharedPreferences中所有的Key-Values
        editor.clear()
        editor.apply()
    }

    fun saveVipInfo(vipInfo: VipInfoBean) {
        val editor = prefs.edit()
        // The whole bean is serialized, so getVipInfo reads back the same fields on its next call.
        val vipInfoJson = gson.toJson(vipInfo)
        editor.putString("vip_info", vipInfoJson)
        editor.apply()
    }

    fun getVipInfo(): VipInfoBean? {
        val vipInfoJson = prefs.getString("vip_info", null)
        return if (vipInfoJson != null) {
            val json = gson.fromJson(vipInfoJson, VipInfoBean::class.java)
            json
        } else {
            null
        }
    }

    /**
     * 保存MBTI答题结果-Map<Id,选项>
     */
    fun saveMBTIAnswerResult(testType: Int, mResultJson: String) {
        val editor = prefs.edit()
        // Each test type gets its own key, e.g. testType 2 is stored under mbti_result_2, so
        // answers to different tests never overwrite each other.
        editor.putString("mbti_result_$testType", mResultJson)
        editor.apply()
    }

    fun getMBTIAnswerResultMap(testType: Int): Map<String, String> {
        // A missing key and an explicitly saved empty string both fall into the empty-map branch
        // below.
        val mapJson = prefs.getString("mbti_result_$testType", "") ?: ""
        if (TextUtils.isEmpty(mapJson)) {
            return mutableMapOf()
        }
        // The anonymous TypeToken subclass keeps the generic Map<String, String> type, which a
        // plain class literal would lose to erasure.
        val type: Type = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(mapJson, type)
    }

    /**
     * 保存mResultIndex-第几题
     */
    fun saveMBTIQuestionIndex(testType: Int, index: Int) {
        val editor = prefs.edit()
        editor.putInt("mbti_result_index_$testType", index)
        editor.apply()
    }

    fun getMBTIQuestionIndex(testType: Int): Int {
        // Returns 0 when no index was saved for this test type, so progress starts at the first
        // question.
        return prefs.getInt("mbti_result_index_$testType", 0)
    }

    fun getVipUnlockNum(): Int {
        val vipInfo = getVipInfo()
        if (vipInfo != null) {
            // When VIP info is stored, its vip_unlock value is used through toInt(); the default
            // below applies only when nothing was saved.
            return vipInfo.vip_unlock.toInt()
        } else {
            return 1
        }
    }

    fun getSVipUnlockNum(): Int {
        val vipInfo = getVipInfo()
        if (vipInfo != null) {
            return vipInfo.svip_unlock.toInt()
        } else {
            // The SVIP fallback is 3, compared with 1 for the VIP fallback above.
            return 3
        }
    }

    //上次显示通知弹窗的时间
    fun getLastShowNotifyDialogTime(): Long {
        // Returns 0 until a time has been saved.
        return prefs.getLong("last_show_notify_dialog_time", 0)
    }

    fun saveLastShowNotifyDialogTime(time: Long) {
        val editor = prefs.edit()
        editor.putLong("last_show_notify_dialog_time", time)
        editor.apply()
    }

    //是否忽略清除盒子未读的提醒
    fun isIgnoreClearBoxUnread(): Boolean {
        return prefs.getBoolean("is_ignore_clear_box_unread", false)
    }

    fun saveIgnoreClearBoxUnread(isIgnore: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("is_ignore_clear_box_unread", isIgnore)
        editor.apply()
    }

// ----------- 回答内容与图片列表 -----------

    /**
     * 根据 id 保存用户的“临时回答内容”。
     * 表示用户正在编辑但尚未发送或保存的文本。
     *
     * Key 格式：temp_answer_content_{id}
     * @param id   页面或问题唯一标识
     * @param content 用户输入的回答内容
     */
    fun saveTempAnswerContent(id: Int, content: String) {
        val editor = prefs.edit()
        editor.putString("temp_answer_content_$id", content)
        editor.apply()
    }

    /**
     * 根据 id 获取用户的“临时回答内容”。
     *
     * @param id 页面或问题唯一标识
     * @return   用户之前输入的临时内容（未保存的内容）
     */
    fun getTempAnswerContent(id: Int): String? {
        // The empty-string default means callers get "" rather than null when no draft exists for
        // this id.
        return prefs.getString("temp_answer_content_$id", "")
    }

    /**
     * 清除已保存的临时回答内容。
     *
     * @param id 页面或问题唯一标识
     */
    fun clearTempAnswerContent(id: Int) {
        prefs.edit().remove("temp_answer_content_$id").apply()
    }


    /**
     * 保存用户在某个问题下的“临时图片列表”。
     *
     * Key 格式：temp_answer_images_{id}
     * @param id   页面或问题唯一标识
     * @param images 图片路径列表
     */
    fun saveTempAnswerImageList(id: Int, images: List<String>) {
        // Stored as a JSON array so the list's order and entries come back unchanged.
        val json = Gson().toJson(images)
        val editor = prefs.edit()
        editor.putString("temp_answer_images_$id", json)
        editor.apply()
    }


    /**
     * 获取某个问题下用户保存的“临时图片列表”。
     *
     * @param id 页面或问题唯一标识
     * @return   图片路径列表，若不存在则返回空列表
     */
    fun getTempAnswerImageList(id: Int): List<String> {
        // Absent key returns an empty list rather than null.
        val json = prefs.getString("temp_answer_images_$id", null)
        return if (json != null) {
            val type = object : TypeToken<List<String>>() {}.type
            Gson().fromJson(json, type)
        } else {
            emptyList()
        }
    }


    /**
     * 清除当前问题下保存的图片临时列表。
     *
     * @param id 页面或问题唯一标识
     */
    fun clearTempAnswerImageList(id: Int) {
        prefs.edit().remove("temp_answer_images_$id").apply()
    }

// ----------- 话题列表 -----------

    /**
     * 保存话题列表。
     *
     * Key 格式：topic_list
     */
    fun saveTopicsData(topics: List<TopicDataBean>) {
        val json = Gson().toJson(topics)
        val editor = prefs.edit()
        editor.putString("topic_list", json)
        editor.apply()
    }

    /**
     * 获取已保存的话题列表。
     *
     * @return 返回缓存的话题列表，若无缓存则返回空列表
     */
    fun getTopicsData(): List<TopicDataBean> {
        val json = prefs.getString("topic_list", null)
        return if (json != null) {
            // Parsed as an ArrayList through a TypeToken so Gson builds TopicDataBean elements
            // rather than generic maps.
            val type = object : TypeToken<ArrayList<TopicDataBean>>() {}.type
            Gson().fromJson(json, type)
        } else {
            emptyList()
        }
    }


    fun saveIgnoreSendMessageNote(isIgnore: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean("is_ignore_send_message_note", isIgnore)
        editor.apply()
    }

    //是否忽略发送消息的提示
    fun isIgnoreSendMessageNote(): Boolean {
        return prefs.getBoolean("is_ignore_send_message_note", false)
    }

    fun isFirstShowSendMessageNote(): Boolean {
        // Defaults to true, so the note counts as not yet shown until saveFirstShowSendMessageNote
        // stores false.
        return prefs.getBoolean("is_first_show_send_message_note", true)
    }

    fun saveFirstShowSendMessageNote(isIgnore: Boolean) {
        val editor = prefs.edit()
        // The argument, despite its name, is stored directly as the first-show flag.
        editor.putBoolean("is_first_show_send_message_note", isIgnore)
        editor.apply()
    }
}
