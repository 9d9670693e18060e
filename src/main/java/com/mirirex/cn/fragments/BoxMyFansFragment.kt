/*
 * Shows the user's fans in a paged pull-to-refresh list and lets each row be followed or
 * unfollowed. The refresh and load-more listeners set the shared page counter and call queryData.
 * queryData loads that page from BoxViewMode and either replaces or extends dataList before
 * passing it to the adapter. Follow-button taps run follow or cancelFollow, which update the
 * matching dataList entry in place and redraw the list. Avatar and answer-count taps open a
 * profile screen. model is lateinit, so initViewModel must have run before any refresh reaches
 * queryData.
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
import com.mirirex.cn.bean.BoxUserFollowInfoBean
import com.mirirex.cn.databinding.FragmentBoxMyFansBinding
import com.mirirex.cn.dialog.BoxBottomAskInfoDialogFragment
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxSentFragmentViewMode
import com.mirirex.cn.viewmodel.BoxViewMode
import com.hyphenate.easeui.base.ChatUIKitBaseFragment
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BoxMyFansFragment : ChatUIKitBaseFragment<FragmentBoxMyFansBinding>(),
    View.OnClickListener {

    private lateinit var model: BoxViewMode
    private lateinit var boxSentFragmentViewMode: BoxSentFragmentViewMode
    /**
     * Page number of the latest request, starting at 1. The refresh listener resets it, load-more
     * raises it, and a failed load-more lowers it again; queryData treats page 1 as replace and
     * any higher page as append.
     */
    var page = 1
    var adapter: BoxMyFollowFansAdapter? = null
    /**
     * One list shared by paging and the follow handlers, and submitList receives this same
     * instance on every load, so the follow handlers edit rows here and then notify the adapter.
     */
    val dataList = arrayListOf<BoxFollowFansUserBean>()
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBoxMyFansBinding {
        return FragmentBoxMyFansBinding.inflate(inflater)
    }


    override fun initData() {
        super.initData()
        adapter = BoxMyFollowFansAdapter()

        // An involved value of 0 sends a follow request; any other value, for example 1, sends an
        // unfollow.
        adapter!!.addOnItemChildClickListener(R.id.layout_follow) { adapter2, view, position ->
            val item = adapter2.getItem(position) as BoxFollowFansUserBean
            if (item.involved == 0) {
                follow(item)
            } else {
                cancelFollow(item)
            }
        }

        // When the stored user info is null, the check fails and the tap always falls to the
        // other-user branch, which passes item.user_id.
        adapter!!.addOnItemChildClickListener(R.id.iv_avatar) { adapter2, view, position ->
            val item: BoxFollowFansUserBean = adapter2.getItem(position) as BoxFollowFansUserBean
            // 获取当前用户信息
            val currentUserInfo = CurrentUserPreferences.getUserInfo()

            // 判断是否点击的是自己的头像
            if (currentUserInfo != null && currentUserInfo.id == item.user_id) {
                // 点击的是自己的头像，跳转到主页
                BoxAnonymousPreviewActivity.start(requireContext())
            } else {
                // 点击的是他人的头像，跳转到他人主页，透传用户ID
                BoxAnonymousHomeActivity.start(requireContext(), item.user_id)
            }
        }


        // Answer-count taps route the same way as avatar taps, so keep the two handlers in step
        // when changing either.
        adapter!!.addOnItemChildClickListener(R.id.tv_public_answer_count) { adapter2, view, position ->
            val bean =  adapter2.getItem(position) as BoxFollowFansUserBean
            val currentUserInfo = CurrentUserPreferences.getUserInfo()

            // 判断点击的是否是自己
            if (currentUserInfo != null && currentUserInfo.id == bean.user_id) {
                // 是自己，跳转到主页
                BoxAnonymousPreviewActivity.start(requireContext())
            } else {
                // 是他人，跳转到他人主页，透传用户ID
                BoxAnonymousHomeActivity.start(requireContext(), bean.user_id)
            }
        }

        binding?.recyclerView?.layoutManager =  LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = adapter
    }

 override fun initListener() {
        super.initListener()
        binding?.run {
            // Pull-to-refresh restarts at page 1 and turns load-more back on, since an earlier
            // empty page may have switched it off.
            smartRefresh.setOnRefreshListener {
                page = 1
                smartRefresh.setEnableLoadMore(true)
                queryData()
            }

            smartRefresh.setOnLoadMoreListener {
                // The counter advances before the query: page 2 becomes 3 and page 3 is requested.
                // If that request fails, the catch stage steps the counter back to 2.
                page++
                queryData()
            }
            smartRefresh.setEnableLoadMore(true)
            smartRefresh.setEnableAutoLoadMore(true)
        }
    }
    override fun onClick(v: View?) {

    }

    class Builder {
        /**
         * Each call returns a new fragment with no arguments.
         */
        fun build() = getFragment()
        protected fun getFragment(): BoxMyFansFragment {
            return BoxMyFansFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun initViewModel() {
        super.initViewModel()
        // ViewModelProvider(this) scopes both view models to this fragment rather than to the host
        // activity.
        model = ViewModelProvider(this).get(BoxViewMode::class.java) // Initialize the view model
        boxSentFragmentViewMode = ViewModelProvider(this).get(BoxSentFragmentViewMode::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

    }

    override fun onFragmentResume(first: Boolean) {
        super.onFragmentResume(first)
        if (first) {
            // Only the first resume calls autoRefresh, which fires the refresh listener and loads
            // page 1; later resumes keep the list as it is.
            binding?.smartRefresh?.autoRefresh()
        }

    }

    /**
     * stateIn begins with the null fallback, and the null check skips it, so the dialog opens only
     * when a real follow-info value arrives. Collecting a StateFlow does not complete, so this
     * coroutine stays active until lifecycleScope is cancelled.
     */
    private fun getFollowInfo(userId: Int) {
        lifecycleScope.launch {
            val fallback: BoxUserFollowInfoBean? = null
            boxSentFragmentViewMode!!.getFollowInfo(userId)
                .onStart {
                    showLoading(true)
                }.onCompletion {
                    dismissLoading()
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000L), fallback).collect {
                    if (it != null) {
                        BoxBottomAskInfoDialogFragment.Builder.with(requireActivity()).show(it)
                    }
                }
        }
    }

    /**
     * Loads whatever page the counter holds, so callers set page first. Each stage below reads
     * page when that stage runs, not when the request was launched.
     */
    private fun queryData() {

        lifecycleScope.launch {
            model.getMyFansList(page)
             .onStart {
             }.onCompletion { cause ->
                 if (page == 1){
                     // cause is null only on normal completion, so the indicator is finished as a
                     // success or a failure to match.
                     binding?.smartRefresh?.finishRefresh(cause == null)
                 }else{
                     binding?.smartRefresh?.finishLoadMore(cause == null)
                 }


             }
             .catchChatException {
                 it -> ToastUtils.showToast(it.description)
                 // On failure this runs after onCompletion has already finished the refresh or
                 // load-more as failed; a failed load-more steps the page back.
                 if (page == 1){
                     binding?.smartRefresh?.finishRefresh(false)
                 }else{
                     binding?.smartRefresh?.finishLoadMore(false)
                     page--
                 }
             }
             .collect {

                 // Results that arrive after the fragment is detached are dropped, so neither the
                 // binding nor the list is touched.
                 if (!isAdded)return@collect
                 // A null result is skipped, so only real results change the list.
                 it?.let {
                     if (page == 1){
                         dataList.clear()
                     }
                     // An empty page ends paging. For example, if page 3 returns nothing,
                     // load-more stays disabled until the next refresh re-enables it.
                     if(it.isNotEmpty()){
                         dataList.addAll(it)
                     }else{
                         binding?.smartRefresh?.setEnableLoadMore(false)
                     }

                     // The empty view appears only when nothing is loaded at all, so an empty
                     // later page keeps the rows already shown.
                     if (dataList.isEmpty()){
                         binding?.recyclerView?.visibility = View.GONE
                         binding?.emptyView?.visibility = View.VISIBLE
                     }else {
                         binding?.recyclerView?.visibility = View.VISIBLE
                         binding?.emptyView?.visibility = View.GONE
                         adapter?.submitList(dataList)
                         adapter?.notifyDataSetChanged()
                     }

                 }

        }
        }
    }


    /**
     * 取消关注
     * */
    private fun cancelFollow(bean: BoxFollowFansUserBean) {
        lifecycleScope.launch {
            // The loading indicator is shown at start and dismissed on completion, whether the
            // unfollow succeeds or fails.
            model!!.cancelFollow(bean.user_id)
                .onStart {
                    showLoading(true)
                }.onCompletion {
                    dismissLoading()
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }.collect {
                    // Only an explicit true clears involved; null and false leave the row
                    // unchanged.
                    if (it == true) {
                        // Only the first row with a matching user_id is changed; any later
                        // duplicate keeps its old involved value.
                        for (data in dataList) {
                            if (bean.user_id == data.user_id) {
                                data.involved = 0
                                break
                            }
                        }
                        adapter!!.notifyDataSetChanged()
                    }
                }
        }
    }
    /**
     * 关注
     * */
    private fun follow(bean: BoxFollowFansUserBean) {
        lifecycleScope.launch {
            // The response carries the new involved value, which is copied onto the first matching
            // row; a null response leaves the list unchanged.
            model!!.follow(bean.user_id)
                .onStart {
                    showLoading(true)
                }.onCompletion {
                    dismissLoading()
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }.collect {
                    if (it != null) {
                        for (data in dataList) {
                            if (bean.user_id == data.user_id) {
                                data.involved = it.involved
                                break
                            }
                        }
                        adapter!!.notifyDataSetChanged()
                    }
                }
        }

    }
}
