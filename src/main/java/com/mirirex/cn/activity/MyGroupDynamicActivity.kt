/*
 * Shows the current user's own group posts as a paged, pull-to-refresh list and keeps each row in
 * step with like, comment-count and follow changes. onCreate gets the view models, builds the row
 * adapter, registers bus listeners and click handlers, and then asks for the first page. Each page
 * that arrives through groupDynamicListByUserId is merged into list and copied into the adapter,
 * and its last create_time becomes the start_time of the next request. A like result is posted
 * again on the dynamic_like_event bus, and the bus handler is what patches list and redraws the
 * row. Dialog deletions remove a row by its bound position, while a remove result reloads from the
 * first page.
 */
package com.mirirex.cn.activity

import kotlin.jvm.internal.Ref
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicImages
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityMyGroupDynamicBinding
import com.mirirex.cn.dialog.GroupDynamicNormalTipsDialog
import com.mirirex.cn.dialog.GroupDynamicNotNormalTipsDialog
import com.mirirex.cn.event.DynamicCommentNumChangeEvent
import com.mirirex.cn.event.FollowEvent
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.bumptech.glide.request.RequestOptions
import com.hjq.shape.layout.ShapeLinearLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class MyGroupDynamicActivity : BaseActivity<ActivityMyGroupDynamicBinding>() {
    /**
     * Set by initAdapter; setAdapterView, the row callbacks and the bus handlers all read it, so
     * none of them may run before initAdapter.
     */
    lateinit var adapter: CommonAdapter<DynamicDataBean>
    private lateinit var personalNewViewModel: PersonalNewViewModel
    private lateinit var viewModel: GroupViewModel

    /**
     * Glide options that show the default chat-room background both as the placeholder and when
     * loading fails.
     */
    val options: RequestOptions = RequestOptions
        .errorOf(R.drawable.ic_chat_room_top_bg_default)
        .placeholder(R.drawable.ic_chat_room_top_bg_default)

    /**
     * Every post loaded so far, across pages, in server order. setAdapterView copies it into
     * adapter.dataList in the same order, so the bus handlers can use an index in list as an
     * adapter position.
     */
    val list = mutableListOf<DynamicDataBean>()

    /**
     * Paging cursor. While it is empty, the next response replaces list. Otherwise it holds the
     * create_time of the last loaded post and is sent as start_time with the next page request.
     */
    private var checkTime = ""

    override fun provideLayout() = R.layout.activity_my_group_dynamic

    /**
     * The view models must exist before initObserver and getData use them. getData runs last, once
     * the observer and the adapter are in place to receive its result.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        personalNewViewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        initView()
        initObserver()
        initAdapter()
        initBus()
        initClick()
        getData()
    }

    private fun initBus() {
        ChatUIKitFlowBus
            .with<DynamicLikeData>("dynamic_like_event")
            .register(this) {
                // Matches by post_id and copies the new status and count into the bean.
                // adapter.dataList holds the same bean objects, because setAdapterView copies
                // references, so a notify is enough to redraw. Example: an event with like_status
                // 1 and likeCount 5 sets those values on the matching row and then rebinds only
                // that index.
                list.forEachIndexed { index, dataBean ->
                    if (dataBean.post_id == it.post_id) {
                        list[index].like_post = it.like_status
                        list[index].likeCount = it.likeCount
                        // The notify is sent through a coroutine on Dispatchers.Main so the
                        // adapter is touched on the UI thread.
                        lifecycleScope.launch(Dispatchers.Main) {
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        ChatUIKitFlowBus
            .with<DynamicCommentNumChangeEvent>("group_dynamic_comment_num_change_event")
            .register(this) {
                // Same match-by-post_id update as the like handler, but only the comment count
                // changes.
                list.forEachIndexed { index, dataBean ->
                    if (dataBean.post_id == it.post_id) {
                        list[index].commentCount = it.commentNum
                        lifecycleScope.launch(Dispatchers.Main) {
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        ChatUIKitFlowBus
            .with<FollowEvent>("square_follow_event")
            .register(this) {
                // Matches on the poster's user_id as a string, not on the post. Every post by that
                // user is updated, so one event can redraw several rows.
                list.forEachIndexed { index, dataBean ->
                    if (dataBean.user_id.toString() == it.userId) {
                        list[index].userInfo.involved = it.involved
                        adapter.dataList[index].userInfo.involved = it.involved
                        adapter.notifyItemChanged(index)
                    }
                }
            }
    }

    private fun initAdapter() {
        adapter =
            object : CommonAdapter<DynamicDataBean>(R.layout.item_my_group_dynamic) {
                // Rows are recycled, so every view is set again on each bind. holder and t are
                // treated as non-null.
                override fun convert(holder: ViewHolder?, t: DynamicDataBean?, position: Int) {

                    holder!!.setText(R.id.tv_name, t!!.userInfo.nickname)
                        .setText(R.id.tv_num_1, t.likeCount.toString())
                        .setText(R.id.tv_num_2, t.commentCount.toString())

                    val tvContent = holder.contentView.findViewById<TextView>(R.id.tv_content)
                    val tvTime = holder.contentView.findViewById<TextView>(R.id.tv_time)
                    val tvHead = holder.contentView.findViewById<RadiusImageView>(R.id.tv_head)
                    val rvSex = holder.contentView.findViewById<RadiusImageView>(R.id.rv_sex)
                    val consPic = holder.contentView.findViewById<ConstraintLayout>(R.id.cons_pic)
                    val recPic = holder.contentView.findViewById<RecyclerView>(R.id.rec_pic)
                    val btnTips = holder.contentView.findViewById<RadiusImageView>(R.id.btn_tips)
                    val btnLike = holder.contentView.findViewById<RadiusImageView>(R.id.btn_like)
                    val linTwo = holder.contentView.findViewById<LinearLayout>(R.id.lin_two)
                    val tvContentTwo = holder.contentView.findViewById<TextView>(R.id.tv_content_two)
                    val tvTemp = holder.contentView.findViewById<TextView>(R.id.tv_temp)
                    val tvContentThree = holder.contentView.findViewById<TextView>(R.id.tv_content_three)
                    val btnCheckMore = holder.contentView.findViewById<LinearLayout>(R.id.btn_check_more)
                    val linContent = holder.contentView.findViewById<LinearLayout>(R.id.lin_content)
                    val btnShare = holder.contentView.findViewById<RadiusImageView>(R.id.btn_share)
                    val viewBottom = holder.contentView.findViewById<View>(R.id.view_bottom)
                    val rvGroupHead = holder.contentView.findViewById<RadiusImageView>(R.id.rv_group_head)
                    val tvGroupName = holder.contentView.findViewById<TextView>(R.id.tv_group_name)
                    val tvHeadVip = holder.contentView.findViewById<ImageView>(R.id.tv_head_vip)
                    val linGroup = holder.contentView.findViewById<LinearLayout>(R.id.lin_group)
                    val linTips = holder.contentView.findViewById<LinearLayout>(R.id.lin_tips)
                    val linTipsTwo = holder.contentView.findViewById<LinearLayout>(R.id.lin_tips_two)
                    val linStatusDelete = holder.contentView.findViewById<ShapeLinearLayout>(R.id.lin_status_delete)
                    val linStatusBlocking = holder.contentView.findViewById<ShapeLinearLayout>(R.id.lin_status_blocking)
                    val btnTipsTwo = holder.contentView.findViewById<RadiusImageView>(R.id.btn_tips_two)
                    // Chooses the status row and text colour from type. Example: type 6 shows the
                    // second tips row with the blocking badge and uses the normal text colour.
                    // Type 5 shows the second tips row with neither badge and uses the other
                    // colour.
                    when (t.type) {
                        5 -> {
                            linTips.visibility = View.GONE
                            linTipsTwo.visibility = View.VISIBLE
                            linStatusDelete.visibility = View.GONE
                            linStatusBlocking.visibility = View.GONE
                            tvTemp.setTextColor(ContextCompat.getColor(this@MyGroupDynamicActivity, R.color.color_798490_989898))
                            tvContent.setTextColor(ContextCompat.getColor(this@MyGroupDynamicActivity, R.color.color_798490_989898))
                            tvContentTwo.setTextColor(ContextCompat.getColor(this@MyGroupDynamicActivity, R.color.color_798490_989898))
                            tvContentThree.setTextColor(ContextCompat.getColor(this@MyGroupDynamicActivity, R.color.color_798490_989898))
                        }
                        6 -> {
                            linTips.visibility = View.GONE
                            linTipsTwo.visibility = View.VISIBLE
                            linStatusDelete.visibility = View.GONE
                            linStatusBlocking.visibility = View.VISIBLE
                            tvTemp.setTextColor(ContextCompat.getColor(this@MyGroupDynamicActivity, R.color.color_000000_e6e6e6))
                            tvContent.setTextColor(ContextCompat.getColor(this@MyGroupDynamicActivity, R.color.color_000000_e6e6e6))
                            tvContentTwo.setTextColor(ContextCompat.getColor(this@MyGroupDynamicActivity, R.color.color_000000_e6e6e6))
                            tvContentThree.setTextColor(ContextCompat.getColor(this@MyGroupDynamicActivity, R.color.color_000000_e6e6e6))
                        }
                        else -> {
                            tvTemp.setTextColor(ContextCompat.getColor(this@MyGroupDynamicActivity, R.color.color_000000_e6e6e6))
                            tvContent.setTextColor(ContextCompat.getColor(this@MyGroupDynamicActivity, R.color.color_000000_e6e6e6))
                            tvContentTwo.setTextColor(ContextCompat.getColor(this@MyGroupDynamicActivity, R.color.color_000000_e6e6e6))
                            tvContentThree.setTextColor(ContextCompat.getColor(this@MyGroupDynamicActivity, R.color.color_000000_e6e6e6))
                            if (t.del == 2) {
                                linTips.visibility = View.GONE
                                linTipsTwo.visibility = View.VISIBLE
                                linStatusDelete.visibility = View.VISIBLE
                                linStatusBlocking.visibility = View.GONE
                            } else {
                                linTips.visibility = View.VISIBLE
                                linTipsTwo.visibility = View.GONE
                            }
                        }
                    }

                    // Taps on a type 5 row do nothing. Every other row opens the details screen
                    // with the bean, false and 0.
                    holder.itemView.setOnClickListener {
                        when (t.type) {
                            5 -> {

                            }
                            else -> {
                                GroupDynamicDetailsActivity.startGroupDynamicDetailsActivity(
                                    this@MyGroupDynamicActivity,
                                    t, false, 0
                                )
                            }
                        }
                    }

                    // Only the last row shows the bottom view. The check uses list.size, which
                    // equals the adapter's size because dataList is filled from list.
                    if (position == list.size - 1) {
                        viewBottom.visibility = View.VISIBLE
                    } else {
                        viewBottom.visibility = View.GONE
                    }

                    // The group page opens only when the group's is_ban is 0 and the post's
                    // is_group is 1. Otherwise a centred toast is shown on the top activity.
                    linGroup.setOnClickListener {
                        if (t.groupInfo.is_ban == 0) {
                            if (t.is_group == 1) {
                                GroupDynamicActivity.startGroupDynamicActivity(
                                    this@MyGroupDynamicActivity,
                                    t.groupInfo.group_id.toString(),
                                    t.groupInfo.group_name,
                                    t.groupInfo.grade,
                                    false
                                )
                            } else {
                                toastCenter(ActivityUtils.getTopActivity(), "你不是该小组成员")
                            }
                        } else {
                            toastCenter(ActivityUtils.getTopActivity(), "该小组已被封禁")
                        }
                    }

                    // Opens another user's home page unless a current user exists and wrote this
                    // post. Tapping your own avatar does nothing.
                    tvHead.setOnClickListener {
                        val user = EaseChatHelper.getInstance().currentUser
                        //自己
                        if (user == null || t.user_id != user.id) {
                            //其它人
                            OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                                this@MyGroupDynamicActivity,
                                0,
                                t.user_id.toString(), "", true
                            )
                        }
                    }

                    tvGroupName.text = t.groupInfo.group_name

                    // The svip badge takes precedence over the vip badge. INVISIBLE, not GONE,
                    // keeps the badge's space when neither flag is 1.
                    if (t.userInfo.is_svip_logo_status == 1) {
                        tvHeadVip.visibility = View.VISIBLE
                        tvHeadVip.setBackgroundResource(R.drawable.item_square_svip)
                    } else {
                        if (t.userInfo.is_vip_logo_status == 1) {
                            tvHeadVip.visibility = View.VISIBLE
                            tvHeadVip.setBackgroundResource(R.drawable.item_square_vip)
                        } else {
                            tvHeadVip.visibility = View.INVISIBLE
                        }
                    }

                    // Empty content hides the whole text block, and the emoji and line-count work
                    // below is skipped.
                    if (t.content.isEmpty()) {
                        linContent.visibility = View.GONE
                    } else {
                        linContent.visibility = View.VISIBLE
                        tvTemp.text = t.content
                        // The builder copies the text, so image spans can cover emoji codes
                        // without changing the characters themselves.
                        val spannableString = SpannableStringBuilder()
                        spannableString.append(tvTemp.text)
                        // Every entry of the expression map is searched for in the whole text. A
                        // new Pattern is compiled for each key from escapeForRegex on every bind.
                        for ((key, value) in ExpressionHelper.getInstance(
                            this@MyGroupDynamicActivity
                        ).expressionMap.entries) {
                            val pattern: Pattern =
                                Pattern.compile(
                                    ExpressionHelper.getInstance(this@MyGroupDynamicActivity)
                                        .escapeForRegex(key)
                                )
                            val matcher: Matcher = pattern.matcher(spannableString)
                            // Each occurrence gets its own span. Example: if some key of length 3
                            // occurs at offsets 2 and 5, spans cover 2..5 and 5..8.
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of
                            // the span.
                            while (matcher.find()) {
                                val start = matcher.start()
                                val end = matcher.end()
                                spannableString.setSpan(
                                    EmojiUtils.insertEmojiByView(tvContent, value),
                                    start, end,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }

                        // The spanned text replaces the plain content set above.
                        tvTemp.text = spannableString

                        // View.post queues the runnable on the UI thread, so it runs after tvTemp
                        // has been given the spanned text. It receives a fresh IntRef for each
                        // bind, together with the content views and linTwo.
                        tvTemp.post(MyGroupDynamicActivityLineCountRunnable(Ref.IntRef(), tvTemp, tvContent, tvContentThree, linTwo, spannableString, tvContentTwo))
                    }

                    //点赞
                    if (t.like_post == 0) {
                        btnLike.load(R.drawable.ic_comment_like_not)
                    } else {
                        if (t.like_post == 1) {
                            btnLike.load(R.drawable.ic_comment_like)
                        }
                    }

                    // Sends the toggled state without changing the row itself. Example: like_post
                    // 0 and likeCount 4 send like_status 1 and likeCount 5. The row changes only
                    // when the result comes back through the observer and the dynamic_like_event
                    // bus.
                    btnLike.setOnClickListener {
                        val json = JSONObject()
                        json.put("post_id", t.post_id)
                        json.put("group_id", t.groupInfo.group_id)
                        val likeStatus = if (t.like_post == 0) 1 else 0
                        val likeCount =
                            if (t.like_post == 0) t.likeCount + 1 else t.likeCount - 1
                        json.put("like_status", likeStatus)
                        json.put("likeCount", likeCount)
                        viewModel.likeGroupDynamic(NetUtil.getObject(json))
                    }
                    tvTime.text = DateUtil.formatTimeByDateStr(t.create_time)

                    // The second tips row opens the dialog that takes delete, remove and block
                    // listeners.
                    btnTipsTwo.setOnClickListener {
                        showNotNormalTipsDialog(t, this@MyGroupDynamicActivity, position, it)
                    }

                    // The tips button and the share button open the same dialog class with
                    // different listeners. The tips button passes true and the share button passes
                    // false.
                    btnTips.setOnClickListener {
                        showNormalTipsDialog(t, this@MyGroupDynamicActivity, position, it)
                    }

                    btnShare.setOnClickListener {
                        showOtherNormalTipsDialog(t, this@MyGroupDynamicActivity, position, it)
                    }

                    // picList is built from t.images in the same order, so the picture adapters can
                    // index it by the same position as the image rows.
                    val picList = mutableListOf<String>()
                    val videoList = mutableListOf<String>()
                    t.images.forEach {
                        picList.add(it.image)
                        videoList.add(it.video)
                    }

                    // No images hides the picture area. Otherwise the count picks the layout: 1
                    // uses a single column, 2 and 4 use two columns, and 3 or 5 and more use three
                    // columns.
                    if (t.images.isEmpty()) {
                        consPic.visibility = View.GONE
                    } else {
                        consPic.visibility = View.VISIBLE
                        when (t.images.size) {
                            1 -> {
                                singlePicAdapter(
                                    this@MyGroupDynamicActivity,
                                    recPic,
                                    picList,
                                    t
                                )
                            }
                            2 -> {
                                doublePicAdapter(
                                    this@MyGroupDynamicActivity,
                                    recPic,
                                    picList,
                                    t
                                )
                            }
                            4 -> {
                                doublePicAdapter(
                                    this@MyGroupDynamicActivity,
                                    recPic,
                                    picList,
                                    t
                                )
                            }
                            else -> {
                                gridPicAdapter(
                                    this@MyGroupDynamicActivity,
                                    recPic,
                                    picList,
                                    t
                                )
                            }
                        }
                    }

                    // gender 1 shows the man icon. Any other value shows the woman icon.
                    if (t.userInfo.gender == 1) {
                        rvSex.load(R.drawable.ic_man_sel)
                    } else {
                        rvSex.load(R.drawable.ic_woman_sel)
                    }
                    // Coil loads both avatars straight from the URLs in the bean.
                    tvHead.load(t.userInfo.header)
                    rvGroupHead.load(t.groupInfo.group_header)
                }
            }
        // The outer list is a plain vertical list whose rows are bound by the adapter above.
        binding.recContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recContent.adapter = adapter
    }

    /**
     * A new picture adapter is built on every bind. Its video list is mapped from bean.images in
     * the same order as picList, so both lists share indices. Nested scrolling is turned off so
     * the inner grid does not scroll apart from the outer list. The images are then loaded into
     * dataList and the whole adapter is refreshed.
     */
    private fun singlePicAdapter(
        activity: MyGroupDynamicActivity,
        recPic: RecyclerView,
        picList: List<String>,
        bean: DynamicDataBean,
    ) {
        val picAdapter = MyGroupDynamicSinglePicAdapter(bean.images.map { it.video }, activity, recPic, picList, bean, R.layout.item_dynamic_pic_two)
        recPic.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        recPic.adapter = picAdapter
        recPic.isNestedScrollingEnabled = false
        picAdapter.dataList.clear()
        picAdapter.dataList.addAll(bean.images)
        picAdapter.notifyDataSetChanged()
    }

    /**
     * Same setup as singlePicAdapter, but with a two-column grid. It is used for both two and four
     * images.
     */
    private fun doublePicAdapter(
        activity: MyGroupDynamicActivity,
        recPic: RecyclerView,
        picList: List<String>,
        bean: DynamicDataBean,
    ) {
        val picAdapter = MyGroupDynamicTwoColumnPicAdapter(bean.images.map { it.video }, activity, recPic, picList, bean, R.layout.item_dynamic_pic_two)
        recPic.layoutManager = GridLayoutManager(activity, 2)
        recPic.adapter = picAdapter
        recPic.isNestedScrollingEnabled = false
        picAdapter.dataList.clear()
        picAdapter.dataList.addAll(bean.images)
        picAdapter.notifyDataSetChanged()
    }

    /**
     * Same setup again with a three-column grid. It covers every image count that the other two
     * layouts do not take.
     */
    private fun gridPicAdapter(
        activity: MyGroupDynamicActivity,
        recPic: RecyclerView,
        picList: List<String>,
        bean: DynamicDataBean,
    ) {
        val picAdapter = MyGroupDynamicThreeColumnPicAdapter(bean.images.map { it.video }, activity, recPic, picList, bean, R.layout.item_dynamic_pic_two)
        recPic.isNestedScrollingEnabled = false
        recPic.layoutManager = GridLayoutManager(activity, 3)
        recPic.adapter = picAdapter
        picAdapter.dataList.clear()
        picAdapter.dataList.addAll(bean.images)
        picAdapter.notifyDataSetChanged()
    }

    /**
     * Replaces the adapter's contents with list and redraws everything, with no diff. The beans
     * are shared, not copied.
     */
    private fun setAdapterView() {
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Sets up three observers. The first two turn view model results into bus events that initBus
     * handles. The third merges pages into list.
     */
    private fun initObserver() {
        viewModel.likeGroupDynamicData.observe(this) {
            // The like result is posted on the bus instead of applied here, so this screen and any
            // other listener on that bus update the same way.
            ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event").post(lifecycleScope, it!!)
        }
        // A follow result is turned into a FollowEvent carrying the user id as a string, so the
        // square_follow_event handler can match it.
        personalNewViewModel.addDynamicCommentFollowData.observe(this) {
            ChatUIKitFlowBus.with<FollowEvent>("square_follow_event")
                .post(lifecycleScope, FollowEvent(it.userId.toString(), it.involved))
        }
        // A view model kept across a rotation still holds the page the old screen showed; this
        // screen asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.groupDynamicListByUserId.value
        viewModel.groupDynamicListByUserId.observe(this) {
            // A fresh response is a new object, so only the exact instance held at setup is
            // skipped.
            if (it === heldPage) return@observe
            binding.progress.visibility = View.GONE
            // An empty cursor means a refresh or the first load, so the old posts are dropped
            // before the new page is added.
            if (checkTime == "") {
                list.clear()
            }
            list.addAll(it!!)
            // Whichever refresh or load-more spinner is running is stopped once data arrives.
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            // The cursor moves to the last post's create_time. Example: if the last of ten loaded
            // posts has time T, the next load more sends start_time T and appends to list. When
            // list is empty, the cursor stays unchanged and the empty view is shown.
            if (list.isNotEmpty()) {
                checkTime = list[list.size - 1].create_time
                binding.recContent.visibility = View.VISIBLE
                binding.linNoData.visibility = View.GONE
            } else {
                binding.recContent.visibility = View.GONE
                binding.linNoData.visibility = View.VISIBLE
            }
            setAdapterView()
        }
    }

    /**
     * Requests one page for the current user, starting at checkTime. With no current user,
     * user?.id is null, and JSONObject.put with a null value leaves user_id out of the request.
     */
    private fun getData() {
        val json = JSONObject()
        val user = EaseChatHelper.getInstance().currentUser
        json.put("user_id", user?.id)
        json.put("start_time", checkTime)
        viewModel.getGroupDynamicListByUserId(NetUtil.getObject(json))
    }

    /**
     * Pull to refresh resets the cursor so the response replaces list. Load more keeps the cursor
     * so the response is appended.
     */
    private fun initClick() {
        binding.smartRefresh.setOnRefreshListener {
            checkTime = ""
            getData()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            getData()
        }
        // Scrolling to the top is skipped when there are no rows.
        binding.btnGoTop.setOnClickListener {
            if (list.isNotEmpty()) {
                binding.recContent.smoothScrollToPosition(0)
            }
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    /**
     * Shows the current user's avatar in the header. A null user gives Coil a null model.
     */
    private fun initView() {
        val user = EaseChatHelper.getInstance().currentUser
        binding.rvHead.load(user?.header)
    }

    /**
     * 提示
     */
    private fun showNotNormalTipsDialog(
        bean: DynamicDataBean,
        activity: MyGroupDynamicActivity,
        position: Int,
        view: View,
    ) {
        // Delete removes the bound row, remove reloads the list, and block gets an activity-level
        // listener with the row position.
        GroupDynamicNotNormalTipsDialog(
            bean, deleteListener(activity, position), removeSuccessListener(activity), MyGroupDynamicActivityBlockListener(activity, position)
        ).show()
    }

    /**
     * 提示
     */
    private fun showNormalTipsDialog(
        bean: DynamicDataBean,
        activity: MyGroupDynamicActivity,
        position: Int,
        view: View,
    ) {
        // Passes true as the dialog's second argument. The call from btnShare is identical except
        // that it passes false.
        GroupDynamicNormalTipsDialog(
            bean, true, deleteListener(activity, position), MyGroupDynamicActivityPaddingListener(activity, position), removeSuccessListener(activity), MyGroupDynamicActivityBlockListener(activity, position)
        ).show()
    }

    /**
     * 提示
     */
    private fun showOtherNormalTipsDialog(
        bean: DynamicDataBean,
        activity: MyGroupDynamicActivity,
        position: Int,
        view: View,
    ) {
        GroupDynamicNormalTipsDialog(
            bean, false, deleteListener(activity, position), MyGroupDynamicActivityPaddingListener(activity, position), removeSuccessListener(activity), MyGroupDynamicActivityBlockListener(activity, position)
        ).show()
    }

    /**
     * The dialog calls success after it deletes the post.
     */
    private fun deleteListener(activity: MyGroupDynamicActivity, position: Int) =
        object : InterFace.GroupDynamicDeleteListener {
            override fun success() {
                // position was captured when the row was bound. The size check skips the removal if
                // the list has since shrunk below it.
                if (position < activity.list.size) {
                    // The row is removed from list first, and then the adapter is rebuilt from
                    // list so positions stay aligned.
                    activity.list.removeAt(position)
                    activity.setAdapterView()
                }
            }
        }

    /**
     * The userId argument is ignored. Any removal reloads the whole list from the first page.
     */
    private fun removeSuccessListener(activity: MyGroupDynamicActivity) =
        object : InterFace.GroupDynamicRemoveSuccessListener {
            override fun remove(userId: String) {
                activity.checkTime = ""
                activity.getData()
            }
        }

    companion object {
        /**
         * Starts the screen with no extras. The posts to show come from the current user at load
         * time.
         */
        fun startMyGroupDynamicActivity(context: Context) {
            context.startActivity(Intent(context, MyGroupDynamicActivity::class.java))
        }
    }
}
