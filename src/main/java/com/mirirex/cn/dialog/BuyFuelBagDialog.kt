/*
 * Lets the user pick one of two fuel bag packages and checks the balance before buying. onCreate
 * gets ConversationNewViewModel from the passed store owner, builds the two-column grid adapter,
 * wires the clicks and requests the data. The fuelBagData observer stores the bean and rebuilds
 * the list in changeView. The adapter's row click writes selectPos, which the buy button reads
 * together with data.signal_value.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.FuelBagDataBean
import com.mirirex.cn.base.FuelBagDetailsData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogBuyFuelBagBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.ConversationNewViewModel

import org.json.JSONObject

class BuyFuelBagDialog(val viewModelStoreOwner: ViewModelStoreOwner, val lifecycleOwner: LifecycleOwner) : BaseBindingDialog<DialogBuyFuelBagBinding>() {

    private lateinit var conversationNewViewModel: ConversationNewViewModel

    private val list = ArrayList<FuelBagDetailsData>()

    private lateinit var adapter: CommonAdapter<FuelBagDetailsData>

    //选择的燃料包的索引
    private var selectPos = -1

    /**
     * Latest bean from fuelBagData. It is null until the first emission, and changeView and the
     * buy check read it with !!.
     */
    private var data: FuelBagDataBean? = null

    private val fuelBagObserver = Observer<FuelBagDataBean?> {
        data = it
        changeView()
    }

    override fun onStart() {
        super.onStart()
        initObserver()
    }

    override fun onStop() {
        conversationNewViewModel.fuelBagData.removeObserver(fuelBagObserver)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        conversationNewViewModel = ViewModelProvider(viewModelStoreOwner).get(ConversationNewViewModel::class.java)

        initAdapter()
        initClick()
        // It is also registered in onStart. LiveData ignores a repeated observe with the same
        // observer and owner, and onStop removes it.
        initObserver()
        getData()
    }

    private fun changeView() {
        binding.tvNum.text = "${data!!.signal_value}"

        list.clear()
        // Each field must hold at least two comma-separated parts, or the indexing throws. For
        // example, "100,10" yields "100" and "10" as the two FuelBagDetailsData arguments, and any
        // further parts are dropped.
        val one = data!!.fuel_bag1.split(",")
        val two = data!!.fuel_bag2.split(",")
        list.add(FuelBagDetailsData(one[0], one[1]))
        list.add(FuelBagDetailsData(two[0], two[1]))
        // The adapter's own dataList is replaced wholesale and redrawn with notifyDataSetChanged,
        // so the grid shows exactly these two entries.
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun getData() {
        val jsonObject = JSONObject()
        conversationNewViewModel.getFuelBagData(NetUtil.getObject(jsonObject))
    }

    private fun initObserver() {
        conversationNewViewModel.fuelBagData.observe(lifecycleOwner, fuelBagObserver)
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<FuelBagDetailsData>(R.layout.item_dialog_buy_fuel_bag) {
            override fun convert(holder: ViewHolder?, t: FuelBagDetailsData?, position: Int) {
                holder!!.setText(R.id.tv_num, "${t!!.allNum}信号值")
                    .setText(R.id.tv_num_two, t.needNum)

                val layout = holder.itemView.requireViewById<ConstraintLayout>(R.id.cons_all)

                val textOne = holder.itemView.requireViewById<TextView>(R.id.tv_num)
                val textTwo = holder.itemView.requireViewById<TextView>(R.id.tv_num_two)

                // Rows are recycled, so both branches set the background and both text colours.
                // Otherwise a row could keep the selected look after it is rebound or loses the
                // selection.
                if (selectPos == position) {
                    layout.setBackgroundResource(R.drawable.item_buy_fuel_bag_sel)
                    textOne.setTextColor(ContextCompat.getColor(context, R.color.colorItemBuyFuel))
                    textTwo.setTextColor(ContextCompat.getColor(context, R.color.colorItemBuyFuel))
                } else {
                    layout.setBackgroundResource(R.drawable.item_buy_fuel_bag_sel_not)
                    textOne.setTextColor(ContextCompat.getColor(context, R.color.black))
                    textTwo.setTextColor(ContextCompat.getColor(context, R.color.black))
                }

                // Selecting a row stores its position and redraws every row, which clears the
                // highlight from the previously selected one.
                layout.setOnClickListener {
                    selectPos = position
                    notifyDataSetChanged()
                }
            }
        }

        binding.recBuyBag.layoutManager = GridLayoutManager(context, 2)
        binding.recBuyBag.adapter = adapter
    }

    private fun initClick() {
        binding.btnBuy.setOnClickListener {
            if (selectPos == -1) {
                toastCenter(ActivityUtils.getTopActivity(), "请选择购买的类型")
                return@setOnClickListener
            }
            // needNum is parsed with Integer.parseInt, which throws NumberFormatException on
            // non-numeric text. For example, with signal_value 5 and needNum "10", the
            // insufficient-balance toast shows.
            if (data!!.signal_value < Integer.parseInt(list[selectPos].needNum)) toastCenter(ActivityUtils.getTopActivity(), "余额不足")
        }

        // An empty listener makes the container clickable, so taps on it are consumed instead of
        // reaching the views behind it.
        binding.linAll.setOnClickListener { }
    }
}
