package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.UserProperty
import com.mirirex.cn.bean.YoungModeBean
import com.mirirex.cn.constant.ApiConstant
import com.hyphenate.easeui.helper.HttpUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

/**
 * 个人信息仓库，负责协调ViewModel和数据源
 */
class PersonalRepository {

    /**
     * 获取用户信息
     * @return UserProperty 用户信息实体
     * @throws Exception 请求异常或解析异常时抛出
     */
    suspend fun getUserProperty(): UserProperty = withContext(Dispatchers.IO) {
        // Suspends until the callback resumes this continuation with a UserProperty or an
        // exception.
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
        // Suspends until YoungModeInfoCallback resumes the continuation.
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
        // The result is true on success; every failure arrives as an exception from the callback.
        suspendCoroutine { continuation ->
            val paramsMap = HashMap<String, String>()
            // The password is the only entry in the parameter map, keyed "password".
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
        suspendCoroutine { continuation ->
            val paramsMap = HashMap<String, String>()
            // The mbti value is the only entry in the parameter map, keyed "mbti".
            paramsMap["mbti"] = mbti
            HttpUtils.doRequest(ApiConstant.MBTI.UNLOCK_REPORT, "POST", null, paramsMap,  null,
                UnlockMbtiCallback(continuation)
            )
        }
    }
}
