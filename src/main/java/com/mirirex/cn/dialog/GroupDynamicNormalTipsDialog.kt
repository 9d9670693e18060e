/*
 * Shows a dialog for one group post: a preview card of the post, plus a row of action buttons
 * whose set depends on data.groupInfo.grade and on whether the post's author is the current user.
 * onCreate runs its setup in a fixed order. Observers are registered first, then both adapters are
 * built, because initData later fills the adapters' dataList. Button clicks send JSON requests
 * through GroupViewModel or PersonalNewViewModel. The LiveData observers then show a toast, update
 * local state (data.padding, blockStatus), report the change through the listeners passed in, and
 * rebind the buttons. Save and share draw nestView into a bitmap, and topViewIsShow records which
 * panel the cancel button returns from.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import coil.load

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicImages
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogGroupDynamicNormalTipsBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.ShotUtils
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.GroupViewModel
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.xuexiang.xui.widget.imageview.RadiusImageView

import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

class GroupDynamicNormalTipsDialog(
    val data: DynamicDataBean,
    private val isNeedShowStartView: Boolean,
    private val listener: InterFace.GroupDynamicDeleteListener,
    private val paddingListener: InterFace.GroupDynamicPaddingChangeListener,
    private val removeListener: InterFace.GroupDynamicRemoveSuccessListener,
    private val blockListener: InterFace.GroupDynamicBlockChangeListener,
) : BaseLifecycleDialog<DialogGroupDynamicNormalTipsBinding>() {
    lateinit var viewModel: GroupViewModel
    private lateinit var personalNewViewModel: PersonalNewViewModel
    private lateinit var adapter: CommonAdapter<Int>
    private lateinit var shareAdapter: CommonAdapter<Int>
    /**
     * Shared Glide options for every post image; the same drawable is used while loading and when
     * loading fails.
     */
    private val options: RequestOptions = RequestOptions
        .errorOf(R.drawable.ic_chat_room_top_bg_default)
        .placeholder(R.drawable.ic_chat_room_top_bg_default)
    /**
     * Id of the logged-in user as text. initData compares it with data.user_id through toInt(), so
     * a non-numeric value makes those comparisons throw NumberFormatException.
     */
    private var userId = ""
    /**
     * Action codes for the lower button row: 1 save, 2 share, 3 pin or unpin, 4 delete, 5 report,
     * 6 remove from group, 7 block or unblock; initData rebuilds it on every call.
     */
    private val list = ArrayList<Int>()
    /**
     * Codes for the share panel, which mean something else than in list: 1 save, 2 to 6 are share
     * targets, all mapped in shareAdapter.
     */
    private val shareList = ArrayList<Int>()
    /**
     * True while the share panel has been opened from the action row, so that cancel goes back to
     * the row instead of dismissing.
     */
    private var topViewIsShow = false
    /**
     * Starts from data.userInfo.block and is flipped locally after each block response; item 7
     * chooses its icon and label from it.
     */
    private  var blockStatus = 0 // 0:未拉黑 1：拉黑
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both ViewModels are scoped to this dialog, so the observers registered below only see
        // responses to requests made from this dialog instance.
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        personalNewViewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        val user = EaseChatHelper.getInstance().currentUser
        userId = user?.id.toString()
        // Read before initAdapter and initData run, so the first bind of item 7 already shows the
        // right label.
        blockStatus = data.userInfo.block
        initObserver()
        initAdapter()
        initView()
        setView()
        initClick()
        initData()
    }

    /**
     * Fills the share panel with all six codes, then picks the action codes. For grade 2 the
     * choice also depends on the author's own data.grade. Example: grade 2, author is someone else
     * with data.grade 99, gives [1,2,3,5,7], with no delete or remove.
     */
    private fun initData() {
        shareList.clear()
        shareList.add(1)
        shareList.add(2)
        shareList.add(3)
        shareList.add(4)
        shareList.add(5)
        shareList.add(6)
        shareAdapter.dataList.clear()
        shareAdapter.dataList.addAll(shareList)
        shareAdapter.notifyDataSetChanged()
        list.clear()
        // The outer branch is chosen by the group's grade; the inner branches are chosen by
        // comparing the post author with the current user.
        when (data.groupInfo.grade) {
            2 -> {
                // 群主
                if (data.user_id == userId.toInt()) {
                    list.add(1)
                    list.add(2)
                    list.add(3)
                    list.add(4)
                } else {
                    // 管理员
                    if (data.grade == 2 || data.grade == 99) {
                        list.add(1)
                        list.add(2)
                        list.add(3)
                        list.add(5)
                        list.add(7)
                    } else {
                        // 成员
                        list.add(1)
                        list.add(2)
                        list.add(3)
                        list.add(4)
                        list.add(5)
                        list.add(6)
                    }
                }
            }

            // 超级管理员
            99 -> {
                if (data.user_id == userId.toInt()) {
                    list.add(1)
                    list.add(2)
                    list.add(3)
                    list.add(4)
                } else {
                    // 成员
                    list.add(1)
                    list.add(2)
                    list.add(3)
                    list.add(4)
                    list.add(5)
                    list.add(6)
                }
            }

            // 群成员
            else -> {
                // For any other grade, the author sees save, share and delete; everyone else sees
                // save, share, report and block. No one in this branch can pin.
                if (data.user_id == userId.toInt()) {
                    // 自己
                    list.add(1)
                    list.add(2)
                    list.add(4)
                } else {
                    // 别人
                    list.add(1)
                    list.add(2)
                    list.add(5)
                    list.add(7)
                }
            }
        }
        // Replaces the whole list and rebinds, so calling initData again does not add duplicate
        // buttons.
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun initObserver() {
        // Any emission counts as success; the emitted value is ignored and only the local
        // blockStatus flips. Example: 0 becomes 1, the caller receives 1, and item 7 rebinds to
        // the unblock icon.
        personalNewViewModel.addDynamicBlockStatus.observe(this) {
            if (blockStatus == 0) {
                blockStatus = 1
                toastCenter(ActivityUtils.getTopActivity(), "拉黑成功")
            } else {
                blockStatus = 0
                toastCenter(ActivityUtils.getTopActivity(), "取消拉黑成功")
            }
            blockListener.change(blockStatus)
            adapter.notifyDataSetChanged()
        }
        // Any emission counts as a completed removal. The caller gets the removed user's id as a
        // string, and the dialog closes.
        viewModel.removeMemberStatus.observe(this){
            toastCenter(ActivityUtils.getTopActivity(), "移除成功")
            removeListener.remove(data.user_id.toString())
            this@GroupDynamicNormalTipsDialog.dismiss()
        }
        // Only a true value gives feedback; false is ignored without a message.
        viewModel.groupDynamicReportStatus.observe(this) {
            if (it) {
                toastCenter(ActivityUtils.getTopActivity(), "举报成功")
            }
        }
        // On success the caller is told through listener.success() before the dialog closes.
        viewModel.groupDynamicDeleteStatus.observe(this){
            if (it){
                toastCenter(ActivityUtils.getTopActivity(), "删除成功")
                listener.success()
                this@GroupDynamicNormalTipsDialog.dismiss()
            }
        }
        // Toggles padding on the same DynamicDataBean object the caller passed in, so the caller's
        // copy sees the new value. The new value is also sent through paddingListener. Rebinding
        // switches item 3 between the pin and unpin labels.
        viewModel.groupDynamicPaddingStatus.observe(this){
            if (it){
                if (data.padding == 1){
                    toastCenter(ActivityUtils.getTopActivity(), "取消置顶成功")
                    data.padding = 0
                }else{
                    toastCenter(ActivityUtils.getTopActivity(), "置顶成功")
                    data.padding = 1
                }
                paddingListener.change(data.padding)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 底部操作按钮和分享按钮的adapter
     */
    private fun initAdapter() {
        // Action-row adapter. convert requires a non-null holder and item, because both are
        // force-unwrapped. The click listener is set again on every bind and captures the code t
        // of that bind.
        adapter = object : CommonAdapter<Int>(R.layout.item_group_dynamic_tips) {
            override fun convert(holder: ViewHolder?, t: Int?, position: Int) {
                val image = holder!!.itemView.findViewById<ImageView>(R.id.iv_image)
                val name = holder.itemView.findViewById<TextView>(R.id.tv_name)
                when (t!!) {
                    1 -> {
                        image.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_group_dt_1
                        )
                        name.text = "保存"
                    }

                    2 -> {
                        image.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_dt_2
                        )
                        name.text = "分享"
                    }

                    3 -> {
                        image.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_dt_7
                        )
                        // Values of padding other than 0 or 1 leave the label as the recycled view
                        // last showed it.
                        when (data.padding) {
                            0 -> {
                                name.text = "置顶"
                            }

                            1 -> {
                                name.text = "取消置顶"
                            }
                        }
                    }

                    4 -> {
                        image.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_dt_8
                        )
                        name.text = "删除"
                    }

                    5 -> {
                        image.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_group_dt_report
                        )
                        name.text = "举报"
                    }

                    6 -> {
                        image.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_group_dt_remove
                        )
                        name.text = "移除群聊"
                    }

                    7 -> {
                        // Icon and label follow the local blockStatus, which the block observer
                        // keeps up to date.
                        when (blockStatus) {
                            0 -> {
                                image.background = ContextCompat.getDrawable(
                                    ActivityUtils.getTopActivity(),
                                    R.drawable.ic_dialog_dt_lahei
                                )
                                name.text = "拉黑"
                            }

                            1 -> {
                                image.background = ContextCompat.getDrawable(
                                    ActivityUtils.getTopActivity(),
                                    R.drawable.ic_dialog_dt_lahei_cancel
                                )
                                name.text = "取消拉黑"
                            }
                        }

                    }
                }
                //点击事件
                holder.itemView.setOnClickListener {
                    when (t) {
                        1 -> {
                            //保存
                            topViewIsShow = true
                            binding.recSaveAndShare.visibility = View.VISIBLE
                            binding.recBtn.visibility = View.GONE
                            binding.nestView.visibility = View.VISIBLE
                        }
                        2 -> {
                            //分享
                            topViewIsShow = true
                            binding.recSaveAndShare.visibility = View.VISIBLE
                            binding.recBtn.visibility = View.GONE
                            binding.nestView.visibility = View.VISIBLE
                        }
                        3 -> {
                            //置顶
                            val json = JSONObject()
                            json.put("group_id", data.groupInfo.group_id)
                            json.put("post_id", data.post_id)
                            viewModel.groupDynamicPadding(
                                NetUtil.getObject(json)
                            )
                        }
                        4 -> {
                            //删除
                            val isSelf =
                                if (data.user_id.toString() == userId){
                                    1
                                }else{
                                    0
                                }
                            GroupDynamicDeleteConfirmOneDialog(
                                isSelf,
                                object : InterFace.ConfirmListener {
                                    override fun confirm() {
                                        val json = JSONObject()
                                        json.put("post_id", data.post_id)
                                        json.put("group_id", data.groupInfo.group_id)
                                        viewModel.groupDynamicDelete(
                                            NetUtil.getObject(json)
                                        )
                                    }

                                }).show()
                        }
                        5 -> {
                            //举报
                            ReportReasonDialogFragment.Builder.with(
                                ActivityUtils.getTopActivity() as AppCompatActivity
                            )
                                .setListener(object : ReportReasonDialogFragment.Listener {
                                    override fun onSelectReason(reason: String) {
                                        val json = JSONObject()
                                        json.put("group_id", data.groupInfo.group_id)
                                        json.put("post_id", data.post_id)
                                        json.put("content", reason)
                                        viewModel.groupDynamicReport(
                                            NetUtil.getObject(json)
                                        )
                                    }
                                }).show()

                        }
                        6 -> {
                            //移除群聊
                            GroupRemoveMemberDialog(object : InterFace.ConfirmListener {
                                override fun confirm() {
                                    val json = JSONObject()
                                    json.put("group_id", data.groupInfo.group_id)
                                    json.put("user_id",data.user_id.toString())
                                    viewModel.groupRemoveMember(
                                        NetUtil.getObject(json)
                                    )
                                }

                            }).show()
                        }
                        7 -> {
                            //拉黑
                            val json = JSONObject()
                            json.put("user_id", data.user_id)
                            personalNewViewModel.addDynamicBlock(
                                data.user_id,
                                NetUtil.getObject(json)
                            )
                        }
                    }
                }
            }
        }
        // Both button rows scroll horizontally and share item_group_dynamic_tips as their item
        // layout.
        val linearLayoutManager1 = LinearLayoutManager(
            ActivityUtils.getTopActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recBtn.layoutManager = linearLayoutManager1
        binding.recBtn.adapter = adapter

        // Share-panel adapter. It uses the same item layout and force-unwrapping as the action
        // row, but the codes map to save and five share targets.
        shareAdapter = object : CommonAdapter<Int>(R.layout.item_group_dynamic_tips) {
            override fun convert(holder: ViewHolder?, t: Int?, position: Int) {
                val image = holder!!.itemView.findViewById<ImageView>(R.id.iv_image)
                val name = holder.itemView.findViewById<TextView>(R.id.tv_name)
                when (t!!) {
                    1 -> {
                        image.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_group_dt_1
                        )
                        name.text = "保存"
                    }

                    2 -> {
                        image.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_dt_11
                        )
                        name.text = "朋友圈"
                    }

                    3 -> {
                        image.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_dt_12
                        )
                        name.text = "微信"
                    }

                    4 -> {
                        image.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_dt_13
                        )
                        name.text = "QQ空间"
                    }

                    5 -> {
                        image.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_dt_14
                        )
                        name.text = "微博"
                    }

                    6 -> {
                        image.background = ContextCompat.getDrawable(
                            ActivityUtils.getTopActivity(),
                            R.drawable.ic_dialog_dt_15
                        )
                        name.text = "QQ"
                    }
                }

                //点击事件
                holder.itemView.setOnClickListener {
                    when (t) {
                        1 -> {
                            //保存
                            lifecycleScope.launch {
                                try {
                                    val bitmap = ShotUtils().captureScrollViewWithBackground(
                                        binding.nestView
                                    )
                                    withContext(Dispatchers.Main) {
                                        ImageSaveUtils.saveBitmapToAlbum(
                                            ActivityUtils.getTopActivity(),
                                            bitmap!!
                                        )
                                        toastCenter(
                                            ActivityUtils.getTopActivity(),
                                            "保存成功"
                                        )
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    withContext(Dispatchers.Main){
                                        toastCenter(
                                            ActivityUtils.getTopActivity(),
                                            "保存失败"
                                        )
                                    }
                                }
                            }
                        }
                        // Each code passes a key that shareImage maps to a SHARE_MEDIA target; the
                        // key strings must match the ones used there.
                        2 -> {
                            //朋友圈
                            shareImage("wexin_space")
                        }
                        3 -> {
                            //微信
                            shareImage("wexin")
                        }
                        4 -> {
                            //qq空间
                            shareImage("qq_space")
                        }
                        5 -> {
                            //微博
                            shareImage("weibo")
                        }
                        6 -> {
                            //QQ
                            shareImage("qq")
                        }
                    }
                }
            }
        }
        val linearLayoutManager2 = LinearLayoutManager(
            ActivityUtils.getTopActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.recSaveAndShare.layoutManager = linearLayoutManager2
        binding.recSaveAndShare.adapter = shareAdapter
    }

    /**
     * 初始化数据
     */
    private fun setView() {
        // Fills the preview card inside nestView; this card is what save and share draw into a
        // bitmap.
        binding.tvHead.load(data.userInfo.header)
        binding.tvName.text = data.userInfo.nickname
        // Parses create_time with seconds and shows it without seconds. The parse and the output
        // both go through DateUtil.
        val date = DateUtil.getStringToDate(data.create_time, "yyyy-MM-dd HH:mm:ss")
        val str = DateUtil.getDateToString(date, "yyyy-MM-dd HH:mm")
        binding.tvTime.text = str
        // Only 0 and 1 pick a like icon; any other value leaves the icon as it is in the layout.
        when (data.like_post) {
            0 -> {
                binding.icLike.load(R.drawable.ic_comment_like_not)
            }

            1 -> {
                binding.icLike.load(R.drawable.ic_comment_like)
            }
        }
        if (data.content.isEmpty()) {
            binding.tvContent.visibility = View.GONE
        } else {
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = data.content
            // The plain text is copied into a SpannableStringBuilder so that emoji spans can cover
            // the matching text without changing the characters.
            val spannableString: SpannableStringBuilder = SpannableStringBuilder()
            spannableString.append(binding.tvContent.text)
            // Each expression key is escaped into a literal regex, and every match gets its own
            // span. Example: a key found twice in the content gives two spans at the two match
            // ranges.
            for ((key, value) in ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).expressionMap) {
                val pattern: Pattern = Pattern.compile(
                    ExpressionHelper.getInstance(ActivityUtils.getTopActivity())
                        .escapeForRegex(key)
                )
                val matcher: Matcher = pattern.matcher(spannableString)
                while (matcher.find()) {
                    val start: Int = matcher.start()
                    val end = matcher.end()
                    val span =
                        EmojiUtils.insertEmojiByView(binding.tvContent, value)
                    spannableString.setSpan(
                        span,
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // Set again after the spans are added, because the first assignment held only plain
            // text.
            binding.tvContent.text = spannableString
        }
        binding.tvNum1.text = data.likeCount.toString()
        binding.tvNum2.text = data.commentCount.toString()
        if (data.images.isEmpty()) {
            binding.consPic.visibility = View.GONE
        } else {
            binding.consPic.visibility = View.VISIBLE
            // Layout depends on the image count: one image is sized alone, 2 or 4 go in a 2-column
            // grid, and any other count goes in a 3-column grid.
            when (data.images.size) {
                1 -> {
                    binding.consPicOne.visibility = View.VISIBLE
                    binding.recPic.visibility = View.GONE
                    // 宽高按数值比较，横图与竖图分开显示
                    val picWidth = data.images[0].file_with.toFloatOrNull()
                    val picHeight = data.images[0].file_height.toFloatOrNull()
                    // Only strictly wider images use rvPicOne; square images and unreadable sizes
                    // use rvPicTwo.
                    if (picWidth != null && picHeight != null && picWidth > picHeight) {
                        binding.rvPicOne.visibility = View.VISIBLE
                        binding.rvPicTwo.visibility = View.GONE
                        val layoutParams: ViewGroup.LayoutParams = binding.rvPicOne.layoutParams
                        // Example: screen width 1080px and 146dp at density 3 (438px) give
                        // maxWidth 642. A 1200x600 image then gets height 600/1200*642 = 321.
                        val maxWidth =
                            ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                                ActivityUtils.getTopActivity(),
                                146f
                            )
                        // 设置图片的最大宽度
                        layoutParams.width = maxWidth
                        // 计算高度以保持宽高比
                        layoutParams.height = (data.images[0].file_height
                            .toFloat() / data.images[0].file_with
                            .toFloat() * maxWidth)
                            .toInt()
                        binding.rvPicOne.setLayoutParams(layoutParams)
                        Glide.with(ActivityUtils.getTopActivity())
                            .load(data.images[0].image)
                            .apply(options)
                            .into(binding.rvPicOne)
                    } else {
                        binding.rvPicOne.visibility = View.GONE
                        binding.rvPicTwo.visibility = View.VISIBLE
                        val layoutParams: ViewGroup.LayoutParams = binding.rvPicTwo.layoutParams
                        // Only the height is set, to the same value as the wide branch's maxWidth;
                        // the width comes from the layout.
                        layoutParams.height = ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(
                            ActivityUtils.getTopActivity(),
                            146f
                        )
                        binding.rvPicTwo.setLayoutParams(layoutParams)
                        Glide.with(ActivityUtils.getTopActivity())
                            .load(data.images[0].image)
                            .apply(options)
                            .into(binding.rvPicTwo)
                    }
                }

                2, 4 -> {
                    binding.consPicOne.visibility = View.GONE
                    binding.recPic.visibility = View.VISIBLE
                    // A new adapter is created on every setView call. Each cell's height comes
                    // from screen width only. Example: 1080px screen and 158dp at density 3
                    // (474px) give (1080-474)/2 = 303.
                    val adapter = object : CommonAdapter<DynamicImages>(R.layout.item_dynamic_pic_two){
                        override fun convert(holder: ViewHolder?, t: DynamicImages?, position: Int) {
                            val pic = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
                            val params = pic.layoutParams
                            params.height = (ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(ActivityUtils.getTopActivity(), 158f))/2
                            pic.layoutParams = params
                            Glide.with(ActivityUtils.getTopActivity())
                                .load(t!!.image)
                                .apply(options)
                                .into(pic)
                        }

                    }
                    val linearLayoutManager = GridLayoutManager(ActivityUtils.getTopActivity(),2)
                    binding.recPic.layoutManager = linearLayoutManager
                    binding.recPic.adapter = adapter
                    adapter.dataList.clear()
                    adapter.dataList.addAll(data.images)
                    adapter.notifyDataSetChanged()
                }

                else -> {
                    binding.consPicOne.visibility = View.GONE
                    binding.recPic.visibility = View.VISIBLE
                    val adapter = object : CommonAdapter<DynamicImages>(R.layout.item_dynamic_pic_two){
                        override fun convert(holder: ViewHolder?, t: DynamicImages?, position: Int) {
                            val pic = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
                            val params = pic.layoutParams
                            // Three columns: on a 1080px screen, 164dp at density 3 (492px) gives
                            // (1080-492)/3 = 196 per cell. This branch covers 3 images and 5 or
                            // more.
                            params.height = (ImageSaveUtils.getScreenWidth() - SizeUtils.dpToPx(ActivityUtils.getTopActivity(), 164f))/3
                            pic.layoutParams = params
                            Glide.with(ActivityUtils.getTopActivity())
                                .load(t!!.image)
                                .apply(options)
                                .into(pic)
                        }
                    }
                    val linearLayoutManager = GridLayoutManager(ActivityUtils.getTopActivity(),3)
                    binding.recPic.layoutManager = linearLayoutManager
                    binding.recPic.adapter = adapter
                    adapter.dataList.clear()
                    adapter.dataList.addAll(data.images)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    //分享
    private fun shareImage(share: String) {
        // Draws nestView on the calling thread when share is tapped; the bitmap is wrapped as the
        // shared media.
        val umImage = UMImage(
            ActivityUtils.getTopActivity(),
            ShotUtils().captureScrollViewWithBackground(binding.nestView)
        )
        val shareAction = ShareAction(ActivityUtils.getTopActivity())
        // The keys come from the share-panel clicks; each maps to one SHARE_MEDIA platform.
        when (share) {
            "wexin" -> {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
            }

            "wexin_space" -> {
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            }

            "qq" -> {
                shareAction.setPlatform(SHARE_MEDIA.QQ)
            }

            "qq_space" -> {
                shareAction.setPlatform(SHARE_MEDIA.QZONE)
            }

            "weibo" -> {
                shareAction.setPlatform(SHARE_MEDIA.SINA)
            }
        }
        shareAction
            .withMedia(umImage)
        // Sharing runs on the top activity. Of the callbacks, only onError gives feedback, a toast
        // with the throwable's message, which may be null.
        UMShareAPI.get(ActivityUtils.getTopActivity())
            .doShare(
                ActivityUtils.getTopActivity(),
                shareAction,
                object : UMShareListener {
                    override fun onStart(share_media: SHARE_MEDIA?) {

                    }

                    override fun onResult(share_media: SHARE_MEDIA?) {

                    }

                    override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                        ToastUtils.showToast(
                            throwable?.message

                        )
                    }

                    override fun onCancel(share_media: SHARE_MEDIA?) {

                    }
                })
    }

    private fun initClick() {
        // When the dialog opened straight into the share panel (isNeedShowStartView false), there
        // is no action row to go back to, so cancel always closes it.
        binding.btnCancel.setOnClickListener {
            if (!isNeedShowStartView) {
                dismiss()
            } else {
                // From the share panel, cancel restores the action row and hides nestView again,
                // using the same settings as initView.
                if (topViewIsShow) {
                    topViewIsShow = false
                    binding.recSaveAndShare.visibility = View.GONE
                    binding.recBtn.visibility = View.VISIBLE
                    binding.nestView.visibility = View.INVISIBLE
                } else {
                    dismiss()
                }
            }
        }
        // An empty listener still makes linAll clickable, so taps inside it are consumed there and
        // not passed to its parent views.
        binding.linAll.setOnClickListener {

        }
    }

    /**
     * Sets the starting panel: the action row with the preview hidden, or the share panel with the
     * preview shown. topViewIsShow stays false in both modes.
     */
    private fun initView() {
        if (isNeedShowStartView) {
            binding.recSaveAndShare.visibility = View.GONE
            binding.recBtn.visibility = View.VISIBLE
            binding.nestView.visibility = View.INVISIBLE
        } else {
            binding.recSaveAndShare.visibility = View.VISIBLE
            binding.recBtn.visibility = View.GONE
            binding.nestView.visibility = View.VISIBLE
        }
    }
}
