package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxSearchUserResultBean
import com.mirirex.cn.bean.ReplyShareInfoBean
import com.mirirex.cn.bean.SettingValueBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * Each method turns an OkHttp callback into a suspend call. A continuation may be resumed only
 * once, so every branch ends in exactly one resume or resumeWithException.
 */
class BoxRepository : BaseRepository() {

    suspend fun getMyFollowListForSearch(page: Int): List<BoxSearchUserResultBean> {
        return suspendCoroutine {
            val map: HashMap<String, String> = HashMap()
            map["page"] = page.toString()
            HttpUtils.doRequest(ApiConstant.BOX.FOLLOW_LIST, "POST", null, map, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Network and transport failures reach the caller as the original IOException.
                    it.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    // Success needs two checks: the HTTP status must be 200, and then the JSON
                    // "code" field must also be 200. Only then is "data" read.
                    if (response.code == 200) {
                        // An OkHttp response body can be read only once, so the parsed JSONObject
                        // is kept and reused for "code", "msg" and "data".
                        val json = response.body?.string()?.let { body -> JSONObject(body) }
                        val code = json?.getInt("code")

                        // A non-200 body code is passed to the caller as a HyphenateException
                        // carrying that code and the server's "msg" text.
                        if (code == null || code != 200) {
                            val msg = json?.getString("msg")
                            it.resumeWithException(HyphenateException(code!!, msg))
                        } else {
                            // Here "data" is read as an array, while the other methods read it as
                            // an object.
                            val listJson = json!!.getJSONArray("data")
                            // The TypeToken keeps the generic element type, so Gson builds
                            // BoxSearchUserResultBean items instead of plain maps.
                            val list: List<BoxSearchUserResultBean> = Gson().fromJson(
                                listJson.toString(),
                                object : TypeToken<List<BoxSearchUserResultBean>>() {}.type
                            )
                            it.resume(list)
                        }
                    } else {
                        // When the HTTP status is not 200, the body is not read. The exception
                        // carries the HTTP status and reason phrase instead.
                        it.resumeWithException(
                            HyphenateException(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * 获取该站分享的信息
     */
    suspend fun getReplyShareInfo(id: Int): ReplyShareInfoBean {
        return suspendCoroutine {
            val map = HashMap<String, String>()
            map["letter_id"] = id.toString()
            HttpUtils.doRequest(ApiConstant.BOX.GET_REPLY_SHARE_INFO, "POST", null, map, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    it.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.code == 200) {
                        val json = response.body?.string()?.let { body -> JSONObject(body) }
                        val code = json?.getInt("code")

                        if (code == null || code != 200) {
                            val msg = json?.getString("msg")
                            it.resumeWithException(HyphenateException(code!!, msg))
                        } else {
                            val infoJson = json!!.getJSONObject("data")
                            val bean = Gson().fromJson(infoJson.toString(), ReplyShareInfoBean::class.java)
                            it.resume(bean)
                        }
                    } else {
                        it.resumeWithException(
                            HyphenateException(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
            })
        }
    }

    suspend fun getSettings(key: String): SettingValueBean {
        return suspendCoroutine {
            val map: HashMap<String, String> = HashMap()
            map["key"] = key
            HttpUtils.doRequest(ApiConstant.SETTINGS.GET_SETTINGS, "POST", null, map, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    it.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.code == 200) {
                        val json = response.body?.string()?.let { body -> JSONObject(body) }
                        val code = json?.getInt("code")

                        if (code == null || code != 200) {
                            val msg = json?.getString("msg")
                            it.resumeWithException(HyphenateException(code!!, msg))
                            // This call runs after the continuation has already been resumed with
                            // the error, so it cannot change what the caller receives.
                            HttpUtils.checkResponseCode(code)
                        } else {
                            val infoJson = json!!.getJSONObject("data")
                            val bean = Gson().fromJson(infoJson.toString(), SettingValueBean::class.java)
                            it.resume(bean)
                        }
                    } else {
                        it.resumeWithException(
                            HyphenateException(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
            })
        }
    }

    /**
     * 获取分享用户解锁信件信息
     */
    suspend fun getUnlockLimit(): Boolean {
        return suspendCoroutine {
            // No form parameters are sent, so the request passes a null map.
            HttpUtils.doRequest(ApiConstant.BOX.GET_UNLOCK_LIMIT, "POST", null, null, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    it.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.code == 200) {
                        val json = response.body?.string()?.let { body -> JSONObject(body) }
                        val code = json?.getInt("code")

                        if (code == null || code != 200) {
                            val msg = json?.getString("msg")
                            it.resumeWithException(HyphenateException(code!!, msg))
                        } else {
                            // A success code alone means the unlock is allowed
                            it.resume(true)
                        }
                    } else {
                        it.resumeWithException(
                            HyphenateException(
                                response.code,
                                response.message
                            )
                        )
                    }
                }
            })
        }
    }


}
