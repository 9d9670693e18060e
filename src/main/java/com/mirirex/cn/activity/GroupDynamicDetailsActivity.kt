/*
 * Shows one group post in detail with its paged comment list, and lets the user like, follow,
 * comment, reply and open the post's media. onCreate reads the post from the intent, binds the
 * header and media from it, builds the comment adapter and then requests page 1 of comments
 * through GroupViewModel. Network answers arrive through LiveData observers registered in
 * initObserver. Those observers edit the activity's own comment list, copy it into the adapter,
 * and refresh the count and the empty state. Post likes go out through the view model and come
 * back over the "dynamic_like_event" bus that initBus listens to, so this screen and other screens
 * stay in step. Comment totals and follow changes are also broadcast on named bus channels.
 */
package com.mirirex.cn.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.blankj.utilcode.util.ActivityUtils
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
import com.mirirex.cn.databinding.ActivityGroupDynamicDetailsBinding
import com.mirirex.cn.dialog.AnswerAnonymousMessageDialogFragment
import com.mirirex.cn.dialog.DynamicSavePicDialog
import com.mirirex.cn.dialog.DynamicTipsByOtherDialog
import com.mirirex.cn.dialog.DynamicTipsDialog
import com.mirirex.cn.dialog.GroupChildCommentDialog
import com.mirirex.cn.dialog.GroupDynamicDetailsDialog
import com.mirirex.cn.dialog.GroupDynamicNormalTipsDialog
import com.mirirex.cn.dialog.ShowCommentSuccessDialog
import com.mirirex.cn.event.DynamicCommentNumChangeEvent
import com.mirirex.cn.event.FollowEvent
import com.mirirex.cn.fragments.PhotoInnerFragment
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.viewmodel.GroupViewModel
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
 * The binding type parameter ties the activity to ActivityGroupDynamicDetailsBinding, and
 * provideLayout returns the matching layout id; all view access below goes through binding.
 */
class GroupDynamicDetailsActivity : BaseActivity<ActivityGroupDynamicDetailsBinding>() {
    /**
     * Created in onCreate. It sends the comment-list, comment-like and post-like requests made
     * here and exposes the LiveData results observed in initObserver.
     */
    lateinit var viewModel: GroupViewModel
    override fun provideLayout(): Int {
        return R.layout.activity_group_dynamic_details
    }

    /**
     * Next comment page to request. It starts at 1, goes up by one only after a page comes back
     * with items, and is reset to 1 by pull-to-refresh. An empty page leaves it unchanged, so the
     * next load-more asks for the same page again.
     */
    private var page = 1
    /**
     * The post being shown, taken from the intent in onCreate. Its like_post, likeCount and
     * userInfo.involved fields are changed in place when like and follow results arrive, and the
     * views are then redrawn from it.
     */
    lateinit var data: DynamicDataBean
    /**
     * Placeholder and error image for post pictures, applied to each Glide load in the three
     * picture adapters.
     */
    private val options: RequestOptions =
        RequestOptions.errorOf(R.drawable.ic_chat_room_top_bg_default)
            .placeholder(R.drawable.ic_chat_room_top_bg_default)
    /**
     * Placeholder and error image for commenter avatars in the comment rows.
     */
    val headOptions: RequestOptions =
        RequestOptions.errorOf(R.drawable.ic_logo).placeholder(R.drawable.ic_logo)

    companion object {
        // Starts this screen for a post. isShowDialog together with parent_comment_id asks the
        // screen to open the reply dialog of that comment once a loaded page contains it. The
        // extra keys must match those read in onCreate.
        fun startGroupDynamicDetailsActivity(
            context: Context,
            data: DynamicDataBean,
            isShowDialog: Boolean,
            parent_comment_id: Int
        ) {
            val intent = Intent(context, GroupDynamicDetailsActivity::class.java)
            // DynamicDataBean is read back with getSerializableExtra, so it has to travel as a
            // Serializable extra.
            intent.putExtra("data", data)
            intent.putExtra("isShowDialog", isShowDialog)
            intent.putExtra("parent_comment_id", parent_comment_id)
            context.startActivity(intent)
        }
    }

    /**
     * Set from the intent, and cleared once the child-comment dialog for parent_comment_id has
     * been shown so that later pages do not open it again.
     */
    private var isShowDialog = false
    private var parent_comment_id = 0
    private lateinit var personalNewViewModel: PersonalNewViewModel
    /**
     * Order matters. The intent is read and both view models exist before observers and clicks use
     * them, views are bound from data, the adapter is built, and only then is the first page
     * requested. initObserver runs before initAdapter; this works because LiveData delivers to an
     * observer only once the activity is at least started, which is after onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails if the "data" extra is absent or of another type, so callers must supply
        // it the way startGroupDynamicDetailsActivity does.
        data = intent.getSerializableExtra("data") as DynamicDataBean
        isShowDialog = intent.getBooleanExtra("isShowDialog", false)
        parent_comment_id = intent.getIntExtra("parent_comment_id", 0)
        // ViewModelProvider(this) scopes both view models to this activity, so they outlive a
        // configuration change; the held-page check in initObserver depends on that.
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        personalNewViewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        initViewHeight()
        initBus()
        initObserver()
        setView()
        initAdapter()
        initClick()
        getCommentData()
    }

    /**
     * Working copy of the loaded top-level comments and their embedded children. Additions and
     * removals edit this list first, then copy it wholesale into adapter.dataList before
     * notifying. The two lists share the same bean objects, so edits made directly on a bean show
     * in both.
     */
    private val list: MutableList<CommentListItemDataBean> = mutableListOf()
    /**
     * Requests page number page of comments for the post, scoped by post, post author and group
     * ids. It does not change page itself; only the success observer advances it, and refresh
     * resets it. The answer arrives in groupDynamicCommentData, or in groupDynamicCommentDataFail
     * on failure.
     */
    private fun getCommentData() {
        val json = JSONObject()
        json.put("comment_id", "0")
        json.put("post_id", data.post_id)
        json.put("post_user_id", data.user_id)
        json.put("group_id", data.groupInfo.group_id)
        json.put("page", page)
        viewModel.getGroupDynamicCommentListData(NetUtil.getObject(json))
    }

