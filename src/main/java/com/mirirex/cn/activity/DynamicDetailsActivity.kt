/*
 * Shows one post in full, with its author, text with emoji images, a picture or video grid and a
 * paged list of comments that can be liked, replied to, expanded and deleted. The post arrives as
 * a Serializable extra, and onCreate fills the header with setView, then loads comments through
 * PersonalNewViewModel. Each view-model LiveData observer updates `data`, `list` and
 * `commentCount`, then redraws. Like, follow, comment-count and delete changes are posted and
 * received on named ChatUIKitFlowBus channels, so other screens stay in step. `list` is the master
 * copy of the comments, and every change rebuilds the adapter's dataList from it.
 */
package com.mirirex.cn.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import coil.load
import com.blankj.utilcode.util.ActivityUtils.getTopActivity
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicImages
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.PhotoChangeEvent
import com.mirirex.cn.databinding.ActivityDynamicDetailsBinding
import com.mirirex.cn.dialog.AnswerAnonymousMessageDialogFragment
import com.mirirex.cn.dialog.ChildCommentDialog
import com.mirirex.cn.dialog.DynamicDetailsDialog
import com.mirirex.cn.dialog.DynamicSavePicDialog
import com.mirirex.cn.dialog.DynamicTipsByOtherDialog
import com.mirirex.cn.dialog.DynamicTipsDialog
import com.mirirex.cn.dialog.ShowCommentSuccessDialog
import com.mirirex.cn.event.DynamicCommentNumChangeEvent
import com.mirirex.cn.event.DynamicDeleteEvent
import com.mirirex.cn.event.DynamicLikeChangeEvent
import com.mirirex.cn.event.FollowEvent
import com.mirirex.cn.fragments.PhotoInnerFragment
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper.Companion.getInstance
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils.insertEmojiByView
import com.mirirex.cn.utils.ImageSaveUtils.getNavigationBarHeight
import com.mirirex.cn.utils.ImageSaveUtils.getScreenHeight
import com.mirirex.cn.utils.ImageSaveUtils.getScreenWidth
import com.mirirex.cn.utils.NetUtil.getObject
import com.mirirex.cn.utils.OptionsUtils.getHeaderOptions
import com.mirirex.cn.utils.SizeUtils.dpToPx
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.enums.MediaType
import com.hjq.shape.layout.ShapeLinearLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * 动态详情
 */
class DynamicDetailsActivity : BaseActivity<ActivityDynamicDetailsBinding>() {
    /**
     * The post being shown, read from the "data" extra in onCreate. Like and follow observers
     * change its like_post, likeCount and userInfo.involved in place, and the changed object is
     * posted to other screens.
     */
    lateinit var data: DynamicDataBean
    /**
     * Adapter for the top-level comment rows. It is set in initAdapter, and its dataList is always
     * replaced from `list`, never edited on its own.
     */
    private lateinit var adapter: CommonAdapter<CommentListItemDataBean>
    /**
     * Glide options for post pictures: the same drawable serves as placeholder while loading and
     * as the image on error.
     */
    private val options = RequestOptions.errorOf(R.drawable.ic_chat_room_top_bg_default).placeholder(R.drawable.ic_chat_room_top_bg_default)

    lateinit var viewModel: PersonalNewViewModel

    /**
     * The next comment page to request, starting at 1. Only the list observer advances it, and
     * only when a page brings at least one comment, so an empty page leaves it unchanged for the
     * next load-more.
     */
    private var page = 1
    /**
     * Top-level comments loaded so far, in display order, each holding its own children list and
     * child_count.
     */
    private val list = mutableListOf<CommentListItemDataBean>()


    /**
     * Total comment count shown under the post. Server responses set it, and a successful comment
     * raises it by one locally.
     */
    private var commentCount = 0
    /**
     * When true, the first loaded page containing the comment whose id equals parent_comment_id
     * opens that comment's reply dialog; the flag is then cleared so later pages do not reopen it.
     */
    private var isShowDialog = false
    /**
     * Id of the comment whose replies should open on arrival; 0 when the caller passed none.
     */
    private var parent_comment_id = 0
    override fun provideLayout(): Int {
        return R.layout.activity_dynamic_details
    }

