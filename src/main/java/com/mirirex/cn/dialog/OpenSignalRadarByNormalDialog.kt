/*
 * Offers to open the signal radar for workTime, either by paying from the per-hour price in data
 * or by opening the SVIP purchase dialog. onCreate first obtains the RadarViewModel, then fills
 * the texts, registers the observers and wires the clicks, so the observers exist before any
 * request is sent. A successful open result goes to the listener and closes the dialog. An
 * openSignalRadarWithNotBDG event opens PurchaseBDGDialog on the top activity instead.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.RadarStatusData
import com.mirirex.cn.databinding.DialogOpenSignalRadarByNormalBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.RadarViewModel
import org.json.JSONObject

class OpenSignalRadarByNormalDialog(
    val data: RadarStatusData,
    val workTime: Int,
    val listener: InterFace.SignalRadarListener
) : BaseLifecycleDialog<DialogOpenSignalRadarByNormalBinding>() {

    private lateinit var radarViewModel: RadarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel is scoped to this dialog as its owner.
        radarViewModel = ViewModelProvider(this).get(RadarViewModel::class.java)

        initView()
        initObserver()
        initClick()
    }

    private fun initObserver() {
        // Observed with the dialog as lifecycle owner; each result is passed to the listener
        // before the dialog dismisses itself.
        radarViewModel.openSignalRadarData.observe(this) { data ->
            listener.open(data)
            dismiss()
        }
        radarViewModel.openSignalRadarWithNotBDG.observe(this) {
            // The cast fails if the top activity is not a FragmentActivity.
            PurchaseBDGDialog.Builder(ActivityUtils.getTopActivity() as FragmentActivity).show()
        }
    }

    private fun initView() {
        binding.tvTips.text =
            "每小时/${data.radar_signal}巴达果，SVIP每天送${data.svip_radar_time}小时"
        val ivLeft: ImageView = binding.includeAvatar.ivLeft
        // The non-null assertion means EaseChatHelper must have a current user when the dialog is
        // built.
        val header = EaseChatHelper.getInstance().currentUser!!.header
        Coil.imageLoader(ivLeft.context)
            .enqueue(ImageRequest.Builder(ivLeft.context).data(header).target(ivLeft).build())
        // The cost is workTime times the hourly price; for example, workTime 3 and radar_signal 10
        // show 30.
        binding.btnBuy.text = "消耗${workTime * data.radar_signal.toInt()}巴达果开启"
        binding.btnBuySvip.text = "开通SVIP/每天送${data.svip_radar_time}小时"
    }

    private fun initClick() {
        binding.btnBuy.setOnClickListener {
            val reqObject = JSONObject()
            reqObject.put("workTime", workTime)
            // clearTime is always workTime plus 2; for example, workTime 3 sends clearTime 5.
            reqObject.put("clearTime", workTime + 2)
            radarViewModel.openSignalRadar(NetUtil.getObject(reqObject))
        }
        binding.btnBuySvip.setOnClickListener {
            // Opens the VIP purchase dialog in SVIP mode; the top activity must be an
            // AppCompatActivity for the cast to succeed.
            VipPurchasingDialog.Builder(ActivityUtils.getTopActivity() as AppCompatActivity)
                .setShowSVip(true)
                .setSVipEnterType(2)
                .show()
        }
    }
}
