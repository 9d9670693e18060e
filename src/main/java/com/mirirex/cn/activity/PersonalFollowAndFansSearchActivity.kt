/*
 * Lets the user search one of two people lists by nickname, with the list chosen by the currentPos
 * extra, and follow or unfollow people from the results. Typing shows the search button. Tapping
 * it resets paging and calls getData, which asks PersonalNewViewModel for a page. The
 * personalFansSearchList observer appends each page to list, and refreshAdapter copies the whole
 * gathered list into the adapter and advances page. Load-more repeats getData with the advanced
 * page, and emptying the text field returns everything to the blank state through reSetView.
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
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.PersonalFollowFansData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.ActivityPersonalFollowAndFansSearchBinding
import com.mirirex.cn.dialog.PersonalCancelFollowDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.KeywordHighlightUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.widget.imageview.RadiusImageView
import org.json.JSONObject

class PersonalFollowAndFansSearchActivity :
    BaseActivity<ActivityPersonalFollowAndFansSearchBinding>() {
    /**
     * Holds 0 or 1 from the launching intent; it picks the hint text and is sent as search_type
     * with the value currentPos + 1.
     */
    private var currentPos = 0
    lateinit var viewModel: PersonalNewViewModel
    /**
     * Next page to request; it is reset to 1 on each new search and raised by refreshAdapter after
     * a result.
     */
    private var page = 1
    /**
     * Nickname captured when the search button is tapped, so load-more pages keep using it even if
     * the field is edited afterward.
     */
    private var keyword = ""
    /**
     * Holds all results gathered so far across pages for the current search; the adapter is
     * refilled from it as a whole.
     */
    private val list: MutableList<PersonalFollowFansData> = ArrayList()
    private lateinit var adapter: CommonAdapter<PersonalFollowFansData>

    override fun provideLayout(): Int {
        return R.layout.activity_personal_follow_and_fans_search
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentPos = intent.getIntExtra("currentPos", 0)
        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        initView()
        initAdapter()
        initObserver()
        initClick()
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<PersonalFollowFansData>(R.layout.item_follow_and_fans_search) {
            // Binds one person: the avatar opens their home page, the nickname gets the search
            // text highlighted, and the follow button reflects involved.
            override fun convert(holder: ViewHolder?, t: PersonalFollowFansData?, position: Int) {
                val rvHead = holder!!.contentView.findViewById<RadiusImageView>(R.id.rv_head)
                val btnAdd = holder.contentView.findViewById<ImageView>(R.id.btn_add)
                val tvName = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tvSign = holder.contentView.findViewById<TextView>(R.id.tv_sign)
                val tvFollow = holder.contentView.findViewById<TextView>(R.id.tv_follow)
                val btnFollowStatus = holder.contentView.findViewById<LinearLayout>(R.id.btn_follow_status)
                rvHead.load(t!!.header)
                rvHead.setOnClickListener {
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                        ActivityUtils.getTopActivity(), 0, t.user_id.toString()
                    )
                }
                // Highlights using the field's current text, not the stored keyword, so edits made
                // after searching change the highlight when rows rebind.
                tvName.text = KeywordHighlightUtil.highlightKeyword(t.nickname, binding.etSearch.text.toString(), R.color.color_2F93FC_1A89FC)
                tvSign.text = t.profile.profile
                // When involved is 0, the row shows the follow label with the add icon; 1 and 2
                // show the already-followed and mutual labels and hide the icon. Any other value
                // sets neither the label nor the icon in this call.
                when (t.involved) {
                    0 -> {
                        tvFollow.text = "关注"
                        btnAdd.visibility = View.VISIBLE
                    }

                    1 -> {
                        tvFollow.text = "已关注"
                        btnAdd.visibility = View.GONE
                    }

                    2 -> {
                        tvFollow.text = "互关"
                        btnAdd.visibility = View.GONE
                    }
                }

                btnFollowStatus.setOnClickListener {
                    // involved is read from this item at click time. When it is 0, the request
                    // goes out at once; when it is 1 or 2, the same request with the same user_id
                    // payload goes out only after the cancel dialog is confirmed.
                    when (t.involved) {
                        0 -> {
                            val jsonObject = JSONObject()
                            jsonObject.put("user_id", t.user_id)
                            viewModel.addDynamicCommentFollowByList(
                                t.user_id,
                                NetUtil.getObject(jsonObject)
                            )
                        }

                        1, 2 -> {
                            PersonalCancelFollowDialog(object : InterFace.ConfirmListener {
                                override fun confirm() {
                                    val jsonObject = JSONObject()
                                    jsonObject.put("user_id", t.user_id)
                                    viewModel.addDynamicCommentFollowByList(
                                        t.user_id,
                                        NetUtil.getObject(jsonObject)
                                    )
                                }
                            }).show()
                        }
                    }
                }
            }
        }
        binding.recContent.adapter = adapter
        binding.recContent.layoutManager = LinearLayoutManager(ActivityUtils.getTopActivity(), LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Returns the screen to its blank state when the text field is emptied: no search button, no
     * results, no no-data message, and paging back at page 1.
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

    private fun refreshAdapter() {
        // When nothing has been gathered, the no-data message shows only for a first-page request;
        // an empty list at a later page changes nothing here.
        if (list.isEmpty()) {
            if (page == 1) {
                binding.tvNoData.visibility = View.VISIBLE
                binding.smartRefresh.visibility = View.GONE
            }
        } else {
            binding.tvNoData.visibility = View.GONE
            binding.smartRefresh.visibility = View.VISIBLE
            // page advances whenever the gathered list is non-empty. For example, a first page of
            // 10 makes list hold 10 and page become 2; a load-more of 5 then makes list hold 15
            // and page become 3.
            page++
            adapter.dataList.clear()
            adapter.dataList.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }

    private fun initObserver() {
        viewModel.personalFansSearchList.observe(
            this
        ) { data ->
            if (binding.smartRefresh.isLoading) {
                //关闭正在刷新
                binding.smartRefresh.finishLoadMore()
            }
            list.addAll(data!!)
            refreshAdapter()
        }
    }

    private fun getData() {
        val jsonObject = JSONObject()
        // Values are sent as strings: page 2 becomes "2", and currentPos 0 or 1 becomes
        // search_type "1" or "2".
        jsonObject.put("page", page.toString())
        jsonObject.put("nickname", keyword)
        jsonObject.put("search_type", (currentPos + 1).toString())
        viewModel.getPersonalFansSearchList(NetUtil.getObject(jsonObject))
    }

    fun initClick() {
        binding.btnBack.setOnClickListener { finish() }
        binding.tvSearch.setOnClickListener {
            // Clears list before fetching so the new keyword's first page does not mix with
            // earlier results; the adapter keeps its old rows until the response arrives.
            keyword = binding.etSearch.text.toString()
            page = 1
            list.clear()
            getData()
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // An empty field resets everything; any other text only reveals the search button,
                // so typing alone never starts a request.
                if (binding.etSearch.text.toString().isEmpty()) {
                    reSetView()
                } else {
                    binding.tvSearch.visibility = View.VISIBLE
                }
            }
        })
        // Reuses the stored keyword and the page already advanced by refreshAdapter.
        binding.smartRefresh.setOnLoadMoreListener {
            getData()
        }
    }

    fun initView() {
        binding.etSearch.hint = if (currentPos == 0) "搜索我关注的人" else "搜索关注我的人"
        // Focus and the soft keyboard are requested 200 ms later on the main looper rather than
        // during onCreate.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.etSearch.requestFocus()
            KeyboardUtils.showSoftInput(binding.etSearch)
        }, 200)
    }

    companion object {
        /**
         * 关注页面跳转
         */
        fun startPersonalFollowAndFansSearchActivity(context: Context, currentPos: Int) {
            val intent =
                Intent(context, PersonalFollowAndFansSearchActivity::class.java)
            intent.putExtra("currentPos", currentPos)
            context.startActivity(intent)
        }
    }
}
