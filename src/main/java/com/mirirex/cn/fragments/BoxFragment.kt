/*
 * Box tab that holds five pages in a view pager, driven by a row of five custom tab views. tabs()
 * pairs each tab container with its label, and selectTab moves the pager and recolours the labels,
 * so titles, page order and tab order must stay aligned. The screen also opens search and notices
 * and shows the notice unread counts on each resume. The clear button confirms through a dialog,
 * then calls the view model and broadcasts an unread-info event when clearing succeeds.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.hyphenate.easeui.base.ChatUIKitBaseFragment
import com.hyphenate.easeui.common.extensions.catchChatException
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.activity.BoxSearchActivity
import com.mirirex.cn.activity.NoticeActivity
import com.mirirex.cn.base.GroupViewPagerAdapter
import com.mirirex.cn.bean.BoxLetterUnreadBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.databinding.FragmentBoxBinding
import com.mirirex.cn.dialog.ClearBoxUnreadTipDialogFragment
import com.mirirex.cn.utils.BDGBusEvent
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxViewMode
import kotlinx.coroutines.launch

/**
 * The Box tab: my box (share), received letters (unanswered / answered) and sent letters
 * (unanswered / answered), one page each.
 */
class BoxFragment : ChatUIKitBaseFragment<FragmentBoxBinding>() {
    /**
     * Assigned in initView before any clear button tap can reach clearUnread.
     */
    private lateinit var model: BoxViewMode
    /**
     * Same order as the pages set below and as the tabs from tabs(); index i ties title, page and
     * tab together.
     */
    private val titles = listOf("我的盒子", "收到·未回复", "收到·已回复", "发出·未回复", "发出·已回复")

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBoxBinding =
        FragmentBoxBinding.inflate(inflater, container, false)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        model = ViewModelProvider(this)[BoxViewMode::class.java]
        // Without a view the rest of the setup is skipped, but the model is already created.
        val binding = binding ?: return
        val pagerAdapter = GroupViewPagerAdapter(childFragmentManager)
        // The argument 0 or 1 splits the received and the sent letters into unanswered and
        // answered pages, matching the titles.
        pagerAdapter.setFragments(
            listOf(
                BoxShareFragment.Builder().build(),
                BoxReceivedFragment.Builder().build(0),
                BoxReceivedFragment.Builder().build(1),
                BoxSentFragment.Builder().build(0),
                BoxSentFragment.Builder().build(1)
            )
        )
        binding.viewPager.adapter = pagerAdapter
        // A limit of five keeps every page alive off screen.
        binding.viewPager.offscreenPageLimit = titles.size
        // Each pair is a tab container and its label; a tap on the container selects that index.
        tabs().forEachIndexed { index, (tab, label) ->
            label.text = titles[index]
            tab.setOnClickListener { selectTab(index) }
        }
        binding.btnSearch.setOnClickListener { BoxSearchActivity.startBoxSearchActivity(requireContext()) }
        listOf(binding.tvNotice2, binding.ivNoticeTips2).forEach { it.setOnClickListener { NoticeActivity.start(requireContext()) } }
        binding.btnClear.setOnClickListener {
            // Only ok clears the unread counts; ignore does nothing.
            ClearBoxUnreadTipDialogFragment.Builder.with(requireActivity())
                .setListener(object : ClearBoxUnreadTipDialogFragment.Listener {
                    override fun ok() {
                        clearUnread()
                    }

                    override fun ignore() {
                    }
                }).show()
        }
        // Opens on my box with its label highlighted.
        selectTab(0)
    }

    override fun onResume() {
        super.onResume()
        binding?.let { NoticeActivity.showUnread(viewLifecycleOwner, it.tvNoticeNumOne2, it.tvNoticeNumTwo2) }
    }

    /**
     * Uses a non-null assertion on binding, so it must only be called while the view exists.
     */
    private fun tabs() = binding!!.let {
        listOf(it.conOne to it.rvOne, it.conTwo to it.rvTwo, it.conThree to it.rvThree, it.conFour to it.rvFour, it.conFive to it.rvFive)
    }

    fun selectTab(index: Int) {
        // The label colours are set from the same index.
        binding?.viewPager?.currentItem = index
        tabs().forEachIndexed { i, (_, label) ->
            label.setTextColor(ContextCompat.getColor(requireContext(), if (i == index) R.color.colorAccent else R.color.pesture_sex_not_sel))
        }
    }

    private fun clearUnread() {
        lifecycleScope.launch {
            model.clearBoxUnread()
                .catchChatException { ToastUtils.showToast(it.description) }
                .collect {
                    // A false result does nothing; errors show their description in a toast.
                    if (it) {
                        ToastUtils.showToast(R.string.modify_success)
                        // Broadcasts the unread-info event carrying a new, empty
                        // BoxLetterUnreadBean.
                        BDGApplication.instance.sendEvent(MessageEvent(BDGBusEvent.GET_BOX_UNREAD_INFO_SUCCESS, BoxLetterUnreadBean()))
                    }
                }
        }
    }
}
