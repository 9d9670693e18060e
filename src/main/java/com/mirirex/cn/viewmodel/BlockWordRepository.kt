/*
 * Wraps three block-word endpoints (list, add, delete) in suspend functions, each turning an
 * OkHttp callback into a coroutine result. Each method switches to Dispatchers.IO, optionally
 * builds a form map, passes a Callback to HttpUtils.doRequest with method POST and suspends until
 * that callback resumes it. A call succeeds only when both the HTTP status and the "code" field of
 * the JSON body equal 200; the body is then mapped by Gson onto the method's response class. Every
 * other outcome resumes the caller with an exception, so callers must catch IOException,
 * HyphenateException and JSON parsing errors.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.AddBlockWordResponse
import com.mirirex.cn.bean.BlockWordListResponse
import com.mirirex.cn.bean.DeleteBlockWordResponse
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class BlockWordRepository : BaseRepository() {

    //屏蔽词列表
    suspend fun getBlockWordList(): BlockWordListResponse {
        return withContext(Dispatchers.IO) {
            // The coroutine stays suspended until the callback below calls resume or
            // resumeWithException, and withContext then returns that value.
            suspendCoroutine { continuation ->
                val url = ApiConstant.BOX.GET_BLOCK_WORD_LIST
                val callback = object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // Connection failures and timeouts reach the caller as the original
                        // IOException.
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (response.code == 200) {
                            // Reading the body, building the JSONObject or calling getInt on a
                            // missing or non-numeric "code" can throw; the exception is handed to
                            // the caller, and the return stops any further resume.
                            val (jsonObject, resCode) = try {
                                val json = response.body?.string()?.let {
                                    JSONObject(it)
                                }
                                // A null body yields a null object and a null code, which falls
                                // through to the error branch with HTTP status 200 and the HTTP
                                // message.
                                json to json?.getInt("code")
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                                return
                            }
                            // Example: HTTP 200 with body {"code":401,"msg":"x"} takes the else
                            // branch and resumes with HyphenateException(401, "x").
                            if (resCode != null && resCode == 200) {
                                // The whole body is re-serialised and handed to Gson, so the
                                // response class receives the full envelope rather than a single
                                // nested field.
                                val res = Gson().fromJson<BlockWordListResponse>(jsonObject.toString(), BlockWordListResponse::class.java)
                                continuation.resume(res)
                            } else {
                                // The business code wins over the HTTP status, and the body's
                                // "msg" over the HTTP reason phrase.
                                continuation.resumeWithException(HyphenateException(resCode ?: response.code, jsonObject?.optString("msg") ?: response.message))
                                // Runs after the caller has been resumed and only when the body
                                // carried a code.
                                resCode?.let { HttpUtils.checkResponseCode(it) }
                            }
                        } else {
                            // On a non-200 status the body is never read; the response is closed
                            // and the exception carries the HTTP status and message.
                            response.close()
                            continuation.resumeWithException(HyphenateException(response.code, response.message))
                        }
                    }
                }
                // The listing request sends no form map, unlike add and delete, which pass theirs
                // as the fourth argument.
                HttpUtils.doRequest(url, "POST", null, null, null, callback)
            }
        }
    }

    //添加屏蔽词
    suspend fun addBlockWord(blockWord: String): AddBlockWordResponse {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                val url = ApiConstant.BOX.ADD_BLOCK_WORD
                val param = HashMap<String, String>()
                // The word is sent as given; empty or duplicate words are not filtered here and
                // are left to the server.
                param.put("block_word", blockWord)
                val callback = object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (response.code == 200) {
                            val (jsonObject, resCode) = try {
                                val json = response.body?.string()?.let {
                                    JSONObject(it)
                                }
                                json to json?.getInt("code")
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                                return
                            }
                            // Same two-level success rule as the list call: HTTP 200 and body code
                            // 200.
                            if (resCode != null && resCode == 200) {
                                val res = Gson().fromJson<AddBlockWordResponse>(jsonObject.toString(), AddBlockWordResponse::class.java)
                                continuation.resume(res)
                            } else {
                                continuation.resumeWithException(HyphenateException(resCode ?: response.code, jsonObject?.optString("msg") ?: response.message))
                                resCode?.let { HttpUtils.checkResponseCode(it) }
                            }
                        } else {
                            response.close()
                            continuation.resumeWithException(HyphenateException(response.code, response.message))
                        }
                    }
                }
                // The form map holds only "block_word".
                HttpUtils.doRequest(url, "POST", null, param, null, callback)
            }
        }
    }

    //删除屏蔽词
    suspend fun deleteBlockWord(id: Int): DeleteBlockWordResponse {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                val url = ApiConstant.BOX.DELETE_BLOCK_WORD
                val param = HashMap<String, String>()
                // The id is sent as its decimal string, e.g. 42 becomes "42".
                param.put("word_id", "${id}")
                val callback = object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (response.code == 200) {
                            val (jsonObject, resCode) = try {
                                val json = response.body?.string()?.let {
                                    JSONObject(it)
                                }
                                json to json?.getInt("code")
                            } catch (e: Exception) {
                                continuation.resumeWithException(e)
                                return
                            }
                            if (resCode != null && resCode == 200) {
                                val res = Gson().fromJson<DeleteBlockWordResponse>(jsonObject.toString(), DeleteBlockWordResponse::class.java)
                                continuation.resume(res)
                            } else {
                                // A server-side rejection of the delete, such as an unknown id,
                                // arrives here with the server's code and message.
                                continuation.resumeWithException(HyphenateException(resCode ?: response.code, jsonObject?.optString("msg") ?: response.message))
                                resCode?.let { HttpUtils.checkResponseCode(it) }
                            }
                        } else {
                            response.close()
                            // Non-200 HTTP responses are reported without reading the body.
                            continuation.resumeWithException(HyphenateException(response.code, response.message))
                        }
                    }
                }
                HttpUtils.doRequest(url, "POST", null, param, null, callback)
            }
        }
    }
}
