/*
 * Shows a dialog for switching on the signal radar, with either a cost or the remaining free hours
 * taken from RadarStatusData, plus the current user's avatar. onCreate registers the observers
 * before wiring the button, so any result of the open request reaches them. The button sends
 * workTime and a clear time to the view model. A success result goes to the listener and closes
 * the dialog, while openSignalRadarWithNotBDG opens PurchaseBDGDialog.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.RadarStatusData
import com.mirirex.cn.databinding.DialogOpenSignalRadarBySvipBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.RadarViewModel

import org.json.JSONObject

/**
 * SVip开启信号雷达
 */
class OpenSignalRadarBySVipDialog(val data: RadarStatusData, val workTime: Int, val listener: InterFace.SignalRadarListener)
    : BaseLifecycleDialog<DialogOpenSignalRadarBySvipBinding>() {

    private lateinit var radarViewModel: RadarViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this dialog, so the view model lasts only as long as the
        // dialog does.
        radarViewModel = ViewModelProvider(this).get(RadarViewModel::class.java)
        initObserver()
        initView()
        initClick()
    }

    private fun initObserver() {
        // The !! throws if a null value is posted.
        radarViewModel.openSignalRadarData.observe(this) {
            listener.open(it!!)
            dismiss()
        }

        radarViewModel.openSignalRadarWithNotBDG.observe(this) {
            // The cast throws if the top activity is not a FragmentActivity.
            val topActivity = ActivityUtils.getTopActivity() as FragmentActivity
            PurchaseBDGDialog.Builder(topActivity).show()
        }
    }

    private fun initClick() {
        binding.btnBuySvip.setOnClickListener {
            // clearTime is always two more than workTime, e.g. workTime 3 sends clearTime 5.
            val clearTime = workTime + 2
            val jsonObject = JSONObject()
            jsonObject.put("workTime", workTime)
            jsonObject.put("clearTime", clearTime)
            radarViewModel.openSignalRadar(NetUtil.getObject(jsonObject))
        }
    }

    private fun initView() {
        var time = ""
        // For a free_radar value other than 0 or 1, the button keeps its layout text and time
        // stays empty.
        when (data.free_radar) {
            0 -> {
                // Cost is workTime times radar_signal as an Int, e.g. 3 hours at 10 gives 30.
                binding.btnBuySvip.text = "消耗${workTime * data.radar_signal.toInt()}巴达果开启"
                time = "0小时"
            }
            1 -> {
                time = "${data.svip_radar_time}小时"
                binding.btnBuySvip.text = "立即开启"
            }
        }

        val contentStr = "每小时/${data.radar_signal}巴达果，SVIP今日权益剩$time"
        val style = SpannableStringBuilder(contentStr)
        // If time is empty, indexOf returns 0 and both spans cover zero characters.
        val startIndex = contentStr.indexOf(time)
        style.setSpan(ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(), R.color.vip1)),
            startIndex, startIndex + time.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        style.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }, startIndex, startIndex + time.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = style

        val leftAvatar: ImageView = binding.includeAvatar.ivLeft
        // The !! throws if no current user is set.
        val user = EaseChatHelper.getInstance().currentUser!!
        Coil.imageLoader(leftAvatar.context).enqueue(
            ImageRequest.Builder(leftAvatar.context).data(user.header).target(leftAvatar).build()
        )
    }
}
