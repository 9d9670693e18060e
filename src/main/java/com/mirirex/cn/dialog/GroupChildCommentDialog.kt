/*
 * Shows one top-level comment of a group post with its paged list of replies, and lets the user
 * like it, reply to it or to any reply, and expand long text. onCreate gets a GroupViewModel,
 * builds the reply adapter and its LiveData observers, draws the header from the constructor's
 * comment, wires the click handlers and then asks for the first page. Page results arrive through
 * dynamicChildListData and posted replies through dynamicCommentData. Both observers rebuild the
 * adapter from the shared `list` field, and both update the `page` and `commentCount` state that
 * the next request and the header counter read.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.DialogGroupChildCommentDialogBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.view.NoAnimationItemAnimator
import com.mirirex.cn.viewmodel.GroupViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xui.widget.imageview.RadiusImageView
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * `data` is the top comment whose comment_id keys the reply query. `dynamicDataBean` is the post:
 * its post_id, group and author go into every like and reply request, and its user_id marks rows
 * written by the post author.
 */
class GroupChildCommentDialog(val data: CommentListItemDataBean, val dynamicDataBean: DynamicDataBean) : BaseLifecycleDialog<DialogGroupChildCommentDialogBinding>() {
    /**
     * Assigned in onCreate before initAdapter runs, because the observers set up at the end of
     * initAdapter and every click callback read it through this field.
     */
    lateinit var viewModel: GroupViewModel
    /**
     * One-based page number sent with the next list request. It moves forward only when a
     * non-empty page arrives and goes back to 1 on pull-to-refresh.
     */
    private var page=1
    /**
     * Rows gathered across pages plus replies posted here. adapter.dataList is always cleared and
     * refilled from this list before notifying, so this list is the one source of rows.
     */
    private val list: MutableList<CommentListItemDataBean> = ArrayList<CommentListItemDataBean>()
    /**
     * Number shown in the header. It is set to list.size after each page load and raised by one
     * for each successful reply post.
     */
    private var commentCount = 0
    /**
     * Shared Glide options: each avatar shows the app logo while it loads and if the load fails.
     */
    private val headOptions: RequestOptions =
        RequestOptions.errorOf(R.drawable.ic_logo).placeholder(R.drawable.ic_logo)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) needs this dialog to act as the ViewModelStoreOwner. The model
        // must exist before initAdapter, because initObserver observes its LiveData.
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        // Order matters. initAdapter sets the adapter and registers the observers, and initView
        // draws the header. getChildListData comes last so its result always reaches an observer
        // that is already registered.
        initAdapter()
        initView()
        initClick()
        getChildListData()
    }

    /**
     * Reply-row adapter created in initAdapter. Both observers refill its dataList from `list` and
     * call notifyDataSetChanged.
     */
    private lateinit var adapter: CommonAdapter<CommentListItemDataBean>
    private fun initAdapter() {
        // convert binds one reply row: badges, avatar, name, emoji-spanned text with the collapse
        // logic, time, like state, and the reply and expand handlers. Every handler captures the
        // row's bean.
        adapter = object : CommonAdapter<CommentListItemDataBean>(R.layout.item_child_comment) {
            override fun convert(
                holder: ViewHolder?,
                commentListItemDataBean: CommentListItemDataBean?,
                position: Int
            ) {
                // holder is forced non-null, and every child view is found again on each bind
                // instead of being cached.
                val rvHead = holder!!.contentView.findViewById<RadiusImageView>(R.id.rv_head)
                val rvVipIcon = holder.contentView.findViewById<ImageView>(R.id.rv_vip_icon)
                val iconZz = holder.contentView.findViewById<ImageView>(R.id.icon_zz)
                val btnSq = holder.contentView.findViewById<TextView>(R.id.btn_sq)
                val btnReply = holder.contentView.findViewById<TextView>(R.id.btn_reply)
                val btnLikeStatus = holder.contentView.findViewById<ImageView>(R.id.btn_like_status)
                val tvLikeNum = holder.contentView.findViewById<TextView>(R.id.tv_like_num)
                val tvName = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tvContent = holder.contentView.findViewById<TextView>(R.id.tv_content)
                val tvTime = holder.contentView.findViewById<TextView>(R.id.tv_time)
                val linTwo = holder.contentView.findViewById<LinearLayout>(R.id.lin_two)
                val tvContentTwo = holder.contentView.findViewById<TextView>(R.id.tv_content_two)
                val tvTemp = holder.contentView.findViewById<TextView>(R.id.tv_temp)
                val tvContentThree =
                    holder.contentView.findViewById<TextView>(R.id.tv_content_three)
                val linContent = holder.contentView.findViewById<LinearLayout>(R.id.lin_content)
                val btnZk = holder.contentView.findViewById<TextView>(R.id.btn_zk)
                // SVIP wins when both flags are 1. INVISIBLE, unlike GONE, keeps the badge's
                // layout space when neither flag is set.
                if (commentListItemDataBean!!.is_svip_logo_status == 1) {
                    rvVipIcon.visibility = View.VISIBLE
                    rvVipIcon.setBackgroundResource(R.drawable.ic_comment_one_svip)
                } else if (commentListItemDataBean.is_vip_logo_status == 1) {
                    rvVipIcon.visibility = View.VISIBLE
                    rvVipIcon.setBackgroundResource(R.drawable.ic_comment_one_vip)
                } else {
                    rvVipIcon.visibility = View.INVISIBLE
                }
                // Optimistic like toggle. It changes the bound bean, sends the request and redraws
                // only this row's icon and count, without notifying the adapter. Example:
                // like_comment 0 and count 5 become like_comment 1 and count 6, and the request
                // carries "1" and "6".
                btnLikeStatus.setOnClickListener {
                    //请求评论点赞
                    val json = JSONObject()
                    json.put("comment_id", commentListItemDataBean.comment_id)
                    json.put("post_id", dynamicDataBean.post_id)
                    json.put("post_user_id", dynamicDataBean.user_id)
                    // The count is derived from the old like_comment, so it must be updated before
                    // like_comment flips. Swapping the two assignments would move the count the
                    // wrong way.
                    commentListItemDataBean.comment_like_count =
                        if (commentListItemDataBean.like_comment == 0) commentListItemDataBean.comment_like_count + 1 else commentListItemDataBean.comment_like_count - 1
                    commentListItemDataBean.like_comment =
                        if (commentListItemDataBean.like_comment == 0) 1 else 0
                    // Both values are sent as strings, built by concatenating with an empty
                    // string, after the local bean has already changed.
                    json.put("like_comment", "" + commentListItemDataBean.like_comment)
                    json.put("comment_like_count", "" + commentListItemDataBean.comment_like_count)
                    viewModel.addDynamicCommentLike(
                        NetUtil.getObject(
                            json
                        )
                    )
                    // Values other than 0 or 1 leave the icon as it was.
                    when (commentListItemDataBean.like_comment) {
                        0 -> {
                            btnLikeStatus.load(R.drawable.ic_comment_like_not)
                        }
                        1 -> {
                            btnLikeStatus.load(R.drawable.ic_comment_like)
                        }
                    }
                    tvLikeNum.text = "" + commentListItemDataBean.comment_like_count
                }
                // Glide is bound to the top activity from ActivityUtils, not to this dialog. The
                // avatar URL comes straight from the bean's header field.
                Glide.with(
                    ActivityUtils.getTopActivity()
                ).load(commentListItemDataBean.header)
                    .apply(headOptions).into(rvHead)
                tvName.text = commentListItemDataBean.nickname
                // Shows the author badge only when this reply's writer is the post's author.
                if (dynamicDataBean.user_id == commentListItemDataBean.user_id) {
                    iconZz.visibility = View.VISIBLE
                } else {
                    iconZz.visibility = View.GONE
                }


                //设置内容
                linContent.visibility = View.VISIBLE

                var str = ""
                val builder = SpannableStringBuilder()
                // When upper_comment_id differs from parent_comment_id, this row answers another
                // reply. Its text becomes a reply prefix plus the target nickname, a colon and the
                // content, with the nickname coloured. When the two ids are equal, the row answers
                // the top comment directly and shows only the content.
                if (commentListItemDataBean.upper_comment_id != commentListItemDataBean.parent_comment_id) {
                    str =
                        "回复" + "  " + commentListItemDataBean.to_user_nickname + ":" + "  " + commentListItemDataBean.content
                    tvTemp.setText(str)
                    builder.append(tvTemp.getText())
                    // indexOf takes the first match of the nickname, which begins after the prefix
                    // and two spaces. Example: nickname "Ann" gives "回复  Ann:  hi", so index 4 and
                    // end 7, and only that range gets the grey colour span.
                    val index: Int = str.indexOf(
                        commentListItemDataBean.to_user_nickname, 0, false
                    )
                    val end: Int =
                        index + commentListItemDataBean.to_user_nickname.length
                    builder.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                ActivityUtils.getTopActivity(), R.color.B0B1B5
                            )
                        ), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // For each expression-map entry, the key is escaped into a literal regex.
                    // Every match in builder then gets an emoji span whose id is the entry's value
                    // parsed with toInt. Spans replace how the text is drawn without changing it,
                    // so the nickname offsets stay valid.
                    for (entry in ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
                        .getExpressionMap().entries) {
                        val getExpressionName =
                            ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
                                .escapeForRegex(entry.key)
                        val pt = Pattern.compile(getExpressionName)
                        val matcher = pt.matcher(builder)
                        while (matcher.find()) {
                            val start = matcher.start()
                            val end = matcher.end()
                            val id = entry.value.toInt()
                            builder.setSpan(
                                EmojiUtils.insertEmojiByView(tvContent, id),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // tvTemp holds the full spanned text. It is the measuring view for the
                    // collapse step and the full view shown after expand.
                    tvTemp.setText(builder)
                } else {
                    // Direct reply to the top comment: no prefix and no coloured nickname, only
                    // the emoji spans.
                    str = commentListItemDataBean.content
                    tvTemp.setText(str)
                    builder.append(tvTemp.getText())
                    for (entry in ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
                        .getExpressionMap().entries) {
                        val getExpressionName =
                            ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
                                .escapeForRegex(entry.key)
                        val pt = Pattern.compile(getExpressionName)
                        val matcher = pt.matcher(builder)
                        while (matcher.find()) {
                            val start = matcher.start()
                            val end = matcher.end()
                            val id = entry.value.toInt()
                            builder.setSpan(
                                EmojiUtils.insertEmojiByView(tvContent, id),
                                start,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    tvTemp.setText(builder)
                }

                //超过4行时折叠：前3行放入tvContentThree，其余放入tvContentTwo
                var textMaxCount = 1
                // post runs after tvTemp has been laid out, so getLineCount and layout reflect the
                // real width. Before layout, TextView reports zero lines and may have no Layout.
                tvTemp.post(Runnable {
                    textMaxCount = tvTemp.getLineCount()
                    Log.e(
                        "text得到的最大行数",
                        textMaxCount.toString()
                    )
                    if (textMaxCount > 4) {
                        Log.e("text得到的最大行数得到的最大行数", "最大行数大于4")
                        tvContent.visibility = View.GONE
                        tvTemp.visibility = View.GONE
                        tvContentThree.visibility = View.VISIBLE
                        linTwo.visibility = View.VISIBLE
                        btnSq.visibility = View.GONE
                        Log.e("裁剪之前的str", builder.toString())

                        // getLineEnd(2) is the end offset of the third line. subSequence on the
                        // spanned text keeps the colour and emoji spans in both parts.
                        val lineStart = tvTemp.layout.getLineStart(0)
                        val lineEnd = tvTemp.layout.getLineEnd(2)
                        val s = tvTemp.text.subSequence(lineStart, lineEnd)
                        tvContentThree.text = s
                        Log.e("裁剪的str", s.toString())
                        val s2 = tvTemp.text.subSequence(lineEnd, tvTemp.text.length)
                        Log.e("裁剪之后的str", s2.toString())
                        tvTemp.visibility = View.GONE
                        tvContentTwo.text = s2
                    } else {
                        // Short text is shown in tvContent, and every split or expand view is
                        // hidden so no state from an earlier bind shows through.
                        tvContent.setText(builder)
                        tvContent.visibility = View.VISIBLE
                        tvTemp.visibility = View.GONE
                        tvContentThree.visibility = View.GONE
                        linTwo.visibility = View.GONE
                        btnSq.visibility = View.GONE
                    }

                })


                // Turns the server's create_time string into display text through DateUtil.
                tvTime.text =
                    DateUtil.formatTimeByDateStr(commentListItemDataBean.create_time)
                // Initial like icon for the bound state. The click handler above redraws the same
                // way after a toggle.
                when (commentListItemDataBean.like_comment) {
                    0 -> {
                        btnLikeStatus.load(R.drawable.ic_comment_like_not)
                    }
                    1 -> {
                        btnLikeStatus.load(R.drawable.ic_comment_like)
                    }
                }

                // Count shown as plain text built by concatenating with an empty string.
                tvLikeNum.text = "" + commentListItemDataBean.comment_like_count


                //回复
                btnReply.setOnClickListener(View.OnClickListener {
                    // Opens the reply input dialog for this row. In the request, parent_comment_id
                    // stays the row's own parent so the new reply stays under the same top
                    // comment, upper_comment_id is this row's id, and to_user_id is its writer.
                    // The result comes back through dynamicCommentData.
                    var commentDialog: GroupDynamicDetailsDialog =
                        GroupDynamicDetailsDialog(
                            1,
                            2,
                            commentListItemDataBean,
                            dynamicDataBean.userInfo.iphone,
                            object : InterFace.replyCommentListener {
                                override fun reply(content: String) {
                                    //添加评论
                                    val json = JSONObject()
                                    json.put("content", content)
                                    json.put("post_id", dynamicDataBean.post_id)
                                    json.put("group_id", dynamicDataBean.groupInfo.group_id)
                                    json.put("post_user_id", dynamicDataBean.user_id)
                                    json.put(
                                        "parent_comment_id",
                                        commentListItemDataBean.parent_comment_id
                                    )
                                    json.put("to_user_id", commentListItemDataBean.user_id)
                                    json.put(
                                        "upper_comment_id",
                                        commentListItemDataBean.comment_id
                                    )
                                    viewModel.addDynamicComment(
                                        NetUtil.getObject(
                                            json
                                        )
                                    )
                                }
                            })
                    commentDialog.show()
                })
                holder.contentView.setOnClickListener(View.OnClickListener {
                    // Tapping anywhere on the row opens the same reply dialog as the reply button
                    // and builds the same request body.
                    var commentDialog: GroupDynamicDetailsDialog =
                        GroupDynamicDetailsDialog(
                            1,
                            2,
                            commentListItemDataBean,
                            dynamicDataBean.userInfo.iphone,
                            object : InterFace.replyCommentListener {
                                override fun reply(content: String) {
                                    //添加评论
                                    val json = JSONObject()
                                    json.put("content", content)
                                    json.put("post_id", dynamicDataBean.post_id)
                                    json.put("group_id", dynamicDataBean.groupInfo.group_id)
                                    json.put("post_user_id", dynamicDataBean.user_id)
                                    json.put(
                                        "parent_comment_id",
                                        commentListItemDataBean.parent_comment_id
                                    )
                                    json.put("to_user_id", commentListItemDataBean.user_id)
                                    json.put(
                                        "upper_comment_id",
                                        commentListItemDataBean.comment_id
                                    )
                                    viewModel.addDynamicComment(
                                        NetUtil.getObject(
                                            json
                                        )
                                    )
                                }
                            })
                    commentDialog.show()
                })

                // Expand shows the full tvTemp text and the collapse button, and hides both split
                // views. tvContent stays hidden in both expand and collapse, because this button
                // only appears on the split layout.
                btnZk.setOnClickListener {
                    tvTemp.visibility = View.VISIBLE
                    btnSq.visibility = View.VISIBLE
                    tvContent.visibility = View.GONE
                    tvContentThree.visibility = View.GONE
                    linTwo.visibility = View.GONE
                }
                // Collapse goes back to the three-line preview plus remainder that the post
                // callback built.
                btnSq.setOnClickListener {
                    tvTemp.visibility = View.GONE
                    btnSq.visibility = View.GONE
                    tvContent.visibility = View.GONE
                    tvContentThree.visibility = View.VISIBLE
                    linTwo.visibility = View.VISIBLE
                }

            }
        }
        // The layout manager uses the top activity as its context and lists rows vertically from
        // the top.
        binding.recContent.layoutManager =
            LinearLayoutManager(ActivityUtils.getTopActivity(), RecyclerView.VERTICAL, false)
        binding.recContent.itemAnimator = NoAnimationItemAnimator()
        // The adapter is attached before initObserver, so the first page result has a list to
        // fill.
        binding.recContent.adapter = adapter
        // Observers are registered here, inside initAdapter, which onCreate runs before
        // getChildListData sends the first request.
        initObserver()
    }

    /**
     * Only calls the base dismiss. No state is cleared here.
     */
    override fun dismiss() {
        super.dismiss()
    }

    private fun initObserver() {
        // A successful post bumps the header count, may show a success dialog, puts the new reply
        // at the top of the list, rebuilds the adapter, hides the empty view and broadcasts an
        // event.
        viewModel!!.dynamicCommentData.observe(this) { data ->
            //发表评论成功需要更新评论列表
            commentCount = commentCount + 1
            setCountView()
            // The success dialog shows while the "dynamic_comment_success_is_show_dialog" entry in
            // the "mirirex" preferences is empty or absent.
            val string =
                SPUtils.getInstance("mirirex").getString("dynamic_comment_success_is_show_dialog")
            if (string.isEmpty()) {
                ShowCommentSuccessDialog().show()
            }
            // Copies the response into a row bean, converting several id fields with toInt. The
            // child fields are passed by name.
            val bean = CommentListItemDataBean(
                data.data.user_id,
                data.data.post_id.toInt(),
                data.data.post_user_id.toInt(),
                data.data.comment_id.toInt(),
                data.data.parent_comment_id.toInt(),
                data.data.upper_comment_id.toInt(),
                data.data.content,
                data.data.create_time,
                data.data.type,
                data.data.del,
                data.data.to_user_id.toInt(),
                data.data.comment_like_count,
                data.data.level,
                data.data.is_vip_logo_status,
                data.data.is_svip_logo_status,
                data.data.sort,
                data.data.comment_count,
                data.data.to_user_nickname,
                data.data.header,
                data.data.nickname,
                is_child = data.data.is_child,
                child_count = data.data.child_count,
                children = data.data.children
            )
            // Index 0 puts the new reply first, whatever the server's order, and the list is not
            // fetched again.
            list.add(0, bean)
            adapter.dataList.clear()
            adapter.dataList.addAll(list)
            adapter.notifyDataSetChanged()
            binding.linNoData.visibility = View.GONE
            binding.recContent.visibility = View.VISIBLE
            // Posts the "hx_register_event" string on ChatUIKitFlowBus, with lifecycleScope used
            // for the emission.
            ChatUIKitFlowBus.with<String>("hx_register_event")
                .post(
                    lifecycleScope,
                    "hx_register_event"
                )
        }
        // Handles each page result. The spinner is hidden in every case, and refresh or load-more
        // is finished whether the page had rows or not.
        viewModel!!.dynamicChildListData.observe(this) {
            binding.progress.visibility = View.GONE
            if (it.isNotEmpty()) {
                binding.linNoData.visibility = View.GONE
                binding.recContent.visibility = View.VISIBLE
                // New rows are appended after the existing ones, and then page goes up. Example:
                // if page 1 returns 10 rows, list holds 10 and page becomes 2, which the next
                // load-more sends.
                list.addAll(it)
                adapter.dataList.clear()
                adapter.dataList.addAll(list)
                adapter.notifyDataSetChanged()
                page = page + 1
            } else {
                // An empty first page shows the no-data view. An empty later page keeps the rows
                // shown and leaves page as it was, so the next load-more asks for the same page
                // again.
                if (page == 1){
                    binding.linNoData.visibility=View.VISIBLE
                    binding.recContent.visibility=View.GONE
                }
            }
            // Ends whichever SmartRefresh gesture is running, so the header or footer does not
            // keep spinning.
            if (binding.smartRefresh.isLoading) binding.smartRefresh.finishLoadMore()
            if (binding.smartRefresh.isRefreshing) binding.smartRefresh.finishRefresh()
            // The count is reset to the loaded row count, so it replaces any increments from
            // earlier posts.
            commentCount = list.size
            setCountView()
        }
    }

    private fun setCountView() {
        // Header label with the count in parentheses. Example: a count of 3 gives "全部回复(3)".
        binding.tvAllNum.text = "全部回复" + "(" + commentCount + ")"
    }

    //请求评论列表2
    private fun getChildListData() {
        // The request keys the reply list by the top comment's id and its post and post-author
        // ids, and sends the current page number.
        var json = JSONObject()
        json.put("parent_comment_id", data.comment_id)
        json.put("post_id", data.post_id)
        json.put("post_user_id", data.post_user_id)
        json.put("page", page)
        viewModel.getDynamicChildListData(NetUtil.getObject(json))
    }

    private fun initClick() {
        // Tapping the header comment opens a reply aimed at the top comment itself.
        // parent_comment_id and upper_comment_id are both its id, and to_user_id is its writer.
        binding.consDynamic.setOnClickListener(View.OnClickListener {
            var commentDialog: GroupDynamicDetailsDialog =
                GroupDynamicDetailsDialog(
                    1,
                    2,
                    data,
                    dynamicDataBean.userInfo.iphone,
                    object : InterFace.replyCommentListener {
                        override fun reply(content: String) {
                            //添加评论
                            val json = JSONObject()
                            json.put("content", content)
                            json.put("post_id", dynamicDataBean.post_id)
                            json.put("group_id", dynamicDataBean.groupInfo.group_id)
                            json.put("post_user_id", dynamicDataBean.user_id)
                            json.put("parent_comment_id", data.comment_id)
                            json.put("to_user_id", data.user_id)
                            json.put("upper_comment_id", data.comment_id)
                            viewModel.addDynamicComment(
                                NetUtil.getObject(
                                    json
                                )
                            )
                        }
                    })
            commentDialog.show()
        })
        // Refresh clears list and resets page before the request, but adapter.dataList keeps the
        // old rows until the observer rebuilds it.
        binding.smartRefresh.setOnRefreshListener { refreshLayout: RefreshLayout ->
            list.clear()
            page=1
            getChildListData()
        }
        // Load-more asks for the current page, which the observer already moved forward after the
        // last non-empty result.
        binding.smartRefresh.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            getChildListData()
        }
        //点赞
        binding.btnLikeStatus.setOnClickListener {
            //请求评论点赞
            val json = JSONObject()
            // The header like works like the row toggle: the count changes from the old state,
            // then the state flips, the strings are sent and setLikeView redraws.
            json.put("comment_id", data.comment_id)
            json.put("post_id", dynamicDataBean.post_id)
            json.put("post_user_id", dynamicDataBean.user_id)
            data.comment_like_count =
                if (data.like_comment == 0) data.comment_like_count + 1 else data.comment_like_count - 1
            data.like_comment = if (data.like_comment == 0) 1 else 0
            json.put("like_comment", "" + data.like_comment)
            json.put("comment_like_count", "" + data.comment_like_count)
            viewModel.addDynamicCommentLike(NetUtil.getObject(json))
            setLikeView()
        }

        //表情
        binding.btnEmoji.setOnClickListener {
            // The emoji button opens the same reply dialog with 2 as its first argument, where the
            // other entry points pass 1. The request body is the same as for the other header
            // replies.
            GroupDynamicDetailsDialog(
                2, 2, data, dynamicDataBean.userInfo.iphone,object :InterFace.replyCommentListener{
                    override fun reply(content: String) {
                        //添加评论
                        val json = JSONObject()
                        json.put("content", content)
                        json.put("post_id", dynamicDataBean.post_id)
                        json.put("group_id", dynamicDataBean.groupInfo.group_id)
                        json.put("post_user_id", dynamicDataBean.user_id)
                        json.put("parent_comment_id", data.comment_id)
                        json.put("to_user_id", data.user_id)
                        json.put("upper_comment_id", data.comment_id)
                        viewModel!!.addDynamicComment(NetUtil.getObject(json))
                    }

                }
            ).show()
        }
        //发表
        binding.btnSend.setOnClickListener {
            // The send button opens the reply dialog for the top comment, with the same request
            // body as tapping the header.
            GroupDynamicDetailsDialog(
                1, 2, data, dynamicDataBean.userInfo.iphone,object :InterFace.replyCommentListener{
                    override fun reply(content: String) {
                        //添加评论
                        val json = JSONObject()
                        json.put("content", content)
                        json.put("post_id", dynamicDataBean.post_id)
                        json.put("group_id", dynamicDataBean.groupInfo.group_id)
                        json.put("post_user_id", dynamicDataBean.user_id)
                        json.put("parent_comment_id", data.comment_id)
                        json.put("to_user_id", data.user_id)
                        json.put("upper_comment_id", data.comment_id)
                        viewModel!!.addDynamicComment(NetUtil.getObject(json))
                    }

                }
            ).show()
        }
        //评论
        binding.btnEdit.setOnClickListener {
            // The edit field, labelled in initView with the top comment's nickname, opens the same
            // reply dialog as the send button.
            GroupDynamicDetailsDialog(
                1, 2, data, dynamicDataBean.userInfo.iphone,object :InterFace.replyCommentListener{
                    override fun reply(content: String) {
                        //添加评论
                        val json = JSONObject()
                        json.put("content", content)
                        json.put("post_id", dynamicDataBean.post_id)
                        json.put("group_id", dynamicDataBean.groupInfo.group_id)
                        json.put("post_user_id", dynamicDataBean.user_id)
                        json.put("parent_comment_id", data.comment_id)
                        json.put("to_user_id", data.user_id)
                        json.put("upper_comment_id", data.comment_id)
                        viewModel!!.addDynamicComment(NetUtil.getObject(json))
                    }

                }
            ).show()
        }
        // Expand and collapse for the header text work like the row version, using the header's
        // own views.
        binding.btnZk.setOnClickListener {
            binding.tvTemp.visibility = View.VISIBLE
            binding.btnSq.visibility = View.VISIBLE
            binding.tvContent.visibility = View.GONE
            binding.tvContentThree.visibility = View.GONE
            binding.linTwo.visibility = View.GONE
        }
        binding.btnSq.setOnClickListener {
            binding.tvTemp.visibility = View.GONE
            binding.btnSq.visibility = View.GONE
            binding.tvContent.visibility = View.GONE
            binding.tvContentThree.visibility = View.VISIBLE
            binding.linTwo.visibility = View.VISIBLE
        }
    }

    private fun initView() {
        // Label built from a reply prefix and the top comment's nickname.
        binding.btnEdit.text = "回复" + data.nickname + ":"
        // SVIP wins over VIP. With neither flag, the badge stays INVISIBLE and keeps its space.
        if (data.is_svip_logo_status == 1) {
            binding.iconVip.visibility = View.VISIBLE
            binding.iconVip.load(R.drawable.ic_comment_one_svip)
        } else if (data.is_vip_logo_status == 1) {
            binding.iconVip.visibility = View.VISIBLE
            binding.iconVip.load(R.drawable.ic_comment_one_vip)
        } else {
            binding.iconVip.visibility = View.INVISIBLE
        }
        Glide.with(
            ActivityUtils.getTopActivity()
        ).load(data.header)
            .apply(headOptions).into(binding.rvHead)
        binding.tvName.text = data.nickname
        // The author badge appears when the top comment was written by the post's author.
        if (dynamicDataBean.user_id == data.user_id) {
            binding.iconZz.visibility = View.VISIBLE
        } else {
            binding.iconZz.visibility = View.GONE
        }


        //设置内容
        binding.linContent.visibility = View.VISIBLE

        var str = ""
        val builder = SpannableStringBuilder()
        // The header always shows the top comment's own content, with no reply prefix or coloured
        // nickname.
        str = data.content
        binding.tvTemp.setText(str)
        builder.append(binding.tvTemp.text)
        // Same emoji-span pass as the rows, using tvContent to size the emoji.
        for (entry in ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
            .getExpressionMap().entries) {
            val getExpressionName =
                ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).escapeForRegex(entry.key)
            val pt = Pattern.compile(getExpressionName)
            val matcher = pt.matcher(builder)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                val id = entry.value.toInt()
                builder.setSpan(
                    EmojiUtils.insertEmojiByView(binding.tvContent, id),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.tvTemp.setText(builder)
        //超过4行时折叠：前3行放入tvContentThree，其余放入tvContentTwo
        var textMaxCount = 1
        // Deferred until tvTemp is laid out. It splits text longer than four lines into a
        // three-line preview and the rest, and shows shorter text whole.
        binding.tvTemp.post(Runnable {
            textMaxCount = binding.tvTemp.getLineCount()
            Log.e("text得到的最大行数", textMaxCount.toString())
            if (textMaxCount > 4) {
                Log.e("text得到的最大行数得到的最大行数", "最大行数大于4")
                binding.tvContent.visibility = View.GONE
                binding.tvTemp.visibility = View.GONE
                binding.tvContentThree.visibility = View.VISIBLE
                binding.linTwo.visibility = View.VISIBLE
                binding.btnSq.visibility = View.GONE
                Log.e("裁剪之前的str", builder.toString())

                val lineStart = binding.tvTemp.layout.getLineStart(0)
                // End offset of the third line, which is the boundary between tvContentThree and
                // tvContentTwo.
                val lineEnd = binding.tvTemp.layout.getLineEnd(2)
                val s = binding.tvTemp.text.subSequence(lineStart, lineEnd)
                binding.tvContentThree.text = s
                Log.e("裁剪的str", s.toString())
                val s2 = binding.tvTemp.text.subSequence(lineEnd, binding.tvTemp.text.length)
                Log.e("裁剪之后的str", s2.toString())
                binding.tvTemp.visibility = View.GONE
                binding.tvContentTwo.text = s2
            } else {
                // builder and tvTemp hold the same spanned text, so either could fill tvContent.
                binding.tvContent.setText(builder)
                binding.tvContent.visibility = View.VISIBLE
                binding.tvTemp.visibility = View.GONE
                binding.tvContentThree.visibility = View.GONE
                binding.linTwo.visibility = View.GONE
                binding.btnSq.visibility = View.GONE
            }

        })


        // Time text is formatted the same way as the rows.
        binding.tvTime.text = DateUtil.formatTimeByDateStr(data.create_time)
        // Draws the header like icon and count from `data`.
        setLikeView()
    }

    /**
     * Redraws the header like state from `data`. It is called from initView and after each header
     * like toggle. Values other than 0 or 1 leave the icon unchanged, but the count is always
     * written.
     */
    private fun setLikeView() {
        when (data.like_comment) {
            0 -> {
                binding.btnLikeStatus.load(R.drawable.ic_comment_like_not)
            }
            1 -> {
                binding.btnLikeStatus.load(R.drawable.ic_comment_like)
            }
        }
        binding.tvLikeNum.text = "" + data.comment_like_count
    }

}
