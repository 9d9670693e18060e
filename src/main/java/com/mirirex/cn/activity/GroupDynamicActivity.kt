/*
 * Shows one group's posts in a pull-to-refresh, load-more list, and lets the user like, follow,
 * open, share and manage them. Startup runs as a chain: onCreate requests the group background
 * settings, their observer requests the first page, and the list observer appends each page to
 * list, moves start_time forward and copies list into the adapter through refreshAdapter. The
 * field list is the master copy of the rows. Bus events and dialog callbacks edit it by index,
 * then redraw one row or reload from the first page. Like and follow clicks only send requests;
 * rows change when the server's reply comes back as a bus event.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicImages
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.GroupBgSetData
import com.mirirex.cn.databinding.ActivityGroupDynamicActivityBinding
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
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class GroupDynamicActivity : BaseActivity<ActivityGroupDynamicActivityBinding>() {
    companion object {
        /**
         * Builds the launch intent. All four extras are read back in onCreate, which dereferences
         * groupId and groupName with !!, so any other way of starting this screen must also supply
         * both strings. With isNeedClear true, the screen asks the server to clear this group's
         * post messages when it opens.
         */
        fun startGroupDynamicActivity(context: Context, groupId: String, groupName: String, groupGrade: Int, isNeedClear: Boolean) {
            context.startActivity(Intent(context, GroupDynamicActivity::class.java).apply {
                putExtra("isNeedClear", isNeedClear)
                putExtra("groupId", groupId)
                putExtra("groupName", groupName)
                putExtra("groupGrade", groupGrade)
            })
        }
    }

    /**
     * Handles every group request here: settings, list, likes, clearing messages and group info.
     * personalNewViewModel is used only for follow requests.
     */
    private lateinit var viewModel: GroupViewModel
    private lateinit var personalNewViewModel: PersonalNewViewModel
    private var isNeedClear = false
    /**
     * The adapter keeps its own dataList, separate from list. refreshAdapter copies the bean
     * references across, so a field changed on a bean in list shows up in the adapter once that
     * row is redrawn.
     */
    lateinit var adapter: CommonAdapter<DynamicDataBean>
    /**
     * Assigned when the background settings arrive. That same arrival is what triggers the first
     * list request.
     */
    private var groupBgSetData: GroupBgSetData? = null
    /**
     * Paging cursor sent with every list request. The empty string asks for the first page. After
     * each response it becomes the create_time of the last loaded item, so with 20 items loaded
     * the next load-more sends list[19].create_time.
     */
    var start_time = ""
    private var groupId = ""
    private var groupName = ""
    /**
     * Chooses which settings screen btnTips opens: 99 opens GroupSetActivity, 2 opens
     * GroupSetTwoActivity, and every other value opens GroupSetThreeActivity. onCreate overwrites
     * the initial 1 with the extra, or with 0 if the extra is missing.
     */
    private var groupGrade = 1
    /**
     * Every loaded page is appended here in server order. Index i in list matches adapter position
     * i after each refreshAdapter.
     */
    val list = mutableListOf<DynamicDataBean>()
    /**
     * Glide request options that show the default chat room top background both while loading and
     * when loading fails.
     */
    val options: RequestOptions = RequestOptions.errorOf(R.drawable.ic_chat_room_top_bg_default)
        .placeholder(R.drawable.ic_chat_room_top_bg_default)

    /**
     * The order matters. Extras are read before setView so the title has groupName. Observers, bus
     * handlers and the lateinit adapter all exist before the first request goes out, because the
     * list observer and the follow bus handler both use adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        personalNewViewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        isNeedClear = intent.getBooleanExtra("isNeedClear", false)
        // The !! throws if the extra is missing. startGroupDynamicActivity always puts both
        // strings.
        groupId = intent.getStringExtra("groupId")!!
        groupName = intent.getStringExtra("groupName")!!
        groupGrade = intent.getIntExtra("groupGrade", 0)
        setView()
        initBus()
        initObserver()
        initClick()
        initAdapter()
        // Clearing is requested only when the caller asked for it. Success is reported through
        // clearGroupDynamicMessageStatus in initObserver.
        if (isNeedClear) {
            val params = JSONObject()
            params.put("group_id", groupId)
            viewModel.clearGroupDynamicMessage(NetUtil.getObject(params))
        }
        // Starts the loading chain. The first page is not requested here but by the groupBgSetData
        // observer once the settings arrive.
        getBgSetData()
    }

    override fun provideLayout(): Int {
        return R.layout.activity_group_dynamic_activity
    }

    private fun initClick() {
        binding.run {
            // Shows the loading state and fetches group info. The groupInfoBYGroupIdData observer
            // dismisses the loading state and picks the settings screen by groupGrade.
            btnTips.setOnClickListener {
                showLoading(true)
                getData()
            }
            // Clears the cursor and list before requesting, so the response rebuilds the list from
            // the first page instead of appending to it. The old rows stay on screen until that
            // response reaches refreshAdapter.
            smartRefresh.setOnRefreshListener {
                start_time = ""
                list.clear()
                getListData()
            }
            // Keeps start_time and list as they are, so the server returns the page after the last
            // loaded item and the observer appends it.
            smartRefresh.setOnLoadMoreListener {
                getListData()
            }
            btnBack.setOnClickListener {
                finish()
            }
            // Opens the post composer for this group, passing only groupId.
            btnPost.setOnClickListener {
                PostGroupDynamicActivity.startPostGroupDynamicActivity(this@GroupDynamicActivity, groupId)
            }
        }
    }

    //定义一些监听
    private fun initBus() {
        // forEachIndexed does not stop at the first match, so every row with the same post_id gets
        // the new comment count. Only list is written. The adapter shares the same bean objects,
        // so GroupDynamicRowRefresh is handed the index of the row to redraw on the main
        // dispatcher.
        ChatUIKitFlowBus.with<DynamicCommentNumChangeEvent>("group_dynamic_comment_num_change_event").register(this) {
            list.forEachIndexed { index, dynamicDataBean ->
                if (dynamicDataBean.post_id == it.post_id) {
                    list[index].commentCount = it.commentNum
                    lifecycleScope.launch(Dispatchers.Main, block = GroupDynamicRowRefresh(this@GroupDynamicActivity, index))
                }
            }
        }
        // Fed by the likeGroupDynamicData observer with the server's result. like_post and
        // likeCount are both overwritten from the event, not toggled locally, so the row shows
        // what the server returned.
        ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event").register(this) {
            list.forEachIndexed { index, dynamicDataBean ->
                if (dynamicDataBean.post_id == it.post_id) {
                    list[index].like_post = it.like_status
                    list[index].likeCount = it.likeCount
                    lifecycleScope.launch(Dispatchers.Main, block = GroupDynamicRowRefresh(this@GroupDynamicActivity, index))
                }
            }
        }
        // Matches by author, not by post, so all posts by the followed user update together.
        // user_id is converted to a string because the event carries userId as a string. The row
        // is redrawn at once with notifyItemChanged.
        ChatUIKitFlowBus.with<FollowEvent>("square_follow_event").register(this) {
            list.forEachIndexed { index, dynamicDataBean ->
                if (dynamicDataBean.user_id.toString() == it.userId) {
                    list[index].userInfo.involved = it.involved
                    // Indexing adapter.dataList by a list index holds as long as list is
                    // non-empty. list only grows in the list observer, which calls refreshAdapter
                    // straight away. While a refresh has emptied list, the loop does nothing.
                    adapter.dataList[index].userInfo.involved = it.involved
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<DynamicDataBean>(R.layout.item_dynamic_by_group) {
            // Rows are recycled, so each bind sets colours, visibility and click handlers again
            // for both the type 5 branch and the normal branch instead of relying on defaults. The
            // !! on holder and t means a null bean throws here.
            override fun convert(holder: ViewHolder?, t: DynamicDataBean?, position: Int) {
                holder!!.setText(R.id.tv_name, t!!.userInfo.nickname)
                    .setText(R.id.tv_num_1, t.likeCount.toString())
                    .setText(R.id.tv_num_2, t.commentCount.toString())
                val tv_content = holder.contentView.findViewById<TextView>(R.id.tv_content)
                val tvTime = holder.contentView.findViewById<TextView>(R.id.tv_time)
                val tvHead = holder.contentView.findViewById<RadiusImageView>(R.id.tv_head)
                val tvVip = holder.contentView.findViewById<RadiusImageView>(R.id.rv_sex)
                val linPic = holder.contentView.findViewById<ConstraintLayout>(R.id.cons_pic)
                val recPic = holder.contentView.findViewById<RecyclerView>(R.id.rec_pic)
                val btnTips = holder.contentView.findViewById<RadiusImageView>(R.id.btn_tips)
                val btnLike = holder.contentView.findViewById<RadiusImageView>(R.id.btn_like)
                val ivComment = holder.contentView.findViewById<RadiusImageView>(R.id.iv_comment)
                val linTwo = holder.contentView.findViewById<LinearLayout>(R.id.lin_two)
                val tvContentTwo = holder.contentView.findViewById<TextView>(R.id.tv_content_two)
                val tvTemp = holder.contentView.findViewById<TextView>(R.id.tv_temp)
                val tvContentThree = holder.contentView.findViewById<TextView>(R.id.tv_content_three)
                val btnMore = holder.contentView.findViewById<LinearLayout>(R.id.btn_check_more)
                val btnContent = holder.contentView.findViewById<LinearLayout>(R.id.lin_content)
                val btnShare = holder.contentView.findViewById<RadiusImageView>(R.id.btn_share)
                val viewBottom = holder.contentView.findViewById<View>(R.id.view_bottom)
                val ivFollowTips = holder.contentView.findViewById<ImageView>(R.id.iv_follow_tips)
                val tvFollow = holder.contentView.findViewById<TextView>(R.id.tv_follow)
                val btnFollow = holder.contentView.findViewById<LinearLayout>(R.id.btn_follow)
                val tvVipSquare = holder.contentView.findViewById<ImageView>(R.id.tv_head_vip)
                val btnPadding = holder.contentView.findViewById<RadiusImageView>(R.id.btn_padding)
                val consTop = holder.contentView.findViewById<ShapeConstraintLayout>(R.id.cons_top)
                val tvName = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tvNum1 = holder.contentView.findViewById<TextView>(R.id.tv_num_1)
                val tvNum2 = holder.contentView.findViewById<TextView>(R.id.tv_num_2)
                val linTips = holder.contentView.findViewById<LinearLayout>(R.id.lin_tips)
                val linTipsTwo = holder.contentView.findViewById<LinearLayout>(R.id.lin_tips_two)
                val btnTipsTwo = holder.contentView.findViewById<RadiusImageView>(R.id.btn_tips_two)
                // Compares against list.size rather than the adapter's count to show the bottom
                // spacer only under the final row.
                if (position == list.size - 1) {
                    viewBottom.visibility = View.VISIBLE
                } else {
                    viewBottom.visibility = View.GONE
                }
                consTop.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_ffffff_1F2022))
                    .intoBackground()
                tvName.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_000000_e6e6e6))
                tvFollow.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_a8b0bb_92979D))
                tvTime.setTextColor(Color.parseColor("#939393"))
                btnFollow.background = ContextCompat.getDrawable(this@GroupDynamicActivity, R.drawable.ic_square_follow_bg_one)
                ivFollowTips.background = ContextCompat.getDrawable(this@GroupDynamicActivity, R.drawable.ic_square_follow_bg_two)
                btnPadding.load(R.drawable.ic_item_dt_tips)
                btnTips.load(R.drawable.ic_item_dt_1)
                btnTipsTwo.load(R.drawable.ic_item_dt_1)
                btnShare.load(R.drawable.ic_item_dt_2)
                ivComment.load(R.drawable.ic_item_dt_4)
                // Type 5 rows get the muted colour on all four text views, and every other type
                // gets the normal text colour. These views are recycled, so both branches must set
                // the colour.
                if (t.type == 5) {
                    tvTemp.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_798490_989898))
                    tv_content.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_798490_989898))
                    tvContentTwo.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_798490_989898))
                    tvContentThree.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_798490_989898))
                } else {
                    tvTemp.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_000000_e6e6e6))
                    tv_content.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_000000_e6e6e6))
                    tvContentTwo.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_000000_e6e6e6))
                    tvContentThree.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_000000_e6e6e6))
                }
                tvNum1.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_bec7d0_808489))
                tvNum2.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_bec7d0_808489))
                // Sends a follow request for the author each time it is clicked, whatever the
                // current state. The label changes only after addDynamicCommentFollowData fires
                // and the square_follow_event handler redraws the row.
                btnFollow.setOnClickListener {
                    val params = JSONObject()
                    params.put("user_id", t.user_id)
                    personalNewViewModel.addDynamicCommentFollow(t.user_id, NetUtil.getObject(params))
                }
                when (t.padding) {
                    0 -> {
                        btnPadding.visibility = View.GONE
                    }
                    1 -> {
                        btnPadding.visibility = View.VISIBLE
                    }
                }
                // Hides the follow button on the current user's own posts. The button shows when
                // the current user's id is null or differs from the author. currentUser!! throws
                // if no user is set.
                val id = t.user_id
                val user = EaseChatHelper.getInstance().currentUser!!
                if (user.id == null || id != user.id) {
                    btnFollow.visibility = View.VISIBLE
                    // Picks the follow label for involved states 0, 1 and 2. The small tips icon
                    // shows only in state 0.
                    when (t.userInfo.involved) {
                        0 -> {
                            tvFollow.text = "关注"
                            ivFollowTips.visibility = View.VISIBLE
                        }
                        1 -> {
                            tvFollow.text = "已关注"
                            ivFollowTips.visibility = View.GONE
                        }
                        2 -> {
                            tvFollow.text = "互关"
                            ivFollowTips.visibility = View.GONE
                        }
                    }
                } else {
                    btnFollow.visibility = View.GONE
                }
                // The svip badge wins over the vip badge when both flags are 1. INVISIBLE rather
                // than GONE keeps the badge's space so the layout does not shift.
                if (t.userInfo.is_svip_logo_status == 1) {
                    tvVipSquare.visibility = View.VISIBLE
                    tvVipSquare.setBackgroundResource(R.drawable.item_square_svip)
                } else if (t.userInfo.is_vip_logo_status == 1) {
                    tvVipSquare.visibility = View.VISIBLE
                    tvVipSquare.setBackgroundResource(R.drawable.item_square_vip)
                } else {
                    tvVipSquare.visibility = View.INVISIBLE
                }
                tvTime.text = DateUtil.formatTimeByDateStr(t.create_time)
                if (t.userInfo.gender == 1) {
                    tvVip.load(R.drawable.ic_man_sel)
                } else {
                    tvVip.load(R.drawable.ic_woman_sel)
                }
                tvHead.load(t.userInfo.header)
                // An empty post hides the whole text block and skips emoji parsing and measuring.
                if (t.content.isEmpty()) {
                    btnContent.visibility = View.GONE
                } else {
                    btnContent.visibility = View.VISIBLE
                    // For every expression map entry, the key is escaped into a literal regex and
                    // each match gets an image span over exactly the matched range. A key that
                    // occurs twice in the text gets two spans, and text with no matches stays
                    // plain.
                    val spannableWithImage = SpannableStringBuilder(t.content)
                    for (entry in ExpressionHelper.getInstance(this@GroupDynamicActivity).expressionMap.entries) {
                        val facePattern: Pattern =
                            Pattern.compile(ExpressionHelper.getInstance(this@GroupDynamicActivity).escapeForRegex(entry.key))
                        val faceMatcher: Matcher = facePattern.matcher(spannableWithImage)
                        while (faceMatcher.find()) {
                            val start = faceMatcher.start()
                            val end = faceMatcher.end()
                            spannableWithImage.setSpan(
                                EmojiUtils.insertEmojiByView(tv_content, entry.value),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // The full styled text goes into tvTemp first so its line count can be read
                    // once it has been laid out.
                    tvTemp.text = spannableWithImage
                    // tvTemp is laid out in full only to measure it. Text is folded once it
                    // exceeds this many lines.
                    var limitLines = 1
                    // Line count is only known after layout, so fold the text afterwards
                    tvTemp.post(object : Runnable {
                        override fun run() {
                            with(tvTemp) {
                                // The text is over the limit, so the full text goes into
                                // tv_content. If the text is also longer than 30 characters, its
                                // first 30 characters fill the tvContentTwo preview and both
                                // preview rows become visible. For example, a 45-character post
                                // that wraps to 3 lines previews characters 0 to 29.
                                if (lineCount > limitLines) {
                                    tv_content.visibility = View.VISIBLE
                                    tv_content.text = spannableWithImage
                                    if (spannableWithImage.length > 30) {
                                        tvContentThree.visibility = View.VISIBLE
                                        linTwo.visibility = View.VISIBLE
                                        tvContentTwo.text = spannableWithImage.subSequence(0, 30)
                                    } else {
                                        // The text wraps past one line but is 30 characters or
                                        // shorter, so the preview rows stay hidden and only
                                        // tv_content shows it.
                                        tvContentThree.visibility = View.GONE
                                        linTwo.visibility = View.GONE
                                        tvContentThree.text = spannableWithImage
                                    }
                                } else {
                                    // One line or less: the full view shows the text and the
                                    // preview rows are hidden.
                                    if (lineCount <= limitLines) {
                                        tv_content.text = spannableWithImage
                                        tvContentTwo.text = ""
                                        linTwo.visibility = View.GONE
                                        tv_content.visibility = View.VISIBLE
                                        tvContentThree.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    })
                }
                // Type 5 rows show no pictures and no like, tips or share row, only the second
                // tips button. The row and avatar click handlers are set to null so a recycled row
                // does not keep handlers from a normal post.
                if (t.type == 5) {
                    linPic.visibility = View.GONE
                    linTips.visibility = View.GONE
                    linTipsTwo.visibility = View.VISIBLE
                    tv_content.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_798490_989898))
                    holder.itemView.setOnClickListener(null)
                    tvHead.setOnClickListener(null)
                    // The adapter position captured at bind time is passed to the delete and block
                    // listeners. It stays correct because every deletion rebinds all rows through
                    // refreshAdapter.
                    btnTipsTwo.setOnClickListener {
                        GroupDynamicNotNormalTipsDialog(
                            t,
                            dynamicDeleteListener(position),
                            dynamicRemoveSuccessListener(),
                            GroupDynamicActivityBlockListener(this@GroupDynamicActivity, position)
                        ).show()
                    }
                } else {
                    linPic.visibility = View.VISIBLE
                    linTips.visibility = View.VISIBLE
                    linTipsTwo.visibility = View.GONE
                    tv_content.setTextColor(ContextCompat.getColor(this@GroupDynamicActivity, R.color.color_000000_e6e6e6))
                    // Like icon for like_post 0 and 1. The value itself is only updated by the
                    // dynamic_like_event handler.
                    when (t.like_post) {
                        0 -> {
                            btnLike.load(R.drawable.ic_comment_like_not)
                        }
                        1 -> {
                            btnLike.load(R.drawable.ic_comment_like)

                        }
                    }
                    // Sends the toggled state together with the count the server should store,
                    // both worked out from the row's current values. For example, like_post 0 with
                    // likeCount 7 sends like_status 1 and likeCount 8, and like_post 1 with 7
                    // sends 0 and 6.
                    btnLike.setOnClickListener {
                        val params = JSONObject()
                        params.put("post_id", t.post_id)
                        params.put("group_id", t.groupInfo.group_id)
                        val likeStatus = if (t.like_post == 0) 1 else 0
                        val newLikeCount = if (t.like_post == 0) t.likeCount + 1 else t.likeCount - 1
                        params.put("like_status", likeStatus)
                        params.put("likeCount", newLikeCount)
                        viewModel.likeGroupDynamic(NetUtil.getObject(params))
                    }
                    // btnTips and btnShare open the same dialog with the same listeners and differ
                    // only in the boolean passed second: true here and false for share.
                    btnTips.setOnClickListener {
                        GroupDynamicNormalTipsDialog(
                            t,
                            true,
                            dynamicDeleteListener(position),
                            dynamicPaddingChangeListener(),
                            dynamicRemoveSuccessListener(),
                            GroupDynamicActivityBlockListener(this@GroupDynamicActivity, position)
                        ).show()
                    }
                    btnShare.setOnClickListener {
                        GroupDynamicNormalTipsDialog(
                            t,
                            false,
                            dynamicDeleteListener(position),
                            dynamicPaddingChangeListener(),
                            dynamicRemoveSuccessListener(),
                            GroupDynamicActivityBlockListener(this@GroupDynamicActivity, position)
                        ).show()
                    }
                    val imagesList = mutableListOf<String>()
                    val videoList = mutableListOf<String>()
                    t.images.forEach {
                        imagesList.add(it.image)
                        videoList.add(it.video)
                    }
                    // A post with no images hides the picture block. Otherwise the grid shape
                    // follows the image count.
                    if (t.images.isEmpty()) {
                        linPic.visibility = View.GONE
                    } else {
                        linPic.visibility = View.VISIBLE
                        // One image uses a single vertical column, two and four images use a
                        // 2-column grid, and three or five or more use a 3-column grid. Each bind
                        // builds a new layout manager and adapter, handing over the video and
                        // image URLs in the same order as t.images.
                        when (t.images.size) {
                            1 -> {
                                val layoutId = R.layout.item_dynamic_pic_two
                                val picAdapter = PicAdapter(t.images.map { it.video }.toMutableList(), this@GroupDynamicActivity, recPic, t.images.map { it.image }.toMutableList(), t, layoutId)
                                recPic.layoutManager = LinearLayoutManager(
                                    this@GroupDynamicActivity,
                                    LinearLayoutManager.VERTICAL,
                                    false
                                )
                                recPic.adapter = picAdapter
                                recPic.isNestedScrollingEnabled = false
                                // Fills the new adapter's dataList with the post's image beans and
                                // redraws it. This runs on every bind, so a recycled row never
                                // shows another post's pictures.
                                picAdapter.dataList.clear()
                                picAdapter.dataList.addAll(t.images)
                                picAdapter.notifyDataSetChanged()
                            }
                            2 -> {
                                val layoutId = R.layout.item_dynamic_pic_two
                                val picAdapter = TwoColumnPicAdapter(t.images.map { it.video }.toMutableList(), this@GroupDynamicActivity, recPic, t.images.map { it.image }.toMutableList(), t, layoutId)
                                recPic.layoutManager = GridLayoutManager(this@GroupDynamicActivity, 2)
                                recPic.adapter = picAdapter
                                recPic.isNestedScrollingEnabled = false
                                picAdapter.dataList.clear()
                                picAdapter.dataList.addAll(t.images)
                                picAdapter.notifyDataSetChanged()
                            }
                            4 -> {
                                val layoutId = R.layout.item_dynamic_pic_two
                                val picAdapter = TwoColumnPicAdapter(t.images.map { it.video }.toMutableList(), this@GroupDynamicActivity, recPic, t.images.map { it.image }.toMutableList(), t, layoutId)
                                recPic.layoutManager = GridLayoutManager(this@GroupDynamicActivity, 2)
                                recPic.adapter = picAdapter
                                recPic.isNestedScrollingEnabled = false
                                picAdapter.dataList.clear()
                                picAdapter.dataList.addAll(t.images)
                                picAdapter.notifyDataSetChanged()
                            }
                            else -> {
                                val layoutId = R.layout.item_dynamic_pic_two
                                val picAdapter = ThreeColumnPicAdapter(t.images.map { it.video }.toMutableList(), this@GroupDynamicActivity, recPic, t.images.map { it.image }.toMutableList(), t, layoutId)
                                recPic.isNestedScrollingEnabled = false
                                recPic.layoutManager = GridLayoutManager(this@GroupDynamicActivity, 3)
                                recPic.adapter = picAdapter
                                picAdapter.dataList.clear()
                                picAdapter.dataList.addAll(t.images)
                                picAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    // Opens the post's detail screen with the bean itself. Only normal rows get
                    // this handler, since type 5 rows cleared it above.
                    holder.itemView.setOnClickListener {
                        GroupDynamicDetailsActivity.startGroupDynamicDetailsActivity(this@GroupDynamicActivity, t, false, 0)
                    }
                    // Opens the author's home page using the author's id as a string.
                    tvHead.setOnClickListener {
                        OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                            this@GroupDynamicActivity,
                            0,
                            t.user_id.toString(),
                            "",
                            true
                        )
                    }
                }
            }

        }
        // Main feed, one column, top to bottom.
        binding.recContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recContent.adapter = adapter
    }

    /**
     * Removes the bean at the position captured at bind time, then rebinds every row. This keeps
     * the captured positions of the remaining rows in step with list. The position must still be a
     * valid index in list when the dialog reports the deletion.
     */
    private fun dynamicDeleteListener(position: Int) = InterFace.GroupDynamicDeleteListener {
        list.removeAt(position)
        refreshAdapter()
    }

    // Pinning changes the order, so the list is loaded again
    private fun dynamicPaddingChangeListener() = InterFace.GroupDynamicPaddingChangeListener {
        // Clearing start_time makes the server return the first page, and clearing list stops the
        // response from being appended after the old rows.
        start_time = ""
        list.clear()
        getListData()
    }

    /**
     * A removal also reloads from the first page: the cursor and list are reset, and the observer
     * rebuilds the rows when the response arrives.
     */
    private fun dynamicRemoveSuccessListener() = InterFace.GroupDynamicRemoveSuccessListener {
        start_time = ""
        list.clear()
        getListData()
    }

    /**
     * Redraws only the row at the position captured when its listener was created, without
     * touching list.
     */
    private fun dynamicBlockChangeListener(position: Int) = InterFace.GroupDynamicBlockChangeListener {
        adapter.notifyItemChanged(position)
    }

    private fun setView() {
        binding.tvTitle.text = groupName
    }

    /**
     * Applies fixed header drawables and colours. It runs from the groupBgSetData observer, after
     * the settings response has arrived.
     */
    private fun setBgView() {
        binding.btnBack.background = ContextCompat.getDrawable(this, R.drawable.ic_back_34)
        binding.btnTips.background = ContextCompat.getDrawable(this, R.drawable.ic_group_dynamic_tips)
        binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.color_303030_e8e8e8))
        binding.consTop.setBackgroundColor(ContextCompat.getColor(this, R.color.color_ffffff_1F2022))
    }

    /**
     * The one place where adapter.dataList is synced to list. It replaces the adapter's contents
     * completely and redraws every row, so callers change list first and call this afterwards.
     */
    fun refreshAdapter() {
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Fetches the group background settings. Their observer is what requests the first page of the
     * list.
     */
    private fun getBgSetData() {
        val params = JSONObject()
        params.put("group_id", groupId)
        viewModel.getGroupBgSetData(NetUtil.getObject(params))
    }


    /**
     * Sends the current cursor. An empty start_time asks for the first page. The caller decides
     * whether list is cleared first, because the observer always appends.
     */
    fun getListData() {
        val params = JSONObject()
        params.put("start_time", start_time)
        params.put("group_id", groupId)
        viewModel.getGroupDynamicList(NetUtil.getObject(params))
    }

    /**
     * Fetches group info for the settings screen that btnTips opens.
     */
    private fun getData() {
        val params = JSONObject()
        params.put("group_id", groupId)
        viewModel.getGroupInfoBYGroupId(NetUtil.getObject(params))
    }

    private fun initObserver() {
        viewModel.groupInfoBYGroupIdData.observe(this) {
            dismissLoading()
            // Opens the settings screen that matches groupGrade and passes it the group info just
            // received.
            when (groupGrade) {
                99 -> {
                    GroupSetActivity.startGroupSetActivity(this, groupId, it)
                }
                2 -> {
                    GroupSetTwoActivity.startGroupSetTwoActivity(this, groupId, it)
                }
                else -> {
                    GroupSetThreeActivity.startGroupSetThreeActivity(this, groupId, it)
                }
            }
        }
        // Re-posts the server's like result on the bus. The dynamic_like_event handler in initBus
        // applies it to list and redraws the row.
        viewModel.likeGroupDynamicData.observe(this) {
            ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event").post(lifecycleScope, it)
        }
        // Turns the follow result into a FollowEvent, with the user id converted to a string to
        // match how the square_follow_event handler compares user_id.
        personalNewViewModel.addDynamicCommentFollowData.observe(this) {
            ChatUIKitFlowBus.with<FollowEvent>("square_follow_event")
                .post(lifecycleScope, FollowEvent(it.userId.toString(), it.involved))
        }
        // Hides the first-load progress, appends the page and stops whichever refresh or load-more
        // indicator is running. If list is non-empty, it moves the cursor to the last item's
        // create_time and shows the list. For example, after a refresh that returns 10 items, list
        // has 10 entries and start_time becomes item 9's create_time. The empty view shows only
        // when list is still empty after appending.
        viewModel.groupDynamicListData.observe(this) {
            binding.progress.visibility = View.GONE
            list.addAll(it)
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            if (list.isNotEmpty()) {
                start_time = list[list.size - 1].create_time
                binding.recContent.visibility = View.VISIBLE
                binding.linNoData.visibility = View.GONE
            } else {
                binding.recContent.visibility = View.GONE
                binding.linNoData.visibility = View.VISIBLE
            }
            refreshAdapter()
        }
        // Each time settings arrive, they are stored, a list page is requested with the current
        // cursor, and the header is restyled.
        viewModel.groupBgSetData.observe(this) {
            groupBgSetData = it
            getListData()
            setBgView()
        }
        viewModel.clearGroupDynamicMessageStatus.observe(this) {
            // On success, broadcasts this group's id as an Int. groupId must therefore be numeric,
            // since toInt throws NumberFormatException otherwise.
            if (it) {
                ChatUIKitFlowBus.with<Int>("group_dynamic_clear_message_success").post(lifecycleScope, groupId.toInt())
            }
        }
    }
}
