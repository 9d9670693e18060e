/*
 * Shows a paged list of like notices in a RecyclerView with pull-to-refresh and load-more.
 * onViewCreated gets the view model, builds the adapter, wires the refresh listeners and
 * observers, then asks for the first page. Each page request sends a cursor (last_id, page_size,
 * start_time). The page observer appends rows to list, moves the cursor to the last row and copies
 * list into the adapter. Tapping a row shades it and asks for its post details; the details
 * observers remove the shading and open a details screen, and the failure observer removes all
 * shading.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.activity.DynamicDetailsActivity
import com.mirirex.cn.activity.GroupDynamicDetailsActivity
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.NoticeLikeData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.FragmentNoticeBinding
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.viewmodel.NoticeViewModel
import com.bumptech.glide.Glide
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView
import java.util.regex.Pattern
import org.json.JSONObject

class NoticeOneFragment : BaseFragment<FragmentNoticeBinding>() {

    override fun provideLayout(): Int {
        return R.layout.fragment_notice
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Holds its own dataList, which refreshAdapter rebuilds from list; click and observer code
     * index both lists by the same position, so the two must stay in the same order.
     */
    private lateinit var adapter: CommonAdapter<NoticeLikeData>

    private lateinit var viewModel: NoticeViewModel

    /**
     * Every row loaded since the last refresh, across pages; this is the source of truth the
     * observers search by notice id.
     */
    private val list: MutableList<NoticeLikeData> = mutableListOf()
    /**
     * Cursor sent with each request: 0 means first page, otherwise the id of the last loaded row.
     * The page observer also reads it to decide whether an empty page means the whole list is
     * empty.
     */
    private var last_id: Int = 0
    private var page_size: Int = 10
    /**
     * create_time of the last loaded row, sent with last_id; empty for the first page.
     */
    private var start_time = "" //开始时间
    /**
     * Lets clearUnRead send its request once per fragment instance.
     */
    private var isNeedClear = true

    /**
     * initObserver must run before getListData, so that the held-page snapshot taken there
     * contains only what the view model held before this view made its own request.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(NoticeViewModel::class.java)
        initAdapter()
        initClick()
        initObserver()
        getListData()
    }

    private fun initClick() {
        // Resets the cursor and the list before asking for page one. The adapter keeps showing the
        // old rows until a non-empty page replaces them; an empty page makes the empty view show
        // instead, because last_id is 0.
        binding!!.smartRefresh.setOnRefreshListener {
            last_id = 0
            start_time = ""
            list.clear()
            getListData()
        }
        // Reuses the current cursor, so the server continues after the last loaded row.
        binding!!.smartRefresh.setOnLoadMoreListener {
            getListData()
        }
    }


    private fun initAdapter() {
        adapter = object :
            CommonAdapter<NoticeLikeData>(R.layout.item_notice_like) {

            // Binds one notice row; every listener is set anew on each bind, so it always captures
            // the current t and position.
            override fun convert(
                holder: ViewHolder?,
                t: NoticeLikeData?,
                position: Int
            ) {
                val rv_head = holder!!.contentView.findViewById<RadiusImageView>(R.id.rv_head)
                val cons_all = holder.contentView.findViewById<ConstraintLayout>(R.id.cons_all)
                val rv_un_read = holder.contentView.findViewById<RadiusImageView>(R.id.rv_un_read)
                val tv_name = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tv_status = holder.contentView.findViewById<TextView>(R.id.tv_status)
                val tv_art_name = holder.contentView.findViewById<TextView>(R.id.tv_art_name)
                val tv_content = holder.contentView.findViewById<TextView>(R.id.tv_content)
                val tv_content_pic = holder.contentView.findViewById<TextView>(R.id.tv_content_pic)
                Glide.with(requireContext()).load(t!!.header).apply(OptionsUtils.headerOptions)
                    .into(rv_head)
                tv_name.text = t.nickname

                // Opens the profile of the user who liked, passing user_id as a string.
                rv_head.setOnClickListener {
                    //点击头像跳转到个人主页
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                        requireContext(),
                        0,
                        t.user_id.toString()
                    )
                }

                // Only rows with group_id 0 request details: the row is marked isSel so the bind
                // below shades it while the request runs. The request passes t.id, which the
                // details observer later matches against notice_comment_id. Other rows only show a
                // toast.
                cons_all.setOnClickListener {
                    if (t.group_id == 0) {//普通部分
                        list[position].isSel = true
                        t.isSel = true
                        adapter.notifyItemChanged(position)
                        val jsonObject = JSONObject()
                        jsonObject.put("post_id", t.post_id)
                        jsonObject.put("post_user_id", t.post_user_id)
                        viewModel.getDynamicDetails(
                            t.id,
                            NetUtil.getObject(
                                jsonObject
                            )
                        )
                    } else {
                        toastCenter(ActivityUtils.getTopActivity(), "小组功能维护中")
                    }
                }

                if (t.isSel) {
                    cons_all.setBackgroundResource(R.color.color_FAFAFB_313131)
                } else {
                    cons_all.setBackgroundResource(R.color.color_ffffff_1F2022)
                }
                //是否已读，0=未读，1=已读
                when (t.read) {
                    0 -> rv_un_read.visibility = View.VISIBLE
                    1 -> rv_un_read.visibility = View.GONE
                }
                tv_art_name.text = "@${t.to_nickname}:"


                //创建时间戳
                val currentTime = DateUtil.getCurTimeLong()
                val createTime =
                    DateUtil.getStringToDate(t.create_time, "yyyy-MM-dd HH:mm:ss")
                // Age in milliseconds. A notice created 90 minutes ago gives 5,400,000: above
                // 3,600,000 and at most 86,400,000, so it shows 5,400,000 / 3,600,000 = 1 hour,
                // since integer division floors. A create_time in the future gives a negative age
                // and falls into the first branch.
                val delata = currentTime - createTime
                var timeStr = ""
                timeStr = when {
                    delata <= 1 * 60 * 1000 -> {
                        "刚刚"
                    }
                    delata <= 60 * 60 * 1000 -> {
                        "${delata / (60 * 1000)}分钟前"
                    }
                    delata <= 24 * 60 * 60 * 1000 -> {
                        "${delata / (60 * 60 * 1000)}小时前"
                    }
                    else -> {
                        // Older than 24 hours: shows only the date part of create_time.
                        DateUtil.getDateToString(
                            DateUtil.getStringToDate(
                                t.create_time,
                                "yyyy-MM-dd HH:mm:ss"
                            ), "yyyy-MM-dd"
                        )
                    }
                }
                // Type 1 is a like on a post and type 2 a like on a comment. Any other type leaves
                // the status and content views as the recycled view had them.
                when (t.type) {
                    1 -> {
                        tv_status.text = "赞了你的动态" + "  $timeStr"
                        if (t.post_info.images.isEmpty()) {
                            tv_content_pic.visibility = View.GONE
                        } else {
                            tv_content_pic.visibility = View.VISIBLE
                            var content = ""
                            // Adds one picture marker per image, so three images give three
                            // markers in a row.
                            for (i in 1..t.post_info.images.size) {
                                content += "「图片」"
                            }
                            tv_content_pic.text = content
                        }
                        if (t.post_info.content.isNotEmpty()) {
                            tv_content.visibility = View.VISIBLE
                            tv_content.text =
                                t.post_info.content
                            //处理表情
                            val spannableString = SpannableStringBuilder()
                            spannableString.append(tv_content.text)
                            val mExpressionMap: Map<String, Int> =
                                ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).expressionMap
                            for (mapKey in mExpressionMap.entries) {
                                val matcher = Pattern.compile(
                                    ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
                                        .escapeForRegex(mapKey.key)
                                ).matcher(spannableString)
                                while (matcher.find()) {
                                    val start = matcher.start()
                                    val end = matcher.end()
                                    spannableString.setSpan(
                                        EmojiUtils.insertEmojiByView(
                                            tv_content,
                                            mapKey.value
                                        ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                            tv_content.text = spannableString
                        } else {
                            tv_content.visibility = View.GONE
                        }
                    }
                    // A comment like never shows the picture line, and its content view is shown
                    // even when the comment text is empty.
                    2 -> {
                        tv_status.text = "赞了你的评论" + "  $timeStr"
                        tv_content_pic.visibility = View.GONE
                        tv_content.visibility = View.VISIBLE
                        tv_content.text = t.comment_info.content
                        //处理表情
                        val spannableString = SpannableStringBuilder()
                        spannableString.append(tv_content.text)
                        val mExpressionMap: Map<String, Int> =
                            ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).expressionMap
                        for (mapKey in mExpressionMap.entries) {
                            val matcher = Pattern.compile(
                                ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
                                    .escapeForRegex(mapKey.key)
                            ).matcher(spannableString)
                            while (matcher.find()) {
                                val start = matcher.start()
                                val end = matcher.end()
                                spannableString.setSpan(
                                    EmojiUtils.insertEmojiByView(
                                        tv_content,
                                        mapKey.value
                                    ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        tv_content.text = spannableString
                    }
                }
            }
        }
        // A vertical, non-reversed list.
        binding!!.recContent.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL, false
        )
        binding!!.recContent.adapter = adapter
    }

    private fun initObserver() {
        // Finds the row whose id equals the response's notice_comment_id, which is the t.id sent
        // on click, removes its shading and opens the post details. Type 2 passes true to mark
        // that a comment was liked; both types pass parent_comment_id.
        viewModel.dynamicDetailsData.observe(viewLifecycleOwner, {
            for ((index, data) in list.withIndex()) {
                if (data.id == it.notice_comment_id) {
                    list[index].isSel = false
                    adapter.dataList[index].isSel = false
                    adapter.notifyItemChanged(index)
                    when (data.type) {
                        1 -> DynamicDetailsActivity.startDynamicDetailsActivity(
                            requireContext(),
                            it,
                            false,
                            data.parent_comment_id
                        )
                        2 -> DynamicDetailsActivity.startDynamicDetailsActivity(
                            requireContext(),
                            it, true, data.parent_comment_id
                        )
                    }
                }
            }
        })
        // A failure carries no notice id, so every shaded row is cleared.
        viewModel.dynamicDetailsDataFail.observe(viewLifecycleOwner, {
            for ((index, data) in list.withIndex()) {
                if (data.isSel) {
                    list[index].isSel = false
                    adapter.dataList[index].isSel = false
                    adapter.notifyItemChanged(index)
                }
            }
        })
        //小组动态点击消息
        viewModel.groupDynamicDetailsData.observe(viewLifecycleOwner, {
            // Same matching and unshading as for post details, but opens the group details screen
            // with the same type-to-flag mapping.
            for ((index, data) in list.withIndex()) {
                if (data.id == it.notice_comment_id) {
                    list[index].isSel = false
                    adapter.dataList[index].isSel = false
                    adapter.notifyItemChanged(index)
                    when (data.type) {
                        1 -> GroupDynamicDetailsActivity.startGroupDynamicDetailsActivity(
                            requireContext(),
                            it, false, data.parent_comment_id
                        )
                        2 -> GroupDynamicDetailsActivity.startGroupDynamicDetailsActivity(
                            requireContext(),
                            it, true, data.parent_comment_id
                        )
                    }
                }
            }
        })
        // A view model kept across a rotation still holds the page the old view showed; this view
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.noticeListByLikeListData.value
        viewModel.noticeListByLikeListData.observe(
            viewLifecycleOwner,
            {
                // Reference comparison: only the exact list object held before this view
                // subscribed is skipped; any new response, even with equal content, goes through.
                if (it === heldPage) return@observe
                // On the end of a refresh it also posts notice_clear_read_one on the flow bus,
                // scoped to this fragment's lifecycle, so listeners can clear the red dot.
                if (binding!!.smartRefresh.isRefreshing) {
                    binding!!.smartRefresh.finishRefresh()
                    // 清除红点
                    ChatUIKitFlowBus.with<String>("notice_clear_read_one")
                        .post(lifecycleScope, "notice_clear_read_one")
                }
                if (binding!!.smartRefresh.isLoading) {
                    binding!!.smartRefresh.finishLoadMore()
                }
                binding!!.progress.visibility = View.GONE
                // An empty page switches to the empty view only when nothing was loaded since the
                // last refresh. An empty later page just ends load-more and keeps the shown rows.
                if (it.isEmpty()) {
                    if (last_id == 0) {
                        binding!!.emptyView.visibility = View.VISIBLE
                        binding!!.smartRefresh.visibility = View.GONE
                    }
                } else {
                    // Runs on every non-empty page, but isNeedClear lets the request go out only
                    // the first time.
                    clearUnRead()
                    binding!!.emptyView.visibility = View.GONE
                    binding!!.smartRefresh.visibility = View.VISIBLE
                    list.addAll(it)
                    // Advances the cursor: if ten rows arrive and the last has id 57, the next
                    // load-more sends last_id 57 with that row's create_time.
                    last_id = list[list.size - 1].id
                    start_time = list[list.size - 1].create_time
                    refreshAdapter()
                }
            })
    }

    /**
     * Replaces the adapter's rows with all of list and redraws every row, not only the new page.
     */
    private fun refreshAdapter() {
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Builds the request body from the current cursor; the response arrives through
     * noticeListByLikeListData, not as a return value.
     */
    private fun getListData() {
        val jsonObject = JSONObject()
        jsonObject.put("last_id", last_id)
        jsonObject.put("page_size", page_size)
        jsonObject.put("start_time", start_time)
        viewModel.getNoticeListByLike(
            NetUtil.getObject(
                jsonObject
            )
        )
    }

    // 清除点赞消息的未读红点，只执行一次
    private fun clearUnRead() {
        // The flag is cleared right after the request is sent, whatever its result, so a failed
        // clear is not sent again by this instance.
        if (isNeedClear) {
            val jsonObject = JSONObject()
            viewModel.clearUnReadByLike(
                NetUtil.getObject(
                    jsonObject
                )
            )
            isNeedClear = false
        }
    }
}
