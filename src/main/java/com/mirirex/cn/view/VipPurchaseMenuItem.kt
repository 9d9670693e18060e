/*
 * Binds one purchase menu entry to a VipPurchaseItemBinding and switches it between selected and
 * unselected looks. initView has to run first: it stores the entry and the SVIP flag, attaches the
 * click listener and fills in the text. updateView then restyles the item from isSelected and
 * isSVIP. A click selects the item, restyles it and passes the entry's id to listener. onClick
 * never deselects anything, so deSelect and selectItem are how outside code changes the state.
 */
package com.mirirex.cn.view

import android.content.Context
import android.graphics.Paint
import android.view.View
import com.mirirex.cn.R
import com.mirirex.cn.bean.VipPurchaseMenu
import com.mirirex.cn.databinding.VipPurchaseItemBinding

class VipPurchaseMenuItem(private val binding: VipPurchaseItemBinding, private val context: Context) :
    View.OnClickListener {

    private var purchaseData: VipPurchaseMenu? = null
    /**
     * Stays false until initView sets it, and picks which selected style updateView applies.
     */
    private var isSVIP: Boolean? = false
    var isSelected: Boolean? = false
    var listener: OnSelectPurchaseItem? = null

    /**
     * The getter ignores the backing field, so this reads null until initView stores data, and
     * assigning to it has no effect on reads.
     */
    var purchaseId: String? = null
        get() = purchaseData?.id

    fun initView(data: VipPurchaseMenu, isSVIP: Boolean) {
        this.purchaseData = data
        this.isSVIP = isSVIP

        binding.menuContainer.setOnClickListener(this)
        // Type 0 shows the title layout; any other type shows the count layout instead, e.g. count
        // 3 shows as "x3".
        if(data.type==0){
            binding.titleContainer1.visibility=View.VISIBLE
            binding.titleContainer2.visibility=View.GONE
            binding.purchaseTitle.text=data.title
        }else{
            binding.titleContainer1.visibility=View.GONE
            binding.titleContainer2.visibility=View.VISIBLE
            binding.purchaseCoffeeCount.text=String.format("x%d",data.count)
        }

        binding.purchaseMonth.text = data.period
        binding.purchasePerday.text = data.perday
        binding.purchasePrice.text = data.price
        binding.purchasePriceOld.text = data.priceOld

        // Sets the paint flags to strike-through only, so the old price is drawn crossed out.
        binding.purchasePriceOld.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    fun deSelect() {
        isSelected = false
        updateView()
    }

    fun selectItem() {
        isSelected = true
        updateView()
    }

    /**
     * A null isSelected is treated the same as false and gives the unselected style.
     */
    fun updateView() {
        if (isSelected == true) {
            // A selected SVIP item always shows the coffee2 icon, but a selected VIP item only
            // switches icons for type 1, so a type 0 entry keeps its current icon.
            if (isSVIP == true) {
                binding.purchaseIcon.setImageDrawable(context.resources.getDrawable(R.drawable.coffee2))
                binding.menuContainer.setBackgroundResource(R.drawable.ic_svip_menu_selected2)

                binding.purchaseTitle.setTextColor(context.resources.getColor(R.color.white))
                binding.purchaseCoffeeCount.setTextColor(context.resources.getColor(R.color.white))
                binding.purchaseCoffeeTitle.setTextColor(context.resources.getColor(R.color.white))

                binding.viewTop.visibility = View.GONE

            } else {
                binding.menuContainer.setBackgroundResource(R.drawable.ic_vip_menu_selected_bg)
                binding.purchaseTitle.setTextColor(context.resources.getColor(R.color.white))
                binding.purchaseCoffeeCount.setTextColor(context.resources.getColor(R.color.white))
                binding.purchaseCoffeeTitle.setTextColor(context.resources.getColor(R.color.white))
                if(purchaseData!=null && purchaseData?.type == 1){
                    binding.purchaseIcon.setImageDrawable(context.resources.getDrawable(R.drawable.coffee2))
                }
                binding.viewTop.visibility = View.GONE
            }
        } else {
            // The unselected style ignores isSVIP: default background, grey text, coffee1 icon,
            // and viewTop shown.
            binding.menuContainer.setBackgroundResource(R.drawable.ic_vip_menu_bg)
            binding.purchaseTitle.setTextColor(context.resources.getColor(R.color.color_A0A0A0_e8e8e8))
            binding.purchaseCoffeeCount.setTextColor(context.resources.getColor(R.color.color_A0A0A0_e8e8e8))
            binding.purchaseCoffeeTitle.setTextColor(context.resources.getColor(R.color.color_A0A0A0_e8e8e8))

            binding.purchaseIcon.setImageDrawable(context.resources.getDrawable(R.drawable.coffee1))

            binding.viewTop.visibility = View.VISIBLE

        }
    }

    /**
     * Needs initView to have run first, because purchaseData!! throws when no entry is stored;
     * listener is called only after the restyle.
     */
    override fun onClick(v: View?) {
        isSelected=true
        updateView()
        listener?.OnClick(purchaseData!!.id)
    }

    interface OnSelectPurchaseItem {
        fun OnClick(id: String)
    }
}
