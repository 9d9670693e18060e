/*
 * Shows a bottom-anchored window that lets the user pick a message recipient. With an empty search
 * box it pages through the user's follow list. After a tap on search it lists the users matched by
 * phone, app id or nickname. Both modes fill the shared searchList, which the adapter displays,
 * and searchType decides how pull-to-refresh and load-more behave. Choosing a row returns it to
 * the caller through setResult, while follow and unfollow taps run BoxViewMode flows and update
 * the involved flag of the shown rows in place.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.adapters.MyFollowSearchResultAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxSearchUserResultBean
import com.mirirex.cn.databinding.ActivitySearchUserForMessageDialogBinding
import com.mirirex.cn.dialog.SuccessTipDialogFragment
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxViewMode
import com.mirirex.cn.viewmodel.BoxViewModel
import com.hyphenate.easeui.common.extensions.catchChatException
import com.xuexiang.xui.utils.KeyboardUtils
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SearchUserForMessageDialogActivity : BaseInitActivity<ActivitySearchUserForMessageDialogBinding>(),
    View.OnClickListener {

    /**
     * 0 means follow-list mode, with paging and load-more; 1 means keyword-search mode. It is set
     * to 1 only by a search tap with a non-empty key, and set back to 0 when the text is cleared.
     */
    private var searchType = 0

    /**
     * 1-based page of the follow list. Load-more increments it, and a failed load-more decrements
     * it again so that the next attempt asks for the same page.
     */
    internal var page = 1
    /**
     * Latest text of etSearchKey, copied in afterTextChanged; an empty key stops both onClick and
     * searchUser.
     */
    private var key: String = ""
    /**
     * User id handed to BoxAnonymousHomeActivity when getFriendDataNewStatus turns true.
     */
    private var clickUserId = -1

    /**
     * Serves every network flow in this class; it is created in initData.
     */
    private lateinit var model: BoxViewMode
    /**
     * Used only for the getFriendDataNewStatus LiveData; it is created in onCreate before
     * initObserver subscribes.
     */
    private lateinit var viewModel: BoxViewModel
    /**
     * Single backing list for both modes. It is cleared on page 1 or on a new search, then mutated
     * in place, which is why each submitList is followed by notifyDataSetChanged.
     */
    internal val searchList = ArrayList<BoxSearchUserResultBean>()

    internal lateinit var searchResultAdapter: MyFollowSearchResultAdapter


    companion object {
        /**
         * The context is cast to AppCompatActivity, so a non-activity context throws
         * ClassCastException. The chosen user comes back in that activity's onActivityResult under
         * requestCode.
         */
        fun start(context: Context, requestCode: Int) {
            val intent = Intent()
            intent.setClass(context, SearchUserForMessageDialogActivity::class.java)
            (context as AppCompatActivity).startActivityForResult(intent, requestCode)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivitySearchUserForMessageDialogBinding {
        return ActivitySearchUserForMessageDialogBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full width and 92 percent of the screen height; a 1080 x 2400 display gives a 1080 x
        // 2208 window anchored to the bottom by the next line.
        window?.setLayout(
            resources.displayMetrics.widthPixels,
            (resources.displayMetrics.heightPixels * 0.92).toInt())
        window?.setGravity(Gravity.BOTTOM)
        viewModel = ViewModelProvider(this)[BoxViewModel::class.java]
        initObserver()
    }

    private fun initObserver() {
        // Reacts only to true and then posts false, so a re-subscribing observer receives false
        // from LiveData and does not open the home page a second time.
        viewModel.getFriendDataNewStatus.observe(this, Observer { it ->
            if (!it) return@Observer
            BoxAnonymousHomeActivity.start(this, clickUserId)
            viewModel.getFriendDataNewStatus.postValue(false)
        })
    }

    override fun onResume() {
        super.onResume()
    }

    /*
    * 解析Intent
    * */
    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
    }

    /*
    * 初始化视图
    * */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        searchResultAdapter = MyFollowSearchResultAdapter()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)

        // A follow-button tap toggles the state: involved 0 calls follow, and any other value
        // calls cancelFollow.
        searchResultAdapter.addOnItemChildClickListener(R.id.layout_follow){ adapter, view, position ->
            val item = adapter.getItem(position) as BoxSearchUserResultBean
            if (0 == item.involved)
                follow(item)
            else
                cancelFollow(item)
        }
        searchResultAdapter.addOnItemChildClickListener(R.id.tv_select){ adapter, view, position ->
            val item = adapter.getItem(position) as BoxSearchUserResultBean

            // A value of 1 means the target has paused receiving messages; the tip is shown and
            // the window stays open.
            if (1 == item.allow_send_letter) {
                SuccessTipDialogFragment.Builder.with(this)
                    .show("", getString(R.string.target_user_pause_received_msg_tip))

                return@addOnItemChildClickListener
            }

            // The chosen bean is returned under the "user_bean" extra with RESULT_OK, and the
            // window closes.
            val intent = Intent()
            intent.putExtra("user_bean", item)
            setResult(RESULT_OK, intent)
            finish()
        }

        searchResultAdapter.addOnItemChildClickListener(R.id.iv_avatar){ adapter, view, position ->
            val item = adapter.getItem(position) as BoxSearchUserResultBean
            OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                this,
                0,
                item.user_id.toString(),
                ""
            )
        }


        binding?.recyclerView?.adapter = searchResultAdapter
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            tvSearch.setOnClickListener(this@SearchUserForMessageDialogActivity)
            // The search button starts hidden and appears only while the box holds text.
            tvSearch.visibility = View.GONE
            etSearchKey.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    key = etSearchKey.text.toString()
                    // Clearing the text returns to follow-list mode: the search tips are hidden,
                    // manual load-more is re-enabled, and page 1 is loaded again.
                    if (TextUtils.isEmpty(key)) {
                        searchType = 0
                        tvSearch.visibility = View.GONE
                        tvFollowTitle.visibility = View.VISIBLE

                        layoutUserResultInfo.visibility = View.INVISIBLE
                        tvUserNotRegisterTip.visibility = View.INVISIBLE
                        smartRefresh.setEnableLoadMore(true)
                        smartRefresh.setEnableAutoLoadMore(false)
                        page = 1
                        queryMyFollowList()
                    } else {
                        tvSearch.visibility = View.VISIBLE
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            // In follow mode a refresh reloads page 1 and re-enables load-more, which an empty
            // last page may have switched off. In search mode it repeats the search with the
            // current key.
            smartRefresh.setOnRefreshListener {
                if (searchType == 0) {
                    page = 1
                    smartRefresh.setEnableLoadMore(true)
                    queryMyFollowList()
                }
                else {
                    searchUser()
                }

            }

            // Load-more does nothing in search mode, where it is disabled anyway.
            smartRefresh.setOnLoadMoreListener {
                if (searchType == 0) {
                    page++
                    queryMyFollowList()
                }
            }

            // Initial load of the follow list when the window opens.
            smartRefresh.setEnableLoadMore(true)
            smartRefresh.setEnableAutoLoadMore(false)
            page = 1
            queryMyFollowList()
            layoutUserResultInfo.visibility = View.INVISIBLE
            tvUserNotRegisterTip.visibility = View.INVISIBLE

            etSearchKey.requestFocus()
            Handler(Looper.getMainLooper()).postDelayed({
                KeyboardUtils.showSoftInput(etSearchKey)
            }, 200)

        }
    }

    override fun initData() {
        super.initData()

        // Must be assigned before queryMyFollowList's block touches it; a launch on lifecycleScope
        // starts its block at once when it is called from the main thread.
        model = ViewModelProvider(this)[BoxViewMode::class.java]
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search -> {
                // A tap with an empty key is ignored, so searchType stays 0.
                if (TextUtils.isEmpty(key)) return
                searchType = 1
                searchUser()
            }
        }
    }

    /**
     * Shows the loading view while the request runs. On a true result, every row with this user_id
     * is marked unfollowed (involved 0).
     */
    private fun cancelFollow(item: BoxSearchUserResultBean) {
        lifecycleScope.launch {
            model
                .cancelFollow(item.user_id)
                .onStart {
                    showLoading(true)
                }
                .onCompletion {
                    dismissLoading()
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }
                .collect {
                    // A null or false result leaves the rows unchanged.
                    if (it == true) {
                        for (b in searchList) {
                            if (item.user_id == b.user_id) {
                                b.involved = 0
                            }
                        }
                        searchResultAdapter.notifyDataSetChanged()
                    }
                }
        }
    }

    /**
     * The returned object's involved value is copied onto the matching rows, so the row shows
     * whatever follow state the server reports.
     */
    private fun follow(item: BoxSearchUserResultBean) {
        lifecycleScope.launch {
            model
                .follow(item.user_id)
                .onStart {
                    showLoading(true)
                }
                .onCompletion {
                    dismissLoading()
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }
                .collect {
                    if (it != null) {
                        for (b in searchList) {
                            if (item.user_id == b.user_id) {
                                // Every row with the same user_id is updated. The adapter is
                                // then redrawn in full.
                                b.involved = it.involved
                            }
                        }
                        searchResultAdapter.notifyDataSetChanged()
                    }
                }
        }
    }

    private fun queryMyFollowList()
    {
        lifecycleScope.launch {
            model
                .getMyFollowListForSearch(page)
                .onStart {
                }
                .onCompletion {
                    // Ends the refresh spinner for page 1 and the load-more spinner for later
                    // pages.
                    if (page == 1) {
                        binding?.smartRefresh?.finishRefresh(true)
                    } else {
                        binding?.smartRefresh?.finishLoadMore(true)
                    }
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                    // Only a failed load-more rolls back the page: a failed page 3 sets page to 2,
                    // so the next load-more requests 3 again. A failed first page keeps page at 1.
                    if (page == 1) {
                        binding?.smartRefresh?.finishRefresh(false)
                    } else {
                        binding?.smartRefresh?.finishLoadMore(false)
                        page--
                    }
                }
                .collect {
                    if (it != null) {
                        // Page 1 replaces the list, and later pages append to it.
                        if (page == 1) {
                            searchList.clear()
                        }

                        // An empty page marks the end of the list, so load-more is switched off
                        // until the next refresh.
                        if (it.isNotEmpty())
                            searchList.addAll(it)
                        else
                            binding?.smartRefresh?.setEnableLoadMore(false)

                        // No follows at all hides the result area.
                        if (searchList.isEmpty()) {
                            binding?.apply {
                                layoutUserResultInfo.visibility = View.INVISIBLE
                            }
                        }
                        else {
                            // Follow-list rows carry the id in friend_id. Copying it into user_id
                            // lets the follow, unfollow and avatar handlers, which all read
                            // user_id, work the same in both modes. The whole list is rewritten on
                            // every page, so older rows simply receive the same value again.
                            for (b in searchList) {
                                b.user_id = b.friend_id
                            }
                            binding?.apply {
                                layoutUserResultInfo.visibility = View.VISIBLE
                                searchResultAdapter.submitList(searchList)
                                searchResultAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
        }
    }

    private fun searchUser() {
        // An empty key only stops the refresh spinner that may have triggered this call.
        if (TextUtils.isEmpty(key)) {
            binding?.smartRefresh?.finishRefresh(true)
            return
        }

        lifecycleScope.launch {
            model
                .searchUser(key)
                .onStart {
                }
                .onCompletion {
                    // Runs on success and on error, so the spinner always stops.
                    dismissLoading()
                    binding?.smartRefresh?.finishRefresh(true)
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                    binding?.smartRefresh?.finishRefresh(false)
                }
                .collect {
                    if (it == null) return@collect
                    // A search result replaces the whole list. The follow title is hidden and
                    // load-more is disabled, because a search returns a single unpaged set.
                    searchList.clear()

                    binding?.tvFollowTitle?.visibility = View.GONE
                    binding?.smartRefresh?.setEnableLoadMore(false)
                    binding?.smartRefresh?.setEnableAutoLoadMore(false)

                    // When all three groups are null or empty, the not-found tip is shown and the
                    // list, already cleared above, is redrawn empty.
                    if (it.iphones.isNullOrEmpty() && it.appIds.isNullOrEmpty() && it.nicknames.isNullOrEmpty()) {
                        binding?.apply {
                            tvUserNotRegisterTip.visibility = View.VISIBLE
                            layoutUserResultInfo.visibility = View.INVISIBLE
                            tvUserNotRegisterTip.text = getString(R.string.error_user_not_exist_two)
                            searchResultAdapter.notifyDataSetChanged()
                        }
                    }
                    else {
                        binding?.apply {
                            layoutUserResultInfo.visibility = View.VISIBLE
                            // Phone matches without an app id belong to unregistered users
                            if (!it.iphones.isNullOrEmpty() && it.iphones.any{ TextUtils.isEmpty(it.appId)}) {
                                tvUserNotRegisterTip.visibility = View.VISIBLE
                                tvUserNotRegisterTip.text = getString(R.string.user_no_register_to_select)
                            } else {
                                tvUserNotRegisterTip.visibility = View.INVISIBLE
                            }

                            // Rows are ordered as nickname matches, then app id matches, then
                            // phone matches. A user found in several groups appears once per
                            // group.
                            searchList.addAll(it.nicknames)
                            searchList.addAll(it.appIds)
                            searchList.addAll(it.iphones)
                            searchResultAdapter.submitList(searchList)
                            searchResultAdapter.notifyDataSetChanged()
                        }
                    }
                }
        }

    }

}
