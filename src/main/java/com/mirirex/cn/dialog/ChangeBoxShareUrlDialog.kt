/*
 * Shows the current share URL and lets the user replace it after confirming. Tapping linChangeUrl
 * opens BoxDeleteConfirmDialog, whose confirm reaches changeUrl through
 * ChangeBoxShareUrlConfirmListener. changeUrl shows loading and sends the request. The
 * changeBoxShareUrlData observer then hides loading, stores the new bean, shows a toast and
 * redraws the URL.
 */
package com.mirirex.cn.dialog

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.BoxShareUrlData
import com.mirirex.cn.databinding.DialgChangeBoxShareUrlBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.QuestionBoxViewModel

import org.json.JSONObject

class ChangeBoxShareUrlDialog(var data: BoxShareUrlData) : BaseLifecycleDialog<DialgChangeBoxShareUrlBinding>() {

    private lateinit var boxViewModel: QuestionBoxViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this dialog, so it and its observers last only as long as
        // the dialog.
        boxViewModel = ViewModelProvider(this).get(QuestionBoxViewModel::class.java)

        setView()
        initObserver()
        initClick()
    }

    private fun initObserver() {
        boxViewModel.changeBoxShareUrlData.observe(this, Observer {
            dismissLoading()
            // A null result or a failStatus emission only ends the loading state, leaving data and
            // the shown URL unchanged.
            if (it != null) {
                data = it
                toastCenter(ActivityUtils.getTopActivity(), "更换成功")
                setView()
            }
        })

        boxViewModel.failStatus.observe(this, Observer {
            dismissLoading()
        })
    }

    internal fun changeUrl() {
        showLoading(true)
        val jsonObject = JSONObject()
        boxViewModel.changeBoxShareUrlData(NetUtil.getObject(jsonObject))
    }

    private fun initClick() {
        binding.linChangeUrl.setOnClickListener {
            BoxDeleteConfirmDialog(3, ChangeBoxShareUrlConfirmListener(this@ChangeBoxShareUrlDialog)).show()
        }
    }

    private fun setView() {
        binding.tvShareUrl.text = data.share_letter_url
    }
}
