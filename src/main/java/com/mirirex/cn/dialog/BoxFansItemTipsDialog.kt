/*
 * Shows an action sheet for one fan, identified by userId, with remove and cancel actions. Remove
 * opens a second confirmation (BoxDeleteConfirmDialog type 4), and only its confirm builds the
 * request body and hands it to the view model. The sheet reacts to the view model's
 * removeFansStatus instead of to the click, so it closes and notifies the listener only once
 * removal is reported as successful. The observer is registered in onCreate, before any click can
 * start a request.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogBoxFansItemTipsBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.QuestionBoxViewModel
import org.json.JSONObject

/**
 * 粉丝弹出dialog
 */
class BoxFansItemTipsDialog(var userId: Int, val listener: InterFace.BoxFansRemoveSuccessListener) :
    BaseLifecycleDialog<DialogBoxFansItemTipsBinding>() {

    private lateinit var viewModel: QuestionBoxViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is obtained with this dialog as its owner.
        viewModel = ViewModelProvider(this).get(QuestionBoxViewModel::class.java)
        initObserver()
        initClick()
    }

    private fun initObserver() {
        viewModel.removeFansStatus.observe(this) {
            // A false status does nothing, leaving the sheet open so the user can retry or cancel.
            if (it) {
                ActivityUtils.getTopActivity().toastCenter("移除成功")
                listener.remove()
                dismiss()
            }
        }
    }

    /*移除粉丝*/
    private fun removeFans() {
        val mJsonObj = JSONObject()
        // The id is sent as a string: userId 42 gives {"friend_id":"42"}, which NetUtil.getObject
        // wraps before the call.
        mJsonObj.put("friend_id", userId.toString())
        viewModel.removeFans(NetUtil.getObject(mJsonObj))
    }

    private fun initClick() {
        binding.linRemove.setOnClickListener {
            // The confirmation opens on top while this sheet stays open until the observer sees
            // success.
            BoxDeleteConfirmDialog(4, object : InterFace.ConfirmListener {
                override fun confirm() {
                    removeFans()
                }
            }).show()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
