/*
 * Binds one reply under a parent comment on the group post detail screen: avatar, VIP badge,
 * author marker, styled text with inline expression images, a like toggle, and collapse and expand
 * controls. Each bind reads the post through activity.data and sends like changes through
 * activity.viewModel, so the activity must have loaded its data first. The full text is built into
 * a hidden temp view. A CommentTextRunnable posted to that view then chooses which text views to
 * show. Taps on the reply button or on the row open a reply dialog whose result goes to
 * GroupDynamicReplyToCommentListener.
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
import com.mirirex.cn.dialog.GroupDynamicDetailsDialog
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.NetUtil
import com.bumptech.glide.Glide
import com.xuexiang.xui.widget.imageview.RadiusImageView

import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

import org.json.JSONObject

/**
 * commentListItemDataBean is the parent comment these items belong to; it is handed to the
 * long-click handler together with the child item being bound.
 */
class GroupDynamicDetailsActivityChildCommentAdapter(val activity: GroupDynamicDetailsActivity, val commentListItemDataBean: CommentListItemDataBean,layout:Int): CommonAdapter<CommentListItemDataBean>(layout) {

    /**
     * t is dereferenced with !! throughout, so a null item crashes the bind. Listeners are set
     * again on every bind, so a recycled row acts on its current item.
     */
    override fun convert(holder: ViewHolder?, t: CommentListItemDataBean?, position: Int) {
        val rvHead = holder!!.contentView.findViewById<RadiusImageView>(R.id.rv_head)//评论头像
        val rvVipIcon = holder.contentView.findViewById<ImageView>(R.id.rv_vip_icon)//vipIcon
        val iconZZ = holder.contentView.findViewById<ImageView>(R.id.icon_zz)//作者
        val btnSQ = holder.contentView.findViewById<TextView>(R.id.btn_sq)//收起
        val btnReply = holder.contentView.findViewById<TextView>(R.id.btn_reply)//回复
        val btnLikesState = holder.contentView.findViewById<ImageView>(R.id.btn_like_status)//点赞
        val tvLikeNum = holder.contentView.findViewById<TextView>(R.id.tv_like_num)//点赞数
        val tvName = holder.contentView.findViewById<TextView>(R.id.tv_name)//发表评论者名字
        val tvContent = holder.contentView.findViewById<TextView>(R.id.tv_content)//评论内容
        val tvTime = holder.contentView.findViewById<TextView>(R.id.tv_time)//时间
        val linTwo = holder.contentView.findViewById<LinearLayout>(R.id.lin_two)//收起lin
        val tvContentTwo = holder.contentView.findViewById<TextView>(R.id.tv_content_two)//收起内容
        val tvCotentTemp = holder.contentView.findViewById<TextView>(R.id.tv_temp)//隐藏内容
        val tvContentThree = holder.contentView.findViewById<TextView>(R.id.tv_content_three)//展开的内容
        val linContent = holder.contentView.findViewById<LinearLayout>(R.id.lin_content)//内容lin
        val btnZk = holder.contentView.findViewById<TextView>(R.id.btn_zk)//点击展开

        rvHead.setOnClickListener {
            OtherPersonalHomePageActivity.startOtherPersonalHomePageActivity(activity,0,t!!.user_id.toString(),"",true)
        }
        holder.contentView.setOnLongClickListener(ChildCommentLongClickListener(activity,commentListItemDataBean,t!!))
        btnLikesState.setOnClickListener {
            val para = JSONObject()
            para.put("comment_id", t!!.comment_id)
            para.put("post_id", activity.data.post_id)
            para.put("post_user_id", activity.data!!.user_id)
            // The count and the flag change locally before the request is sent, so the UI updates
            // at once. The count must change first because it tests the old flag. For example,
            // like_comment 0 with count 4 becomes 1 with count 5, and a second tap returns 0 with
            // 4.
            t.comment_like_count = if (t.like_comment == 0) t.comment_like_count + 1 else t.comment_like_count - 1
            t.like_comment = if (t.like_comment == 0) 1 else 0
            // Both values are sent as strings holding the new state.
            para.put("like_comment", t.like_comment.toString())
            para.put("comment_like_count", t.comment_like_count.toString())
            activity.viewModel.addDynamicCommentLike(NetUtil.getObject(para))
            when(t.like_comment){
                0->{
                    btnLikesState.load(R.drawable.ic_comment_like_not)
                }
                1->{
                    btnLikesState.load(R.drawable.ic_comment_like)
                }
            }
            tvLikeNum.text = t.comment_like_count.toString()
        }
        when{
            // SVIP wins when both flags are 1. INVISIBLE rather than GONE keeps the badge's space
            // in the layout.
            t!!.is_svip_logo_status == 1 -> {//svip
                rvVipIcon.visibility = View.VISIBLE
                rvVipIcon.setBackgroundResource(R.drawable.ic_comment_two_svip)
            }
            t.is_vip_logo_status==1 ->{//vip
                rvVipIcon.visibility = View.VISIBLE
                rvVipIcon.setBackgroundResource(R.drawable.ic_commment_two_vip)
            }
            else ->{
                rvVipIcon.visibility = View.INVISIBLE
            }
        }
        Glide.with(activity).load(t.header).apply(activity.headOptions).into(rvHead)//头像
        tvName.text = t.nickname
        // Marks the reply as the post author's when its user_id equals the post's user_id.
        if (activity.data!!.user_id!! == t.user_id) {//显示作者icon
            iconZZ.visibility = View.VISIBLE
        } else {
            iconZZ.visibility = View.GONE
        }
        linContent.visibility = View.VISIBLE
        val ssB = SpannableStringBuilder()
        // Equal upper and parent ids mean a direct reply to the parent comment, shown as plain
        // content. Otherwise it answers another reply and gets a prefix naming the replied-to
        // user.
        if(t.upper_comment_id == t.parent_comment_id){
            //表示查询的这个id的二级评论
            tvCotentTemp.text = t.content
            ssB.append(tvCotentTemp.text)
            // Each key in the expression map is regex-escaped and matched over the builder. Every
            // match gets an image span sized from tvContent, so the characters stay the same but
            // display as an emoji.
            for ((key, value) in ExpressionHelper.getInstance(activity).getExpressionMap()) {
                val p = Pattern.compile(ExpressionHelper.getInstance(activity).escapeForRegex(key))
                val m = p.matcher(ssB)
                while (m.find()) {
                    val start = m.start()
                    val end = m.end()
                    val drawbleSized = EmojiUtils.insertEmojiByView(tvContent, value)
                    ssB.setSpan(drawbleSized, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            tvCotentTemp.text = ssB
        }else{
            //表示查询的这个id三级评论
            val resSpan = "回复  ${t.to_user_nickname}:  ${t.content}"
            tvCotentTemp.text = resSpan
            ssB.append(tvCotentTemp.text)
            //回复别人变色
            val indexOfNikeName = resSpan.indexOf(t.to_user_nickname)
            val lenNikeName = indexOfNikeName + t.to_user_nickname.length
            val styleSpan = ForegroundColorSpan(ContextCompat.getColor(activity, R.color.B0B1B5))
            ssB.setSpan(styleSpan, indexOfNikeName, lenNikeName, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Emoji spans are added after the color span and sit on the same builder, so both
            // kinds of styling apply.
            for ((key, value) in ExpressionHelper.getInstance(activity).getExpressionMap()) {//解析表情
                val p = Pattern.compile(ExpressionHelper.getInstance(activity).escapeForRegex(key))
                val m = p.matcher(ssB)
                while (m.find()) {
                    val start = m.start()
                    val end = m.end()
                    val drawbleSized = EmojiUtils.insertEmojiByView(tvContent, value)
                    ssB.setSpan(drawbleSized, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            tvCotentTemp.text = ssB
        }
        // A mutable int cell starting at 1, shared by reference with the runnable so it can read
        // and change the value.
        var content = Ref.IntRef()
        content.element = 1
        // post runs the runnable later on the UI thread, after tvCotentTemp has taken the full
        // text, so the runnable sees the text already set.
        tvCotentTemp.post(CommentTextRunnable(content,tvCotentTemp,tvContent,tvContentThree,linTwo,btnSQ,ssB,tvContentTwo))
        tvTime.text = DateUtil.formatTimeByDateStr(t.create_time)
        // Sets the icon from the stored state on each bind. A value other than 0 or 1 leaves
        // whatever image the recycled view showed last.
        when(t.like_comment){
            0->{
                btnLikesState.load(R.drawable.ic_comment_like_not)
            }
            1->{
                btnLikesState.load(R.drawable.ic_comment_like)
            }
        }
        tvLikeNum.text = t.comment_like_count.toString()
        btnReply.setOnClickListener {
            // The dialog's listener receives this child comment as the reply target.
            var replyDialog = GroupDynamicDetailsDialog(1, 2, t,activity.data!!.userInfo!!.iphone,GroupDynamicReplyToCommentListener(activity,t))
            replyDialog.show()
        }
        holder.contentView.setOnClickListener {
            // Tapping the row opens the same reply dialog as the reply button.
            var replyDialog = GroupDynamicDetailsDialog(1, 2, t,activity.data!!.userInfo!!.iphone,GroupDynamicReplyToCommentListener(activity,t))
            replyDialog.show()
        }
        // Expanding shows the full text in tvCotentTemp with the collapse button and hides the
        // shortened views.
        btnZk.setOnClickListener {
            tvCotentTemp.visibility = View.VISIBLE
            btnSQ.visibility = View.VISIBLE
            tvContent.visibility = View.GONE
            tvContentThree.visibility = View.GONE
            linTwo.visibility = View.GONE
        }
        // Collapsing reverses this: tvContentThree and lin_two show again, and tvContent stays
        // hidden in both states.
        btnSQ.setOnClickListener {
            tvCotentTemp.visibility = View.GONE
            btnSQ.visibility = View.GONE
            tvContent.visibility = View.GONE
            tvContentThree.visibility = View.VISIBLE
            linTwo.visibility = View.VISIBLE
        }

    }
}
