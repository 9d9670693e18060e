/*
 * Shows one dynamic post in a dialog: a preview of the author, time, text with emoticon images,
 * like and comment counts and a picture grid, plus a horizontal row of action buttons. The row has
 * two modes, the action row (save, share, visibility, pin, delete) and the save/share row.
 * isNeedShowStartView picks the mode it starts in, tapping save or share in the action row
 * switches to the save/share row and reveals the preview, and cancel switches back. Visibility,
 * pin and delete requests go as JSON through PersonalNewViewModel, and observers registered in
 * onCreate handle the results by showing toasts, posting ChatUIKitFlowBus events and, for pin and
 * delete, dismissing. Save and every share option first capture the preview scroll view as a
 * bitmap, then either store it in the album or pass it to the share API.
 */
package com.mirirex.cn.dialog

import com.mirirex.cn.viewmodel.deleteDynamic
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView
import android.widget.TextView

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
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.DialogDynamicTipsBinding
import com.mirirex.cn.event.DynamicDeleteEvent
import com.mirirex.cn.event.DynamicPaddingEvent
import com.mirirex.cn.event.DynamicVisibilityChangeEvent
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.ExpressionHelper
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.EmojiUtils
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.utils.ShotUtils
import com.mirirex.cn.utils.SizeUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.xuexiang.xui.widget.imageview.RadiusImageView

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * data is the post being shown and is mutated in place when a visibility change succeeds, so the
 * caller's bean sees the new value. isNeedShowStartView true opens on the action row with the
 * preview hidden; false opens straight on the save/share row with the preview visible.
 */
class DynamicTipsDialog(val data: DynamicDataBean, val isNeedShowStartView: Boolean) : BaseLifecycleDialog<DialogDynamicTipsBinding>() {
    lateinit var viewModel: PersonalNewViewModel
    private val options: RequestOptions = RequestOptions
            .errorOf(R.drawable.ic_chat_room_top_bg_default)
            .placeholder(R.drawable.ic_chat_room_top_bg_default)
    /**
     * Set from the picker as pos + 1 before the request is sent, then read again by the
     * changeDynamicStatus observer, so it must still hold the chosen value when the result
     * arrives; it stays -1 until a choice is made.
     */
    var tempStatus = -1 //1:公开可见 2：粉丝可见 3：互关可见 4：私密可见
    /**
     * True only after save or share was tapped in the action row; the cancel button reads it to
     * decide between going back to the action row and dismissing.
     */
    private var topViewIsShow = false


    private lateinit var btnAdapter: CommonAdapter<Int>
    private lateinit var shareAdapter: CommonAdapter<Int>
    /**
     * Integer codes for the action row; convert maps each code to an icon and a label, so the
     * order here is the on-screen order.
     */
    private val btnList: MutableList<Int> by lazy { ArrayList() }
    /**
     * Integer codes for the save/share row, read by shareAdapter's convert in the same way.
     */
    private val shareList: MutableList<Int> by lazy { ArrayList() }

    /**
     * The order matters: viewModel must exist before initObserver, and the lateinit adapters must
     * be built by initAdapter before setBtnData writes into their dataList, or the lateinit access
     * throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        initObserver()
        initAdapter()
        initView()
        setView()
        initClick()
        setBtnData()
    }

    /**
     * Rebuilds both code lists from scratch and copies them into the adapters, so calling it again
     * does not duplicate buttons.
     */
    private fun setBtnData() {
        //("保存", "分享", "可见设置", "置顶 / 取消置顶", "删除")
        btnList.clear()
        btnList.add(1)
        btnList.add(2)
        btnList.add(3)
        btnList.add(4)
        btnList.add(5)
        btnAdapter.dataList.clear()
        btnAdapter.dataList.addAll(btnList)
        btnAdapter.notifyDataSetChanged()
        //("保存", "朋友圈", "微信", "QQ空间", "微博", "QQ")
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
    }

