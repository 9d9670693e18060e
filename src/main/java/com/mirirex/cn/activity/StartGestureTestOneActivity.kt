/*
 * Runs a three-step gesture quiz whose answers are kept in the "mirirex" SPUtils store rather than
 * in the activity, so a user who leaves and comes back resumes at the first unanswered step. Steps
 * one and two each store "A" or "B" and advance after a half-second pause, while step three stores
 * "1" or "2" and stays put. The result button needs the step-three value before it opens an ad
 * dialog. A separate "gesture_ad_message_code" bus event packs the saved answers into a request
 * for PersonalNewViewModel. When commitGestureDataResult emits, the answers are wiped,
 * "gesture_add_success" is broadcast, and the result screen replaces this one.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityStartGestureTestOneBinding
import com.mirirex.cn.dialog.GesTestAdDialog
import com.mirirex.cn.dialog.MBTiAdDialogFragment
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.mirirex.cn.viewmodel.commitGestureDataResult
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.mirirex.cn.utils.FloatViewUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The visible step is driven by activityCurrentCode, but each panel's highlight is redrawn from
 * the stored values, never from fields in memory.
 */
class StartGestureTestOneActivity : BaseActivity<ActivityStartGestureTestOneBinding>() {
    override fun provideLayout(): Int {
        return R.layout.activity_start_gesture_test_one
    }
    /**
     * Assigned in onCreate before initObserver and initEventBus, because both the observer and the
     * bus handler use it.
     */
    private lateinit var viewModel: PersonalNewViewModel
    /**
     * 当前所在的步骤（1~3）
     * 进入页面时根据 sp 中已保存的选择决定从哪一步开始
     */
    var activityCurrentCode = 1

