/*
 * Shows a paged list of posts the signed-in user has liked, fetched through PersonalNewViewModel
 * with a time cursor and kept in the fragment's own list, which is copied into the adapter's list
 * before rows are refreshed. onViewCreated sets up the adapter, then the view-model observers,
 * then requests the first page only if the chat helper reports a login, and last registers
 * event-bus listeners and the scroll and load-more handlers. Pages arrive through
 * dynamicByPersonalLikeList and are appended. Like toggles go out through likeDynamic and come
 * back through likeDynamicData, which patches the matching post. Bus events from elsewhere patch
 * comment counts, replace or insert liked posts, clear everything on logout, or restart paging
 * from an empty cursor. Each row builds emoji-spanned text with a four-line collapse and an image
 * grid whose shape depends on the image count.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mirirex.cn.R
import com.mirirex.cn.activity.DynamicDetailsActivity
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicImages
import com.mirirex.cn.base.DynamicImagesV2
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.PhotoChangeEvent
import com.mirirex.cn.databinding.FragmentPersonalDynamicBinding
import com.mirirex.cn.dialog.DynamicSavePicDialog
import com.mirirex.cn.dialog.DynamicTipsByOtherDialog
import com.mirirex.cn.dialog.DynamicTipsDialog
import com.mirirex.cn.event.DynamicCommentNumChangeEvent
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.flyjingfish.openimagelib.OpenImage
import com.hjq.shape.layout.ShapeLinearLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.xuexiang.xui.widget.imageview.RadiusImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * Works on the personal-dynamic layout binding, whose smartRefresh, recContent, linNoData and
 * tvNoDataTips views are driven here.
 */
class PersonalThumbedFragment : BaseFragment<FragmentPersonalDynamicBinding>() {

    /**
     * ViewModelProvider(this) scopes it to the fragment, so it can outlive the view; see the
     * held-page check in initObserver.
     */
    private lateinit var viewModel: PersonalNewViewModel

    /**
     * Its dataList is only cleared or refilled wholesale from list, never edited item by item.
     */
    lateinit var adapter:CommonAdapter<DynamicDataBean>
    /**
     * Posts in display order. Indexes here match adapter positions because every notify call comes
     * after list is copied into the adapter.
     */
    val list = mutableListOf<DynamicDataBean>()
    /**
     * True while the list is at its top. It starts true, so the first event is posted only once
     * the user scrolls down.
     */
    private var pageStatus:Boolean = true
    /**
     * Paging cursor sent as start_time. It is empty for the first page and afterwards holds the
     * like_create_time of the last loaded post. Logout and refresh_by_personal reset it to empty.
     */
    private var checkTime = ""
    override fun provideLayout(): Int {
        return R.layout.fragment_personal_dynamic
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        // initAdapter must run before initObserver and initBus, because their callbacks use the
        // lateinit adapter.
        initAdapter()
        initObserver()
        initView()
        // Without a login no request is made here; the user_login_to_app event registered in
        // initBus fetches later.
        if (EaseChatHelper.getInstance().isLogined()){
            getData()
        }
        initBus()
        initClick()
    }

    private fun initView() {
        binding.tvNoDataTips.text = "还没点赞过动态～"
    }

