/*
 * Shows one submitted talent test result that arrives as an intent extra and lets the user share
 * it as an image or delete it. onCreate must read the extra and create the view model first,
 * because the later setup steps read both. initView renders every talent entry twice: once into
 * the visible list and once into a separate share container. shareImage takes a screenshot of that
 * share container, writes it to the cache directory and hands it to the Umeng share API. Deleting
 * goes from nested dialogs to the view model, and the result comes back through the deleteStatus
 * observer, which broadcasts an event and closes the screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.mirirex.cn.R
import com.mirirex.cn.activity.EqTestDetailsActivity.EqTestDetailsListener
import com.mirirex.cn.activity.EqTestDetailsActivity.EqTestShareListener
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.TalentCommitReplyData
import com.mirirex.cn.base.TalentListData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityTalentTestDetailsBinding
import com.mirirex.cn.dialog.BoxDeleteConfirmDialog
import com.mirirex.cn.dialog.EqTestDetailsDialog
import com.mirirex.cn.dialog.EqTestShareDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.ShotUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.TalentViewModel
import com.hjq.shape.view.ShapeView
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage

import org.json.JSONObject

import java.io.File

import unnamed.FontWeightHelper

class TalentTestDetailsActivity : BaseActivity<ActivityTalentTestDetailsBinding>() {

    /**
     * Assigned only in onCreate from the intent extra, so reading it before onCreate throws an
     * uninitialized-property exception.
     */
    lateinit var data: TalentCommitReplyData
    lateinit var viewModel: TalentViewModel
    override fun provideLayout(): Int {
        return R.layout.activity_talent_test_details
    }

    companion object {
        /**
         * Puts the result under the key "data", which onCreate reads back with
         * getSerializableExtra, so both sides must use the same key.
         */
        fun startTalentTestDetailsActivity(
            context: Context,
            data: TalentCommitReplyData
        ) {
            var intent = Intent(context, TalentTestDetailsActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails and throws if the extra is missing or is not a TalentCommitReplyData, so
        // this screen must be started through startTalentTestDetailsActivity.
        data = intent.getSerializableExtra("data") as TalentCommitReplyData
        // ViewModelProvider scoped to this activity returns the same TalentViewModel across
        // configuration changes.
        viewModel = ViewModelProvider(this)[TalentViewModel::class.java]
        // Runs after data and viewModel are set, since initView reads data and the click handlers
        // use both.
        setTextFont()
        initView()
        initObserver()
        initClick()
    }

    private fun initObserver() {
        // Runs on any emission of deleteStatus; the emitted value is ignored, so every emission is
        // handled as a successful delete.
        viewModel.deleteStatus.observe(this) {
            //删除成功
            ChatUIKitFlowBus.with<String>("talent_test_delete_success")
                .post(lifecycleScope, "talent_test_delete_success")
            toastCenter(this, "删除成功")
            finish()
        }
    }

    private fun initClick() {
        binding.btnBack.setOnClickListener {
            finish()
        }
        // Each platform callback passes a type string that must exactly match a branch of the when
        // in shareImage.
        binding.btnShot.setOnClickListener {
            EqTestShareDialog(object : EqTestShareListener {
                override fun shareToWeixin() {
                    shareImage("wexin")
                }

                override fun shareToQQ() {
                    shareImage("qq")
                }

                override fun shareToWeibo() {
                    shareImage("weibo")
                }

                override fun shareToQqSpace() {
                    shareImage("qq_space")
                }

                override fun shareToWeixinSpace() {
                    shareImage("weixin_space")
                }
            }).show()
        }
        binding.btnTips.setOnClickListener {
            // The details dialog offers share, which opens the same share dialog as btnShot, and
            // delete.
            EqTestDetailsDialog(object : EqTestDetailsListener {
                override fun share() {
                    EqTestShareDialog(object : EqTestShareListener {
                        override fun shareToWeixin() {
                            shareImage("wexin")
                        }

                        override fun shareToQQ() {
                            shareImage("qq")
                        }

                        override fun shareToWeibo() {
                            shareImage("weibo")
                        }

                        override fun shareToQqSpace() {
                            shareImage("qq_space")
                        }

                        override fun shareToWeixinSpace() {
                            shareImage("weixin_space")
                        }
                    }).show()
                }

                override fun delete() {
                    // Confirming sends only talent_log_id, wrapped by NetUtil.getObject; nothing
                    // happens here afterwards, because the result arrives through the deleteStatus
                    // observer.
                    BoxDeleteConfirmDialog(
                        8,
                        object : InterFace.ConfirmListener{
                            override fun confirm() {
                                val json = JSONObject()
                                json.put("talent_log_id", data.talent_log_id)
                                viewModel.deleteTalentData(NetUtil.getObject(json))
                            }

                        }).show()
                }
            }).show()

        }
    }

    /**
     * 生成分享图片
     * "qq_space" -> 分享到QQ空间
     * "qq" -> 分享到QQ
     * "weibo" -> 分享到微博
     * "wexin" -> 分享到微信
     * "weixin_space" -> 分享到微信朋友圈
     */
    fun shareImage(type: String) {
        // Captures nestViewShare, which holds the share copies built in initView, not the visible
        // list; a null result means the capture failed.
        val shotUtils = ShotUtils().captureScrollViewWithBackground(binding.nestViewShare)

        if (shotUtils == null) {
            ToastUtils.showToast("生成分享图失败，请重试")
            return
        }

        // 保存到缓存目录
        val file = File(cacheDir, "share_talent_${System.currentTimeMillis()}.png")
        // use closes the stream even if compress throws; PNG is lossless, so the quality value of
        // 100 does not change the output.
        file.outputStream().use { out ->
            shotUtils.compress(Bitmap.CompressFormat.PNG, 100, out)
        }

        val image = UMImage(this, file)
        val shareAction = ShareAction(this)
        // A type string matching no branch leaves the platform unset on shareAction.
        when (type) {
            "wexin" -> shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
            "weixin_space" -> shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            "qq" -> shareAction.setPlatform(SHARE_MEDIA.QQ)
            "qq_space" -> shareAction.setPlatform(SHARE_MEDIA.QZONE)
            "weibo" -> shareAction.setPlatform(SHARE_MEDIA.SINA)
        }
        shareAction.withMedia(image)
        // Only onError gives the user feedback, by showing the throwable's message; start, result
        // and cancel do nothing.
        UMShareAPI.get(this).doShare(this, shareAction, object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA?) {
            }

            override fun onResult(platform: SHARE_MEDIA?) {
            }

            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                ToastUtils.showToast(t?.message)
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
            }
        })

    }

    private fun initView() {
        // 清空旧数据
        binding.linContent.removeAllViews()
        // Clearing both containers first keeps a repeated call from adding duplicate entries.
        binding.linContentShare.removeAllViews()

        // 遍历数据列表，创建并填充每个条目
        Log.e("数据","数据大小为===${data.talent_list.size}")
        // Each entry is inflated twice because a View can have only one parent. Inflating with
        // attachToRoot false and then calling addView attaches each copy exactly once.
        data.talent_list.forEach { talent ->
            Log.e("数据", "循环得到的数据为===$talent")
            // 使用LayoutInflater加载条目布局
            val itemView = layoutInflater.inflate(
                R.layout.item_talent_test_details,
                binding.linContent,
                false
            )
            bindTalentItem(itemView, talent)
            binding.linContent.addView(itemView)

            val itemViewShare = layoutInflater.inflate(
                R.layout.item_talent_test_details,
                binding.linContentShare,
                false
            )
            bindTalentItem(itemViewShare, talent)
            binding.linContentShare.addView(itemViewShare)
        }
    }

    /**
     * Fills one inflated item: it sets the title and two labelled text lines, picks an accent
     * colour from talent_id, and bolds each label.
     */
    private fun bindTalentItem(itemView: View, t: TalentListData) {
        val tvTitle = itemView.requireViewById<TextView>(R.id.tv_title)
        val tvContent1 = itemView.requireViewById<TextView>(R.id.tv_content_1)
        val tvContent2 = itemView.requireViewById<TextView>(R.id.tv_content_2)
        val svTips = itemView.requireViewById<ShapeView>(R.id.sv_tips)

        tvTitle.text = t.talent_title
        tvContent1.text = "描述:" + t.talent_description
        tvContent2.text = "优势行业:" + t.talent_advantageous

        FontWeightHelper.setWeight(tvTitle, 500)

        // 根据 talent_id 设置颜色
        val colorDrawable = when (t.talent_id) {
            1 -> ContextCompat.getColor(this, R.color.color_2E5AAC_2E5AAC)
            2 -> ContextCompat.getColor(this, R.color.color_4A5B6C_8798AA)
            3 -> ContextCompat.getColor(this, R.color.color_5363C1_5363C1)
            4 -> ContextCompat.getColor(this, R.color.color_3A8E96_3A8E96)
            5 -> ContextCompat.getColor(this, R.color.color_F39C4A_F39C4A)
            6 -> ContextCompat.getColor(this, R.color.color_BC6C25_BC6C25)
            7 -> ContextCompat.getColor(this, R.color.color_9B59B6_9B59B6)
            8 -> ContextCompat.getColor(this, R.color.color_2E8B57_2E8B57)
            9 -> ContextCompat.getColor(this, R.color.color_D9534F_D9534F)
            else -> ContextCompat.getColor(this, R.color.color_D372A5_D372A5)
        }

        // The same colour fills the ShapeView background and tints the title, so both match for
        // each entry.
        svTips.shapeDrawableBuilder.setSolidColor(colorDrawable).intoBackground()
        tvTitle.setTextColor(colorDrawable)

        // 处理加粗
        val styleSpanBold = StyleSpan(Typeface.BOLD)

        // The span covers the first three characters, which is the length of the label "描述:"; for
        // example, "描述:abc" gets bold on [0,3) and leaves "abc" plain.
        val builder1 = SpannableString(tvContent1.text)
        builder1.setSpan(styleSpanBold, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent1.text = builder1

        val builder2 = SpannableString(tvContent2.text)
        // The end of 5 is the length of the label "优势行业:", so only the label is bold and the text
        // after it stays plain.
        builder2.setSpan(styleSpanBold, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent2.text = builder2
    }


    /**
     * Applies weight 500 to the two footer text views, whose names tie them to the share layout.
     */
    private fun setTextFont() {
        FontWeightHelper.setWeight(
            binding.tvShareBottom,
            500
        )
        FontWeightHelper.setWeight(
            binding.tvShareBottom2,
            500
        )
    }
}