    companion object {
        /**
         * Starts the activity with no extras, so the first step shown depends only on the stored
         * answers.
         */
        fun startStartGestureTestOneActivity(context: Context) {
            val intent = Intent(context, StartGestureTestOneActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes.
        viewModel =
            ViewModelProvider(this).get(PersonalNewViewModel::class.java)


        // viewModel must be set before this call. initView then draws the starting panel before
        // initClick attaches any listeners.
        initObserver()

        initView()

        initClick()

        initEventBus()
    }

    private fun initView() {
        val tipsOneString =
            SPUtils.getInstance("mirirex").getString("get_gesture_test_tips_one_data", "")
        val tipsTwoString =
            SPUtils.getInstance("mirirex").getString("get_gesture_test_tips_two_data", "")


        // For example, step one saved as "B" with step two empty starts at step 2. Both saved
        // starts at 3, whether or not step three has a value yet.
        if (tipsOneString.length == 0) {
            activityCurrentCode = 1
        } else {
            if (tipsTwoString.length == 0) {
                activityCurrentCode = 2
            } else {
                activityCurrentCode = 3
            }
        }
        Log.e("mirirex", "进入页面得到的activityCurrentCode：" + activityCurrentCode)
        setCurrentView()
    }

    private fun initObserver() {
        // Runs once for each emitted result. The three keys are reset to empty strings, which
        // initView treats as unanswered, so the next visit starts at step 1.
        viewModel.commitGestureDataResult.observe(this@StartGestureTestOneActivity) { result ->
            SPUtils.getInstance("mirirex").put("get_gesture_test_tips_one_data", "")
            SPUtils.getInstance("mirirex").put("get_gesture_test_tips_two_data", "")
            SPUtils.getInstance("mirirex").put("get_gesture_test_tips_six", "")
            // Posted on this activity's lifecycleScope before finish(), so listeners elsewhere
            // learn that a gesture was added.
            ChatUIKitFlowBus.with<String>("gesture_add_success")
                .post(this@StartGestureTestOneActivity.lifecycleScope, "gesture_add_success")

            GestureTestResultActivity.startGestureTestResultActivity(
                this@StartGestureTestOneActivity,
                result
            )
            // Closes the quiz once the result screen has been launched.
            this@StartGestureTestOneActivity.finish()
        }
    }

    /**
     * Called whenever activityCurrentCode changes. The back button is hidden on step 1, so btnLast
     * only moves from 2 to 1 or from 3 to 2. A value outside 1..3 leaves visibility unchanged but
     * still refreshes the highlights.
     */
    fun setCurrentView() {
        when (activityCurrentCode) {
            1 -> {
                binding.consTipsOne.visibility = View.VISIBLE
                binding.consTipsTwo.visibility = View.GONE
                binding.consTipsThree.visibility = View.GONE
                binding.btnLast.visibility = View.GONE
                binding.tvTipsTitle.text =
                    getString(R.string.start_test_one)
            }

            2 -> {
                binding.consTipsOne.visibility = View.GONE
                binding.consTipsTwo.visibility = View.VISIBLE
                binding.consTipsThree.visibility = View.GONE
                binding.btnLast.visibility = View.VISIBLE
                binding.tvTipsTitle.text =
                    getString(R.string.start_test_two)
            }

            3 -> {
                binding.consTipsOne.visibility = View.GONE
                binding.consTipsTwo.visibility = View.GONE
                binding.consTipsThree.visibility = View.VISIBLE
                binding.btnLast.visibility = View.VISIBLE
                binding.tvTipsTitle.text =
                    getString(R.string.start_test_three)
            }
        }

        // All three panels are repainted from storage each time, so going back to an earlier step
        // shows the pick made there before.
        changeTipsOneView()
        changeTipsTwoView()
        changeTipsThreeView()
    }

    private fun showADDialog() {
        // Only the success callback is handled, so closing the dialog without watching does
        // nothing here.
        val dialog = GesTestAdDialog.Builder(this@StartGestureTestOneActivity).show()
        dialog.setOnLookAdListener(object : MBTiAdDialogFragment.OnLookAdListener {
            override fun onLookAdSuccess() {
                Log.e("mirirex", "onLookAdSuccess")
                // The ad screen receives the current user's id. The answers are not submitted here
                // but by the bus handler registered in initEventBus.
                GestureAdActivity.startGestureAdActivity(
                    this@StartGestureTestOneActivity,
                    EaseChatHelper.getInstance().currentUser?.id.toString()
                )
            }
        })
    }

    /**
     * 检查权限
     */
    private fun checkPermission() {

        // MbtiAdActivity opens at once when the install-packages permission is already granted.
        // Otherwise a request is made, and the activity opens only if every requested permission
        // comes back granted.
        if (XXPermissions.isGranted(this, "android.permission.REQUEST_INSTALL_PACKAGES")) {
            MbtiAdActivity.start(this)
        } else {
            XXPermissions.with(this)
                .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            MbtiAdActivity.start(this@StartGestureTestOneActivity)
                        }
                    }
                })
            // The floating hint appears right after the request is issued, whatever its outcome.
            FloatViewUtils.showPermissionFloatView(this, "请授予权限")
        }
    }

    private fun initClick() {
        // The result flow stays blocked until step three has a stored value. Steps one and two are
        // not rechecked here.
        binding.btnViewResult.setOnClickListener {
            //to show ad
            val pesture_sex_sp =
                SPUtils.getInstance("mirirex").getString("get_gesture_test_tips_six", "")
            if (pesture_sex_sp.isEmpty()) {
                toastCenter(this, "请选择你的性别")
            } else {
                showADDialog()
            }

        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.btnLast.setOnClickListener {
            // btnLast is only visible on steps 2 and 3, so the decrement lands on 1 or 2.
            activityCurrentCode--
            setCurrentView()
        }

        binding.ivLeftOne.setOnClickListener {
            // The choice is saved first, so changeTipsOneView can highlight it straight from
            // storage.
            SPUtils.getInstance("mirirex").put("get_gesture_test_tips_one_data", "A")
            changeTipsOneView()
            // The 500 ms pause lets the highlight show before the panel switches. The coroutine
            // belongs to lifecycleScope, so it is cancelled if the activity is destroyed during
            // the wait.
            lifecycleScope.launch {
                delay(500)
                activityCurrentCode = 2
                setCurrentView()
            }
        }
        binding.ivRightOne.setOnClickListener {
            SPUtils.getInstance("mirirex").put("get_gesture_test_tips_one_data", "B")
            changeTipsOneView()
            lifecycleScope.launch {
                delay(500)
                activityCurrentCode = 2
                setCurrentView()
            }
        }
        // Same pattern as step one, but it writes the step-two key and moves on to step 3.
        binding.ivLeftTwo.setOnClickListener {
            SPUtils.getInstance("mirirex").put("get_gesture_test_tips_two_data", "A")
            changeTipsTwoView()
            lifecycleScope.launch {
                delay(500)
                activityCurrentCode = 3
                setCurrentView()
            }
        }
        binding.ivRightTwo.setOnClickListener {
            SPUtils.getInstance("mirirex").put("get_gesture_test_tips_two_data", "B")
            changeTipsTwoView()
            lifecycleScope.launch {
                delay(500)
                activityCurrentCode = 3
                setCurrentView()
            }
        }

        // Step three does not advance. It only records "1" for the left option and repaints,
        // leaving the user to press the result button.
        binding.ivLeftThree.setOnClickListener {
            SPUtils.getInstance("mirirex").put("get_gesture_test_tips_six", "1")
            changeTipsThreeView()
        }
        binding.ivRightThree.setOnClickListener {
            SPUtils.getInstance("mirirex").put("get_gesture_test_tips_six", "2")
            changeTipsThreeView()
        }
    }

    /**
     * Reads the stored step-two answer and sets both the image and the button backgrounds. Empty
     * resets both sides, "A" selects the left pair and "B" the right pair. Any other value leaves
     * the backgrounds as they were.
     */
    private fun changeTipsTwoView() {
        val tipsTwoString =
            SPUtils.getInstance("mirirex").getString("get_gesture_test_tips_two_data", "")

        if (tipsTwoString.isEmpty()) {
            binding.ivLeftTwo.setBackgroundResource(R.drawable.ic_left_not_sel_two)
            binding.ivRightTwo.setBackgroundResource(R.drawable.ic_right_not_sel_two)
            binding.btnLeftTwo.setBackgroundResource(R.drawable.btn_left_not_sel)
            binding.btnRightTwo.setBackgroundResource(R.drawable.btn_right_not_sel)
        } else {
            if (tipsTwoString == "A") {
                binding.ivLeftTwo.setBackgroundResource(R.drawable.ic_left_sel_two)
                binding.btnLeftTwo.setBackgroundResource(R.drawable.btn_left_sel)

                binding.ivRightTwo.setBackgroundResource(R.drawable.ic_right_not_sel_two)
                binding.btnRightTwo.setBackgroundResource(R.drawable.btn_right_not_sel)
            } else if (tipsTwoString == "B") {
                binding.ivLeftTwo.setBackgroundResource(R.drawable.ic_left_not_sel_two)
                binding.btnLeftTwo.setBackgroundResource(R.drawable.btn_left_not_sel)

                binding.ivRightTwo.setBackgroundResource(R.drawable.ic_right_sel_two)
                binding.btnRightTwo.setBackgroundResource(R.drawable.btn_right_sel)
            }
        }
    }

    /**
     * Mirrors changeTipsTwoView for step one, using the step-one key and the "_one" image
     * drawables. The button drawables are shared between the two steps.
     */
    private fun changeTipsOneView() {
        val tipsOneString =
            SPUtils.getInstance("mirirex").getString("get_gesture_test_tips_one_data", "")

        if (tipsOneString.isEmpty()) {
            binding.ivLeftOne.setBackgroundResource(R.drawable.ic_left_not_sel_one)
            binding.ivRightOne.setBackgroundResource(R.drawable.ic_right_not_sel_one)
            binding.btnLeftOne.setBackgroundResource(R.drawable.btn_left_not_sel)
            binding.btnRightOne.setBackgroundResource(R.drawable.btn_right_not_sel)
        } else {
            if (tipsOneString == "A") {
                binding.ivLeftOne.setBackgroundResource(R.drawable.ic_left_sel_one)
                binding.btnLeftOne.setBackgroundResource(R.drawable.btn_left_sel)

                binding.ivRightOne.setBackgroundResource(R.drawable.ic_right_not_sel_one)
                binding.btnRightOne.setBackgroundResource(R.drawable.btn_right_not_sel)
            } else if (tipsOneString == "B") {
                binding.ivLeftOne.setBackgroundResource(R.drawable.ic_left_not_sel_one)
                binding.btnLeftOne.setBackgroundResource(R.drawable.btn_left_not_sel)

                binding.ivRightOne.setBackgroundResource(R.drawable.ic_right_sel_one)
                binding.btnRightOne.setBackgroundResource(R.drawable.btn_right_sel)
            }
        }
    }

    /**
     * Counterpart for step three. "1" highlights the left image and colors tvMan, "2" highlights
     * the right image and colors tvWoman, and empty resets both. Any other value changes nothing.
     */
    private fun changeTipsThreeView() {
        val pesture_sex_sp =
            SPUtils.getInstance("mirirex").getString("get_gesture_test_tips_six", "")

        // Logs the same stored value that was just read, under the step-three tag.
        Log.e(
            "mirirex",
            "第三步得到的数据:${
                SPUtils.getInstance("mirirex").getString("get_gesture_test_tips_six", "")
            }"
        )

        if (pesture_sex_sp.isEmpty()) {
            binding.ivLeftThree.setBackgroundResource(R.drawable.ic_man_not_sel)
            binding.ivRightThree.setBackgroundResource(R.drawable.ic_woman_not_sel)

            binding.tvMan.setTextColor(ContextCompat.getColor(this, R.color.pesture_sex_not_sel))
            binding.tvWoman.setTextColor(ContextCompat.getColor(this, R.color.pesture_sex_not_sel))
        } else {
            if (pesture_sex_sp == "1") {
                binding.ivLeftThree.setBackgroundResource(R.drawable.ic_man_sel)

                binding.ivRightThree.setBackgroundResource(R.drawable.ic_woman_not_sel)

                binding.tvMan.setTextColor(ContextCompat.getColor(this, R.color.pesture_sex_man_sel))
                binding.tvWoman.setTextColor(ContextCompat.getColor(this, R.color.pesture_sex_not_sel))
            } else if (pesture_sex_sp == "2") {
                binding.ivLeftThree.setBackgroundResource(R.drawable.ic_man_not_sel)
                binding.ivRightThree.setBackgroundResource(R.drawable.ic_woman_sel)

                binding.tvMan.setTextColor(ContextCompat.getColor(this, R.color.pesture_sex_not_sel))
                binding.tvWoman.setTextColor(ContextCompat.getColor(this, R.color.pesture_sex_woman_sel))
            }
        }
    }


    private fun initEventBus() {

        // The event payload is ignored. Each event builds a fresh request entirely from the stored
        // answers.
        ChatUIKitFlowBus.with<String>("gesture_ad_message_code").register(this) {
            val paramsJsonObject = JSONObject()

            val tipsOneString =
                SPUtils.getInstance("mirirex").getString("get_gesture_test_tips_one_data")
            val tipsTwoString =
                SPUtils.getInstance("mirirex").getString("get_gesture_test_tips_two_data")

            // The two step answers are concatenated in order: "A" for step one and "B" for step
            // two give "AB".
            paramsJsonObject.put("gesture", tipsOneString + tipsTwoString)
            // The step-three value is sent as it is stored, "1" or "2".
            paramsJsonObject.put(
                "gesture_gender",
                SPUtils.getInstance("mirirex").getString("get_gesture_test_tips_six")
            )

            // NetUtil converts the JSON into the argument type that commitGestureDataResult takes.
            // The outcome arrives through the observer set up in initObserver.
            val params = NetUtil.getObject(paramsJsonObject)

            viewModel.commitGestureDataResult(params)
        }


    }
}
