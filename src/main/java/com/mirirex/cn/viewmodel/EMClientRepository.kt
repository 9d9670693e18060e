/*
 * Wraps calls to the Hyphenate chat SDK and to the app server's account and signal endpoints as
 * suspend functions that switch to Dispatchers.IO. Callback-style requests are bridged with
 * suspendCoroutine: each public function hands its continuation to a callback wrapper, and a
 * private worker builds headers or a body, sends the request through HttpClientManager or
 * HttpUtils, and reports back through that wrapper. The HttpClientManager workers check the HTTP
 * status first and then the JSON "code" field, and succeed only when both are 200. Workers wrapped
 * in try report exceptions as EMError.NETWORK_ERROR. The remaining public functions delegate to
 * same-package top-level functions.
 */
package com.mirirex.cn.viewmodel

import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.bean.PurchaseBDGData
import com.mirirex.cn.bean.SignalInfoBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.HttpUtils
import com.mirirex.cn.utils.DeviceUtils
import com.google.gson.Gson
import com.hyphenate.EMError
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.cloud.HttpClientManager
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.model.ChatUIKitUser
import com.hyphenate.exceptions.HyphenateException
import com.hyphenate.util.EMLog
import java.io.File
import java.net.HttpURLConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * 处理和环信服务器的交互
 */
class EMClientRepository : BaseRepository() {

    //加载环信数据
    suspend fun loadAllInfoFromHX() = withContext(Dispatchers.IO){
        //如果之前已经登录过，且自动登录打开则加载会话和群组
        EMLog.e("login info", "isLoggedInBefore " + EMClient.getInstance().isLoggedInBefore() + " - autoLogin " +  EMClient.getInstance().options.autoLogin)
        // If either condition is false the function throws instead of returning, so callers get
        // true or a HyphenateException.
        if (EMClient.getInstance().isLoggedInBefore && EMClient.getInstance().options.autoLogin) {
            loadAllConversationsAndGroups()
            // The block's last expression is the result of withContext, so a successful load
            // resumes the caller with true.
            true
        } else {
            // Code -8 with an empty message is what callers receive when auto-login does not
            // apply; this function never returns false, so callers must catch HyphenateException.
            throw HyphenateException(-8,"")
        }
    }
    /**
     * Shared by the auto-login path and successForCallBack, so both paths leave conversations and
     * groups in memory after a login.
     */
    private fun loadAllConversationsAndGroups() {
        // Load local conversations into memory.
        EMClient.getInstance().chatManager().loadAllConversations()
        // Load local groups into memory.
        EMClient.getInstance().groupManager().loadAllGroups()
    }

    /**
     * login to hx
     */
    suspend fun loginToHX(userName: String, pwd: String, isTokenFlag: Boolean): ChatUIKitUser? = withContext(Dispatchers.IO) {
        // Delegates to a same-package top-level function and passes isTokenFlag first, then
        // userName and pwd.
        loginToHxCoroutine(isTokenFlag, userName, pwd)
    }

    suspend fun logout(unbindDeviceToken: Boolean): Int? = withContext(Dispatchers.IO){
        // The nullable Int from logoutCoroutine becomes the result of withContext unchanged.
        logoutCoroutine(unbindDeviceToken)

    }

    /**
     * Call this at most once per continuation, because resuming the same Continuation twice throws
     * IllegalStateException. The !! on currentUser throws NullPointerException before resume if
     * the SDK has no current user.
     */
    internal fun successForCallBack(continuation: Continuation<ChatUIKitUser>) {
        // get current user id
        val user = ChatUIKitUser(EMClient.getInstance().currentUser!!)
        // The waiting coroutine is resumed before loading starts, and
        // loadAllConversationsAndGroups then runs on whichever thread called this method.
        continuation.resume(user)
        // load all conversations and groups
        loadAllConversationsAndGroups()
    }

