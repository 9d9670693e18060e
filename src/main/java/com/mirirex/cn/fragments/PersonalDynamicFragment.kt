/*
 * Shows the signed-in user's own posts as a paged list and draws each post with its text, emoji,
 * images, like state and action buttons. getData sends the cursor (checkTime and last_id) to the
 * view model, and the view model's result is observed, appended to `list`, used to advance the
 * cursor and then copied into the adapter by setView. `list` is the working copy. The adapter's
 * dataList is refilled from it after each change. Many string-keyed bus events either edit
 * matching posts in `list` in place or reset the cursor and fetch again.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.activity.DynamicDetailsActivity
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicImages
import com.mirirex.cn.base.DynamicImagesV2
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.FragmentPersonalDynamicBinding
import com.mirirex.cn.dialog.DynamicTipsDialog
import com.mirirex.cn.bean.PhotoChangeEvent
import com.mirirex.cn.dialog.DynamicSavePicDialog
import com.mirirex.cn.event.DynamicCommentNumChangeEvent
import com.mirirex.cn.event.DynamicDeleteEvent
import com.mirirex.cn.event.DynamicLikeChangeEvent
import com.mirirex.cn.event.DynamicPaddingEvent
import com.mirirex.cn.event.DynamicVisibilityChangeEvent
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.flyjingfish.openimagelib.OpenImage
import com.hjq.shape.layout.ShapeLinearLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.xuexiang.xui.widget.imageview.RadiusImageView

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class PersonalDynamicFragment : BaseFragment<FragmentPersonalDynamicBinding>() {
    /**
     * Created in initAdapter. Every bus handler and setView touch it, so initAdapter must run
     * before any of them can fire.
     */
    lateinit var adapter: CommonAdapter<DynamicDataBean>
    private lateinit var viewModel: PersonalNewViewModel
    /**
     * Every page loaded so far, in the order the responses arrived. Handlers edit this list first
     * and then copy it into adapter.dataList, so both are expected to hold the same posts at the
     * same indices.
     */
    val list = mutableListOf<DynamicDataBean>()
    /**
     * Whether the list is at its top. It starts true, and the scroll listener posts an event only
     * when this value flips.
     */
    private var pageStatus = true

    /**
     * create_time of the last loaded post. It is cleared together with last_id whenever the list
     * restarts from the first page.
     */
    private var checkTime = ""
    /**
     * post_id of the last loaded post, sent as the second half of the paging cursor.
     */
    private var last_id = 0
    override fun provideLayout(): Int {
        return R.layout.fragment_personal_dynamic
    }

    /**
     * The order matters: the view model must exist before the adapter's click handlers and the
     * observers use it. The adapter must exist before setView or any bus handler copies into it.
     * The observer must be registered before getData asks for the first page.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        initAdapter()
        initObserver()
        initBus()
        initView()
        getData()
        initClick()
    }

    /**
     * Restarts paging: the stored posts and cursor are dropped, and the first page is requested.
     * The adapter keeps showing the old rows until the response arrives and setView replaces them.
     */
    private fun refreshListData() {
        list.clear()
        checkTime = ""
        last_id = 0
        getData()
    }

    /**
     * Used after a removal, when row positions shift, so the whole list is redrawn instead of a
     * single row.
     */
    private fun refreshAdapter() {
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * 初始化消息监听
     */
    private fun initBus() {
        // Comment-count changes: every post whose id matches gets the new count, and only that row
        // is redrawn.
        ChatUIKitFlowBus.with<DynamicCommentNumChangeEvent>("dynamic_comment_num_change_event").register(
            viewLifecycleOwner
        ) {
            list.forEachIndexed { index, bean ->
                if (bean.post_id == it.post_id) {
                    list[index].commentCount = it.commentNum
                    // Adapter changes are posted to the main dispatcher because RecyclerView must
                    // be updated on the main thread.
                    lifecycleScope.launch(Dispatchers.Main) {
                        adapter.dataList.clear()
                        adapter.dataList.addAll(list)
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
        // On logout everything is emptied, including the cursor, and setView then shows the
        // empty-state view.
        ChatUIKitFlowBus.with<String>("login_out_event").register(viewLifecycleOwner) {
            list.clear()
            checkTime = ""
            last_id = 0
            adapter.dataList.clear()
            adapter.notifyDataSetChanged()
            setView()
        }
        // The key is built by joining two event constants and a suffix. The handler fetches with
        // the current cursor without clearing `list`, so any result is appended after the loaded
        // posts.
        ChatUIKitFlowBus.with<ChatUIKitEvent>(
            ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_login_to_app"
        ).register(this) {
            //有改变就重新请求对应列表的数据信息
            getData()
        }
        // Scrolls to the top only when there are rows to scroll through.
        ChatUIKitFlowBus.with<Int>("personal_get_top_one").register(this) {
            if (list.isNotEmpty()) {
                binding.recContent.smoothScrollToPosition(0)
            }
        }
        ChatUIKitFlowBus.with<Int>("restart_app_update").register(this) {
            refreshListData()
        }
        // A visibility change is written into both `list` and adapter.dataList at the same index.
        // No notify is issued, so the row shows the new value only the next time it is bound.
        ChatUIKitFlowBus.with<DynamicVisibilityChangeEvent>("dynamic_visibility_change_event")
            .register(this) {
                list.forEachIndexed { index, bean ->
                    if (bean.post_id == it.postId) {
                        list[index].visibility = it.status
                        adapter.dataList[index].visibility = it.status
                    }
                }
            }

        ChatUIKitFlowBus.with<DynamicPaddingEvent>("dynamic_padding_event")
            .register(this) {
                refreshListData()
            }
        // removeAll returns true only if at least one post matched. Only then is the adapter
        // rebuilt and the empty state rechecked.
        ChatUIKitFlowBus.with<DynamicDeleteEvent>("dynamic_delete_event")
            .register(this) {
                if (list.removeAll { bean -> bean.post_id == it.postId }) {
                    //移除了就更新列表
                    refreshAdapter()
                    setView()
                }
            }
        //点赞和取消点赞的消息监听
        ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event")
            .register(viewLifecycleOwner) {
                // Updates the like status and count of the matching post. The updated bean is
                // re-posted under a second key for other listeners, and then only that row is
                // redrawn.
                list.forEachIndexed { index, bean ->
                    if (bean.post_id == it.post_id) {
                        //点赞的时候
                        list[index].like_post = it.like_status
                        list[index].likeCount = it.likeCount
                        ChatUIKitFlowBus.with<DynamicDataBean>("dynamic_like_event_by_like").post(
                            lifecycleScope, list[index])
                        lifecycleScope.launch(Dispatchers.Main) {
                            adapter.dataList.clear()
                            adapter.dataList.addAll(list)
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        //点赞或者评论在详情变化时候的监听
        ChatUIKitFlowBus.with<DynamicLikeChangeEvent>("dynamic_comment_change_event").register(
            this
        ) {
            // Same in-place like update, driven by changes made on the detail screen. This path
            // does not re-post the bean.
            list.forEachIndexed { index, bean ->
                if (bean.post_id == it.data.post_id) {
                    list[index].like_post = it.data.like_status
                    list[index].likeCount = it.data.likeCount
                    lifecycleScope.launch(Dispatchers.Main) {
                        adapter.dataList.clear()
                        adapter.dataList.addAll(list)
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
        // Another post was changed elsewhere, so paging restarts from the first page.
        ChatUIKitFlowBus.with<String>("dynamic_by_personal_list_update")
            .register(this) {
                //有改变就重新请求对应列表的数据信息
                refreshListData()
            }
        //刷新个人首页的动态数据
        ChatUIKitFlowBus.with<String>("refresh_by_personal").register(this) {
            //有改变就重新请求对应列表的数据信息
            refreshListData()
        }
    }

    private fun initClick() {
        // canScrollVertically(-1) is false only when the list is at its top. For example,
        // scrolling down posts false once; returning to the top posts true once. Moves that stay
        // on the same side post nothing.
        binding.recContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(-1)) {
                    if (!pageStatus) {
                        pageStatus = true
                        ChatUIKitFlowBus.with<Boolean>("personal_dynamic_view_is_top_event")
                            .post(lifecycleScope, pageStatus)
                    }
                } else {
                    if (pageStatus) {
                        pageStatus = false
                        ChatUIKitFlowBus.with<Boolean>("personal_dynamic_view_is_top_event")
                            .post(lifecycleScope, pageStatus)
                    }
                }
            }
        })
        // Load-more fetches the page after the cursor. The observer ends the loading state when
        // the page arrives.
        binding.smartRefresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                getData()
            }
        })
    }

    /**
     * Post images use the same drawable as both the placeholder and the error image.
     */
    private val options: RequestOptions = RequestOptions.errorOf(R.drawable.ic_chat_room_top_bg_default)
        .placeholder(R.drawable.ic_chat_room_top_bg_default)

    private fun initObserver() {
        // A like request's result is re-posted as the like event, so the handler in initBus
        // updates the matching row. The button handler therefore never edits the row itself.
        viewModel.likeDynamicData.observe(viewLifecycleOwner) { t ->
            ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event")
                .post(lifecycleScope, t)
        }

        // A view model kept across a rotation still holds the page the old view showed; this view
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.dynamicByPersonalList.value
        // Each page is appended to `list`. The cursor then moves to the last post, e.g. a last
        // post with post_id 812 makes the next request send last_id 812 with that post's
        // create_time. An empty page leaves `list` and the cursor unchanged.
        viewModel.dynamicByPersonalList.observe(viewLifecycleOwner) { t ->
            if (t === heldPage) return@observe
            list.addAll(t)
            // Ends the load-more spinner only when this page was requested by load-more.
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (list.isNotEmpty()) {
                checkTime = list[list.size - 1].create_time
                last_id = list[list.size - 1].post_id
            }
            setView()
        }
    }

    /**
     * Nothing is requested unless the user is logged in and does not need to bind a phone. The
     * request carries the current user's id and the cursor, so an empty checkTime with last_id 0
     * asks for the first page.
     */
    private fun getData() {
        if (EaseChatHelper.getInstance().isLogined() && !EaseChatHelper.getInstance()
                .needBindPhone()
        ) {
            val params = JSONObject()
            params.put("user_id", EaseChatHelper.getInstance().currentUser?.id)
            params.put("start_time", checkTime)
            params.put("last_id", last_id)
            viewModel.getDynamicByPersonal(NetUtil.getObject(params))
        }
    }

    /**
     * An empty list hides the refresh layout and shows the no-data view. Otherwise the adapter is
     * refilled from `list` and fully redrawn.
     */
    private fun setView() {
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

    /**
     * Sets the text shown by the empty-state view.
     */
    private fun initView() {
        binding.tvNoDataTips.text = "还没发布过动态～"
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<DynamicDataBean>(R.layout.item_dynamic) {
            // Binds one post. Every view is looked up again on each bind, and the click handlers
            // capture this row's bean `t`.
            override fun convert(holder: ViewHolder, t: DynamicDataBean, position: Int) {
                holder.setText(R.id.tv_num_1, t.likeCount.toString()).setText(
                    R.id.tv_num_2,
                    t.commentCount.toString()
                )
                val tv_name = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tv_content = holder.contentView.findViewById<TextView>(R.id.tv_content)
                val tv_time = holder.contentView.findViewById<TextView>(R.id.tv_time)
                val tv_head = holder.contentView.findViewById<RadiusImageView>(R.id.tv_head)
                val btn_more = holder.contentView.findViewById<RadiusImageView>(R.id.btn_more)
                val rv_sex = holder.contentView.findViewById<RadiusImageView>(R.id.rv_sex)
                val cons_pic = holder.contentView.findViewById<ConstraintLayout>(R.id.cons_pic)
                val rec_pic = holder.contentView.findViewById<RecyclerView>(R.id.rec_pic)
                val btn_tips = holder.contentView.findViewById<RadiusImageView>(R.id.btn_tips)
                val btn_like = holder.contentView.findViewById<RadiusImageView>(R.id.btn_like)
                val lin_two = holder.contentView.findViewById<LinearLayout>(R.id.lin_two)
                val tv_content_two = holder.contentView.findViewById<TextView>(R.id.tv_content_two)
                val tv_temp = holder.contentView.findViewById<TextView>(R.id.tv_temp)
                val tv_content_three =
                    holder.contentView.findViewById<TextView>(R.id.tv_content_three)
                val btn_check_more = holder.contentView.findViewById<LinearLayout>(R.id.btn_check_more)
                val lin_content = holder.contentView.findViewById<LinearLayout>(R.id.lin_content)
                val btn_share = holder.contentView.findViewById<RadiusImageView>(R.id.btn_share)
                val view_bottom = holder.contentView.findViewById<View>(R.id.view_bottom)
                // A blank nickname shows as empty text instead of the raw whitespace.
                if (t.userInfo.nickname.isBlank()) {
                    tv_name.text = ""
                } else {
                    tv_name.text = t.userInfo.nickname
                }
                // The bottom spacer is shown only on the last row, judged against the size of
                // `list`.
                if (position == list.size - 1) {
                    view_bottom.visibility = View.VISIBLE
                } else {
                    view_bottom.visibility = View.GONE
                }
                // The avatar opens that post author's home page, passing 0 and the author's id as
                // a string.
                tv_head.setOnClickListener {
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                        requireContext(),
                        0,
                        t.user_id.toString()
                    )
                }
                if (t.content.isEmpty()) {
                    lin_content.visibility = View.GONE
                } else {
                    lin_content.visibility = View.VISIBLE
                    // For each expression key, the key is escaped into a literal regex, and every
                    // match in the text gets an image span built from the key's value parsed as an
                    // Int. For example, a key "[x]" in "hi[x]" is covered by a span over offsets 2
                    // to 5.
                    val spannable = SpannableStringBuilder(t.content)
                    ExpressionHelper.getInstance(requireContext()).expressionMap.forEach { map ->
                        val pattern: Pattern =
                            Pattern.compile(
                                ExpressionHelper.getInstance(requireContext()).escapeForRegex(map.key)
                            )
                        val matcher: Matcher = pattern.matcher(spannable)
                        while (matcher.find()) {
                            val start = matcher.start()
                            val end = matcher.end()
                            spannable.setSpan(
                                EmojiUtils.insertEmojiByView(tv_content, map.value.toInt()),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // tv_temp receives the full text only so its line count can be measured. The
                    // post runs after layout, when lineCount is known.
                    tv_temp.text = spannable
                    var textMaxCount = 1
                    tv_temp.post(Runnable {
                        textMaxCount = tv_temp.lineCount
                        Log.e("text得到的最大行数", textMaxCount.toString())
                        // Text longer than four lines is split. getLineEnd(2) is the end offset of
                        // the third line. For example, if the third line ends at offset 90,
                        // characters 0 to 89 go to tv_content_three and the rest goes to
                        // tv_content_two inside lin_two.
                        if (textMaxCount > 4) {
                            Log.e(
                                "text得到的最大行数得到的最大行数",
                                "最大行数大于4"
                            )
                            tv_content.visibility = View.GONE
                            tv_temp.visibility = View.GONE
                            tv_content_three.visibility = View.VISIBLE
                            lin_two.visibility = View.VISIBLE
                            val offset: Int = tv_temp.layout.getLineEnd(2) // 前三行结束的位置
                            val str_Three = SpannableStringBuilder(spannable.subSequence(0, offset))
                            tv_content_three.text = str_Three
                            Log.e("裁剪的str", str_Three.toString())

                            val str_Two =
                                SpannableStringBuilder(spannable.subSequence(offset, spannable.length))
                            tv_content_two.text = str_Two
                            Log.e("裁剪之后的str", str_Two.toString())
                        } else {
                            tv_content.text = spannable
                            tv_content.visibility = View.VISIBLE
                            tv_temp.visibility = View.GONE
                            tv_content_three.visibility = View.GONE
                            lin_two.visibility = View.GONE
                        }
                    })
                }
                // Only 0 and 1 change the icon. Any other value leaves the image the view already
                // had.
                when (t.like_post) {
                    0 -> {
                        btn_like.load(R.drawable.ic_comment_like_not)
                    }

                    1 -> {
                        btn_like.load(R.drawable.ic_comment_like)
                    }

                    else -> {}
                }
                // Toggles the like. The new status and count are computed locally and sent with
                // the request, e.g. like_post 0 with likeCount 7 sends like_status 1 and likeCount
                // 8. Any non-zero like_post is treated as liked and sends 0 with the count minus
                // one. The row is only redrawn when the result comes back.
                btn_like.setOnClickListener {
                    val params = JSONObject()
                    params.put("post_id", t.post_id)
                    params.put("post_user_id", t.user_id)
                    val like_status: Int = if (t.like_post == 0) {
                        1
                    } else {
                        0
                    }
                    val likeCount = if (t.like_post == 0) {
                        t.likeCount + 1
                    } else {
                        t.likeCount - 1
                    }
                    params.put("like_status", like_status)
                    params.put("likeCount", likeCount)
                    viewModel.likeDynamic(NetUtil.getObject(params))
                }
                tv_time.text = DateUtil.formatTimeByDateStr(t.create_time)
                // The "check more" button and a tap anywhere on the row both open the detail
                // screen with the same arguments.
                btn_check_more.setOnClickListener {
                    DynamicDetailsActivity.startDynamicDetailsActivity(
                        requireContext(),
                        t,
                        false,
                        0
                    )
                }
                holder.contentView.setOnClickListener {
                    DynamicDetailsActivity.startDynamicDetailsActivity(
                        requireContext(),
                        t,
                        false,
                        0
                    )
                }

                // Both buttons open the same dialog for this post. The boolean is true for the
                // tips button and false for the share button.
                btn_tips.setOnClickListener {
                    DynamicTipsDialog(t, true).show()
                }

                btn_share.setOnClickListener {
                    DynamicTipsDialog(t, false).show()
                }
                // Each entry pairs one image's image and video values with the post's
                // image_thumbnail. Indices line up with t.images, so positions from the grid or
                // viewer can index either list.
                val tempList = mutableListOf<DynamicImagesV2>()
                for (guest in t.images) {
                    tempList.add(DynamicImagesV2(guest.image, guest.video, t.image_thumbnail))
                }
                if (t.images.isEmpty()) {
                    cons_pic.visibility = View.GONE
                } else {
                    cons_pic.visibility = View.VISIBLE
                    // This local adapter shadows the fragment's adapter inside this branch. The
                    // rec_pic calls below use it.
                    val adapter =
                        object : CommonAdapter<DynamicImages>(R.layout.item_dynamic_pic_two) {
                            override fun convert(
                                picHolder: ViewHolder,
                                picImage: DynamicImages,
                                picPosition: Int
                            ) {
                                val rv_item_pic =
                                    picHolder.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
                                val lin_live =
                                    picHolder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)
                                // Entries with a non-empty video show the video badge. Plain
                                // images hide it.
                                if (tempList[picPosition].video.isNotEmpty()) {
                                    //视频显示标识
                                    lin_live.visibility = View.VISIBLE
                                } else {
                                    //普通图片隐藏标识
                                    lin_live.visibility = View.GONE
                                }
                                //按图片数量设置图片尺寸
                                when (t.images.size) {
                                    // A single wide image takes the screen width minus 50dp, with
                                    // height scaled by its aspect ratio. For example, a 1080px
                                    // screen at 3x density gives 1080 minus 150 = 930px width, so
                                    // a 1200x800 image gets a height of 620px. A tall or square
                                    // image becomes a square of that side.
                                    1 -> {
                                        if (picImage.file_with.toInt() > picImage.file_height.toInt()) {
                                            val layoutParams =
                                                rv_item_pic.layoutParams
                                            layoutParams.width = (ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                                                ActivityUtils.getTopActivity(),
                                                50f
                                            ))
                                            layoutParams.height =
                                                (picImage.file_height.toFloat() / picImage.file_with.toFloat() * layoutParams.width).toInt()
                                            rv_item_pic.layoutParams = layoutParams
                                        } else {
                                            val layoutParams =
                                                rv_item_pic.layoutParams
                                            layoutParams.height =
                                                (ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                                                    ActivityUtils.getTopActivity(),
                                                    50f
                                                ))
                                            layoutParams.width =
                                                (ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                                                    ActivityUtils.getTopActivity(),
                                                    50f
                                                ))
                                            rv_item_pic.layoutParams = layoutParams
                                        }
                                    }

                                    // Two or four images use two columns. Each cell's height is
                                    // half of the screen width minus 62dp, and the width is left
                                    // as the layout gives it.
                                    2, 4 -> {
                                        val layoutParams =
                                            rv_item_pic.layoutParams
                                        layoutParams.height =
                                            (ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                                                ActivityUtils.getTopActivity(),
                                                62f
                                            )) / 2
                                        rv_item_pic.layoutParams = layoutParams
                                    }

                                    else -> {
                                        val layoutParams =
                                            rv_item_pic.layoutParams
                                        layoutParams.height =
                                            (ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                                                ActivityUtils.getTopActivity(),
                                                68f
                                            )) / 3
                                        rv_item_pic.layoutParams = layoutParams
                                    }
                                }
                                // The image URL is the image value with the post's thumbnail
                                // suffix appended.
                                Glide.with(requireContext())
                                    .load(picImage.image + t.image_thumbnail)
                                    .apply(options)
                                    .into(rv_item_pic)
                                // Opens the full-screen viewer over rec_pic, starting at the
                                // tapped cell and paging through tempList. A long press on a
                                // non-video item opens the save dialog. Paging to another item
                                // posts its data on the photo change event. The upper layer
                                // fragment is built from the tapped cell's data.
                                picHolder.contentView.setOnClickListener {
                                    OpenImage.with(requireContext())
                                        .setClickRecyclerView(rec_pic) { _, _ -> R.id.rv_item_pic }
                                        .setSrcImageViewScaleType(
                                            ImageView.ScaleType.CENTER_CROP,
                                            true
                                        )
                                        .setOnItemLongClickListener { _, uriMedia, itemPos ->
                                            if (tempList[itemPos].video.isEmpty()) {
                                                DynamicSavePicDialog(t.userInfo.is_save_post_file, uriMedia.imageUrl, t.user_id.toString())
                                                    .show()
                                            }
                                        }
                                        .setOnSelectMediaListener { _, itemPos ->
                                            ChatUIKitFlowBus.with<PhotoChangeEvent>(
                                                "photo_change_event"
                                            ).post(
                                                lifecycleScope, PhotoChangeEvent(
                                                    tempList[itemPos].video.isNotEmpty(),
                                                    tempList[itemPos].video, tempList[itemPos].image, t.images[itemPos].file_height.toInt(), t.images[itemPos].file_with.toInt()
                                                )
                                            )
                                        }
                                        .setUpperLayerFragmentCreate({
                                            PhotoInnerFragment(
                                                tempList[picPosition].video.isNotEmpty(),
                                                tempList[picPosition].video,
                                                tempList[picPosition].image,
                                                t.userInfo.is_save_post_file,
                                                t.user_id,
                                                t.images[picPosition].file_height.toInt(),
                                                t.images[picPosition].file_with.toInt()
                                            )
                                        }, null, false, true)
                                        .setImageUrlList(tempList)
                                        .setClickPosition(picPosition)
                                        .show()
                                }
                            }
                        }
                    // The layout manager matches the sizing rules above: one image gets a vertical
                    // list, two or four get a two-column grid, and any other count gets a
                    // three-column grid.
                    when (t.images.size) {
                        1 -> {
                            rec_pic.layoutManager = LinearLayoutManager(
                                requireContext(),
                                RecyclerView.VERTICAL,
                                false
                            )
                        }

                        2, 4 -> {
                            rec_pic.layoutManager = GridLayoutManager(
                                requireContext(), 2
                            )
                        }

                        else -> {
                            rec_pic.layoutManager = GridLayoutManager(
                                requireContext(), 3
                            )
                        }
                    }
                    rec_pic.adapter = adapter
                    // Turned off so the inner grid does not take scroll gestures from the outer
                    // list.
                    rec_pic.isNestedScrollingEnabled = false
                    adapter.dataList.clear()
                    adapter.dataList.addAll(t.images)
                    adapter.notifyDataSetChanged()
                }
                // padding 1 shows btn_more and 0 hides it. Other values leave the button as it
                // was.
                when (t.padding) {
                    0 -> {
                        btn_more.visibility = View.GONE
                    }

                    1 -> {
                        btn_more.visibility = View.VISIBLE
                    }
                }
                // Gender 1 shows the male icon. Every other value shows the female icon.
                if (t.userInfo.gender == 1) {
                    rv_sex.load(R.drawable.ic_man_sel)
                } else {
                    rv_sex.load(R.drawable.ic_woman_sel)
                }
                Glide.with(requireContext()).load(t.userInfo.header).apply(OptionsUtils.headerOptions)
                    .into(tv_head)
            }
        }

        // The outer list is a single vertical column of posts.
        binding.recContent.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.recContent.adapter = adapter
    }
}
