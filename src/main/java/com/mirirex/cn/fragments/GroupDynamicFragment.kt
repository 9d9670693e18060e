/*
 * Shows one group's post feed as a page of a pager. The page index, group id and a GroupMemberData
 * snapshot arrive through arguments, and a view model shared with the parent fragment pushes newer
 * member data and the selected page index. From these the fragment shows a dissolved panel, a ban
 * panel, or the feed, and it loads the feed only while it is the selected page, holding loads for
 * other pages through pendingReload. Pages of posts come from GroupViewModel into list, are copied
 * into the adapter, and are fetched again with the last post's check_time as cursor. Likes,
 * comment counts, follows, refreshes, scroll-to-top and settings changes arrive over
 * ChatUIKitFlowBus channels, and the fragment posts top-of-list state and scroll-end events back
 * on other channels.
 */
package com.mirirex.cn.fragments

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.MotionEvent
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
import com.mirirex.cn.activity.GroupDynamicDetailsActivity
import com.mirirex.cn.activity.GroupSetActivity
import com.mirirex.cn.activity.GroupSetThreeActivity
import com.mirirex.cn.activity.GroupSetTwoActivity
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.activity.PostGroupDynamicActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupSetResultData
import com.mirirex.cn.databinding.FragmentGroupDynamicBinding
import com.mirirex.cn.dialog.DissolveGroupDialog
import com.mirirex.cn.dialog.ExitGroupDialog
import com.mirirex.cn.dialog.GroupDynamicNormalTipsDialog
import com.mirirex.cn.dialog.GroupDynamicNotNormalTipsDialog
import com.mirirex.cn.dialog.GroupInvitationMemberOneDialog
import com.mirirex.cn.dialog.GroupInvitationMemberTwoDialog
import com.mirirex.cn.event.DynamicCommentNumChangeEvent
import com.mirirex.cn.event.FollowEvent
import com.mirirex.cn.event.GroupChangeEvent
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupDynamicViewModel
import com.mirirex.cn.viewmodel.GroupViewModel
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.bumptech.glide.request.RequestOptions
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView
import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class GroupDynamicFragment : BaseFragment<FragmentGroupDynamicBinding>() {

    override fun provideLayout(): Int = R.layout.fragment_group_dynamic

    lateinit var viewModel: GroupViewModel
    private lateinit var groupDynamicViewModel: GroupDynamicViewModel
    private lateinit var personalNewViewModel: PersonalNewViewModel

    /**
     * Index of this page in the parent's pager. It is compared with currentPosition and used to
     * pick this page's entry from memberList; it stays -1 when no argument was stored.
     */
    var position = -1
    var groupId = ""
    /**
     * Replaced whole by bindGroupData and edited field by field by the group_set_change_success
     * handler and the unread-clear observer. Every render and every request reads it.
     */
    lateinit var data: GroupMemberData
    /**
     * Last value from the shared currentPosition flow, which is the selected page and not this
     * page's own index. It starts at 0, and the refresh and scroll-to-top bus handlers and every
     * group_change_event post use it.
     */
    private var currentGroupPos: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These reads use the same companion keys that newInstance writes, so the two must stay in
        // step.
        position = arguments?.getInt(ARG_POSITION, -1) ?: -1
        groupId = arguments?.getString(ARG_GROUP_ID, "") ?: ""
        data = arguments?.getSerializable(ARG_DATA) as GroupMemberData
    }

    private var lastGroupId: String = "" 
    /**
     * Set by bindGroupData on a page that is not selected when a key field changed, and cleared by
     * setView once it starts the load.
     */
    var pendingReload: Boolean = false // 标志数据是否需要在可见时加载
    var isCurrentPage: Boolean = false // 标志当前页面是否为当前页

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // GroupViewModel and PersonalNewViewModel are scoped to this fragment, so each page gets
        // its own request results. GroupDynamicViewModel comes from the parent fragment's store,
        // so every page under that parent reads the same memberList and currentPosition.
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        personalNewViewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        groupDynamicViewModel = ViewModelProvider(requireParentFragment())[GroupDynamicViewModel::class.java]
        
        // 监听成员数据变化
        observeMemberData()
        
        // initAdapter runs before the view reaches STARTED, and LiveData delivers only from
        // STARTED on, so the adapter exists before any list observer calls refreshAdapter.
        initObserver()
        initAdapter()
        initClick()
        initBus()
    }
    
    /**
     * 监听成员数据变化
     */
    private fun observeMemberData() {
        // getOrNull returns null when the list has no entry at this page's index, including for
        // -1, and then nothing is bound.
        viewLifecycleOwner.lifecycleScope.launch {
            groupDynamicViewModel.memberList.collectLatest { memberList ->
                // 取本页对应的成员数据
                memberList.getOrNull(position)?.let { bindGroupData(it) }
            }
        }
        
        // 监听当前位置变化
        viewLifecycleOwner.lifecycleScope.launch {
            // All pages collect this flow. When the pager moves to 2, only the page with position
            // 2 sets isCurrentPage and runs setView, which loads the feed if isFirstShow or
            // pendingReload is set; every other page sets isCurrentPage to false.
            groupDynamicViewModel.currentPosition.collectLatest { currentPosition ->
                currentGroupPos = currentPosition
                isCurrentPage = currentPosition == position
                if (isCurrentPage) {
                    setView()
                }
            }
        }
    }
    
    /**
     * 绑定群组数据到Fragment
     */
    fun bindGroupData(member: GroupMemberData) {
        // 检查关键字段是否发生变化
        val needRefresh = data.group_id != member.group_id || 
                         data.is_group_post_new != member.is_group_post_new ||
                         data.is_ban != member.is_ban ||
                         data.dissolve != member.dissolve ||
                         data.grade != member.grade ||
                         data.is_allow_member != member.is_allow_member ||
                         data.sync_letter != member.sync_letter ||
                         data.is_code_add != member.is_code_add ||
                         data.top_up != member.top_up
        
        // data is replaced even when no key field changed, so later renders and requests use the
        // newest values.
        data = member
        
        // 关键字段变化时才重新设置视图和加载数据
        if (needRefresh) {
            // For example, top_up changes on page 3 while page 1 is shown: page 3 only sets
            // pendingReload, and the first page is loaded when the currentPosition collector later
            // calls setView for it.
            if (isCurrentPage) {
                // 如果是当前页面，立即刷新
                isFirstShow = true
                pendingReload = false
                // The cursor is reset so the coming request does not carry the previous group's
                // last check_time.
                start_time = ""
                setView()
            } else {
                // 如果不是当前页面，标记需要重新加载
                pendingReload = true
                start_time = ""
            }
        }
    }

    /**
     * True while recContent cannot scroll further up. The scroll listener flips it and posts a
     * group_change_event only on each flip, not on every scroll step.
     */
    private var groupPageStatus: Boolean = true
    override fun onResume() {
        super.onResume()

        Log.e("onResume", "GroupDynamicFragment中rec是否位于顶部 =======${currentGroupPos}")
        // For a dissolved or banned group, the event carries index -1 and true instead of this
        // page's index and top state, and the unread clear is skipped.
        if (data.dissolve == 2 || data.is_ban != 0) {
            ChatUIKitFlowBus.with<GroupChangeEvent>("group_change_event").post(lifecycleScope, GroupChangeEvent(-1, true))
        } else {
            ChatUIKitFlowBus.with<GroupChangeEvent>("group_change_event").post(lifecycleScope, GroupChangeEvent(currentGroupPos, groupPageStatus))
            // The clear request is sent only when is_group_post_new is above 0. The
            // clearGroupDynamicMessageStatus observer then sets it to 0, so the next resume does
            // not send the request again.
            if(data.is_group_post_new > 0)clearUnRead()
        }

        // Pages that are not selected skip setView here; they render when currentPosition reaches
        // them.
        if(isCurrentPage){
            setView()
        }
    }

    fun setView() {
        Log.e("onResume", "GroupDynamicFragment中得到执行setView时 data===== $data")
        // dissolve 2 takes priority over every ban state. In that case only linGroupJs is shown,
        // and the ban panel and invite controls are left as they are.
        if (data.dissolve == 2) {
            binding.linGroupJs.visibility = View.VISIBLE
        } else {
            binding.linGroupJs.visibility = View.GONE
            // is_ban 1 shows unlock_time reformatted from "yyyy-MM-dd HH:mm:ss" to "yyyy.MM.dd",
            // and 2 shows the permanent text. Values other than 0, 1 and 2 change nothing in this
            // branch.
            when (data.is_ban) {
                1, 2 -> {
                    binding.linGroupFj.visibility = View.VISIBLE
                    if (data.is_ban == 1) {
                        binding.tvFjTime.text = "被封禁至：" + DateUtil.getDateToString(
                            DateUtil.getStringToDate(data.unlock_time, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd")
                    } else {
                        binding.tvFjTime.text = "已被永久封禁"
                    }
                    // The label here has to match the dialog btnExitGroup2's click handler
                    // chooses, which also branches on grade 99.
                    if (data.grade == 99) {
                        binding.btnExitGroup2.text = "  解散小组"
                    } else {
                        binding.btnExitGroup2.text = "  退出小组"
                    }
                }

                0 -> {
                    binding.linGroupFj.visibility = View.GONE
                    
                    // 只有在需要首次加载数据时才执行
                    if (isFirstShow || pendingReload) {
                        // A flagged page that is not selected loads nothing. Both flags stay set
                        // until setView runs while the page is selected.
                        if (isCurrentPage) {
                            // 如果是当前页面，立即加载数据
                            binding.progress.visibility = View.VISIBLE
                            // list is cleared now, but the adapter keeps its old rows until the
                            // response arrives and the list observer calls refreshAdapter.
                            list.clear()
                            getListData(1)
                            isFirstShow = false
                            pendingReload = false
                        }
                    }

                    // Invite controls are shown for grade 2 or 99, or for any grade when
                    // is_allow_member is 1. For example, grade 1 with is_allow_member 0 hides all
                    // three views.
                    if (data.grade == 2 || data.grade == 99) {
                        binding.btnInvitation.visibility = View.VISIBLE
                        binding.viewBtn.visibility = View.VISIBLE
                        binding.linNoDataOne.visibility = View.VISIBLE
                    } else {
                        if (data.is_allow_member == 1) {
                            binding.btnInvitation.visibility = View.VISIBLE
                            binding.viewBtn.visibility = View.VISIBLE
                            binding.linNoDataOne.visibility = View.VISIBLE
                        } else {
                            binding.btnInvitation.visibility = View.GONE
                            binding.viewBtn.visibility = View.GONE
                            binding.linNoDataOne.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    companion object {
        private const val ARG_POSITION = "position"
        private const val ARG_GROUP_ID = "group_id"
        private const val ARG_DATA = "data"

        /**
         * Stores the position, group id and member data in the arguments, from which onCreate
         * reads them back, so they survive the fragment being recreated by the system.
         */
        fun newInstance(position: Int, groupId: String, data: GroupMemberData) =
            GroupDynamicFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                    putString(ARG_GROUP_ID, groupId)
                    putSerializable(ARG_DATA, data)
                }
            }
    }

    lateinit var adapter: CommonAdapter<DynamicDataBean>

    /**
     * 初始化bus
     */
    private fun initBus() {
        // Every row whose post_id matches is updated, so a post that appears twice changes in both
        // rows. Because adapter.dataList holds the same objects as list, the edit is visible to
        // the adapter before refreshGroupDynamicItem is called.
        ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event")
            .register(this) {
                list.forEachIndexed { index, data ->
                    if (data.post_id == it.post_id) {
                        list[index].like_post = it.like_status
                        list[index].likeCount = it.likeCount
                        lifecycleScope.launch(Dispatchers.Main) {
                            refreshGroupDynamicItem(this@GroupDynamicFragment, index)
                        }
                    }
                }
            }

        // This handler works like the like handler: matching rows get the new comment count and
        // are redrawn on the main thread.
        ChatUIKitFlowBus.with<DynamicCommentNumChangeEvent>("group_dynamic_comment_num_change_event")
            .register(this) {
                list.forEachIndexed { index, data ->
                    if (data.post_id == it.post_id) {
                        list[index].commentCount = it.commentNum
                        lifecycleScope.launch(Dispatchers.Main) {
                            refreshGroupDynamicItem(this@GroupDynamicFragment, index)
                        }
                    }
                }
            }

        // user_id is compared as a string with the event's userId. Each post by that user is
        // updated and rebound, so three posts by one user give three notifyItemChanged calls.
        ChatUIKitFlowBus.with<FollowEvent>("square_follow_event")
            .register(this) {
                list.forEachIndexed { index, data ->
                    if (data.user_id.toString() == it.userId) {
                        list[index].userInfo.involved = it.involved
                        adapter.dataList[index].userInfo.involved = it.involved
                        adapter.notifyItemChanged(index)
                    }
                }
            }

        ChatUIKitFlowBus.with<Any>("group_refresh_event")
            .register(this) {
                // The payload is cast to Int and compared with currentGroupPos, the selected page
                // shared by all pages, not this page's own position. A match clears the cursor and
                // list and reloads with the progress view shown.
                val groupPos = it as Int
                if (currentGroupPos == groupPos) {
                    start_time = ""
                    list.clear()
                    binding.progress.visibility = View.VISIBLE
                    getListData(6)
                }
            }
        // The same Int-payload comparison applies here, and a match jumps the list to its first
        // row without animation.
        ChatUIKitFlowBus.with<Any>("group_go_to_top_event")
            .register(this) {
                val groupPos = it as Int
                if (currentGroupPos == groupPos) {
                    binding.recContent.scrollToPosition(0)
                }
            }

        ChatUIKitFlowBus.with<String>("group_dynamic_post_success")
            .register(this) {
                // The payload is a group id string parsed to Int. Only the page showing that group
                // reloads, and it keeps its rows on screen until the new first page arrives.
                if (data.group_id == Integer.parseInt(it)) {
                    start_time = ""
                    list.clear()
                    getListData(5)
                }
            }

        ChatUIKitFlowBus.with<GroupSetResultData>("group_set_change_success")
            .register(this) {
                // Only the matching group's data is edited in place. Types 1 to 3 copy content as
                // text, 4 and 5 set is_code_add to fixed values, and 6 to 8 parse content as an
                // Int. No view is redrawn here.
                if (data.group_id == it.groupId) {
                    when (it.type) {
                        1 -> {
                            data.group_header = it.content
                        }
                        2 -> {
                            data.group_name = it.content
                        }
                        3 -> {
                            data.group_profile = it.content
                        }
                        4 -> {
                            data.is_code_add = 1
                        }
                        5 -> {
                            data.is_code_add = 2
                        }
                        6 -> {
                            data.is_allow_member = Integer.parseInt(it.content)
                        }
                        7 -> {
                            data.sync_letter = Integer.parseInt(it.content)
                        }
                        8 -> {
                            data.top_up = Integer.parseInt(it.content)
                        }
                    }
                }
            }
    }

    // 主线程Handler，用于延迟操作
    private val handler = Handler(Looper.getMainLooper())
    // 用于检测滚动停止的Runnable
    private val scrollEndRunnable = Runnable {
        // Runs 150 ms after the last touch move, finger lift or nestView scroll change, as long as
        // no new touch down has cancelled it in between.
        Log.e("手指松开", "在CreateGroupFragment的nestView.setOnTouchListener中手指松开时AppBarLayout的状态MotionEvent.ACTION_UP")
        ChatUIKitFlowBus.with<Any>("group_dynamic_action_up").post(lifecycleScope, "group_dynamic_action_up")
    }

    /**
     * 初始化事件
     */
    private fun initClick() {
        // canScrollVertically(-1) is false only when the list is at its top. For example,
        // scrolling down from the top posts false once, and the further scroll steps post nothing
        // until the top is reached again.
        binding.recContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!recyclerView.canScrollVertically(-1)) {
                    if (!groupPageStatus) {
                        groupPageStatus = true
                        Log.e("监听", "binding.recContent.addOnScrollListener 监听中  isTop===$groupPageStatus")
                        ChatUIKitFlowBus.with<GroupChangeEvent>("group_change_event").post(lifecycleScope, GroupChangeEvent(currentGroupPos, groupPageStatus))
                    }
                } else {
                    if (groupPageStatus) {
                        groupPageStatus = false
                        Log.e("监听", "binding.recContent.addOnScrollListener 监听中  isTop===$groupPageStatus")
                        ChatUIKitFlowBus.with<GroupChangeEvent>("group_change_event").post(lifecycleScope, GroupChangeEvent(currentGroupPos, groupPageStatus))
                    }
                }
            }

            // Records that the list went into SETTLING after a drag. A drag that ends without a
            // fling goes straight to IDLE and posts nothing here; the touch listener's delayed
            // runnable covers that case.
            private var hasFling = false
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        if (hasFling) {
                            hasFling = false
                            ChatUIKitFlowBus.with<Any>("group_dynamic_action_up").post(lifecycleScope, "group_dynamic_action_up")
                        }
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        hasFling = false
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        hasFling = true
                    }
                }
            }

        })

        // The listener returns false, so RecyclerView still handles the touch itself; this code
        // only schedules or cancels scrollEndRunnable.
        binding.recContent.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 手指按下时移除任何待执行的滚动结束检测
                    handler.removeCallbacks(scrollEndRunnable)
                }

                // Each move pushes the deadline back, so during a continuous drag the runnable
                // runs only 150 ms after the last move.
                MotionEvent.ACTION_MOVE -> {
                    // 手指移动时重新启动延迟检测
                    handler.removeCallbacks(scrollEndRunnable)
                    handler.postDelayed(scrollEndRunnable, 150) // 150ms延迟
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 手指抬起或取消时启动延迟检测
                    handler.postDelayed(scrollEndRunnable, 150)
                }
            }
            false
        }

        // This is the same scheduling as on recContent, so touches on either view share the one
        // pending runnable.
        binding.nestView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 手指按下时移除任何待执行的滚动结束检测
                    handler.removeCallbacks(scrollEndRunnable)
                }

                MotionEvent.ACTION_MOVE -> {
                    // 手指移动时重新启动延迟检测
                    handler.removeCallbacks(scrollEndRunnable)
                    handler.postDelayed(scrollEndRunnable, 150) // 150ms延迟
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // 手指抬起或取消时启动延迟检测
                    handler.postDelayed(scrollEndRunnable, 150)
                }
            }
            false
        }

