/*
 * Shows a paged list of the users the current user follows, with pull-to-refresh, load-more,
 * follow and unfollow toggles and navigation to a user's page. The first resume triggers an auto
 * refresh, and each refresh or load-more runs queryData for the current page. That fills the
 * shared dataList, which the adapter displays. The follow and unfollow handlers update matching
 * items in that same list and redraw the adapter. A "box_follow_changed" bus event starts another
 * full refresh.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.activity.BoxAnonymousHomeActivity
import com.mirirex.cn.activity.BoxAnonymousPreviewActivity
import com.mirirex.cn.adapters.BoxMyFollowFansAdapter
import com.mirirex.cn.bean.BoxFollowFansUserBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.databinding.FragmentBoxMyFollowBinding
import com.mirirex.cn.dialog.BoxBottomAskInfoDialogFragment
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxSentFragmentViewMode
import com.mirirex.cn.viewmodel.BoxViewMode
import com.hyphenate.easeui.base.ChatUIKitBaseFragment
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BoxMyFollowFragment : ChatUIKitBaseFragment<FragmentBoxMyFollowBinding>(), View.OnClickListener {


    /**
     * One-based page number. A refresh resets it to 1, a load-more increments it before the
     * request, and a failed load-more rolls it back.
     */
    private var page = 1
    private lateinit var model: BoxViewMode
    private lateinit var boxSentFragmentViewMode: BoxSentFragmentViewMode
    /**
     * The single backing list for the adapter. queryData replaces or appends to it, and the follow
     * handlers change its items in place.
     */
    private val dataList: ArrayList<BoxFollowFansUserBean> = arrayListOf()
    var adapter: BoxMyFollowFansAdapter? = null
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBoxMyFollowBinding {
        return FragmentBoxMyFollowBinding.inflate(inflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }


    override fun initData() {
        super.initData()
        adapter = BoxMyFollowFansAdapter()
        adapter?.addOnItemChildClickListener(R.id.layout_follow) { adapter, view, position ->
            val bean = adapter.getItem(position) as BoxFollowFansUserBean
            // An involved value of 0 sends the tap to follow, and any other value sends it to
            // cancelFollow.
            if (bean.involved == 0) {
                follow(bean)
            } else {
                cancelFollow(bean)
            }
        }
        adapter?.addOnItemChildClickListener(R.id.iv_avatar) { adapter, view, position ->
            val bean = adapter.getItem(position) as BoxFollowFansUserBean
            val userInfo = CurrentUserPreferences.getUserInfo()
            // A tap on the current user's own row opens the preview screen, and any other user
            // opens that user's home page by friend_id.
            if (userInfo?.id == bean.friend_id) {
                BoxAnonymousPreviewActivity.start(requireContext())
            } else {
                BoxAnonymousHomeActivity.start(requireContext(), bean.friend_id)
            }
        }
        // The answer count uses the same routing as the avatar tap.
        adapter?.addOnItemChildClickListener(R.id.tv_public_answer_count) { adapter, view, position ->
            val bean = adapter.getItem(position) as BoxFollowFansUserBean
            val userInfo = CurrentUserPreferences.getUserInfo()
            if (userInfo?.id == bean.friend_id) {
                BoxAnonymousPreviewActivity.start(requireContext())
            } else {
                BoxAnonymousHomeActivity.start(requireContext(), bean.friend_id)
            }
        }


        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter

    }


    override fun initListener() {
        super.initListener()
        // Load-more is turned back on here because queryData turns it off once a page comes back
        // empty.
        binding?.smartRefresh?.setOnRefreshListener {
            page = 1
            binding?.smartRefresh?.setEnableLoadMore(true)
            queryData()
        }

        binding?.smartRefresh?.setOnLoadMoreListener {
            // The page is advanced before the request. If the request fails, the catch handler in
            // queryData moves it back so the same page is asked for again.
            page++
            queryData()
        }

        binding?.smartRefresh?.setEnableLoadMore(true)
        binding?.smartRefresh?.setEnableAutoLoadMore(true)


        // Any event on this key starts a full refresh, whatever the payload, with the registration
        // tied to this fragment.
        ChatUIKitFlowBus.with<MessageEvent<*>>("box_follow_changed").register(this) {
            binding?.smartRefresh?.autoRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initViewModel() {
        super.initViewModel()
        model = ViewModelProvider(this).get(BoxViewMode::class.java)
        boxSentFragmentViewMode = ViewModelProvider(this).get(BoxSentFragmentViewMode::class.java)

    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)

        // Only the first resume loads data. Later resumes keep the current list until a manual
        // refresh or a bus event.
        if (first) {
            binding?.smartRefresh?.autoRefresh()
        }
    }


    private fun getFollowInfo(userId: Int) {
        lifecycleScope.launch {
            // While the request runs a loading indicator is shown, and errors only produce a
            // toast.
            boxSentFragmentViewMode.getFollowInfo(userId).onStart { showLoading(true) }.onCompletion { dismissLoading() }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null).collect {
                    // stateIn first emits its null initial value, so a dialog opens only for a
                    // real result.
                    if (it != null) {
                        BoxBottomAskInfoDialogFragment.Builder
                            .with(requireActivity())
                            .show(it)

                    }
                }
        }
    }

    private fun queryData() {
        lifecycleScope.launch {
            // Fetches the current page and merges it into dataList, then toggles between the list
            // and the empty view.
            model.getMyFollowList(page).onStart {

            }
                .onCompletion { cause ->
                    if (page == 1) {
                        // The indicator is finished based on page at completion time. It reports
                        // success only when the flow ended without a cause.
                        binding?.smartRefresh?.finishRefresh(cause == null)
                    } else {
                        binding?.smartRefresh?.finishLoadMore(cause == null)
                    }
                }.catchChatException {
                    // On a failure the error is shown and the matching indicator is finished as
                    // failed. For a load-more the page is rolled back, so if page 3 fails, page
                    // becomes 2 and the next load-more requests 3 again.
                    ToastUtils.showToast(it.description)
                    if (page == 1) {
                        binding?.smartRefresh?.finishRefresh(false)
                    } else {
                        binding?.smartRefresh?.finishLoadMore(false)
                        page--
                    }
                }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null).collect {
                    // Results that arrive after the fragment is no longer added are dropped, so
                    // they don't touch the views.
                    if (!isAdded) {
                        return@collect
                    }
                    // This skips the null initial value that stateIn emits before the real
                    // response.
                    if (it != null) {
                        // Page 1 replaces the list, and any later page is appended to it.
                        if (page == 1) {
                            dataList.clear()
                        }
                        if (it.isNotEmpty()) {
                            dataList.addAll(it)
                        } else {
                            // An empty page is treated as the end of the data, so load-more stays
                            // off until the next refresh.
                            binding?.smartRefresh?.setEnableLoadMore(false)
                        }

                        // The empty view appears only when nothing has been loaded in total, for
                        // example when the first page is empty.
                        if (dataList.isEmpty()) {
                            binding?.recyclerView?.visibility = View.GONE
                            binding?.emptyView?.visibility = View.VISIBLE
                        } else {
                            binding?.recyclerView?.visibility = View.VISIBLE
                            binding?.emptyView?.visibility = View.GONE
                            // The same dataList object is passed on every load, and
                            // notifyDataSetChanged then redraws all rows.
                            adapter?.submitList(dataList)
                            adapter?.notifyDataSetChanged()
                        }
                    }

                }
        }
    }


    private fun cancelFollow(item: BoxFollowFansUserBean) {
        lifecycleScope.launch {
            model.cancelFollow(item.friend_id).onStart { showLoading(true) }.onCompletion { dismissLoading() }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null).collect {
                    // Only a true result changes local state. The row is marked with involved 0
                    // locally without fetching the list again.
                    if (it == true) {
                        for (bean in dataList) {
                            // Rows are matched by friend_id and only the first match is updated.
                            if (item.friend_id == bean.friend_id) {
                                bean.involved = 0
                                break
                            }
                        }

                        adapter!!.notifyDataSetChanged()
                    }

                }
        }
    }

    private fun follow(item: BoxFollowFansUserBean) {
        lifecycleScope.launch {
            model.follow(item.friend_id).onStart { showLoading(true) }.onCompletion { dismissLoading() }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null).collect {
                    // Here the row takes the involved value returned by the request rather than a
                    // fixed one.
                    if (it != null) {
                        for (bean in dataList) {
                            if (item.friend_id == bean.friend_id) {
                                bean.involved = it.involved
                                break
                            }
                        }

                        adapter!!.notifyDataSetChanged()
                    }

                }
        }
    }

    override fun onClick(v: View?) {
    }

    /**
     * Creates fragments without arguments.
     */
    class Builder {
        fun build(): BoxMyFollowFragment {
            return fragment
        }

        protected val fragment: BoxMyFollowFragment
            /**
             * The getter has no backing field, so every access, and therefore every build call,
             * constructs a new fragment.
             */
            protected get() = BoxMyFollowFragment()
    }
}
