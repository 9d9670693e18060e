/*
 * Shows one saved animal-personality test result and lets the user share it as an image or delete
 * it. The result arrives serialized in the launching intent and fills two copies of the same
 * layout: the visible one and an off-screen share section that is captured as a bitmap. Sharing
 * saves that capture as a PNG in the cache directory and hands it to the share SDK for the chosen
 * platform. Deleting sends the record id through AnimalViewModel, and the deleteStatus observer
 * then posts a bus event, shows a toast and closes the screen.
 */
package com.mirirex.cn.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.activity.EqTestDetailsActivity.EqTestDetailsListener
import com.mirirex.cn.activity.EqTestDetailsActivity.EqTestShareListener
import com.mirirex.cn.base.AnimalTestDetailsData
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityAnimalTestDetailsBinding
import com.mirirex.cn.dialog.BoxDeleteConfirmDialog
import com.mirirex.cn.dialog.EqTestDetailsDialog
import com.mirirex.cn.dialog.EqTestShareDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.AnimalHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.ShotUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.AnimalViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.File
import java.io.FileOutputStream
import org.json.JSONObject
import unnamed.FontWeightHelper

/**
 * 功能描述: 动物测试详情界面
 */
class AnimalTestDetailsActivity : BaseActivity<ActivityAnimalTestDetailsBinding>() {

    /**
     * Test result read from the intent in onCreate; it must be set before setView or the click
     * handlers touch it.
     */
    private lateinit var data: AnimalTestDetailsData

    /**
     * Supplies the delete request and the deleteStatus LiveData that initObserver watches.
     */
    private lateinit var viewModel: AnimalViewModel
    override fun provideLayout(): Int = R.layout.activity_animal_test_details