    private fun initBus(){
        // Sets the commentCount of every post whose post_id matches and refreshes that row; events
        // for posts not in the list change nothing.
        ChatUIKitFlowBus.with<DynamicCommentNumChangeEvent>("dynamic_comment_num_change_event").register(viewLifecycleOwner) {
            list.forEachIndexed { index, dynamicDataBean ->
                if (dynamicDataBean.post_id==it.post_id){
                    list[index].commentCount = it.commentNum
                    // The refresh is launched on the main dispatcher, so it runs after the loop,
                    // using the index captured for that match.
                    lifecycleScope.launch(Dispatchers.Main) {
                        adapter.dataList.clear()
                        adapter.dataList.addAll(list)
                        adapter.notifyItemChanged(index)
                    }

                }
            }


        }

        // Applies a like change made elsewhere. A matching post is swapped for the event's copy in
        // place, whatever its like_post. A post not in the list is added at the top only when
        // like_post is 1.
        ChatUIKitFlowBus.with<DynamicDataBean>("dynamic_like_event_by_like").register(viewLifecycleOwner) {
            var isHaveEvent = false
            list.forEachIndexed { index, dynamicDataBean ->
                if (dynamicDataBean.post_id==it.post_id){
                    list.set(index,it)
                    adapter.dataList.clear()
                    adapter.dataList.addAll(list)
                    adapter.notifyItemChanged(index)
                    isHaveEvent = true
                }
            }
            if (!isHaveEvent){
                //列表中没有这条数据且为点赞时，添加到列表顶部
                if (it.like_post==1){
                    list.add(0,it)
                    adapter.dataList.clear()
                    adapter.dataList.addAll(list)
                    adapter.notifyItemInserted(0)
                    // setView recopies the list and switches away from the empty-state view when
                    // this is the first post.
                    setView()
                }
            }
        }
        // Drops every row and the cursor, so the next login starts again from the first page.
        ChatUIKitFlowBus.with<String>("login_out_event").register(viewLifecycleOwner) {
            list.clear()
            checkTime = ""
            adapter.dataList.clear()
            adapter.notifyDataSetChanged()
            setView()

        }
        // Registered on the fragment rather than the view lifecycle owner. It fetches with the
        // current cursor, which is empty after a logout.
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE) + "user_login_to_app").register(this) {
            getData()
        }
        // Scrolls back to the first row; nothing happens on an empty list.
        ChatUIKitFlowBus.with<Boolean>("personal_get_top_three").register(this) {
            if (list.isNotEmpty()) {
                binding.recContent.smoothScrollToPosition(0)
            }
        }
        // Restarts paging by clearing the list and cursor before the request. The rows on screen
        // stay until the response reaches the observer, whose setView recopies the list.
        ChatUIKitFlowBus.with<String>("refresh_by_personal").register(this) {
            list.clear()
            checkTime = ""
            getData()
        }
    }

    private fun initAdapter() {
        // Binds one post per item_dynamic row. Each bind looks views up by id and sets its
        // listeners again, capturing that row's post t.
        adapter = object :CommonAdapter<DynamicDataBean>(R.layout.item_dynamic) {
            override fun convert(holder: ViewHolder, t: DynamicDataBean, position: Int) {
                holder.setText(R.id.tv_num_1, t.likeCount.toString())
                    .setText(R.id.tv_num_2, t.commentCount.toString())
                val tvContent = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tvTips = holder.contentView.findViewById<TextView>(R.id.tv_content)
                val tvTime = holder.contentView.findViewById<TextView>(R.id.tv_time)
                val tvHead = holder.contentView.findViewById<RadiusImageView>(R.id.tv_head)
                val btnMore = holder.contentView.findViewById<RadiusImageView>(R.id.btn_more)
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
                // A blank nickname is shown as empty text rather than as whitespace.
                if (t.userInfo.nickname.isBlank()) {
                    tvContent.text = ""
                } else {
                    tvContent.text = t.userInfo.nickname
                }

                // Only the last row shows the bottom spacer, judged against the fragment's list,
                // which the adapter copy mirrors.
                if (position == list.size-1){
                    viewBottom.visibility = View.VISIBLE
                }else{
                    viewBottom.visibility = View.GONE
                }


                // Opens the poster's home page, passing 0 and the user_id as a string.
                tvHead.setOnClickListener {
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(requireContext(), 0, t.user_id.toString())
                }

                // Empty content hides the whole text block, so the collapse logic below runs only
                // for posts with text.
                if (t.content.length==0){
                    linContent.visibility = View.GONE
                }else{
                    linContent.visibility = View.VISIBLE
                    // Each expression-map key is escaped for regex, and every match in the content
                    // gets an image span from EmojiUtils. Spans do not change the characters, so
                    // the subSequence offsets used later still line up with the text.
                    val builder = SpannableStringBuilder(t.content)
                    // 获得Map的EntrySet
                    for (entry in ExpressionHelper.getInstance(requireContext()).expressionMap.entries) {
                        val p = Pattern.compile(
                            ExpressionHelper.getInstance(requireContext()).escapeForRegex(entry.key)
                        )
                        val m = p.matcher(builder)
                        while (m.find()) { // 逐个匹配
                            val start = m.start() // 匹配的起始位置
                            val end = m.end() // 匹配的结束位置
                            // 设置字符span
                            builder.setSpan(
                                EmojiUtils.insertEmojiByView(tvTips, entry.value),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // tvTemp holds the full text only to be measured. post waits until it has been
                    // laid out, so lineCount and layout are available.
                    tvTemp.text = builder
                    var text_max_count = 1
                    tvTemp.post {
                        text_max_count = tvTemp.lineCount
                        Log.e("text得到的最大行数", text_max_count.toString())
                        // More than four lines collapses the post. With six lines, for example,
                        // getLineEnd(2) is the end of the third line: lines one to three go to
                        // tvContentThree and lines four to six go to tvContentTwo inside linTwo.
                        // Four lines or fewer show the full text in tvTips.
                        if (text_max_count > 4) {
                            Log.e("text得到的最大行数得到的最大行数", "最大行数大于4")
                            tvTips.visibility = View.GONE
                            tvTemp.visibility = View.GONE
                            tvContentThree.visibility = View.VISIBLE
                            linTwo.visibility = View.VISIBLE
                            val tempLayout: Layout = tvTemp.layout
                            val line_end_index: Int = tempLayout.getLineEnd(2)
                            val str: SpannableStringBuilder =
                                SpannableStringBuilder(builder.subSequence(0, line_end_index))
                            tvContentThree.text = str
                            Log.e("裁剪的str", str.toString())
                            val tail: SpannableStringBuilder =
                                SpannableStringBuilder(builder.subSequence(line_end_index, builder.length))
                            tvContentTwo.text = tail
                            Log.e("裁剪之后的str", tail.toString())

                        } else {
                            tvTips.text = builder
                            tvTips.visibility = View.VISIBLE
                            tvTemp.visibility = View.GONE
                            tvContentThree.visibility = View.GONE
                            linTwo.visibility = View.GONE
                        }
                    }
                }
                // Values other than 0 and 1 load no icon and leave whatever the recycled row last
                // showed.
                when(t.like_post){
                    0->{
                        Coil.imageLoader(btnLike.context).enqueue(
                            ImageRequest.Builder(btnLike.context)
                                .data(R.drawable.ic_comment_like_not)
                                .target(btnLike)
                                .build()
                        )
                    }
                    1->{
                        Coil.imageLoader(btnLike.context).enqueue(
                            ImageRequest.Builder(btnLike.context)
                                .data(R.drawable.ic_comment_like)
                                .target(btnLike)
                                .build()
                        )
                    }
                }
                // Sends the toggled state without changing t. For example, like_post 0 with
                // likeCount 5 sends like_status 1 and likeCount 6, while like_post 1 sends 0 and
                // 4. The row changes only when likeDynamicData reports back.
                btnLike.setOnClickListener {
                    val jsonObject = JSONObject()
                    jsonObject.put("post_id",t.post_id)
                    jsonObject.put("post_user_id",t.user_id)
                    jsonObject.put("like_status",if (t.like_post==0) 1 else 0)
                    if (t.like_post==0){
                        jsonObject.put("likeCount",t.likeCount+1)
                    }else{
                        jsonObject.put("likeCount",t.likeCount-1)
                    }
                    viewModel.likeDynamic(NetUtil.getObject(jsonObject))
                }

                tvTime.text = DateUtil.formatTimeByDateStr(t.create_time)

                // The check-more link and a tap on the whole row both open the details screen for
                // the same post with false and 0.
                btnCheckMore.setOnClickListener {
                    DynamicDetailsActivity.startDynamicDetailsActivity(requireContext(),t,false,0)

                }

                holder.contentView.setOnClickListener {
                    DynamicDetailsActivity.startDynamicDetailsActivity(requireContext(),t,false,0)
                }
                // The owner's posts get DynamicTipsDialog and anyone else's get
                // DynamicTipsByOtherDialog; a null current user counts as someone else. This
                // button passes true and the share button below passes false.
                btnTips.setOnClickListener {
                    val currentUser = EaseChatHelper.getInstance().currentUser
                    if (currentUser != null && currentUser.id == t.user_id) {
                        DynamicTipsDialog(t, true).show()
                    } else {
                        DynamicTipsByOtherDialog(t, true).show()
                    }
                }
                btnShare.setOnClickListener {
                    val currentUser = EaseChatHelper.getInstance().currentUser
                    if (currentUser != null && currentUser.id == t.user_id) {
                        DynamicTipsDialog(t, false).show()
                    } else {
                        DynamicTipsByOtherDialog(t, false).show()
                    }
                }

                // Pairs each image with its video and the post's shared image_thumbnail, in
                // t.images order. An index therefore names the same item in tempList and t.images
                // inside the viewer callbacks.
                val tempList = ArrayList<DynamicImagesV2>()
                t.images.forEach {
                    tempList.add(DynamicImagesV2(it.image,it.video,t.image_thumbnail))
                }

                if (t.images.isEmpty()) {
                    consPic.visibility = View.GONE
                } else {
                    consPic.visibility = View.VISIBLE
                    // Created again on every bind of the row, capturing that row's t and tempList.
                    val picAdapter = object : CommonAdapter<DynamicImages>(R.layout.item_dynamic_pic_two) {
                        override fun convert(
                            holder: ViewHolder,
                            image: DynamicImages,
                            position: Int
                        ) {
                            val imgPic = holder.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
                            val linLive = holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_live)
                            // The live badge shows only for items that carry a video.
                            if (tempList[position].video.isNotEmpty()){
                                linLive.visibility = View.VISIBLE
                            }else{
                                linLive.visibility = View.GONE
                            }
                            // Sizing depends on the image count. For a single image, take a 1080
                            // px screen where 50 dp is 150 px: a 1200 by 800 landscape image gets
                            // width 930 and height 800 / 1200 * 930 = 620. A portrait or square
                            // single image becomes 930 by 930.
                            when(t.images.size){
                                1->{
                                    if (image.file_with.toInt()>image.file_height.toInt()){
                                        val layoutParams = imgPic.layoutParams
                                        layoutParams.width = ImageSaveUtils.getScreenWidth()- SizeUtils.dpToPx(ActivityUtils.getTopActivity(),50f)
                                        layoutParams.height = (image.file_height.toFloat()/image.file_with.toFloat()*layoutParams.width).toInt()
                                        imgPic.layoutParams = layoutParams
                                    }else{
                                        val layoutParams = imgPic.layoutParams
                                        layoutParams.height = ImageSaveUtils.getScreenWidth()- SizeUtils.dpToPx(ActivityUtils.getTopActivity(),50f)
                                        layoutParams.width = ImageSaveUtils.getScreenWidth()- SizeUtils.dpToPx(ActivityUtils.getTopActivity(),50f)
                                        imgPic.layoutParams = layoutParams
                                    }

                                }
                                // Two or four images get cells (screen - 62 dp) / 2 high. At the
                                // same density that is (1080 - 186) / 2 = 447 px.
                                2,4->{
                                    val layoutParams = imgPic.layoutParams
                                    layoutParams.height =
                                        (ImageSaveUtils.getScreenWidth()- SizeUtils.dpToPx(ActivityUtils.getTopActivity(),62f))/2
                                    imgPic.layoutParams = layoutParams

                                }
                                else->{
                                    // Three images, or five and more, get cells (screen - 68 dp) /
                                    // 3 high, for example (1080 - 204) / 3 = 292 px.
                                    val layoutParams = imgPic.layoutParams
                                    layoutParams.height =
                                        (ImageSaveUtils.getScreenWidth()- SizeUtils.dpToPx(ActivityUtils.getTopActivity(),68f))/3
                                    imgPic.layoutParams = layoutParams
                                }
                            }


                            // Loads the image URL with the post's image_thumbnail appended, using
                            // the shared options below for placeholder and error drawables.
                            Glide.with(this@PersonalThumbedFragment.requireContext())
                                .load(image.image+t.image_thumbnail)
                                .apply(options)
                                .into(imgPic)
                            // Opens the full-screen viewer over recPic at the tapped index, with
                            // tempList as its sources. Paging inside it posts a PhotoChangeEvent
                            // for the newly shown item. The upper-layer PhotoInnerFragment is
                            // built from the tapped index.
                            holder.contentView.setOnClickListener {
                                OpenImage.with(this@PersonalThumbedFragment.requireContext())
                                    .setClickRecyclerView(recPic) { _, _ ->
                                        R.id.rv_item_pic
                                    }
                                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                                    .setOnItemLongClickListener { openImageUrl, imageUrl, position ->
                                        if (tempList[position].video.isEmpty()) {
                                            // A long press offers saving only for items without a
                                            // video, and the dialog is given the poster's
                                            // is_save_post_file value.
                                            DynamicSavePicDialog(
                                                t.userInfo.is_save_post_file,
                                                imageUrl.imageUrl,
                                                t.user_id.toString()
                                            ).show()
                                        }
                                    }
                                    .setOnSelectMediaListener { imagePosition,position ->
                                        ChatUIKitFlowBus.with<PhotoChangeEvent>("photo_change_event")
                                            .post(
                                                lifecycleScope,
                                                PhotoChangeEvent(
                                                    tempList[position].video.isNotEmpty(),
                                                    tempList[position].video,
                                                    tempList[position].image,
                                                    t.images[position].file_height.toInt(),
                                                    t.images[position].file_with.toInt()
                                                )
                                            )
                                    }
                                    .setUpperLayerFragmentCreate({ PhotoInnerFragment(
                                        tempList[position].video.isNotEmpty(),
                                        tempList[position].video,
                                        tempList[position].image,
                                        t.userInfo.is_save_post_file,
                                        t.user_id,
                                        t.images[position].file_height.toInt(),
                                        t.images[position].file_with.toInt()
                                    ) }, null, false, true)
                                    .setImageUrlList(tempList)
                                    .setClickPosition(position)
                                    .show()
                            }
                        }
                    }
                    // The layout manager matches the sizing branches above: one column for a
                    // single image, two for two or four, three otherwise.
                    when(t.images.size){
                        1->{
                            recPic.layoutManager =
                                LinearLayoutManager(this@PersonalThumbedFragment.requireContext(),
                                    LinearLayoutManager.VERTICAL, false)
                        }
                        2,4->{
                            recPic.layoutManager =
                                GridLayoutManager(this@PersonalThumbedFragment.requireContext(), 2)
                        }
                        else->{
                            recPic.layoutManager =
                                GridLayoutManager(this@PersonalThumbedFragment.requireContext(), 3)
                        }
                    }
                    recPic.adapter = picAdapter
                    // Turning off nested scrolling leaves scroll gestures to the outer list.
                    recPic.isNestedScrollingEnabled = false
                    // Refilled from t.images on every bind, so a recycled row never keeps images
                    // from another post.
                    picAdapter.dataList.clear()
                    picAdapter.dataList.addAll(t.images)
                    picAdapter.notifyDataSetChanged()
                }

                // The more button is hidden on every row of this list.
                btnMore.visibility = View.GONE

                // gender 1 loads ic_man_sel; every other value loads ic_woman_sel.
                if (t.userInfo.gender == 1) {
                    Coil.imageLoader(rvSex.context).enqueue(
                        ImageRequest.Builder(rvSex.context)
                            .data(R.drawable.ic_man_sel)
                            .target(rvSex)
                            .build()
                    )
                } else {
                    Coil.imageLoader(rvSex.context).enqueue(
                        ImageRequest.Builder(rvSex.context)
                            .data(R.drawable.ic_woman_sel)
                            .target(rvSex)
                            .build()
                    )
                }
                // The avatar uses the shared headerOptions from OptionsUtils.
                Glide.with(this@PersonalThumbedFragment.requireContext())
                    .load(t.userInfo.header)
                    .apply(OptionsUtils.headerOptions)
                    .into(tvHead)

            }

        }
        binding.recContent.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL,false)
        binding.recContent.adapter = adapter
    }

    private fun initObserver(){
        // Copies the response's like_status and likeCount onto the matching post and refreshes
        // that row, so the displayed count is the response's value, not a local one.
        viewModel.likeDynamicData.observe(viewLifecycleOwner) {
            list.forEachIndexed { index, dynamicDataBean ->
                if (dynamicDataBean.post_id==it.post_id){
                    list[index].like_post = it.like_status
                    list[index].likeCount = it.likeCount
                    lifecycleScope.launch(Dispatchers.Main) {
                        adapter.dataList.clear()
                        adapter.dataList.addAll(list)
                        adapter.notifyItemChanged(index)
                    }

                }
            }

        }
        // Each response is appended to the list. The cursor becomes the last item's
        // like_create_time, so the next request continues after it. An empty page leaves the
        // cursor unchanged.
        // A view model kept across a rotation still holds the page the old view showed; this view
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.dynamicByPersonalLikeList.value
        viewModel.dynamicByPersonalLikeList.observe(viewLifecycleOwner){
            if (it === heldPage) return@observe
            list.addAll(it)
            // Ends the load-more state only when this page came from a pull-up; first loads and
            // refreshes leave it untouched.
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (list.isNotEmpty()) {
                checkTime = list[list.size - 1].like_create_time
            }
            // setView recopies the whole list, so an appended page appears without per-item
            // notifications.
            setView()
        }
    }

    private fun getData(){
        val jsonObject = JSONObject()
        jsonObject.put("start_time",checkTime)
        // page_size is sent as the string 10. start_time carries the cursor, which is empty for
        // the first page.
        jsonObject.put("page_size","10")
        viewModel.getDynamicByPersonalLike(NetUtil.getObject(jsonObject))
    }

    private fun initClick(){
        binding.recContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) returns false at the top. An event is posted only when
                // the at-top state flips, not on every scroll frame.
                if (!recyclerView.canScrollVertically(-1)) {
                    if (!pageStatus) {
                        pageStatus = true
                        ChatUIKitFlowBus.with<Boolean>("personal_thumbed_view_is_top_event")
                            .post(lifecycleScope, pageStatus)
                    }
                } else {
                    if (pageStatus) {
                        pageStatus = false
                        ChatUIKitFlowBus.with<Boolean>("personal_thumbed_view_is_top_event")
                            .post(lifecycleScope, pageStatus)
                    }
                }
            }
        })
        // Pull-up requests the next page from the current cursor; the observer appends it and
        // finishes the loading state.
        binding.smartRefresh.setOnLoadMoreListener {
            getData()
        }
    }

    private fun setView() {
        // An empty list shows linNoData and hides the refresh layout, leaving the adapter as it
        // was. Otherwise the whole list is recopied and all rows are redrawn.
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
     * Property initializers run when the fragment is constructed, so these placeholder and error
     * options exist before any row is bound, even though they are declared last.
     */
    val options = RequestOptions
        .errorOf(R.drawable.ic_chat_room_top_bg_default)
        .placeholder(R.drawable.ic_chat_room_top_bg_default)
}