    companion object {
        /**
         * Sent as the "appid" header by the HttpClientManager workers and by registerHXAccount.
         */
        private const val APP_ID = "YOUR_APP_ID"

        /**
         * Each endpoint is BASE_URL plus a fixed path, computed once when the companion object is
         * initialised. The private ones are used only inside this class.
         */
        private val LOGIN_URL = ApiConstant.BASE_URL + "/api/v3.register/login"
        private val SEND_SMS_URL = ApiConstant.BASE_URL + "/api/v3.register/SendCode"
        private val REG_HX_URL = ApiConstant.BASE_URL + "/api/v3.user/registerManiac"
        private val SEND_SIGNAL_URL = ApiConstant.BASE_URL + "/api/v3.znote/createMyNote_v2"
        /**
         * Internal URLs are visible to other code in the same module, unlike the private ones.
         */
        internal val GET_SIGNAL_INFO_URL = ApiConstant.BASE_URL + "/api/v3.znote/enhanceUser"
        internal val GET_SIGNAL_CONDITION_URL = ApiConstant.BASE_URL + "/api/v3.znote/isVideo1"
        internal val EXCHANGE_SIGNAL_WITH_BDG_URL = ApiConstant.BASE_URL + "/api/v3.signal/signalExchangeSignalValue"
        internal val GET_BDG_GOODSLIST_URL = ApiConstant.BASE_URL + "/api/v3.signal/getSignal"
        internal val SHORTCUT_LOGIN = ApiConstant.BASE_URL + "/api/v3.register/shortcutLogin"
        /**
         * The four endpoints from here on are called only through HttpUtils.doRequest, with no
         * explicit headers.
         */
        private val WX_LOGIN_URL = ApiConstant.BASE_URL + "/api/v3.register/wxLogin"
        private val BIND_PHONE_URL = ApiConstant.BASE_URL + "/api/v3.user/bindIphoneToWx"
        private val UNBIND_WX_URL = ApiConstant.BASE_URL + "/api/v3.user/unbindWx"
        private val BIND_WX_URL = ApiConstant.BASE_URL + "/api/v3.user/bindWxToIphone"
    }

    /**
     * 从Appserver获取数据
     */
    suspend fun loginToAppServer(userName: String, verifyCode: String): AppUserInfo? =
        withContext(Dispatchers.IO) { suspendCoroutine { cont ->
            loginFromAppServer(userName, verifyCode, LoginToAppServerCallback(cont))
        } }

