/*
 * Shows one comment and its reply thread in a dialog. The parent comment `data` is drawn at the
 * top, and its child replies are fetched page by page into a RecyclerView, where the user can like
 * or reply to the parent or to any child. Click handlers build JSONObject payloads and pass them
 * to PersonalNewViewModel. The two LiveData observers registered in initObserver then write the
 * results back into `list`, the adapter and the reply counter. `list` is the one source the
 * adapter's dataList is rebuilt from after every change, and `page` holds the next page to
 * request. onCreate creates the view model before initAdapter, because initAdapter registers the
 * observers, and only then starts the first fetch.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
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
import com.mirirex.cn.databinding.DialogChildCommentBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.view.NoAnimationItemAnimator
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.bumptech.glide.Glide
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView
import java.util.regex.Pattern
import org.json.JSONObject

/**
 * Takes the parent comment whose replies are listed and the post it belongs to. Almost every
 * handler reads both, and the header like button changes `data` in place.
 */
class ChildCommentDialog(val data: CommentListItemDataBean, val dynamicDataBean: DynamicDataBean) :
    BaseLifecycleDialog<DialogChildCommentBinding>() {
    /**
     * Number shown in the reply header. After each page load it is reset to the size of list, and
     * each reply posted from this dialog adds one to it.
     */
    private var commentCount = 0
    /**
     * Master copy of all loaded replies. The adapter's dataList is cleared and refilled from it on
     * every update instead of being edited directly.
     */
    private val list: MutableList<CommentListItemDataBean> = ArrayList()
    private lateinit var adapter: CommonAdapter<CommentListItemDataBean>
    lateinit var viewModel: PersonalNewViewModel
    /**
     * Next page number to request, starting at 1. It only moves on when a page comes back
     * non-empty, so an empty page is asked for again on the next load-more.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model must exist before initAdapter, because initAdapter ends by calling
        // initObserver, which observes its LiveData.
        viewModel = ViewModelProvider(this).get(
            PersonalNewViewModel::class.java
        )
        initAdapter()
        initView()
        initClick()
        // The fetch runs last, so both observers are registered before any response can arrive.
        getChildListData()
    }

    /**
     * Builds the row adapter, wires the RecyclerView and registers the observers. Each row repeats
     * the header's rendering and like/reply logic for one child comment.
     */
    private fun initAdapter() {
        adapter = object : CommonAdapter<CommentListItemDataBean>(R.layout.item_child_comment) {

            override fun convert(
                holder: ViewHolder?,
                commentListItemDataBean: CommentListItemDataBean?,
                position: Int
            ) {
                // Views are looked up on every bind instead of being cached in the holder. Each
                // listener set below replaces the one from the previous bind of the same recycled
                // row.
                val rv_head = holder!!.contentView.findViewById<RadiusImageView>(R.id.rv_head)
                val rv_vip_icon = holder.contentView.findViewById<ImageView>(R.id.rv_vip_icon)
                val icon_zz = holder.contentView.findViewById<ImageView>(R.id.icon_zz)
                val btn_sq = holder.contentView.findViewById<TextView>(R.id.btn_sq)
                val btn_reply = holder.contentView.findViewById<TextView>(R.id.btn_reply)
                val btn_like_status = holder.contentView.findViewById<ImageView>(R.id.btn_like_status)
                val tv_like_num = holder.contentView.findViewById<TextView>(R.id.tv_like_num)
                val tv_name = holder.contentView.findViewById<TextView>(R.id.tv_name)
                val tv_content = holder.contentView.findViewById<TextView>(R.id.tv_content)
                val tv_time = holder.contentView.findViewById<TextView>(R.id.tv_time)
                val lin_two = holder.contentView.findViewById<LinearLayout>(R.id.lin_two)
                val tv_content_two = holder.contentView.findViewById<TextView>(R.id.tv_content_two)
                val tv_temp = holder.contentView.findViewById<TextView>(R.id.tv_temp)
                val tv_content_three = holder.contentView.findViewById<TextView>(R.id.tv_content_three)
                val lin_content = holder.contentView.findViewById<LinearLayout>(R.id.lin_content)
                val btn_zk = holder.contentView.findViewById<TextView>(R.id.btn_zk)

                // SVIP takes priority over VIP when both flags are 1. INVISIBLE, unlike GONE,
                // keeps the badge's space, so the name does not shift between rows.
                if (commentListItemDataBean!!.is_svip_logo_status == 1) {
                    rv_vip_icon.visibility = View.VISIBLE
                    rv_vip_icon.setBackgroundResource(R.drawable.ic_comment_one_svip)
                } else if (commentListItemDataBean!!.is_vip_logo_status == 1) {
                    rv_vip_icon.visibility = View.VISIBLE
                    rv_vip_icon.setBackgroundResource(R.drawable.ic_comment_one_vip)
                } else {
                    rv_vip_icon.visibility = View.INVISIBLE
                }
                // Toggles the like at once: the bean is changed in place, the request is sent, and
                // the icon and count are redrawn without waiting for any result here.
                btn_like_status.setOnClickListener {
                    val obj = JSONObject()
                    obj.put("comment_id", commentListItemDataBean!!.comment_id)
                    obj.put("post_id", dynamicDataBean.post_id)
                    obj.put("post_user_id", dynamicDataBean.user_id)
                    // The new count comes from the old like_comment, before the flag flips. For
                    // example, count 5 with like_comment 0 gives 6 and like_comment 1; pressing
                    // again gives 5 and 0.
                    var like_count = 0;
                    if (commentListItemDataBean!!.like_comment==0) {
                        like_count =commentListItemDataBean!!.comment_like_count + 1;
                    }else{
                        like_count =commentListItemDataBean!!.comment_like_count - 1;
                    }
                    commentListItemDataBean!!.comment_like_count = like_count
                    // Any value other than 0 becomes 0, so only 0 turns into a like.
                    commentListItemDataBean!!.like_comment = if ( commentListItemDataBean!!.like_comment==0) 1 else 0
                    // Both values are sent as strings after the local change, so the request
                    // carries the state the user now sees.
                    obj.put("like_comment", commentListItemDataBean!!.like_comment.toString())
                    obj.put("comment_like_count", commentListItemDataBean!!.comment_like_count.toString())
                    viewModel.addDynamicCommentLike(NetUtil.getObject(obj))
                    // Values other than 0 and 1 match no branch and leave the icon as it was.
                    when (commentListItemDataBean!!.like_comment) {
                        0 -> {
                            btn_like_status.load(R.drawable.ic_comment_like_not)
                        }
                        1 -> {
                            btn_like_status.load(R.drawable.ic_comment_like)
                        }
                    }
                    tv_like_num.setText(commentListItemDataBean!!.comment_like_count.toString())
                }
                // Glide is bound to whichever activity is on top, not to this dialog's lifecycle.
                Glide.with(ActivityUtils.getTopActivity())
                    .load(commentListItemDataBean!!.header)
                    .apply(OptionsUtils.headerOptions)
                    .into(
                        rv_head
                    )
                tv_name.setText(commentListItemDataBean!!.nickname)
                // Marks replies written by the post's author.
                if (dynamicDataBean.user_id == commentListItemDataBean!!.user_id) {
                    icon_zz.visibility = View.VISIBLE
                } else {
                    icon_zz.visibility = View.GONE
                }
                lin_content.visibility = View.VISIBLE
                // The text is first set on the hidden tv_temp so its layout can be measured later.
                // builder carries the spans and is reused by the measuring runnable below.
                val builder = SpannableStringBuilder()
                // Equal ids mean the reply answers the parent comment directly, and the header's
                // reply handlers send the same id for both, so the content is shown as is.
                // Otherwise it answers another child and gets a prefix naming that user.
                if (commentListItemDataBean!!.upper_comment_id== commentListItemDataBean!!.parent_comment_id) {
                    tv_temp.setText(commentListItemDataBean!!.content)
                    builder.append(tv_temp.getText())
                    // For each expression key, every match in the text gets the span returned by
                    // EmojiUtils.insertEmojiByView. Spans overlay characters without changing
                    // them, so the offsets used later to split lines still point at the same text.
                    for ((key, value) in ExpressionHelper.getInstance(ActivityUtils.getTopActivity())?.getExpressionMap()!!) {
                        // The key goes through escapeForRegex before being compiled, and the
                        // pattern is matched against the whole builder, not only the raw content.
                        val p = Pattern.compile(
                            ExpressionHelper.getInstance(
                                ActivityUtils.getTopActivity()
                            )?.escapeForRegex(key)
                        )
                        val m = p.matcher(builder)
                        while (m.find()) {
                            val start = m.start()
                            val end = m.end()
                            builder.setSpan(
                                EmojiUtils.insertEmojiByView(
                                    tv_content,
                                    value
                                ), start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    // The spanned builder replaces tv_temp's plain text, so the expanded view and
                    // the line split both see the emoji spans.
                    tv_temp.setText(builder)
                } else {
                    // Example: with to_user_nickname "Ann", the text starts with the two-character
                    // prefix and two spaces, so the name sits at offsets 4 to 7 and only that
                    // range is coloured.
                    val replyText =
                        "回复  " + commentListItemDataBean!!.to_user_nickname + ":  " + commentListItemDataBean!!.content
                    tv_temp.setText(replyText)

                    builder.append(tv_temp.getText())
                    val styleSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            ActivityUtils.getTopActivity(),
                            R.color.B0B1B5
                        ))
                    // indexOf finds the first occurrence of the name. If the nickname is empty, it
                    // returns 0 and the colour span has zero length.
                    val startIndex = replyText.indexOf(commentListItemDataBean!!.to_user_nickname)
                    val endIndex =
                        startIndex + commentListItemDataBean!!.to_user_nickname.length
                    builder.setSpan(
                        styleSpan, startIndex,
                        endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // The same emoji pass as above, run over the prefixed text so emoji codes in
                    // the content are replaced here too.
                    for ((key, value) in ExpressionHelper.getInstance(ActivityUtils.getTopActivity())?.getExpressionMap()!!) {
                        val p = Pattern.compile(
                            ExpressionHelper.getInstance(
                                ActivityUtils.getTopActivity()
                            )?.escapeForRegex(key)
                        )
                        val m = p.matcher(builder)
                        while (m.find()) {
                            val start = m.start()
                            val end = m.end()
                            builder.setSpan(
                                EmojiUtils.insertEmojiByView(
                                    tv_content,
                                    value
                                ), start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                    tv_temp.setText(builder)
                }
                // The line count is only known after layout, so the check is posted to run once
                // tv_temp has been measured.
                tv_temp.post(Runnable {
                    var text_count = tv_temp.getLineCount()
                    Log.e("text得到的最大行数", text_count.toString())
                    if (text_count > 4) {
                        Log.e("text得到的最大行数得到的最大行数", "最大行数大于4")
                        tv_content.setVisibility(View.GONE)
                        tv_temp.setVisibility(View.GONE)
                        tv_content_three.setVisibility(View.VISIBLE)
                        lin_two.setVisibility(View.VISIBLE)
                        btn_sq.setVisibility(View.GONE)
                        Log.e("裁剪之前的str", builder.toString())
                        // getLineEnd(2) is the offset just past the third line. subSequence of the
                        // spanned text keeps its emoji and colour spans in both parts.
                        val lineStart = tv_temp.getLayout().getLineStart(0);
                        val lineEnd = tv_temp.getLayout().getLineEnd(2)
                        var str =
                            tv_temp.getText().subSequence(lineStart, lineEnd)
                        tv_content_three.setText(str)
                        Log.e("裁剪的str", str.toString())
                        var remainder =
                            tv_temp.getText().subSequence(lineEnd, tv_temp.getText().length)
                        Log.e("裁剪之后的str", remainder.toString())
                        tv_temp.setVisibility(View.GONE)
                        tv_content_two.setText(remainder)
                    } else {
                        // For short text, the full spanned builder goes into tv_content and every
                        // expand/collapse view is hidden.
                        tv_content.setText(builder)
                        tv_content.setVisibility(View.VISIBLE)
                        tv_temp.setVisibility(View.GONE)
                        tv_content_three.setVisibility(View.GONE)
                        lin_two.setVisibility(View.GONE)
                        btn_sq.setVisibility(View.GONE)
                    }
                })

                tv_time.setText(DateUtil.formatTimeByDateStr(commentListItemDataBean!!.create_time))
                // The like icon is drawn from the bean's current state on every bind, so a
                // recycled row never keeps another row's icon.
                when (commentListItemDataBean!!.like_comment) {
                    0 -> {
                        btn_like_status.load(R.drawable.ic_comment_like_not)
                    }
                    1 -> {
                        btn_like_status.load(R.drawable.ic_comment_like)
                    }
                }
                tv_like_num.setText(commentListItemDataBean!!.comment_like_count.toString())
                // The reply button and a tap on the row open the same reply dialog. The first
                // argument is true when the child's author is also the parent comment's author.
                btn_reply.setOnClickListener {
                    val editSendPictureDialog = DynamicDetailsDialog(
                        commentListItemDataBean!!.user_id == data.user_id,
                        dynamicDataBean.userInfo.iphone,
                        1,
                        2,
                        commentListItemDataBean!!,
                        object : InterFace.replyCommentListener {
                            override fun reply(content: String) {
                                // The reply stays in this thread: parent_comment_id is copied from
                                // the child, while upper_comment_id and to_user_id point at the
                                // child being answered, so the new row differs in its two ids and
                                // gets the reply prefix.
                                val obj = JSONObject()
                                obj.put("content", content)
                                obj.put("post_id", dynamicDataBean.post_id)
                                obj.put("post_user_id", dynamicDataBean.user_id)
                                obj.put(
                                    "parent_comment_id",
                                    commentListItemDataBean!!.parent_comment_id
                                )
                                obj.put("to_user_id", commentListItemDataBean!!.user_id)
                                obj.put(
                                    "upper_comment_id",
                                    commentListItemDataBean!!.comment_id
                                )
                                // The result comes back through dynamicCommentData, whose observer
                                // puts the new reply at the top of the list.
                                viewModel.addDynamicComment(
                                    NetUtil.getObject(obj)
                                )

                            }
                        })
                    editSendPictureDialog.show()
                }
                // Tapping anywhere on the row sends the same payload as btn_reply.
                holder.contentView.setOnClickListener {
                    val editSendPictureDialog = DynamicDetailsDialog(
                        commentListItemDataBean!!.user_id == data.user_id,
                        dynamicDataBean.userInfo.iphone,
                        1,
                        2,
                        commentListItemDataBean!!,
                        object : InterFace.replyCommentListener {
                            override fun reply(content: String) {
                                val obj = JSONObject()
                                obj.put("content", content)
                                obj.put("post_id", dynamicDataBean.post_id)
                                obj.put("post_user_id", dynamicDataBean.user_id)
                                obj.put(
                                    "parent_comment_id",
                                    commentListItemDataBean!!.parent_comment_id
                                )
                                obj.put("to_user_id", commentListItemDataBean!!.user_id)
                                obj.put(
                                    "upper_comment_id",
                                    commentListItemDataBean!!.comment_id
                                )
                                viewModel.addDynamicComment(
                                    NetUtil.getObject(obj)
                                )
                            }
                        })
                    editSendPictureDialog.show()
                }
                // Expand shows the full text in tv_temp along with the collapse button, and hides
                // the three-line preview and the remainder block.
                btn_zk.setOnClickListener {
                    tv_temp.setVisibility(View.VISIBLE)
                    btn_sq.setVisibility(View.VISIBLE)
                    tv_content.setVisibility(View.GONE)
                    tv_content_three.setVisibility(View.GONE)
                    lin_two.setVisibility(View.GONE)
                }
                // Collapse returns to the three-line preview with the remainder block and hides
                // the full text and itself.
                btn_sq.setOnClickListener {
                    tv_temp.setVisibility(View.GONE)
                    btn_sq.setVisibility(View.GONE)
                    tv_content.setVisibility(View.GONE)
                    tv_content_three.setVisibility(View.VISIBLE)
                    lin_two.setVisibility(View.VISIBLE)
                }
            }
        }
        binding.recContent.layoutManager = LinearLayoutManager(
            ActivityUtils.getTopActivity(),
            RecyclerView.VERTICAL, false
        )
        binding.recContent.itemAnimator = NoAnimationItemAnimator()
        binding.recContent.adapter = adapter
        // The observers are registered at the end of initAdapter, so the adapter and RecyclerView
        // are ready before any LiveData callback uses them.
        initObserver()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Both observers use this dialog as their lifecycle owner, so LiveData stops delivering to
     * them once it is destroyed.
     */
    private fun initObserver() {
        // Runs for each posted reply: it adds one to the counter, may show the success dialog,
        // turns the response into a row and puts it first.
        viewModel.dynamicCommentData.observe(
            this
        ) { commentDataBean ->
            commentCount++
            setCountView()
            // SPUtils getString returns an empty string when the key is absent, so the success
            // dialog appears while no value is stored under this key in the "mirirex" prefs.
            val show = SPUtils.getInstance("mirirex").getString("dynamic_comment_success_is_show_dialog")
            if (show.isEmpty()) {
                ShowCommentSuccessDialog().show()
            }
            // The response fields are copied by position into a new row bean, with several ids
            // converted with toInt to match the bean's Int parameters. The last three are passed
            // by name.
            val bean = CommentListItemDataBean(
                commentDataBean.data.user_id,
                commentDataBean.data.post_id.toInt(),
                commentDataBean.data.post_user_id.toInt(),
                commentDataBean.data.comment_id.toInt(),
                commentDataBean.data.parent_comment_id.toInt(),
                commentDataBean.data.upper_comment_id.toInt(),
                commentDataBean.data.content,
                commentDataBean.data.create_time,
                commentDataBean.data.type,
                commentDataBean.data.del,
                commentDataBean.data.to_user_id.toInt(),
                commentDataBean.data.comment_like_count,
                commentDataBean.data.level,
                commentDataBean.data.is_vip_logo_status,
                commentDataBean.data.is_svip_logo_status,
                commentDataBean.data.sort,
                commentDataBean.data.comment_count,
                commentDataBean.data.to_user_nickname,
                commentDataBean.data.header,
                commentDataBean.data.nickname,
                is_child = commentDataBean.data.is_child,
                child_count = commentDataBean.data.child_count,
                children = commentDataBean.data.children
            )
            // New replies go to index 0 of list, so they appear above the loaded pages. The
            // adapter is then refilled from the whole list.
            list.add(0, bean)
            adapter.dataList.clear()
            adapter.dataList.addAll(list)
            adapter.notifyDataSetChanged()
            // Hides the empty state in case this is the first reply in the thread.
            binding.linNoData.visibility = View.GONE
            binding.recContent.visibility = View.VISIBLE
            // After every new reply, posts the event string on the "hx_register_event" channel,
            // scoped to this dialog's lifecycleScope.
            ChatUIKitFlowBus.with<String>("hx_register_event")
                .post(this!!.lifecycleScope, "hx_register_event"
                )
        }
        // Runs for each page response. It appends non-empty pages, shows the empty state only when
        // the first page is empty, and closes whichever refresh or load-more indicator is active.
        viewModel.dynamicChildListData
            .observe(this) { s: List<CommentListItemDataBean>? ->
                binding.progress.visibility = View.GONE
                if (s!!.isNotEmpty()) {
                    binding.linNoData.visibility = View.GONE
                    binding.recContent.visibility = View.VISIBLE
                    // Pages are appended in the order they arrive. Refresh clears list before
                    // asking for page 1 again.
                    list.addAll(s)
                    adapter.dataList.clear()
                    adapter.dataList.addAll(list)
                    adapter.notifyDataSetChanged()
                    // The page only moves on when data arrives, so after page 1 returns rows, the
                    // next load-more asks for page 2.
                    page++
                } else if (page == 1) {
                    binding.linNoData.visibility = View.VISIBLE
                    binding.recContent.visibility = View.GONE
                }
                // Both checks run because the same callback answers both pull-to-refresh and
                // load-more.
                if (binding.smartRefresh.isLoading) {
                    binding.smartRefresh.finishLoadMore()
                }
                if (binding.smartRefresh.isRefreshing) {
                    binding.smartRefresh.finishRefresh()
                }
                // The counter becomes the size of list, which holds the loaded pages plus any
                // replies posted here since the last refresh.
                commentCount = list!!.size
                setCountView()
            }
    }

    /**
     * Writes the count into the header label inside parentheses; for example, count 3 ends the
     * label with (3).
     */
    private fun setCountView() {
        binding.tvAllNum.setText("全部回复("+ commentCount + ")")
    }

    /**
     * Requests the page held in `page` for replies under the parent comment. The answer arrives
     * through dynamicChildListData.
     */
    private fun getChildListData() {
        val obj = JSONObject()
        // The parent's own comment_id selects its children, and the post ids come from data rather
        // than dynamicDataBean.
        obj.put("parent_comment_id", data.comment_id)
        obj.put("post_id", data.post_id)
        obj.put("post_user_id", data.post_user_id)
        obj.put("page", page)
        viewModel.getDynamicChildListData(NetUtil.getObject(obj))
    }

    /**
     * Wires the header controls: answer, the reply entries, like, pull-to-refresh, load-more and
     * expand/collapse of the parent text.
     */
    private fun initClick() {
        // initView shows this button only for the post's author. It opens
        // AnswerAnonymousMessageDialogFragment on the top activity with the post author's iphone
        // value.
        binding.btnAnswer.setOnClickListener {
            AnswerAnonymousMessageDialogFragment.Builder.with(
                ActivityUtils.getTopActivity()
            )
                .show(
                    0, "send", "", dynamicDataBean.userInfo.iphone
                )
        }
        // Tapping the header opens the reply dialog for the parent. Here parent_comment_id and
        // upper_comment_id are both the parent's id, which is why the adapter draws such replies
        // without a prefix.
        binding.consDynamic.setOnClickListener {
            val editSendPictureDialog = DynamicDetailsDialog(dynamicDataBean.user_id == data.user_id, dynamicDataBean!!.userInfo.iphone, 1, 2, data, object : InterFace.replyCommentListener {
                override fun reply(content: String) {
                    val obj = JSONObject()
                    obj.put("content", content)
                    obj.put("post_id", dynamicDataBean.post_id)
                    obj.put("post_user_id", dynamicDataBean.user_id)
                    obj.put("parent_comment_id", data.comment_id)
                    obj.put("to_user_id", data.user_id)
                    obj.put("upper_comment_id", data.comment_id)
                    viewModel.addDynamicComment(NetUtil.getObject(obj))
                }

            })
            editSendPictureDialog.show()
        }
        // Refresh empties list and starts again from page 1. The adapter keeps showing the old
        // rows until the response refills it.
        binding.smartRefresh.setOnRefreshListener {
            list.clear()
            page = 1
            getChildListData()
        }
        // Load-more asks for the page currently stored, which is the one after the last non-empty
        // page.
        binding.smartRefresh.setOnLoadMoreListener { getChildListData() }

        //点赞操作
        binding.btnLikeStatus.setOnClickListener {
            // The same toggle as the row like button, applied to the parent bean `data`;
            // setLikeView then redraws the header from it.
            val obj = JSONObject()
            obj.put("comment_id", data.comment_id)
            obj.put("post_id", dynamicDataBean.post_id)
            obj.put("post_user_id", dynamicDataBean.user_id)
            // The count is adjusted from the old like_comment first, and then the flag flips, with
            // any nonzero value becoming 0.
            data.comment_like_count =
                 if ( data.like_comment==0) data.comment_like_count + 1 else data.comment_like_count - 1
            data.like_comment = if ( data.like_comment!=0) 0 else 1
            obj.put("like_comment", data.like_comment.toString())
            obj.put("comment_like_count", data.comment_like_count.toString())
            viewModel.addDynamicCommentLike(NetUtil.getObject(obj))
            setLikeView()
        }
        //回复表情包
        binding.btnEmoji.setOnClickListener {
            // Differs from the other header reply entries only by passing 2 instead of 1 as the
            // third argument.
            val editSendPictureDialog = DynamicDetailsDialog(dynamicDataBean.user_id == data.user_id,
                dynamicDataBean.userInfo.iphone,
                2,
                2,
                data,
                object : InterFace.replyCommentListener {
                    override fun reply(content: String) {
                        val obj = JSONObject()
                        obj.put("content", content)
                        obj.put("post_id", dynamicDataBean.post_id)
                        obj.put("post_user_id", dynamicDataBean.user_id)
                        obj.put("parent_comment_id", data.comment_id)
                        obj.put("to_user_id", data.user_id)
                        obj.put("upper_comment_id", data.comment_id)
                        viewModel.addDynamicComment(NetUtil.getObject(obj))
                    }
                })
            editSendPictureDialog.show()
        }
        //回复输入框
        binding.btnComment.setOnClickListener {
            val editSendPictureDialog = DynamicDetailsDialog(dynamicDataBean.user_id == data.user_id,
                dynamicDataBean.userInfo.iphone,
                1,
                2,
                data,
                object : InterFace.replyCommentListener {
                    override fun reply(content: String) {
                        val obj = JSONObject()
                        obj.put("content", content)
                        obj.put("post_id", dynamicDataBean.post_id)
                        obj.put("post_user_id", dynamicDataBean.user_id)
                        obj.put("parent_comment_id", data.comment_id)
                        obj.put("to_user_id", data.user_id)
                        obj.put("upper_comment_id", data.comment_id)
                        viewModel.addDynamicComment(NetUtil.getObject(obj))
                    }
                })
            editSendPictureDialog.show()
        }
        //回复输入框旁边的编辑按钮
        binding.btnEdit.setOnClickListener {
            val editSendPictureDialog = DynamicDetailsDialog(dynamicDataBean.user_id == data.user_id,
                dynamicDataBean.userInfo.iphone,
                1,
                2,
                data,
                object : InterFace.replyCommentListener {
                    override fun reply(content: String) {
                        val obj = JSONObject()
                        obj.put("content", content)
                        obj.put("post_id", dynamicDataBean.post_id)
                        obj.put("post_user_id", dynamicDataBean.user_id)
                        obj.put("parent_comment_id", data.comment_id)
                        obj.put("to_user_id", data.user_id)
                        obj.put("upper_comment_id", data.comment_id)
                        viewModel.addDynamicComment(NetUtil.getObject(obj))
                    }
                })
            editSendPictureDialog.show()
        }
        // The header's expand and collapse handlers do the same as the row handlers, applied to
        // the parent comment's views.
        binding.btnZk.setOnClickListener {
            binding.tvTemp.setVisibility(View.VISIBLE)
            binding.btnSq.setVisibility(View.VISIBLE)
            binding.tvContent.setVisibility(View.GONE)
            binding.tvContentThree.setVisibility(View.GONE)
            binding.linTwo.setVisibility(View.GONE)
        }
        binding.btnSq.setOnClickListener {
            binding.tvTemp.setVisibility(View.GONE)
            binding.btnSq.setVisibility(View.GONE)
            binding.tvContent.setVisibility(View.GONE)
            binding.tvContentThree.setVisibility(View.VISIBLE)
            binding.linTwo.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Draws the parent comment in the header with the same badge, author mark, emoji and four-line
     * collapse logic as the rows, then draws its like state.
     */
    private fun initView() {
        // the answer button is only shown to the author of the post
        if (data.user_id == dynamicDataBean.user_id) {
            binding.btnAnswer.setVisibility(View.VISIBLE)
        } else {
            binding.btnAnswer.setVisibility(View.GONE)
        }
        // The edit button shows the fixed reply prefix, the parent's nickname and a colon.
        binding.btnEdit.setText("回复" + data.nickname + ":")

        if ( data.is_svip_logo_status==1  ) {
            binding.iconVip.visibility = View.VISIBLE
            binding.iconVip.load(R.drawable.ic_comment_one_svip)
        } else if ( data.is_vip_logo_status==1 ) {
            binding.iconVip.visibility = View.VISIBLE
            binding.iconVip.load(R.drawable.ic_comment_one_vip)
        } else {
            binding.iconVip.visibility = View.INVISIBLE
        }
        Glide.with(ActivityUtils.getTopActivity())
            .load(data.header)
            .apply(OptionsUtils.headerOptions)
            .into(
                binding.rvHead
            )
        binding.tvName.setText(data.nickname)
        if (dynamicDataBean.user_id == data.user_id) {
            binding.iconZz.visibility = View.VISIBLE
        } else {
            binding.iconZz.visibility = View.GONE
        }
        binding.linContent.visibility = View.VISIBLE
        // The parent's content never gets the reply prefix; only emoji spans are applied to it.
        binding.tvTemp.setText(data.content)
        val builder = SpannableStringBuilder()
        builder.append(binding.tvTemp.getText())
        for ((key, value) in ExpressionHelper.getInstance(ActivityUtils.getTopActivity())?.getExpressionMap()!!) {
            val p = Pattern.compile(
                ExpressionHelper.getInstance(
                    ActivityUtils.getTopActivity()
                )?.escapeForRegex(key)
            );
            val m = p.matcher(builder)
            while (m.find()) {
                val start = m.start()
                val end = m.end()
                builder.setSpan(
                    EmojiUtils.insertEmojiByView(
                        binding.tvContent,
                        value
                    ), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        binding.tvTemp.setText(builder)
        binding.tvTemp.post(Runnable {
            var text_count = binding.tvTemp.getLineCount()
            Log.e("text得到的最大行数", text_count.toString())
            if (text_count > 4) {
                Log.e("text得到的最大行数得到的最大行数", "最大行数大于4")
                binding.tvContent.setVisibility(View.GONE)
                binding.tvTemp.setVisibility(View.GONE)
                binding.tvContentThree.setVisibility(View.VISIBLE)
                binding.linTwo.setVisibility(View.VISIBLE)
                binding.btnSq.setVisibility(View.GONE)
                Log.e("裁剪之前的str", builder.toString())
                val lineStart = binding.tvTemp.getLayout().getLineStart(0);
                val lineEnd = binding.tvTemp.getLayout().getLineEnd(2)
                var str =
                    binding.tvTemp.getText().subSequence(lineStart, lineEnd)
                binding.tvContentThree.setText(str)
                Log.e("裁剪的str", str.toString())
                var remainder =
                    binding.tvTemp.getText().subSequence(lineEnd, binding.tvTemp.getText().length)
                Log.e("裁剪之后的str", remainder.toString())
                binding.tvTemp.setVisibility(View.GONE)
                binding.tvContentTwo.setText(remainder)
            } else {
                binding.tvContent.setText(builder)
                binding.tvContent.setVisibility(View.VISIBLE)
                binding.tvTemp.setVisibility(View.GONE)
                binding.tvContentThree.setVisibility(View.GONE)
                binding.linTwo.setVisibility(View.GONE)
                binding.btnSq.setVisibility(View.GONE)
            }
        })
        binding.tvTime.setText(DateUtil.formatTimeByDateStr(data.create_time))
        setLikeView()
    }

    /**
     * Redraws the header's like icon and count from data. It is called at the end of initView and
     * after each header like toggle, so data must already hold the new state.
     */
    private fun setLikeView() {
        // Only 0 and 1 change the icon, but the count is written in every case.
        when( data.like_comment ) {
            0 -> binding.btnLikeStatus.load(R.drawable.ic_comment_like_not)
            1 -> binding.btnLikeStatus.load(R.drawable.ic_comment_like)
        }
        binding.tvLikeNum.setText(data.comment_like_count.toString())
    }
}
