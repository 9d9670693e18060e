/*
 * Shows a paged feed of posts for one of three feed types, read from the fragment arguments, and
 * adds feed ad rows for types 1 and 2. getData sends the page cursor (page, checkTime, last_id) to
 * PersonalNewViewModel. The LiveData observer for the current type appends the response to list,
 * may insert an ad row, advances the cursor, and setView copies list into the adapter. Pulling to
 * refresh resets the cursor and list before loading again, and scrolling near the end loads the
 * next page; isPreloading lets only one request run at a time. ChatUIKitFlowBus events keep like
 * counts, comment counts and follow state in step with other screens, and clear the feed on
 * logout.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.FrameLayout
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
import com.mirirex.cn.activity.DynamicDetailsActivity
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.activity.PostDynamicActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicImagesV2
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.base.ItemViewDelegate
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.log
import com.mirirex.cn.databinding.FragmentSquareBinding
import com.mirirex.cn.dialog.DynamicTipsByOtherDialog
import com.mirirex.cn.dialog.DynamicTipsDialog
import com.mirirex.cn.event.DynamicCommentNumChangeEvent
import com.mirirex.cn.event.FollowEvent
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.SquareFeedAdPool
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.bumptech.glide.request.RequestOptions
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.xuexiang.xui.widget.imageview.RadiusImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.regex.Pattern

class SquareFragment : BaseFragment<FragmentSquareBinding>() {

    /**
     * Stays -1 until onCreate reads the argument. It picks which endpoint getData calls and which
     * observer fills the list, whether ads are inserted, and which scroll-to-top events this
     * instance answers and posts.
     */
    private var type: Int = -1
    private lateinit var viewModel: PersonalNewViewModel
    /**
     * True while the list is scrolled to the top. The scroll listener posts an event only when
     * this value flips, so each change is posted once and not on every scroll frame.
     */
    private var pageStatus: Boolean = true

    lateinit var adapter: CommonAdapter<DynamicDataBean>

    /**
     * Holds the feed data, ad rows included. setView replaces adapter.dataList with a copy of it,
     * and the bus handlers use the same index in both lists, so the two must stay aligned.
     */
    val list = mutableListOf<DynamicDataBean>()
    /**
     * Together with last_id, this is the cursor sent as start_time and last_id for types 0 and 1.
     * It is taken from the last non-ad post of the loaded data and reset to "" and 0 on refresh,
     * token expiry or logout.
     */
    private var checkTime: String = ""
    private var last_id: Int = 0
    /**
     * This is the page number of the next request. Observers increment it only after a response
     * and never change it beforehand, so insertFeedAdIfNeeded and getData both see the page that
     * was actually requested.
     */
    private var page: Int = 1
    private val page_size: Int = 12
    /**
     * getData sets this guard. It is cleared by any list observer, by the 10 second timer in
     * getData, or by the refresh listener.
     */
    private var isPreloading = false
    /**
     * Holds the last request job, so that a refresh can cancel a request that is still running
     * before it starts a new one.
     */
    private var dataJob: Job? = null
    /**
     * The list index where an ad was due when the pool had none. insertPendingFeedAd uses it
     * later. Each insertFeedAdIfNeeded call clears it first, so a target from an older page is
     * never filled after new rows have moved the indexes.
     */
    private var pendingAdInsertIndex: Int? = null
    val options: RequestOptions = RequestOptions.errorOf(R.drawable.ic_chat_room_top_bg_default)
        .placeholder(R.drawable.ic_chat_room_top_bg_default)
    /**
     * The adapter registers this delegate under view type -1. It draws every row whose isAd is
     * true, and all other rows go to the post convert in initAdapter.
     */
    private val squareAdDelegate = object : ItemViewDelegate<DynamicDataBean> {
        override fun getItemViewLayoutId(): Int = R.layout.item_square_ad

        override fun isForViewType(item: DynamicDataBean?, position: Int): Boolean = item?.isAd == true

        override fun convert(holder: ViewHolder, t: DynamicDataBean?, position: Int) {
            log(TAG_AD, "广告 delegate 命中: position=$position, 列表size=${list.size}, 有广告对象=${t?.ad != null}")
            val adContainer = holder.contentView.findViewById<FrameLayout>(R.id.ad_container)
            val viewBottomI = holder.contentView.findViewById<View>(R.id.view_bottom_i)
            // A recycled holder may still hold the view of a different ad, so the container is
            // emptied before anything is rendered into it.
            adContainer.removeAllViews()
            // The bottom spacer appears only on the last row. The check uses list.size, which
            // matches the adapter size once setView has copied the list.
            holder.contentView.findViewById<View>(R.id.view_bottom).visibility =
                if (position == list.size - 1) View.VISIBLE else View.GONE
            viewBottomI.visibility = View.VISIBLE
            val ad = t?.ad
            // An ad row without an ad object stays as an empty container.
            if (ad == null) {
                adContainer.removeAllViews()
                return
            }
            // Both callbacks remove this ad row from list and adapter through removeAdItem and
            // hide the divider under it. They differ only in which event SquareFeedAdPool reports.
            SquareFeedAdPool.render(
                ad,
                adContainer,
                requireActivity(),
                {
                    // The row is looked up by identity when it is closed, because earlier removals
                    // shift the indexes. removeAdItem only removes the row if that index holds an ad.
                    removeAdItem(list.indexOfFirst { it === t })
                    viewBottomI.visibility = View.GONE
                },
                {
                    // This second callback does the same identity lookup and removal as the first.
                    removeAdItem(list.indexOfFirst { it === t })
                    viewBottomI.visibility = View.GONE
                },
            )
        }
    }

    // 插入信息流广告的页码
    private val FEED_AD_PAGES = setOf(2, 4, 6)
    /**
     * Makes onResume run the first load only once. It also keeps the login event in initBus from
     * calling getData before that first load.
     */
    private var isStart = true


    override fun provideLayout() = R.layout.fragment_square

    /**
     * If no arguments are set, type stays -1. Then no branch in getData matches it and no request
     * is sent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt(ARG_TYPE)
        }
    }


    /**
     * This runs only on the first resume. For type 0 without a logged-in user, it shows the empty
     * view and loads nothing. Every other case starts autoRefresh, which goes through the refresh
     * listener set in initClick and calls getData with a reset cursor.
     */
    override fun onResume() {
        super.onResume()
        if (isStart) {
            if (type == 0) {
                if (!EaseChatHelper.getInstance().isLogined()) {
                    binding.recContent.visibility = View.GONE
                    binding.linNoData.visibility = View.VISIBLE
                } else {
                    binding.smartRefresh.autoRefresh()
                }
            } else {
                binding.smartRefresh.autoRefresh()
            }
            isStart = false
        }
    }

    /**
     * viewModel must exist before initObserver subscribes to it, and adapter must exist before any
     * observer or bus handler calls setView or touches adapter.dataList.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        initAdapter()
        initObserver()
        initClick()
        initBus()
    }


    /**
     * Copies the whole list into the adapter and redraws all rows. When list is empty it only
     * switches to the empty view and leaves the adapter contents as they were. The work is
     * launched on the main dispatcher, so it runs after the calling code has returned.
     */
    private fun setView() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (list.isEmpty()) {
                binding.linNoData.visibility = View.VISIBLE
                binding.recContent.visibility = View.GONE
            } else {
                binding.linNoData.visibility = View.GONE
                binding.recContent.visibility = View.VISIBLE
                adapter.dataList.clear()
                adapter.dataList.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Each list LiveData serves one type: follow for 0, world for 1 and recommend for 2. All three
     * append the response to list instead of replacing it, so a refresh must clear list before it
     * requests page 1.
     */
    private fun initObserver() {
        // A like result is reposted on dynamic_like_event. The handler in initBus updates the
        // matching row from it, and other screens listening on the bus get it too.
        viewModel.likeDynamicData.observe(viewLifecycleOwner) {
            ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event")
                .post(lifecycleScope, it)
        }
        // The type 0 handler inserts no ads, so the last element of list is always a post and can
        // serve as the cursor.
        viewModel.dynamicBySquareFollowList.observe(viewLifecycleOwner) {
            isPreloading = false
            list.addAll(it)
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }

            // Page 1 with 12 posts gives page 2, with checkTime and last_id taken from the 12th
            // post. An empty list leaves the cursor unchanged.
            if (list.isNotEmpty()) {
                checkTime = list[list.size - 1].check_time
                last_id = list[list.size - 1].post_id
                page++
            }
            setView()
        }
        viewModel.dynamicBySquareWorldList.observe(viewLifecycleOwner) {
            isPreloading = false
            // pageStart is the index where this response begins, and it is taken before addAll. If
            // 12 rows were already loaded, the new page starts at index 12.
            val pageStart = list.size
            list.addAll(it)
            insertFeedAdIfNeeded(requestPage = page, pageStartIndex = pageStart, pageDataCount = it.size)
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            setView()
            // 推进游标：用最后一条非广告数据的 check_time / post_id
            val lastReal = list.lastOrNull { !it.isAd }
            // An ad row may be the last element, so the cursor comes from the last post that is
            // not an ad. page advances only if at least one real post exists.
            if (lastReal != null) {
                checkTime = lastReal.check_time
                last_id = lastReal.post_id
                page++
            }
        }
        // Type 2 sends no time cursor, only page. page advances whenever list is not empty, even
        // when this response added nothing.
        viewModel.dynamicBySquareRecommendList.observe(viewLifecycleOwner) {
            isPreloading = false
            val pageStart = list.size
            list.addAll(it)
            insertFeedAdIfNeeded(requestPage = page, pageStartIndex = pageStart, pageDataCount = it.size)
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            if (list.isNotEmpty()) {
                page++
            }
            setView()
        }
        // The follow result is posted on square_follow_event. The handler in initBus updates every
        // row by that user, in this instance and in any other listener.
        viewModel.addDynamicCommentFollowData.observe(viewLifecycleOwner) {
            ChatUIKitFlowBus.with<FollowEvent>("square_follow_event")
                .post(lifecycleScope, FollowEvent(it.userId.toString(), it.involved))
        }
    }

    /** 移除列表中指定位置的广告条目 */
    private fun removeAdItem(position: Int) {
        // Returns early on -1, which indexOfFirst gives when the ad row is already gone, for
        // example after a refresh cleared list.
        if (position < 0 || position >= list.size) return
        if (list[position].isAd) {
            // The ad is destroyed before its row is removed. The row is then removed at the same
            // index from list and from the adapter, which relies on the two lists being aligned.
            list[position].ad?.destroy()
            list.removeAt(position)
            adapter.remove(position)
        }
    }

    /** 释放列表中所有广告对象 */
    private fun destroyAdItems() {
        // This only releases the ad objects and leaves their rows in list. The refresh listener
        // clears list right after calling it, and onDestroy calls it as the fragment goes away.
        list.filter { it.isAd }.forEach { it.ad?.destroy() }
    }

    override fun onDestroy() {
        destroyAdItems()
        super.onDestroy()
    }

    /**
     * Builds the adapter. Post rows use item_square through convert below, and ad rows use
     * squareAdDelegate under view type -1.
     */
    private fun initAdapter() {
        adapter = object : CommonAdapter<DynamicDataBean>(R.layout.item_square) {
            override fun convert(holder: ViewHolder, t: DynamicDataBean, position: Int) {
                holder.setText(R.id.tv_num_1, t.likeCount.toString())
                    .setText(R.id.tv_num_2, t.commentCount.toString())
                val tv_content = holder.contentView.findViewById<TextView>(R.id.tv_content)
                val tv_name = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tv_time = holder.contentView.findViewById<TextView>(R.id.tv_time)
                val tv_head = holder.contentView.findViewById<RadiusImageView>(R.id.tv_head)
                val rv_sex = holder.contentView.findViewById<RadiusImageView>(R.id.rv_sex)
                val cons_pic = holder.contentView.findViewById<ConstraintLayout>(R.id.cons_pic)
                val rec_pic = holder.contentView.findViewById<RecyclerView>(R.id.rec_pic)
                val btn_tips = holder.contentView.findViewById<RadiusImageView>(R.id.btn_tips)
                val btn_like = holder.contentView.findViewById<RadiusImageView>(R.id.btn_like)
                val btn_share = holder.contentView.findViewById<RadiusImageView>(R.id.btn_share)
                val view_bottom = holder.contentView.findViewById<View>(R.id.view_bottom)
                val tv_head_vip = holder.contentView.findViewById<ImageView>(R.id.tv_head_vip)
                val ivFollowTips = holder.contentView.findViewById<ImageView>(R.id.iv_follow_tips)
                val tvFollow = holder.contentView.findViewById<TextView>(R.id.tv_follow)
                val btnFollow = holder.contentView.findViewById<LinearLayout>(R.id.btn_follow)
                val cons_all = holder.contentView.findViewById<ConstraintLayout>(R.id.cons_all)
                val viewNotLogin = holder.contentView.findViewById<View>(R.id.view_not_login)
                // When no user is logged in, an overlay covers the row, and tapping it posts the
                // event that opens the login screen.
                if (EaseChatHelper.getInstance().isLogined()) {
                    viewNotLogin.visibility = View.GONE
                } else {
                    viewNotLogin.visibility = View.VISIBLE
                }
                viewNotLogin.setOnClickListener {
                    ChatUIKitFlowBus.with<String>("login_activity_open_event")
                        .post(lifecycleScope, "login_activity_open_event")
                }
                if (t.userInfo.nickname.isBlank()) {
                    tv_name.text = ""
                } else {
                    tv_name.text = t.userInfo.nickname
                }
                if (position == list.size - 1) {
                    view_bottom.visibility = View.VISIBLE
                } else {
                    view_bottom.visibility = View.GONE
                }

                // Tapping the avatar opens the poster's home page with 0 and the post's user_id.
                tv_head.setOnClickListener {
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                        requireContext(),
                        0,
                        t.user_id.toString()
                    )
                }

                // The follow call sends user_id. Its result comes back through the
                // addDynamicCommentFollowData observer, not in this click.
                btnFollow.setOnClickListener {
                    val jsonObject = JSONObject()
                    jsonObject.put("user_id", t.user_id)
                    viewModel.addDynamicCommentFollow(
                        t.user_id,
                        NetUtil.getObject(jsonObject)
                    )
                }

                // The follow button shows only for a logged-in user viewing someone else's post.
                // involved 0 shows the follow label with a tip icon, 1 the followed label and 2
                // the mutual label.
                if (EaseChatHelper.getInstance().isLogined()) {
                    if (t.user_id != EaseChatHelper.getInstance().currentUser!!.id) {
                        btnFollow.visibility = View.VISIBLE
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
                } else {
                    btnFollow.visibility = View.GONE
                }
                // The svip badge takes precedence over the vip badge. With neither, the badge is
                // INVISIBLE rather than GONE, so it still takes up its space in the layout.
                if (t.userInfo.is_svip_logo_status == 1) {
                    tv_head_vip.visibility = View.VISIBLE
                    tv_head_vip.setBackgroundResource(R.drawable.item_square_svip)
                } else {
                    if (t.userInfo.is_vip_logo_status == 1) {
                        tv_head_vip.visibility = View.VISIBLE
                        tv_head_vip.setBackgroundResource(R.drawable.item_square_vip)
                    } else {
                        tv_head_vip.visibility = View.INVISIBLE
                    }
                }

                if (t.content.isNullOrEmpty()) {
                    tv_content.visibility = View.GONE
                } else {

                    tv_content.visibility = View.VISIBLE
                    tv_content.text = t.content
                    // 创建一个 SpannableStringBuilder 用于存储处理后的文本
                    val spannableBuilder = SpannableStringBuilder()

                    // 获取 TextView 中的原始文本
                    val originalText = tv_content.text ?: ""
                    // 将文本添加到构建器中
                    spannableBuilder.append(originalText)

                    // 循环遍历表情映射并为每个表情替换表情包 ID
                    for ((key, value) in ExpressionHelper.getInstance(requireContext()).expressionMap) {
                        // Each expression key is escaped into a literal regex. Every match gets an
                        // emoji span over the same characters, so the text length does not change
                        // and the truncation below counts raw characters.
                        val pattern = Pattern.compile(
                            ExpressionHelper.getInstance(requireContext()).escapeForRegex(key)
                        )
                        val matcher = pattern.matcher(spannableBuilder)

                        while (matcher.find()) {
                            val start = matcher.start()
                            val end = matcher.end()

                            // 插入对应的表情包
                            spannableBuilder.setSpan(
                                EmojiUtils.insertEmojiByView(
                                    tv_content,
                                    value
                                ),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }

                    // The limit is 150 characters without images and 80 with them. For example, a
                    // 200 character post with images shows its first 80 characters, then "...
                    // ", then a highlighted link word.
                    val configLength = if (t.images.isEmpty()) 150 else 80

                    // 设置处理后的文本
                    // 判断文本长度
                    if (spannableBuilder.length > configLength) {
                        val truncatedBuilder = SpannableStringBuilder()
                        // 添加前 configLength 个字符
                        truncatedBuilder.append(spannableBuilder.subSequence(0, configLength))
                        // 添加省略号和“全文”二字
                        truncatedBuilder.append("...    ")
                        val start = truncatedBuilder.length
                        truncatedBuilder.append("全文")
                        val end = truncatedBuilder.length
                        // 设置“全文”二字的颜色
                        truncatedBuilder.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorAccent
                                )
                            ), // 自定义颜色
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        // The link word also gets a DynamicClickableSpan built from this fragment
                        // and the post.
                        truncatedBuilder.setSpan(
                            DynamicClickableSpan(
                                this@SquareFragment,
                                t

                            ),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        tv_content.text = truncatedBuilder
                    } else {
                        // 文本长度不足以触发截断逻辑，设置处理后的文本
                        tv_content.text = spannableBuilder
                    }
                }

                // like_post 1 shows the liked icon and 0 the unliked icon.
                when (t.like_post) {
                    0 -> {
                        btn_like.load(R.drawable.ic_comment_like_not)
                    }
                    1 -> {
                        btn_like.load(R.drawable.ic_comment_like)
                    }
                }
                // The request carries the toggled state and the expected count. For example,
                // like_post 0 with 5 likes sends like_status 1 and likeCount 6. The row itself
                // changes only when the dynamic_like_event handler receives the result.
                btn_like.setOnClickListener {
                    val jsonObject = JSONObject()
                    jsonObject.put("post_id", t.post_id)
                    jsonObject.put("post_user_id", t.user_id)
                    val likeStatus = if (t.like_post == 0) {
                        1
                    } else {
                        0
                    }
                    val likeCount = if (t.like_post == 0) {
                        t.likeCount + 1
                    } else {
                        t.likeCount - 1
                    }
                    jsonObject.put("like_status", likeStatus)
                    jsonObject.put("likeCount", likeCount)
                    viewModel.likeDynamic(
                        NetUtil.getObject(jsonObject)
                    )
                }
                tv_time.text = DateUtil.formatTimeByDateStr(t.create_time)
                // Tapping the row opens the post details with the post, false and 0.
                holder.contentView.setOnClickListener {
                    DynamicDetailsActivity.startDynamicDetailsActivity(
                        requireContext(),
                        t,
                        false,
                        0
                    )
                }

                // On your own post this opens DynamicTipsDialog, and on anyone else's it opens
                // DynamicTipsByOtherDialog. The share button below passes false as the second
                // argument where this one passes true.
                btn_tips.setOnClickListener {
                    if (t.user_id != EaseChatHelper.getInstance().currentUser!!.id) {
                        val dynamicTipsByOtherDialog = DynamicTipsByOtherDialog(t, true)
                        dynamicTipsByOtherDialog.show()
                    } else {
                        val dynamicTipsDialog = DynamicTipsDialog(t, true)
                        dynamicTipsDialog.show()
                    }
                }

                btn_share.setOnClickListener {
                    if (t.user_id != EaseChatHelper.getInstance().currentUser!!.id) {
                        val dynamicTipsByOtherDialog = DynamicTipsByOtherDialog(t, false)
                        dynamicTipsByOtherDialog.show()
                    } else {
                        val dynamicTipsDialog = DynamicTipsDialog(t, false)
                        dynamicTipsDialog.show()
                    }
                }
                // PicAdapter is built with DynamicImagesV2 entries that carry the post thumbnail.
                // Its dataList is then refilled from t.images before the notify.
                val dynamicImagesV2List = mutableListOf<DynamicImagesV2>()
                t.images.forEach {
                    dynamicImagesV2List.add(DynamicImagesV2(it.image, it.video, t.image_thumbnail))
                }
                if (t.images.isEmpty()) {
                    cons_pic.visibility = View.GONE
                } else {
                    cons_pic.visibility = View.VISIBLE
                    val adapter =
                        PicAdapter(
                            dynamicImagesV2List,
                            t,
                            this@SquareFragment,
                            rec_pic,
                            R.layout.item_dynamic_pic_two
                        )
                    // A single image gets one column. Two or four images get two columns, so 4
                    // images form a 2 by 2 grid. Three, or five or more, get three columns.
                    when (t.images.size) {
                        1 -> {
                            rec_pic.layoutManager =
                                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        }

                        2, 4 -> {
                            rec_pic.layoutManager = GridLayoutManager(requireContext(), 2)
                        }

                        else -> {
                            rec_pic.layoutManager = GridLayoutManager(requireContext(), 3)
                        }
                    }
                    rec_pic.adapter = adapter
                    // Turning off nested scrolling leaves all scrolling to the outer feed list.
                    rec_pic.setNestedScrollingEnabled(false)
                    adapter.dataList.clear()
                    adapter.dataList.addAll(t.images)
                    adapter.notifyDataSetChanged()
                }
                // gender 1 shows the male icon, and any other value shows the female icon.
                if (t.userInfo.gender == 1) {
                    rv_sex.load(R.drawable.ic_man_sel)
                } else {
                    rv_sex.load(R.drawable.ic_woman_sel)
                }

                tv_head.load(t.userInfo.header)
            }
        }.addItemViewDelegate(-1, squareAdDelegate)
        binding.recContent.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recContent.adapter = adapter
    }

    /**
     * 信息流广告：仅 type 1 / 2 在 [FEED_AD_PAGES] 中的页码插入，位置为本页第 3 条。
     * 从 [SquareFeedAdPool] 取预加载好的 TTFeedAd；池中暂无广告时记录待插位置，由 [insertPendingFeedAd] 补插。
     * 本页无数据返回时不插广告。
     */
    private fun insertFeedAdIfNeeded(requestPage: Int, pageStartIndex: Int, pageDataCount: Int) {
        // This is cleared on every call, so a target index from an earlier page is never used once
        // new rows have shifted the list.
        pendingAdInsertIndex = null
        if (type != 1 && type != 2) {
            return
        }
        if (pageDataCount <= 0) {
            log(TAG_AD, "type=$type 第${requestPage}页未拉到数据（已到末尾），不插广告")
            return
        }
        if (requestPage !in FEED_AD_PAGES) {
            log(TAG_AD, "type=$type 第${requestPage}页不在广告页码(2/4/6)内，不插广告")
            return
        }
        // 本页起始 + 2，且不超过列表长度
        val target = (pageStartIndex + 2).coerceAtMost(list.size)
        // When the pool has no ad, only the target index is kept. The preload callback started in
        // getData can fill it later.
        val ad = SquareFeedAdPool.take()
        if (ad == null) {
            pendingAdInsertIndex = target
            log(TAG_AD, "type=$type 第${requestPage}页为偶数页，但缓存池暂无广告，记录待插位置=$target")
            return
        }
        val adItem = DynamicDataBean.adItem().apply { this.ad = ad }
        // The ad row is added only to list here. The setView call that follows in the observer
        // copies it into the adapter.
        list.add(target, adItem)
        log(
            TAG_AD,
            "type=$type 第${requestPage}页插入广告，位置=$target（本页起始下标=$pageStartIndex）"
        )
    }

    /**
     * Runs from the preload callback, which may fire after setView has already copied the list. It
     * therefore inserts into both list and adapter and notifies just that row. It returns early,
     * keeping the target, if no target exists or the pool is still empty.
     */
    private fun insertPendingFeedAd() {
        val target = pendingAdInsertIndex ?: return
        val ad = SquareFeedAdPool.take() ?: return
        pendingAdInsertIndex = null
        val adItem = DynamicDataBean.adItem().apply { this.ad = ad }
        // The target is capped by both list sizes, so the insert stays in range even if rows were
        // removed after the target was recorded.
        val insertAt = target.coerceAtMost(minOf(list.size, adapter.dataList.size))
        list.add(insertAt, adItem)
        adapter.dataList.add(insertAt, adItem)
        adapter.notifyItemInserted(insertAt)
        log(TAG_AD, "type=$type 广告晚到，补插到位置=$insertAt")
    }

    companion object {
        private const val TAG_AD = "SquareFeedAd"
        private const val ARG_TYPE = "param2"

        /**
         * Creates the fragment with its feed type stored in the arguments, which onCreate reads
         * back.
         */
        @JvmStatic
        fun newInstance(type: Int) =
            SquareFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_TYPE, type)
                }
            }
    }


    /**
     * Starts one page request. The response comes through the observer for the current type, not
     * from this method.
     */
    private fun getData() {
        Log.e("调接口", "进入到getData中了-------------")
        log(TAG_AD, "getData: type=$type, page=$page")
        // While a request is in flight, later calls from scrolling, load more or login return
        // here.
        if (isPreloading) return
        isPreloading = true
        // This timer clears the guard after 10 seconds even if no response ever arrives, so paging
        // cannot stay blocked.
        lifecycleScope.launch {
            delay(10000)
            isPreloading = false
        }

        // Types 0 and 1 send the time and id cursor with the page, and type 2 sends only page and
        // page_size.
        when (type) {
            0 -> {
                Log.e("调接口", "getData中type=== 0-------------")
                val jsonObject = JSONObject()
                jsonObject.put("page", page)
                jsonObject.put("page_size", page_size)
                jsonObject.put("start_time", checkTime)
                jsonObject.put("last_id", last_id)
                dataJob = viewModel.getDynamicBySquareFollow(NetUtil.getObject(jsonObject))
            }
            1 -> {
                Log.e("调接口", "getData中type=== 1-------------")
                val jsonObject = JSONObject()
                jsonObject.put("page", page)
                jsonObject.put("page_size", page_size)
                jsonObject.put("start_time", checkTime)
                jsonObject.put("last_id", last_id)
                dataJob = viewModel.getDynamicBySquareWorld(NetUtil.getObject(jsonObject))
            }
            2 -> {
                Log.e("调接口", "getData中type=== 2-------------")
                val jsonObject = JSONObject()
                jsonObject.put("page", page)
                jsonObject.put("page_size", page_size)
                dataJob = viewModel.getDynamicBySquareRecommend(NetUtil.getObject(jsonObject))
            }
        }
        // page still holds the page being requested here, so the pool preloads for the same ad
        // pages that insertFeedAdIfNeeded checks. When the preload completes, its callback tries
        // to fill any pending ad slot.
        if ((type == 1 || type == 2) && page in FEED_AD_PAGES) {
            SquareFeedAdPool.preload(requireContext()) {
                insertPendingFeedAd()
            }
        }
    }

    private fun initBus() {
        // On token expiry, type 0 wipes its data and cursor. Types 1 and 2 only redraw their rows
        // so that the login overlay appears.
        ChatUIKitFlowBus.with<ChatUIKitEvent>("token_invalid").register(viewLifecycleOwner) {
            when (type) {
                0 -> {
                    list.clear()
                    checkTime = ""
                    last_id = 0
                    page = 1
                    adapter.dataList.clear()
                    adapter.notifyDataSetChanged()
                    setView()
                }

                1, 2 -> {
                    adapter.notifyDataSetChanged()
                }
            }
        }
        // After login, this loads the next page through getData without resetting the cursor. It
        // is skipped before the first resume, which loads on its own.
        ChatUIKitFlowBus.with<ChatUIKitEvent>(
            ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE).plus("user_login_to_app")
        ).register(viewLifecycleOwner) {
            if (!isStart) {
                getData()
            }
        }
        // On logout, only the type 0 feed is cleared and switched to the empty view.
        ChatUIKitFlowBus.with<String>("login_out_event").register(viewLifecycleOwner) {
            if (type == 0) {
                list.clear()
                checkTime = ""
                last_id = 0
                page = 1
                adapter.dataList.clear()
                adapter.notifyDataSetChanged()
                binding.recContent.visibility = View.GONE
                binding.linNoData.visibility = View.VISIBLE
            }
        }

        // Each scroll-to-top event is answered only by the instance whose type matches it, and
        // only when there are rows to scroll.
        ChatUIKitFlowBus.with<String>("square_go_top_event").register(viewLifecycleOwner) {
            if (type == 0) {
                if (list.isNotEmpty()) {
                    binding.recContent.scrollToPosition(0)
                }
            }
        }
        ChatUIKitFlowBus.with<String>("square_go_top_event_two").register(viewLifecycleOwner) {
            if (type == 1) {
                if (list.isNotEmpty()) {
                    binding.recContent.scrollToPosition(0)
                }
            }
        }
        ChatUIKitFlowBus.with<String>("square_go_top_event_three").register(viewLifecycleOwner) {
            if (type == 2) {
                if (list.isNotEmpty()) {
                    binding.recContent.scrollToPosition(0)
                }
            }
        }

        // Updates the follow state of every row by that user, at the same index in list and in
        // adapter, and redraws each of those rows.
        ChatUIKitFlowBus.with<FollowEvent>("square_follow_event").register(viewLifecycleOwner) {
            list.forEachIndexed { index, postData ->
                if (postData.user_id.toString() == it.userId) {
                    list[index].userInfo.involved = it.involved
                    adapter.dataList[index].userInfo.involved = it.involved
                    adapter.notifyItemChanged(index)
                }
            }
        }

        // Updates the comment count on the matching rows of list only, then calls refreshItemAt
        // with each index on the main dispatcher.
        ChatUIKitFlowBus.with<DynamicCommentNumChangeEvent>("dynamic_comment_num_change_event")
            .register(viewLifecycleOwner) {
                list.forEachIndexed { index, postData ->
                    if (postData.post_id == it.post_id) {
                        list[index].commentCount = it.commentNum
                        lifecycleScope.launch(Dispatchers.Main) {
                            refreshItemAt(index)
                        }
                    }
                }
            }

        // Copies the like status and count into the matching rows of list. It then reposts each
        // updated post on dynamic_like_event_by_like before calling refreshItemAt on it.
        ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event").register(viewLifecycleOwner) {
            list.forEachIndexed { index, postData ->
                if (postData.post_id == it.post_id) {
                    list[index].like_post = it.like_status
                    list[index].likeCount = it.likeCount
                    ChatUIKitFlowBus.with<DynamicDataBean>("dynamic_like_event_by_like")
                        .post(this@SquareFragment.lifecycleScope,list[index])
                    lifecycleScope.launch(Dispatchers.Main) {
                        refreshItemAt(index)
                    }
                }
            }
        }
    }

    private fun initClick() {
        binding.recContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // 检查是否滑动到顶部
                if (!recyclerView.canScrollVertically(-1)) { // -1 表示向上滚动，如果不能向上滚动则说明在顶部
                    // Posting only when pageStatus flips means one event per change between top
                    // and not top, with a separate event name for each type.
                    if (!pageStatus) {
                        pageStatus = true
                        when (type) {
                            0 -> {
                                ChatUIKitFlowBus.with<Boolean>("square_is_top_one_event").post(lifecycleScope, pageStatus)
                            }

                            1 -> {
                                ChatUIKitFlowBus.with<Boolean>("square_is_top_two_event").post(lifecycleScope, pageStatus)
                            }

                            2 -> {
                                ChatUIKitFlowBus.with<Boolean>("square_is_top_three_event").post(lifecycleScope, pageStatus)
                            }
                        }
                    }
                } else {
                    if (pageStatus) {
                        pageStatus = false
                        when (type) {
                            0 -> {
                                ChatUIKitFlowBus.with<Boolean>("square_is_top_one_event").post(lifecycleScope, pageStatus)
                            }

                            1 -> {
                                ChatUIKitFlowBus.with<Boolean>("square_is_top_two_event").post(lifecycleScope, pageStatus)
                            }

                            2 -> {
                                ChatUIKitFlowBus.with<Boolean>("square_is_top_three_event").post(lifecycleScope, pageStatus)
                            }
                        }
                    }
                }
                // A load starts once the last visible row is within the last 3 rows, and only if
                // nothing is loading or refreshing. For example, with 12 rows, last visible index
                // 9 meets the check because 9 ≥ 12 − 3.
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val itemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

                if (itemCount > 0 && lastVisibleItem >= itemCount - 3 &&
                    !isPreloading &&
                    !binding.smartRefresh.isLoading &&
                    !binding.smartRefresh.isRefreshing
                ) {
                    getData()
                }
            }

            // When scrolling stops this calls ExoPlayerManager.scrollIdle, and during any other
            // scroll state it calls scrollBusy, each on the main dispatcher.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动停止
                    lifecycleScope.launch(Dispatchers.Main) {
                        ExoPlayerManager.scrollIdle(this@SquareFragment)
                    }
                } else {
                    //滚动中
                    lifecycleScope.launch(Dispatchers.Main) {
                        ExoPlayerManager.scrollBusy(this@SquareFragment)
                    }
                }
            }
        })
        binding.smartRefresh.setOnLoadMoreListener {
            getData()
        }
        // Releases the ads, then clears list and resets the cursor. The guard is cleared and the
        // old job is cancelled so getData is not blocked and starts fresh at page 1.
        binding.smartRefresh.setOnRefreshListener {
            // 刷新前释放列表中的广告
            destroyAdItems()
            // adapter.dataList is not cleared here. setView replaces it when the page 1 response
            // arrives.
            list.clear()
            checkTime = ""
            last_id = 0
            page = 1
            isPreloading = false
            dataJob?.cancel()
            getData()
        }

        // Publishing needs a logged-in user. Otherwise the same login event as the row overlay is
        // posted.
        binding.btnPublish.setOnClickListener {
            if (EaseChatHelper.getInstance().isLogined()) {
                PostDynamicActivity.startPostDynamicActivity(requireContext())
            } else {
                ChatUIKitFlowBus.with<String>("login_activity_open_event")
                    .post(lifecycleScope, "login_activity_open_event")
            }
        }
    }

}
