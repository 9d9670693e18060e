package com.hyphenate.easeui.repository

import com.hyphenate.exceptions.HyphenateException
import com.mirirex.cn.service.MirirexService
import com.mirirex.cn.utils.NetUtil
import org.json.JSONObject

class ChatMessageRepository {

    /**
     * A server setting by key (setting/getSettingKeyValue); an unset value reads as "".
     */
    suspend fun getSettingKeyValue(key: String): String {
        val resp = NetUtil.retrofit.create(MirirexService::class.java)
            .getAdType(NetUtil.getObject(JSONObject().put("key", key))).await()
        if (resp.code != 200) throw HyphenateException(resp.code, resp.msg)
        return resp.data?.value ?: ""
    }
}