    private fun initAdapter() {
        // Each code picks a drawable and a label; the context used is whatever ActivityUtils
        // reports as the top activity at bind time, not the dialog itself.
        btnAdapter = object : CommonAdapter<Int>(R.layout.item_group_dynamic_tips) {
            override fun convert(holder: ViewHolder, t: Int, position: Int) {
                val image = holder.itemView.findViewById<ImageView>(R.id.iv_image)
                val name = holder.itemView.findViewById<TextView>(R.id.tv_name)
                when (t) {
                    1 -> {
                        image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_group_dt_1)
                        name.text = "保存"
                    }

                    2 -> {
                        image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_2)
                        name.text = "分享"
                    }

                    3 -> {
                        // The label mirrors the current data.visibility; a value outside 1 to 4
                        // matches no branch, so the icon and text keep whatever the layout or an
                        // earlier bind left there.
                        when (data.visibility) {
                            1 -> {
                                image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_3)
                                name.text = "公开可见"
                            }

                            2 -> {
                                image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_4)
                                name.text = "粉丝可见"
                            }

                            3 -> {
                                image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_5)
                                name.text = "互关可见"
                            }

                            4 -> {
                                image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_6)
                                name.text = "私密可见"
                            }
                        }
                    }

                    4 -> {
                        image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_7)
                        // The icon is the same for both states and only the label follows
                        // data.padding; any value other than 0 or 1 leaves the text unset.
                        when (data.padding) {
                            0 -> {
                                //当前是未置顶
                                name.text = "置顶"
                            }

                            1 -> {
                                //当前是置顶
                                name.text = "取消置顶"
                            }
                        }
                    }

                    5 -> {
                        image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_8)
                        name.text = "删除"
                    }
                }
                // The listener is reattached on every bind, so after notifyDataSetChanged each
                // click sees the current data values rather than those at first bind.
                holder.itemView.setOnClickListener {
                    when (t) {
                        1 -> {}
                        2 -> {}
                        3 -> {
                            //可见设置
                            ChoicePublishStatusDialog(data.visibility, object : InterFace.ChoicePosListener {
                                override fun choicePos(pos: Int, content: String) {
                                    tempStatus = pos + 1
                                    val json = JSONObject()
                                    json.put("post_id", data.post_id)
                                    json.put("post_user_id", data.user_id)
                                    json.put("visibility", tempStatus)
                                    viewModel.changeDynamicStatus(NetUtil.getObject(json))
                                }
                            }).show()
                        }

                        4 -> {
                            //置顶
                            val json = JSONObject()
                            json.put("post_id", data.post_id)
                            json.put("post_user_id", data.user_id)
                            // Sends the opposite of the current state: padding 0 requests 1, and
                            // any other value, including 1, requests 0.
                            json.put("padding", if (data.padding == 0) 1 else 0)
                            viewModel.topingDynamic(NetUtil.getObject(json))
                        }

                        5 -> {
                            //删除
                            BoxDeleteConfirmDialog(1, object : InterFace.ConfirmListener {
                                override fun confirm() {
                                    val json = JSONObject()
                                    json.put("post_id", data.post_id)
                                    json.put("post_user_id", data.user_id)
                                    viewModel.deleteDynamic(NetUtil.getObject(json))
                                }
                            }).show()
                        }
                    }
                    // Save and share have no action of their own here; they switch the dialog into
                    // save/share mode and make the preview visible, which is what gets captured
                    // later.
                    if (t == 1 || t == 2) {
                        topViewIsShow = true
                        binding.recSaveAndShare.visibility = View.VISIBLE
                        binding.recBtn.visibility = View.GONE
                        binding.nestView.visibility = View.VISIBLE
                    }
                }
            }
        }
        binding.recBtn.layoutManager = LinearLayoutManager(ActivityUtils.getTopActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.recBtn.adapter = btnAdapter

        //分享
        shareAdapter = object : CommonAdapter<Int>(R.layout.item_group_dynamic_tips) {
            override fun convert(holder: ViewHolder, t: Int, position: Int) {
                val image = holder.itemView.findViewById<ImageView>(R.id.iv_image)
                val name = holder.itemView.findViewById<TextView>(R.id.tv_name)
                when (t) {
                    1 -> {
                        image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_group_dt_1)
                        name.text = "保存"
                    }

                    2 -> {
                        image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_11)
                        name.text = "朋友圈"
                    }

                    3 -> {
                        image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_12)
                        name.text = "微信"
                    }

                    4 -> {
                        image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_13)
                        name.text = "QQ空间"
                    }

                    5 -> {
                        image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_14)
                        name.text = "微博"
                    }

                    6 -> {
                        image.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_15)
                        name.text = "QQ"
                    }
                }
                holder.itemView.setOnClickListener {
                    when (t) {
                        1 -> {
                            //保存到相册
                            CoroutineScope(Dispatchers.Main).launch {
                                try {
                                    val bitmap = ShotUtils().captureScrollViewWithBackground(binding.nestView)
                                    withContext(Dispatchers.Main) {
                                        ImageSaveUtils.saveBitmapToAlbum(ActivityUtils.getTopActivity(), bitmap!!)
                                        toastCenter(ActivityUtils.getTopActivity(), "保存成功")
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    withContext(Dispatchers.Main) { toastCenter(ActivityUtils.getTopActivity(), "保存失败") }
                                }
                            }
                        }

                        // Each code passes a fixed key to shareImage, which turns the key into a
                        // share platform.
                        2 -> {
                            shareImage("wexin_space")
                        }

                        3 -> {
                            shareImage("wexin")
                        }

                        4 -> {
                            shareImage("qq_space")
                        }

                        5 -> {
                            shareImage("weibo")
                        }

                        6 -> {
                            shareImage("qq")
                        }
                    }
                }
            }
        }
        binding.recSaveAndShare.layoutManager = LinearLayoutManager(ActivityUtils.getTopActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding.recSaveAndShare.adapter = shareAdapter
    }

    /**
     * The observers are bound to the dialog as lifecycle owner, so results that arrive after it is
     * destroyed are not delivered here.
     */
    private fun initObserver() {
        viewModel.deleteDynamicStatus.observe(this) {
            toastCenter(ActivityUtils.getTopActivity(), "删除成功")
            // Other screens can drop the post by its post_id through this event; the dialog then
            // closes because the post no longer exists.
            ChatUIKitFlowBus.with<DynamicDeleteEvent>("dynamic_delete_event").post(lifecycleScope, DynamicDeleteEvent(data.post_id))
            dismiss()
        }
        viewModel.paddingData.observe(this) {
            // padding is compared as the string "1"; every other value, including null, produces
            // the unpin toast.
            if (it.padding == "1") {
                toastCenter(ActivityUtils.getTopActivity(), "置顶成功")
            } else {
                toastCenter(ActivityUtils.getTopActivity(), "取消置顶成功")
            }
            // The event only carries post_id, so listeners have to work out the new pin state on
            // their own.
            ChatUIKitFlowBus.with<DynamicPaddingEvent>("dynamic_padding_event").post(lifecycleScope, DynamicPaddingEvent(data.post_id))

            dismiss()
        }
        // Unlike pin and delete, the dialog stays open: the new code is written into data, the
        // action row is redrawn so its label changes, and the event carries both post_id and the
        // new code.
        viewModel.changeDynamicStatus.observe(this) {
            data.visibility = tempStatus
            btnAdapter.notifyDataSetChanged()
            ChatUIKitFlowBus.with<DynamicVisibilityChangeEvent>("dynamic_visibility_change_event").post(lifecycleScope, DynamicVisibilityChangeEvent(data.post_id, tempStatus))
        }
    }

    /**
     * Fills the preview once from data; later changes to data other than the button labels are not
     * redrawn.
     */
    private fun setView() {
        Glide.with(ActivityUtils.getTopActivity()).load(data.userInfo.header).apply(OptionsUtils.headerOptions).into(binding.tvHead)
        binding.tvName.text = data.userInfo.nickname
        // Parses create_time with seconds and formats it again without them, so the preview shows
        // minutes precision.
        binding.tvTime.text = DateUtil.getDateToString(DateUtil.getStringToDate(data.create_time, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm")
        // Only 0 and 1 choose an icon; other values leave the like icon as set in the layout.
        when (data.like_post) {
            0 -> binding.icLike.load(R.drawable.ic_comment_like_not)
            1 -> binding.icLike.load(R.drawable.ic_comment_like)
        }
        if (data.content.isEmpty()) {
            //没有文字
            binding.tvContent.visibility = View.GONE
        } else {
            //有文字
            binding.tvContent.visibility = View.VISIBLE
            binding.tvContent.text = data.content
            // Spans leave the text unchanged, so every key is matched against the original
            // characters. Each key is escaped into a literal pattern and every occurrence gets an
            // image span built from the map's value; keys that overlap in the text can end up with
            // stacked spans.
            val spannableString = SpannableStringBuilder()
            spannableString.append(binding.tvContent.text)
            for (s in ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).expressionMap.entries) {
                val pat = Pattern.compile(ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).escapeForRegex(s.key))
                val matcher = pat.matcher(spannableString)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()
                    spannableString.setSpan(EmojiUtils.insertEmojiByView(binding.tvContent, s.value), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            binding.tvContent.text = spannableString
        }

        binding.tvNum1.text = data.likeCount.toString()
        binding.tvNum2.text = data.commentCount.toString()
        if (data.images.isEmpty()) {
            binding.consPic.visibility = View.GONE
        } else {
            binding.consPic.visibility = View.VISIBLE
            val picAdapter = object : CommonAdapter<DynamicImages>(R.layout.item_dynamic_pic_zero) {
                override fun convert(holder: ViewHolder, t: DynamicImages, position: Int) {
                    val icon = holder.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
                    // Item size follows the total image count and must match the layout manager
                    // chosen below: one image fills a single column, two or four images use two
                    // columns, and any other count uses three.
                    when (data.images.size) {
                        1 -> {
                            // For a landscape single image the width is the screen width minus
                            // 146dp and the height keeps the aspect ratio, e.g. a 900px width with
                            // a 1200x600 image gives 600 / 1200 * 900 = 450px. Portrait and square
                            // images get a square of that width.
                            if (t.file_with.toInt() > t.file_height.toInt()) {
                                val width = ImageSaveUtils.screenWidth - SizeUtils.dpToPx(ActivityUtils.getTopActivity(), 146f)
                                val height = (t.file_height.toFloat() / t.file_with.toFloat() * width).toInt()
                                val lp = icon.layoutParams
                                lp.width = width
                                lp.height = height
                                icon.layoutParams = lp
                            } else {
                                val lp = icon.layoutParams
                                lp.width = ImageSaveUtils.screenWidth - SizeUtils.dpToPx(ActivityUtils.getTopActivity(), 146f)
                                lp.height = lp.width
                                icon.layoutParams = lp
                            }
                        }
                        2, 4 -> {
                            val lp = icon.layoutParams
                            // Only the height is set, so the width comes from the grid cell; the
                            // result is the screen width minus 158dp, split over two columns.
                            lp.height = (ImageSaveUtils.screenWidth - SizeUtils.dpToPx(ActivityUtils.getTopActivity(), 158f)) / 2
                            icon.layoutParams = lp
                        }
                        else -> {
                            val lp = icon.layoutParams
                            // Three-column height, e.g. at 1080px screen width and density 3,
                            // 164dp is 492px, so the height is (1080 - 492) / 3 = 196px.
                            lp.height = (ImageSaveUtils.screenWidth - SizeUtils.dpToPx(ActivityUtils.getTopActivity(), 164f)) / 3
                            icon.layoutParams = lp
                        }
                    }
                    // The load URL is the image path with data.image_thumbnail appended; options
                    // shows the default drawable while loading and on error.
                    Glide.with(ActivityUtils.getTopActivity()).load(t.image+data.image_thumbnail).apply(options).into(icon)
                }
            }
            // The layout manager uses the same count rules as the item sizing above, so the cell
            // widths and the computed heights stay consistent.
            when (data.images.size) {
                1 -> binding.recPic.layoutManager = LinearLayoutManager(ActivityUtils.getTopActivity(), LinearLayoutManager.VERTICAL, false)
                2, 4 -> binding.recPic.layoutManager = GridLayoutManager(ActivityUtils.getTopActivity(), 2)
                else -> binding.recPic.layoutManager = GridLayoutManager(ActivityUtils.getTopActivity(), 3)
            }
            binding.recPic.adapter = picAdapter
            picAdapter.dataList.clear()
            picAdapter.dataList.addAll(data.images)
            picAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Captures the preview synchronously on the calling thread, wraps it as a share image and
     * picks the platform from the key; a key matching none of the branches yields an action with
     * no platform set.
     */
    private fun shareImage(type: String) {
        val bitmap = ShotUtils().captureScrollViewWithBackground(binding.nestView)
        val image = UMImage(ActivityUtils.getTopActivity(), bitmap)
        val action = if (type == "wexin_space") ShareAction(ActivityUtils.getTopActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE) else if (type == "wexin") ShareAction(ActivityUtils.getTopActivity()).setPlatform(SHARE_MEDIA.WEIXIN) else if (type == "qq_space") ShareAction(ActivityUtils.getTopActivity()).setPlatform(SHARE_MEDIA.QZONE) else if (type == "weibo") ShareAction(ActivityUtils.getTopActivity()).setPlatform(SHARE_MEDIA.SINA) else if (type == "qq") ShareAction(ActivityUtils.getTopActivity()).setPlatform(SHARE_MEDIA.QQ) else ShareAction(ActivityUtils.getTopActivity())
        action.withMedia(image)
        // Only errors give feedback, by toasting the error message; start, success and cancel are
        // ignored, and the dialog stays open in every case.
        UMShareAPI.get(ActivityUtils.getTopActivity()).doShare(ActivityUtils.getTopActivity(), action, object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {}
            override fun onResult(platform: SHARE_MEDIA?) {}
            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                ToastUtils.showToast(t?.message)
            }

            override fun onCancel(platform: SHARE_MEDIA?) {}
        })
    }

    /**
     * When the dialog opened directly in save/share mode, cancel always dismisses. Otherwise the
     * first cancel after opening save/share returns to the action row and hides the preview, and a
     * further cancel dismisses.
     */
    private fun initClick() {
        binding.btnCancel.setOnClickListener {
            if (!isNeedShowStartView) {
                dismiss()
            } else {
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
        binding.linAll.setOnClickListener {
            // consume clicks on the content area
        }
    }

    /**
     * Sets the starting mode; the preview is made INVISIBLE rather than GONE, so it keeps its
     * place in the layout while hidden.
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
