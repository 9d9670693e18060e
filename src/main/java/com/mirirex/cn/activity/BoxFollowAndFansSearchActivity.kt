/*
 * Lets the user search by nickname either the people they follow or the people who follow them, as
 * chosen by the "pos" extra, and pages through the results. Typing reveals the search button. A
 * tap resets paging and calls getData, which sends page, keyword and search_type to the view
 * model. Each response arrives through the observed personalFansSearchList, is appended to list,
 * and refreshAdapter copies the whole list into the adapter and advances page. Pull-to-refresh
 * restarts from page 1, load-more asks for the current page, and emptying the text field resets
 * the screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.PersonalFollowFansData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.ActivityPersonalFollowAndFansSearchBinding
import com.mirirex.cn.utils.KeywordHighlightUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.widget.imageview.RadiusImageView
import org.json.JSONObject

class BoxFollowAndFansSearchActivity : BaseActivity<ActivityPersonalFollowAndFansSearchBinding>() {
    private lateinit var adapter: CommonAdapter<PersonalFollowFansData>
    /**
     * Comes from the "pos" extra; 0 selects the followed-people hint, and pos + 1 is sent as
     * search_type.
     */
    private var pos = 0
    private lateinit var viewModel: PersonalNewViewModel
    /**
     * The next page to request; it starts at 1 and is raised only inside refreshAdapter.
     */
    private var page = 1
    private var keyword = ""
    /**
     * Holds every row received since the last clear; the adapter is refilled from it in full each
     * time.
     */
    private val list: MutableList<PersonalFollowFansData> = ArrayList()
    override fun provideLayout(): Int {
        return R.layout.activity_personal_follow_and_fans_search
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        pos = intent.getIntExtra("pos", 0)
        initView()
        // The adapter must exist before initClick adds the text watcher, because reSetView touches
        // adapter.dataList.
        initAdapter()
        initObserver()
        initClick()
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<PersonalFollowFansData>(R.layout.item_search_follow_or_fans_user_result) {
            public override fun convert(holder: ViewHolder?, t: PersonalFollowFansData?, position: Int) {
                val imageView = holder!!.contentView.findViewById<RadiusImageView>(R.id.iv_avatar)
                val textView = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tvFansCount = holder.contentView.findViewById<TextView>(R.id.tv_fans_count)
                val tvTw = holder.contentView.findViewById<TextView>(R.id.tv_tw)
                val header = t!!.header
                val imageLoader = Coil.imageLoader(imageView.context)
                val request = ImageRequest.Builder(imageView.context)
                    .data(header)
                    .target(imageView)
                    .build()
                imageLoader.enqueue(request)
                tvFansCount.text = t.involved.toString() + "人关注"
                // Highlights using whatever is in the field when the row binds, not the submitted
                // keyword.
                textView.text = KeywordHighlightUtil.highlightKeyword(
                    t.nickname,
                    binding.etSearch.text.toString(),
                    R.color.color_2F93FC_1A89FC
                )

                // The name label and the avatar act the same way: they open the preview screen
                // when the row is the signed-in user, and that user's home page otherwise.
                tvTw.setOnClickListener {
                    val userInfo = CurrentUserPreferences.getUserInfo()
                    if (userInfo != null && userInfo.id == t.user_id) {
                        BoxAnonymousPreviewActivity.start(this@BoxFollowAndFansSearchActivity)
                    } else {
                        BoxAnonymousHomeActivity.start(this@BoxFollowAndFansSearchActivity, t.user_id)
                    }
                }
                imageView.setOnClickListener {
                    val userInfo = CurrentUserPreferences.getUserInfo()
                    if (userInfo != null && userInfo.id == t.user_id) {
                        BoxAnonymousPreviewActivity.start(this@BoxFollowAndFansSearchActivity)
                    } else {
                        BoxAnonymousHomeActivity.start(this@BoxFollowAndFansSearchActivity, t.user_id)
                    }
                }
            }
        }

        binding.recContent.adapter = adapter
        binding.recContent.layoutManager = LinearLayoutManager(ActivityUtils.getTopActivity(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Runs when the field becomes empty; it hides the results and the empty state and restarts
     * paging at 1, but leaves keyword unchanged.
     */
    private fun reSetView() {
        binding.tvSearch.visibility = View.GONE
        list.clear()
        page = 1
        adapter.dataList.clear()
        adapter.notifyDataSetChanged()
        binding.tvNoData.visibility = View.GONE
        binding.smartRefresh.visibility = View.GONE
    }

    /**
     * Checks the accumulated list, not the latest response. An empty list means the search or
     * refresh that cleared it got nothing, and the no-data text is shown. Otherwise page advances
     * and the adapter gets every row, e.g. two pages of 20 give 40 rows and page 3.
     */
    private fun refreshAdapter() {
        if (list.isEmpty()) {
            if (page == 1) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.smartRefresh.visibility = View.GONE
            }
        } else {
            binding.tvNoData.visibility = View.GONE
            binding.smartRefresh.visibility = View.VISIBLE

            page++
            adapter.dataList.clear()
            adapter.dataList.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initObserver() {
        // Stops whichever spinner is running before merging the rows; the !! requires a non-null
        // list to be posted.
        viewModel.personalFansSearchList.observe(this) { personalFollowFansBeans ->
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            list.addAll(personalFollowFansBeans!!)
            refreshAdapter()
        }
    }

    private fun getData() {
        val json = JSONObject()
        json.put("page", page.toString())
        json.put("nickname", keyword)
        // All values go as strings; pos 0 sends search_type "1" and pos 1 sends "2".
        json.put("search_type", (this.pos + 1).toString())
        viewModel.getPersonalFansSearchList(NetUtil.getObject(json))
    }

    fun initClick() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.tvSearch.setOnClickListener {
            // The keyword is captured here, so later load-more and refresh calls reuse it even if
            // the text has since changed.
            keyword = binding.etSearch.text.toString()
            page = 1
            list.clear()
            getData()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // An empty field resets the screen instead of searching, and any other text only
                // shows the search button.
                if (binding.etSearch.text.toString().length == 0) {
                    reSetView()
                } else {
                    binding.tvSearch.visibility = View.VISIBLE
                }
            }
        })
        // Requests the current page, which refreshAdapter has already moved past the last loaded
        // one.
        binding.smartRefresh.setOnLoadMoreListener { getData() }
        binding.smartRefresh.setOnRefreshListener {
            // Refresh drops the accumulated rows and restarts from page 1 before requesting.
            page = 1
            list.clear()
            getData()
        }
    }

    fun initView() {
        if (this.pos == 0) {
            binding.etSearch.hint = "搜索我关注的人"
        } else {
            binding.etSearch.hint = "搜索关注我的人"
        }
        // Focus and the soft keyboard are requested 200 ms later, posted on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.etSearch.requestFocus()
            KeyboardUtils.showSoftInput(binding.etSearch)
        }, 200)
    }

    companion object {
        /**
         * Forwards pos unchanged as the "pos" extra that onCreate reads.
         */
        fun startBoxFollowAndFansSearchActivity(context: Context, pos: Int) {
            val activity = Intent(context, BoxFollowAndFansSearchActivity::class.java)
            activity.putExtra("pos", pos)
            context.startActivity(activity)
        }
    }
}
