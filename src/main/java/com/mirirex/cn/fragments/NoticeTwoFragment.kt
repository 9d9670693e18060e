/*
 * Shows a paged list of comment and reply notices and opens the matching post when a row is
 * tapped. Each request sends a cursor (`last_id`, `start_time`) plus `page_size` through
 * `NoticeViewModel`. The list observer appends each new page to `list`, then `refreshAdapter`
 * copies `list` into the adapter and moves the cursor to the last row. Tapping a row sets its
 * `isSel` flag, which stays set until the details observer or the failure observer clears it.
 * `onViewCreated` must run `initAdapter` and `initObserver` before the first `getListData`,
 * because the callbacks use `adapter`.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.activity.DynamicDetailsActivity
import com.mirirex.cn.activity.GroupDynamicDetailsActivity
import com.mirirex.cn.activity.OtherPersonalHomePageActivity
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.NoticeCommentData
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.FragmentNoticeTwoBinding
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.viewmodel.NoticeViewModel
import com.bumptech.glide.Glide
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.xuexiang.xui.widget.imageview.RadiusImageView
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

class NoticeTwoFragment : BaseFragment<FragmentNoticeTwoBinding>() {


    /**
     * Assigned first in `onViewCreated`; the row click handlers, every observer and `getListData`
     * read it, so none of them may run before that assignment.
     */
    private lateinit var viewModel: NoticeViewModel
    /**
     * Its `dataList` is rebuilt from `list` on each page, and observers flip `isSel` on its rows
     * to redraw one item.
     */
    private lateinit var adapter: CommonAdapter<NoticeCommentData>
    /**
     * Id of the last row loaded, sent as the paging cursor; 0 means nothing has been loaded since
     * the fragment started or was refreshed, and the empty-page check relies on that.
     */
    private var last_id = 0
    /**
     * Every row loaded so far, in server order; pages are appended here, and it is the source the
     * adapter is refilled from.
     */
    val list = ArrayList<NoticeCommentData>()
    /**
     * Never changed in this class, so each request asks for 10 rows.
     */
    private var page_size = 10
    /**
     * Creation time of the last loaded row, sent together with `last_id` as the second half of the
     * cursor.
     */
    private var start_time = ""
    /**
     * Starts true and is cleared after the first unread-clear request, so that request goes out
     * once per fragment instance.
     */
    private var isNeedClear = true

    /** The last page this fragment appended to `list`. */
    private var lastHandledPage: Any? = null

    override fun provideLayout(): Int {
        return R.layout.fragment_notice_two
    }

    /**
     * Runs on every resume, but `clearUnRead` only sends on the first one.
     */
    override fun onResume() {
        super.onResume()
        clearUnRead()
    }

    /**
     * Builds the adapter, listeners and observers before the first request, so a response always
     * finds `adapter` ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this)[NoticeViewModel::class.java]

        initAdapter()
        initClick()
        initObserver()

        getListData()
    }


    /**
     * Pull-to-refresh restarts paging from scratch; load-more continues from the current cursor.
     */
    private fun initClick() {
        binding.smartRefresh.setOnRefreshListener {
            last_id = 0
            start_time = ""
            // `list` is emptied at once, but the adapter keeps showing the old rows until the next
            // page arrives and `refreshAdapter` replaces them.
            list.clear()
            getListData()
        }

        // No reset here: the request carries the `last_id` and `start_time` left by the previous
        // `refreshAdapter`.
        binding.smartRefresh.setOnLoadMoreListener {
            getListData()
        }

    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<NoticeCommentData>(R.layout.item_notice_comment) {
            // Binds a single notice row: avatar, name, unread dot, a relative timestamp, then the
            // status and content text chosen by `comment.type`.
            override fun convert(holder: ViewHolder?, comment: NoticeCommentData?, position: Int) {
                val rvHead = holder!!.getContentView().findViewById<RadiusImageView>(R.id.rv_head)
                val consAll = holder.getContentView().findViewById<ConstraintLayout>(R.id.cons_all)
                val rvUnRead = holder.getContentView().findViewById<RadiusImageView>(R.id.rv_un_read)
                val tvStatus = holder.getContentView().findViewById<TextView>(R.id.tv_status)
                val tvName = holder.getContentView().findViewById<TextView>(R.id.tv_name)
                val tvDynamicContent = holder.getContentView().findViewById<TextView>(R.id.tv_dynamic_content)
                val tvArtName = holder.getContentView().findViewById<TextView>(R.id.tv_art_name)
                val tvContentPic = holder.getContentView().findViewById<TextView>(R.id.tv_content_pic)
                val tvContent = holder.getContentView().findViewById<TextView>(R.id.tv_content)

                Glide.with(requireContext())
                    .load(comment!!.header)
                    .apply(OptionsUtils.headerOptions)
                    .into(rvHead)
                tvName.setText(comment.nickname)

                // Opens the poster's profile, passing 0 and the user id converted to a string.
                rvHead.setOnClickListener {
                    OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(
                        requireContext(),
                        0,
                        comment.user_id.toString()
                    )
                }

                // A selected row keeps its highlighted background until an observer clears `isSel`
                // and notifies that position.
                if (comment.isSel) {
                    consAll.setBackgroundResource(R.color.color_FAFAFB_313131)
                } else {
                    consAll.setBackgroundResource(R.color.color_ffffff_1F2022)
                }

                // Read value 0 shows the dot and 1 hides it; any other value leaves the visibility
                // from the previous bind.
                when (comment.read) {
                    0 -> {
                        rvUnRead.visibility = View.VISIBLE
                    }
                    1 -> {
                        rvUnRead.visibility = View.GONE
                    }
                }

                // Only rows with `group_id` 0 request details; the row is highlighted first so it
                // shows as pending while the request is in flight.
                consAll.setOnClickListener {
                    if (comment.group_id == 0) {
                        // `position` is captured when the row is bound, so this indexes `list` at
                        // the slot the row had when it was drawn.
                        list.get(position).isSel = true
                        comment.isSel = true
                        adapter.notifyItemChanged(position)
                        val jsonObject = JSONObject()
                        jsonObject.put("post_id", comment.post_id)
                        jsonObject.put("post_user_id", comment.post_user_id)
                        // The response is matched back to its row by `notice_comment_id` in
                        // `initObserver`, so `comment.id` is what ties the reply to this row.
                        viewModel.getDynamicDetailsByComment(
                            comment.id,
                            NetUtil.getObject(jsonObject)
                        )
                    } else {
                        // Rows with a nonzero `group_id` only show a centered toast and send no
                        // request.
                        ActivityUtils.getTopActivity().toastCenter("小组功能维护中")
                    }
                }
                // The thresholds below are written in milliseconds. A difference of 150000 gives
                // 150000 / 60000 = 2, shown as "2分钟前", because the division truncates.
                val dateNow = DateUtil.getCurTimeLong()
                val s = DateUtil.getStringToDate(comment.create_time, "yyyy-MM-dd HH:mm:ss")
                val chaStr = dateNow - s
                // Each bound is inclusive. Exactly 3600000 falls in the minutes branch as "60分钟前".
                // A negative difference, from a creation time in the future, shows "刚刚". Anything
                // over one day shows only the date part.
                val timeStr =
                    if (chaStr <= 60 * 1000) {
                        "刚刚"
                    } else if (chaStr <= 60 * 60 * 1000) {
                        "${chaStr / (60 * 1000)}分钟前"
                    } else if (chaStr <= 24 * 60 * 60 * 1000) {
                        "${chaStr / (60 * 60 * 1000)}小时前"
                    } else {
                        DateUtil.getDateToString(
                            DateUtil.getStringToDate(
                                comment.create_time,
                                "yyyy-MM-dd HH:mm:ss"
                            ), "yyyy-MM-dd"
                        )
                    }
                // Only types 1 and 2 set the status, name-prefix and content views; other types
                // keep whatever the recycled holder showed before.
                when (comment.type) {
                    1 -> {
                        //评论
                        tvStatus.setText("评论了你的动态  ${timeStr}")
                        tvArtName.setText("@${comment.to_nickname}:")
                        // One "「图片」" marker is added per image. With three images the view shows
                        // three markers; with none it is hidden.
                        if (comment.post_info.images.isEmpty()) {
                            tvContentPic.visibility = View.GONE
                        } else {
                            tvContentPic.visibility = View.VISIBLE
                            val imgSize = comment.post_info.images.size
                            var picString = ""
                            for (i in 1..imgSize) {
                                picString = "$picString${"「图片」"}"
                            }
                            tvContentPic.text = picString
                        }
                        if (comment.post_info.content.isEmpty()) {
                            tvContent.visibility = View.GONE
                        } else {
                            tvContent.visibility = View.VISIBLE
                            tvContent.text = comment.post_info.content
                            // The text is copied into a builder so the emoji image spans can be
                            // attached to it without changing any characters.
                            var spBuilder = SpannableStringBuilder()
                            spBuilder.append(tvContent.text)
                            // 匹配表情文本并替换为图片
                            for ((key, value) in ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).getExpressionMap()) {
                                val p =
                                    Pattern.compile(
                                        ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
                                            .escapeForRegex(key)
                                    )
                                val m = p.matcher(spBuilder)
                                while (m.find()) {
                                    val start = m.start()
                                    val end = m.end()
                                    val imageSpan =
                                        EmojiUtils.insertEmojiByView(
                                            tvContent,
                                            value
                                        )
                                    // The exclusive-exclusive flags keep the span from growing
                                    // onto text inserted at either edge.
                                    spBuilder.setSpan(
                                        imageSpan,
                                        start,
                                        end,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                            tvContent.text = spBuilder
                        }
                        // A deleted original comment shows a fixed notice in place of its content,
                        // so no emoji pass runs for it.
                        if (comment.comment_info.del == 1) {
                            tvDynamicContent.setText("原评论已删除")
                        } else {
                            tvDynamicContent.text = comment.comment_info.content
                            var dynamicSpBuilder = SpannableStringBuilder()
                            dynamicSpBuilder.append(tvDynamicContent.text)
                            // 匹配表情文本并替换为图片
                            for ((key, value) in ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).getExpressionMap()) {
                                val p =
                                    Pattern.compile(
                                        ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
                                            .escapeForRegex(key)
                                    )
                                val m = p.matcher(dynamicSpBuilder)
                                while (m.find()) {
                                    val start = m.start()
                                    val end = m.end()
                                    val imageSpan =
                                        EmojiUtils.insertEmojiByView(
                                            tvDynamicContent,
                                            value
                                        )
                                    dynamicSpBuilder.setSpan(
                                        imageSpan,
                                        start,
                                        end,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                    )
                                }
                            }
                            tvDynamicContent.text = dynamicSpBuilder
                        }
                    }
                    // For a reply, the upper line shows the upper comment's text; pictures are
                    // never shown for this type.
                    2 -> {
                        //评论评论评论
                        tvStatus.setText("回复了你的评论  ${timeStr}")
                        tvArtName.setText("@${comment.to_nickname}:")
                        tvContentPic.visibility = View.GONE
                        tvContent.visibility = View.VISIBLE
                        tvContent.text = comment.upper_comment_info.content

                        var spBuilder = SpannableStringBuilder()
                        spBuilder.append(tvContent.text)
                        // 匹配表情文本并替换为图片
                        for ((key, value) in ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).getExpressionMap()) {
                            val p =
                                Pattern.compile(
                                    ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
                                        .escapeForRegex(key)
                                )
                            val m = p.matcher(spBuilder)
                            while (m.find()) {
                                val start = m.start()
                                val end = m.end()
                                val imageSpan =
                                    EmojiUtils.insertEmojiByView(
                                        tvContent,
                                        value
                                    )
                                spBuilder.setSpan(
                                    imageSpan,
                                    start,
                                    end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        tvContent.text = spBuilder

                        if (comment.comment_info.del == 1) {
                            tvDynamicContent.setText("原评论已删除")
                        } else {
                            // When the parent and upper comment are the same, the reply was made
                            // directly to that comment, so its content is shown without a "回复@"
                            // prefix.
                            if (comment.parent_comment_id == comment.upper_comment_id) {
                                tvDynamicContent.text = comment.comment_info.content
                                var dynamicSpBuilder = SpannableStringBuilder()
                                dynamicSpBuilder.append(tvDynamicContent.text)
                                // 匹配表情文本并替换为图片
                                for ((key, value) in ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).getExpressionMap()) {
                                    val p =
                                        Pattern.compile(
                                            ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
                                                .escapeForRegex(key)
                                        )
                                    val m = p.matcher(dynamicSpBuilder)
                                    while (m.find()) {
                                        val start = m.start()
                                        val end = m.end()
                                        val imageSpan =
                                            EmojiUtils.insertEmojiByView(
                                                tvDynamicContent,
                                                value
                                            )
                                        dynamicSpBuilder.setSpan(
                                            imageSpan,
                                            start,
                                            end,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                                tvDynamicContent.text = dynamicSpBuilder
                            } else {
                                // Otherwise the text gets a "回复@name:" prefix so it shows who was
                                // answered, and the prefix is recolored after the emoji pass.
                                val contentStr = "回复@${comment.to_nickname}:"
                                tvDynamicContent.text = "$contentStr${comment.comment_info.content}"

                                var dynamicSpBuilder = SpannableStringBuilder()
                                dynamicSpBuilder.append(tvDynamicContent.text)
                                // 匹配表情文本并替换为图片
                                for ((key, value) in ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).getExpressionMap()) {
                                    val p =
                                        Pattern.compile(
                                            ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
                                                .escapeForRegex(key)
                                        )
                                    val m = p.matcher(dynamicSpBuilder)
                                    while (m.find()) {
                                        val start = m.start()
                                        val end = m.end()
                                        val imageSpan =
                                            EmojiUtils.insertEmojiByView(
                                                tvDynamicContent,
                                                value
                                            )
                                        dynamicSpBuilder.setSpan(
                                            imageSpan,
                                            start,
                                            end,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                                // The text starts with `contentStr`, so `indexS` is 0. For the
                                // name "Ann" the prefix "回复@Ann:" is 7 characters, so characters 0
                                // to 7 are colored.
                                val indexS = tvDynamicContent.text.toString().indexOf(contentStr)
                                val indexE = indexS + contentStr.length
                                dynamicSpBuilder.setSpan(
                                    ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            R.color.A7B0B9
                                        )
                                    ),
                                    indexS,
                                    indexE,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                tvDynamicContent.text = dynamicSpBuilder
                            }
                        }
                    }
                }
            }
        }
        // A vertical, non-reversed list.
        binding.recContent.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recContent.adapter = adapter
    }

    /**
     * Wires four view-model streams: details success, details failure, group details, and the
     * notice pages themselves.
     */
    private fun initObserver() {

        // Clears the highlight of the row whose id matches the response's `notice_comment_id`,
        // then opens post details with that row's `parent_comment_id`. Every matching row opens a
        // screen.
        viewModel.dynamicDetailsDataByComment.observe(viewLifecycleOwner) { it ->
            list.forEachIndexed { index, row ->
                if (row.id == it.notice_comment_id) {
                    list.get(index).isSel = false
                    adapter.dataList.get(index).isSel = false
                    adapter.notifyItemChanged(index)
                    DynamicDetailsActivity.startDynamicDetailsActivity(
                        requireContext(),
                        it,
                        true,
                        row.parent_comment_id
                    )
                }
            }
        }
        // The failure carries no row id, so every highlighted row is reset.
        viewModel.dynamicDetailsDataFailByComment.observe(viewLifecycleOwner) {
            list.forEachIndexed { index, row ->
                if (row.isSel) {
                    list.get(index).isSel = false
                    adapter.dataList.get(index).isSel = false
                    adapter.notifyItemChanged(index)
                }
            }
        }


        // Same matching as the post-details observer, but it opens the group post screen instead.
        viewModel.groupDynamicDetailsDataByComment.observe(viewLifecycleOwner) { it ->
            list.forEachIndexed { index, row ->
                if (row.id == it.notice_comment_id) {
                    list.get(index).isSel = false
                    adapter.dataList.get(index).isSel = false
                    adapter.notifyItemChanged(index)
                    GroupDynamicDetailsActivity.startGroupDynamicDetailsActivity(
                        requireContext(),
                        it,
                        true,
                        row.parent_comment_id
                    )
                }
            }
        }


        // A view model kept across a rotation still holds the page the old view showed; this view
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.noticeListByCommentListData.value
        // Finishes whichever spinner is active, then either shows the empty view or appends the
        // page and redraws.
        viewModel.noticeListByCommentListData.observe(viewLifecycleOwner) { it ->
            if (it === heldPage) return@observe

            Log.e("数据大小--", it.size.toString())
            // The read-clear event goes out only when a pull-to-refresh completes, not after
            // load-more.
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh() //刷新时通知清理已读
                ChatUIKitFlowBus.with<String>("notice_clear_read_two")
                    .post(lifecycleScope, "notice_clear_read_two")
            }
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (it.isEmpty()) {
                // The empty view replaces the list only when the first page is empty. An empty
                // later page leaves the list and views as they were.
                if (last_id == 0) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.smartRefresh.visibility = View.GONE
                }
            } else {
                // Compared by identity, so the same list object delivered again redraws without
                // being appended twice.
                val isNewPage = it !== lastHandledPage
                lastHandledPage = it
                // `isNewPage` is worked out before launching, so the deferred block acts on this
                // delivery even if another arrives first.
                lifecycleScope.launch(Dispatchers.Main) {
                    binding.emptyView.visibility = View.GONE
                    binding.smartRefresh.visibility = View.VISIBLE
                    if (isNewPage) list.addAll(it)
                    refreshAdapter()
                }
            }
        }
    }

    /**
     * Expects `list` to be non-empty. It takes the next cursor from the last row; for example, a
     * last row with id 57 makes the next request send "57".
     */
    fun refreshAdapter() {
        last_id = list.get(list.size - 1).id
        start_time = list.get(list.size - 1).create_time
        // The adapter list is refilled from `list` instead of appended, so it always mirrors
        // `list` after this runs.
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * `last_id` is sent as a string and `page_size` as a number; the response arrives through the
     * `noticeListByCommentListData` observer.
     */
    private fun getListData() {
        val jsonObject = JSONObject()
        jsonObject.put("last_id", last_id.toString())
        jsonObject.put("page_size", page_size)
        jsonObject.put("start_time", start_time)
        viewModel.getNoticeListByComment(NetUtil.getObject(jsonObject))
    }

    /**
     * Sends an empty JSON body; `isNeedClear` turns false right after, so later resumes skip it.
     */
    private fun clearUnRead() {
        if (isNeedClear) {
            val jsonObject = JSONObject()
            viewModel.clearUnReadByComment(NetUtil.getObject(jsonObject))
            isNeedClear = false
        }
    }
}
