/*
 * Collects result codes from a signal send and reacts to each one. Null and 200 are ignored. 11020
 * opens SendSignalFailed on the top activity with the dialog's view model. Any other code goes to
 * HttpUtils.checkResponseCode.
 */
package com.mirirex.cn.dialog

import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.helper.HttpUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles the result code of sending a signal: 11020 means no signals are left.
 */
class SendSignalResultCollector(
    private val dialog: SendSignalDialog,
) :
    FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {

        if (value == null || value == 200) {
        } else if (value == 11020) {
            SendSignalFailed
                .Builder(ActivityUtils.getTopActivity() as AppCompatActivity)
                .setViewModel(dialog.viewModel!!)
                .show()
        } else {
            HttpUtils.checkResponseCode(value)
        }
    }

}
