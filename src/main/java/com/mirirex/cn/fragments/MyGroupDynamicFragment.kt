/*
 * Shows a paged feed of group posts for the signed-in user, loading each page through
 * GroupViewModel and sending the create_time of the last loaded post as the cursor. onViewCreated
 * builds the adapter before it registers the LiveData observers and bus handlers, because those
 * handlers call notify methods on it, and only then asks for the first page. The fragment's own
 * list collects every page, and setView copies it in full into adapter.dataList. Bus events from
 * other screens patch fields in list or reset it for a reload. Like and follow results from the
 * view models are not applied directly: they are reposted on the bus and take the same path as
 * outside events.
 */
package com.mirirex.cn.fragments

import kotlin.jvm.internal.Ref
import android.os.Bundle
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

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.activity.GroupDynamicActivity
import com.mirirex.cn.activity.GroupDynamicDetailsActivity
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicImages
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.FragmentMyGroupDynamicBinding
import com.mirirex.cn.dialog.GroupDynamicNormalTipsDialog
import com.mirirex.cn.dialog.GroupDynamicNotNormalTipsDialog
import com.mirirex.cn.event.DynamicCommentNumChangeEvent
import com.mirirex.cn.event.FollowEvent
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.bumptech.glide.request.RequestOptions
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.model.ChatUIKitEvent
import com.xuexiang.xui.widget.imageview.RadiusImageView

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class MyGroupDynamicFragment : BaseFragment<FragmentMyGroupDynamicBinding>() {

    /**
     * Every post loaded so far, in the order the pages arrived. The bus handlers change fields on
     * these entries and then only notify the adapter, so they rely on adapter.dataList holding the
     * same entries, as it does after setView.
     */
    val list: MutableList<DynamicDataBean> = ArrayList()
    /**
     * Paging cursor. An empty string means the first page, which also shows the progress bar.
     * After each page it holds the create_time of the last post in list and is sent as start_time
     * on the next request.
     */
    private var start_time = ""
    /**
     * Whether the feed is scrolled to its top. It starts true and is posted on
     * "group_dynamic_is_top" only when it flips, so listeners get one event per change rather than
     * one per scroll frame.
     */
    private var pageStatus = true
    private lateinit var viewModel: GroupViewModel
    private lateinit var personalNewViewModel: PersonalNewViewModel

    /**
     * Assigned in initAdapter. onViewCreated calls initAdapter before the observers and bus
     * handlers that use this field.
     */
    lateinit var adapter : CommonAdapter<DynamicDataBean>

    //RequestOptions对象
    val options = RequestOptions
        .errorOf(R.drawable.ic_chat_room_top_bg_default)//设置错误图片
        .placeholder(R.drawable.ic_chat_room_top_bg_default)//设置占位图片

    override fun provideLayout(): Int {
        return R.layout.fragment_my_group_dynamic
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes both view models to the fragment, not to its view, so
        // they keep their last values when the view is recreated.
        viewModel = ViewModelProvider(this)[GroupViewModel::class.java]
        personalNewViewModel = ViewModelProvider(this)[PersonalNewViewModel::class.java]
        initAdapter()
        initObserver()
        initBus()
        getData()
        initClick()
    }

    private fun initClick() {
        binding.recContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true while content lies above the viewport. Scrolling
                // down from the top posts false once, and returning to the top posts true once.
                if (recyclerView.canScrollVertically(-1)) {
                    // 表示可以继续向上滑动
                    if (pageStatus) {
                        pageStatus = false
                        ChatUIKitFlowBus.with<Boolean>("group_dynamic_is_top")
                            .post(lifecycleScope,pageStatus)
                    }
                } else {
                    // 表示不能向上滑动了
                    if (!pageStatus) {
                        pageStatus = true
                        ChatUIKitFlowBus.with<Boolean>("group_dynamic_is_top")
                            .post(lifecycleScope,pageStatus)
                    }
                }
            }
        })

        // Load more calls getData again with the current cursor. The footer is closed in the
        // groupDynamicListData observer when the page arrives.
        binding.smartRefresh.setOnLoadMoreListener {
            getData()
        }
    }

    private fun getData() {
        if (EaseChatHelper.getInstance().isLogined() && !EaseChatHelper.getInstance().needBindPhone()){
            // The progress bar is shown only for a first-page request. Later pages use the refresh
            // layout's load-more footer instead.
            if (start_time == ""){
                binding.progress.visibility = View.VISIBLE
            }
            val json = JSONObject()
            json.put("start_time", start_time)
            // The result arrives later through groupDynamicListData, which initObserver observes.
            viewModel.getGroupDynamicList(NetUtil.getObject(json))
        }else{
            binding.progress.visibility = View.GONE
            binding.linNoData.visibility = View.VISIBLE
        }
    }

    private fun initBus() {
        // Full reload: clearing the cursor and list before getData makes the reply start from the
        // first page and replace the feed. The old rows stay on screen until that reply reaches
        // setView.
        ChatUIKitFlowBus.with<String>("refresh_by_personal").register(this@MyGroupDynamicFragment) {
            start_time = ""
            list.clear()
            getData()
        }

        ChatUIKitFlowBus.with<DynamicCommentNumChangeEvent>("group_dynamic_comment_num_change_event")
            .register(this@MyGroupDynamicFragment) {
                // Matches by post_id across the whole list, so every entry with that id is
                // updated. When nothing matches, nothing changes.
                for ((index, value) in list.withIndex()) {
                    if (value.post_id == it.post_id) {
                        list[index].commentCount = it.commentNum
                        // The notify call is launched on the main dispatcher, so it runs on the UI
                        // thread.
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (binding.recContent.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                //列表停止时刷新
                                adapter.notifyItemChanged(index)
                            } else {
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }
            }

        ChatUIKitFlowBus.with<String>("login_out_event")
            .register(this@MyGroupDynamicFragment) {
                // Unlike the other resets, this empties the adapter at once and makes no request.
                // The feed stays empty until a later event calls getData.
                start_time = ""
                list.clear()
                adapter.dataList.clear()
                adapter.notifyDataSetChanged()
            }

        // The key is built by joining ChatUIKitEvent's UPDATE and MESSAGE constants with
        // "user_login_to_app". A poster must compose exactly the same string for this handler to
        // fire.
        ChatUIKitFlowBus.with<ChatUIKitEvent>(ChatUIKitEvent.EVENT.UPDATE.plus(ChatUIKitEvent.TYPE.MESSAGE)+"user_login_to_app").register(viewLifecycleOwner){
            getData()
        }
        // Same reset and reload as refresh_by_personal, triggered when a group admin change
        // succeeds.
        ChatUIKitFlowBus.with<String>("group_admin_change_success").register(viewLifecycleOwner){
            start_time = ""
            list.clear()
            getData()
        }

        ChatUIKitFlowBus.with<String>("personal_get_top_two").register(viewLifecycleOwner){
            binding.recContent.smoothScrollToPosition(0)
        }
        // Same reset and reload, triggered after joining a group by code.
        ChatUIKitFlowBus.with<Int>("join_group_by_code_success").register(viewLifecycleOwner){
            start_time = ""
            list.clear()
            getData()
        }
        ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event")
            .register(viewLifecycleOwner) {
                for ((index, value) in list.withIndex()) {
                    if (value.post_id == it.post_id) {
                        // The status and count are used exactly as they were sent. The count was
                        // already worked out in the like click handler, so the row updates without
                        // another fetch.
                        list[index].like_post = it.like_status
                        list[index].likeCount = it.likeCount
                        lifecycleScope.launch(Dispatchers.Main) {
                            if (binding.recContent.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                                //列表停止时刷新
                                adapter.notifyItemChanged(index)
                            } else {
                                adapter.notifyItemChanged(index)
                            }
                        }
                    }
                }

            }

        ChatUIKitFlowBus.with<FollowEvent>("square_follow_event").register(viewLifecycleOwner){
            for((index,squareBean) in list.withIndex()){
                // The id is compared as a string because FollowEvent carries userId as a string.
                // One author can have many posts, so every row by that user is updated, in both
                // list and adapter.dataList.
                if (squareBean.user_id.toString() == it.userId){
                    list[index].userInfo.involved = it.involved
                    adapter.dataList[index].userInfo.involved = it.involved
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    private fun initObserver() {
        // The like result is not applied here. Reposting it on dynamic_like_event sends it through
        // the bus handler in initBus, and any other screen registered on that key receives it too.
        viewModel.likeGroupDynamicData.observe(viewLifecycleOwner){
            ChatUIKitFlowBus.with<DynamicLikeData>("dynamic_like_event")
                .post(lifecycleScope, it)
        }

        // The follow result is wrapped in a FollowEvent with the user id turned into a string, to
        // match the string comparison in the square_follow_event handler.
        personalNewViewModel.addDynamicCommentFollowData.observe(viewLifecycleOwner){
            ChatUIKitFlowBus.with<FollowEvent>("square_follow_event")
                .post(lifecycleScope, FollowEvent(it.userId.toString(),it.involved))
        }

        // A view model kept across a rotation still holds the page the old view showed; this view
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.groupDynamicListData.value
        viewModel.groupDynamicListData.observe(viewLifecycleOwner) {
            if (it === heldPage) return@observe
            // Each page is appended. A reset handler clears list first, so the first page after a
            // reset replaces the feed instead of extending it.
            list.addAll(it)
            binding.progress.visibility = View.GONE
            // The load-more footer is closed only if a load-more was running. A first-page load
            // leaves it alone.
            if (binding.smartRefresh.isLoading){
                binding.smartRefresh.finishLoadMore()
            }
            if (!list.isEmpty()){
                // The last appended post's create_time becomes the next cursor. An empty page on
                // an empty list leaves the cursor as it was.
                start_time = (list[list.size-1]).create_time
            }
            setView()
        }
    }

    private fun setView() {
        // When list is empty, the refresh layout is hidden along with the feed, so load-more
        // cannot be triggered until a reset handler reloads.
        if (list.isEmpty()){
            binding.linNoData.visibility = View.VISIBLE
            binding.smartRefresh.visibility = View.GONE
        }else{
            binding.linNoData.visibility = View.GONE
            binding.smartRefresh.visibility = View.VISIBLE
        }
        // The whole list is copied into the adapter and every row is rebound after each page.
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun initAdapter(){
        adapter = object: CommonAdapter<DynamicDataBean>(R.layout.item_group_dynamic){
            // Runs for each row as it is bound. holder and t are force-unwrapped, and every child
            // view is looked up again on each bind rather than cached.
            override fun convert(holder: ViewHolder?, t: DynamicDataBean?, position: Int) {
                holder!!.setText(R.id.tv_num_1, t!!.likeCount.toString())
                    .setText(R.id.tv_num_2, t.commentCount.toString())

                val tv_name = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tv_content = holder.contentView.findViewById<TextView>(R.id.tv_content)
                val tv_time = holder.contentView.findViewById<TextView>(R.id.tv_time)
                val tv_head = holder.contentView.findViewById<RadiusImageView>(R.id.tv_head)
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

                val rv_group_head = holder.contentView.findViewById<RadiusImageView>(R.id.rv_group_head)
                val tv_group_name = holder.contentView.findViewById<TextView>(R.id.tv_group_name)
                val iv_follow_tips = holder.contentView.findViewById<ImageView>(R.id.iv_follow_tips)
                val tv_follow = holder.contentView.findViewById<TextView>(R.id.tv_follow)
                val btn_follow = holder.contentView.findViewById<LinearLayout>(R.id.btn_follow)

                val tv_head_vip = holder.contentView.findViewById<ImageView>(R.id.tv_head_vip)
                val lin_group = holder.contentView.findViewById<LinearLayout>(R.id.lin_group)

                val lin_tips = holder.contentView.findViewById<LinearLayout>(R.id.lin_tips)
                val lin_tips_two = holder.contentView.findViewById<LinearLayout>(R.id.lin_tips_two)
                val btn_tips_two = holder.contentView.findViewById<RadiusImageView>(R.id.btn_tips_two)

                // A nickname made only of whitespace is shown as an empty name.
                if (t.userInfo.nickname.isBlank()){
                    tv_name.text = ""
                }else{
                    tv_name.text = t.userInfo.nickname
                }
                // The bottom spacer appears only on the last row. The check uses the fragment's
                // list, so it depends on list and adapter.dataList having the same size.
                if (position == list.size-1){
                    view_bottom.visibility = View.VISIBLE
                }else{
                    view_bottom.visibility = View.GONE
                }

                // The SVIP mark takes precedence over the VIP mark. INVISIBLE, rather than GONE,
                // keeps the badge's space in the layout.
                if (t.userInfo.is_svip_logo_status == 1) {
                    tv_head_vip.visibility = View.VISIBLE
                    tv_head_vip.setBackgroundResource(R.drawable.item_square_svip)
                } else if (t.userInfo.is_vip_logo_status == 1) {
                    tv_head_vip.visibility = View.VISIBLE
                    tv_head_vip.setBackgroundResource(R.drawable.item_square_vip)
                } else {
                    tv_head_vip.visibility = View.INVISIBLE
                }

                tv_head.load(t.userInfo.header)

                rv_group_head.load(t.groupInfo.group_header)


                tv_group_name.text = t.groupInfo.group_name

                if (t.userInfo.gender == 1) {
                    rv_sex.load(R.drawable.ic_man_sel)
                } else {
                    rv_sex.load(R.drawable.ic_woman_sel)
                }
                tv_time.text = DateUtil.formatTimeByDateStr(t.create_time)

                // The click sends only user_id. The button label changes once
                // addDynamicCommentFollowData is reposted as square_follow_event, which updates
                // every row by this author.
                btn_follow.setOnClickListener {
                    // 粉丝的处理
                    val json = JSONObject()
                    json.put("user_id", (t.user_id))
                    personalNewViewModel.addDynamicCommentFollow(
                        t.user_id,
                        NetUtil.getObject(json)
                    )
                }

                // 关注的处理
                // The follow button is shown only on other users' posts. The !! requires a current
                // user to be set when a row is bound.
                if (t.user_id != EaseChatHelper.getInstance().currentUser!!.id) {
                    btn_follow.visibility = View.VISIBLE
                    // involved codes: 0 shows the follow label with the tip icon, 1 means already
                    // followed, and 2 means mutual follow. Both 1 and 2 hide the icon.
                    when (t.userInfo.involved) {
                        0 -> {
                            //未关注 ---点击关注
                            tv_follow.text = "关注"
                            iv_follow_tips.visibility = View.VISIBLE
                        }
                        1 -> {
                            //已关注 ---点击取消
                            tv_follow.text = "已关注"
                            iv_follow_tips.visibility = View.GONE
                        }
                        2 -> {
                            //互关
                            tv_follow.text = "互关"
                            iv_follow_tips.visibility = View.GONE
                        }
                    }
                } else {
                    btn_follow.visibility = View.GONE
                }

                //头像点击
                tv_head.setOnClickListener {
                    // Tapping your own avatar does nothing. Any other author's avatar opens that
                    // user's home page.
                    if (t.user_id != EaseChatHelper.getInstance().currentUser?.id) {
                        OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(requireContext(),0,t.user_id.toString(),"",true)
                    }
                }

                //群头像点击
                lin_group.setOnClickListener {
                    // An is_ban of 0 opens the group's feed. Any other value only shows a toast on
                    // the current top activity.
                    if (t.groupInfo.is_ban == 0) {
                        GroupDynamicActivity.startGroupDynamicActivity(
                            requireContext(),
                            t.groupInfo.group_id.toString(),
                            t.groupInfo.group_name, t.groupInfo.grade, false
                        )
                    } else {
                        toastCenter(
                            ActivityUtils.getTopActivity(),
                            "该群组已被封禁"
                        )
                    }
                }

                // 删除和 举报设置
                if (t.type == 5) {
                    // Type 5 posts use a reduced row. The raw content is shown in a muted color
                    // without emoji spans, and the row has no images, like state or open-details
                    // click. Its own menu offers only delete, remove and block.
                    lin_tips.visibility = View.GONE
                    lin_tips_two.visibility = View.VISIBLE
                    tv_content.text = t.content
                    tv_content.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_798490_989898
                        )
                    )
                    tv_temp.visibility = View.GONE
                    tv_content_three.visibility = View.GONE
                    lin_two.visibility = View.GONE
                    cons_pic.visibility = View.GONE
                    btn_tips_two.setOnClickListener {
                        // The delete and block listeners capture the adapter position at bind
                        // time. The remove listener gets no position.
                        GroupDynamicNotNormalTipsDialog(
                            t,
                            MyGroupDynamicDeleteListener(this@MyGroupDynamicFragment, position), MyGroupDynamicRemoveListener(this@MyGroupDynamicFragment),
                            MyGroupDynamicBlockListener(this@MyGroupDynamicFragment, position)
                        ).show()
                    }
                } else {
                    lin_tips.visibility = View.VISIBLE
                    lin_tips_two.visibility = View.GONE
                    // The tips button and the share button open the same dialog. They differ only
                    // in the boolean passed as the second argument.
                    btn_tips.setOnClickListener {
                        GroupDynamicNormalTipsDialog(
                            t, true,
                            MyGroupDynamicDeleteListener(this@MyGroupDynamicFragment, position), MyGroupDynamicPaddingListener(this@MyGroupDynamicFragment, position),
                            MyGroupDynamicRemoveListener(this@MyGroupDynamicFragment), MyGroupDynamicBlockListener(this@MyGroupDynamicFragment, position)
                        ).show()
                    }
                    btn_share.setOnClickListener {
                        GroupDynamicNormalTipsDialog(
                            t, false,
                            MyGroupDynamicDeleteListener(this@MyGroupDynamicFragment, position), MyGroupDynamicPaddingListener(this@MyGroupDynamicFragment, position),
                            MyGroupDynamicRemoveListener(this@MyGroupDynamicFragment), MyGroupDynamicBlockListener(this@MyGroupDynamicFragment, position)
                        ).show()
                    }

                    // Tapping a normal row opens its detail screen with the whole DynamicDataBean.
                    holder.itemView.setOnClickListener {
                        GroupDynamicDetailsActivity.startGroupDynamicDetailsActivity(
                            requireContext(),
                            t,
                            false,
                            0
                        )
                    }

                    // Empty content hides the text block, and the line-count step below is
                    // skipped.
                    if (t.content.isEmpty()) {
                        lin_content.visibility = View.GONE
                    } else {
                        lin_content.visibility = View.VISIBLE

                        // For each expression key, every literal occurrence in the content, with
                        // the key escaped for regex, gets an emoji span sized for tv_content. The
                        // characters themselves are unchanged: a 7-character key found at index 2
                        // is covered by a span from 2 to 9.
                        val text = SpannableStringBuilder(t.content)
                        for (entry in ExpressionHelper.getInstance(requireContext())
                            .getExpressionMap().entries) {
                            val pattern = Pattern.compile(
                                ExpressionHelper.getInstance(requireContext())
                                    .escapeForRegex(entry.key)
                            )
                            // The matcher scans the SpannableStringBuilder itself. Adding spans
                            // does not change its characters, so the matching stays valid during
                            // the loop.
                            val matcher = pattern.matcher(text)
                            while (matcher.find()) {
                                text.setSpan(
                                    EmojiUtils.insertEmojiByView(tv_content,entry.value),
                                    matcher.start(),
                                    matcher.end(),
                                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        // The spanned text goes into tv_temp first, so its laid-out line count is
                        // ready when the posted runnable runs. That runnable receives the text and
                        // the tv_content, tv_content_three, lin_two and tv_content_two views.
                        tv_temp.text = text

                        // 等布局完成后按行数决定用哪种方式显示正文
                        tv_temp.post(MyGroupDynamicFragmentLineCountRunnable(Ref.IntRef(), tv_temp, tv_content, tv_content_three, lin_two, text, tv_content_two))
                    }


                    if (t.like_post == 0) {
                        btn_like.load(R.drawable.ic_comment_like_not)
                    } else if (t.like_post == 1) {
                        btn_like.load(R.drawable.ic_comment_like)
                    }

                    // The request carries the state after the tap. For example, like_post 0 with
                    // likeCount 7 sends like_status 1 and likeCount 8. The row changes only when
                    // the result comes back as dynamic_like_event.
                    btn_like.setOnClickListener {
                        val json = JSONObject()
                        json.put("post_id", t.post_id)
                        json.put("group_id", t.groupInfo.group_id)
                        val status = if (t.like_post == 0) 1 else 0
                        val likeCount =
                            if (t.like_post == 0) t.likeCount + 1 else t.likeCount - 1

                        json.put("like_status", status)
                        json.put("likeCount", likeCount)
                        viewModel.likeGroupDynamic(NetUtil.getObject(json))
                    }

                    // The two lists are parallel by index: imgList[i] and videoImgList[i] come
                    // from the same images entry.
                    val imgList: MutableList<String> = ArrayList()
                    val videoImgList: MutableList<String> = ArrayList()
                    for (images in t.images) {
                        imgList.add(images.image)
                        videoImgList.add(images.video)
                    }

                    if (t.images.isEmpty()) {
                        cons_pic.visibility = View.GONE
                    } else {
                        cons_pic.visibility = View.VISIBLE
                        // The layout depends on the image count. One image uses a single vertical
                        // list. Two or four use a two-column grid, giving a 2x1 or 2x2 layout.
                        // Three, or five and more, use a three-column grid. A new adapter and
                        // layout manager are built on every bind.
                        when (t.images.size) {
                            1 -> {
                                val picAdapter = RatioPicAdapter(videoImgList, this@MyGroupDynamicFragment, rec_pic, imgList, t, R.layout.item_dynamic_pic_two)

                                rec_pic.layoutManager =
                                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                                rec_pic.adapter = picAdapter
                                //设置禁止滚动
                                rec_pic.isNestedScrollingEnabled = false
                                picAdapter.dataList.clear()
                                picAdapter.dataList.addAll(t.images)
                                picAdapter.notifyDataSetChanged()
                            }

                            2, 4 -> {
                                val picAdapter = TwoColumnPicAdapter(videoImgList, this@MyGroupDynamicFragment, rec_pic, imgList, t, R.layout.item_dynamic_pic_two)
                                rec_pic.layoutManager =
                                    GridLayoutManager(requireContext(), 2)
                                rec_pic.adapter = picAdapter
                                //设置禁止滚动
                                rec_pic.isNestedScrollingEnabled = false

                                picAdapter.dataList.clear()
                                picAdapter.dataList.addAll(t.images)
                                picAdapter.notifyDataSetChanged()
                            }

                            else -> {
                                val picAdapter = ThreeColumnPicAdapter(videoImgList, this@MyGroupDynamicFragment, rec_pic, imgList, t, R.layout.item_dynamic_pic_two)
                                //设置禁止滚动
                                rec_pic.isNestedScrollingEnabled = false
                                rec_pic.layoutManager =
                                    GridLayoutManager(requireContext(), 3)
                                rec_pic.adapter = picAdapter
                                picAdapter.dataList.clear()
                                picAdapter.dataList.addAll(t.images)
                                picAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                }
            }
        }

        // Attaches the outer feed with a vertical LinearLayoutManager and the adapter built above.
        binding.recContent.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@MyGroupDynamicFragment.adapter
        }
    }


}
