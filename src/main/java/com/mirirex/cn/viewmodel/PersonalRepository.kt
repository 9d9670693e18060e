/*
 * Wraps the app's personal-profile HTTP endpoints as suspend functions for ViewModels. Methods
 * that issue a request switch to Dispatchers.IO and suspend with suspendCoroutine. They hand
 * HttpUtils.doRequest the URL, an optional String parameter map and an OkHttp callback, then wait
 * until that callback resumes the continuation with a parsed value or an exception. Replies share
 * one envelope: the HTTP status is checked first, then a JSON object whose code must be 200, with
 * msg as error text and data as payload. Some methods use separate callback classes and others use
 * inline callbacks, while several only run same-named package-level functions on the IO
 * dispatcher.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.UserProperty
import com.mirirex.cn.bean.YoungModeBean
import com.mirirex.cn.constant.ApiConstant
import com.hyphenate.easeui.helper.HttpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import com.mirirex.cn.bean.CreateUserMbtiResult
import com.mirirex.cn.bean.EnhanceSignalBean
import com.mirirex.cn.bean.MBTIDetailUnlockBean
import com.mirirex.cn.bean.MBTIReportBean
import com.mirirex.cn.bean.PersonalBanner
import com.mirirex.cn.bean.RecruitmentPlanDataBean
import com.mirirex.cn.bean.UserInterestsBean
import com.google.gson.Gson
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * 个人信息仓库，负责协调ViewModel和数据源
 */
class PersonalRepository : BaseRepository() {

    /**
     * 获取用户信息
     * @return UserProperty 用户信息实体
     * @throws Exception 请求异常或解析异常时抛出
     */
    suspend fun getUserProperty(): UserProperty = withContext(Dispatchers.IO) {
        // The coroutine stays suspended until UserPropertyCallback resumes the continuation;
        // resuming the same continuation a second time would throw IllegalStateException.
        suspendCoroutine { continuation ->
            val url = GET_USER_PROPERTY
            HttpUtils.doRequest(url, "POST", null, null, null, UserPropertyCallback(continuation))
        }
    }

    /**
     * 获取青少年模式信息
     * @return YoungModeBean 青少年模式信息实体
     * @throws Exception 请求异常或解析异常时抛出
     */
    suspend fun getYongModeInfo(): YoungModeBean = withContext(Dispatchers.IO) {
        // The result comes from YoungModeInfoCallback: the data object of a code-200 reply, parsed
        // with Gson. Other codes, and parse errors, come back as HyphenateException.
        suspendCoroutine { continuation ->
            val url = ApiConstant.USER.GET_YONG_MODE
            HttpUtils.doRequest(url, "POST", null, null, null,
                YoungModeInfoCallback(continuation)
            )
        }
    }

    /**
     * 开启青少年模式
     * @param password String 密码
     * @return Boolean 是否开启成功
     */
    suspend fun openYoungMode(password: String): Boolean = withContext(Dispatchers.IO) {
        // Sends the password as the single parameter "password". OpenYoungModeCallback only ever
        // resumes with true, so the caller learns of a refusal through the exception and never
        // through false.
        suspendCoroutine { continuation ->
            val paramsMap = HashMap<String, String>()
            paramsMap["password"] = password
            HttpUtils.doRequest(ApiConstant.USER.SET_YONG_MODE, "POST", null, paramsMap,  null,
                OpenYoungModeCallback(continuation)
            )
        }
    }

    /**
     * 通过权益解锁mbti报告
     * @param mbti String mbti
     * @return Boolean 是否解锁成功
     */
    suspend fun unlockMbtiByBenifit(mbti: String): Boolean = withContext(Dispatchers.IO) {
        // Same shape as openYoungMode, but with the "mbti" parameter. UnlockMbtiCallback likewise
        // resumes only with true, so callers catch exceptions to see a refused unlock.
        suspendCoroutine { continuation ->
            val paramsMap = HashMap<String, String>()
            paramsMap["mbti"] = mbti
            HttpUtils.doRequest(ApiConstant.MBTI.UNLOCK_REPORT, "POST", null, paramsMap,  null,
                UnlockMbtiCallback(continuation)
            )
        }
    }

