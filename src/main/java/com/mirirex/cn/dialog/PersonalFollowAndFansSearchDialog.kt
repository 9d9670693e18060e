/*
 * Runs a nickname search over the user's follow list or fan list inside a dialog, chosen by
 * currentPos (0 or 1), and shows paged results in a list. Typing shows the search button. Tapping
 * it resets paging and calls getData, which sends the page, keyword and search type to the view
 * model. The observer appends each returned page to list, and refreshAdapter redraws the rows and
 * advances page. Load-more reuses getData with the advanced page. Each row opens that person's
 * home page or sends a follow request, asking for confirmation first when the person is already
 * followed or mutual.
 */
package com.mirirex.cn.dialog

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
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.PersonalFollowFansData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.DialogPersonalFollowAndFansSearchBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.xuexiang.xui.utils.KeyboardUtils
import com.xuexiang.xui.widget.imageview.RadiusImageView

import org.json.JSONObject

/**
 * 个人关注和粉丝搜索弹框
 */
class PersonalFollowAndFansSearchDialog(val currentPos:Int) : BaseLifecycleDialog<DialogPersonalFollowAndFansSearchBinding>() {
    /**
     * Scoped to this dialog through ViewModelProvider(this); both the search results and the
     * follow requests go through it.
     */
    lateinit var viewModel: PersonalNewViewModel
    private lateinit var adapter: CommonAdapter<PersonalFollowFansData>

