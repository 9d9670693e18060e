/*
 * Wraps four POST calls to the app's backend as suspend functions that return a parsed result or
 * throw HyphenateException. Each public suspend function switches to Dispatchers.IO and suspends
 * in suspendCoroutine until its private request method answers through an EMValueCallBack. The
 * request method sends the call with HttpUtils.doRequest and turns the okhttp3 Callback into
 * exactly one onSuccess or onError. A response counts as success only when the HTTP status is 200
 * and the JSON body's "code" field is 200. The signal fetch also hands a ConversationNoteBean to
 * CustomerChatHelper before it reports success.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.HttpUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.EMValueCallBack
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.bean.SignalFilterBean
import com.hyphenate.easeui.bean.TopicDataBean
import com.hyphenate.easeui.common.helper.CustomerChatHelper
import com.hyphenate.easeui.common.room.entity.ConversationNoteBean
import com.hyphenate.exceptions.HyphenateException
import java.io.IOException
import java.net.HttpURLConnection
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import org.json.JSONObject

/**
 * Declares no instance fields of its own; every request reads only its arguments, the companion
 * URLs and, for the signal fetch, EaseChatHelper's filter.
 */
class ConversationRepository : BaseRepository() {

    /**
     * Each URL is built by string concatenation onto ApiConstant.BASE_URL once, when the companion
     * object is first initialised.
     */
    companion object {
        private val CHECK_USER_REG_STATE_URL: String =
            "${ApiConstant.BASE_URL}/api/v3.register/is_register"
        private val GROUP_AVATAR_URL: String = "${ApiConstant.BASE_URL}null"
        private val APP_AUTO_LOGIN_URL: String =
            "${ApiConstant.BASE_URL}/api/token/refresh"

        private val APP_GET_TOPICS_URL: String =
            "${ApiConstant.BASE_URL}/api/v3.znote/topicList"

        private val APP_FETCH_SIGNAL_URL: String =
            "${ApiConstant.BASE_URL}/api/v3.znote/setNoteAndCreateContact_v2"
    }

    //*************************检查用户注册状态 start *************************

    //协程
    suspend fun getUserRegisterState(iphone: String?): UserRegState {
        // withContext moves the setup onto Dispatchers.IO; suspendCoroutine then parks the
        // coroutine until the callback fires, on whatever thread HttpUtils delivers it.
        return withContext(Dispatchers.IO){
            suspendCoroutine { continuation ->
                requestUserRegState(iphone, object : EMValueCallBack<UserRegState> {
                    override fun onSuccess(value: UserRegState?) {
                        // requestUserRegState only ever passes a UserRegState constant to
                        // onSuccess, so the non-null assertion holds on every path.
                        continuation.resume(value!!)
                    }
                    override fun onError(error: Int, errorMsg: String?) {
                        // The callback's integer code and message travel inside the
                        // HyphenateException, so a caller can tell error 1 (an exception while
                        // reading the response) from error 2 (transport failure or a rejected
                        // response).
                        continuation.resumeWithException(HyphenateException( error,errorMsg))
                    }
                })
            }
        }
    }

