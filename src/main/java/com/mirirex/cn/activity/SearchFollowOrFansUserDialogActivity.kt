/*
 * Shows a bottom-anchored dialog where the user types a keyword, searches users, and follows or
 * unfollows them from the results. Typing only shows or hides the search button, and clears the
 * results when the text is emptied. Tapping search starts the refresh layout. Its refresh listener
 * copies the typed key into searchKey, resets page to 1 and calls searchUser; load-more raises
 * page and calls it again. Results are merged into the shared searchList, which follow and
 * cancelFollow change in place before redrawing the adapter. The model is assigned in initData,
 * and all three network calls read it.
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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.adapters.SearchFollowOrFansUserAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxSearchUserResultBean
import com.mirirex.cn.databinding.ActivitySearchFollowOrFansUserDialogBinding
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxViewMode
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.xuexiang.xui.utils.KeyboardUtils
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SearchFollowOrFansUserDialogActivity : BaseInitActivity<ActivitySearchFollowOrFansUserDialogBinding>(),
         View.OnClickListener {

    private lateinit var model: BoxViewMode

    lateinit var searchResultAdapter: SearchFollowOrFansUserAdapter

    private var type = 0

    /**
     * The same list instance is handed to the adapter and changed in place, so every change here
     * is followed by notifyDataSetChanged.
     */
    var searchList: MutableList<BoxSearchUserResultBean> = ArrayList()

    /**
     * A 1-based page index: reset to 1 on refresh, raised on load-more, and lowered again when a
     * load-more fails.
     */
    var page = 1
    private var key = ""
    /**
     * This is a copy of key taken at refresh time, so later pages keep querying the term the first
     * page used even if the text has been edited since.
     */
    private var searchKey = ""

    override fun getViewBinding(inflater: LayoutInflater) = ActivitySearchFollowOrFansUserDialogBinding.inflate(
        inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dialogWindow = window
        if (dialogWindow != null) {
            // The window spans the full width and 92% of the screen height; on a 2400 px tall
            // screen that is 2208 px.
            dialogWindow.setLayout(
                resources.displayMetrics.widthPixels,
                (resources.displayMetrics.heightPixels * .92).toInt()
            )
        }
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        searchResultAdapter = SearchFollowOrFansUserAdapter()
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        // A row whose involved is 0 calls follow; any other value calls cancelFollow.
        searchResultAdapter.addOnItemChildClickListener(R.id.layout_follow) { adapter, _, position ->
            val bean = adapter.getItem(position) as BoxSearchUserResultBean
            if (bean.involved == 0) {
                follow(bean)
            } else {
                cancelFollow(bean)
            }
        }
        searchResultAdapter.addOnItemChildClickListener(R.id.tv_tw) { adapter, view, position ->
            val bean = adapter.getItem(position) as BoxSearchUserResultBean
            // The current user's id is converted to Int and compared with the row; a match opens
            // the preview of one's own profile, and a missing user info never matches, so it opens
            // the other user's home page.
            if (CurrentUserPreferences.getUserInfo()?.id?.toInt() == bean.user_id) {
                BoxAnonymousPreviewActivity.start(this)
            } else {
                BoxAnonymousHomeActivity.start(this, bean.user_id)
            }
        }
        // Tapping the avatar behaves the same as tapping tv_tw.
        searchResultAdapter.addOnItemChildClickListener(R.id.iv_avatar) { adapter, view, position ->
            val bean = adapter.getItem(position) as BoxSearchUserResultBean
            if (CurrentUserPreferences.getUserInfo()?.id?.toInt() == bean.user_id) {
                BoxAnonymousPreviewActivity.start(this)
            } else {
                BoxAnonymousHomeActivity.start(this, bean.user_id)
            }
        }
        binding?.recyclerView?.adapter = searchResultAdapter
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            tvSearch.setOnClickListener(this@SearchFollowOrFansUserDialogActivity)
            tvSearch.visibility = View.GONE
            etSearchKey.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    key = etSearchKey.text.toString()
                    // Emptying the field hides the button and both result panes, and clears the
                    // list, so no stale results remain when the user starts typing again.
                    if (TextUtils.isEmpty(key)) {
                        tvSearch.visibility = View.GONE
                        tvEmpty?.visibility = View.INVISIBLE
                        smartRefresh?.visibility = View.INVISIBLE
                        searchList.clear()
                        searchResultAdapter.submitList(searchList)
                        searchResultAdapter.notifyDataSetChanged()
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

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            smartRefresh.setOnRefreshListener {
                page = 1
                // The key is captured only here, when page 1 is requested.
                searchKey = key
                // Load-more is re-enabled on each fresh search, so paging starts again after a new
                // keyword.
                binding?.smartRefresh?.setEnableLoadMore(true)
                searchUser()
            }
            smartRefresh.setOnLoadMoreListener {
                // A failed load-more undoes this increment in the searchUser catch block.
                page++
                searchUser()
            }
            smartRefresh.setEnableLoadMore(true)
            smartRefresh.setEnableAutoLoadMore(true)
            binding?.etSearchKey!!.requestFocus()

            // The keyboard is shown 200 ms later instead of at once, after the focus request
            // above.
            Handler(Looper.getMainLooper()).postDelayed({
                KeyboardUtils.showSoftInput(binding?.etSearchKey!!)
                //此处执行需要在Activity加载完成之后执行的延迟代码
            },200)
        }

    }

    override fun initData() {
        super.initData()
        model = ViewModelProvider(this)[BoxViewMode::class.java]


    }

    private fun cancelFollow(bean: BoxSearchUserResultBean) {
        // A loading overlay covers the call from start to completion, and a chat exception is
        // shown as a toast instead of reaching collect.
        lifecycleScope.launch {
            model.cancelFollow(bean.user_id)
                .onStart {
                    showLoading(true)
                }.onCompletion {
                    dismissLoading()
                }.catchChatException {
                    ToastUtils.showToast(it.description)
                }.collect {
                    // Only a true result resets involved; false or null leaves the row
                    // unchanged.
                    if (it == true){
                        // Every row with a matching user_id is updated.
                        for (beam in searchList){
                            if (bean.user_id == beam.user_id){
                                beam.involved = 0
                            }
                        }
                        searchResultAdapter.notifyDataSetChanged()
                    }
                }

        }
    }

    private fun follow(bean: BoxSearchUserResultBean) {
        lifecycleScope.launch {
            // The returned involved value is copied to every row with the same user_id, because
            // one user can appear in more than one result group; a null result leaves the rows
            // unchanged.
            model.follow(bean.user_id).onStart {
                showLoading(true)
            }.onCompletion {
                dismissLoading()
            }.catchChatException {
                ToastUtils.showToast(it.description)
            }.collect {
                if (it != null) {
                    for (beam in searchList){
                        if (bean.user_id == beam.user_id){
                            beam.involved = it.involved
                        }
                    }
                    searchResultAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun searchUser() {
        // The guard checks the live key, not searchKey, so clearing the text stops further loads
        // even though pages query searchKey.
        if (TextUtils.isEmpty(key)) {
            binding?.smartRefresh?.finishRefresh(true)
            return
        }
        lifecycleScope.launch {
            model.searchFollowUser(searchKey, page)
                .onStart {

                }.onCompletion {
                    // This runs whether the flow succeeds or fails; on an error, the catch block
                    // below runs after it.
                    if (page == 1){
                        binding?.smartRefresh?.finishRefresh(true)
                    } else {
                        binding?.smartRefresh?.finishLoadMore(true)
                    }
            }.catchChatException {
                if (page == 1){
                    binding?.smartRefresh?.finishRefresh(false)
                } else {
                    // Lowering page lets the next load-more retry the same page; if page 3 fails,
                    // page drops to 2, and the next load asks for 3 again.
                    page--
                    binding?.smartRefresh?.finishLoadMore(false)
                }
                    ToastUtils.showToast(it.description)
                }.collect {
                // A null value is skipped, so only a real
                // response changes the list.
                if (it != null) {
                    // Page 1 replaces the list, and later pages append to it.
                    if (page == 1) {
                        searchList.clear()
                    }
                    val iphones = it.iphones
                    val appIds = it.appIds
                    val nicknames = it.nicknames
                    // Groups are appended in the order nicknames, then appIds, then phone matches.
                    // A page with 2 nickname hits, 1 appId hit and none by phone appends 3 rows,
                    // with the nicknames first.
                    searchList.addAll(nicknames)
                    searchList.addAll(appIds)
                    searchList.addAll(iphones)
                    searchResultAdapter.submitList(searchList)
                    searchResultAdapter.notifyDataSetChanged()
                    // The empty-state text is shown only when the whole merged list is empty, not
                    // when a single later page brings nothing.
                    if (searchList.isNotEmpty()) {
                        binding?.tvEmpty?.visibility = View.INVISIBLE
                        binding?.smartRefresh?.visibility = View.VISIBLE
                    } else {
                        binding?.tvEmpty?.visibility = View.VISIBLE
                        binding?.smartRefresh?.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_search -> {
                // A tap with empty text does nothing, because the button is also hidden then.
                if (TextUtils.isEmpty(key)) {
                    return

                }
                binding?.smartRefresh?.visibility = View.VISIBLE
                binding?.tvEmpty?.visibility = View.INVISIBLE
                // autoRefresh fires the refresh listener set in initListener, which runs the
                // first-page search.
                binding?.smartRefresh?.autoRefresh()
            }
        }
    }

    companion object {
        /**
         * The activity is started with no extras, so its search always begins from an empty field.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, SearchFollowOrFansUserDialogActivity::class.java)
            context.startActivity(intent)
        }
    }
}