    /**
     * lateinit: created in initAdapter before any comment data is delivered; touching it earlier
     * throws.
     */
    private lateinit var adapter: CommonAdapter<CommentListItemDataBean>
    /**
     * Builds the adapter for top-level comment rows. Each bind looks up its views, fills them from
     * the bean and sets fresh click listeners. Rows are recycled, so a listener left over from an
     * earlier bean would otherwise act on the wrong comment.
     */
    private fun initAdapter() {
        adapter = object :
            CommonAdapter<CommentListItemDataBean>(R.layout.item_comment_one) {
            override fun convert(
                holder: ViewHolder?,
                commentListItemDataBean: CommentListItemDataBean?,
                position: Int
            ) {
                // CommonAdapter declares both parameters nullable; the !! assertions fail fast if
                // a null ever arrives.
                holder!!
                val rvHead = holder.contentView.findViewById<RadiusImageView>(R.id.rv_head)
                val vipIcon = holder.contentView.findViewById<ImageView>(R.id.rv_vip_icon)
                val iconZz = holder.contentView.findViewById<ImageView>(R.id.icon_zz)
                val btnSq = holder.contentView.findViewById<TextView>(R.id.btn_sq)
                val btnReply = holder.contentView.findViewById<TextView>(R.id.btn_reply)
                val recComment = holder.contentView.findViewById<RecyclerView>(R.id.rec_comment)
                val btnLikeStatus = holder.contentView.findViewById<ImageView>(R.id.btn_like_status)
                val tvLikeNum = holder.contentView.findViewById<TextView>(R.id.tv_like_num)
                val tvName = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tvContent = holder.contentView.findViewById<TextView>(R.id.tv_content)
                val tvTime = holder.contentView.findViewById<TextView>(R.id.tv_time)
                val linTwo = holder.contentView.findViewById<LinearLayout>(R.id.lin_two)
                val tvContentTwo = holder.contentView.findViewById<TextView>(R.id.tv_content_two)
                val tvTemp = holder.contentView.findViewById<TextView>(R.id.tv_temp)
                val tvContentThree = holder.contentView.findViewById<TextView>(R.id.tv_content_three)
                val linContent = holder.contentView.findViewById<LinearLayout>(R.id.lin_content)
                val btnZk = holder.contentView.findViewById<TextView>(R.id.btn_zk)
                commentListItemDataBean!!
                // SVIP wins over VIP: a bean with both flags set to 1 shows the SVIP badge.
                // INVISIBLE rather than GONE keeps the badge's space in the layout when neither
                // flag is set.
                if (commentListItemDataBean.is_svip_logo_status == 1) {
                    vipIcon.visibility = View.VISIBLE
                    vipIcon.setBackgroundResource(R.drawable.ic_comment_one_svip)
                } else if (commentListItemDataBean.is_vip_logo_status == 1) {
                    vipIcon.visibility = View.VISIBLE
                    vipIcon.setBackgroundResource(R.drawable.ic_comment_one_vip)
                } else {
                    vipIcon.visibility = View.INVISIBLE
                }
                val btnCheckMore =
                    holder.contentView.findViewById<ConstraintLayout>(R.id.btn_check_more)
                val tvCount = holder.contentView.findViewById<TextView>(R.id.tv_count)
                // The reply bar appears only when child_count is above 0 and shows that count in
                // its label. Tapping it opens GroupChildCommentDialog with this comment and the
                // post.
                if (commentListItemDataBean.child_count > 0) {
                    btnCheckMore.visibility = View.VISIBLE
                    tvCount.text = "查看全部${commentListItemDataBean.child_count}条回复"
                } else {
                    btnCheckMore.visibility = View.GONE
                }
                // Tapping the avatar opens the commenter's profile page, with user_id passed as a
                // string.
                rvHead.setOnClickListener {
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                        this@GroupDynamicDetailsActivity,
                        0,
                        commentListItemDataBean.user_id.toString(),
                        "",
                        true
                    )
                }
                btnCheckMore.setOnClickListener {
                    GroupChildCommentDialog(commentListItemDataBean, data).show()
                }

                // Long-pressing the row hands the activity and this comment to
                // ConvertLongClickListener.
                holder.contentView.setOnLongClickListener(
                    ConvertLongClickListener(
                        this@GroupDynamicDetailsActivity,
                        commentListItemDataBean
                    )
                )
                // Toggles the comment like optimistically: the bean, icon and count change at
                // once, and this activity observes no result of addDynamicCommentLike. Because the
                // bean is the same object held in list, the change survives rebinding and later
                // copies into the adapter.
                btnLikeStatus.setOnClickListener {
                    val json = JSONObject()
                    json.put("comment_id", commentListItemDataBean.comment_id)
                    json.put("post_id", data.post_id)
                    json.put("post_user_id", data.user_id)
                    // The count is computed from the old like_comment before the next statement
                    // flips it; swapping the two statements would move the count the wrong way.
                    // Example: like_comment 0 and count 5 give count 6 and like_comment 1, which
                    // are sent as the strings "1" and "6".
                    commentListItemDataBean.comment_like_count =
                        if (commentListItemDataBean.like_comment == 0) commentListItemDataBean.comment_like_count + 1 else commentListItemDataBean.comment_like_count - 1
                    commentListItemDataBean.like_comment =
                        if (commentListItemDataBean.like_comment == 0) 1 else 0
                    json.put("like_comment", "${commentListItemDataBean.like_comment}")
                    json.put("comment_like_count", "${commentListItemDataBean.comment_like_count}")
                    viewModel.addDynamicCommentLike(NetUtil.getObject(json))
                    when (commentListItemDataBean.like_comment) {
                        0 -> {
                            btnLikeStatus.setBackgroundResource(R.drawable.ic_comment_like_not)
                        }
                        1 -> {
                            btnLikeStatus.setBackgroundResource(R.drawable.ic_comment_like)
                        }
                    }
                    tvLikeNum.text = "${commentListItemDataBean.comment_like_count}"
                }

                Glide.with(this@GroupDynamicDetailsActivity)
                    .load(commentListItemDataBean.header)
                    .apply(headOptions)
                    .into(rvHead)
                tvName.text = commentListItemDataBean.nickname
                // The author badge shows when the commenter's user_id equals the post author's
                // user_id.
                if (data.user_id == commentListItemDataBean.user_id) {
                    iconZz.visibility = View.VISIBLE
                } else {
                    iconZz.visibility = View.GONE
                }
                // tvTemp first holds the plain content so that contentBuilder can copy it, and
                // then it gets the spanned version back. tvContent is used as the view for sizing
                // emoji spans and is also handed to the line-count runnable.
                linContent.visibility = View.VISIBLE
                tvTemp.text = commentListItemDataBean.content
                val contentBuilder =
                    SpannableStringBuilder()
                contentBuilder.append(tvTemp.text)
                // Replaces each expression code with an emoji span. Every key of
                // ExpressionHelper's map goes through escapeForRegex, and every match of the
                // resulting pattern gets a span from insertEmojiByView. Spans cover the matched
                // characters without changing the text, so match offsets stay valid from one key
                // to the next. A pattern is compiled for every key on each bind.
                for (symbol in ExpressionHelper.getInstance(this@GroupDynamicDetailsActivity).expressionMap.entries) {
                    val regex = ExpressionHelper.getInstance(this@GroupDynamicDetailsActivity)
                        .escapeForRegex(symbol.key)
                    val matcher = Pattern.compile(regex).matcher(contentBuilder)
                    while (matcher.find()) {
                        val start = matcher.start()
                        val end = matcher.end()
                        val span =
                            EmojiUtils.insertEmojiByView(tvContent, symbol.value)
                        contentBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                tvTemp.text = contentBuilder

                // IntRef gives the posted runnable a mutable line counter, starting at 1, that it
                // shares with this bind.
                val lineCount = Ref.IntRef()
                lineCount.element = 1
                // Posting to tvTemp defers the work to a later turn of the main thread, after this
                // bind has returned and the new text has had a chance to be laid out. The runnable
                // receives the content views, the collapse button and the spanned text.
                tvTemp.post(
                    CommentTextLineRunnable(
                        lineCount,
                        tvTemp,
                        tvContent,
                        tvContentThree,
                        linTwo,
                        btnSq,
                        contentBuilder,
                        tvContentTwo
                    )
                )
                // The like state is drawn here on every bind; the drawing inside the click handler
                // only runs after a tap.
                tvTime.text = DateUtil.formatTimeByDateStr(commentListItemDataBean.create_time)
                when (commentListItemDataBean.like_comment) {
                    0 -> {
                        btnLikeStatus.setBackgroundResource(R.drawable.ic_comment_like_not)
                    }
                    1 -> {
                        btnLikeStatus.setBackgroundResource(R.drawable.ic_comment_like)
                    }
                }
                tvLikeNum.text = "${commentListItemDataBean.comment_like_count}"

                // Embedded children get their own vertical list with a new
                // GroupDynamicDetailsActivityChildCommentAdapter on each bind. With no children
                // the nested list is hidden, so a recycled row does not keep an older comment's
                // replies on screen.
                if (commentListItemDataBean.children.isEmpty()) {
                    recComment.visibility = View.GONE
                } else {
                    recComment.visibility = View.VISIBLE
                    val adapter = GroupDynamicDetailsActivityChildCommentAdapter(
                        this@GroupDynamicDetailsActivity,
                        commentListItemDataBean,
                        R.layout.item_comment_two
                    )
                    recComment.layoutManager = LinearLayoutManager(
                        this@GroupDynamicDetailsActivity,
                        RecyclerView.VERTICAL,
                        false
                    )
                    recComment.adapter = adapter
                    adapter.dataList.addAll(commentListItemDataBean.children)
                    adapter.notifyDataSetChanged()
                }

                // The reply button and a plain tap on the row open the same
                // GroupDynamicDetailsDialog with arguments 1 and 2 but pass different listeners:
                // GroupCommentReplyListener here, and GroupDynamicThreadReplyListener for the row.
                btnReply.setOnClickListener {
                    val iphone = data.userInfo.iphone
                    val listener =
                        GroupCommentReplyListener(
                            this@GroupDynamicDetailsActivity,
                            commentListItemDataBean
                        )
                    GroupDynamicDetailsDialog(
                        1,
                        2,
                        commentListItemDataBean,
                        iphone,
                        listener
                    ).show()
                }
                // Same dialog as the reply button, but GroupDynamicThreadReplyListener receives
                // the result.
                holder.contentView.setOnClickListener {
                    val iphone = data.userInfo.iphone
                    val listener =
                        GroupDynamicThreadReplyListener(
                            this@GroupDynamicDetailsActivity,
                            commentListItemDataBean
                        )
                    GroupDynamicDetailsDialog(
                        1,
                        2,
                        commentListItemDataBean,
                        iphone,
                        listener
                    ).show()
                }

                // Expand and collapse swap which content views are visible. Expanding shows the
                // full tvTemp plus the collapse button and hides the rest; collapsing shows
                // tvContentThree and linTwo. Both handlers set all five views, so the result does
                // not depend on the earlier state.
                btnZk.setOnClickListener {
                    tvTemp.visibility = View.VISIBLE
                    btnSq.visibility = View.VISIBLE
                    tvContent.visibility = View.GONE
                    tvContentThree.visibility = View.GONE
                    linTwo.visibility = View.GONE
                }
                btnSq.setOnClickListener {
                    tvTemp.visibility = View.GONE
                    btnSq.visibility = View.GONE
                    tvContent.visibility = View.GONE
                    tvContentThree.visibility = View.VISIBLE
                    linTwo.visibility = View.VISIBLE
                }
            }
        }
        binding.recContent.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recContent.adapter = adapter
        // Change animations are turned off and the change duration is set to 0, and then the
        // animator is removed entirely. As a result, inserts, removals and notifyItemChanged on a
        // comment all redraw without animation. The !! relies on the default animator still being
        // present at this point.
        val itemAnimator: RecyclerView.ItemAnimator? = binding.recContent.itemAnimator
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }
        binding.recContent.itemAnimator!!.changeDuration = 0
        binding.recContent.itemAnimator = null
    }

