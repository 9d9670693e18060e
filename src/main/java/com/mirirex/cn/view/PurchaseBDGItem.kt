/*
 * Binds one purchase option's count and price into a row and reports taps on its container to the
 * listener as that option's id. initView must run first, because onClick and getProductId force
 * the stored data to be non-null and throw otherwise.
 */
package com.mirirex.cn.view

import android.content.Context
import android.view.View
import com.mirirex.cn.bean.PurchaseBDGData
import com.mirirex.cn.databinding.PurchaseBdgItemBinding

class PurchaseBDGItem(private val binding: PurchaseBdgItemBinding,private val context: Context) : View.OnClickListener {

    private var purchaseData:PurchaseBDGData? = null
    interface OnSelectPurchaseItem {
        fun OnClick(id:Int)
    }

    var listener: OnSelectPurchaseItem? =null

    fun initView(data:PurchaseBDGData){
        purchaseData = data
        binding.bdgCountItem.setText("${data.bdgCount}")
        binding.priceItem.setText("￥${data.price}")
        binding.container.setOnClickListener(this)
    }

    fun setSelected(id:Int){
        // Marks only the row whose id matches; before initView the id is null, so the row is
        // always deselected.
        binding.container.setSelected(id == purchaseData?.id)
    }

    override fun onClick(v: View?) {
        listener?.OnClick(purchaseData?.id!!)
    }

    fun getProductId():String{
        return purchaseData?.goodId!!
    }
}
