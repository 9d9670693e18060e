/*
 * Shows another user's posts in a paged list, or a status panel when that account is cancelled,
 * banned or blocked. initView picks the panel from userData; in the normal case it resets the
 * paging cursor and asks the view model for the first page. Each page the view model publishes is
 * added to list, the cursor moves to the last post, and setView copies list into the adapter.
 * Load-more calls getData again with that cursor. Bus events keep like and comment counts in step,
 * reload the user, scroll to the top or switch nested scrolling.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.activity.DynamicDetailsActivity
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicImages
import com.mirirex.cn.base.DynamicImagesV2
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.base.UserDataBean
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.PhotoChangeEvent
import com.mirirex.cn.databinding.FragmentPersonalDynamicOtherBinding
import com.mirirex.cn.dialog.DynamicSavePicDialog
import com.mirirex.cn.dialog.DynamicTipsByOtherDialog
import com.mirirex.cn.event.DynamicCommentNumChangeEvent
import com.mirirex.cn.event.ListCanScrollEvent
import com.mirirex.cn.event.PersonalDynamicOtherGetDataEvent
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.flyjingfish.openimagelib.OpenImage
import com.hjq.shape.layout.ShapeLinearLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView

import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * initView reads userData as soon as the view exists, so the arguments must already hold a
 * "userData" entry; the secondary constructor puts it there, while the no-argument form leaves
 * arguments unset.
 */
