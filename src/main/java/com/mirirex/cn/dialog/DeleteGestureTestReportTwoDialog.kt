/*
 * Is the final confirmation for deleting gesture data. Cancel only closes the dialog. Delete
 * removes nothing itself: it posts the string "confirm_delete_gesture_data" on the
 * ChatUIKitFlowBus channel of the same name, in the top activity's main scope, so subscribers to
 * that key perform the deletion. It then closes the dialog.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.base.BaseBindingDialog
import com.mirirex.cn.databinding.DialogDeleteGestureTestReportTwoBinding
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.mainScope

class DeleteGestureTestReportTwoDialog : BaseBindingDialog<DialogDeleteGestureTestReportTwoBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
    }

    private fun initClick() {
        binding.btnCancel.setOnClickListener {
            this@DeleteGestureTestReportTwoDialog.dismiss()
        }

        binding.btnDelete.setOnClickListener {
            //确认删除手势数据
            ChatUIKitFlowBus.with<String>("confirm_delete_gesture_data").post(
                ActivityUtils.getTopActivity().mainScope(),
                "confirm_delete_gesture_data"
            )
            this@DeleteGestureTestReportTwoDialog.dismiss()
        }
    }
}
