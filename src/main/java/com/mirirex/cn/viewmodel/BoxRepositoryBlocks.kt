package com.mirirex.cn.viewmodel

import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.bean.BoxLetterUnreadBean
import com.mirirex.cn.bean.QuestionCustomStyleData
import com.mirirex.cn.bean.ReplyShareInfoBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * Posts params (and files) and resumes with "data" read as [type] (null for Boolean: true on
 * code 200); any other code resumes with a HyphenateException holding code and msg.
 */
internal suspend fun <T> boxPost(url: String, params: Map<String, Any>, type: Class<T>?, files: Map<String, File>? = null): T =
    suspendCoroutine { continuation ->
        HttpUtils.doRequest(url, "POST", null, params, files, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                if (response.code != 200) {
                    response.close()
                    continuation.resumeWithException(HyphenateException(response.code, response.message))
                    return
                }
                val result = try {
                    val json = JSONObject(response.body!!.string())
                    val code = json.getInt("code")
                    if (code != 200) {
                        continuation.resumeWithException(HyphenateException(code, json.optString("msg")))
                        HttpUtils.checkResponseCode(code)
                        return
                    }
                    @Suppress("UNCHECKED_CAST")
                    if (type == null) true as T else Gson().fromJson(json.opt("data")?.toString() ?: "{}", type)
                } catch (e: Exception) {
                    continuation.resumeWithException(e)
                    return
                }
                continuation.resume(result)
            }
        })
    }

/** A local path becomes an uploaded file; an http address is sent as text. */
private fun BoxRepository.imageParam(key: String, image: String, params: MutableMap<String, Any>, files: MutableMap<String, File>) {
    if (image.isEmpty()) return
    if (image.startsWith("http")) {
        params[key] = image
    } else {
        getFileFromUri(BDGApplication.getInstance(), image)?.let { files[key] = it }
    }
}

suspend fun BoxRepository.getUnreadLetterCountsBlock(): BoxLetterUnreadBean =
    boxPost(ApiConstant.BOX.GET_UNREAD_LETTER_COUNT, emptyMap(), BoxLetterUnreadBean::class.java)

suspend fun BoxRepository.clearBoxUnreadBlock(): Boolean =
    boxPost(ApiConstant.BOX.CLEAR_BOX_UNREAD, emptyMap(), null)

suspend fun BoxRepository.deleteLetterBlock(id: Int?, fromPage: String): Boolean =
    boxPost(ApiConstant.BOX.DELETE_LETTER, mapOf("id" to "$id", "from_page" to fromPage), null)

suspend fun BoxRepository.letterTopListBlock(id: Int?, top: Int): Boolean =
    boxPost(ApiConstant.BOX.LETTER_TOP_LIST, mapOf("id" to "$id", "top" to top), null)

suspend fun BoxRepository.deleteReplyBackgroundBlock(): Boolean =
    boxPost(ApiConstant.BOX.DELETE_REPLY_BG, emptyMap(), null)

suspend fun BoxRepository.modifyBoxUserInfoBlock(nickname: String, avatarImage: String, repository: BoxRepository): Boolean {
    val params = mutableMapOf<String, Any>("nickname" to nickname)
    val files = mutableMapOf<String, File>()
    repository.imageParam("avatar", avatarImage, params, files)
    return boxPost(ApiConstant.BOX.MODIFY_BOX_USER_INFO, params, null, files)
}

suspend fun BoxRepository.changeReplyBackgroundBlock(alpha: String, bgImage: String, repository: BoxRepository): ReplyShareInfoBean {
    val params = mutableMapOf<String, Any>("opacity" to alpha)
    val files = mutableMapOf<String, File>()
    repository.imageParam("background_image", bgImage, params, files)
    return boxPost(ApiConstant.BOX.CHANGE_REPLY_BG, params, ReplyShareInfoBean::class.java, files)
}

suspend fun BoxRepository.changeQuestionBgBlock(
    poll_id: String, apply_scope: String, font_color: String, font_weight: String, opacity: String,
    background_type: String, glass_effect: String, bgImage: String, repository: BoxRepository
): QuestionCustomStyleData {
    val params = mutableMapOf<String, Any>(
        "poll_id" to poll_id, "apply_scope" to apply_scope, "font_color" to font_color, "font_weight" to font_weight,
        "opacity" to opacity, "background_type" to background_type, "glass_effect" to glass_effect
    )
    val files = mutableMapOf<String, File>()
    repository.imageParam("background_image", bgImage, params, files)
    return boxPost(ApiConstant.BOX.CHANGE_QUESTION_BG, params, QuestionCustomStyleData::class.java, files)
}
