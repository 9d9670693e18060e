/*
 * Shows a paged list of a user's fans and lets the viewer follow, unfollow or remove each one.
 * Pages are requested through PersonalNewViewModel with a JSON body holding the page number. Each
 * non-empty page the model posts is appended to the fragment's own list, which is then copied
 * whole into the adapter. Pull-to-refresh clears that list and starts again at page 1, while
 * load-more asks for the current page. Follow changes come back on a second LiveData and update
 * the matching entry in place, and the adapter is built before the observers because both
 * observers write into it.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.mirirex.cn.R
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.PersonalFollowFansData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.FragmentPersonalFollowFansBinding
import com.mirirex.cn.dialog.BoxFansItemTipsDialog
import com.mirirex.cn.dialog.PersonalCancelFollowDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.bumptech.glide.Glide
import com.xuexiang.xui.widget.imageview.RadiusImageView
import org.json.JSONObject

class PersonalFansFragment(): BaseFragment<FragmentPersonalFollowFansBinding>() {

    /** The id is kept in the arguments, so a fragment the system recreates still has it. */
    constructor(userId: String) : this() { arguments = Bundle().apply { putString("userId", userId) } }
    /**
     * Reads the arguments on each access and gives an empty string when no id was stored. It
     * throws if the fragment has no arguments bundle at all.
     */
    val userId: String get() = requireArguments().getString("userId", "")

    private lateinit var viewModel: PersonalNewViewModel

    /**
     * The next page to request, starting at 1. It goes up only after a non-empty page arrives, so
     * a load-more after an empty response asks for the same page again.
     */
    private var page = 1

    /**
     * Holds the rows to show. refreshAdapter copies it into the adapter's dataList, so a change
     * here appears only after that call.
     */
    private val list: ArrayList<PersonalFollowFansData> = ArrayList()

    override fun provideLayout(): Int = R.layout.fragment_personal_follow_fans

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model is scoped to the fragment rather than its view, so its LiveData values outlive
        // a recreated view, which the held-page check in initObserver relies on.
        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        initAdapter()
        initObserver()
        getData()
        initClick()
    }

    private fun initClick() {
        binding.smartRefresh.setOnRefreshListener {
            // Clearing before the request makes the refreshed page 1 replace the old rows rather
            // than be appended after them.
            list.clear()
            page = 1
            getData()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // Uses the current page value, which the page observer has already moved past the last
            // page received.
            getData()
        }
    }

    private fun refreshAdapter() {
        // Replaces the whole adapter list and rebinds every visible row, so each update costs time
        // in proportion to the list size.
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    lateinit var adapter: CommonAdapter<PersonalFollowFansData>

    private fun initObserver() {
        viewModel.addDynamicCommentFollowByListData.observe(viewLifecycleOwner) { mData ->
            // Update the follow state of the first matching user only
            for ((index, e) in list.withIndex()) {
                if (e.user_id == mData.userId) {
                    // Rebinding after this change makes the row's label and add icon follow the
                    // new involved value.
                    list[index].involved = mData.involved
                    refreshAdapter()
                    break
                }
            }
        }
        // A view model kept across a rotation still holds the page the old view showed; this view
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.personalFansList.value
        viewModel.personalFansList.observe(viewLifecycleOwner) { mData ->
            if (mData === heldPage) return@observe
            // Both finish calls run before the empty check, so the refresh header and load footer
            // stop even when a page adds nothing.
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            if (mData.isEmpty()) {
                // An empty later page leaves the current rows in place. Only an empty first page
                // swaps in the empty view.
                if (page == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.smartRefresh.visibility = View.GONE
                }
            } else {
                binding.emptyView.visibility = View.GONE
                binding.smartRefresh.visibility = View.VISIBLE
                // When page 1 returns rows, page becomes 2, and the next load-more requests page
                // 2.
                page++
                list.addAll(mData)
                refreshAdapter()
            }
        }
    }

    private fun initAdapter() {
        adapter = object: CommonAdapter<PersonalFollowFansData>(R.layout.item_personal_follow_fans) {
            override fun convert(holder: ViewHolder?, t: PersonalFollowFansData?, position: Int) {
                val rvHead = holder!!.contentView.findViewById<RadiusImageView>(R.id.rv_head)
                val rvSex = holder.contentView.findViewById<RadiusImageView>(R.id.rv_sex)
                val btnAdd = holder.contentView.findViewById<ImageView>(R.id.btn_add)
                val tvName = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tvSign = holder.contentView.findViewById<TextView>(R.id.tv_sign)
                val tvFollow = holder.contentView.findViewById<TextView>(R.id.tv_follow)
                val btnFollowStatus = holder.contentView.findViewById<LinearLayout>(R.id.btn_follow_status)
                val btnTips = holder.contentView.findViewById<LinearLayout>(R.id.btn_tips)
                Glide.with(requireContext()).load(t!!.header).apply(OptionsUtils.headerOptions).into(rvHead)
                rvHead.setOnClickListener {
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                        requireContext(),
                        0,
                        t.user_id.toString()
                    )
                }
                btnTips.setOnClickListener {
                    BoxFansItemTipsDialog(
                        t.user_id,
                        object: InterFace.BoxFansRemoveSuccessListener {
                            override fun remove() {
                                // Removes the row at the bound position from both list and the
                                // adapter's dataList, which keeps the two lists matched for the
                                // next refreshAdapter.
                                list.removeAt(position)
                                dataList.removeAt(position)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    ).show()
                }
                when (t.gender) {
                    1 -> {
                        rvSex.run { load(R.drawable.ic_sex_man_signal) }
                    }
                    2 -> {
                        rvSex.run { load(R.drawable.ic_sex_woman_signal) }
                    }
                }
                tvName.text = t.nickname
                tvSign.text = t.profile.profile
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
                    // A value of 0 sends the follow request at once, while 1 or 2 first shows a
                    // confirmation dialog. Both paths send the same user_id body, and the row's
                    // new state comes from the result that the addDynamicCommentFollowByListData
                    // observer receives.
                    when(t.involved) {
                        0 -> {
                            val jsonObject = JSONObject()
                            jsonObject.put("user_id", t.user_id)
                            viewModel.addDynamicCommentFollowByList(
                                t.user_id,
                                NetUtil.getObject(jsonObject)
                            )
                        }
                        1, 2 -> {
                            PersonalCancelFollowDialog(object: InterFace.ConfirmListener {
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
        binding.recContent.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    private fun getData() {
        val jsonObject = JSONObject()
        // The page goes in as a string. The response is not returned here and arrives only through
        // the personalFansList observer.
        jsonObject.put("page", page.toString())
        viewModel.getPersonalFansList(NetUtil.getObject(jsonObject))
    }
}