class PersonalDynamicOtherFragment() :
    BaseFragment<FragmentPersonalDynamicOtherBinding>() {

    /** The user is kept in the arguments, so a fragment the system recreates still has it. */
    constructor(userData: UserDataBean) : this() { arguments = Bundle().apply { putSerializable("userData", userData) } }
    /**
     * Not cached: every read and write goes to the arguments bundle. requireArguments throws when
     * arguments are null, and the cast fails if the entry is missing. Assigning it from the reload
     * event also keeps the new user for a recreated fragment.
     */
    var userData: UserDataBean
        get() = requireArguments().getSerializable("userData") as UserDataBean
        set(value) = requireArguments().putSerializable("userData", value)

    override fun provideLayout(): Int = R.layout.fragment_personal_dynamic_other
    /**
     * Assigned in initAdapter; setView and the bus handlers in initBus use it, so both must run
     * after initAdapter.
     */
    lateinit var adapter: CommonAdapter<DynamicDataBean>
    /**
     * With checkTime this forms the paging cursor sent by getData; 0 together with an empty
     * checkTime requests the first page.
     */
    private var last_id = 0
    private lateinit var viewModel: PersonalNewViewModel
    /**
     * Every post loaded so far across pages. The adapter's dataList is rebuilt from it whenever it
     * changes, so list is the source both sides read.
     */
    val list = mutableListOf<DynamicDataBean>()
    /**
     * An empty value marks the next page that arrives as a first page, so the observer clears list
     * before adding it.
     */
    private var checkTime = ""
    /**
     * The last page handed to the list, so a value replayed to a new view is not added twice.
     */
    private var handledPage: Any? = null
    /**
     * The same drawable serves as placeholder and error image for every post picture.
     */
    val options = RequestOptions.errorOf(R.drawable.ic_chat_room_top_bg_default)
        .placeholder(R.drawable.ic_chat_room_top_bg_default)
    /**
     * Read once, on the first picture bind, and reused for all sizing below.
     */
    private val screenWidth: Int by lazy { ImageSaveUtils.getScreenWidth() }
    /**
     * 161 dp in pixels, the height of a single wide picture. At a density of 3 this is 483 px.
     */
    private val picHeight161: Int by lazy {
        SizeUtils.dpToPx(
            ActivityUtils.getTopActivity(),
            161f
        )
    }
    /**
     * 50 dp subtracted from the screen width for a single picture. At density 3 on a 1080 px
     * screen the picture is 1080 - 150 = 930 px wide.
     */
    private val picMargin50: Int by lazy {
        SizeUtils.dpToPx(
            ActivityUtils.getTopActivity(),
            50f
        )
    }
    /**
     * 62 dp subtracted before halving for two-column grids. At density 3 on 1080 px, each cell is
     * (1080 - 186) / 2 = 447 px tall.
     */
    private val picMargin62: Int by lazy {
        SizeUtils.dpToPx(
            ActivityUtils.getTopActivity(),
            62f
        )
    }
    /**
     * 68 dp subtracted before dividing by three for three-column grids. At density 3 on 1080 px,
     * each cell is (1080 - 204) / 3 = 292 px tall.
     */
    private val picMargin68: Int by lazy {
        SizeUtils.dpToPx(
            ActivityUtils.getTopActivity(),
            68f
        )
    }

    /**
     * The view model is created first because initView may call getData at once. The observer is
     * registered after that request is sent. LiveData delivers to it only once the view lifecycle
     * has started, so by then initAdapter has set adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        initView()
        initObserver()
        initAdapter()
        initBus()
        initClick()
    }

    /**
     * Shows exactly one state, checked in this order: cancelled account, any ban, a block in
     * either direction, and otherwise the feed. Each status branch hides the progress bar itself,
     * because no data will arrive to hide it.
     */
    private fun initView() {
        if (userData.is_cancel == 1) {
            binding.linLogout.visibility = View.VISIBLE
            binding.consRec.visibility = View.GONE
            binding.linFj.visibility = View.GONE
            binding.linLh.visibility = View.GONE
            binding.progress.visibility = View.GONE
        } else if (userData.ban_all != -1) {
            binding.linLogout.visibility = View.GONE
            binding.consRec.visibility = View.GONE
            binding.linFj.visibility = View.VISIBLE
            binding.linLh.visibility = View.GONE
            // A ban_all of 0 means a permanent ban. Any other value other than -1 shows an end
            // date: ban_end_time is parsed as "yyyy-MM-dd HH:mm:ss" and shown as "yyyy.MM.dd".
            if (userData.ban_all == 0) {
                binding.tvTime.text = "账号已被永久封禁"
            } else {
                binding.tvTime.text = "账号被封禁至:" + DateUtil.getDateToString(
                    DateUtil.getStringToDate(
                        userData.ban_end_time,
                        "yyyy-MM-dd HH:mm:ss"
                    ), "yyyy.MM.dd"
                )
            }
            binding.progress.visibility = View.GONE
        } else if (userData.block == 1 && userData.blocked == 1) {
            // When both sides have blocked each other, the same text appears as when only the
            // viewer has blocked.
            binding.linLogout.visibility = View.GONE
            binding.consRec.visibility = View.GONE
            binding.linFj.visibility = View.GONE
            binding.linLh.visibility = View.VISIBLE
            binding.tvLh.text = "您已拉黑对方"
            binding.progress.visibility = View.GONE
        } else if (userData.block == 1) {
            //我拉黑对方
            binding.linLogout.visibility = View.GONE
            binding.consRec.visibility = View.GONE
            binding.linFj.visibility = View.GONE
            binding.linLh.visibility = View.VISIBLE
            binding.tvLh.text = "您已拉黑对方"
            binding.progress.visibility = View.GONE
        } else if (userData.blocked == 1) {
            //对方拉黑我
            binding.linLogout.visibility = View.GONE
            binding.consRec.visibility = View.GONE
            binding.linFj.visibility = View.GONE
            binding.linLh.visibility = View.VISIBLE
            binding.tvLh.text = "您已被对方拉黑"
            binding.progress.visibility = View.GONE
        } else {
            // Only this branch leaves the progress bar visible; setView hides it when the first
            // page arrives.
            binding.linLogout.visibility = View.GONE
            binding.consRec.visibility = View.VISIBLE
            binding.linFj.visibility = View.GONE
            binding.linLh.visibility = View.GONE
            // This branch also runs when the reload event arrives. Resetting the cursor and
            // clearing list here means the new fetch starts from the first page and does not add
            // to the previous user's posts.
            checkTime = ""
            last_id = 0
            list.clear()
            getData()
        }
    }

    /**
     * Builds the post list adapter. Each bind fills one post row: text with emoji and collapsing,
     * the like toggle, a picture grid that opens a full-screen viewer, and the avatar and gender
     * icon.
     */
    private fun initAdapter() {
        adapter = object : CommonAdapter<DynamicDataBean>(R.layout.item_dynamic) {
            override fun convert(holder: ViewHolder?, t: DynamicDataBean?, position: Int) {
                // Both holder and item are assumed non-null here.
                holder!!.setText(R.id.tv_name, t!!.userInfo.nickname)
                    .setText(R.id.tv_num_1, t.likeCount.toString())
                    .setText(R.id.tv_num_2, t.commentCount.toString())
                val tvContent = holder.getContentView().findViewById<TextView>(R.id.tv_content)
                val tvTime = holder.getContentView().findViewById<TextView>(R.id.tv_time)
                val ivHead = holder.getContentView().findViewById<RadiusImageView>(R.id.tv_head)
                val btnMore = holder.getContentView().findViewById<RadiusImageView>(R.id.btn_more)
                val ivSex = holder.getContentView().findViewById<RadiusImageView>(R.id.rv_sex)
                val consPic =
                    holder.getContentView().findViewById<ConstraintLayout>(R.id.cons_pic)
                val recPic = holder.getContentView().findViewById<RecyclerView>(R.id.rec_pic)
                val btnTips = holder.getContentView().findViewById<RadiusImageView>(R.id.btn_tips)
                val btnLike = holder.getContentView().findViewById<RadiusImageView>(R.id.btn_like)
                val linTwo = holder.getContentView().findViewById<LinearLayout>(R.id.lin_two)
                val tvContentTwo =
                    holder.getContentView().findViewById<TextView>(R.id.tv_content_two)
                val tvTemp = holder.getContentView().findViewById<TextView>(R.id.tv_temp)
                val tvContentThree =
                    holder.getContentView().findViewById<TextView>(R.id.tv_content_three)
                val linCheckMore =
                    holder.getContentView().findViewById<LinearLayout>(R.id.btn_check_more)
                val linContent =
                    holder.getContentView().findViewById<LinearLayout>(R.id.lin_content)
                val btnShare = holder.getContentView().findViewById<RadiusImageView>(R.id.btn_share)
                // The bottom spacer appears only on the final row. This compares against list,
                // which matches the adapter's data after setView.
                holder.getContentView().findViewById<View>(R.id.view_bottom).visibility =
                    if (position == list.size - 1) View.VISIBLE else View.GONE
                ivHead.setOnClickListener {
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(requireContext() , 0 , t.user_id.toString())
                }
                // Empty content hides the whole text block and skips the emoji and line-count
                // work.
                if (t.content.isEmpty()) {
                    linContent.visibility = View.GONE
                } else {
                    linContent.visibility = View.VISIBLE
                    val builder = SpannableStringBuilder(t.content)
                    // For each expression key, escaped so it matches as literal text, every
                    // occurrence in the content gets an emoji span. Spans leave the characters
                    // unchanged, so the matcher's start and end offsets stay valid across keys.
                    for (entry in ExpressionHelper.getInstance(requireContext()).expressionMap.entries) {
                        val p = Pattern.compile(
                            ExpressionHelper.getInstance(requireContext())
                                .escapeForRegex(entry.key)
                        )
                        val m = p.matcher(builder)
                        while (m.find()) {
                            val location_start = m.start()
                            val location_end = m.end()
                            builder.setSpan(
                                EmojiUtils.insertEmojiByView(tvContent, entry.value),
                                location_start,
                                location_end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // tvTemp acts as the measuring view: it receives the full text first so its
                    // line count can be read after layout.
                    tvTemp.text = builder
                    // Holds the line count read inside the posted runnable; it starts at 1 until
                    // layout has run.
                    val num = Ref.IntRef()
                    num.element = 1
                    // Once laid out, texts longer than four lines are split into a preview and a collapsible rest
                    tvTemp.post {
                        num.element = tvTemp.lineCount
                        if (num.element > 4) {
                            tvContent.visibility = View.GONE
                            tvTemp.visibility = View.GONE
                            tvContentThree.visibility = View.VISIBLE
                            linTwo.visibility = View.VISIBLE
                            // getLineEnd(2) is the end offset of the third line. For a six-line
                            // text, the head holds lines one to three and the tail lines four to
                            // six. A text of exactly four lines is shown whole.
                            val lineEnd = tvTemp.layout.getLineEnd(2)
                            val head =
                                SpannableStringBuilder(builder.subSequence(0, lineEnd))
                            tvContentThree.text = head
                            val tail =
                                SpannableStringBuilder(builder.subSequence(lineEnd, builder.length))
                            tvContentTwo.text = tail
                        } else {
                            // Four lines or fewer: the full spanned text goes into tvContent and
                            // all split views are hidden.
                            tvContent.text = builder
                            tvContent.visibility = View.VISIBLE
                            tvTemp.visibility = View.GONE
                            tvContentThree.visibility = View.GONE
                            linTwo.visibility = View.GONE
                        }
                    }
                }
                // A like_post of 0 shows the not-liked icon; any other value shows the liked one.
                val myData: Int = if (t.like_post == 0){
                    R.drawable.ic_comment_like_not
                } else {
                    R.drawable.ic_comment_like
                }
                Coil.imageLoader(btnLike.context).enqueue(
                    ImageRequest.Builder(btnLike.context).data(myData).target(btnLike).build()
                )
                // The click does not change the row itself. It sends the toggled status and the
                // expected count: like_post 0 with likeCount 7 sends 1 and 8, and like_post 1
                // sends 0 and 6. The result comes back through likeDynamicData and the like event
                // handled in initBus.
                btnLike.setOnClickListener {
                    val json = JSONObject()
                    json.put("post_id", t.post_id)
                    json.put("post_user_id", t.user_id)
                    json.put("like_status", if (t.like_post == 0) 1 else 0)
                    json.put("likeCount",
                        if (t.like_post == 0) t.likeCount + 1 else t.likeCount - 1)
                    viewModel.likeDynamic(NetUtil.getObject(json))
                }
                // Formats create_time, the same value the paging cursor takes from the last post.
                tvTime.text = DateUtil.formatTimeByDateStr(t.create_time)
                linCheckMore.setOnClickListener {
                    DynamicDetailsActivity.startDynamicDetailsActivity(requireContext(), t, false, 0)
                }
                holder.getContentView().setOnClickListener {
                    DynamicDetailsActivity.startDynamicDetailsActivity(requireContext(), t, false, 0)
                }
                // Both buttons open the same dialog; the boolean chooses the tips use (true) or
                // the share use (false).
                btnTips.setOnClickListener { DynamicTipsByOtherDialog(t, true).show() }
                btnShare.setOnClickListener { DynamicTipsByOtherDialog(t, false).show() }
                // Parallel to t.images, so index i refers to the same picture in both. Every entry
                // carries the post's single image_thumbnail.
                val tempList = arrayListOf<DynamicImagesV2>()
                for (image in t.images) {
                    tempList.add(
                        DynamicImagesV2(image.image, image.video, t.image_thumbnail)
                    )
                }
                consPic.visibility = if (t.images.isEmpty()) View.GONE else View.VISIBLE
                if (t.images.isNotEmpty()) {
                    // A new inner adapter is built on every bind of the row, and it captures this
                    // row's t and tempList.
                    val picAdapter =
                        object : CommonAdapter<DynamicImages>(R.layout.item_dynamic_pic_two) {
                            override fun convert(
                                holder: ViewHolder?,
                                pic: DynamicImages?,
                                picPosition: Int
                            ) {
                                val rv = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
                                val linLive = holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)
                                // Entries with a non-empty video show the live badge.
                                if (tempList[picPosition].video.isEmpty().not()) {
                                    linLive.visibility = View.VISIBLE
                                } else {
                                    linLive.visibility = View.GONE
                                }
                                // The cell size depends on how many pictures the post has, and
                                // matches the layout manager chosen below. Two or four pictures
                                // get square-ish half-width cells; three or five or more get
                                // third-width heights.
                                when (t.images.size) {
                                    2, 4 -> {
                                        val lp = rv.layoutParams
                                        lp.height = (screenWidth - picMargin62) / 2
                                        rv.layoutParams = lp
                                    }
                                    1 -> {
                                        val lp = rv.layoutParams
                                        // A single picture wider than it is tall becomes a 161 dp
                                        // strip; a tall or square one becomes a square of screen
                                        // width minus 50 dp. For example, 1200 by 800 gives the
                                        // strip and 800 by 800 gives the square.
                                        if (pic!!.file_with.toInt() > pic.file_height.toInt()){
                                            lp.height = picHeight161
                                            lp.width = screenWidth - picMargin50
                                        }else{
                                            lp.height = screenWidth - picMargin50
                                            lp.width = screenWidth - picMargin50
                                        }
                                        rv.layoutParams = lp
                                    }
                                    else -> {
                                        val lp = rv.layoutParams
                                        lp.height = (screenWidth - picMargin68) / 3
                                        rv.layoutParams = lp
                                    }
                                }
                                Glide.with(requireContext()).load(pic!!.image).apply(options).into(rv)
                                // Opens the full-screen viewer over recPic at the tapped index.
                                // The id callback tells the viewer which view in each row to
                                // animate from.
                                holder.getContentView().setOnClickListener {
                                    OpenImage.with(requireContext())
                                        .setClickRecyclerView(
                                            recPic
                                        ) { _, _ -> R.id.rv_item_pic }
                                        .setSrcImageViewScaleType(
                                            ImageView.ScaleType.CENTER_CROP,
                                            true
                                        )
                                        .setOnItemLongClickListener { _, uri, i ->
                                            // Only pictures can be saved, not videos
                                            if (tempList[i].video.isEmpty()) {
                                                DynamicSavePicDialog(
                                                    t.userInfo.is_save_post_file,
                                                    uri.imageUrl,
                                                    t.user_id.toString()
                                                ).show()
                                            }
                                        }
                                        .setOnSelectMediaListener { _, i ->
                                            ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event")
                                                .post(
                                                    lifecycleScope,
                                                    PhotoChangeEvent(
                                                        tempList[i].video.isEmpty()
                                                            .not(),
                                                        tempList[i].video,
                                                        tempList[i].image,
                                                        t.images[i].file_height.toInt(),
                                                        t.images[i].file_with.toInt()
                                                    )
                                                )
                                        }
                                        .setUpperLayerFragmentCreate(
                                            {
                                                // The overlay fragment is built from picPosition,
                                                // the picture that was tapped, with its height and
                                                // width taken from t.images.
                                                PhotoInnerFragment(
                                                    tempList[picPosition].video.isEmpty()
                                                        .not(),
                                                    tempList[picPosition].video,
                                                    tempList[picPosition].image,
                                                    t.userInfo.is_save_post_file,
                                                    t.user_id,
                                                    t.images[picPosition].file_height.toInt(),
                                                    t.images[picPosition].file_with.toInt()
                                                )
                                            },
                                            null,
                                            false,
                                            true
                                        )
                                        .setImageUrlList(tempList)
                                        .setClickPosition(picPosition)
                                        .show()
                                }
                            }
                        }

                    // One picture uses a vertical list, two or four a two-column grid, and any
                    // other count a three-column grid.
                    when (t.images.size) {
                        1 -> {
                            recPic.layoutManager =
                                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                        }
                        2, 4 -> {
                            recPic.layoutManager = GridLayoutManager(requireContext(), 2)
                        }
                        else -> {
                            recPic.layoutManager =
                                GridLayoutManager(requireContext(), 3)
                        }
                    }
                    recPic.adapter = picAdapter
                    // Turned off so the inner grid does not take scroll gestures from the outer
                    // post list.
                    recPic.isNestedScrollingEnabled = false
                    // Row views are recycled, so the picture data is replaced on every bind rather
                    // than appended.
                    picAdapter.dataList.clear()
                    picAdapter.dataList.addAll(t.images)
                    picAdapter.notifyDataSetChanged()
                }
                // The more button is shown only when padding equals 1.
                btnMore.visibility = if (t.padding == 1) View.VISIBLE else View.GONE
                // A gender of 1 picks one icon; every other value, including unset, picks the
                // other.
                val sexIcon: Int = if (t.userInfo.gender == 1) {
                    R.drawable.ic_man_sel
                } else {
                    R.drawable.ic_woman_sel
                }
                Coil.imageLoader(ivSex.context).enqueue(
                    ImageRequest.Builder(ivSex.context).data(sexIcon).target(ivSex).build()
                )
                // Glide is bound to this fragment, so the avatar load is tied to the fragment's
                // lifecycle.
                Glide.with(this@PersonalDynamicOtherFragment).load(t.userInfo.header).apply(
                    OptionsUtils.headerOptions).into(ivHead)
            }
        }
        // The outer post list is a plain vertical list.
        binding.recContent.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recContent.adapter = adapter
    }

    private fun initObserver() {
        // The reload event replaces userData and reruns initView. In the normal state this
        // refetches from the first page; otherwise it switches to a status panel.
        ChatUIKitFlowBus.with<PersonalDynamicOtherGetDataEvent>("personal_other_status_ten").register(
            viewLifecycleOwner
        ) {
            userData = it.data
            initView()
        }
        // The like result is rebroadcast on the bus. This fragment's own handler in initBus
        // receives it, which is how the liked row gets updated.
        viewModel.likeDynamicData.observe(viewLifecycleOwner) {
            ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event")
                .post(lifecycleScope, it!!)
        }
        // A view model kept across a rotation still holds the page the old view showed; this view
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.dynamicByPersonalListByOther.value
        viewModel.dynamicByPersonalListByOther.observe(viewLifecycleOwner) {
            if (it === heldPage) return@observe
            if (it === handledPage) return@observe
            handledPage = it
            // An empty cursor means this page is a first page, so earlier posts are dropped before
            // it is added.
            if (checkTime.isEmpty()) {
                list.clear()
            }
            list.addAll(it!!)
            // Ends the load-more spinner only when the page answered a load-more pull; a first
            // page leaves the refresh layout untouched.
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            // The cursor moves to the last post's create_time and post_id. If a later page comes
            // back empty, the cursor stays where it was, and the next load-more sends the same
            // request.
            if (list.isNotEmpty()) {
                checkTime = list[list.size - 1].create_time
                last_id = list[list.size - 1].post_id
            }
            setView()
        }
    }

    /**
     * Each pull asks for the page after the current cursor.
     */
    private fun initClick() {
        binding.smartRefresh.setOnLoadMoreListener {
            getData()
        }
    }

    /**
     * On an empty list the no-data panel replaces the refresh layout, and the adapter keeps its
     * old rows while hidden. Otherwise the adapter's data is replaced with the full list and every
     * row is rebound.
     */
    private fun setView() {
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

    /**
     * All four subscriptions are tied to the view lifecycle, so they stop when the view is
     * destroyed and are registered again with the next view.
     */
    private fun initBus() {
        ChatUIKitFlowBus.with<DynamicCommentNumChangeEvent>("dynamic_comment_num_change_event")
            .register(viewLifecycleOwner) {
                // Every post with a matching post_id gets the new comment count. The adapter copy
                // is rebuilt from list and only that row is refreshed.
                for ((i, t) in list.withIndex()) {
                    if (t.post_id == it.post_id) {
                        list[i].commentCount = it.commentNum
                        lifecycleScope.launch(Dispatchers.Main) {
                            adapter.dataList.clear()
                            adapter.dataList.addAll(list)
                            adapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event")
            .register(viewLifecycleOwner) {
                // Matching posts take the server's like status and count, and each updated post is
                // forwarded on "dynamic_like_event_by_like" before its row is refreshed.
                for ((i, t) in list.withIndex()) {
                    if (t.post_id == it.post_id) {
                        list[i].like_post = it.like_status
                        list[i].likeCount = it.likeCount
                        ChatUIKitFlowBus.with<DynamicDataBean>("dynamic_like_event_by_like")
                            .post(lifecycleScope, list[i])
                        lifecycleScope.launch(Dispatchers.Main) {
                            adapter.dataList.clear()
                            adapter.dataList.addAll(list)
                            adapter.notifyItemChanged(i)
                        }
                    }
                }
            }
        // The payload is ignored. The event scrolls back to the first post, and only when there is
        // one.
        ChatUIKitFlowBus.with<String>("personal_other_status_six").register(
            viewLifecycleOwner
        ) {
            if (list.isNotEmpty()) {
                binding.recContent.smoothScrollToPosition(0)
            }
        }

        // The event's status decides whether the post list takes part in nested scrolling.
        ChatUIKitFlowBus.with<ListCanScrollEvent>("HomePageListCanScrollEvent").register(
            viewLifecycleOwner
        ) {
            binding.recContent.isNestedScrollingEnabled = it.status
        }
    }

    /**
     * On a first page this sends an empty start_time and a last_id of 0. Later calls send the
     * create_time and post_id of the last loaded post.
     */
    private fun getData() {
        val json = JSONObject()
        json.put("user_id", userData.user_id)
        json.put("start_time", checkTime)
        json.put("last_id", last_id)
        viewModel.getDynamicByPersonalByOther(NetUtil.getObject(json))
    }

}
