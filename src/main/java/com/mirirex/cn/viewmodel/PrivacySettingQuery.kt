/*
 * Suspends the caller until the POST to the privacy-setting endpoint completes;
 * PrivacySettingCallback's result is returned here, and any exception it resumes with is thrown
 * here.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.BoxPrivacySettingBean
import com.mirirex.cn.constant.ApiConstant
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine

internal suspend fun queryPrivacySetting(): BoxPrivacySettingBean? {
    return suspendCoroutine { continuation ->
        HttpUtils.doRequest(ApiConstant.BOX.PRIVACY_SETTING, "POST", null, null, null, PrivacySettingCallback(continuation));
    }
}
