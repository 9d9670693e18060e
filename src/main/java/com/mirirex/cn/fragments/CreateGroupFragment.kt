/*
 * Shows the group intro screen with join and create buttons, and reports resume and scroll
 * activity over ChatUIKitFlowBus. onViewCreated runs initView to style the headings and highlight
 * two phrases in the intro text, then initClick to wire the scroll debounce and the two buttons.
 * The touch and scroll listeners share one main-looper Handler and one Runnable, so a new gesture
 * or scroll cancels and restarts the same 150 ms countdown before group_dynamic_action_up is
 * posted. Both buttons pass the same login and phone-binding checks before opening their activity.
 */
package com.mirirex.cn.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.activity.BindPhoneActivity
import com.mirirex.cn.activity.CreateGroupActivity
import com.mirirex.cn.activity.JoinGroupActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.databinding.FragmentCreateGroupBinding
import com.mirirex.cn.event.GroupChangeEvent
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.KeywordHighlightUtil
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import unnamed.FontWeightHelper

class CreateGroupFragment : BaseFragment<FragmentCreateGroupBinding>() {

    /**
     * Both highlight phrases below occur verbatim inside this text, which is what
     * highlightKeywords colors in initView.
     */
    private val content: String = "提问箱小组是你与好友的专属空间，创建或加入小组后可便捷将自己提问箱里的精彩问答同步至小组，或发布小组动态与好友分享想法与日常"

    private val highLightContentOne: String = "精彩问答同步至小组"
    private val highLightContentTwo: String = "发布小组动态"

    override fun provideLayout(): Int {
        return R.layout.fragment_create_group
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, not only the first, so listeners receive GroupChangeEvent(-1,
        // true) each time the fragment returns to the foreground.
        ChatUIKitFlowBus.with<GroupChangeEvent>("group_change_event").post(lifecycleScope,GroupChangeEvent(-1, true))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initClick()
    }

    /**
     * Bound to the main looper so the delayed Runnable runs on the UI thread; removeCallbacks only
     * cancels a post that has not yet run.
     */
    private val handler = Handler(Looper.getMainLooper())
    // 滚动或手指松开 150ms 后无新动作时通知小组动态
    private val scrollEndRunnable = Runnable {
        Log.e("手指松开","在CreateGroupFragment的nestView.setOnTouchListener中手指松开时AppBarLayout的状态MotionEvent.ACTION_UP")
        ChatUIKitFlowBus.with<Any>("group_dynamic_action_up").post(lifecycleScope,"group_dynamic_action_up")
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initClick() {
        binding.nestView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    handler.removeCallbacks(scrollEndRunnable)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.postDelayed(scrollEndRunnable, 150)
                }
            }
            // Returning false leaves the event unconsumed, so the scroll view still handles the
            // touch and scrolls normally.
            false
        }
        // Each scroll change cancels and re-posts, so a fling that keeps scrolling for 600 ms
        // fires the event once, about 150 ms after the last change; changes during a held drag
        // also schedule it.
        binding.nestView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            handler.removeCallbacks(scrollEndRunnable)
            handler.postDelayed(scrollEndRunnable, 150)
        })

        binding.btnJoinGroup.setOnClickListener {
            // Login is checked before phone binding, so a logged-out user is sent to login even
            // when binding would also be needed.
            if (!EaseChatHelper.getInstance().isLogined()) {
                ChatUIKitFlowBus.with<String>("login_activity_open_event").post(lifecycleScope,"login_activity_open_event")
            } else if (EaseChatHelper.getInstance().needBindPhone()) {
                BindPhoneActivity.start(requireContext())
            } else {
                JoinGroupActivity.startJoinGroupActivity(requireContext())
            }
        }

        binding.btnCreateGroup.setOnClickListener {
            if (!EaseChatHelper.getInstance().isLogined()) {
                ChatUIKitFlowBus.with<String>("login_activity_open_event").post(lifecycleScope,"login_activity_open_event")
            } else if (EaseChatHelper.getInstance().needBindPhone()) {
                BindPhoneActivity.start(requireContext())
            } else {
                CreateGroupActivity.startCreateGroupActivity(requireContext())
            }
        }
    }

    private fun initView() {
        FontWeightHelper.setWeight(binding.tv1, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tv2, FontWeightHelper.WEIGHT_MEDIUM)

        binding.tvContent.text = KeywordHighlightUtil.highlightKeywords(content,R.color.color_2F93FC_1A89FC,highLightContentOne,highLightContentTwo)
    }



}
