/*
 * Shows another user's group posts in a paged list, or a status panel instead when that account is
 * cancelled, banned or blocked in either direction. onViewCreated creates the view model, then
 * initView picks a panel from userData and, only in the normal case, clears the list and asks for
 * the first page through getData. Pages come back through the observer on
 * groupDynamicListByUserId, which adds them to list, moves checkTime to the last post's
 * create_time and lets setView copy list into the adapter. checkTime is the shared paging state:
 * when it is empty the next result replaces list, and when it is set the result is appended. Bus
 * events for likes, comment counts, new user data and scrolling change list in place and refresh
 * single rows.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.activity.GroupDynamicActivity
import com.mirirex.cn.activity.GroupDynamicDetailsActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicImages
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.base.UserDataBean
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.FragmentPersonalDynamicOtherBinding
import com.mirirex.cn.dialog.GroupDynamicNormalTipsDialog
import com.mirirex.cn.dialog.GroupDynamicNotNormalTipsDialog
import com.mirirex.cn.event.DynamicCommentNumChangeEvent
import com.mirirex.cn.event.ListCanScrollEvent
import com.mirirex.cn.event.PersonalDynamicOtherGetDataEvent
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.bumptech.glide.request.RequestOptions
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.xuexiang.xui.widget.imageview.RadiusImageView
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The primary constructor takes no arguments, so the system can recreate the fragment; callers
 * pass the user through the secondary constructor.
 */
class GroupDynamicOtherFragment() : BaseFragment<FragmentPersonalDynamicOtherBinding>() {

    /** The user is kept in the arguments, so a fragment the system recreates still has it. */
    constructor(userData: UserDataBean) : this() { arguments = Bundle().apply { putSerializable("userData", userData) } }
    /**
     * Every read and write goes through the arguments bundle, so this throws if the fragment was
     * created without arguments. The setter also stores a user sent over the bus, so a recreated
     * fragment starts with that user.
     */
    var userData: UserDataBean
        get() = requireArguments().getSerializable("userData") as UserDataBean
        set(value) = requireArguments().putSerializable("userData", value)

    /**
     * Scoped to this fragment, so it outlives a configuration change. It is set in onViewCreated
     * before initView can call getData and before initObserver subscribes.
     */
    private lateinit var viewModel: GroupViewModel

    /**
     * The posts currently loaded. Pages are added here, bus events edit items here, and setView
     * copies the whole list into the adapter, whose dataList is only a copy.
     */
    val list: MutableList<DynamicDataBean> = mutableListOf()
    /**
     * Paging cursor sent as start_time by getData. Empty means the next result replaces list.
     * Otherwise it holds the create_time of the last post in list.
     */
    private var checkTime = ""
    /** The last result handed to the list, so a value replayed to a new view is not added twice. */
    private var handledPage: Any? = null
    /**
     * Built in initAdapter and used by setView and by every row bind.
     */
    lateinit var adapter: CommonAdapter<DynamicDataBean>
    override fun provideLayout(): Int {
        return R.layout.fragment_personal_dynamic_other
    }

