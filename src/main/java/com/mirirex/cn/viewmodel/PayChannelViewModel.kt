/*
 * Wraps each pay-order request of one repository in a cold Flow that emits the repository's result
 * as its single value once collected. WeChat, BDG and month-card requests yield a PayOrderBean,
 * while the Alipay requests yield a String. Any exception the repository throws reaches the
 * collector.
 */
package com.mirirex.cn.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.mirirex.cn.bean.PayOrderBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayChannelViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Created once with the ViewModel and shared by every request method; the class keeps no other
     * state.
     */
    private val mPayRepository = PayRepository()

    /**
     * 请求创建BDG订单
     */
    fun createBDGPayOrder(productId: String, payType: Int): Flow<PayOrderBean> = flow {
        // Nothing is requested until the flow is collected, and each new collection calls the
        // repository again.
        emit(mPayRepository.requestCreateBDGOrder(productId, payType))
    }

    /**
     * 请求创建VIP微信订单
     */
    fun createVipWeChatPayOrder(productId: String): Flow<PayOrderBean> = flow {
        emit(mPayRepository.requestCreateVipWeChatOrder(productId))
    }

    /**
     * 请求创建VIP支付宝订单
     */
    fun createVipAliPayOrder(productId: String): Flow<String> = flow {
        // The repository's String result is emitted unchanged, without being wrapped in a
        // PayOrderBean.
        emit(mPayRepository.requestCreateVipAliOrder(productId))
    }

    /**
     * 请求创建MBTI测试微信订单
     */
    fun createMBTITestWeChatOrder(
        productId: String,
        testOrder: String,
        mbti: String
    ): Flow<PayOrderBean> = flow {
        emit(mPayRepository.requestCreateMBTITestWeChatOrder(productId, testOrder, mbti))
    }

    /**
     * 请求创建MBTI测试支付宝订单
     */
    fun createMBTITestAliOrder(
        productId: String,
        testOrder: String,
        mbti: String
    ): Flow<String> = flow {
        emit(mPayRepository.requestCreateMBTITestAliOrder(productId, testOrder, mbti))
    }

    /**
     * 请求创建MBTI完整报告微信订单
     */
    fun createMBTIFullReportWeChatOrder(productId: String, mbti: String): Flow<PayOrderBean> =
        flow {
            emit(mPayRepository.requestCreateMBTIFullReportWeChatOrder(productId, mbti))
        }

    /**
     * 请求创建月卡订单
     */
    fun requestCreateMonthCardOrder(productId: String, payType: Int): Flow<PayOrderBean> = flow {
        // payType is forwarded without any range check, as in the BDG request.
        emit(mPayRepository.requestCreateMonthCardOrder(productId, payType))
    }

    /**
     * 请求创建MBTI完整报告支付宝订单
     */
    fun createMBTIFullReportAliOrder(productId: String, mbti: String): Flow<String> =
        flow {
            emit(mPayRepository.requestCreateMBTIFullReportAliOrder(productId, mbti))
        }
}