    /**
     * Each branch below calls the callback exactly once; a second call would make the
     * continuation's resume throw IllegalStateException.
     */
    private fun requestUserRegState(iphone: String?, callBack: EMValueCallBack<UserRegState>) {
        if (!iphone.isNullOrEmpty()) {
            val params: HashMap<String, String> = HashMap()
            params["iphone"] = iphone
            HttpUtils.doRequest(
                CHECK_USER_REG_STATE_URL,
                "POST",
                null,
                params,
                null,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        callBack.onError(2, e.message)
                    }
                    override fun onResponse(call: Call, response: Response) {
                        try {
                            // Any status other than 200 skips JSON parsing and reports error 2
                            // with the raw body text.
                            if (response.code == HttpURLConnection.HTTP_OK) {
                                // The body is read into a local because an OkHttp body can be
                                // consumed only once; the code-not-200 branch reuses this string
                                // instead of reading again.
                                val bodyString: String? = response.body?.string()
                                val result: JSONObject? = bodyString?.let { JSONObject(it) }
                                // getInt throws JSONException when "code" is missing or not
                                // numeric; the catch below turns that into error 1.
                                val code: Int? = result?.getInt("code")
                                if (code != null && code == 200) {
                                    val data: JSONObject? = result?.getJSONObject("data")
                                    // getInt throws when "register" or "register_hx" is absent,
                                    // again ending as error 1. For example, register 1 with
                                    // register_hx 0 maps to RegApp.
                                    val register: Int = data!!.getInt("register")
                                    val registerHx: Int = data!!.getInt("register_hx")
                                    if (register == 0 && registerHx == 0) {
                                        callBack.onSuccess(UserRegState.NeverReg)
                                    } else if (register == 1 && registerHx == 0) {
                                        callBack.onSuccess(UserRegState.RegApp)
                                    } else if (register == 0 && registerHx == 1) {
                                        callBack.onSuccess(UserRegState.RegEaseChat)
                                    } else {
                                        callBack.onSuccess(UserRegState.RegAll)
                                    }
                                } else {
                                    callBack.onError(
                                        2,
                                        bodyString
                                    )
                                }
                            } else {
                                // This branch has not read the body yet, so reading it here is its
                                // first and only read.
                                callBack.onError(
                                    2,
                                    response.body?.string()
                                )
                            }
                        } catch (e: Exception) {
                            callBack.onError(1, e.message)
                        }
                    }
                })
        } else {
            // A null or empty phone number sends no request and reports NeverReg at once.
            callBack.onSuccess(UserRegState.NeverReg)
        }
    }

    //*************************检查用户注册状态 end *************************




    //*************************刷新app 本身的token start *************************

    //协程
    suspend fun refreshAppToken(refreshToken: String?): AppUserInfo {
        return withContext(Dispatchers.IO){
            suspendCoroutine { continuation ->
                queryAutoLogin(refreshToken, object : EMValueCallBack<AppUserInfo> {
                    override fun onSuccess(value: AppUserInfo?) {
                        continuation.resume(value!!)
                    }
                    override fun onError(error: Int, errorMsg: String?) {
                        continuation.resumeWithException(HyphenateException( error,errorMsg))
                    }
                })
            }
        }
    }

    private fun queryAutoLogin(refreshToken: String?, callBack: EMValueCallBack<AppUserInfo>) {
        // With a null or empty refresh token no request is sent and onError is called with error 2.
        if (!refreshToken.isNullOrEmpty()) {
            val params: HashMap<String, String> = HashMap()
            params["refresh_token"] = refreshToken
            HttpUtils.doRequest(
                APP_AUTO_LOGIN_URL,
                "POST",
                null,
                params,
                null,
                object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        callBack.onError(2, e.message)
                    }

                    // Same status and code checks as the registration request; only the parsing of
                    // "data" differs.
                    override fun onResponse(call: Call, response: Response) {
                        try {
                            if (response.code == HttpURLConnection.HTTP_OK) {
                                val bodyString: String? = response.body?.string()
                                val result: JSONObject? = bodyString?.let { JSONObject(it) }
                                val code: Int? = result?.getInt("code")
                                if (code != null && code == 200) {
                                    // getJSONObject throws when "data" is absent or not an object,
                                    // which the catch reports as error 1.
                                    val data: JSONObject? = result?.getJSONObject("data")
                                    val userInfo: AppUserInfo =
                                        Gson().fromJson(data.toString(), AppUserInfo::class.java)
                                    callBack.onSuccess(userInfo)
                                } else {
                                    callBack.onError(
                                        2,
                                        bodyString
                                    )
                                }
                            } else {
                                callBack.onError(
                                    2,
                                    response.body?.string()
                                )
                            }
                        } catch (e: Exception) {
                            callBack.onError(1, e.message)
                        }
                    }
                })
        } else {
            callBack.onError(2, "refresh token is null or empty")
        }
    }

    //*************************刷新app 本身的token end *************************



    //*************************获取所有项目 start *************************

    //协程
    suspend fun getAllTopics(): ArrayList<TopicDataBean> {
        return withContext(Dispatchers.IO){
            suspendCoroutine { continuation ->
                queryAllTopics(object : EMValueCallBack<ArrayList<TopicDataBean>>{
                    override fun onSuccess(result: ArrayList<TopicDataBean>) {
                        continuation.resume(result)
                    }
                    override fun onError(error: Int, errorMsg: String?) {
                        continuation.resumeWithException(HyphenateException( error,errorMsg))
                    }
                })
            }
        }
    }

    /**
     * Sends no parameters; the topic list depends only on the URL and whatever HttpUtils adds.
     */
    private fun queryAllTopics(callBack: EMValueCallBack<ArrayList<TopicDataBean>>) {
        HttpUtils.doRequest(APP_GET_TOPICS_URL, "POST", null, null, null, object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callBack.onError(2, e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    if (response.code == HttpURLConnection.HTTP_OK) {
                        val bodyString: String? = response.body?.string()
                        val result: JSONObject? = bodyString?.let { JSONObject(it) }
                        val code: Int? = result?.getInt("code")
                        if (code != null && code == 200) {
                            // "data" is fetched untyped and re-serialised with toString so Gson
                            // can parse the JSON text.
                            val data: Any? = result?.get("data")
                            val gson = Gson()
                            // The anonymous TypeToken keeps the ArrayList element type at run
                            // time, which a plain class literal would lose to erasure.
                            val topics: ArrayList<TopicDataBean> = gson.fromJson(
                                data.toString(),
                                object :
                                    TypeToken<ArrayList<TopicDataBean?>?>() {}.type
                            )
                            callBack.onSuccess(topics)
                        } else {
                            callBack.onError(
                                2,
                                bodyString
                            )
                        }
                    } else {
                        callBack.onError(
                            2,
                            response.body?.string()
                        )
                    }
                } catch (e: Exception) {
                    callBack.onError(1, e.message)
                }
            }
        })
    }

    //*************************获取所有项目 end *************************




    //*************************获取服务器的信号 start *************************

    //协程
    suspend fun fetchServerSignal(): Boolean {
        return withContext(Dispatchers.IO){
            suspendCoroutine { continuation ->
                queryFetchSignal(object : EMValueCallBack<Boolean>{
                    override fun onSuccess(result: Boolean) {
                        continuation.resume(result)
                    }
                    override fun onError(error: Int, errorMsg: String?) {
                        continuation.resumeWithException(HyphenateException( error,errorMsg))
                    }
                })
            }
        }
    }

    /**
     * Transport failures report error 1 in this request, while the other three requests report
     * them as error 2.
     */
    private fun queryFetchSignal(callBack: EMValueCallBack<Boolean>) {
        val userSignalFilter: SignalFilterBean? = EaseChatHelper.instance.userSignalFilter
        // Without a stored user filter a default SignalFilterBean is used, so the request still
        // goes out with whatever toMap yields for the defaults.
        val filters: SignalFilterBean = userSignalFilter ?: SignalFilterBean()
        val params: HashMap<String, String> = filters.toMap()
        HttpUtils.doRequest(
            APP_FETCH_SIGNAL_URL,
            "POST",
            null,
            params,
            null,
            object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    callBack.onError(1, e.message)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (response.code == HttpURLConnection.HTTP_OK) {
                            val result: JSONObject? = response.body?.string()?.let { JSONObject(it) }
                            val code: Int? = result?.getInt("code")
                            // "msg" is read before the code check; getString throws when it is
                            // missing, so even a code-200 reply without "msg" ends as error 1.
                            val msg: String? = result?.getString("msg")
                            if (code != null && code == 200) {
                                // toString on a null value yields the text "null", and
                                // JSONObject("null") throws, so a missing "data" also ends as
                                // error 1.
                                val dataStr: String? = result?.get("data").toString()
                                val data: JSONObject? = JSONObject(dataStr!!)
                                // Indexing a JSONObject with [] calls get, which throws when the
                                // key is absent; each of roomKey, note_id and userId must
                                // therefore be present.
                                val roomKey: String? = data!!["roomKey"].toString()
                                // note_id is converted through its text, so either 12 or "12"
                                // gives 12, while "12.0" throws NumberFormatException and reports
                                // error 1.
                                val noteId: Int = data!!["note_id"].toString().toInt()
                                val userId: String? = data!!["userId"].toString()
                                val conversationNoteBean =
                                    ConversationNoteBean(roomKey!!, noteId,
                                        userId!!, "", 0L);
                                // The note is handed to CustomerChatHelper before onSuccess, and
                                // any exception it throws is caught below and reported as error 1
                                // instead of success.
                                CustomerChatHelper.getInstance()
                                    .addConversationNote(conversationNoteBean)
                                // Success always carries true; any failure comes back as an
                                // exception, never as false.
                                callBack.onSuccess(true)

                            } else {
                                // The error message here is the server's "msg" text, not the raw
                                // body as in the other requests.
                                callBack.onError(
                                    2,
                                    msg
                                )
                            }
                        } else {
                            // A non-200 status reports the raw body text, read here for the first
                            // time.
                            callBack.onError(2, response.body?.string())
                        }
                    } catch (e: Exception) {
                        callBack.onError(1, e.message)
                    }
                }
            })
    }

    //*************************获取服务器的信号 end *************************
}
