/*
 * Declares the Flow-returning operations a conversation view model must provide; it holds no
 * behaviour itself. Most results are nullable, so implementations can emit null.
 */
package com.mirirex.cn.viewmodel

import com.mirirex.cn.bean.PayOrderBean
import com.mirirex.cn.bean.PurchaseBDGData
import com.mirirex.cn.bean.SignalInfoBean
import com.hyphenate.easeui.bean.TopicDataBean
import kotlinx.coroutines.flow.Flow

interface IConversationViewModel {
    fun getSignalCondition(pushType: Int): Flow<Int?>
    fun sendTopicSignal(
        content: String,
        images: List<String>,
        reply_content: String,
        enhance: Boolean,
        enhance_gender: String,
        topic_id: String,
        enhance_province: String,
        enhance_city: String,
    ): Flow<Boolean>

    fun getTopicList(): Flow<ArrayList<TopicDataBean>?>

    fun getSignalInfo(): Flow<SignalInfoBean?>

    fun getBDGGoodsList(): Flow<ArrayList<PurchaseBDGData>?>

    /**
     * `payType` is a plain Int whose allowed values are not fixed here.
     */
    fun createBDGPayOrder(productId: String, payType: Int): Flow<PayOrderBean?>

    /**
     * Takes two Int amounts and emits a nullable Int result.
     */
    fun exchangeSignal(bdg: Int, signal: Int): Flow<Int?>
}
