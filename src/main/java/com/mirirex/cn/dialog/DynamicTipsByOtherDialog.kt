/*
 * Shows another user's post in a dialog: avatar, name, time, text with emoji spans, like and
 * comment counts, and an image grid. The dialog can block the author, report the post, share a
 * screenshot of the post to social platforms, or save that screenshot to the album. onCreate gets
 * PersonalNewViewModel, registers the result observers, sets which panels show first, binds the
 * post data and then wires the clicks. isNeedShowStartView picks the start mode: either the button
 * row shows first, or the save/share panel shows at once. blockStatus and topViewIsShow are the
 * two pieces of state the click handlers and observers share.
 */
package com.mirirex.cn.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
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
import com.mirirex.cn.databinding.DialogDynamicTipsByOtherBinding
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
import com.hyphenate.easeui.feature.chat.dialog.ReportReasonDialogFragment
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.xuexiang.xui.widget.imageview.RadiusImageView
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * data is the post shown. When isNeedShowStartView is true, the dialog opens on the button row
 * with the post view hidden, and the share panel appears only after lin1 or lin2 is tapped.
 */
class DynamicTipsByOtherDialog(val data: DynamicDataBean, val isNeedShowStartView:Boolean) :
    BaseLifecycleDialog<DialogDynamicTipsByOtherBinding>() {

    /**
     * Every grid image uses the same default drawable, both as the placeholder while it loads and
     * as the image when loading fails.
     */
    private val options: RequestOptions =
        RequestOptions.errorOf(R.drawable.ic_chat_room_top_bg_default)
            .placeholder(R.drawable.ic_chat_room_top_bg_default)
    /**
     * Assigned first in onCreate, because initObserver and the block/report clicks call it;
     * reading it before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PersonalNewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        initObserver()
        initView()
        setView()
        initClick()
    }
    /**
     * Starts at 0 ("拉黑" shown) whatever the author's real state is, and is flipped only locally
     * when a block result arrives; 1 shows "取消拉黑".
     */
    private var blockStatus = 0
    private fun initObserver() {
        // Every emission counts as success: the value is ignored, blockStatus flips between 0 and
        // 1 and the icon and label are redrawn, so a second success returns to the first label.
        viewModel.addDynamicBlockStatus.observe(this, {
            toastCenter(ActivityUtils.getTopActivity(), "操作成功")
            blockStatus = if(blockStatus == 0){1}else{0}
            setBlockView()
        })
        // A report result only shows a toast; the emitted value is not read.
        viewModel.addDynamicReportStatus.observe(this, {
            toastCenter(ActivityUtils.getTopActivity(), "举报成功")
        })
    }

    private fun setView() {
        Glide.with(ActivityUtils.getTopActivity()).load(data.userInfo.header)
            .apply(OptionsUtils.headerOptions).into(binding.tvHead)
        binding.tvName.text = data.userInfo.nickname
        // Parses create_time with seconds and prints it without them, so a time of 08:30:15 is
        // shown as 08:30.
        binding.tvTime.text = DateUtil.getDateToString(
            DateUtil.getStringToDate(data.create_time, "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm"
        )
        // Only 0 and 1 are handled; any other like_post value leaves the icon the layout sets.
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
            // Copies the content into a spannable, then for each expression key escapes it so it
            // matches literally. Every match gets an emoji span whose resource comes from the
            // key's value parsed as Int, so the map values must be numeric text.
            val spanText = SpannableStringBuilder()
            spanText.append(binding.tvContent.text)
            for ((key, value) in ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).expressionMap) {
                val placeholder: Pattern =
                    Pattern.compile(ExpressionHelper.getInstance(ActivityUtils.getTopActivity()).escapeForRegex(key))
                val matcher: Matcher = placeholder.matcher(spanText)
                while (matcher.find()) {
                    val start: Int = matcher.start()
                    val end: Int = matcher.end()
                    spanText.setSpan(
                        EmojiUtils.insertEmojiByView(
                            binding.tvContent,
                            value.toInt()
                        ), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            binding.tvContent.text = spanText
        }
        binding.tvNum1.text = data.likeCount.toString()
        binding.tvNum2.text = data.commentCount.toString()
        //图片数据
        if (data.images.isEmpty()) {
            binding.consPic.visibility = View.GONE
        } else {
            binding.consPic.visibility = View.VISIBLE
            // Each cell is sized by how many images the post has in total, not by its own
            // position, so every cell in one post gets the same height rule.
            val picAdapter: CommonAdapter<DynamicImages> =
                object : CommonAdapter<DynamicImages>(R.layout.item_dynamic_pic_zero) {
                    @SuppressLint("SetTextI18n")
                    public override fun convert(
                        holder: ViewHolder?,
                        pic: DynamicImages?,
                        position: Int
                    ) {
                        val riv = holder!!.itemView.findViewById<RadiusImageView>(R.id.rv_item_pic)
                        when (data.images.size) {
                            1 -> {
                                //单图
                                if (pic!!.file_with.toInt() > pic.file_height.toInt()) {
                                    //宽图
                                    val params = riv.layoutParams
                                    params.width = ImageSaveUtils.getScreenWidth() -
                                            SizeUtils.dpToPx(
                                                ActivityUtils.getTopActivity(),
                                                146f
                                            )
                                    params.height = (params.width.toFloat() * (pic.file_height
                                        .toFloat() / pic.file_with.toFloat())).toInt()
                                    riv.layoutParams = params
                                } else {
                                    //长图
                                    val params = riv.layoutParams
                                    params.width = ImageSaveUtils.getScreenWidth() -
                                            SizeUtils.dpToPx(
                                                ActivityUtils.getTopActivity(),
                                                146f
                                            )
                                    params.height = params.width
                                    riv.layoutParams = params
                                }
                            }
                            // Two or four images share a 2-column grid; only the height is set. On
                            // a 1080px screen at density 3, (1080-474)/2 = 303px.
                            2, 4 -> {
                                //2行2列图
                                val params = riv.layoutParams
                                params.height = (ImageSaveUtils.getScreenWidth() -
                                        SizeUtils.dpToPx(ActivityUtils.getTopActivity(), 158f)) / 2
                                riv.layoutParams = params
                            }
                            else -> {
                                //宫格图
                                val params = riv.layoutParams
                                params.height = (ImageSaveUtils.getScreenWidth() -
                                        SizeUtils.dpToPx(ActivityUtils.getTopActivity(), 164f)) / 3
                                riv.layoutParams = params
                            }
                        }
                        //图片
                        Glide.with(ActivityUtils.getTopActivity())
                            .load(pic!!.image + data.image_thumbnail)
                            .apply(options).into(riv)
                    }
                }
            // These cases must match the ones in convert: 1 image gives a vertical list, 2 or 4
            // give 2 columns, anything else gives 3 columns.
            when (data.images.size) {
                1 -> {
                    //单图
                    binding.recPic.layoutManager = LinearLayoutManager(
                        ActivityUtils.getTopActivity(),
                        LinearLayoutManager.VERTICAL, false
                    )
                }
                2, 4 -> {
                    //2行2列图
                    binding.recPic.layoutManager = GridLayoutManager(ActivityUtils.getTopActivity(), 2)
                }
                else -> {
                    //宫格图
                    binding.recPic.layoutManager = GridLayoutManager(ActivityUtils.getTopActivity(), 3)
                }
            }
            binding.recPic.adapter = picAdapter
            // Replaces the adapter's list with this post's images and redraws every cell.
            picAdapter.dataList.clear()
            picAdapter.dataList.addAll(data.images)
            picAdapter.notifyDataSetChanged()
        }
    }

    private var tempStatus = -1
    /**
     * Captures nestView with its background as the shared image. nestView is visible whenever the
     * share panel is, because every visibility switch here shows or hides the two together. A type
     * string with no matching branch leaves no platform set on the ShareAction.
     */
    private fun shareImage(type: String) {
        val umWeb: UMImage
        val shareAction: ShareAction
        umWeb = UMImage(
            ActivityUtils.getTopActivity(),
            ShotUtils().captureScrollViewWithBackground(binding.nestView)
        );//资源文件
        shareAction = ShareAction(ActivityUtils.getTopActivity())
        when (type) {
            "weibo" -> {
                //新浪微博
                shareAction.setPlatform(SHARE_MEDIA.SINA)
            }
            "qq" -> {
                //qq
                shareAction.setPlatform(SHARE_MEDIA.QQ)
            }
            "qq_space" -> {
                //qq空间
                shareAction.setPlatform(SHARE_MEDIA.QZONE)
            }
            "wexin" -> {
                //微信好友
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
            }
            "wexin_space" -> {
                //微信朋友圈
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        }
        shareAction.withMedia(umWeb)
        // Only failures reach the user, as a toast with the exception message; start, result and
        // cancel callbacks do nothing.
        UMShareAPI.get(ActivityUtils.getTopActivity())
            .doShare(ActivityUtils.getTopActivity(), shareAction, object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA?) {}
                override fun onResult(share_media: SHARE_MEDIA?) {}
                override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                    ToastUtils.showToast(throwable?.message)
                }

                override fun onCancel(share_media: SHARE_MEDIA?) {}
            })
    }

    private fun initClick() {
        // Without the start view it simply closes. With it, the first tap while the share panel is
        // open goes back to the button row and hides the post view; the next tap closes.
        binding.btnCancel.setOnClickListener { //点击 不保存
            if(!isNeedShowStartView){
                dismiss()
            }else {
                if (topViewIsShow) {
                    topViewIsShow = false
                    binding.linSaveAndShare.visibility = View.GONE
                    binding.linBtn.visibility = View.VISIBLE
                    binding.nestView.visibility = View.INVISIBLE
                } else {
                    dismiss()
                }
            }
        }
        // The same request is sent for block and unblock: the author's user_id goes both as an
        // argument and in the JSON body, and blockStatus is not sent, so the server decides which
        // one happens.
        binding.linLh.setOnClickListener { //拉黑
            val params: JSONObject = JSONObject()
            params.put("user_id",  data.user_id)
            viewModel.addDynamicBlock(data.user_id,NetUtil.getObject(params))
        }
        binding.linReport.setOnClickListener { //举报
            // The top activity is cast to AppCompatActivity to host the reason picker; the chosen
            // reason is sent with the post id and the author's id.
            ReportReasonDialogFragment.Builder.with(
                ActivityUtils.getTopActivity() as AppCompatActivity
            )
                .setListener(object :
                    ReportReasonDialogFragment.Listener {
                    override fun onSelectReason(reason: String) {
                        val params: JSONObject = JSONObject()
                        params.put("post_id",  data.post_id)
                        params.put("post_user_id",  data.user_id)
                        params.put("content", reason)
                        viewModel.addDynamicReport(NetUtil.getObject(params))
                    }
                })
                .show()
        }
        // These type strings must match the keys in shareImage's when.
        binding.lin7.setOnClickListener {
            //微信朋友圈
            shareImage("wexin_space")
        }
        binding.lin8.setOnClickListener {
            //微信好友
            shareImage("wexin")
        }
        binding.lin9.setOnClickListener {
            //qq空间
            shareImage("qq_space")
        }
        binding.lin10.setOnClickListener {
            //新浪微博
            shareImage("weibo")
        }
        binding.lin6.setOnClickListener {
            //保存图片到本地
            //保存图片到本地的点击实现处理：
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    val bitmap = ShotUtils().captureScrollViewWithBackground(binding.nestView)
                    withContext(Dispatchers.Main) {
                        ImageSaveUtils.saveBitmapToAlbum(
                            ActivityUtils.getTopActivity(),
                            bitmap!!
                        )
                        toastCenter(ActivityUtils.getTopActivity(), "保存成功")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        toastCenter(ActivityUtils.getTopActivity(), "保存失败")
                    }
                }
            }
        }
        // lin1 and lin2 do the same thing: they open the share panel and show the post view, and
        // set topViewIsShow so cancel steps back instead of closing.
        binding.lin1.setOnClickListener {
            //分享 显示底部
            topViewIsShow = true
            binding.linSaveAndShare.visibility = View.VISIBLE
            binding.linBtn.visibility = View.GONE
            binding.nestView.visibility = View.VISIBLE
        }
        binding.lin2.setOnClickListener {
            //分享 显示底部
            topViewIsShow = true
            binding.linSaveAndShare.visibility = View.VISIBLE
            binding.linBtn.visibility = View.GONE
            binding.nestView.visibility = View.VISIBLE
        }
        // The empty listener makes linAll clickable, so taps on it are consumed rather than passed
        // to views beneath it.
        binding.linAll.setOnClickListener {

        }
    }

    /**
     * Set only by lin1 and lin2 and cleared only by cancel; cancel is the only reader.
     */
    private var topViewIsShow = false
    private fun setBlockView(){
        // Any value other than 0 or 1 leaves the icon and label unchanged.
        when(blockStatus){
            0 -> {
                binding.rvBlock.load(R.drawable.ic_dialog_dt_lahei)
                binding.tvBlock.text = "拉黑"
            }
            1 -> {
                binding.rvBlock.load(R.drawable.ic_dialog_dt_lahei_cancel)
                binding.tvBlock.text = "取消拉黑"
            }
        }
    }

    /**
     * The block icon and label are drawn here only in start-view mode; in the other mode they
     * change only after a block result arrives.
     */
    private fun initView() {
        if (isNeedShowStartView) {
            binding.linSaveAndShare.visibility = View.GONE
            binding.linBtn.visibility = View.VISIBLE
            binding.nestView.visibility = View.INVISIBLE
            setBlockView()
        } else {
            binding.linSaveAndShare.visibility = View.VISIBLE
            binding.linBtn.visibility = View.GONE
            binding.nestView.visibility = View.VISIBLE
        }
    }
}