    /**
     * The order matters: viewModel must exist before initObserVer, and the observers need
     * `adapter`. LiveData delivers only once the activity is started, by which time initAdapter
     * has run. getCommentData comes last so its response already has an observer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast has no null check, so starting this screen without a "data" extra throws here;
        // use startDynamicDetailsActivity, which always puts it.
        data = intent.getSerializableExtra("data") as DynamicDataBean
        isShowDialog = intent.getBooleanExtra("isShowDialog", false)
        parent_comment_id = intent.getIntExtra("parent_comment_id", 0)

        viewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        initViewHeight()
        initBus()
        initObserVer()
        setView()
        initAdapter()
        initClick()
        // Requests the first page (page is 1 here); results arrive in the dynamicListData
        // observer.
        getCommentData()

    }

    /**
     * The like handler reacts only to events for this post's post_id. It copies the new status and
     * count into `data`, re-posts them on two further channels and redraws the like button. Likes
     * made on this screen reach it too: the likeDynamicData observer posts the server reply on
     * "dynamic_like_event". Any "dynamic_delete_event" closes the screen; its content is not
     * inspected.
     */
    private fun initBus() {
        ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event").register(this) { msg ->
            if (data.post_id == msg.post_id) {
                // Example: if data.like_post is 0 and likeCount is 7, and the event brings
                // like_status 1 and likeCount 8, the header then shows the filled icon and 8.
                data.like_post = msg.like_status
                data.likeCount = msg.likeCount
                ChatUIKitFlowBus.with<DynamicDataBean>("dynamic_like_event_by_like").post(lifecycleScope, data)
                ChatUIKitFlowBus.with<DynamicLikeChangeEvent>("dynamic_comment_change_event").post(lifecycleScope, DynamicLikeChangeEvent(msg))
                setLikeView()
            }

        }
        //动态删除事件
        ChatUIKitFlowBus.with<DynamicDeleteEvent>("dynamic_delete_event").register(this) { msg ->
            finish()
        }
    }

    /**
     * Shows commentCount and broadcasts it with this post's id, so lists elsewhere can show the
     * same count.
     */
    private fun setCountView() {
        binding.tvCommentNum.text = commentCount.toString()
        ChatUIKitFlowBus.with<DynamicCommentNumChangeEvent>("dynamic_comment_num_change_event").post(lifecycleScope, DynamicCommentNumChangeEvent(data.post_id, commentCount))
    }

    /**
     * Builds the JSON body for one page of comments on this post. It sends the post id, the
     * author's user id and the current page; the response is handled in the dynamicListData
     * observer, and failures in dynamicListDataFail.
     */
    private fun getCommentData() {
        val json = JSONObject()
        json.put("comment_id", "0")
        json.put("post_id", data.post_id)
        json.put("post_user_id", data.user_id)
        json.put("page", page)
        viewModel.getDynamicListData(getObject(json))
    }

    /**
     * Registers every LiveData observer for the view model: follow, comment delete, report, new
     * comment, list failure, post like and comment pages. Each one changes local state first and
     * then redraws, so redraw helpers always read the updated `data`, `list` and `commentCount`.
     */
    private fun initObserVer() {
        //关注
        viewModel.addDynamicCommentFollowData.observe(this) { msg ->
            data.userInfo.involved = msg.involved
            // The follow result is stored on the post's author, broadcast to other screens with
            // the user id as text and the new involved value, and then shown by setFollowView.
            ChatUIKitFlowBus.with<FollowEvent>("square_follow_event").post(lifecycleScope, FollowEvent(msg.userId.toString(), msg.involved))
            setFollowView()
        }
        //删除评论
        viewModel.addDynamicCommentDeleteData.observe(this) { msg ->
            commentCount = msg.comment_count
            // The count is taken from the delete response, not decremented locally, so it matches
            // the server even when replies went with a parent.
            setCountView()
            // Type 1 means a top-level comment was removed, and its row goes from `list`. Any
            // other type is treated as a reply: the parent row is found by parentCommentId and the
            // reply removed from its children.
            if (msg.type == 1) {
                //这一条都删除了  父级评论
                run breaking@{
                    // The breaking label ends the whole scan after the first match, so the list is
                    // never iterated again after the removal.
                    list.forEachIndexed { index, item ->
                        if (item.comment_id == msg.commentId) {
                            // Only the first row with a matching comment_id is removed; if none
                            // matches, the list and the adapter stay as they were.
                            list.remove(item)
                            adapter.dataList.clear()
                            adapter.dataList.addAll(list)
                            adapter.notifyDataSetChanged()
                            return@breaking
                        }
                    }
                }
            } else {
                //子级评论
                run breaking@{
                    // Finds the parent by parentCommentId, then the reply inside its children by
                    // commentId; the return right after the removal stops both loops before either
                    // iterates again.
                    list.forEachIndexed { index, item ->
                        if (item.comment_id == msg.parentCommentId) {
                            list[index].children.forEach { child ->
                                if (child.comment_id == msg.commentId) {
                                    list[index].children.remove(child)
                                    // child_count drives the "view all N replies" label in the
                                    // row, so it is lowered along with the removal. Example: 3
                                    // goes to 2, and at 0 the button is hidden on the next bind.
                                    list[index].child_count--
                                    adapter.dataList.clear()
                                    adapter.dataList.addAll(list)
                                    adapter.notifyDataSetChanged()
                                    return@breaking
                                }
                            }
                        }
                    }
                }
            }

        }

        //举报评论
        viewModel.addDynamicCommentReportData.observe(this) { msg ->
            toastCenter(this, "举报成功")
        }
        //评论
        viewModel.dynamicCommentData.observe(this) { msg ->
            commentCount++
            setCountView()
            //评论成功强制弹窗
            val showDialog = SPUtils.getInstance("mirirex").getString("dynamic_comment_success_is_show_dialog")
            // The success dialog appears each time a comment posts while the stored value under
            // that key in the "mirirex" preferences is empty.
            if (showDialog.isEmpty()) {
                ShowCommentSuccessDialog().show()
            }

            // Rebuilds the server reply as a list row. The ids come as strings and are turned into
            // Int with toInt, so a non-numeric id would throw here.
            val newComment = CommentListItemDataBean(
                msg.data.user_id,
                msg.data.post_id.toInt(), msg.data.post_user_id.toInt(),
                msg.data.comment_id.toInt(), msg.data.parent_comment_id.toInt(),
                msg.data.upper_comment_id.toInt(), msg.data.content,
                msg.data.create_time,
                msg.data.type,
                msg.data.del,
                msg.data.to_user_id.toInt(), msg.data.comment_like_count,
                msg.data.level, msg.data.is_vip_logo_status,
                msg.data.is_svip_logo_status, msg.data.sort,
                msg.data.comment_count, msg.data.to_user_nickname,
                msg.data.header,
                msg.data.nickname,
                is_child = msg.data.is_child,
                child_count = msg.data.child_count, children = msg.data.children
            )
            // A parent_comment_id of "0" marks a top-level comment, which goes to the top of the
            // list. Any other value is a reply, placed under the parent row with that id.
            if (msg.data.parent_comment_id == "0") {
                //一级评论
                list.add(0, newComment)
                adapter.dataList.clear()
                adapter.dataList.addAll(list)
                // Only row 0 is announced as inserted; the rows below shift down without being
                // rebound.
                adapter.notifyItemInserted(0)
            } else {
                //二级评论
                list.forEachIndexed { index, item ->
                    if (item.comment_id == msg.data.parent_comment_id.toInt()) {
                        // For a reply, the parent's comment_count and child_count are raised and
                        // the reply is put first in its children.
                        list[index].comment_count++
                        list[index].child_count++
                        list[index].children.add(0, newComment)
                        // The parent row is rebound with notifyItemChanged, so its child adapter
                        // is rebuilt with the new reply on top.
                        adapter.dataList.clear()
                        adapter.dataList.addAll(list)
                        adapter.notifyItemChanged(index)
                        // Returning here skips setDataView and the "hx_register_event" post below.
                        // Those two run for top-level comments, and for replies whose parent is
                        // not in `list`.
                        return@observe
                    }

                }


            }
            // A first comment on an empty post switches the empty panel over to the list.
            setDataView()
            ChatUIKitFlowBus.with<String>("hx_register_event").post(lifecycleScope, "hx_register_event")
        }
        //数据错误
        viewModel.dynamicListDataFail.observe(this) { msg ->
            if (binding.smartRefresh.isLoading) {
                // Whatever the error, a failed page ends any running load-more or refresh
                // animation, so the spinner does not hang; list and page are left unchanged.
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
        }
        //点赞
        viewModel.likeDynamicData.observe(this) { msg ->
            ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event").post(lifecycleScope, msg!!)
        }
        //评论列表数据
        // A view model kept across a rotation still holds the page the old screen showed; this screen
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.dynamicListData.value
        // Each page sets the total count from the server, hides the progress view and ends any
        // refresh or load-more animation before merging the data.
        viewModel.dynamicListData.observe(this) { msg ->
            if (msg === heldPage) return@observe
            // The count is taken from every page response, including empty ones, so the header
            // always shows the server total.
            commentCount = msg.comment_count
            binding.progress.visibility = View.GONE
            setCountView()
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }

            // An empty page adds nothing and does not advance `page`. setDataView still runs, so a
            // post with no comments shows the empty panel.
            if (msg.data.isNotEmpty()) {
                val temp: MutableList<CommentListItemDataBean> = ArrayList()
                temp.addAll(list)
                // Pages are appended to the end, so after refresh (which clears `list` and resets
                // page to 1) the first response rebuilds the list from scratch.
                list.addAll(msg.data)
                adapter.dataList.clear()
                adapter.dataList.addAll(list)
                adapter.notifyDataSetChanged()
                // Moves to the next page only after data arrived. Example: pages 1 and 2 loaded,
                // so page is 3 for the next load-more.
                page++
                if (isShowDialog) {
                    // The scan checks every row in `list`, so the reply dialog can open on a later
                    // page if the target comment was not on the first.
                    list.forEach {
                        if (it.comment_id == parent_comment_id) {
                            var commentDialog = ChildCommentDialog(it, data)
                            commentDialog.show()
                            isShowDialog = false
                        }
                    }

                }
            }
            setDataView()
        }
    }

    /**
     * Switches between the empty panel and the comment list depending on whether `list` holds any
     * top-level comment.
     */
    private fun setDataView() {
        if (list.isEmpty()) {
            binding.linNoData.visibility = View.VISIBLE
            binding.recContent.visibility = View.GONE
        } else {
            binding.linNoData.visibility = View.GONE
            binding.recContent.visibility = View.VISIBLE
        }
    }

    /**
     * Gives the empty panel the screen height minus 213dp and the navigation bar. Example: a
     * 2400px screen with 213dp at 639px and a 126px bar gives 1635px.
     */
    private fun initViewHeight() {
        val params = binding.linNoData.layoutParams
        params.height =
            (getScreenHeight() - dpToPx(this, 213f)) - getNavigationBarHeight(getTopActivity())
        binding.linNoData.layoutParams = params
    }

    /**
     * Shows the post's like state and count from `data`. Any like_post value other than 0 or 1
     * leaves the icon as it was, while the count is still refreshed.
     */
    private fun setLikeView() {
        lifecycleScope.launch(Dispatchers.Main) {
            when (data.like_post) {
                0 -> {
                    binding.btnLike.load(R.drawable.ic_comment_like_not)


                }

                1 -> {
                    binding.btnLike.load(R.drawable.ic_comment_like)
                }

            }
            binding.tvNum1.text = data.likeCount.toString()
        }


    }


    /**
     * 设置关注
     */
    private fun setFollowView() {
        // The follow button is hidden on the viewer's own post. When the current user is null, the
        // button is shown. involved 0, 1 and 2 pick the three labels; only 0 shows the extra tip
        // icon, and other values leave the label untouched.
        val currentUser = EaseChatHelper.getInstance().currentUser
        if (currentUser != null) {
            if (data.user_id == currentUser.id) {
                binding.btnFollow.visibility = View.GONE
                return
            }
        }
        binding.btnFollow.visibility = View.VISIBLE
        when (data.userInfo.involved) {
            0 -> {
                binding.tvFollow.text = "关注"
                binding.ivFollowTips.visibility = View.VISIBLE
            }

            1 -> {
                binding.tvFollow.text = "已关注"
                binding.ivFollowTips.visibility = View.GONE
            }

            2 -> {
                binding.tvFollow.text = "互关"
                binding.ivFollowTips.visibility = View.GONE
            }
        }
    }

    /**
     * Fills the post header once, from `data`: like state, avatar, name, formatted time, area,
     * follow button, gender icon, text with emoji spans and the media grid. Its layout depends on
     * how many images there are.
     */
    private fun setView() {
        setLikeView()
        Glide.with(getTopActivity()).load(data.userInfo.header).apply(getHeaderOptions()).into(binding.rvHead)
        binding.tvName.text = data.userInfo.nickname
        binding.tvTime.text = DateUtil.formatTimeByDateStrTwo(data.create_time)
        binding.tvLocation.text = data.userInfo.area //地址
        setFollowView()
        // A gender of 1 shows one icon; every other value, including 0, shows the other.
        if (data.userInfo.gender == 1) {
            binding.rvSex.load(R.drawable.sex_man_sel)
        } else {
            binding.rvSex.load(R.drawable.sex_woman_sel)
        }

        // Empty content hides the text view completely, so no blank line is left between header
        // and pictures.
        if (data.content.isEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = data.content
            //显示表情
            val builder = SpannableStringBuilder()
            // The spans are built on a copy of the plain text and then set back, so the text view
            // ends up holding the emoji spans.
            builder.append(binding.tvContent.text)
            // Each key of the expression map is escaped for regex, so symbols in a key are matched
            // literally. Every occurrence is covered by a span made from the map's Int value,
            // sized against tvContent.
            val entries: Set<Map.Entry<String, Int>> = getInstance(getTopActivity()).expressionMap.entries
            for ((key, value) in entries) {
                val pattern: Pattern =
                    Pattern.compile(getInstance(getTopActivity()).escapeForRegex(key))
                val matcher = pattern.matcher(builder)
                // All matches of one key are spanned before the next key is tried; the text itself
                // is not changed, only covered by spans.
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    builder.setSpan(insertEmojiByView(binding.tvContent, value), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.tvContent.text = builder
        }

        /**
         * 图片
         */
        val tempList = mutableListOf<String>()
        // tempList and tempVideoList run in step with data.images: entry i of each belongs to
        // image i. An empty video entry marks a still picture, and openImage relies on this shared
        // indexing.
        val tempVideoList = mutableListOf<String>()
        for (datum in data.images) {
            tempList.add(datum.image)
            tempVideoList.add(datum.video)
        }
        // No images hides the whole media area. Otherwise the count picks the layout: 1 is a
        // single sized picture, 2 or 4 a two-column grid, and any other count (3, 5 and up) a
        // three-column grid.
        if (data.images.isEmpty()) {
            //没有图片
            binding.consPic.visibility = View.GONE
        } else {
            binding.consPic.visibility = View.VISIBLE
            //数据有一条数据
            when (data.images.size) {
                // A single item is sized from its own width and height. Both are parsed with
                // toInt, so non-numeric sizes would throw.
                1 -> {
                    val picAdapter = object : CommonAdapter<DynamicImages>(R.layout.item_dynamic_pic_two) {
                        override fun convert(holder: ViewHolder?, t: DynamicImages?, position: Int) {
                            val pic: RadiusImageView = holder!!.itemView.findViewById(R.id.rv_item_pic)
                            val linLive: ShapeLinearLayout = holder.itemView.findViewById(R.id.lin_live)
                            if (t!!.video.isNotEmpty()) {
                                linLive.visibility = View.VISIBLE
                            } else {
                                linLive.visibility = View.GONE
                            }
                            Log.e("宽高", "宽===" + t.file_with + "     高====" + t.file_height)
                            // Landscape pictures keep their aspect ratio across the available
                            // width. Example: if 50dp comes to 150px on a 1080px screen, the width
                            // is 930; a 1200x800 picture then gets 800/1200*930 = 620px height.
                            if (t.file_with.toInt() > t.file_height.toInt()) {
                                val  picParams = pic.layoutParams
                                //宽大于高的时候
                                val newImageWidth = (getScreenWidth() - dpToPx(getTopActivity(), 50f))
                                val newImageHeight = (t.file_height.toFloat() / t.file_with.toFloat()) * newImageWidth.toFloat()
                                picParams.height = newImageHeight.toInt()
                                picParams.width = newImageWidth
                                pic.layoutParams = picParams
                            } else {
                              val  picParams = pic.layoutParams
                                //高大于宽的时候
                                val newWidth = (getScreenWidth() - dpToPx(getTopActivity(), 50f))
                                Log.e("宽高", "高大于宽时      宽===$newWidth")
                                // Portrait and square pictures get a square box as wide as the
                                // landscape case, for example 930x930, whatever their real ratio.
                                picParams.height = newWidth
                                picParams.width = newWidth
                                pic.layoutParams = picParams
                            }
                            Glide.with(this@DynamicDetailsActivity).load(t.image).apply(options).into(pic)
                            // Tapping opens the full-screen viewer at this item's position, with
                            // the shared image and video lists.
                            holder.contentView.setOnClickListener {
                                openImage(this@DynamicDetailsActivity, tempList, position, tempVideoList, it)
                            }
                        }
                    }
                    // Nested scrolling is off, so the outer scrolling parent moves the page rather
                    // than this inner list.
                    binding.recPic.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    binding.recPic.adapter = picAdapter
                    binding.recPic.isNestedScrollingEnabled = false
                    picAdapter.dataList.clear()
                    picAdapter.dataList.addAll(data.images)
                    picAdapter.notifyDataSetChanged()
                }

                // Two or four items share a two-column grid, so four form a 2x2 block.
                2, 4 -> {
                    //2个或4个图片
                    val picAdapter = object : CommonAdapter<DynamicImages>(R.layout.item_dynamic_pic_two) {
                        override fun convert(holder: ViewHolder?, t: DynamicImages?, position: Int) {
                            val pic: RadiusImageView = holder!!.itemView.findViewById(R.id.rv_item_pic)
                            val linLive: ShapeLinearLayout = holder.itemView.findViewById(R.id.lin_live)
                            if (t!!.video.isNotEmpty()) {
                                linLive.visibility = View.VISIBLE
                            } else {
                                linLive.visibility = View.GONE
                            }
                            val picParams = pic.layoutParams
                            // Only the height is set, to half of the screen width less 62dp.
                            // Example: with 62dp as 186px on a 1080px screen, each cell is
                            // (1080-186)/2 = 447px tall.
                            picParams.height = (getScreenWidth() - dpToPx(getTopActivity(), 62f)) / 2
                            pic.layoutParams = picParams

                            Glide.with(this@DynamicDetailsActivity).load(t.image).apply(options).into(pic)
                            holder.contentView.setOnClickListener {
                                openImage(this@DynamicDetailsActivity, tempList, position, tempVideoList, it)
                            }
                        }
                    }

                    binding.recPic.layoutManager = GridLayoutManager(this, 2)
                    binding.recPic.adapter = picAdapter
                    binding.recPic.isNestedScrollingEnabled = false
                    picAdapter.dataList.clear()
                    picAdapter.dataList.addAll(data.images)
                    picAdapter.notifyDataSetChanged()

                }

                else -> {
                    // Used for 3, 5 or more items; a zero count never reaches here because the
                    // empty case is handled above.
                    val picAdapter = object : CommonAdapter<DynamicImages>(R.layout.item_dynamic_pic_two) {
                        override fun convert(holder: ViewHolder?, t: DynamicImages?, position: Int) {
                            val pic: RadiusImageView = holder!!.itemView.findViewById(R.id.rv_item_pic)
                            val linLive: ShapeLinearLayout = holder.itemView.findViewById(R.id.lin_live)
                            if (t!!.video.isNotEmpty()) {
                                linLive.visibility = View.VISIBLE
                            } else {
                                linLive.visibility = View.GONE
                            }
                            val picParams = pic.layoutParams
                            // Cell height is a third of the screen width less 68dp. Example: with
                            // 68dp as 204px on a 1080px screen, (1080-204)/3 = 292px.
                            picParams.height = (getScreenWidth() - dpToPx(getTopActivity(), 68f)) / 3
                            pic.layoutParams = picParams

                            Glide.with(this@DynamicDetailsActivity).load(t.image).apply(options).into(pic)
                            holder.contentView.setOnClickListener {
                                openImage(this@DynamicDetailsActivity, tempList, position, tempVideoList, it)
                            }
                        }
                    }

                    binding.recPic.isNestedScrollingEnabled = false
                    // Three columns, so 5 items fill one row of three and a second of two.
                    binding.recPic.layoutManager = GridLayoutManager(this, 3)
                    binding.recPic.adapter = picAdapter

                    picAdapter.dataList.clear()
                    picAdapter.dataList.addAll(data.images)
                    picAdapter.notifyDataSetChanged()

                }
            }
        }


    }


    /**
     * Opens the full-screen media viewer over recPic starting at `position`, and maps each cell's
     * rv_item_pic view for the open and close animation. The image and video lists must share the
     * same indexing as data.images, because every callback looks all three up by the same
     * position.
     */
    private fun openImage(activity: DynamicDetailsActivity, list: MutableList<String>, position: Int,
                          tempVideoList: MutableList<String>, it: View) {
        OpenImage.with(activity)
            .setClickRecyclerView(activity.binding.recPic) { _, _ ->
                R.id.rv_item_pic
            }
            .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
            .setOnItemLongClickListener { dialog, openImageUrl, position ->
                if (tempVideoList[position].isEmpty()) {
                    // A long press offers saving only for still pictures, which have an empty
                    // video entry. The dialog gets the author's save setting, the URL being shown
                    // and the author id.
                    val dynamicSavePic = DynamicSavePicDialog(activity.data.userInfo.is_save_post_file, openImageUrl.imageUrl, activity.data.user_id.toString())
                    dynamicSavePic.show()
                }
            }
            .setOnSelectMediaListener { openImageUrl, position ->
                ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event").post(activity.lifecycleScope, PhotoChangeEvent(tempVideoList[position].isNotEmpty(), tempVideoList[position], list[position], activity.data.images[position].file_height.toInt(), activity.data.images[position].file_with.toInt()))
            }
            .setUpperLayerFragmentCreate({
                // The overlay fragment is built from the position that was tapped, passing the
                // matching video, image, save setting, author and the size from data.images.
                PhotoInnerFragment(tempVideoList[position].isNotEmpty(), tempVideoList[position], list[position], activity.data.userInfo.is_save_post_file, activity.data.user_id, activity.data.images[position].file_height.toInt(), activity.data.images[position].file_with.toInt())
            }, null, false, true)
            .setImageUrlList(list, MediaType.IMAGE)
            .setClickPosition(position)
            .show()
    }


    /**
     * Copies the text to the clipboard as plain text and confirms with a centred toast.
     */
    fun copyText(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("label", text)
        clipboard.setPrimaryClip(clip)
        toastCenter(getTopActivity(), "复制成功")
    }

    /**
     * Builds the adapter for top-level comments and attaches it to recContent. Each bind reads one
     * row from the adapter's list and wires its own click, long-press, like, reply and expand
     * handlers. A like changes the row object before the server confirms.
     */
    private fun initAdapter() {
        adapter = object : CommonAdapter<CommentListItemDataBean>(R.layout.item_comment_one) {
            // Views are looked up on each bind, and listeners are set again each time, so a
            // recycled row always acts on the comment it currently shows.
            override fun convert(holder: ViewHolder?, commentListItemDataBean: CommentListItemDataBean?, position: Int) {
                val head: RadiusImageView = holder!!.contentView.findViewById(R.id.rv_head)
                val ivVip: ImageView = holder.contentView.findViewById(R.id.rv_vip_icon)
                val ivZz: ImageView = holder.contentView.findViewById(R.id.icon_zz)
                val btnReply: TextView = holder.contentView.findViewById(R.id.btn_reply)
                val rec: RecyclerView = holder.contentView.findViewById(R.id.rec_comment)
                val btnLike: ImageView = holder.contentView.findViewById(R.id.btn_like_status)
                val tvLikeNum: TextView = holder.contentView.findViewById(R.id.tv_like_num)
                val tvName: TextView = holder.contentView.findViewById(R.id.tv_name)
                val tvContent: TextView = holder.contentView.findViewById(R.id.tv_content)
                val tvTime: TextView = holder.contentView.findViewById(R.id.tv_time)
                val lintView: LinearLayout = holder.contentView.findViewById(R.id.lin_two)
                val tvContentTwo: TextView = holder.contentView.findViewById(R.id.tv_content_two)
                val tvTemp: TextView = holder.contentView.findViewById(R.id.tv_temp)
                val tvContentThree: TextView = holder.contentView.findViewById(R.id.tv_content_three)
                val lintContent: LinearLayout = holder.contentView.findViewById(R.id.lin_content)
                val btnZk: TextView = holder.contentView.findViewById(R.id.btn_zk)

                val btnCommentSq: TextView = holder.contentView.findViewById(R.id.btn_sq)
                //是否是vip


                if (commentListItemDataBean!!.is_svip_logo_status == 1) {
                    // SVIP is checked first, so a user with both flags shows only the SVIP badge.
                    ivVip.visibility = View.VISIBLE
                    ivVip.setBackgroundResource(R.drawable.ic_comment_one_svip)
                } else if (commentListItemDataBean.is_vip_logo_status == 1) {
                    ivVip.visibility = View.VISIBLE
                    ivVip.setBackgroundResource(R.drawable.ic_comment_one_vip)
                } else {
                    // INVISIBLE keeps the badge's space, so names line up whether or not a badge
                    // is shown.
                    ivVip.visibility = View.INVISIBLE
                }


                val btnChackMore: ConstraintLayout = holder.contentView.findViewById(R.id.btn_check_more)
                //查看回复数量
                val tvCount: TextView = holder.contentView.findViewById(R.id.tv_count)
                // The "view all N replies" button follows child_count, not the size of children,
                // so it can offer more replies than are shown inline.
                if (commentListItemDataBean.child_count > 0) {
                    btnChackMore.visibility = View.VISIBLE
                    tvCount.text = "查看全部" + "${commentListItemDataBean.child_count}" + "条回复"
                } else {
                    btnChackMore.visibility = View.GONE
                }
                head.setOnClickListener {
                    // Opens the commenter's home page; the user id is passed as text, with 0 as
                    // the second argument.
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(this@DynamicDetailsActivity, 0, (commentListItemDataBean.user_id).toString())
                }
                btnChackMore.setOnClickListener {
                    // The reply dialog receives the same row object, so changes it makes to the
                    // object are seen on the next bind.
                    ChildCommentDialog(commentListItemDataBean, data).show()
                }

                // A long press is handed to CommentLongClickListener with this activity and the
                // row, for actions such as delete or report whose results arrive through the
                // view-model observers.
                holder.contentView.setOnLongClickListener(CommentLongClickListener(this@DynamicDetailsActivity, commentListItemDataBean))

                //点赞
                btnLike.setOnClickListener {
                    // A like on a comment is applied to the row object at once, then sent.
                    // Example: like_comment 0 with count 3 becomes 1 with count 4, and "1" and "4"
                    // are sent; a second tap returns it to 0 with 3.
                    val json = JSONObject()
                    json.put("comment_id", commentListItemDataBean.comment_id)
                    json.put("post_id", data.post_id)
                    json.put("post_user_id", data.user_id)
                    commentListItemDataBean.comment_like_count = if (commentListItemDataBean.like_comment == 0) {
                        ++commentListItemDataBean.comment_like_count
                    } else {
                        --commentListItemDataBean.comment_like_count
                    }
                    // The flag is flipped after the count, because the count step reads the old
                    // flag to decide whether to add or subtract.
                    commentListItemDataBean.like_comment = if (commentListItemDataBean.like_comment == 0) {
                        1
                    } else {
                        0
                    }
                    json.put("like_comment", "${commentListItemDataBean.like_comment}")
                    json.put("comment_like_count", "${commentListItemDataBean.comment_like_count}")
                    // No observer for this call appears among the registered ones, so the row
                    // keeps the local values.
                    viewModel.addDynamicCommentLike(getObject(json))
                    when (commentListItemDataBean.like_comment) {
                        0 -> {
                            btnLike.setBackgroundResource(R.drawable.ic_comment_like_not)

                        }

                        1 -> {
                            btnLike.setBackgroundResource(R.drawable.ic_comment_like)

                        }

                    }
                    tvLikeNum.text = "${commentListItemDataBean.comment_like_count}"
                }
                Glide.with(this@DynamicDetailsActivity).load(commentListItemDataBean.header).apply(getHeaderOptions()).into(head)
                tvName.text = commentListItemDataBean.nickname
                // The author marker appears on comments written by the post's own author.
                if (data.user_id == commentListItemDataBean.user_id) {
                    ivZz.visibility = View.VISIBLE
                } else {
                    ivZz.visibility = View.GONE
                }
                lintContent.visibility = View.VISIBLE
                // tvTemp receives the full text with emoji spans, and ExpandTextRunnable then
                // works from it and the other text views. It is posted, so it runs on the main
                // thread after this bind returns. The Ref.IntRef starting at 1 is handed to it as
                // a shared counter.
                tvTemp.text = commentListItemDataBean.content
                //显示表情
                val builder = SpannableStringBuilder()
                builder.append(tvTemp.text)
                // The same emoji replacement as the post text, applied to each comment on every
                // bind.
                val entries: Set<Map.Entry<String, Int>> = getInstance(this@DynamicDetailsActivity).expressionMap.entries
                for ((key, value) in entries) {
                    val pattern: Pattern =
                        Pattern.compile(getInstance(this@DynamicDetailsActivity).escapeForRegex(key))
                    val matcher = pattern.matcher(builder)
                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        builder.setSpan(insertEmojiByView(tvContent, value), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                tvTemp.text = builder
                tvTemp.post(ExpandTextRunnable(Ref.IntRef().apply { element = 1 }, tvTemp, tvContent, tvContentThree, lintView, btnCommentSq, builder, tvContentTwo))

                tvTime.text = DateUtil.formatTimeByDateStr(commentListItemDataBean.create_time)
                //是否点赞
                when (commentListItemDataBean.like_comment) {
                    0 -> {
                        btnLike.setBackgroundResource(R.drawable.ic_comment_like_not)

                    }

                    1 -> {
                        btnLike.setBackgroundResource(R.drawable.ic_comment_like)

                    }

                }
                tvLikeNum.text = "${commentListItemDataBean.comment_like_count}"
                //子评论
                when {
                    commentListItemDataBean.children.isEmpty() -> {
                        rec.visibility = View.GONE
                    }

                    else -> {
                        // A fresh ChildCommentAdapter and layout manager are made on every bind,
                        // filled with the inline children of this row.
                        rec.visibility = View.VISIBLE
                        val adapterByComment =
                            ChildCommentAdapter(this@DynamicDetailsActivity, commentListItemDataBean, R.layout.item_comment_two)
                        rec.layoutManager = LinearLayoutManager(this@DynamicDetailsActivity, RecyclerView.VERTICAL, false)
                        rec.adapter = adapterByComment
                        adapterByComment.dataList.addAll(commentListItemDataBean.children)
                        adapterByComment.notifyDataSetChanged()
                    }
                }
                //回复
                btnReply.setOnClickListener {
                    // The reply button and a tap on the row open the same dialog. The first
                    // argument is true when the commenter is the post's author, and
                    // ReplyToCommentListener receives what the dialog returns for this row.
                    val dynamicDetailsDialog = DynamicDetailsDialog(commentListItemDataBean.user_id == data.user_id, data.userInfo.iphone, 1, 2, commentListItemDataBean, ReplyToCommentListener(this@DynamicDetailsActivity, commentListItemDataBean))
                    dynamicDetailsDialog.show()
                }
                holder.contentView.setOnClickListener {
                    val dynamicDetailsDialog = DynamicDetailsDialog(commentListItemDataBean.user_id == data.user_id, data.userInfo.iphone, 1, 2, commentListItemDataBean, ReplyToCommentListener(this@DynamicDetailsActivity, commentListItemDataBean))
                    dynamicDetailsDialog.show()
                }

                // "Expand" shows the full text in tvTemp with a collapse button and hides the
                // short views; the collapse button below reverses this. The state lives only in
                // view visibility, so it does not survive recycling.
                btnZk.setOnClickListener {
                    tvTemp.visibility = View.VISIBLE
                    btnCommentSq.visibility = View.VISIBLE
                    tvContent.visibility = View.GONE
                    tvContentThree.visibility = View.GONE
                    lintView.visibility = View.GONE
                }
                btnCommentSq.setOnClickListener {
                    tvTemp.visibility = View.GONE
                    btnCommentSq.visibility = View.GONE
                    tvContent.visibility = View.GONE
                    tvContentThree.visibility = View.VISIBLE
                    lintView.visibility = View.VISIBLE
                }
            }
        }

        // The change-animation setting and the duration are both dropped by the last line, which
        // removes the animator, so inserts and changes redraw without animation.
        binding.recContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recContent.adapter = adapter
        (binding.recContent.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        binding.recContent.itemAnimator!!.changeDuration = 0
        binding.recContent.itemAnimator = null

    }

    /**
     * Wires the header and bottom-bar buttons: profile, more, share, follow, post like, the
     * comment entry points and the refresh layout's load-more and refresh.
     */
    private fun initClick() {
        binding.btnAnswer.setOnClickListener {
            var builder = AnswerAnonymousMessageDialogFragment.Builder.with(getTopActivity())
            builder.show(0, "send", "", data.userInfo.iphone)
        }
        //返回
        binding.btnBack.setOnClickListener { finish() }
        // Opens the post author's home page, the same way as tapping a commenter's avatar.
        binding.rvHead.setOnClickListener {
            OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(this@DynamicDetailsActivity, 0, (data.user_id).toString())
        }
        //更多
        binding.btnTips.setOnClickListener {
            // "More" and share pick the dialog the same way: the owner dialog for the viewer's own
            // post, the other one otherwise, including when no user is logged in. "More" passes
            // true as the second argument and share passes false.
            val currentUser = EaseChatHelper.getInstance().currentUser
            if (currentUser != null) {
                if (data.user_id == currentUser.id) {
                    //自己的
                    DynamicTipsDialog(data, true).show()
                    return@setOnClickListener
                }
            }
            //别人的
            DynamicTipsByOtherDialog(data, true).show()


        }
        //分享
        binding.btnShare.setOnClickListener {
            val currentUser = EaseChatHelper.getInstance().currentUser
            if (currentUser != null) {
                if (data.user_id == currentUser.id) {
                    //自己的
                    DynamicTipsDialog(data, false).show()
                    return@setOnClickListener
                }
            }
            //别人的
            DynamicTipsByOtherDialog(data, false).show()
        }
        binding.btnFollow.setOnClickListener {
            val json = JSONObject()
            json.put("user_id", data.user_id)
            // The follow request sends the author id; the result comes back through
            // addDynamicCommentFollowData, which updates data.userInfo.involved.
            viewModel.addDynamicCommentFollow(data.user_id, getObject(json))
        }
        // Load-more asks for the current `page`, which already points past the last page loaded.
        binding.smartRefresh.setOnLoadMoreListener { getCommentData() }
        binding.smartRefresh.setOnRefreshListener {
            // Refresh resets to page 1 and empties `list`. The adapter keeps its old rows until
            // the first response rebuilds them from `list`.
            page = 1
            list.clear()
            getCommentData()
        }
        //点赞
        binding.btnLike.setOnClickListener {
            val json = JSONObject()
            json.put("post_id", data.post_id)
            json.put("post_user_id", data.user_id)
            // The request carries the toggled state without changing `data`. Example: like_post 0
            // with likeCount 7 sends like_status 1 and likeCount 8; `data` is updated only when
            // the reply comes back through the like bus.
            val likeStatus = if (data.like_post == 0) 1 else 0
            val likeCount = if (data.like_post == 0) data.likeCount + 1 else data.likeCount - 1
            json.put("like_status", likeStatus)
            json.put("likeCount", likeCount)
            viewModel.likeDynamic(getObject(json))
        }
        binding.btnEmoji.setOnClickListener {
            // The emoji, send and edit buttons open the same post-level dialog with an empty
            // comment and ReplyToPostListener; the emoji button differs only by 2 as the third
            // argument.
            val dynamicDetailsDialog = DynamicDetailsDialog(true, data.userInfo.iphone, 2, 1, CommentListItemDataBean(), ReplyToPostListener(this@DynamicDetailsActivity))
            dynamicDetailsDialog.show()
        }
        binding.btnSend.setOnClickListener {
            val dynamicDetailsDialog = DynamicDetailsDialog(true, data.userInfo.iphone, 1, 1, CommentListItemDataBean(), ReplyToPostListener(this@DynamicDetailsActivity))
            dynamicDetailsDialog.show()
        }
        binding.btnEdit.setOnClickListener {
            val dynamicDetailsDialog = DynamicDetailsDialog(true, data.userInfo.iphone, 1, 1, CommentListItemDataBean(), ReplyToPostListener(this@DynamicDetailsActivity))
            dynamicDetailsDialog.show()
        }

    }

    companion object {
        /**
         * Starts this screen with the post and the optional reply-dialog target. The extra keys
         * must match those read in onCreate, and the post is stored as a Serializable extra.
         */
        fun startDynamicDetailsActivity(context: Context, data: DynamicDataBean, isShowDialog: Boolean, parent_comment_id: Int) {
            val intent = Intent(context, DynamicDetailsActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("isShowDialog", isShowDialog)
            intent.putExtra("parent_comment_id", parent_comment_id)
            context.startActivity(intent)
        }
    }
}