    /**
     * Blocking worker for loginToAppServer. It posts the phone number and the verification code,
     * which arrives as userPassword, as a JSON string and reports the outcome through callBack.
     */
    private fun loginFromAppServer(userName: String?, userPassword: String?, callBack: EMValueCallBack<AppUserInfo>) {
        try {
            val headerMap = HashMap<String, String>().apply {
                put("Content-Type", "application/json")
                put("appid", APP_ID)
            }
            val body = JSONObject().apply {
                // putOpt skips the entry when the value is null, so a null phone number or code
                // leaves that key out of the body instead of writing a JSON null.
                putOpt("iphone", userName)
                putOpt("verificationCode", userPassword)
            }
            val loginUrl = LOGIN_URL
            EMLog.d("LoginToAppServer url : ", loginUrl)
            // httpExecute returns only once the response is available, and the public wrapper
            // switches to Dispatchers.IO to run it.
            var response = HttpClientManager.httpExecute(
                    loginUrl,
                    headerMap,
                    body.toString(),
                    HttpClientManager.Method_POST
            )
            val responseCode = response.code
            val responseMessage = response.content
            // Success needs both levels: an HTTP status of 200, then a "code" field of 200 inside
            // the JSON body. For example, HTTP 200 with {"code":200,"data":{...}} is the only path
            // that reaches onSuccess.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                var errorMessage = responseMessage
                // If the body is not valid JSON, JSONObject throws and the outer catch reports
                // NETWORK_ERROR, even though the HTTP status was 200.
                val res = JSONObject(responseMessage)
                val code = res.getInt("code")
                if (code == HttpURLConnection.HTTP_OK) {
                    EMLog.d("LoginToAppServer", "success")
                    // AppUserInfo is built from the "data" object alone. A missing "data" key
                    // throws JSONException, which ends in the outer catch.
                    val dataArray = JSONObject(responseMessage).getJSONObject("data")
                    val appUserInfo = Gson().fromJson(dataArray.toString(), AppUserInfo::class.java)
                    // The token is written to the "mirirex" preferences before onSuccess, so it
                    // is already persisted when the caller resumes.
                    SPUtils.getInstance("mirirex").put("TOKEN", appUserInfo.token)
                    callBack.onSuccess(appUserInfo)
                } else {
                    // errorMessage starts as the whole raw body and is replaced only if a "msg"
                    // key exists. For example, {"code":401} gives code 401 with the raw body text
                    // as the message.
                    if (responseMessage != null && responseMessage.isNotEmpty()) {
                        try {
                            val msg = res.getString("msg")
                            errorMessage = msg
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // The app-level code from the body, not the HTTP status, is passed on here.
                    callBack.onError(code, errorMessage)
                }
            } else {
                // For any HTTP status other than 200, the raw response text becomes the message.
                callBack.onError(responseCode, responseMessage)
            }
        } catch (e: Exception) {
            // Any exception, including JSON parsing failures above, is reported as NETWORK_ERROR
            // with the exception's message, which may be null.
            callBack.onError(
                    EMError.NETWORK_ERROR,
                    e.message
            )
        }
    }

    /**
     * The success and failure wrappers share one continuation. On each path that does not throw,
     * the worker calls only one of them, so the continuation is not resumed twice.
     */
    suspend fun getVerificationCode(phoneNumber: String): Int = withContext(Dispatchers.IO){
        suspendCoroutine { cont ->
            getVerificationCodeFromServer(phoneNumber, GetVerificationCodeSuccess(cont), VerificationCodeFailure(cont))
        }
    }

    /**
     * Same shape as getVerificationCode, but the success value is a Boolean read from the
     * response's is_register field.
     */
    suspend fun getBindVerificationCode(phoneNumber: String): Boolean = withContext(Dispatchers.IO){
        suspendCoroutine { cont ->
            getBindVerificationCodeFromServer(phoneNumber, BindVerificationCodeSuccess(cont), BindVerificationCodeFailure(cont))
        }
    }

    private fun getVerificationCodeFromServer(
            phoneNumber: String?,
            onSuccess: () -> Unit,
            onError: (Int, String?) -> Unit
    ) {
        // True for both null and empty input: null?.isEmpty() is null, and null != false is true.
        // "" also gives true, while "abc" gives false and the request goes ahead.
        if (phoneNumber?.isEmpty() != false) {
            onError(
                    EMError.INVALID_PARAM,
                    getContext().getString(R.string.em_login_phone_empty)
            )
            // Returning after onError stops the request code below from invoking a callback a
            // second time.
            return
        }
        try {
            val headerMap = HashMap<String, String>().apply {
                put("Content-Type", "application/json")
                put("appid", APP_ID)
            }

            val body = JSONObject().apply {
                putOpt("iphone", phoneNumber)
                // Unlike the login body, this one also carries "os" and the device id from
                // DeviceUtils as "client_id".
                putOpt("os", 2)
                putOpt("client_id", DeviceUtils.getDeviceId(BDGApplication.instance))
            }

            val sendSmsUrl = SEND_SMS_URL

            EMLog.d("getVerificationCodeFromServe url : ", sendSmsUrl)

            var response = HttpClientManager.httpExecute(
                    sendSmsUrl,
                    headerMap,
                    body.toString(),
                    HttpClientManager.Method_POST
            )
            val responseCode = response.code
            val responseMessage = response.content
            if (responseCode == HttpURLConnection.HTTP_OK) {
                var errorMessage = responseMessage
                // Same two-level check as loginFromAppServer: HTTP 200 first, then the JSON "code"
                // field.
                val res = JSONObject(responseMessage)
                val code = res.getInt("code")
                if (code == HttpURLConnection.HTTP_OK) {
                    // Nothing from the body is used on success; the caller learns only that code
                    // was 200.
                    onSuccess()
                } else {
                    if (responseMessage != null && responseMessage.isNotEmpty()) {
                        try {
                            errorMessage = res.getString("msg")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    // errorMessage holds "msg" when that key exists, otherwise the raw body.
                    onError(responseCode, errorMessage)
                }
            } else {
                onError(responseCode, responseMessage)
            }
        } catch (e: Exception) {
            // Network failures, malformed JSON and a missing "code" key all end here.
            onError(
                    EMError.NETWORK_ERROR,
                    e.message
            )
        }
    }

    /**
     * Sends the same body to the same SEND_SMS_URL as getVerificationCodeFromServer. It differs
     * only in reading data.is_register from a successful response.
     */
    private fun getBindVerificationCodeFromServer(
            phoneNumber: String?,
            onSuccess: (Boolean) -> Unit,
            onError: (Int, String?) -> Unit
    ) {
        if (phoneNumber?.isEmpty() != false) {
            onError(
                    EMError.INVALID_PARAM,
                    getContext().getString(R.string.em_login_phone_empty)
            )
            return
        }
        try {
            val headerMap = HashMap<String, String>().apply {
                put("Content-Type", "application/json")
                put("appid", APP_ID)
            }

            val body = JSONObject().apply {
                putOpt("iphone", phoneNumber)
                putOpt("os", 2)
                putOpt("client_id", DeviceUtils.getDeviceId(BDGApplication.instance))
            }

            val sendSmsUrl = SEND_SMS_URL

            EMLog.d("getVerificationCodeFromServe url : ", sendSmsUrl)

            var response = HttpClientManager.httpExecute(
                    sendSmsUrl,
                    headerMap,
                    body.toString(),
                    HttpClientManager.Method_POST
            )
            val responseCode = response.code
            val responseMessage = response.content
            if (responseCode == HttpURLConnection.HTTP_OK) {
                var errorMessage = responseMessage
                val res = JSONObject(responseMessage)
                val code = res.getInt("code")
                if (code == HttpURLConnection.HTTP_OK) {
                    // getJSONObject throws JSONException when "data" is absent or is not an
                    // object, and the outer catch reports that as NETWORK_ERROR.
                    val data = res.getJSONObject("data")
                    if (data != null && data.has("is_register")) {
                        val isRegister = data.getString("is_register")
                        // Compared as a string, so only the exact value "0" yields true. For
                        // example, "1" or "" yields false.
                        onSuccess("0" == isRegister)
                    } else {
                        // A successful response without is_register is treated as false.
                        onSuccess(false)
                    }
                } else {
                    if (responseMessage != null && responseMessage.isNotEmpty()) {
                        try {
                            errorMessage = res.getString("msg")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                    onError(responseCode, errorMessage)
                }
            } else {
                onError(responseCode, responseMessage)
            }
        } catch (e: Exception) {
            onError(
                    EMError.NETWORK_ERROR,
                    e.message
            )
        }
    }

    /**
     * 注册环信账号
     */
    suspend fun registerToHx(): Boolean = withContext(Dispatchers.IO) {
        suspendCoroutine { cont ->
            registerHXAccount(RegisterToHxCallback(cont))
        }
    }

    /**
     * Not wrapped in try, so exceptions thrown while building headers or inside doRequest
     * propagate out of suspendCoroutine to the caller instead of reaching callBack.
     */
    private fun registerHXAccount(callBack: EMValueCallBack<Boolean>) {
        // With no app user there is no token to send, so the request is skipped and the caller
        // resumes through onError with code 110.
        if (EaseChatHelper.getInstance().currentUser == null) {
            callBack.onError(110, getContext().getString(R.string.unlogin_tips))
            return
        }
        val headerMap = HashMap<String,String>()
        // A null token or clientId is sent as an empty header value; the header itself is still
        // present.
        headerMap["authorization"] =  EaseChatHelper.getInstance().currentUser?.token ?: ""
        headerMap["appid"] = APP_ID
        headerMap["clientid"] =  EaseChatHelper.getInstance().currentUser?.clientId ?: ""
        // Both the parameter map and the body are null, and callBack receives the result only
        // through RegisterHxAccountCallback.
        HttpUtils.doRequest(
                REG_HX_URL,
                "POST",
                headerMap,
                null,
                null,
                RegisterHxAccountCallback(callBack)
        )
    }

    /**
     * The call stays suspended until SendSignalCallback resumes cont with the Boolean result.
     */
    suspend fun sendSignal(content: String?, images: MutableList<String>?, reply_content: String?, enhance: Boolean, enhance_gender: String?, topic_id: String?, enhance_province: String?, enhance_city: String?): Boolean = withContext(Dispatchers.IO) {
        suspendCoroutine { cont ->
            requestSendSignal(content, images, reply_content, enhance,enhance_gender, topic_id, enhance_province, enhance_city, SendSignalCallback(cont))
        }
    }

    private fun requestSendSignal(content: String?, images: MutableList<String>?, reply_content: String?, enhance: Boolean, enhance_gender: String?, topic_id: String?, enhance_province: String?, enhance_city: String?, callback: EMValueCallBack<Boolean>){

        // The FORM type sends the parts as multipart/form-data.
        val mBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        images?.let {
            // Each path becomes its own "photos[]" part, named after the file and typed image/jpg.
            // OkHttp reads the file when it writes the body, not while the body is built, so an
            // unreadable path fails at send time.
            for (item in it){
                val file = File(item)
                mBuilder.addFormDataPart("photos[]", file.name, file.asRequestBody("image/jpg".toMediaType()))
            }
        }
        // Null text fields are sent as empty strings, so every field part is present in every
        // request.
        mBuilder.addFormDataPart("content", content ?: "")
        mBuilder.addFormDataPart("reply_content", reply_content ?: "")
        // The flag is sent as text; for example, enhance = true sends enhance=1.
        mBuilder.addFormDataPart("enhance", if (enhance) "1" else "0")
        mBuilder.addFormDataPart("enhance_gender", enhance_gender ?: "")
        mBuilder.addFormDataPart("topic_id", topic_id ?: "")
        mBuilder.addFormDataPart("enhance_province", enhance_province ?: "")
        mBuilder.addFormDataPart("enhance_city", enhance_city ?: "")

        val body = mBuilder.build()
        // This doRequest overload takes a ready-made body. Headers are null here, unlike
        // registerHXAccount, which sets authorization and appid explicitly.
        HttpUtils.doRequest(
                SEND_SIGNAL_URL,
                "POST",
                null,
                body,
                RequestSendSignalCallback(callback)
        )
    }

    /**
     * Delegates to a same-package top-level function and returns its nullable result unchanged.
     */
    suspend fun getSignalInfo(): SignalInfoBean? = withContext(Dispatchers.IO){
        requestSignalInfo()
    }

    suspend fun getSignalCondition(putType: Int): Int? = withContext(Dispatchers.IO){
        requestSignalCondition(putType)
    }

    suspend fun exchangeSignals(bdg: Int, signal: Int): Int? = withContext(Dispatchers.IO) {
        // Fully qualified because an unqualified exchangeSignals call inside this class would
        // resolve to this member function and recurse. The same applies to shortcutLogin and
        // checkAccount below.
        com.mirirex.cn.viewmodel.exchangeSignals(bdg, signal)
    }

    suspend fun getBDGGoods(): ArrayList<PurchaseBDGData>? = withContext(Dispatchers.IO){
        requestBDGGoods()
    }

    suspend fun shortcutLogin(phoneNumber: String, deviceId: String): AppUserInfo? = withContext(Dispatchers.IO) {
        // Arguments are passed as deviceId then phoneNumber, the reverse of this method's own
        // parameter order.
        com.mirirex.cn.viewmodel.shortcutLogin(deviceId, phoneNumber)
    }

    suspend fun checkAccount(deviceId: String): AppUserInfo? = withContext(Dispatchers.IO) {
        com.mirirex.cn.viewmodel.checkAccount(deviceId)
    }

    /**
     * 从Appserver获取数据
     */
    suspend fun wxLoginToAppServer(code: String): AppUserInfo? =
            withContext(Dispatchers.IO) { suspendCoroutine { cont ->
                wxLoginFromAppServer(code, WxLoginToAppServerCallback(cont))
            } }

    /**
     * Sends the code as a parameter map through HttpUtils, not as a JSON string through
     * HttpClientManager.
     */
    private fun wxLoginFromAppServer(code: String?, callBack: EMValueCallBack<AppUserInfo>) {
        try {
            val params = HashMap<String, String?>().apply {
                put("code", code)
            }
            HttpUtils.doRequest(
                    WX_LOGIN_URL,
                    "POST",
                    null,
                    params as Map<String, Any>,
                    null,
                    WxLoginFromAppServerCallback(callBack)
            )
        } catch (e: Exception) {
            // Only exceptions thrown before doRequest returns reach this catch.
            callBack.onError(
                    EMError.NETWORK_ERROR,
                    e.message
            )
        }
    }

    /**
     * The success and failure wrappers both hold cont, and the Int they deliver is the result.
     */
    suspend fun bindPhoneToWx(phoneNumber: String, verifyCode: String): Int = withContext(Dispatchers.IO){
        suspendCoroutine { cont ->
            bindPhoneToWxFromServer(phoneNumber, verifyCode, BindPhoneToWxSuccess(cont), BindPhoneToWxFailure(cont))
        }
    }
    /**
     * onError is passed to the callback wrapper before onSuccess, the reverse of this method's
     * parameter order.
     */
    private fun bindPhoneToWxFromServer(phoneNumber: String?, verifyCode: String?, onSuccess: () -> Unit, onError: (Int, String?) -> Unit){
        try {
            val params = HashMap<String, String?>().apply {
                put("iphone", phoneNumber)
                put("verificationCode", verifyCode)
            }
            // Uses the same keys as the login body, "iphone" and "verificationCode", but sends
            // them as a parameter map.
            HttpUtils.doRequest(
                    BIND_PHONE_URL,
                    "POST",
                    null,
                    params as Map<String, Any>,
                    null,
                    BindPhoneToWxFromServerCallback(onError, onSuccess)
            )
        } catch (e: Exception) {
            onError(
                    EMError.NETWORK_ERROR,
                    e.message
            )
        }
    }

    /**
     * Takes no input: the request carries no parameters, no body and no explicit headers.
     */
    suspend fun unbindWx(): Int = withContext(Dispatchers.IO){
        suspendCoroutine { cont ->
            unbindWxFromServer(UnbindWxSuccessCallback(cont), UnbindWxFailureCallback(cont))
        }
    }
    private fun unbindWxFromServer(onSuccess: () -> Unit, onError: (Int, String?) -> Unit){
        try {
            HttpUtils.doRequest(
                    UNBIND_WX_URL,
                    "POST",
                    null,
                    null,
                    null,
                    UnbindWxFromServerCallback(onError, onSuccess)
            )
        } catch (e: Exception) {
            onError(
                    EMError.NETWORK_ERROR,
                    e.message
            )
        }
    }

    /**
     * Posts a single "code" parameter to BIND_WX_URL and resumes the caller with the Int from
     * whichever wrapper is invoked.
     */
    suspend fun bindWxToPhone(code: String): Int = withContext(Dispatchers.IO){
        suspendCoroutine { cont ->
            bindWxToPhoneFromServer(code, BindWxToPhoneSuccess(cont), BindWxToPhoneFailure(cont))
        }
    }
    private fun bindWxToPhoneFromServer(code: String?, onSuccess: () -> Unit, onError: (Int, String?) -> Unit){
        try {
            val params = HashMap<String, String?>().apply {
                put("code", code)
            }
            HttpUtils.doRequest(
                    BIND_WX_URL,
                    "POST",
                    null,
                    params as Map<String, Any>,
                    null,
                    BindWxToPhoneFromServerCallback(onError, onSuccess)
            )
        } catch (e: Exception) {
            // Exceptions thrown while starting the request resume the caller through onError with
            // NETWORK_ERROR.
            onError(
                    EMError.NETWORK_ERROR,
                    e.message
            )
        }
    }
}
