/*
 * Shows one EQ test report passed in through the intent and lets the user share a captured image
 * of it or delete it. onCreate reads the report, gets a TestViewModel, then fills the views, wires
 * the buttons and starts observing deletion, in that order. setView writes four subscores and
 * their total into two parallel sets of views: the on-screen ones and the ones suffixed Shot. It
 * also sizes segments, bars and a marker from those numbers. Sharing renders binding.nestShot to a
 * bitmap and hands it to the UMeng share API. Deleting goes through two dialogs to the view model,
 * whose deleteStatus update posts a bus event and closes the screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.EqTestReportData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityEqTestDetailsBinding
import com.mirirex.cn.dialog.BoxDeleteConfirmDialog
import com.mirirex.cn.dialog.EqTestDetailsDialog
import com.mirirex.cn.dialog.EqTestShareDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.RangeSeekBar
import com.mirirex.cn.utils.ShotUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.TestViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import org.json.JSONObject

class EqTestDetailsActivity : BaseActivity<ActivityEqTestDetailsBinding>() {
    /**
     * Report shown on this screen. It is assigned in onCreate from the "data" extra before any
     * other method reads it; being lateinit, reading it earlier throws.
     */
    lateinit var data: EqTestReportData
    /**
     * Obtained through ViewModelProvider, so it is scoped to this activity. Both initObserver and
     * the delete confirmation in initClick need it assigned first.
     */
    lateinit var viewModel: TestViewModel

    override fun provideLayout(): Int {
        return R.layout.activity_eq_test_details
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails if the extra is missing or of another type. startEqTestDetailsActivity
        // stores the report under this same "data" key.
        data = intent.getSerializableExtra("data") as EqTestReportData
        viewModel = ViewModelProvider(this).get(TestViewModel::class.java)
        // setView must run after data is assigned, and initObserver after viewModel, because both
        // read those lateinit fields.
        setView()
        initClick()
        initObserver()
    }

    private fun initObserver() {
        // Every emission counts as success, whatever its value. It posts the
        // eq_test_delete_success event through ChatUIKitFlowBus on this activity's lifecycleScope,
        // shows a centered toast and closes the screen. The delete request itself is sent from the
        // confirm dialog in initClick.
        viewModel.deleteStatus.observe(this) {
            ChatUIKitFlowBus.with<String>("eq_test_delete_success").post(lifecycleScope, "eq_test_delete_success")
            toastCenter("删除成功")
            finish()
        }
    }

    private fun setView() {
        // Each subscore is shown over its fixed maximum of 50, 45, 40 or 30; these maxima add up
        // to 165. The same text goes into the Shot views so both copies match.
        binding.tvContent.text = data.eq_refer_content
        binding.tv1.text = "情绪感知："+data.classification.P+"/50"
        binding.tv2.text = "自我情绪管理："+data.classification.S+"/45"
        binding.tv3.text = "他人情绪管理："+data.classification.O+"/40"
        binding.tv4.text = "情绪运用："+data.classification.A+"/30"
        binding.tvContentShot.text = data.eq_refer_content
        binding.tv1Shot.text = "情绪感知："+data.classification.P+"/50"
        binding.tv2Shot.text = "自我情绪管理："+data.classification.S+"/45"
        binding.tv3Shot.text = "他人情绪管理："+data.classification.O+"/40"
        binding.tv4Shot.text = "情绪运用："+data.classification.A+"/30"
        // The five band segments split the screen width less 40 dp in the ratios 111, 61, 61, 61
        // and 41 out of 335. Those ratios sum to 335, so together the segments span that whole
        // width. For a 1080 px screen where 40 dp is 120 px: the first segment gets 960 × 111 /
        // 335 = 318 px, each middle one 174 px, and the last 117 px.
        var view1Params = binding.view1.layoutParams
        view1Params.width = (((ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(40f))) * (111.0 / 335.0)).toInt()
        binding.view1.layoutParams = view1Params
        var view2Params = binding.view2.layoutParams
        view2Params.width = (((ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(40f))) * (61.0 / 335.0)).toInt()
        binding.view2.layoutParams = view2Params
        var view3Params = binding.view3.layoutParams
        view3Params.width = (((ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(40f))) * (61.0 / 335.0)).toInt()
        binding.view3.layoutParams = view3Params
        var view4Params = binding.view4.layoutParams
        view4Params.width = (((ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(40f))) * (61.0 / 335.0)).toInt()
        binding.view4.layoutParams = view4Params
        var view5Params = binding.view5.layoutParams
        view5Params.width = (((ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(40f))) * (41.0 / 335.0)).toInt()
        binding.view5.layoutParams = view5Params

        // Same widths as above, repeated for the Shot copies of the five segments.
        var view1ShotParams = binding.view1Shot.layoutParams
        view1ShotParams.width = (((ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(40f))) * (111.0 / 335.0)).toInt()
        binding.view1Shot.layoutParams = view1ShotParams
        var view2ShotParams = binding.view2Shot.layoutParams
        view2ShotParams.width = (((ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(40f))) * (61.0 / 335.0)).toInt()
        binding.view2Shot.layoutParams = view2ShotParams
        var view3ShotParams = binding.view3Shot.layoutParams
        view3ShotParams.width = (((ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(40f))) * (61.0 / 335.0)).toInt()
        binding.view3Shot.layoutParams = view3ShotParams
        var view4ShotParams = binding.view4Shot.layoutParams
        view4ShotParams.width = (((ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(40f))) * (61.0 / 335.0)).toInt()
        binding.view4Shot.layoutParams = view4ShotParams
        var view5ShotParams = binding.view5Shot.layoutParams
        view5ShotParams.width = (((ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(40f))) * (41.0 / 335.0)).toInt()
        binding.view5Shot.layoutParams = view5ShotParams

        // Each score bar's width is its subscore divided by that subscore's maximum, times the
        // screen width less 90 dp. With P = 25, the first bar gets half of that width; a full 50
        // fills it.
        var content1Params = binding.viewContent1.layoutParams
        content1Params.width = ((data.classification.P.toDouble() / 50.0) * (ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(90f))).toInt()
        binding.viewContent1.layoutParams = content1Params
        var content2Params = binding.viewContent2.layoutParams
        content2Params.width = ((data.classification.S.toDouble() / 45.0) * (ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(90f))).toInt()
        binding.viewContent2.layoutParams = content2Params
        var content3Params = binding.viewContent3.layoutParams
        content3Params.width = ((data.classification.O.toDouble() / 40.0) * (ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(90f))).toInt()
        binding.viewContent3.layoutParams = content3Params
        var content4Params = binding.viewContent4.layoutParams
        content4Params.width = ((data.classification.A.toDouble() / 30.0) * (ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(90f))).toInt()
        binding.viewContent4.layoutParams = content4Params

        // The Shot bars use the identical formula, so the copy shows the same proportions.
        var content1ShotParams = binding.viewContent1Shot.layoutParams
        content1ShotParams.width = ((data.classification.P.toDouble() / 50.0) * (ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(90f))).toInt()
        binding.viewContent1Shot.layoutParams = content1ShotParams
        var content2ShotParams = binding.viewContent2Shot.layoutParams
        content2ShotParams.width = ((data.classification.S.toDouble() / 45.0) * (ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(90f))).toInt()
        binding.viewContent2Shot.layoutParams = content2ShotParams
        var content3ShotParams = binding.viewContent3Shot.layoutParams
        content3ShotParams.width = ((data.classification.O.toDouble() / 40.0) * (ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(90f))).toInt()
        binding.viewContent3Shot.layoutParams = content3ShotParams
        var content4ShotParams = binding.viewContent4Shot.layoutParams
        content4ShotParams.width = ((data.classification.A.toDouble() / 30.0) * (ImageSaveUtils.getScreenWidth() - RangeSeekBar.dpToPx(90f))).toInt()
        binding.viewContent4Shot.layoutParams = content4ShotParams

        // The total drives both the colour chain and the marker chain below. When each subscore
        // stays within its maximum, the total lies between 0 and 165.
        var totle = data.classification.P+data.classification.S+data.classification.O+data.classification.A
        binding.tvEqNum.text = totle.toString()
        binding.tvEqNumShot.text = totle.toString()
        // The bands are up to 76, 77–100, 101–124, 125–148, and above 148 for the else branch. The
        // number and the label get the band colour in both the on-screen and Shot sets.
        if (totle <= 76){
            //EQ情商很低
            binding.tvEqNum.setTextColor(ContextCompat.getColor(this,R.color.eq_text_one))
            binding.tvEqTips.setTextColor(ContextCompat.getColor(this,R.color.eq_text_one))
            binding.tvEqNumShot.setTextColor(ContextCompat.getColor(this,R.color.eq_text_one))
            binding.tvEqTipsShot.setTextColor(ContextCompat.getColor(this,R.color.eq_text_one))
        }else if (totle in 77..100){
            //EQ情商较低
            binding.tvEqNum.setTextColor(ContextCompat.getColor(this,R.color.eq_text_two))
            binding.tvEqTips.setTextColor(ContextCompat.getColor(this,R.color.eq_text_two))
            binding.tvEqNumShot.setTextColor(ContextCompat.getColor(this,R.color.eq_text_two))
            binding.tvEqTipsShot.setTextColor(ContextCompat.getColor(this,R.color.eq_text_two))
        }else if (totle in 101..124){
            //EQ情商中等
            binding.tvEqNum.setTextColor(ContextCompat.getColor(this,R.color.eq_text_three))
            binding.tvEqTips.setTextColor(ContextCompat.getColor(this,R.color.eq_text_three))
            binding.tvEqNumShot.setTextColor(ContextCompat.getColor(this,R.color.eq_text_three))
            binding.tvEqTipsShot.setTextColor(ContextCompat.getColor(this,R.color.eq_text_three))
        }else if (totle in 125..148){
            //EQ情商较高
            binding.tvEqNum.setTextColor(ContextCompat.getColor(this,R.color.eq_text_four))
            binding.tvEqTips.setTextColor(ContextCompat.getColor(this,R.color.eq_text_four))
            binding.tvEqNumShot.setTextColor(ContextCompat.getColor(this,R.color.eq_text_four))
            binding.tvEqTipsShot.setTextColor(ContextCompat.getColor(this,R.color.eq_text_four))
        }else {
            //EQ情商很高
            binding.tvEqNum.setTextColor(ContextCompat.getColor(this,R.color.eq_text_five))
            binding.tvEqTips.setTextColor(ContextCompat.getColor(this,R.color.eq_text_five))
            binding.tvEqNumShot.setTextColor(ContextCompat.getColor(this,R.color.eq_text_five))
            binding.tvEqTipsShot.setTextColor(ContextCompat.getColor(this,R.color.eq_text_five))
        }
        // Same band boundaries as the colour chain, so the two chains must be edited together.
        // Each branch sets the label text, shows only its own band's row and hides the other four,
        // in both sets.
        if (totle <= 76){
            //EQ情商很低
            binding.tvEqTips.text = "EQ情商很低"
            binding.lin1.visibility = View.VISIBLE
            binding.lin2.visibility = View.GONE
            binding.lin3.visibility = View.GONE
            binding.lin4.visibility = View.GONE
            binding.lin5.visibility = View.GONE
            // v is the total's position inside the band: 0 at 33 and 1 at 76, since 33 + 43 = 76.
            // A total of 60 gives v = 27 / 43 ≈ 0.63. The left and right views get layout weights
            // v and 1 - v, so the split between them follows the score.
            var v = ((totle.toDouble()-33)/43).toFloat()
            var lp = LinearLayout.LayoutParams(binding.lin1.width,binding.lin1.height,v)
            binding.linView1Left.layoutParams = lp
            var lpr = LinearLayout.LayoutParams(binding.lin1.width,binding.lin1.height,1-v)
            binding.linView1Right.layoutParams = lpr

            binding.tvEqTipsShot.text = "EQ情商很低"
            binding.lin1Shot.visibility = View.VISIBLE
            binding.lin2Shot.visibility = View.GONE
            binding.lin3Shot.visibility = View.GONE
            binding.lin4Shot.visibility = View.GONE
            binding.lin5Shot.visibility = View.GONE
            // The Shot row reuses the same v, so both markers sit at the same point.
            var lps = LinearLayout.LayoutParams(binding.lin1Shot.width,binding.lin1Shot.height,v)
            binding.linView1LeftShot.layoutParams = lps
            var lprs = LinearLayout.LayoutParams(binding.lin1Shot.width,binding.lin1Shot.height,1-v)
            binding.linView1RightShot.layoutParams = lprs
        }else if (totle in 77..100){
            //EQ情商较低
            binding.tvEqTips.text = "EQ情商较低"
            binding.lin1.visibility = View.GONE
            binding.lin2.visibility = View.VISIBLE
            binding.lin3.visibility = View.GONE
            binding.lin4.visibility = View.GONE
            binding.lin5.visibility = View.GONE
            // Here 77 maps to 0 and 100 to 1 across a 23-point span. A total of 88 gives v = 11 /
            // 23 ≈ 0.48.
            var v = ((totle.toDouble()-77)/23).toFloat()
            var lp = LinearLayout.LayoutParams(binding.lin2.width,binding.lin2.height,v)
            binding.linView2Left.layoutParams = lp
            var lpr = LinearLayout.LayoutParams(binding.lin2.width,binding.lin2.height,1-v)
            binding.linView2Right.layoutParams = lpr

            binding.tvEqTipsShot.text = "EQ情商较低"
            binding.lin1Shot.visibility = View.GONE
            binding.lin2Shot.visibility = View.VISIBLE
            binding.lin3Shot.visibility = View.GONE
            binding.lin4Shot.visibility = View.GONE
            binding.lin5Shot.visibility = View.GONE
            var lps = LinearLayout.LayoutParams(binding.lin2Shot.width,binding.lin2Shot.height,v)
            binding.linView2LeftShot.layoutParams = lps
            var lprs = LinearLayout.LayoutParams(binding.lin2Shot.width,binding.lin2Shot.height,1-v)
            binding.linView2RightShot.layoutParams = lprs
        }else if (totle in 101..124){
            //EQ情商中等
            binding.tvEqTips.text = "EQ情商中等"
            binding.lin1.visibility = View.GONE
            binding.lin2.visibility = View.GONE
            binding.lin3.visibility = View.VISIBLE
            binding.lin4.visibility = View.GONE
            binding.lin5.visibility = View.GONE
            // Here 101 maps to 0 and 124 to 1. A total of 112 gives v = 11 / 23 ≈ 0.48, so the
            // left and right weights are about 0.48 and 0.52.
            var v = ((totle.toDouble()-101)/23).toFloat()
            var lp = LinearLayout.LayoutParams(binding.lin3.width,binding.lin3.height,v)
            binding.linView3Left.layoutParams = lp
            var lpr = LinearLayout.LayoutParams(binding.lin3.width,binding.lin3.height,1-v)
            binding.linView3Right.layoutParams = lpr

            binding.tvEqTipsShot.text = "EQ情商中等"
            binding.lin1Shot.visibility = View.GONE
            binding.lin2Shot.visibility = View.GONE
            binding.lin3Shot.visibility = View.VISIBLE
            binding.lin4Shot.visibility = View.GONE
            binding.lin5Shot.visibility = View.GONE
            var lps = LinearLayout.LayoutParams(binding.lin3Shot.width,binding.lin3Shot.height,v)
            binding.linView3LeftShot.layoutParams = lps
            var lprs = LinearLayout.LayoutParams(binding.lin3Shot.width,binding.lin3Shot.height,1-v)
            binding.linView3RightShot.layoutParams = lprs
        }else if (totle in 125..148){
            //EQ情商较高
            binding.tvEqTips.text = "EQ情商较高"
            binding.lin1.visibility = View.GONE
            binding.lin2.visibility = View.GONE
            binding.lin3.visibility = View.GONE
            binding.lin4.visibility = View.VISIBLE
            binding.lin5.visibility = View.GONE
            // Here 125 maps to 0 and 148 to 1, over the same 23-point span as the two bands before
            // it.
            var v = ((totle.toDouble()-125)/23).toFloat()
            var lp = LinearLayout.LayoutParams(binding.lin4.width,binding.lin4.height,v)
            binding.linView4Left.layoutParams = lp
            var lpr = LinearLayout.LayoutParams(binding.lin4.width,binding.lin4.height,1-v)
            binding.linView4Right.layoutParams = lpr

            binding.tvEqTipsShot.text = "EQ情商较高"
            binding.lin1Shot.visibility = View.GONE
            binding.lin2Shot.visibility = View.GONE
            binding.lin3Shot.visibility = View.GONE
            binding.lin4Shot.visibility = View.VISIBLE
            binding.lin5Shot.visibility = View.GONE
            var lps = LinearLayout.LayoutParams(binding.lin4Shot.width,binding.lin4Shot.height,v)
            binding.linView4LeftShot.layoutParams = lps
            var lprs = LinearLayout.LayoutParams(binding.lin4Shot.width,binding.lin4Shot.height,1-v)
            binding.linView4RightShot.layoutParams = lprs
        }else {
            //EQ情商很高
            binding.tvEqTips.text = "EQ情商很高"
            binding.lin1.visibility = View.GONE
            binding.lin2.visibility = View.GONE
            binding.lin3.visibility = View.GONE
            binding.lin4.visibility = View.GONE
            binding.lin5.visibility = View.VISIBLE
            // Here 149 maps to 0 and 165, the sum of the four maxima, maps to 1, over a 16-point
            // span. A total of 157 gives v = 8 / 16 = 0.5.
            var v = ((totle.toDouble()-149)/16).toFloat()
            var lp = LinearLayout.LayoutParams(binding.lin5.width,binding.lin5.height,v)
            binding.linView5Left.layoutParams = lp
            var lpr = LinearLayout.LayoutParams(binding.lin5.width,binding.lin5.height,1-v)
            binding.linView5Right.layoutParams = lpr

            binding.tvEqTipsShot.text = "EQ情商很高"
            binding.lin1Shot.visibility = View.GONE
            binding.lin2Shot.visibility = View.GONE
            binding.lin3Shot.visibility = View.GONE
            binding.lin4Shot.visibility = View.GONE
            binding.lin5Shot.visibility = View.VISIBLE
            var lps = LinearLayout.LayoutParams(binding.lin5Shot.width,binding.lin5Shot.height,v)
            binding.linView5LeftShot.layoutParams = lps
            var lprs = LinearLayout.LayoutParams(binding.lin5Shot.width,binding.lin5Shot.height,1-v)
            binding.linView5RightShot.layoutParams = lprs
        }
    }

    fun shareImage(type:String){
        // The bitmap comes from binding.nestShot, so the shared image carries whatever that view
        // tree shows when the button is pressed.
        var bt = ShotUtils().captureScrollViewWithBackground(binding.nestShot)
        var image = UMImage(this,bt)
        var action = ShareAction(this)
        // The type keys are the literal strings passed by the EqTestShareListener implementations
        // in initClick, and both places must spell them identically. A string matching none of
        // these five branches leaves no platform set on the action.
        when(type){
            "wexin"->{
                action.setPlatform(SHARE_MEDIA.WEIXIN)
            }
            "wexin_space"->{
                action.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
            "qq"->{
                action.setPlatform(SHARE_MEDIA.QQ)
            }
            "qq_space"->{
                action.setPlatform(SHARE_MEDIA.QZONE)
            }
            "weibo"->{
                action.setPlatform(SHARE_MEDIA.SINA)
            }
        }
        action.withMedia(image)
        // Only onError reacts, showing the throwable's message as a toast. Start, result and
        // cancel do nothing, so a finished share gives no feedback on this screen.
        UMShareAPI.get(this).doShare(this,action,object :UMShareListener{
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

    private fun initClick() {
        // The share button opens the share dialog directly. Each callback forwards one platform
        // key to shareImage.
        binding.btnShot.setOnClickListener {
            EqTestShareDialog(object :EqTestShareListener{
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
        binding.btnTips.setOnClickListener {
            // The tips button opens a details dialog. Its share choice opens the same share dialog
            // as btnShot, and its delete choice asks for confirmation before anything is sent.
            EqTestDetailsDialog(object :EqTestDetailsListener{
                override fun share() {
                    //弹出分享dialog
                    EqTestShareDialog(object :EqTestShareListener{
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
                    //删除
                    BoxDeleteConfirmDialog(7, object :InterFace.ConfirmListener{
                        override fun confirm() {
                            viewModel.deleteEqTestReport(NetUtil.getObject(JSONObject().apply {
                                put("eq_testing_log_id",data.eq_testing_log_id)
                            }))
                        }
                    }).show()
                }
            }).show()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    companion object{
        /**
         * Entry point for other screens. It puts the report under the "data" key that onCreate
         * reads back with getSerializableExtra, so EqTestReportData has to travel as a
         * Serializable extra.
         */
        fun startEqTestDetailsActivity(context: Context, data: EqTestReportData){
            context.startActivity(Intent(context, EqTestDetailsActivity::class.java).apply {
                putExtra("data",data)
            })
        }
    }

    /**
     * Handed to EqTestDetailsDialog. The activity's implementation in initClick opens either the
     * share dialog or the delete confirmation.
     */
    interface EqTestDetailsListener{
        fun share()
        fun delete()
    }
    /**
     * Handed to EqTestShareDialog. Each implementation in initClick maps its method to one
     * shareImage key; the two space methods use wexin_space and qq_space.
     */
    interface EqTestShareListener{
        fun shareToWeixin()
        fun shareToQQ()
        fun shareToWeibo()
        fun shareToQqSpace()
        fun shareToWeixinSpace()
    }
}