    /**
     * Order matters: viewModel must exist before initObserver and the row clicks use it, and
     * initAdapter must build adapter before reSetView or refreshAdapter touch it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        initView()
        initAdapter()
        initObserver()
        initClick()
    }

    /**
     * Called when the input becomes empty, returning to a blank state with page 1 and no rows;
     * keyword is left as it was until the next search click sets it.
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
     * The next page to request; it starts at 1 and advances only in refreshAdapter after a
     * non-empty response.
     */
    private var page = 1
    /**
     * Captured when search is clicked, so load-more pages use the searched text, not whatever is
     * typed now.
     */
    private var keyword = ""
    /**
     * Accumulates every page received for the current search; the adapter is refilled from it in
     * full each time.
     */
    private val list:MutableList<PersonalFollowFansData> = arrayListOf()
    /**
     * An empty result shows the no-data view only on page 1; an empty later page keeps the shown
     * rows and leaves page unchanged. Example: pages 1 and 2 returned rows, so page is 3; if page
     * 3 comes back empty, page stays 3 and the next load-more asks for 3 again.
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
    private fun initObserver(){
        // Each emission is handled as one page: stop the load-more spinner, append, redraw; a null
        // list makes it!! throw.
        viewModel.personalFansSearchList.observe(this,androidx.lifecycle.Observer{
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            list.addAll(it!!)
            refreshAdapter()
        })
    }
    private fun initView(){
        // Only 0 and 1 set a hint (my follows, my fans); other values keep the default hint, while
        // getData still sends currentPos + 1.
        when(currentPos){
            0->{
                binding.etSearchKey.setHint("输入昵称搜索我的关注")
            }
            1->{
                binding.etSearchKey.setHint("输入昵称搜索我的粉丝")
            }
        }
        binding.tvNoData.visibility = View.GONE
        binding.tvSearch.visibility = View.GONE
        // Delayed 200 ms so focus and the keyboard request run once the dialog is showing.
        Handler(Looper.getMainLooper()).postDelayed({ // 进入界面后自动显示键盘
            binding.etSearchKey.requestFocus()
            KeyboardUtils.showSoftInput(binding.etSearchKey)
        },200)
    }

    private fun initClick(){
        // A new search restarts from page 1 with an empty list, so rows from the previous keyword
        // are not mixed in.
        binding.tvSearch.setOnClickListener {
            keyword = binding.etSearchKey.text.toString()
            page = 1
            list.clear()
            getData()
        }
        binding.etSearchKey.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            // Clearing the text resets the view; non-empty text only shows the search button and
            // does not search by itself.
            override fun afterTextChanged(editable: Editable?) {
                if(binding.etSearchKey.text.toString().isEmpty()){
                    reSetView()
                }else{
                    binding.tvSearch.visibility = View.VISIBLE
                }

            }
        })
        // Requests the current page with the stored keyword; page was already advanced by the last
        // non-empty response.
        binding.smartRefresh.setOnLoadMoreListener { getData() }
        binding.tvNoData.setOnClickListener {

        }
        binding.linAll.setOnClickListener {

        }
    }
    private fun initAdapter() {
        adapter =
            object : CommonAdapter<PersonalFollowFansData>(R.layout.item_follow_and_fans_search) {
                override fun convert(
                    holder: ViewHolder?,
                    t: PersonalFollowFansData?,
                    position: Int
                ) {
                    // Views are looked up on every bind; holder and t must be non-null or the !!
                    // calls throw.
                    val rv_head: RadiusImageView = holder!!.contentView.findViewById(R.id.rv_head)
                    //加号
                    val btn_add: ImageView = holder.contentView.findViewById(R.id.btn_add)
                    val tv_name: TextView = holder.contentView.findViewById(R.id.tv_name)
                    val tv_sign: TextView = holder.contentView.findViewById(R.id.tv_sign)
                    val tv_follow: TextView = holder.contentView.findViewById(R.id.tv_follow)
                    val btn_follow_status: LinearLayout = holder.contentView.findViewById(R.id.btn_follow_status)
                    rv_head.load(t!!.header)
                    rv_head.setOnClickListener {
                        //跳转到个人详情页面
                        OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                            ActivityUtils.getTopActivity(),
                            0,
                            t.user_id.toString()
                        )
                    }
                    tv_name.text = t.nickname
                    tv_sign.text = t.profile.profile
                    // 0 means not followed and shows the plus icon, 1 followed, 2 mutual; any
                    // other value leaves the text and icon as the recycled row last had them.
                    when (t.involved) {
                        0 -> {
                            tv_follow.text = "关注"
                            btn_add.visibility = View.VISIBLE
                        }
                        1 -> {
                            tv_follow.text = "已关注"
                            btn_add.visibility = View.GONE
                        }
                        2 -> {
                            tv_follow.text = "互关"
                            btn_add.visibility = View.GONE
                        }
                    }
                    //关注状态的点击事件
                    btn_follow_status.setOnClickListener {
                        // t.involved is read at click time; 0 sends the request at once, while 1
                        // and 2 send the same user_id request only after the confirm dialog's
                        // confirm.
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
                                //弹出框二次确认
                                PersonalCancelFollowDialog (object :
                                    InterFace.ConfirmListener {
                                    override fun confirm() {
                                        val jsonObject = JSONObject()
                                        jsonObject.put("user_id", t.user_id)
                                        viewModel.addDynamicCommentFollowByList(
                                            t.user_id,
                                            NetUtil.getObject(jsonObject)
                                        )
                                    }

                                }
                                ).show()
                            }
                        }
                    }
                }
            }
        binding.recContent.adapter = adapter
        // Vertical, non-reversed list built with the top activity as context.
        binding.recContent.layoutManager =
            LinearLayoutManager(
                ActivityUtils.getTopActivity(),
                RecyclerView.VERTICAL,
                false
            )
    }
    /**
     * search_type is currentPos + 1, so 0 sends "1" and 1 sends "2"; page and type go as strings.
     */
    private fun getData() {
        val jsonObject = JSONObject()
        jsonObject.put("page", page.toString())
        jsonObject.put("nickname", keyword)
        jsonObject.put("search_type", (currentPos + 1).toString())
        viewModel.getPersonalFansSearchList(NetUtil.getObject(jsonObject))
    }

    /**
     * Hides the no-data view after the dialog is dismissed.
     */
    override fun dismiss() {
        super.dismiss()
        binding.tvNoData.visibility = View.GONE
    }
}
