/*
 * Binds one reply row in a post's comment thread, filling its views from a CommentListItemDataBean
 * and the post held in activity.data. The body text is built into one SpannableStringBuilder with
 * emoji image spans and, for replies, a colored target nickname. That text is first placed in
 * tvTemp so a posted runnable can read its laid-out line count and choose which text view is shown
 * folded. Like taps change the bean in place and send the new state through activity.viewModel.
 * Reply and row taps open DynamicDetailsDialog with a DynamicThreadReplyListener for that item.
 */
package com.mirirex.cn.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.dialog.DynamicDetailsDialog
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.bumptech.glide.Glide
import com.xuexiang.xui.widget.imageview.RadiusImageView

import java.util.regex.Pattern

import org.json.JSONObject

/**
 * commentListItemDataBean is one fixed bean for the whole adapter and is handed to every row's
 * long-click listener together with that row's own item; resId is passed on to CommonAdapter as
 * the row layout.
 */
class ChildCommentAdapter(
    private val activity: DynamicDetailsActivity,
    private val commentListItemDataBean: CommentListItemDataBean,
    resId: Int
) : CommonAdapter<CommentListItemDataBean>(resId) {
    /**
     * holder and t are force-unwrapped, so binding a null holder or item throws.
     */
    override fun convert(holder: ViewHolder?, t: CommentListItemDataBean?, position: Int) {
        val image = holder!!.contentView.findViewById<RadiusImageView>(R.id.rv_head)
        val iconVip = holder.contentView.findViewById<ImageView>(R.id.rv_vip_icon)
        val iconZz = holder.contentView.findViewById<ImageView>(R.id.icon_zz)
        val btnSq = holder.contentView.findViewById<TextView>(R.id.btn_sq)
        val btnReply = holder.contentView.findViewById<TextView>(R.id.btn_reply)
        val btnLike = holder.contentView.findViewById<ImageView>(R.id.btn_like_status)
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
        image.setOnClickListener { OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(activity, 0, t!!.user_id.toString()) }
        holder.contentView.setOnLongClickListener(ChildCommentAdapterLongClickListener(activity, commentListItemDataBean, t))

        // The toggle changes the bean before the request is built and does not wait for a reply,
        // so the row and later rebinds show the new state at once. Example: like_comment 0 with
        // count 4 sends like_comment "1" and comment_like_count "5".
        btnLike.setOnClickListener {
            val jsonObject = JSONObject()
            jsonObject.put("comment_id", t!!.comment_id)
            jsonObject.put("post_id", activity.data.post_id)
            jsonObject.put("post_user_id", activity.data.user_id)
            // The count is adjusted before like_comment is flipped, so this test still reads the
            // old state.
            if (t.like_comment == 0) {
                t.comment_like_count = t.comment_like_count + 1
            } else {
                t.comment_like_count = t.comment_like_count - 1
            }
            t.like_comment = if (t.like_comment == 0) 1 else 0
            jsonObject.put("like_comment", t.like_comment.toString())//0:取消点赞  1：点赞
            jsonObject.put("comment_like_count", t.comment_like_count.toString())
            activity.viewModel.addDynamicCommentLike(NetUtil.getObject(jsonObject))
            when (t.like_comment) {
                0 -> btnLike.load(R.drawable.ic_comment_like_not)
                1 -> {
                    btnLike.load(R.drawable.ic_comment_like)
                }
            }
            tvLikeNum.text = t.comment_like_count.toString()
        }


        // The SVIP badge wins over the VIP badge. INVISIBLE rather than GONE keeps the badge's
        // space in the layout.
        if (t!!.is_svip_logo_status == 1) {
            iconVip.visibility = View.VISIBLE
            iconVip.setBackgroundResource(R.drawable.ic_comment_two_svip)
        } else if (t.is_vip_logo_status == 1) {
            iconVip.visibility = View.VISIBLE
            iconVip.setBackgroundResource(R.drawable.ic_commment_two_vip)
        } else {
            iconVip.visibility = View.INVISIBLE
        }
        Glide.with(activity).load(t.header).apply(OptionsUtils.getHeaderOptions()).into(image)
        tvName.text = t.nickname
        // The author marker shows only when the commenter's user_id equals the post owner's
        // user_id.
        if (activity.data.user_id == t.user_id) {
            iconZz.visibility = View.VISIBLE
        } else {
            iconZz.visibility = View.GONE
        }
        linContent.visibility = View.VISIBLE
        val builder = SpannableStringBuilder()
        // When upper_comment_id equals parent_comment_id the body is the content alone; otherwise
        // it is prefixed with 回复 and the target's nickname.
        if (t.upper_comment_id == t.parent_comment_id) {
            tvTemp.text = t.content
            builder.append(tvTemp.text)
            // Each key in expressionMap is compiled as a pattern, and every match in builder gets
            // an image span over the key's characters. The text stays unchanged while the span
            // draws the emoji in its place.
            for ((key, value) in ExpressionHelper.getInstance(activity).expressionMap) {
                //使用正则表达式查找替换我们的关键字
                val pattern = Pattern.compile(ExpressionHelper.getInstance(activity).escapeForRegex(key))
                val matcher = pattern.matcher(builder)
                while (matcher.find()) {
                    //取出characters相应的imageId
                    val start = matcher.start()
                    val end = matcher.end()
                    //给表情设置
                    builder.setSpan(
                        EmojiUtils.insertEmojiByView(tvContent, value),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            tvTemp.setText(builder)
        } else {
            val replyText = "回复  " + t.to_user_nickname + ":  " + t.content
            tvTemp.text = replyText
            builder.append(tvTemp.text)
            // indexOf finds the nickname's first occurrence. The prefix "回复  " is four characters,
            // so for nickname "Ann" the gray span covers 4 to 7.
            val start: Int = replyText.indexOf(t.to_user_nickname)
            val end = start + t.to_user_nickname.length
            val span =
                ForegroundColorSpan(ContextCompat.getColor(activity, R.color.B0B1B5))
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            for ((key, value) in ExpressionHelper.getInstance(activity).expressionMap) {
                //使用正则表达式查找替换我们的关键字
                val pattern = Pattern.compile(ExpressionHelper.getInstance(activity).escapeForRegex(key))
                val matcher = pattern.matcher(builder)
                while (matcher.find()) {
                    //取出characters相应的imageId
                    val start1 = matcher.start()
                    val end1 = matcher.end()
                    //给表情设置
                    builder.setSpan(
                        EmojiUtils.insertEmojiByView(tvContent, value),
                        start1,
                        end1,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            tvTemp.setText(builder)
        }
        // Measure the laid-out text to decide how the content is folded
        var foldState = 1
        // The runnable runs after tvTemp has been laid out, so lineCount reflects the real width.
        // With more than three lines, for example five, tvContent shows the first three lines and
        // btnSq becomes visible. With three lines or fewer, tvContentThree is shown. In both cases
        // tvTemp is then hidden.
        tvTemp.post {
            val lineCount = tvTemp.lineCount
            if (lineCount > 3) {
                foldState = 3
                tvContent.maxLines = 3
                tvContent.text = builder
                tvContent.visibility = View.VISIBLE

                tvContentThree.maxLines = 1
                tvContentThree.text = builder
                tvContentThree.visibility = View.GONE

                linTwo.visibility = View.GONE
                // tvContentTwo, inside linTwo, gets the full unbounded text, so whatever state
                // linTwo is toggled into has nothing to trim.
                tvContentTwo.maxLines = Int.MAX_VALUE
                tvContentTwo.text = builder
                btnSq.visibility = View.VISIBLE
                tvTemp.visibility = View.GONE

            } else {
                foldState = 1
                tvContent.maxLines = 3
                tvContent.text = builder
                tvContent.visibility = View.GONE

                tvContentThree.maxLines = 1
                tvContentThree.text = builder
                tvContentThree.visibility = View.VISIBLE

                linTwo.visibility = View.GONE
                tvContentTwo.maxLines = Int.MAX_VALUE
                tvContentTwo.setText(builder)
                btnSq.visibility = View.GONE
                tvTemp.visibility = View.GONE
            }
        }
        tvTime.text = DateUtil.formatTimeByDateStr(t.create_time)

        // Rows are reused, so the like icon and count are set from the bean on every bind rather
        // than kept from an earlier item.
        when (t.like_comment) {
            0 -> btnLike.load(R.drawable.ic_comment_like_not)
            1 -> {
                btnLike.load(R.drawable.ic_comment_like)
            }
        }
        tvLikeNum.text = t.comment_like_count.toString()

        // The first dialog argument tells whether the commenter is the post owner. The row click
        // below opens the same dialog with the same arguments.
        btnReply.setOnClickListener(View.OnClickListener { //按钮展开回复
            DynamicDetailsDialog(
                t.user_id == activity.data.user_id,
                activity.data.userInfo.iphone,
                1,
                2,
                t,
                DynamicThreadReplyListener(activity, t)
            ).show()
        })
        holder.contentView.setOnClickListener {
            DynamicDetailsDialog(
                t.user_id == activity.data.user_id,
                activity.data.userInfo.iphone,
                1,
                2,
                t,
                DynamicThreadReplyListener(activity, t)
            ).show()
        }

        // btnZk shows the full text in tvTemp and hides the folded views.
        btnZk.setOnClickListener {
            tvTemp.visibility = View.VISIBLE
            btnSq.visibility = View.VISIBLE
            tvContent.visibility = View.GONE
            tvContentThree.visibility = View.GONE
            linTwo.visibility = View.GONE
        }
        // btnSq hides tvTemp and itself and shows tvContentThree with linTwo.
        btnSq.setOnClickListener {
            //按钮展开隐藏
            tvTemp.visibility = View.GONE
            btnSq.visibility = View.GONE
            tvContent.visibility = View.GONE
            tvContentThree.visibility = View.VISIBLE
            linTwo.visibility = View.VISIBLE
        }
    }

}
