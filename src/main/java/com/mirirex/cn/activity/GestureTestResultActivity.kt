/*
 * Shows one gesture test result and lets the user delete it. The companion starter passes the
 * record as a serializable extra under "data". onCreate reads that record, then fills the views,
 * wires the delete button, observes the delete result and subscribes to the confirmation event.
 * The delete button opens a dialog, and a "confirm_delete_gesture_data" bus event triggers the
 * request by gesture_id. A true result posts "gesture_delete_success" and closes the screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.GestureTestDataBean
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityGestureTestResultBinding
import com.mirirex.cn.dialog.DeleteGestureTestReportOneDialog
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.mirirex.cn.viewmodel.deleteGestureData
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import java.io.Serializable
import org.json.JSONObject

class GestureTestResultActivity : BaseActivity<ActivityGestureTestResultBinding>() {
    private lateinit var gestureTestDataBean: GestureTestDataBean
    private lateinit var viewModel: PersonalNewViewModel
    override fun provideLayout(): Int {
        return R.layout.activity_gesture_test_result
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast expects the extra under "data" to be a GestureTestDataBean, as the companion
        // starter supplies. It must run before initView, which reads the record.
        gestureTestDataBean = intent.getSerializableExtra("data") as GestureTestDataBean
        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        initView()
        initClick()
        initObserver()
        initEventBus()
    }

    private fun initEventBus() {
        // This activity is the lifecycle owner of the registration. Any post to this key while the
        // activity is registered runs delete(), not just the dialog's.
        ChatUIKitFlowBus.with<Any>("confirm_delete_gesture_data").register(this) {
            delete()
        }
    }

    private fun initObserver() {
        viewModel.deleteGestureDataResult.observe(this) {
            // Only a true result acts; a false result leaves the screen open with no message.
            if (it) {
                toastCenter(this, "删除成功")
                // Tells other subscribers that the record is gone before this screen finishes.
                ChatUIKitFlowBus.with<String>("gesture_delete_success").post(lifecycleScope, "gesture_delete_success")
                finish()
            }
        }
    }

    private fun delete() {
        viewModel.deleteGestureData(
            NetUtil.getObject(
                JSONObject().apply {
                    put(
                        "gesture_id",
                        gestureTestDataBean.gesture_id
                    )
                }
            )
        )
    }

    private fun initClick() {
        binding.btnDelete.setOnClickListener {
            DeleteGestureTestReportOneDialog().show()
        }
    }

    private fun initView() {
        // The first letter picks the left image and the second picks the right; letters other than
        // A or B leave that image unset. For example, "BA" gives b_left and a_right.
        if (gestureTestDataBean.gesture.length > 0) {
            val leftLetter: String = gestureTestDataBean.gesture.substring(0, 1)
            if (leftLetter == "A") {
                binding.ivLeft.setBackgroundResource(R.drawable.a_left)
            } else if (leftLetter == "B") {
                binding.ivLeft.setBackgroundResource(R.drawable.b_left)
            }
            val rightLetter: String = gestureTestDataBean.gesture.substring(1, 2)
            if (rightLetter == "A") {
                binding.ivRight.setBackgroundResource(R.drawable.a_right)
            } else if (rightLetter == "B") {
                binding.ivRight.setBackgroundResource(R.drawable.b_right)
            }
        }
        var scale = ""
        // Only 1 and 2 map to a label; any other value keeps scale empty, so "AB" with gender 0
        // shows "AB()".
        when (gestureTestDataBean.gesture_gender) {
            1 -> scale = "男"
            2 -> scale = "女"
        }
        binding.tvOne.text = "${gestureTestDataBean.gesture}($scale)"
        binding.tvContentOne.text = "性格:${gestureTestDataBean.gesture_personality}"
        binding.tvContentTwo.text = "恋爱:${gestureTestDataBean.gesture_love}"

    }
    companion object {
        fun startGestureTestResultActivity(context: Context, data: GestureTestDataBean){
            val intent = Intent()
            // The key "data" must match the one read in onCreate.
            intent.putExtra("data", (data as Serializable))
            intent.setClass(context, GestureTestResultActivity::class.java)
            context.startActivity(intent)
        }
    }
}