    companion object {
        //启动动物测试详情界面

        fun startAnimalTestDetailsActivity(context: Context, data: AnimalTestDetailsData) {
            // Only launches the screen; the result travels with the intent, so
            // AnimalTestDetailsData must stay Serializable.
            val intent = Intent(context, AnimalTestDetailsActivity::class.java)
            // The key "data" must match the one read in onCreate.
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: the intent carries a serializable extra under "data", as the companion
        // starter puts it; otherwise this cast fails.
        data = intent.getSerializableExtra("data") as AnimalTestDetailsData
        // The view model is created before initObserver subscribes to it, and views are filled
        // before the animation starts on tvAnimal.
        viewModel = ViewModelProvider(this).get(AnimalViewModel::class.java)
        setTextFont()
        setView()
        startAnimalFloating()

        initObserver()
        initClick()
    }

    //动物图标上下浮动动画
    private var floatingAnimator: ObjectAnimator? = null

    private fun startAnimalFloating() {
        // Converts the dp distance to pixels, e.g. density 3.0 gives 12 * 3 = 36 px.
        val density = resources.displayMetrics.density
        val floatDistance = 12f * density  // 上下浮动12dp
        
        // Moves from the resting position to -floatDistance, which lifts the icon upward.
        floatingAnimator = ObjectAnimator.ofFloat(
            binding.tvAnimal,
            View.TRANSLATION_Y,
            0f, -floatDistance
        ).apply {
            duration = 1000  // 动画时长
            // With REVERSE each repeat plays the motion backwards, so the icon rises for 1000 ms,
            // falls for 1000 ms and repeats until onDestroy cancels it.
            repeatMode = ObjectAnimator.REVERSE  // 往返运动
            repeatCount = ObjectAnimator.INFINITE  // 无限循环
            interpolator = AccelerateDecelerateInterpolator()  // 加速减速插值器
            start()
        }
    }

    private fun initObserver() {
        viewModel.apply {
            // Every value emitted on deleteStatus is treated as a successful delete, whatever its
            // content.
            deleteStatus.observe(this@AnimalTestDetailsActivity) {
                // Posts on the shared bus under the key "animal_test_delete_success", so any
                // subscriber to that key hears about the delete before this screen closes.
                ChatUIKitFlowBus.with<String>("animal_test_delete_success")
                    .post(lifecycleScope, "animal_test_delete_success")
                this@AnimalTestDetailsActivity.toastCenter("删除成功")
                finish()
            }
        }
    }

    private fun setView() {
        var animal = ""
        // Looks up the icon whose name equals the result's animal name; there is no break, so the
        // last match wins, and the icon stays an empty string if nothing matches.
        AnimalHelper.getInstance(this).animalData.forEach {
            if (it.name == data.animal.name) animal = it.icon
        }
        binding.apply {
            tvAnimal.text = animal
            gtvAnimalName.text = data.animal.name
            tvContent.text = data.animal.desc
            tv1.text = "统御力DOM：${data.user_vector.DOM}"
            // The label shows the raw score while the bar gets it scaled by 100, so a DOM of 0.42
            // gives the text "0.42" and a progress of 42f.
            bar1.progress = data.user_vector.DOM.toFloat()*100f
            tv2.text = "策略力STR：${data.user_vector.STR}"
            bar2.progress = data.user_vector.STR.toFloat()*100f
            tv3.text = "亲和力COM：${data.user_vector.COM}"
            bar3.progress = data.user_vector.COM.toFloat()*100f
            tv4.text = "独立性SOL：${data.user_vector.SOL}"
            bar4.progress = data.user_vector.SOL.toFloat()*100f
            tv5.text = "敏捷性AGI：${data.user_vector.AGI}"
            bar5.progress = data.user_vector.AGI.toFloat()*100f
            tv6.text = "安全感SEC：${data.user_vector.SEC}"
            bar6.progress = data.user_vector.SEC.toFloat()*100f
            tv7.text = "审美力AES：${data.user_vector.AES}"
            bar7.progress = data.user_vector.AES.toFloat()*100f
            //分享界面
            tvAnimalShare.text = animal
            // The share section repeats the visible values so the captured image shows the same
            // result.
            gtvAnimalNameShare.text = data.animal.name
            tvContentShare.text = data.animal.desc
            tv1Share.text = "统御力DOM：${data.user_vector.DOM}"
            bar1Share.progress = data.user_vector.DOM.toFloat()*100f
            tv2Share.text = "策略力STR：${data.user_vector.STR}"
            bar2Share.progress = data.user_vector.STR.toFloat()*100f
            tv3Share.text = "亲和力COM：${data.user_vector.COM}"
            bar3Share.progress = data.user_vector.COM.toFloat()*100f
            tv4Share.text = "独立性SOL：${data.user_vector.SOL}"
            bar4Share.progress = data.user_vector.SOL.toFloat()*100f
            tv5Share.text = "敏捷性AGI：${data.user_vector.AGI}"
            bar5Share.progress = data.user_vector.AGI.toFloat()*100f
            tv6Share.text = "安全感SEC：${data.user_vector.SEC}"
            bar6Share.progress = data.user_vector.SEC.toFloat()*100f
            tv7Share.text = "审美力AES：${data.user_vector.AES}"
            bar7Share.progress = data.user_vector.AES.toFloat()*100f
        }
    }

    private fun shareImage(type: String){
        // Captures the off-screen share section (nestShare) with its background, not the visible
        // screen; a null bitmap ends sharing silently.
        val bitmap = ShotUtils().captureScrollViewWithBackground(binding.nestShare)
        bitmap ?: return

        // The millisecond timestamp gives each share its own cache file name.
        val file = File(cacheDir, "share_${System.currentTimeMillis()}.png")

        try {
            FileOutputStream(file).use { out ->
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out))
                    // Because use is inline, this return leaves shareImage itself, so a failed PNG
                    // encoding stops the share after the stream is closed.
                    return
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        // 构造UMImage
        val umImage = UMImage(this, file).apply {
            compressStyle = UMImage.CompressStyle.QUALITY
        }

        // 配置分享平台
        val shareAction = ShareAction(this).apply {
            // The type strings must match those passed from initClick exactly, including the
            // spelling "wexin".
            when(type){
                "qq" -> setPlatform(SHARE_MEDIA.QQ)
                "qq_space" -> setPlatform(SHARE_MEDIA.QZONE)
                "wexin" -> setPlatform(SHARE_MEDIA.WEIXIN)
                "wexin_space" -> setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                "weibo" -> setPlatform(SHARE_MEDIA.SINA)
            }
            withMedia(umImage)
        }

        // The listener only reacts to errors, showing the throwable's message as a toast; success,
        // cancel and start do nothing.
        UMShareAPI.get(this).doShare(this,shareAction,object : UMShareListener{
            override fun onResult(platform: SHARE_MEDIA?) {

            }

            override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                ToastUtils.showToast(t?.message)
            }

            override fun onCancel(platform: SHARE_MEDIA?) {
            }

            override fun onStart(platform: SHARE_MEDIA?) {
            }
        })
    }

    private fun initClick() {
        binding.apply {
            //查看详情
            btnTips.setOnClickListener {
                // The details dialog offers two paths, share (which opens the platform chooser)
                // and delete (which asks for confirmation first).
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
                                shareImage("wexin_space")
                            }
                        }).show()
                    }

                    override fun delete() {
                        BoxDeleteConfirmDialog(9, object : InterFace.ConfirmListener {
                            override fun confirm() {
                                JSONObject().apply {
                                    put("record_id", data.test_record_id)
                                    // Sends the record id wrapped by NetUtil.getObject; this
                                    // callback does not close the screen, the deleteStatus
                                    // observer does that once the view model reports.
                                    viewModel.delete(NetUtil.getObject(this))
                                }
                            }
                        }).show()
                    }
                }).show()
            }
            // The shot button skips the details dialog and opens the platform chooser directly,
            // with the same five targets as the share path above.
            btnShot.setOnClickListener {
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
                        shareImage("wexin_space")
                    }
                }).show()
            }
            linBack.setOnClickListener { finish() }
        }
    }

    //设置字体
    private fun setTextFont() {
        binding.apply {
            FontWeightHelper.setWeight(tvTitle, 500)
            FontWeightHelper.setWeight(tvShareTips, 500)
            FontWeightHelper.setWeight(tvBottom1, 500)
            FontWeightHelper.setWeight(tvBottom2, 500)
        }
    }

    override fun onDestroy() {
        // The animator repeats forever and holds tvAnimal, so it is cancelled and released before
        // the activity is destroyed.
        floatingAnimator?.cancel()
        floatingAnimator = null
        super.onDestroy()
    }
}
