/*
 * Suspends until the goods-list POST completes. It sends "type" = "2" and returns the list
 * GetBDGGoodsCallback resumes with, or throws its exception.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.PurchaseBDGData
import com.mirirex.cn.helper.HttpUtils
import kotlin.coroutines.suspendCoroutine

suspend fun requestBDGGoods(): ArrayList<PurchaseBDGData> {
    return suspendCoroutine { continuation ->
        val paramsMap = HashMap<String, String>()
        paramsMap["type"] = "2"
        HttpUtils.doRequest(EMClientRepository.GET_BDG_GOODSLIST_URL, "POST", null, paramsMap, null,
            GetBDGGoodsCallback(continuation))
    }
}
