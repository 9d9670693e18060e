/*
 * Binds HangingOrderBean items into item_hanging_order rows. Content, creation time and name are
 * copied as they are. The status picks a label, an indicator background, and which info view is
 * visible and carries remark. Status 3 puts remark in the payment view, 2 in the refund view, and
 * 1 or any other value in the retry view. The WeChat payment view is hidden in every branch.
 */
package com.mirirex.cn.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.mirirex.cn.R
import com.mirirex.cn.bean.HangingOrderBean
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

class HangingOrderAdapter : BaseQuickAdapter<HangingOrderBean, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: HangingOrderBean?) {
        // A null item skips all binding, so the holder keeps whatever it showed before.
        item?.let { order ->
            val content: TextView = holder.getView(R.id.content)
            content.text = order.content

            val createTime: TextView = holder.getView(R.id.create_time)
            createTime.text = order.createTime

            val hangingName: TextView = holder.getView(R.id.hanging_name)
            hangingName.text = order.hangingName

            val statusText: TextView = holder.getView(R.id.status_text)
            val statusIndicator: View = holder.getView(R.id.status_indicator)
            val paymentInfo: TextView = holder.getView(R.id.payment_info)
            val wechatPayment: TextView = holder.getView(R.id.wechat_payment)
            // Every status branch below sets the visibility of all four of these views and the
            // indicator background, so a recycled row never keeps the layout of its previous
            // status.
            val refundInfo: TextView = holder.getView(R.id.refund_info)

            // 重试按钮仅在待审核时显示
            val retryPayment: TextView = holder.getView(R.id.retry_payment)
            // 根据状态更新 UI
            when (order.status) {
                3 -> { // 已完成
                    statusText.text = "已完成"
                    statusIndicator.background = ContextCompat.getDrawable(context,R.drawable.shape_status_indicator_green)
                    paymentInfo.text = order.remark
                    paymentInfo.visibility = View.VISIBLE
                    wechatPayment.visibility = View.GONE
                    refundInfo.visibility = View.GONE
                    retryPayment.visibility = View.GONE // 隐藏重试按钮
                }
                1 -> { // 待审核
                    statusText.text = "待审核"
                    statusIndicator.background = ContextCompat.getDrawable(context,R.drawable.shape_status_indicator)
                    paymentInfo.visibility = View.GONE
                    wechatPayment.visibility = View.GONE
                    refundInfo.visibility = View.GONE
                    retryPayment.visibility = View.VISIBLE // 显示重试按钮
                    retryPayment.text = order.remark // 设置重试按钮文本
                }
                2 -> { // 审核未通过
                    statusText.text = "审核未通过"
                    statusIndicator.background = ContextCompat.getDrawable(context,R.drawable.shape_status_indicator_red)
                    paymentInfo.visibility = View.GONE
                    wechatPayment.visibility = View.GONE
                    refundInfo.visibility = View.VISIBLE
                    retryPayment.visibility = View.GONE // 隐藏重试按钮
                    refundInfo.text = order.remark.toString() // 设置退款信息
                }
                else -> { // 其他状态按待审核显示
                    // This branch repeats status 1 exactly; for example, status 0 or 4 shows the
                    // pending label, the default indicator and the retry view with remark.
                    statusText.text = "待审核"
                    statusIndicator.background = ContextCompat.getDrawable(context,R.drawable.shape_status_indicator)
                    paymentInfo.visibility = View.GONE
                    wechatPayment.visibility = View.GONE
                    refundInfo.visibility = View.GONE
                    retryPayment.visibility = View.VISIBLE // 显示重试按钮
                    retryPayment.text = order.remark // 设置重试按钮文本
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_hanging_order, parent)
    }
}
