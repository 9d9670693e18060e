/*
 * Creates payment orders on the server for several kinds of purchase and returns the result to
 * coroutine callers. Every public method switches to Dispatchers.IO, builds a form-parameter map
 * and sends a POST through HttpUtils.doRequest. It then bridges the okhttp3 Callback into the
 * coroutine with suspendCoroutine. A response must pass two checks: the HTTP status, then a "code"
 * field inside the JSON body, and both must be 200, though the Ali methods accept any 2xx status.
 * WeChat-style methods map the "data" object to a PayOrderBean with Gson, the Ali methods return
 * only the "orderStr" string from "data", and every failure reaches the caller as a thrown
 * exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.PayOrderBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * Declares no fields; each call builds its own parameter map, callback and Gson instance, so this
 * class shares nothing between calls.
 */
class PayRepository : BaseRepository() {
    /**
     * The caller chooses the channel, and payType is sent as its decimal string, so 2 goes out as
     * "2". The result is always parsed as a PayOrderBean, whatever type is passed.
     */
    suspend fun requestCreateBDGOrder(productId: String, payType: Int): PayOrderBean = withContext(Dispatchers.IO) {
        // suspendCoroutine does not observe cancellation, so a cancelled caller stays suspended
        // until the HTTP callback resumes it. Every branch below must resume exactly once, because
        // a second resume throws IllegalStateException.
        suspendCoroutine { cont ->
            val params = HashMap<String, String>().apply {
                put("product_id", productId)
                put("pay_type", payType.toString())
            }
            // The result arrives only through this callback object, which is the sole way the
            // suspended coroutine gets resumed.
            HttpUtils.doRequest(ApiConstant.PAY.CREATE_BDG_ORDER, "POST", null, params, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Network-level failures such as no connection or a timeout reach the caller
                    // as the original IOException, unwrapped.
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // Checks the transport status first and accepts exactly 200 only, so a 201
                        // or 204 falls to the else branch and becomes an error.
                        if (response.code == 200) {
                            // string() reads the whole body and closes it, so this path needs no
                            // separate close. A malformed or missing body makes the parse throw,
                            // and the catch below turns that into a failure.
                            val jsonObject = JSONObject(response.body?.string())
                            val code = jsonObject.getInt("code")
                            // The body carries its own status. For {"code":200,"data":{...}} the
                            // data object becomes a PayOrderBean, and for
                            // {"code":401,"msg":"expired"} the caller gets HyphenateException(401,
                            // "expired").
                            if (code == 200) {
                                // The data object is turned back into a string and fed to a fresh
                                // Gson, so the mapping follows PayOrderBean's declared fields. A
                                // missing "data" key throws JSONException, which is caught below.
                                val bean = Gson().fromJson(
                                    jsonObject.getJSONObject("data").toString(),
                                    PayOrderBean::class.java
                                )
                                cont.resume(bean)
                            } else {
                                cont.resumeWithException(HyphenateException(code, jsonObject.getString("msg")))
                            }
                        } else {
                            // The body is never read on this path, so it is closed here to release
                            // the connection before the status is reported. For example, HTTP 500
                            // becomes HyphenateException(500, "Internal Server Error").
                            response.close()
                            cont.resumeWithException(HyphenateException(response.code, response.message))
                        }
                    } catch (e: Exception) {
                        // Catches JSON parse errors, missing keys and Gson failures so the
                        // coroutine is always resumed. Without it the exception would escape the
                        // callback and the caller would stay suspended.
                        cont.resumeWithException(e)
                    }
                }
            })
        }
    }

    /**
     * Follows the same flow as the BDG order, but against the VIP order endpoint with the pay type
     * fixed to the WeChat value, and returns the parsed PayOrderBean.
     */
    suspend fun requestCreateVipWeChatOrder(productId: String): PayOrderBean = withContext(Dispatchers.IO) {
        suspendCoroutine { cont ->
            val params = HashMap<String, String>().apply {
                put("product_id", productId)
                put("pay_type", "2") // WeChat payment type
            }
            HttpUtils.doRequest(ApiConstant.PAY.CREATE_VIP_ORDER, "POST", null, params, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (response.code == 200) {
                            val jsonObject = JSONObject(response.body?.string())
                            val code = jsonObject.getInt("code")
                            if (code == 200) {
                                val bean = Gson().fromJson(
                                    jsonObject.getJSONObject("data").toString(),
                                    PayOrderBean::class.java
                                )
                                cont.resume(bean)
                            } else {
                                cont.resumeWithException(HyphenateException(code, jsonObject.getString("msg")))
                            }
                        } else {
                            response.close()
                            cont.resumeWithException(HyphenateException(response.code, response.message))
                        }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                    }
                }
            })
        }
    }

    /**
     * Uses the same VIP endpoint as the WeChat variant with pay type "1", but returns only the
     * "orderStr" string from data instead of a bean.
     */
    suspend fun requestCreateVipAliOrder(productId: String): String = withContext(Dispatchers.IO) {
        suspendCoroutine { cont ->
            val params = HashMap<String, String>().apply {
                put("product_id", productId)
                put("pay_type", "1") // ALI payment type
            }
            HttpUtils.doRequest(ApiConstant.PAY.CREATE_VIP_ORDER, "POST", null, params, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // isSuccessful accepts any status from 200 to 299, looser than the exact
                        // 200 check in the WeChat variants, so a 204 here still goes on to parse
                        // the body.
                        if (response.isSuccessful) {
                            val res = response.body?.string()
                            val jsonObject = JSONObject(res)
                            val code = jsonObject.getInt("code")
                            if (code == 200) {
                                val data = jsonObject.getJSONObject("data")
                                // getString throws JSONException when orderStr is absent, and the
                                // catch reports that as a failure rather than resuming with a
                                // value.
                                cont.resume(data.getString("orderStr"))
                            } else {
                                cont.resumeWithException(HyphenateException(code, jsonObject.getString("msg")))
                            }
                        } else {
                            response.close()
                            // Any non-2xx status lands here, so 302 or 404 becomes
                            // HyphenateException carrying that status and its reason phrase.
                            cont.resumeWithException(HyphenateException(response.code, response.message))
                        }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                    }
                }
            })
        }
    }

    /**
     * Adds the test order identifier and MBTI type to the WeChat-style request, sends them to the
     * MBTI test endpoint and parses the answer as a PayOrderBean.
     */
    suspend fun requestCreateMBTITestWeChatOrder(productId: String, testOrder: String, mbti: String): PayOrderBean = withContext(Dispatchers.IO) {
        suspendCoroutine { cont ->
            val params = HashMap<String, String>().apply {
                put("product_id", productId)
                put("pay_type", "2") // WeChat payment type
                put("test_order", testOrder)
                put("mbti_type", mbti) // type 与 mbti 相同
            }
            HttpUtils.doRequest(ApiConstant.PAY.CREATE_MBTI_TEST_ORDER, "POST", null, params, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // Only exactly 200 is accepted here, unlike the Ali version of this same
                        // test order, which takes any 2xx.
                        if (response.code == 200) {
                            val jsonObject = JSONObject(response.body?.string())
                            val code = jsonObject.getInt("code")
                            if (code == 200) {
                                val bean = Gson().fromJson(
                                    jsonObject.getJSONObject("data").toString(),
                                    PayOrderBean::class.java
                                )
                                cont.resume(bean)
                            } else {
                                cont.resumeWithException(HyphenateException(code, jsonObject.getString("msg")))
                            }
                        } else {
                            response.close()
                            cont.resumeWithException(HyphenateException(response.code, response.message))
                        }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                    }
                }
            })
        }
    }

    /**
     * Ali counterpart of the MBTI test order, with identical parameters except pay type "1"; it
     * yields the orderStr string.
     */
    suspend fun requestCreateMBTITestAliOrder(productId: String, testOrder: String, mbti: String): String = withContext(Dispatchers.IO) {
        suspendCoroutine { cont ->
            val params = HashMap<String, String>().apply {
                put("product_id", productId)
                put("pay_type", "1") // ALI payment type
                put("test_order", testOrder)
                put("mbti_type", mbti) // type 与 mbti 相同
            }
            HttpUtils.doRequest(ApiConstant.PAY.CREATE_MBTI_TEST_ORDER, "POST", null, params, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (response.isSuccessful) {
                            val res = response.body?.string()
                            val jsonObject = JSONObject(res)
                            val code = jsonObject.getInt("code")
                            if (code == 200) {
                                val data = jsonObject.getJSONObject("data")
                                // Resumes with the raw order string as the server sent it; no
                                // further parsing or checking happens here.
                                cont.resume(data.getString("orderStr"))
                            } else {
                                cont.resumeWithException(HyphenateException(code, jsonObject.getString("msg")))
                            }
                        } else {
                            response.close()
                            cont.resumeWithException(HyphenateException(response.code, response.message))
                        }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                    }
                }
            })
        }
    }

    /**
     * Full-report orders send the personality type under the key "mbti", not "mbti_type" as the
     * test-order methods do, so the two endpoints expect different field names.
     */
    suspend fun requestCreateMBTIFullReportWeChatOrder(productId: String, mbti: String): PayOrderBean = withContext(Dispatchers.IO) {
        suspendCoroutine { cont ->
            val params = HashMap<String, String>().apply {
                put("product_id", productId)
                put("pay_type", "2") // WeChat payment type
                put("mbti", mbti)
            }
            HttpUtils.doRequest(ApiConstant.PAY.CREATE_MBTI_FULL_REPORT_ORDER, "POST", null, params, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (response.code == 200) {
                            val jsonObject = JSONObject(response.body?.string())
                            val code = jsonObject.getInt("code")
                            if (code == 200) {
                                val bean = Gson().fromJson(
                                    jsonObject.getJSONObject("data").toString(),
                                    PayOrderBean::class.java
                                )
                                cont.resume(bean)
                            } else {
                                cont.resumeWithException(HyphenateException(code, jsonObject.getString("msg")))
                            }
                        } else {
                            response.close()
                            cont.resumeWithException(HyphenateException(response.code, response.message))
                        }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                    }
                }
            })
        }
    }

    /**
     * As with the BDG order, the caller supplies payType, but the result is always read as a
     * PayOrderBean. A call with 1 still needs a data object that Gson can map, not an orderStr.
     */
    suspend fun requestCreateMonthCardOrder(productId: String, payType: Int): PayOrderBean = withContext(Dispatchers.IO) {
        suspendCoroutine { cont ->
            val params = HashMap<String, String>().apply {
                put("product_id", productId)
                put("pay_type", payType.toString()) // 2 for WeChat, 1 for Ali
            }
            HttpUtils.doRequest(ApiConstant.PAY.CREATE_MONTH_CARD_ORDER, "POST", null, params, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        // Same exact-200 gate as the other bean-returning methods, so any other
                        // success status becomes a HyphenateException.
                        if (response.code == 200) {
                            val jsonObject = JSONObject(response.body?.string())
                            val code = jsonObject.getInt("code")
                            if (code == 200) {
                                val bean = Gson().fromJson(
                                    jsonObject.getJSONObject("data").toString(),
                                    PayOrderBean::class.java
                                )
                                cont.resume(bean)
                            } else {
                                cont.resumeWithException(HyphenateException(code, jsonObject.getString("msg")))
                            }
                        } else {
                            response.close()
                            cont.resumeWithException(HyphenateException(response.code, response.message))
                        }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                    }
                }
            })
        }
    }

    /**
     * Ali counterpart of the full-report order, with the same endpoint and "mbti" key but pay type
     * "1", resuming with orderStr. Its status check uses isSuccessful, like the other Ali methods.
     */
    suspend fun requestCreateMBTIFullReportAliOrder(productId: String, mbti: String): String = withContext(Dispatchers.IO) {
        suspendCoroutine { cont ->
            val params = HashMap<String, String>().apply {
                put("product_id", productId)
                put("pay_type", "1") // ALI payment type
                put("mbti", mbti)
            }
            HttpUtils.doRequest(ApiConstant.PAY.CREATE_MBTI_FULL_REPORT_ORDER, "POST", null, params, null, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    cont.resumeWithException(e)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (response.isSuccessful) {
                            val res = response.body?.string()
                            val jsonObject = JSONObject(res)
                            val code = jsonObject.getInt("code")
                            if (code == 200) {
                                val data = jsonObject.getJSONObject("data")
                                cont.resume(data.getString("orderStr"))
                            } else {
                                cont.resumeWithException(HyphenateException(code, jsonObject.getString("msg")))
                            }
                        } else {
                            // The unread body is closed before reporting, matching every other
                            // error branch, so no connection stays held when the status is not
                            // 2xx.
                            response.close()
                            cont.resumeWithException(HyphenateException(response.code, response.message))
                        }
                    } catch (e: Exception) {
                        cont.resumeWithException(e)
                    }
                }
            })
        }
    }
}