    /**
     * Draws the post's like icon and count from data. It launches on Dispatchers.Main so that both
     * setView and the bus callback in initBus can call it, and the view updates still run on the
     * main thread.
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
            binding.tvNum1.text = "${data.likeCount}"
        }
    }

    /**
     * Hides the follow button on the viewer's own post; otherwise the label and the tip icon are
     * chosen from data.userInfo.involved. An involved value outside 0 to 2 leaves the previous
     * text in place. The !! throws if EaseChatHelper has no current user.
     */
    private fun setFollowView() {
        val currentUser = EaseChatHelper.getInstance().currentUser!!
        if (data.user_id == currentUser.id) {
            binding.btnFollow.visibility = View.GONE
        } else {
            binding.btnFollow.visibility = View.VISIBLE
            when (data.userInfo.involved) {
                //involved: 0未关注 1已关注2互关
                0 -> {
                    //未关注
                    binding.tvFollow.text = "关注"
                    binding.ivFollowTips.visibility = View.VISIBLE
                }
                1 -> {
                    //已关注
                    binding.tvFollow.text = "已关注"
                    binding.ivFollowTips.visibility = View.GONE
                }
                2 -> {
                    //互关
                    binding.tvFollow.text = "互关"
                    binding.ivFollowTips.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Binds the post header, text and media once from data. Only the like and follow parts are
     * redrawn later, through setLikeView and setFollowView.
     */
    private fun setView() {
        setLikeView()
        binding.rvGroupHead.load(data.groupInfo.group_header)
        binding.tvGroupName.text = data.groupInfo.group_name
        binding.rvHead.load(data.userInfo.header)
        binding.tvName.text = data.userInfo.nickname
        binding.tvTime.text = DateUtil.formatTimeByDateStrTwo(data.create_time)
        binding.tvLocation.text = data.userInfo.area
        setFollowView()
        // Any gender value other than 1 shows the female icon.
        if (data.userInfo.gender == 1) {
            binding.rvSex.load(R.drawable.sex_man_sel)
        } else {
            binding.rvSex.load(R.drawable.sex_woman_sel)
        }
        // Post text goes through the same emoji-span pass as the comment rows, except that
        // ExpressionHelper is resolved through the top activity instead of this.
        if (data.content.isEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = data.content
            val sb = SpannableStringBuilder()
            sb.append(binding.tvContent.text)
            val activity = ActivityUtils.getTopActivity()
            for (symbol in ExpressionHelper.getInstance(activity).expressionMap.entries) {
                val regex = ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
                    .escapeForRegex(symbol.key)
                val matcher = Pattern.compile(regex).matcher(sb)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    val span =
                        EmojiUtils.insertEmojiByView(binding.tvContent, symbol.value)
                    sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.tvContent.text = sb
        }
        // Parallel lists indexed like data.images: image URLs, and video URLs that are empty for
        // pictures. The viewer is given tempList, and its callbacks use one index into both lists
        // to tell pictures from videos.
        val tempList: MutableList<String> = mutableListOf()
        val tempVideoList: MutableList<String> = mutableListOf()
        for (image in data.images) {
            tempList.add(image.image)
            tempVideoList.add(image.video)
        }
        // With no media the picture area is hidden and no adapter is set on recPic.
        if (data.images.isEmpty()) {
            binding.consPic.visibility = View.GONE
        } else {
            binding.consPic.visibility = View.VISIBLE
            // Layout follows the media count. One item gets a single full-width column sized by
            // its aspect ratio; 2 or 4 items get a two-column grid; 3 items, or 5 and more, get a
            // three-column grid. The three adapters differ only in cell sizing and layout manager.
            when (data.images.size) {
                1 -> {
                    val picAdapter = object :
                        CommonAdapter<DynamicImages>(R.layout.item_dynamic_pic_two) {
                        override fun convert(holder: ViewHolder?, t: DynamicImages?, position: Int) {
                            holder!!
                            val imageView =
                                holder.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
                            val videoTag =
                                holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)
                            t!!
                            // The video badge marks entries with a non-empty video URL; the cell
                            // still loads t.image as its picture.
                            if (t.video.isNotEmpty()) {
                                videoTag.visibility = View.VISIBLE
                            } else {
                                videoTag.visibility = View.GONE
                            }
                            Log.e("宽高", "宽===${t.file_with}     高====${t.file_height}")
                            val layoutParams = imageView.layoutParams
                            // Landscape media fills the computed width and keeps its aspect ratio,
                            // while portrait or square media becomes a square with sides equal to
                            // width. Example: if getScreenWidth is 1080 and dpToPx(50f) is 150,
                            // width is 930. A 1920 by 1080 file then gets height 930 * 1080 / 1920
                            // = 523.125, truncated to 523, and a 1080 by 1920 file gets 930 by
                            // 930.
                            if (t.file_with.toInt() > t.file_height.toInt()) {
                                val width =
                                    ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                                        ActivityUtils.getTopActivity(),
                                        50f
                                    )
                                //设置视图宽高
                                val realHeight = width * (t.file_height.toFloat() / t.file_with.toFloat())
                                layoutParams.height = realHeight.toInt()
                                layoutParams.width = width
                                imageView.layoutParams = layoutParams
                            } else {
                                val width =
                                    ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                                        ActivityUtils.getTopActivity(),
                                        50f
                                    )
                                Log.e("宽高", "高大于宽时      宽===$width")
                                layoutParams.height = width
                                layoutParams.width = width
                                imageView.layoutParams = layoutParams
                            }
                            // Glide loads the picture into the view that was just sized, using the
                            // post placeholder.
                            Glide.with(this@GroupDynamicDetailsActivity)
                                .load(t.image)
                                .apply(options)
                                .into(imageView)
                            // Tapping a cell opens OpenImage's full-screen viewer over tempList,
                            // starting at the tapped position, with rv_item_pic inside recPic as
                            // the source view. Long-pressing a picture (not a video) opens
                            // DynamicSavePicDialog with the author's is_save_post_file setting.
                            // Selecting media posts a PhotoChangeEvent on "photo_change_event",
                            // and a PhotoInnerFragment is laid over the viewer.
                            holder.contentView.setOnClickListener {
                                OpenImage.with(this@GroupDynamicDetailsActivity)
                                    .setClickRecyclerView(binding.recPic) { _, _ -> R.id.rv_item_pic }
                                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                                    .setOnItemLongClickListener { fragment, imageBean, position ->
                                        if (tempVideoList[position].isEmpty()) {
                                            DynamicSavePicDialog(
                                                data.userInfo.is_save_post_file,
                                                imageBean.imageUrl,
                                                "${data.user_id}"
                                            ).show()
                                        }
                                    }
                                    .setOnSelectMediaListener { imageBean, position ->
                                        ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event")
                                            .post(
                                                lifecycleScope,
                                                PhotoChangeEvent(
                                                    tempVideoList[position].isNotEmpty(),
                                                    tempVideoList[position],
                                                    tempList[position],
                                                    data.images[position].file_height.toInt(),
                                                    data.images[position].file_with.toInt()
                                                )
                                            )
                                    }
                                    .setUpperLayerFragmentCreate(
                                        {
                                            // PhotoInnerFragment is given the video flag, URLs,
                                            // author id and size for position, the same fields the
                                            // PhotoChangeEvent above carries, plus the author's
                                            // save setting.
                                            PhotoInnerFragment(
                                                tempVideoList[position].isNotEmpty(),
                                                tempVideoList[position],
                                                tempList[position],
                                                data.userInfo.is_save_post_file,
                                                data.user_id,
                                                data.images[position].file_height.toInt(),
                                                data.images[position].file_with.toInt()
                                            )
                                        },
                                        null, false, true
                                    )
                                    .setImageUrlList(tempList, MediaType.IMAGE)
                                    .setClickPosition(position)
                                    .show()
                            }
                        }
                    }
                    // A single vertical column; the list is cleared before filling so that it
                    // holds exactly data.images.
                    binding.recPic.layoutManager =
                        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    binding.recPic.adapter = picAdapter
                    binding.recPic.setNestedScrollingEnabled(false);
                    picAdapter.dataList.clear()
                    picAdapter.dataList.addAll(data.images)
                    picAdapter.notifyDataSetChanged()
                }
                2, 4 -> {
                    val picAdapter = object :
                        CommonAdapter<DynamicImages>(R.layout.item_dynamic_pic_two) {
                        override fun convert(holder: ViewHolder?, t: DynamicImages?, position: Int) {
                            holder!!
                            val imageView =
                                holder.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
                            val videoTag =
                                holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)
                            t!!
                            if (t.video.isNotEmpty()) {
                                videoTag.visibility = View.VISIBLE
                            } else {
                                videoTag.visibility = View.GONE
                            }
                            val layoutParams = imageView.layoutParams
                            // Only the height is set here; the two-column grid supplies the width.
                            // Example: a screen width of 1080 and dpToPx(62f) of 186 give (1080 -
                            // 186) / 2 = 447px with integer division.
                            val width =
                                (ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                                    ActivityUtils.getTopActivity(),
                                    62f
                                )) / 2
                            //设置视图宽高
                            layoutParams.height = width
                            //将新的参数注入控件
                            imageView.layoutParams = layoutParams
                            Glide.with(this@GroupDynamicDetailsActivity)
                                .load(t.image)
                                .apply(options)
                                .into(imageView)
                            holder.contentView.setOnClickListener {
                                OpenImage.with(this@GroupDynamicDetailsActivity)
                                    .setClickRecyclerView(binding.recPic) { _, _ -> R.id.rv_item_pic }
                                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                                    .setOnItemLongClickListener { fragment, imageBean, position ->
                                        if (tempVideoList[position].isEmpty()) {
                                            DynamicSavePicDialog(
                                                data.userInfo.is_save_post_file,
                                                imageBean.imageUrl,
                                                "${data.user_id}"
                                            ).show()
                                        }
                                    }
                                    .setOnSelectMediaListener { imageBean, position ->
                                        ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event")
                                            .post(
                                                lifecycleScope,
                                                PhotoChangeEvent(
                                                    tempVideoList[position].isNotEmpty(),
                                                    tempVideoList[position],
                                                    tempList[position],
                                                    data.images[position].file_height.toInt(),
                                                    data.images[position].file_with.toInt()
                                                )
                                            )
                                    }
                                    .setUpperLayerFragmentCreate(
                                        {
                                            PhotoInnerFragment(
                                                tempVideoList[position].isNotEmpty(),
                                                tempVideoList[position],
                                                tempList[position],
                                                data.userInfo.is_save_post_file,
                                                data.user_id,
                                                data.images[position].file_height.toInt(),
                                                data.images[position].file_with.toInt()
                                            )
                                        },
                                        null, false, true
                                    )
                                    .setImageUrlList(tempList, MediaType.IMAGE)
                                    .setClickPosition(position)
                                    .show()
                            }
                        }
                    }
                    // Two columns, so 2 items fill one row and 4 items fill two rows.
                    binding.recPic.layoutManager = GridLayoutManager(this@GroupDynamicDetailsActivity, 2)
                    binding.recPic.adapter = picAdapter
                    binding.recPic.setNestedScrollingEnabled(false);
                    picAdapter.dataList.clear()
                    picAdapter.dataList.addAll(data.images)
                    picAdapter.notifyDataSetChanged()
                }
                else -> {
                    val picAdapter = object :
                        CommonAdapter<DynamicImages>(R.layout.item_dynamic_pic_two) {
                        override fun convert(holder: ViewHolder?, t: DynamicImages?, position: Int) {
                            holder!!
                            val imageView =
                                holder.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
                            val videoTag =
                                holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)
                            t!!
                            if (t.video.isNotEmpty()) {
                                videoTag.visibility = View.VISIBLE
                            } else {
                                videoTag.visibility = View.GONE
                            }
                            val layoutParams = imageView.layoutParams
                            // Same as the two-column case but with a 68dp margin and three
                            // columns: 1080 and a dpToPx(68f) of 204 give (1080 - 204) / 3 =
                            // 292px.
                            val width =
                                (ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                                    ActivityUtils.getTopActivity(),
                                    68f
                                )) / 3
                            //设置视图宽高
                            layoutParams.height = width
                            //将新的参数注入控件
                            imageView.layoutParams = layoutParams
                            Glide.with(this@GroupDynamicDetailsActivity)
                                .load(t.image)
                                .apply(options)
                                .into(imageView)
                            holder.contentView.setOnClickListener {
                                OpenImage.with(this@GroupDynamicDetailsActivity)
                                    .setClickRecyclerView(binding.recPic) { _, _ -> R.id.rv_item_pic }
                                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                                    .setOnItemLongClickListener { fragment, imageBean, position ->
                                        if (tempVideoList[position].isEmpty()) {
                                            DynamicSavePicDialog(
                                                data.userInfo.is_save_post_file,
                                                imageBean.imageUrl,
                                                "${data.user_id}"
                                            ).show()
                                        }
                                    }
                                    .setOnSelectMediaListener { imageBean, position ->
                                        ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event")
                                            .post(
                                                lifecycleScope,
                                                PhotoChangeEvent(
                                                    tempVideoList[position].isNotEmpty(),
                                                    tempVideoList[position],
                                                    tempList[position],
                                                    data.images[position].file_height.toInt(),
                                                    data.images[position].file_with.toInt()
                                                )
                                            )
                                    }
                                    .setUpperLayerFragmentCreate(
                                        {
                                            PhotoInnerFragment(
                                                tempVideoList[position].isNotEmpty(),
                                                tempVideoList[position],
                                                tempList[position],
                                                data.userInfo.is_save_post_file,
                                                data.user_id,
                                                data.images[position].file_height.toInt(),
                                                data.images[position].file_with.toInt()
                                            )
                                        },
                                        null, false, true
                                    )
                                    .setImageUrlList(tempList, MediaType.IMAGE)
                                    .setClickPosition(position)
                                    .show()
                            }
                        }
                    }
                    binding.recPic.setNestedScrollingEnabled(false);
                    // Three columns for 3 items and for 5 or more; for example, 5 items fill one
                    // row of three and one row of two.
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
     * Shows commentCount and broadcasts it with the post id on
     * "group_dynamic_comment_num_change_event", so listeners elsewhere can update their count for
     * this post. Each change to commentCount in initObserver is followed by a call here.
     */
    private fun setCountView() {
        binding.tvCommentNum.text = "$commentCount"
        ChatUIKitFlowBus.with<DynamicCommentNumChangeEvent>("group_dynamic_comment_num_change_event")
            .post(
                lifecycleScope,
                DynamicCommentNumChangeEvent(data.post_id, commentCount)
            )
    }

    /**
     * Swaps between the comment list and the empty state based on list rather than
     * adapter.dataList; callers make the two equal before calling.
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
     * Comment total as last reported. Page loads and deletions overwrite it with the server's
     * comment_count; a newly posted comment raises it by one locally.
     */
    private var commentCount = 0
    private fun initObserver() {
        // A deletion result carries the new total and identifies the removed comment. Type 1
        // removes a top-level comment from list. Any other type removes a reply from the children
        // of the comment whose id is parentCommentId and lowers that comment's child_count.
        viewModel.addDynamicCommentDeleteData.observe(this) {
            commentCount = it.comment_count
            setCountView()
            if (it.type == 1) {
                for (item in list) {
                    if (item.comment_id == it.commentId) {
                        // Removing during the iteration only works because the loop breaks right
                        // afterwards; continuing to iterate would throw
                        // ConcurrentModificationException.
                        list.remove(item)
                        adapter.dataList.clear()
                        adapter.dataList.addAll(list)
                        adapter.notifyDataSetChanged()
                        setDataView()
                        break
                    }
                }
            } else {
                for (item in list.withIndex()) {
                    if (item.value.comment_id == it.parentCommentId) {
                        for (child in list[item.index].children) {
                            if (child.comment_id == it.commentId) {
                                list[item.index].children.remove(child)
                                // child_count drives the reply bar, so it is lowered together with
                                // the removal. The return leaves the observer at once, which also
                                // ends the iteration over children before the modified list is
                                // touched again. setDataView is not needed because the set of
                                // top-level rows is unchanged.
                                list[item.index].child_count -= 1
                                adapter.dataList.clear()
                                adapter.dataList.addAll(list)
                                adapter.notifyDataSetChanged()
                                return@observe
                            }
                        }
                    }
                }
            }
        }
        // Shows a toast whenever a report result arrives.
        viewModel.addDynamicCommentReportData.observe(this) {
            toastCenter(this, "举报成功")
        }
        // A posted comment or reply comes back here. The count goes up by one, and the success
        // dialog shows unless the "dynamic_comment_success_is_show_dialog" entry in the "mirirex"
        // preferences holds a non-empty string. The server data is then copied into a
        // CommentListItemDataBean, with the ids converted through toInt.
        viewModel.dynamicCommentData.observe(this) {
            commentCount += 1
            setCountView()
            val clearScreen =
                SPUtils.getInstance("mirirex").getString("dynamic_comment_success_is_show_dialog")
            if (clearScreen.isEmpty()) {
                ShowCommentSuccessDialog().show()
            }

            val newComment = CommentListItemDataBean(
                it.data.user_id,
                it.data.post_id.toInt(),
                it.data.post_user_id.toInt(),
                it.data.comment_id.toInt(),
                it.data.parent_comment_id.toInt(),
                it.data.upper_comment_id.toInt(),
                it.data.content,
                it.data.create_time,
                it.data.type,
                it.data.del,
                it.data.to_user_id.toInt(),
                it.data.comment_like_count,
                it.data.level,
                it.data.is_vip_logo_status,
                it.data.is_svip_logo_status,
                it.data.sort,
                it.data.comment_count,
                it.data.to_user_nickname,
                it.data.header,
                it.data.nickname,
                is_child = it.data.is_child,
                child_count = it.data.child_count,
                children = it.data.children
            )
            // parent_comment_id "0" marks a top-level comment: it goes to the head of list, and
            // only row 0 is announced as inserted.
            if (it.data.parent_comment_id == "0") {
                list.add(0, newComment)
                adapter.dataList.clear()
                adapter.dataList.addAll(list)
                adapter.notifyItemInserted(0)
            } else {
                // A reply is added at the front of the matching listed comment's children. That
                // comment's comment_count and child_count both go up, and its row is rebound with
                // notifyItemChanged.
                for (item in list.withIndex()) {
                    if (item.value.comment_id == it.data.parent_comment_id.toInt()) {
                        list[item.index].comment_count += 1
                        list[item.index].child_count += 1
                        list[item.index].children.add(0, newComment)
                        adapter.dataList.clear()
                        adapter.dataList.addAll(list)
                        adapter.notifyItemChanged(item.index)
                        // Returning here skips setDataView and the "hx_register_event" post below.
                        // list already held the parent, so the empty state cannot have changed.
                        return@observe
                    }
                }
            }
            // Reached for top-level comments and for replies whose parent is not in list. The
            // first comment on an empty post hides the empty state here.
            setDataView()
            // Posts the string "hx_register_event" on the channel of the same name, for whatever
            // has registered on it.
            ChatUIKitFlowBus.with<String>("hx_register_event")
                .post(this@GroupDynamicDetailsActivity.lifecycleScope, "hx_register_event")

        }
        // A view model kept across a rotation still holds the page the old screen showed; this screen
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.groupDynamicCommentData.value
        viewModel.groupDynamicCommentData.observe(this) {
            if (it === heldPage) return@observe
            // A page load replaces commentCount with the server total, hides the progress view and
            // finishes whichever of load-more or refresh is running.
            commentCount = it.comment_count
            binding.progress.visibility = View.GONE
            setCountView()
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            // Items are appended to list, so a refresh relies on its listener having cleared list
            // before requesting page 1. page advances only when items arrive.
            if (it.data.isNotEmpty()) {
                list.addAll(it.data)
                adapter.dataList.clear()
                adapter.dataList.addAll(list)
                adapter.notifyDataSetChanged()
                page++

                if (isShowDialog) {
                    for (item in list) {
                        if (item.comment_id == parent_comment_id) {
                            GroupChildCommentDialog(item, data).show()
                            isShowDialog = false
                        }
                    }
                }
            }
            setDataView()
        }
        // A failed page only stops the refresh and load-more indicators; list, page and the count
        // stay as they were.
        viewModel.groupDynamicCommentDataFail.observe(this) {
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
        }
        // Follow result: involved is stored on data, broadcast as a FollowEvent on
        // "square_follow_event" with the user id as a string, and the button is redrawn.
        personalNewViewModel.addDynamicCommentFollowData.observe(this) {
            data.userInfo.involved = it.involved
            ChatUIKitFlowBus.with<FollowEvent>("square_follow_event")
                .post(this.lifecycleScope, FollowEvent("${it.userId}", it.involved))
            setFollowView()
        }

        // The post-like result is not applied here. It is rebroadcast on "dynamic_like_event", and
        // this screen's own listener in initBus then updates data and the view, exactly as it does
        // for likes made on other screens.
        viewModel.likeGroupDynamicData.observe(this) {
            ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event")
                .post(this.lifecycleScope, it)
        }
    }

    /**
     * Listens for post-like changes from any sender, including this screen's own like result; only
     * events whose post_id equals data.post_id are applied. The registration is tied to this
     * activity as the lifecycle owner.
     */
    private fun initBus() {
        ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event")
            .register(this) {
                if (data.post_id == it.post_id) {
                    data.like_post = it.like_status
                    data.likeCount = it.likeCount
                    setLikeView()
                }
            }
    }

    private fun initViewHeight() {
        // The empty state gets a fixed height of screen height minus 213dp minus the navigation
        // bar. For example, a 2400px screen at density 3 with a 126px bar gives 2400 - 639 - 126 =
        // 1635px.
        val layoutParams = binding.linNoData.layoutParams
        layoutParams.height =
            ImageSaveUtils.getScreenHeight() - SizeUtils.dpToPx(
                this,
                213f
            ) - ImageSaveUtils.getNavigationBarHeight(
                ActivityUtils.getTopActivity()
            )
        binding.linNoData.layoutParams = layoutParams
    }

    /**
     * Wires the header, toolbar, follow, like, refresh and comment-entry controls. Among the
     * buttons, only btnFollow and btnLike send requests directly; refresh and load-more go through
     * getCommentData, and the rest open screens or dialogs.
     */
    private fun initClick() {
        binding.linGroup.setOnClickListener {
            // The ban check comes first, so a banned group shows the ban toast even to members.
            // Only an unbanned group goes on to check is_group before opening
            // GroupDynamicActivity.
            if (data.groupInfo.is_ban == 0) {
                if (data.is_group == 1) {
                    GroupDynamicActivity.startGroupDynamicActivity(
                        this,
                        data.groupInfo.group_id.toString(),
                        data.groupInfo.group_name,
                        data.groupInfo.grade,
                        false
                    )
                } else {
                    toastCenter(ActivityUtils.getTopActivity(), "你不是该小组成员")
                }
            } else {
                toastCenter(ActivityUtils.getTopActivity(), "该小组已被封禁")
            }
        }
        // The anonymous-message dialog is built on the top activity, not on this, and is given
        // data.userInfo.iphone.
        binding.btnAnswer.setOnClickListener {
            AnswerAnonymousMessageDialogFragment.Builder.with(ActivityUtils.getTopActivity())
                .show(0, "send", "", data.userInfo.iphone)
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
        binding.rvHead.setOnClickListener {
            OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                this,
                0,
                data.user_id.toString(),
                "",
                true
            )
        }
        // The tips dialog receives this post, true, and four listener objects that each hold this
        // activity, one each for the delete, padding, remove and block actions.
        binding.btnTips.setOnClickListener {
            GroupDynamicNormalTipsDialog(
                data,
                true,
                GroupDynamicDetailsActivityDeleteListener(this@GroupDynamicDetailsActivity),
                GroupDynamicDetailsActivityPaddingListener(this@GroupDynamicDetailsActivity),
                GroupDynamicDetailsActivityRemoveListener(this@GroupDynamicDetailsActivity),
                GroupDynamicDetailsActivityBlockListener(this@GroupDynamicDetailsActivity)
            ).show()
        }
        // The viewer's own post opens DynamicTipsDialog and anyone else's opens
        // DynamicTipsByOtherDialog, both with false. The !! throws if there is no current user.
        binding.btnShare.setOnClickListener {
            val currentUser = EaseChatHelper.getInstance().currentUser!!
            if (data.user_id == currentUser.id) {
                DynamicTipsDialog(data, false).show()
            } else {
                DynamicTipsByOtherDialog(data, false).show()
            }
        }
        // Sends the follow request for the author. The result comes back through
        // addDynamicCommentFollowData, which updates data and the button.
        binding.btnFollow.setOnClickListener {
            val json = JSONObject()
            json.put("user_id", data.user_id)
            personalNewViewModel.addDynamicCommentFollow(data.user_id, NetUtil.getObject(json))
        }
        // Load-more requests the current page, which the success observer has already moved past
        // the last loaded one.
        binding.smartRefresh.setOnLoadMoreListener {
            getCommentData()
        }
        // Refresh starts again from page 1 with an empty list. adapter.dataList is not cleared
        // here; it is refilled from list when a page with items arrives.
        binding.smartRefresh.setOnRefreshListener {
            page = 1
            list.clear()
            getCommentData()
        }
        // Unlike comment likes, nothing changes locally here. The toggled status and count are
        // only sent, and the screen updates when the result returns through likeGroupDynamicData
        // and the like bus. Example: like_post 0 and likeCount 7 send like_status 1 and likeCount
        // 8.
        binding.btnLike.setOnClickListener {
            val json = JSONObject()
            json.put("post_id", data.post_id)
            json.put("group_id", data.groupInfo.group_id)
            val likeStatus = if (data.like_post == 0) 1 else 0
            val likeCount = if (data.like_post == 0) data.likeCount + 1 else data.likeCount - 1
            json.put("like_status", likeStatus)
            json.put("likeCount", likeCount)
            viewModel.likeGroupDynamic(NetUtil.getObject(json))
        }

        // All three comment entry points open GroupDynamicDetailsDialog with an empty
        // CommentListItemDataBean and a GroupDynamicPostCommentListener. The emoji button passes 2
        // as the first argument, where send and edit pass 1. The second argument is 1 here, while
        // replies from a row pass 2.
        binding.btnEmoji.setOnClickListener {
            val blankComment = CommentListItemDataBean()
            val iphone = data.userInfo.iphone
            val listener =
                GroupDynamicPostCommentListener(this@GroupDynamicDetailsActivity)
            GroupDynamicDetailsDialog(
                2,
                1,
                blankComment,
                iphone,
                listener
            ).show()
        }
        // Same dialog and arguments as btnEdit below.
        binding.btnSend.setOnClickListener {
            val blankComment = CommentListItemDataBean()
            val iphone = data.userInfo.iphone
            val listener =
                GroupDynamicPostCommentListener(this@GroupDynamicDetailsActivity)
            GroupDynamicDetailsDialog(
                1,
                1,
                blankComment,
                iphone,
                listener
            ).show()
        }
        binding.btnEdit.setOnClickListener {
            val blankComment = CommentListItemDataBean()
            val iphone = data.userInfo.iphone
            val listener =
                GroupDynamicPostCommentListener(this@GroupDynamicDetailsActivity)
            GroupDynamicDetailsDialog(
                1,
                1,
                blankComment,
                iphone,
                listener
            ).show()
        }
    }

    /**
     * Public, so code holding this activity can call it. It puts text on the system clipboard as a
     * plain-text clip and then shows a confirmation through toastCenter.
     */
    fun copyText(text: String) {
        val cm = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is a fixed string; only the text is what gets pasted.
        val label = "label"
        //text为你要复制的内容
        val clipData = ClipData.newPlainText(label, text)
        cm.setPrimaryClip(clipData)
        toastCenter(ActivityUtils.getTopActivity(), "复制成功")
    }

}
