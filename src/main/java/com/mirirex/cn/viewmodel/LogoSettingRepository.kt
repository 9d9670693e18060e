/*
 * Wraps the pendant-logo box requests. The list request is rewrapped as a HangingLogoResponse, and
 * the update request returns the id it sent.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.HangingLogoBean
import com.mirirex.cn.bean.HangingLogoResponse
import com.mirirex.cn.constant.ApiConstant

class LogoSettingRepository : BaseRepository() {

    suspend fun getUserHangingLogo(): HangingLogoResponse {
        val list = boxPost(ApiConstant.BOX.GET_USER_HANGING_LOGO, emptyMap(), Array<HangingLogoBean>::class.java)
        // The message, code 200 and path are fixed values written here, not read from the server.
        return HangingLogoResponse("success", 200, ApiConstant.BOX.GET_USER_HANGING_LOGO, list.toList())
    }

    /** Sets the pendant logo; answers the id that is now in use. */
    suspend fun updateUserHangingLogo(hangingId: String?): String {
        boxPost<Boolean>(ApiConstant.BOX.UPDATE_USER_HANGING_LOGO, mapOf("hanging_id" to "$hangingId"), null)
        return "$hangingId"
    }
}