// 滚动变化时重新启动延迟检测
        binding.nestView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            handler.removeCallbacks(scrollEndRunnable)
            // This covers scroll changes on nestView that arrive with no touch event at all.
            handler.postDelayed(scrollEndRunnable, 150)
        })

        // grade 99 gets DissolveGroupDialog and every other grade ExitGroupDialog, which matches
        // the label setView gives this button.
        binding.btnExitGroup2.setOnClickListener {
            if (data.grade == 99) {
                DissolveGroupDialog(DissolveGroupConfirmListener(this))
                    .show()
            } else {
                ExitGroupDialog(ExitGroupConfirmListener(this))
                    .show()
            }
        }

        // This button always opens ExitGroupDialog, with a different confirm listener from
        // btnExitGroup2's exit case.
        binding.btnExitGroup.setOnClickListener {
            ExitGroupDialog(LeaveGroupConfirmListener(this)).show()
        }

        // grade 2 and 99 open GroupInvitationMemberOneDialog and any other grade opens
        // GroupInvitationMemberTwoDialog. btnInvitation below uses the same mapping.
        binding.linNoDataOne.setOnClickListener {
            when (data.grade) {
                2 -> {
                    GroupInvitationMemberOneDialog(data).show()
                }

                99 -> {
                    GroupInvitationMemberOneDialog(data).show()
                }

                else -> {
                    GroupInvitationMemberTwoDialog(data).show()
                }
            }
        }

        binding.btnInvitation.setOnClickListener {
            when (data.grade) {
                2 -> {
                    GroupInvitationMemberOneDialog(data).show()
                }

                99 -> {
                    GroupInvitationMemberOneDialog(data).show()
                }

                else -> {
                    GroupInvitationMemberTwoDialog(data).show()
                }
            }
        }

        // Load-more sends the current start_time, so the next page starts after the last loaded
        // post's check_time.
        binding.smartRefresh.setOnLoadMoreListener {
            getListData(2)
        }

        // Both this button and the empty-state view open the post screen with the group id as a
        // string. A later group_dynamic_post_success event for that id reloads this feed.
        binding.btnPost.setOnClickListener {
            PostGroupDynamicActivity.startPostGroupDynamicActivity(requireContext(), data.group_id.toString())
        }

        binding.linNoDataTwo.setOnClickListener {
            PostGroupDynamicActivity.startPostGroupDynamicActivity(requireContext(), data.group_id.toString())
        }
    }

    /**
     * 刷新数据
     */
    fun refreshAdapter() {
        // Copies list's item references into adapter.dataList and rebinds every row. Because the
        // items are shared, field edits that bus handlers make through list also reach the
        // adapter.
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * 群聊动态adapter
     */
    private fun initAdapter() {
        // Each bind sets every view's state again, colors and icons included, because rows are
        // recycled and the branches below change visibility, colors and listeners per post.
        adapter = object : CommonAdapter<DynamicDataBean>(R.layout.item_dynamic_by_group) {
            override fun convert(holder: ViewHolder?, t: DynamicDataBean?, position: Int) {
                holder!!.setText(R.id.tv_name, t!!.userInfo.nickname)
                .setText(R.id.tv_num_1, t.likeCount.toString())
                .setText(R.id.tv_num_2, t.commentCount.toString())

                val tv_content = holder.contentView.findViewById<TextView>(R.id.tv_content)
                val tv_time = holder.contentView.findViewById<TextView>(R.id.tv_time)
                val tv_head = holder.contentView.findViewById<RadiusImageView>(R.id.tv_head)
                val rv_sex = holder.contentView.findViewById<RadiusImageView>(R.id.rv_sex)
                val cons_pic = holder.contentView.findViewById<ConstraintLayout>(R.id.cons_pic)
                val rec_pic = holder.contentView.findViewById<RecyclerView>(R.id.rec_pic)
                val btn_tips = holder.contentView.findViewById<RadiusImageView>(R.id.btn_tips)
                val btn_like = holder.contentView.findViewById<RadiusImageView>(R.id.btn_like)
                val iv_comment = holder.contentView.findViewById<RadiusImageView>(R.id.iv_comment)

                val lin_two = holder.contentView.findViewById<LinearLayout>(R.id.lin_two)
                val tv_content_two = holder.contentView.findViewById<TextView>(R.id.tv_content_two)
                val tv_temp = holder.contentView.findViewById<TextView>(R.id.tv_temp)
                val tv_content_three = holder.contentView.findViewById<TextView>(R.id.tv_content_three)
                val btn_check_more = holder.contentView.findViewById<LinearLayout>(R.id.btn_check_more)
                val lin_content = holder.contentView.findViewById<LinearLayout>(R.id.lin_content)

                val btn_share = holder.contentView.findViewById<RadiusImageView>(R.id.btn_share)
                val view_bottom = holder.contentView.findViewById<View>(R.id.view_bottom)
                val iv_follow_tips = holder.contentView.findViewById<ImageView>(R.id.iv_follow_tips)
                val tv_follow = holder.contentView.findViewById<TextView>(R.id.tv_follow)
                val btn_follow = holder.contentView.findViewById<LinearLayout>(R.id.btn_follow)
                val tv_head_vip = holder.contentView.findViewById<ImageView>(R.id.tv_head_vip)
                val btn_padding = holder.contentView.findViewById<RadiusImageView>(R.id.btn_padding)
                val cons_top = holder.contentView.findViewById<ShapeConstraintLayout>(R.id.cons_top)
                val tv_name = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tv_num_1 = holder.contentView.findViewById<TextView>(R.id.tv_num_1)
                val tv_num_2 = holder.contentView.findViewById<TextView>(R.id.tv_num_2)

                val lin_tips = holder.contentView.findViewById<LinearLayout>(R.id.lin_tips)
                val lin_tips_two = holder.contentView.findViewById<LinearLayout>(R.id.lin_tips_two)
                val btn_tips_two = holder.contentView.findViewById<RadiusImageView>(R.id.btn_tips_two)

                // Only the last row shows view_bottom. For example, with 10 posts, position 9
                // shows it and positions 0 to 8 hide it.
                view_bottom.visibility = when(position){
                    (list.size -1) -> {
                        View.VISIBLE
                    }else -> {
                        View.GONE
                    }
                }
                cons_top.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(requireContext(), R.color.color_ffffff_1F2022)).intoBackground()
                tv_name.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_000000_e6e6e6))
                tv_follow.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a8b0bb_92979D))
                tv_time.setTextColor(Color.parseColor("#939393"))
                btn_follow.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_square_follow_bg_one))
                iv_follow_tips.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.ic_square_follow_bg_two))

                btn_padding.load(R.drawable.ic_item_dt_tips)
                btn_tips.load(R.drawable.ic_item_dt_1)
                btn_tips_two.load(R.drawable.ic_item_dt_1)
                btn_share.load(R.drawable.ic_item_dt_2)
                iv_comment.load(R.drawable.ic_item_dt_4)

                // Type 5 posts get the muted color on all four text views; every other type gets
                // the normal text color.
                when(t.type){
                    5 -> {
                        tv_temp.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_798490_989898))
                        tv_content.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_798490_989898))
                        tv_content_two.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_798490_989898))
                        tv_content_three.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_798490_989898))
                    }
                    else -> {
                        tv_temp.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_000000_e6e6e6))
                        tv_content.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_000000_e6e6e6))
                        tv_content_two.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_000000_e6e6e6))
                        tv_content_three.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_000000_e6e6e6))
                    }
                }
                tv_num_1.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_bec7d0_808489))
                tv_num_2.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_bec7d0_808489))

                // Sends user_id to addDynamicCommentFollow. Its result observer posts
                // square_follow_event, which updates every row by that user.
                btn_follow.setOnClickListener {
                    val obj = JSONObject()
                    obj.put("user_id", t.user_id)
                    personalNewViewModel.addDynamicCommentFollow(t.user_id, NetUtil.getObject(obj))
                }

                // Only padding values 0 and 1 change btn_padding.
                when (t.padding) {
                    0 -> {
                        btn_padding.visibility = View.GONE
                    }

                    1 -> {
                        btn_padding.visibility = View.VISIBLE
                    }
                }

                // The follow button is hidden on the current user's own posts. For other users,
                // involved 0, 1 and 2 show three different labels, and only 0 shows the tip image.
                if (t.user_id == EaseChatHelper.getInstance().currentUser!!.id) {
                    btn_follow.visibility = View.GONE
                } else {
                    btn_follow.visibility = View.VISIBLE
                    when (t.userInfo.involved) {
                        0 -> {
                            tv_follow.text = "关注"
                            iv_follow_tips.visibility = View.VISIBLE
                        }

                        1 -> {
                            tv_follow.text = "已关注"
                            iv_follow_tips.visibility = View.GONE
                        }

                        2 -> {
                            tv_follow.text = "互关"
                            iv_follow_tips.visibility = View.GONE
                        }
                    }
                }

                // svip status 1 takes priority over vip status. With neither badge, the view is
                // made INVISIBLE, so it still keeps its space in the layout.
                when (t.userInfo.is_svip_logo_status) {
                    1 -> {
                        tv_head_vip.visibility = View.VISIBLE
                        tv_head_vip.setBackgroundResource(R.drawable.item_square_svip)
                    }

                    else -> {
                        when (t.userInfo.is_vip_logo_status) {
                            1 -> {
                                tv_head_vip.visibility = View.VISIBLE
                                tv_head_vip.setBackgroundResource(R.drawable.item_square_vip)
                            }

                            else -> {
                                tv_head_vip.visibility = View.INVISIBLE
                            }
                        }
                    }
                }

                tv_time.text = DateUtil.formatTimeByDateStr(t.create_time)

                rv_sex.load(
                    if (t.userInfo.gender == 1) R.drawable.ic_man_sel else R.drawable.ic_woman_sel
                )

                tv_head.load(t.userInfo.header)

                // Empty content hides the whole text block, and the measuring step below is
                // skipped.
                if (t.content.isEmpty()) {
                    lin_content.visibility = View.GONE
                } else {
                    lin_content.visibility = View.VISIBLE
                    val contentSpan = SpannableStringBuilder(t.content)
                    // For each expression key, the key is escaped for regex and every match in the
                    // text gets the emoji span, so repeated keys are each replaced.
                    for (entry in ExpressionHelper.getInstance(requireContext()).expressionMap.entries) {
                        val pattern: Pattern = Pattern.compile(ExpressionHelper.getInstance(requireContext()).escapeForRegex(entry.key))
                        val matcher: Matcher = pattern.matcher(contentSpan)
                        while (matcher.find()) {
                            val start = matcher.start()
                            val end = matcher.end()
                            contentSpan.setSpan(EmojiUtils.insertEmojiByView(tv_content, entry.value), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    tv_temp.text = contentSpan

                    val index = intArrayOf(1)
                    // Posted so the code runs after tv_temp has laid out the new text;
                    // tv_temp.layout then holds the line breaks used below.
                    tv_temp.post {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            // Text longer than three lines is cut down to its first line plus the
                            // suffix, and lin_two is hidden. Text of three lines or fewer is shown
                            // in full in tv_content and tv_content_two, with lin_two visible.
                            if (tv_temp.layout.lineCount > 3) {
                                // 第一行起始位置
                                val firstStart: Int = tv_temp.layout.getLineStart(0)
                                // 第一行结束位置
                                val firstEnd: Int = tv_temp.layout.getLineEnd(0)
                                if (index[0] == 0 && (tv_content.text.toString().length < (firstEnd - firstStart))) {
                                    tv_temp.text = contentSpan
                                } else {
                                    // 截取第一行，末尾替换为“...查看更多”
                                    val str = contentSpan.subSequence(firstStart, (firstEnd - "...查看更多".length).coerceAtLeast(firstStart))
                                    val span = SpannableStringBuilder(str).append("...查看更多")
                                    // Only the appended suffix gets the lighter color span, from
                                    // the end of the kept text to the end.
                                    span.setSpan(ForegroundColorSpan(Color.parseColor("#CED5E2")), str.length, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    tv_temp.text = span
                                    tv_content.text = tv_temp.text
                                    tv_content_two.text = tv_temp.text
                                    tv_content_three.text = contentSpan
                                    lin_two.visibility = View.GONE
                                }
                            } else {
                                tv_content.text = contentSpan
                                lin_two.visibility = View.VISIBLE
                                tv_content_two.text = contentSpan
                            }
                        }
                    }
                }

                // Type 5 rows hide images and the normal action bar and show only the btn_tips_two
                // action. The like, share, item and head click listeners are set only in the else
                // branch.
                if (t.type == 5) {
                    cons_pic.visibility = View.GONE
                    lin_tips.visibility = View.GONE
                    lin_tips_two.visibility = View.VISIBLE
                    tv_content.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_798490_989898))
                    btn_tips_two.setOnClickListener {
                        showNotNormalTips(t,this@GroupDynamicFragment, position)
                    }
                } else {
                    cons_pic.visibility = View.VISIBLE
                    lin_tips.visibility = View.VISIBLE
                    lin_tips_two.visibility = View.GONE
                    tv_content.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_000000_e6e6e6))
                    // like_post chooses the icon; only the values 0 and 1 are handled.
                    when (t.like_post) {
                        0 -> {
                            btn_like.load(R.drawable.ic_comment_like_not)
                        }

                        1 -> {
                            btn_like.load(R.drawable.ic_comment_like)
                        }
                    }

                    btn_like.setOnClickListener {
                        val obj = JSONObject()
                        obj.put("post_id", t.post_id)
                        obj.put("group_id", t.groupInfo.group_id)
                        // The request carries the toggled state and the count it should become.
                        // For example, like_post 0 with likeCount 7 sends like_status 1 and
                        // likeCount 8; the row changes only when the result comes back through
                        // dynamic_like_event.
                        val like = if (t.like_post == 0) 1 else 0
                        val likeCount = if (t.like_post == 0) t.likeCount + 1 else t.likeCount - 1
                        obj.put("like_status", like)
                        obj.put("likeCount", likeCount)
                        viewModel.likeGroupDynamic(NetUtil.getObject(obj))
                    }

                    btn_tips.setOnClickListener {
                        showNormalTipsWithPadding(t,this@GroupDynamicFragment, position)
                    }

                    btn_share.setOnClickListener {
                        showNormalTipsWithoutPadding(t,this@GroupDynamicFragment, position)
                    }

                    // pics and videos are built in the same order as images, so index i in each
                    // refers to the same entry.
                    val pics = ArrayList<String>()
                    val videos = ArrayList<String>()
                    t.images.forEach {
                        pics.add(it.image)
                        videos.add(it.video)
                    }

                    if (t.images.isEmpty()) {
                        cons_pic.visibility = View.GONE
                    } else {
                        cons_pic.visibility = View.VISIBLE
                        // Image count sets the grid: 1 uses a vertical list, 2 or 4 use two
                        // columns, and 3 or 5 and more use three columns. For example, 4 images
                        // form a 2x2 grid.
                        when (t.images.size) {
                            1 -> {
                                val singlePicAdapter: ConvertPicAdapter =
                                    ConvertPicAdapter(videos,this@GroupDynamicFragment, rec_pic,pics, t, R.layout.item_dynamic_pic_two)
                                rec_pic.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

                                rec_pic.adapter = singlePicAdapter
                                rec_pic.isNestedScrollingEnabled = false
                                singlePicAdapter.dataList.clear()
                                singlePicAdapter.dataList.addAll(t.images)
                                singlePicAdapter.notifyDataSetChanged()
                            }

                            2, 4 -> {
                                val twoColumnPicAdapter: GroupPicAdapterTwoColumn =
                                    GroupPicAdapterTwoColumn(videos,this@GroupDynamicFragment, rec_pic,pics, t, R.layout.item_dynamic_pic_two)
                                rec_pic.layoutManager = GridLayoutManager(requireContext(), 2)

                                rec_pic.adapter = twoColumnPicAdapter
                                rec_pic.isNestedScrollingEnabled = false
                                twoColumnPicAdapter.dataList.clear()
                                twoColumnPicAdapter.dataList.addAll(t.images)
                                twoColumnPicAdapter.notifyDataSetChanged()
                            }

                            else -> {
                                val threeColumnPicAdapter: GroupPicAdapterThreeColumn =
                                    GroupPicAdapterThreeColumn(videos,this@GroupDynamicFragment, rec_pic,pics, t, R.layout.item_dynamic_pic_two)
                                rec_pic.isNestedScrollingEnabled = false
                                rec_pic.layoutManager = GridLayoutManager(requireContext(), 3)
                                rec_pic.adapter = threeColumnPicAdapter
                                threeColumnPicAdapter.dataList.clear()
                                threeColumnPicAdapter.dataList.addAll(t.images)
                                threeColumnPicAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    // Opens the details screen with the whole post object.
                    holder.itemView.setOnClickListener {
                        GroupDynamicDetailsActivity.startGroupDynamicDetailsActivity(requireContext(), t, false, 0)
                    }

                    tv_head.setOnClickListener {
                        OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(requireContext(), 0, t.user_id.toString(), "", true);
                    }
                }

            }
        }

        // The feed list is a vertical LinearLayoutManager over the single adapter built above.
        binding.recContent.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recContent.adapter = adapter
    }

    /**
     * 显示普通提示弹窗 - 无加精
     */
    fun showNormalTipsWithoutPadding(bean: DynamicDataBean, fragment: GroupDynamicFragment, position: Int) {
        // Passes false and the padding-reload listener, where showNormalTipsWithPadding passes
        // true and the padding-write listener. The share button opens this variant.
        var popup =
            GroupDynamicNormalTipsDialog(
                bean,
                false,
                GroupDynamicDeleteItemListener(fragment,position),
                GroupDynamicPaddingReloadListener(fragment,position),
                GroupDynamicRemoveUserListener(fragment),
                GroupDynamicBlockListener(fragment,position)
            )
        popup.show()
    }

    /**
     * 显示普通提示弹窗 - 有加精
     */
    fun showNormalTipsWithPadding(bean: DynamicDataBean, fragment: GroupDynamicFragment, position: Int) {
        // btn_tips opens this variant. Its delete, remove-user and block listeners are the same as
        // in the variant without padding.
        var popup =
            GroupDynamicNormalTipsDialog(
                bean,
                true,
                GroupDynamicDeleteItemListener(fragment,position),
                GroupDynamicPaddingWriteListener(fragment,position),
                GroupDynamicRemoveUserListener(fragment),
                GroupDynamicBlockListener(fragment,position)
            )
        popup.show()
    }

    /**
     * 显示不正常提示弹窗
     */
    fun showNotNormalTips(bean: DynamicDataBean, fragment: GroupDynamicFragment, position: Int) {
        // btn_tips_two on type 5 rows opens this dialog; it gets neither a padding flag nor a
        // padding listener.
        var popup =
            GroupDynamicNotNormalTipsDialog(
                bean,
                GroupDynamicDeleteItemListener(fragment,position),
                GroupDynamicRemoveUserListener(fragment),
                GroupDynamicBlockListener(fragment,position)
            )
        popup.show()
    }

    /**
     * 初始化viewModel observer
     */
    private fun initObserver() {
        // On success, the group id goes out on group_dissolve_success. The loading view is
        // dismissed whether the result is true or false.
        viewModel.dissolveGroupStatus.observe(viewLifecycleOwner) {
            dismissLoading()
            if (it) {
                ActivityUtils.getTopActivity().toastCenter("解散成功")
                ChatUIKitFlowBus.with<Any>("group_dissolve_success").post(lifecycleScope, data.group_id)
            }
        }

        // On success, the group id goes out on group_exit_success; unlike the dissolve observer,
        // it does not call dismissLoading.
        viewModel.exitGroupStatus.observe(viewLifecycleOwner) {
            if (it) {
                ActivityUtils.getTopActivity().toastCenter("退出成功")
                ChatUIKitFlowBus.with<Any>("group_exit_success").post(lifecycleScope, data.group_id)
            }
        }

        // grade chooses the settings screen, with 2, 99 and all other grades each opening a
        // different activity. The group info result is passed along with the id.
        viewModel.groupInfoBYGroupIdData.observe(viewLifecycleOwner) {
            dismissLoading()
            when (data.grade) {
                2 -> {
                    GroupSetTwoActivity.startGroupSetTwoActivity(requireContext(), data.group_id.toString(), it!!)
                }

                99 -> {
                    GroupSetActivity.startGroupSetActivity(requireContext(), data.group_id.toString(), it!!)
                }

                else -> {
                    GroupSetThreeActivity.startGroupSetThreeActivity(requireContext(), data.group_id.toString(), it!!)
                }
            }
        }

        // The like result is sent back out on dynamic_like_event, so this page's handler and any
        // other listener on that channel update their rows.
        viewModel.likeGroupDynamicData.observe(viewLifecycleOwner) {
            ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event").post(lifecycleScope, it!!)
        }

        // The follow result is turned into a FollowEvent on square_follow_event, which initBus
        // handles by updating every row by that user.
        personalNewViewModel.addDynamicCommentFollowData.observe(viewLifecycleOwner) {
            ChatUIKitFlowBus.with<FollowEvent>("square_follow_event")
                .post(lifecycleScope, FollowEvent(it.userId.toString(), it.involved))
        }

        // A failed load only hides the progress view. The list, the cursor and any refresh or
        // load-more state stay as they were.
        viewModel.groupDynamicListDataFail.observe(viewLifecycleOwner) {
            binding.progress.visibility = View.GONE
        }

        // Pages are appended, never replaced, which is why every fresh load clears list first. The
        // last item's check_time becomes the cursor that the next getListData call sends as
        // start_time.
        // A view model kept across a rotation still holds the page the old view showed; this view
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.groupDynamicListData.value
        viewModel.groupDynamicListData.observe(viewLifecycleOwner) {
            if (it === heldPage) return@observe
            binding.progress.visibility = View.GONE
            list.addAll(it!!)
            // Whichever refresh or load-more gesture started the request is ended here.
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            // An empty list after the append shows the no-data view and hides linBtn. A load-more
            // that returns nothing leaves list non-empty, so the rows stay visible and start_time
            // keeps its last value.
            if (list.isNotEmpty()) {
                start_time = list[list.size - 1].check_time
                binding.recContent.visibility = View.VISIBLE
                binding.linNoData.visibility = View.GONE
                binding.linBtn.visibility = View.VISIBLE
            } else {
                binding.recContent.visibility = View.GONE
                binding.linNoData.visibility = View.VISIBLE
                binding.linBtn.visibility = View.GONE
            }
            refreshAdapter()
            Log.e("status", "在GroupDynamicFragment中得到的data.is_group_post_new ===========" + data.is_group_post_new)
        }

        // After handling true, the value is set back to false, so a later delivery of the held
        // value, for example to a new view's observer, does not post the event again.
        viewModel.clearGroupDynamicMessageStatus.observe(viewLifecycleOwner){
            if(it){
                data.is_group_post_new = 0
                ChatUIKitFlowBus.with<Any>("group_dynamic_clear_message_success").post(lifecycleScope, data.group_id)
                viewModel.clearGroupDynamicMessageStatus.postValue(false)
            }
        }
    }

    /**
     * 清除未读标记
     */
    private fun clearUnRead() {
        // The group id is sent as a string, as in getListData.
        val obj = JSONObject()
        obj.put("group_id", data.group_id.toString())
        viewModel.clearGroupDynamicMessage(NetUtil.getObject(obj))
    }

    /**
     * Posts in feed order, filled only by the list observer and cleared before each fresh load;
     * adapter.dataList is a copy of it made by refreshAdapter.
     */
    val list = mutableListOf<DynamicDataBean>()
    val options = RequestOptions.errorOf(R.drawable.ic_chat_room_top_bg_default).placeholder(R.drawable.ic_chat_room_top_bg_default)

    /**
     * The paging cursor; the list observer sets it to the last post's check_time, and fresh loads
     * reset it first.
     */
    public var start_time = ""
    /**
     * True until setView starts the first load while this page is selected; bindGroupData sets it
     * again for the selected page when key fields change.
     */
    var isFirstShow = true // 标记是否首次显示

    /**
     * 列表数据
     */
    fun getListData(type: Int) {
        // The type number only appears in this log line. The request depends only on start_time
        // and group_id.
        Log.e("执行", "getListData执行来源于===============$type")
        val obj = JSONObject()
        obj.put("start_time", start_time)
        obj.put("group_id", data.group_id.toString())
        viewModel.getGroupDynamicList(NetUtil.getObject(obj))
    }

}