    // 获取Banner列表（suspend函数）
    suspend fun getBannerList(): List<PersonalBanner> = withContext(Dispatchers.IO) {
        // The call is fully qualified because an unqualified getBannerList() inside this class
        // resolves to this member and would recurse forever.
        com.mirirex.cn.viewmodel.getBannerList()
    }

    // 通过MBTI类型获取报告
    suspend fun getMbtiInfo(mbti: String): MBTIReportBean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.getMbtiInfo(mbti)
    }

    /**
     * Same qualified delegation as getBannerList, here to the package-level getMbtiDetail with the
     * mbti passed through unchanged.
     */
    suspend fun getMbtiDetail(mbti: String): MBTIDetailUnlockBean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.getMbtiDetail(mbti)
    }

    // 获取分享文案
    suspend fun getShareContent(): RecruitmentPlanDataBean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.getShareContent()
    }

    /**
     * Posts mbti_type and data, and returns the reply's data object mapped to
     * CreateUserMbtiResult.
     */
    suspend fun createUserMbti(mbtiType: String, data: String): CreateUserMbtiResult {
        return withContext(Dispatchers.IO) {
            suspendCoroutine { continuation ->
                val params = hashMapOf<String, String>().apply {
                    put("mbti_type", mbtiType)
                    put("data", data)
                }
                HttpUtils.doRequest(
                    CREATE_USER_MBTI,
                    "POST",
                    null,
                    params,
                    null,
                    object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            continuation.resumeWithException(e)
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // isSuccessful accepts any 2xx status, unlike createWorkPost and
                            // closeYoungMode, which require exactly 200. For example, a 201 passes
                            // here but fails there.
                            if (response.isSuccessful) {
                                response.body?.let { body ->
                                    try {
                                        // string() reads the whole body and can be called only
                                        // once, so the text is kept in result before parsing.
                                        val result = body.string()
                                        val jsonObject = JSONObject(result)
                                        val code = jsonObject.getInt("code")
                                        // msg is read before code is checked, so a reply without
                                        // msg falls into the catch even when code is 200.
                                        val msg = jsonObject.getString("msg")
                                        if (code == 200) {
                                            val gson = Gson()
                                            // Gson cannot read an org.json object directly, so the
                                            // data field is turned back into JSON text first. This
                                            // local data shadows the data parameter inside this
                                            // block.
                                            val data = gson.fromJson(
                                                jsonObject.get("data").toString(),
                                                CreateUserMbtiResult::class.java
                                            )
                                            continuation.resume(data)
                                        } else {
                                            continuation.resumeWithException(
                                                HyphenateException(
                                                    code,
                                                    msg
                                                )
                                            )
                                        }
                                    } catch (e: Exception) {
                                        // Any exception from reading, parsing or mapping becomes
                                        // HyphenateException with code 0 and a prefixed message.
                                        // For example, a missing code field gives 解析失败: followed
                                        // by the JSONException text.
                                        e.printStackTrace()
                                        continuation.resumeWithException(
                                            HyphenateException(
                                                0, "解析失败: ${e.message}"
                                            )
                                        )
                                    }
                                }
                            } else {
                                // Closing releases the unread body, since this branch never calls
                                // string().
                                response.close()
                                continuation.resumeWithException(
                                    HyphenateException(
                                        response.code,
                                        "请求失败: ${response.message}"
                                    )
                                )
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * Posts the link and WeChat account as "link" and "wx". The return type is Boolean, taken from
     * suspendCoroutine<Boolean>, and the value is only ever true.
     */
    suspend fun createWorkPost(wechatAccount: String, link: String) = withContext(Dispatchers.IO) {
        suspendCoroutine<Boolean> { continuation ->
            val params = hashMapOf<String, String>().apply {
                put("link", link)
                put("wx", wechatAccount)
            }
            HttpUtils.doRequest(
                ApiConstant.USER.CREATE_WORK_POST,
                "POST", null,
                params,
                null,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        // Requires status exactly 200, so a 204 or any other 2xx status takes the
                        // failure branch with its HTTP code.
                        if (response.code == 200) {
                            try {
                                val responseBody = response.body?.string()
                                val jsonObject = if (responseBody != null) {
                                    JSONObject(responseBody)
                                } else {
                                    null
                                }
                                // A null body leaves jsonObject and code null, so the non-null
                                // assertions in the else branch throw, and the catch below turns
                                // that into HyphenateException(0, ...).
                                val code: Int? = jsonObject?.getInt("code")
                                // For example, {"code":200} resumes with true without reading msg,
                                // while {"code":500,"msg":"busy"} resumes with
                                // HyphenateException(500, "busy").
                                if (code != null && code == 200) {
                                    continuation.resume(true)
                                } else {
                                    val finalCode = code!!
                                    val msg = jsonObject!!.getString("msg")
                                    continuation.resumeWithException(
                                        HyphenateException(
                                            finalCode, msg
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                // Unlike createUserMbti, no stack trace is printed here; JSON
                                // errors and the assertion failures above all surface as code 0.
                                continuation.resumeWithException(
                                    HyphenateException(
                                        0, "解析失败: ${e.message}"
                                    )
                                )
                            }
                        } else {
                            // The HTTP status and OkHttp's reason phrase become the exception's
                            // code and message.
                            response.close()
                            continuation.resumeWithException(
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
     * Runs the package-level function of the same name on the IO dispatcher; withContext rethrows
     * its exceptions to the caller unchanged.
     */
    suspend fun getEnhanceSignalList(): List<EnhanceSignalBean> = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.getEnhanceSignalList()
    }

    /**
     * Hands the id to the package-level deleteEnhanceSignal, and the Boolean result comes from
     * that function.
     */
    suspend fun deleteEnhanceSignal(id: Int): Boolean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.deleteEnhanceSignal(id)
    }

    /**
     * Same flow as createWorkPost, sending the single "password" parameter to the close endpoint.
     * It returns true on a code-200 reply and resumes with HyphenateException otherwise.
     */
    suspend fun closeYoungMode(password: String) = withContext(Dispatchers.IO) {
        suspendCoroutine<Boolean> { continuation ->
            val params = hashMapOf<String, String>().apply {
                put("password", password)
            }
            HttpUtils.doRequest(
                ApiConstant.USER.CLOSE_YONG_MODE,
                "POST", null,
                params,
                null,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        continuation.resumeWithException(e)
                    }

                    override fun onResponse(call: Call, response: Response) {
                        if (response.code == 200) {
                            try {
                                val responseBody = response.body?.string()
                                val jsonObject = if (responseBody != null) {
                                    JSONObject(responseBody)
                                } else {
                                    null
                                }
                                val code: Int? = jsonObject?.getInt("code")
                                if (code != null && code == 200) {
                                    continuation.resume(true)
                                } else {
                                    val finalCode = code!!
                                    val msg = jsonObject!!.getString("msg")
                                    continuation.resumeWithException(
                                        HyphenateException(
                                            finalCode, msg
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                continuation.resumeWithException(
                                    HyphenateException(
                                        0, "解析失败: ${e.message}"
                                    )
                                )
                            }
                        } else {
                            response.close()
                            continuation.resumeWithException(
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
     * Same qualified delegation, to the package-level getUserInterests.
     */
    suspend fun getUserInterests(): UserInterestsBean = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.getUserInterests()
    }

    /**
     * Endpoint URLs are built by appending paths to ApiConstant.BASE_URL when the companion is
     * first used. getUserProperty reads GET_USER_PROPERTY and createUserMbti reads
     * CREATE_USER_MBTI.
     */
    companion object{
        val GET_BANNER_LIST = ApiConstant.BASE_URL + "/api/v3.carousel/getList"
        val GET_USER_PROPERTY = ApiConstant.BASE_URL + "/api/v3.user/getUserProperty"
        val GET_MBTI = ApiConstant.BASE_URL + "/api/v3.user_mbti/getMbti"
        val CREATE_USER_MBTI = ApiConstant.BASE_URL + "/api/v3.user_mbti/createUserMbti"
        val GET_MBTI_DETAIL = ApiConstant.BASE_URL + "/api/v3.user_mbti/getMbtiDetail"
        val GET_ENHANCE_LIST = ApiConstant.BASE_URL + "/api/v3.znote/enhanceListNew"
        val GET_USER_INTERESTS = ApiConstant.BASE_URL + "/api/v3.user_profile/getUserInterests"
    }
}