    /**
     * Uses the same default drawable for both the error image and the placeholder.
     */
    val options = RequestOptions.errorOf(R.drawable.ic_chat_room_top_bg_default)
        .placeholder(R.drawable.ic_chat_room_top_bg_default)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of these calls matters. LiveData delivers nothing until the view lifecycle is
        // started, which happens after onViewCreated returns. So initAdapter has already run
        // before the observer first calls setView, even though initView requests data earlier.
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        initView()
        initObserver()
        initAdapter()
        initBus()
        initClick()
    }

    /**
     * Chooses one panel in priority order: a cancelled account (is_cancel == 1), then a ban
     * (ban_all other than -1), then blocking in either direction, and finally the post list. Only
     * the last branch loads data. The other branches hide the progress bar at once, because no
     * request will end it. This runs again when new user data arrives over the bus, so each branch
     * sets the visibility of every panel, not only the one it shows.
     */
    private fun initView() {
        if (userData.is_cancel == 1) {
            binding.linLogout.visibility = View.VISIBLE
            binding.consRec.visibility = View.GONE
            binding.linFj.visibility = View.GONE
            binding.linLh.visibility = View.GONE
            binding.progress.visibility = View.GONE
        } else {
            // ban_all of -1 means no ban. A value of 0 shows the permanent-ban text. Any other
            // value parses ban_end_time as yyyy-MM-dd HH:mm:ss and shows only the date, as
            // yyyy.MM.dd.
            if (userData.ban_all != -1) {
                binding.linLogout.visibility = View.GONE
                binding.consRec.visibility = View.GONE
                binding.linFj.visibility = View.VISIBLE
                binding.linLh.visibility = View.GONE
                if (userData.ban_all == 0) {
                    binding.tvTime.text = "账号已被永久封禁"
                } else {
                    binding.tvTime.text = "账号被封禁至:${
                        DateUtil.getDateToString(
                            DateUtil.getStringToDate(
                                userData.ban_end_time,
                                "yyyy-MM-dd HH:mm:ss"
                            ), "yyyy.MM.dd"
                        )
                    }"
                }
                binding.progress.visibility = View.GONE
            } else {
                // With both flags set the text is the same as for block alone, so blocking the
                // other user takes priority over being blocked by them.
                if (userData.block == 1 && userData.blocked == 1) {
                    binding.linLogout.visibility = View.GONE
                    binding.consRec.visibility = View.GONE
                    binding.linFj.visibility = View.GONE
                    binding.linLh.visibility = View.VISIBLE
                    binding.tvLh.text = "您已拉黑对方"
                    binding.progress.visibility = View.GONE
                } else {
                    if (userData.block == 1) {
                        binding.linLogout.visibility = View.GONE
                        binding.consRec.visibility = View.GONE
                        binding.linFj.visibility = View.GONE
                        binding.linLh.visibility = View.VISIBLE
                        binding.tvLh.text = "您已拉黑对方"
                        binding.progress.visibility = View.GONE
                    } else {
                        if (userData.blocked == 1) {
                            binding.linLogout.visibility = View.GONE
                            binding.consRec.visibility = View.GONE
                            binding.linFj.visibility = View.GONE
                            binding.linLh.visibility = View.VISIBLE
                            binding.tvLh.text = "您已被对方拉黑"
                            binding.progress.visibility = View.GONE
                        } else {
                            binding.linLogout.visibility = View.GONE
                            binding.consRec.visibility = View.VISIBLE
                            binding.linFj.visibility = View.GONE
                            binding.linLh.visibility = View.GONE
                            // Resetting both the cursor and the list makes this a fresh first
                            // load, so a rerun after a user-data event does not append to posts
                            // that are already shown.
                            checkTime = ""
                            list.clear()
                            getData()
                        }
                    }
                }
            }

        }
    }

    /**
     * Binds one post row: author, counts, group link, VIP badge, emoji text split into a first
     * line and a remainder, like button, menus and pictures. Rows are recycled, so visibility,
     * text colour and click listeners are set in both branches of each choice.
     */
    private fun initAdapter() {
        adapter = object : CommonAdapter<DynamicDataBean>(R.layout.item_group_dynamic_other) {
            override fun convert(holder: ViewHolder?, data: DynamicDataBean?, position: Int) {
                // Both holder and data are asserted non-null. The other views are looked up by id
                // on every bind.
                holder!!.setText(R.id.tv_name, data!!.userInfo.nickname)
                    .setText(R.id.tv_num_1, data.likeCount.toString())
                    .setText(R.id.tv_num_2, data.commentCount.toString())
                val tvContent = holder.contentView.findViewById<TextView>(R.id.tv_content)
                val tvTime = holder.contentView.findViewById<TextView>(R.id.tv_time)
                val tvHead = holder.contentView.findViewById<RadiusImageView>(R.id.tv_head)
                val rvSex = holder.contentView.findViewById<RadiusImageView>(R.id.rv_sex)
                val consPic = holder.contentView.findViewById<ConstraintLayout>(R.id.cons_pic)
                val recPic = holder.contentView.findViewById<RecyclerView>(R.id.rec_pic)
                //tips
                val btnTips = holder.contentView.findViewById<RadiusImageView>(R.id.btn_tips)
                val btnLike = holder.contentView.findViewById<RadiusImageView>(R.id.btn_like)
                val linTwo = holder.contentView.findViewById<LinearLayout>(R.id.lin_two)
                val tvContentTwo = holder.contentView.findViewById<TextView>(R.id.tv_content_two)
                val tvTemp = holder.contentView.findViewById<TextView>(R.id.tv_temp)
                val tvThree = holder.contentView.findViewById<TextView>(R.id.tv_content_three)
                val btnCheckMore = holder.contentView.findViewById<LinearLayout>(R.id.btn_check_more)
                val linContent = holder.contentView.findViewById<LinearLayout>(R.id.lin_content)
                val btnShare = holder.contentView.findViewById<RadiusImageView>(R.id.btn_share)
                val viewBottom = holder.contentView.findViewById<View>(R.id.view_bottom)
                val rvGroupHead = holder.contentView.findViewById<RadiusImageView>(R.id.rv_group_head)
                val tvGroupName = holder.contentView.findViewById<TextView>(R.id.tv_group_name)
                val linGroup = holder.contentView.findViewById<LinearLayout>(R.id.lin_group)
                val tvHeadVip = holder.contentView.findViewById<ImageView>(R.id.tv_head_vip)
                val linTips = holder.contentView.findViewById<LinearLayout>(R.id.lin_tips)
                val linTipsTwo = holder.contentView.findViewById<LinearLayout>(R.id.lin_tips_two)
                val btnTipsTwo = holder.contentView.findViewById<RadiusImageView>(R.id.btn_tips_two)
                //最底下是否显示一个view
                if (position == list.size - 1) {
                    viewBottom.visibility = View.VISIBLE
                } else {
                    viewBottom.visibility = View.GONE
                }
                tvGroupName.text = data.groupInfo.group_name

                // Opens the group page only when the group is not banned (is_ban == 0) and the
                // viewer is a member (is_group == 1). Otherwise a centred toast gives the reason.
                linGroup.setOnClickListener {
                    if (data.groupInfo.is_ban == 0) {
                        if (data.is_group == 1) {
                            GroupDynamicActivity.startGroupDynamicActivity(
                                requireContext(),
                                data.groupInfo.group_id.toString(),
                                data.groupInfo.group_name,
                                data.groupInfo.grade,
                                false
                            )
                        } else {
                            toastCenter(ActivityUtils.getTopActivity(), "你不是该群组成员")
                        }
                    } else {
                        toastCenter(ActivityUtils.getTopActivity(), "该群组已被封禁")
                    }
                }

                //是否是vip
                if (data.userInfo.is_svip_logo_status == 1) {
                    tvHeadVip.visibility = View.VISIBLE
                    tvHeadVip.setBackgroundResource(R.drawable.item_square_svip)
                } else {
                    if (data.userInfo.is_vip_logo_status == 1) {
                        tvHeadVip.visibility = View.VISIBLE
                        tvHeadVip.setBackgroundResource(R.drawable.item_square_vip)
                    } else {
                        tvHeadVip.visibility = View.INVISIBLE
                    }
                }
                if (data.content.isEmpty()) {
                    linContent.visibility = View.GONE
                } else {
                    linContent.visibility = View.VISIBLE
                    //是否有表情
                    val spannableString = SpannableStringBuilder(data.content)
                    for ((key, value) in ExpressionHelper.getInstance(requireContext()).expressionMap) {
                        val pattern = Pattern.compile(
                            ExpressionHelper.getInstance(requireContext())
                                .escapeForRegex(key)
                        )
                        val matcher = pattern.matcher(spannableString)
                        while (matcher.find()) {
                            val start = matcher.start()
                            val end = matcher.end()
                            spannableString.setSpan(
                                EmojiUtils.insertEmojiByView(tvContent, value),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    tvTemp.text = spannableString
                    // IntRef lets the posted lambda read a mutable int. Its value is the number of
                    // lines kept in tvContent, here 1.
                    val lineNum = Ref.IntRef()
                    lineNum.element = 1
                    // 用隐藏的tvTemp测量行数后再拆分正文
                    tvTemp.post {
                        val layout: Layout? = tvTemp.layout
                        if (layout != null) {
                            val lineCount = layout.lineCount
                            if (lineCount > lineNum.element) {
                                val lineEnd = layout.getLineEnd(lineNum.element - 1)
                                tvContent.text = spannableString.subSequence(0, lineEnd)
                                tvContentTwo.text =
                                    spannableString.subSequence(lineEnd, spannableString.length)
                                tvThree.text = spannableString
                                linTwo.visibility = View.VISIBLE
                            } else {
                                tvContent.text = spannableString
                                linTwo.visibility = View.GONE
                            }
                        }
                    }
                }
                //点赞数据
                when (data.like_post) {
                    0 -> {
                        btnLike.load(R.drawable.ic_comment_like_not)
                    }
                    1 -> {
                        btnLike.load(R.drawable.ic_comment_like)
                    }
                }

                // Nothing in data changes here. The request carries the toggled state and the
                // expected new count, and the row updates only when likeGroupDynamicData delivers
                // a result, which is re-posted on the dynamic_like_event bus and applied in
                // initBus. Example: like_post 0 with likeCount 7 sends like_status 1 and likeCount
                // 8.
                btnLike.setOnClickListener {
                    val jsonObject = JSONObject()
                    jsonObject.put("post_id", data.post_id)
                    jsonObject.put("group_id", data.groupInfo.group_id)
                    val likeStatus = if (data.like_post == 0) {
                        1
                    } else {
                        0
                    }
                    val likeCount = if (data.like_post == 0) {
                        data.likeCount + 1
                    } else {
                        data.likeCount - 1
                    }
                    jsonObject.put("like_status", likeStatus)
                    jsonObject.put("likeCount", likeCount)
                    viewModel.likeGroupDynamic(NetUtil.getObject(jsonObject))
                }

                tvTime.text = DateUtil.formatTimeByDateStr(data.create_time)
                // tips
                btnTips.setOnClickListener {
                    GroupDynamicNormalTipsDialog(
                        data,
                        true,
                        {
                            list.removeAt(position)
                            setView()
                        },
                        GroupDynamicOtherPaddingListener(this@GroupDynamicOtherFragment, position),
                        {
                            checkTime = ""
                            getData()
                        },
                        GroupDynamicOtherBlockListener(this@GroupDynamicOtherFragment, position),
                    ).show()
                }

                // The menu for type 5 posts, which show lin_tips_two instead of lin_tips. It takes
                // no padding listener and no flag.
                btnTipsTwo.setOnClickListener {
                    GroupDynamicNotNormalTipsDialog(
                        data,
                        {
                            list.removeAt(position)
                            setView()
                        },
                        {
                            checkTime = ""
                            getData()
                        },
                        GroupDynamicOtherBlockListener(this@GroupDynamicOtherFragment, position)
                    ).show()
                }
                //分享
                btnShare.setOnClickListener {
                    // Same dialog and callbacks as the tips button, but with false as the second
                    // argument instead of true.
                    GroupDynamicNormalTipsDialog(
                        data, false,
                        {
                            list.removeAt(position)
                            setView()
                        },
                        GroupDynamicOtherPaddingListener(this@GroupDynamicOtherFragment, position),
                        {
                            checkTime = ""
                            getData()
                        },
                        GroupDynamicOtherBlockListener(this@GroupDynamicOtherFragment, position),
                    ).show()
                }


                val listPic = mutableListOf<String>()
                val listPicVideo = mutableListOf<String>()
                for (item in data.images) {
                    listPic.add(item.image)
                    listPicVideo.add(item.video)
                }
                // Type 5 posts have no detail page on tap. The listener is cleared explicitly
                // because a recycled row may still carry one. They also show no pictures, use the
                // other menu and a different text colour.
                if (data.type == 5) {
                    holder.itemView.setOnClickListener(null)
                    linTips.visibility = View.GONE
                    linTipsTwo.visibility = View.VISIBLE
                    consPic.visibility = View.GONE
                    tvContent.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_798490_989898
                        )
                    )
                } else {
                    holder.itemView.setOnClickListener {
                        GroupDynamicDetailsActivity.startGroupDynamicDetailsActivity(
                            requireContext(),
                            data,
                            false,
                            0
                        )
                    }
                    linTips.visibility = View.VISIBLE
                    linTipsTwo.visibility = View.GONE
                    consPic.visibility = View.VISIBLE
                    tvContent.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_000000_e6e6e6
                        )
                    )

                    // The picture layout depends on the count: one picture uses a vertical list,
                    // two or four use a 2-column grid, and any other count (3, or 5 and more) uses
                    // a 3-column grid. Each bind builds a new adapter from the post's video and
                    // image lists, this fragment and the RecyclerView, then fills its dataList
                    // with the images. Nested scrolling is switched off on the inner list.
                    if (data.images.isEmpty()) {
                        consPic.visibility = View.GONE
                    } else {
                        consPic.visibility = View.VISIBLE
                        when (data.images.size) {
                            1 -> {
                                recPic.layoutManager = LinearLayoutManager(
                                    requireContext(),
                                    RecyclerView.VERTICAL,
                                    false
                                )
                                val picAdapter = GroupDynamicPicAdapterFull(data.images.map { it.video }, this@GroupDynamicOtherFragment, recPic, data.images.map { it.image }, data, R.layout.item_dynamic_pic_two)
                                recPic.adapter = picAdapter
                                recPic.isNestedScrollingEnabled = false
                                picAdapter.dataList.clear()
                                picAdapter.dataList.addAll(data.images)
                                picAdapter.notifyDataSetChanged()
                            }
                            2, 4 -> {
                                val picAdapter = GroupDynamicPicAdapterHalf(data.images.map { it.video }, this@GroupDynamicOtherFragment, recPic, data.images.map { it.image }, data, R.layout.item_dynamic_pic_two)
                                recPic.layoutManager = GridLayoutManager(requireContext(), 2)
                                recPic.adapter = picAdapter
                                recPic.isNestedScrollingEnabled = false
                                picAdapter.dataList.clear()
                                picAdapter.dataList.addAll(data.images)
                                picAdapter.notifyDataSetChanged()
                            }
                            else -> {
                                val picAdapter = GroupDynamicPicAdapterThird(data.images.map { it.video }, this@GroupDynamicOtherFragment, recPic, data.images.map { it.image }, data, R.layout.item_dynamic_pic_two)
                                recPic.isNestedScrollingEnabled = false
                                recPic.layoutManager = GridLayoutManager(requireContext(), 3)
                                recPic.adapter = picAdapter
                                picAdapter.dataList.clear()
                                picAdapter.dataList.addAll(data.images)
                                picAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                //性别
                if (data.userInfo.gender == 1) {
                    rvSex.load(R.drawable.ic_man_sel)
                } else {
                    rvSex.load(R.drawable.ic_woman_sel)
                }
                tvHead.load(data.userInfo.header)
                rvGroupHead.load(data.groupInfo.group_header)
            }

        }
        //初始化danamic

        binding.recContent.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recContent.adapter = adapter

    }

    private fun initObserver() {
        // A view model kept across a rotation still holds the page the old view showed; this view
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.groupDynamicListByUserId.value
        viewModel.groupDynamicListByUserId.observe(viewLifecycleOwner) {
            if (it === heldPage) return@observe
            if (it === handledPage) return@observe
            handledPage = it
            // An empty cursor marks a first page or a reload, so old posts are dropped before the
            // new ones are added. With a cursor set the page is appended, so an empty page leaves
            // list unchanged.
            if (checkTime == "") {
                list.clear()
            }
            list.addAll(it)
            //关闭刷新动画

            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }

            // The cursor comes from the last post in list, not in this page, so an empty page
            // keeps the previous cursor.
            if (list.isNotEmpty()) {
                checkTime = list[list.size - 1].create_time
            }

            setView()

        }

        // Like results are not applied here. They are posted on the bus, and the
        // dynamic_like_event handler in initBus updates the matching posts.
        viewModel.likeGroupDynamicData.observe(viewLifecycleOwner) {
            ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event").post(lifecycleScope, it)
        }

    }

    private fun initClick() {
        // Load-more only calls getData. The non-empty checkTime left by the previous page makes
        // the observer append the result.
        binding.smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData()
            }

        })
    }

    /**
     * Hides the progress bar, then either shows the empty panel or copies the whole list into the
     * adapter and redraws every row. When list is empty, the adapter keeps its old rows, but they
     * sit hidden inside smartRefresh.
     */
    private fun setView() {
        Log.e("得到大小---", list.size.toString())
        binding.progress.visibility = View.GONE
        if (list.isEmpty()) {
            binding.linNoData.visibility = View.VISIBLE
            binding.smartRefresh.visibility = View.GONE
        } else {
            binding.linNoData.visibility = View.GONE
            binding.smartRefresh.visibility = View.VISIBLE

            adapter.dataList.clear()
            adapter.dataList.addAll(list)
            adapter.notifyDataSetChanged()
        }
    }


    private fun initBus() {
        // Every handler is registered with viewLifecycleOwner, so it stops when the view is
        // destroyed and is registered again for a new view.
        ChatUIKitFlowBus.with<DynamicCommentNumChangeEvent>("group_dynamic_comment_num_change_event").register(viewLifecycleOwner) {
            // Every post with a matching post_id is updated, not only the first. Each match
            // launches GroupDynamicOtherRefreshItem with that index on the main thread, instead of
            // redrawing the whole list.
            list.forEachIndexed { index, groupDynamicData ->
                if (groupDynamicData.post_id == it.post_id) {
                    list[index].commentCount = it.commentNum
                    lifecycleScope.launch(Dispatchers.Main) {
                        GroupDynamicOtherRefreshItem(this@GroupDynamicOtherFragment, index).refresh()
                    }
                }
            }
        }

        ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event").register(viewLifecycleOwner) {
            list.forEachIndexed { index, groupDynamicData ->
                if (groupDynamicData.post_id == it.post_id) {
                    // The like state and count from the like result replace the local values. This
                    // is what finally changes a row after its like button is tapped.
                    list[index].like_post = it.like_status
                    list[index].likeCount = it.likeCount
                    lifecycleScope.launch(Dispatchers.Main) {
                        GroupDynamicOtherRefreshItem(this@GroupDynamicOtherFragment, index).refresh()
                    }
                }
            }
        }

        //刷新用户数据
        ChatUIKitFlowBus.with<PersonalDynamicOtherGetDataEvent>("personal_other_status_ten").register(viewLifecycleOwner) {
            // Stores the new user in the arguments and reruns initView. That picks the panel again
            // and, when posts may be shown, reloads them from the first page.
            userData = it.data
            initView()
        }

        //回到顶部
        ChatUIKitFlowBus.with<String>("personal_other_status_six").register(viewLifecycleOwner) {
            // Scrolls only when there are rows to scroll to.
            if (list.isNotEmpty()) {
                binding.recContent.smoothScrollToPosition(0)
            }
        }

        //HomePageListCanScrollEvent
        ChatUIKitFlowBus.with<ListCanScrollEvent>("HomePageListCanScrollEvent").register(viewLifecycleOwner) {
            // Lets another part of the app turn this list's nested scrolling on or off.
            binding.recContent.isNestedScrollingEnabled = it.status
        }

    }




    /**
     * Asks for a page of this user's posts starting at checkTime. The result arrives through
     * groupDynamicListByUserId rather than as a return value, and an empty checkTime requests the
     * first page.
     */
    private fun getData() {
        val jsonObject = JSONObject()
        jsonObject.put("user_id", userData.user_id)
        jsonObject.put("start_time", checkTime)
        viewModel.getGroupDynamicListByUserId(NetUtil.getObject(jsonObject))
    }

}
