/*
 * Shows a paged list of the users a given user follows, each row with a follow button.
 * onViewCreated creates the view model, builds the adapter, registers both observers, requests the
 * first page and then wires pull-to-refresh and load-more. getData sends the current page number;
 * the personalFollowList observer appends each non-empty page to the fragment's list and copies
 * that list into the adapter. A row's follow button sends a request through the view model, and
 * the addDynamicCommentFollowByListData observer writes the returned involved state back into the
 * matching row.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.PersonalFollowFansData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.FragmentPersonalFollowFansBinding
import com.mirirex.cn.dialog.PersonalCancelFollowDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.bumptech.glide.Glide
import com.xuexiang.xui.widget.imageview.RadiusImageView

import org.json.JSONObject

//关注
class PersonalFollowFragment() :
    BaseFragment<FragmentPersonalFollowFansBinding>() {

    /** The id is kept in the arguments, so a fragment the system recreates still has it. */
    constructor(userId: String) : this() { arguments = Bundle().apply { putString("userId", userId) } }
    /**
     * If the arguments exist but hold no id, this yields an empty string; requireArguments throws
     * only when no arguments were set at all.
     */
    val userId: String get() = requireArguments().getString("userId", "")
    lateinit var viewModel: PersonalNewViewModel
    private lateinit var adapter: CommonAdapter<PersonalFollowFansData>
    /**
     * The fragment's own list is the source of truth; the adapter's dataList is rebuilt from it on
     * every change.
     */
    private val list = ArrayList<PersonalFollowFansData>()
    /**
     * Next page to request: it starts at 1 and grows only after a non-empty page arrives, so after
     * pages 1 and 2 have loaded it is 3.
     */
    private var page = 1

    override fun provideLayout(): Int {
        return R.layout.fragment_personal_follow_fans
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        initAdapter()
        initObserver()
        // The observers are registered before this first request, so heldPage holds only a value
        // from an earlier view and never this view's own first response.
        getData()
        initClick()


    }

    private fun initClick() {
        binding.smartRefresh.setOnRefreshListener {
            // Clearing the list and resetting page before the request makes the refreshed first
            // page replace the old rows rather than being appended to them.
            list.clear()
            page = 1
            getData()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            // Load-more asks for the current page value, which the list observer has already
            // advanced past the last page received.
            getData()
        }
    }

    /**
     * The adapter's rows are replaced wholesale and the whole list is redrawn, so partial updates
     * are never tracked.
     */
    private fun refreshAdapter() {
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }


    private fun initObserver() {
        viewModel.addDynamicCommentFollowByListData.observe(viewLifecycleOwner) {
            // The loop variable shadows the list field; the first row whose user_id matches the
            // result's userId takes the new involved value, and the adapter is redrawn.
            for ((i, list) in list.withIndex()) {
                if (list.user_id == it.userId) {
                    list.involved = it.involved
                    refreshAdapter()
                    break
                }
            }
        }
        // A view model kept across a rotation still holds the page the old view showed; this view
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.personalFollowList.value
        viewModel.personalFollowList.observe(viewLifecycleOwner) {
            // The comparison is by identity, so only a newly delivered list object counts as a
            // fresh page.
            if (it === heldPage) return@observe
            // Whichever spinner started this request, refresh or load-more, is stopped before the
            // result is used.
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            // An empty first page swaps the list for the empty view; an empty later page leaves
            // page unchanged, so the next load-more asks for the same page again.
            if (it.isEmpty()) {
                if (page == 1) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.smartRefresh.visibility = View.GONE
                }
                return@observe
            }
            binding.emptyView.visibility = View.GONE
            binding.smartRefresh.visibility = View.VISIBLE
            page++
            list.addAll(it)
            refreshAdapter()

        }
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<PersonalFollowFansData>(R.layout.item_personal_follow_fans) {
            // Both the holder and the row data are asserted non-null here, so a null from the
            // adapter throws.
            override fun convert(holder: ViewHolder?, t: PersonalFollowFansData?, position: Int) {

                val head = holder!!.contentView.findViewById<RadiusImageView>(R.id.rv_head)
                val sex = holder.contentView.findViewById<RadiusImageView>(R.id.rv_sex)
                val add = holder.contentView.findViewById<ImageView>(R.id.btn_add)
                val name = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val introduce = holder.contentView.findViewById<TextView>(R.id.tv_sign)
                val followStatus = holder.contentView.findViewById<TextView>(R.id.tv_follow)
                val btnFollowStatus = holder.contentView.findViewById<LinearLayout>(R.id.btn_follow_status)

                Glide.with(this@PersonalFollowFragment.requireContext()).load(t!!.header)
                    .apply(OptionsUtils.headerOptions).into(head)

                val btnTips =
                    holder.contentView.findViewById<LinearLayout>(R.id.btn_tips)
                btnTips?.visibility = View.GONE


                head.setOnClickListener {
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                        requireContext(), isStartToChat = 0, uerId = t.user_id.toString()
                    )
                }

                // Only genders 1 and 2 set an icon; any other value leaves the icon view as it is.
                when (t.gender) {
                    1 -> {
                        sex!!.load(R.drawable.ic_sex_man_signal)
                    }
                    2 -> {
                        sex!!.load(R.drawable.ic_sex_woman_signal)
                    }
                }
                name?.text = t.nickname

                introduce?.text = t.profile.profile

                // involved 0 shows the follow label and the add icon, 1 shows followed and 2 shows
                // mutual, both with the icon hidden.
                when (t.involved) {
                    0 -> {
                        followStatus?.text = "关注"
                        add?.visibility = View.VISIBLE
                    }
                    1 -> {
                        followStatus?.text = "已关注"
                        add?.visibility = View.GONE
                    }
                    2 -> {
                        followStatus?.text = "互关"
                        add?.visibility = View.GONE
                    }
                }
                btnFollowStatus?.setOnClickListener {
                    // The state is read when the button is tapped. State 0 sends the request at
                    // once, while 1 or 2 first asks for confirmation; both send the same body, and
                    // the new state returns through addDynamicCommentFollowByListData.
                    when (t.involved) {
                        0 -> {
                            val data = JSONObject()
                            data.put("user_id", t.user_id)
                            viewModel.addDynamicCommentFollowByList(
                                t.user_id, NetUtil.getObject(
                                    data
                                )
                            )
                        }
                        1, 2 -> {
                            PersonalCancelFollowDialog(object : InterFace.ConfirmListener {
                                override fun confirm() {
                                    val data = JSONObject()
                                    data.put("user_id", t.user_id)
                                    viewModel.addDynamicCommentFollowByList(
                                        t.user_id, NetUtil.getObject(
                                            data
                                        )
                                    )
                                }
                            }).show()
                        }
                    }

                }

            }
        }
        binding.recContent.adapter = adapter
        binding.recContent.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    private fun getData() {
        val params = JSONObject()
        // The page number is sent as a string.
        params.put("page", page.toString())
        viewModel.getPersonalFollowList(
            NetUtil.getObject(
                params
            )
        )
    }
}
