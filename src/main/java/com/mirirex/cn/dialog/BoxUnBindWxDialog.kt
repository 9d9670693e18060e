/*
 * Confirmation dialog for the unbind request. The unbind button passes an empty JSON object
 * through NetUtil.getObject to viewModel.unBindWx. The result arrives on isUnbindWx, which is
 * observed from onStart to onStop, and a true value tells the listener and dismisses the dialog.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.mirirex.cn.activity.BoxAnonymousSettingActivity
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogBoxUnBindWxBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.QuestionBoxViewModel

import org.json.JSONObject

class BoxUnBindWxDialog(val viewModelStoreOwner: ViewModelStoreOwner, val owner: LifecycleOwner, val listener: BoxAnonymousSettingActivity.UnBindStatusListener) : BaseBindingDialog<DialogBoxUnBindWxBinding>() {

    private lateinit var viewModel: QuestionBoxViewModel

    private val unbindObserver = Observer<Boolean> {
        if (it) {
            listener.success()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to the passed store owner, not to the dialog, so the dialog
        // shares one instance and its isUnbindWx value with that owner. A true value already held
        // is delivered again on the next start.
        viewModel = ViewModelProvider(viewModelStoreOwner)[QuestionBoxViewModel::class.java]

        initClick()
    }

    override fun onStart() {
        super.onStart()
        initObserver()
    }

    override fun onStop() {
        // Removal is needed because observation is tied to the owner's lifecycle, not the
        // dialog's.
        viewModel.isUnbindWx.removeObserver(unbindObserver)
        super.onStop()
    }

    private fun initObserver() {
        // Observed with the passed owner's lifecycle while the dialog is started. Only true reports
        // success and closes the dialog; false keeps it open.
        viewModel.isUnbindWx.observe(owner, unbindObserver)
    }

    private fun initClick() {
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnUnBind.setOnClickListener {
            val jsonObject = JSONObject()
            viewModel.unBindWx(NetUtil.getObject(jsonObject))
        }
    }
}
