/*
 * Shows one IQ test report passed in by the caller, lets the user share an image of it, and lets
 * the user delete it on the server. The report arrives as a Serializable intent extra and is read
 * once in onCreate. setView and setCursorView then fill two copies of every result view: a visible
 * copy and a "Shot" copy inside binding.linShot. shareImage captures linShot as a bitmap for the
 * share SDK, so the two copies must be kept in step. A delete request goes out through
 * TestViewModel, and its answer comes back through the iqDeleteStatus observer, which broadcasts
 * the delete on the bus and closes the screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.IqTestReportData
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityIqTestDetailsBinding
import com.mirirex.cn.dialog.BoxDeleteConfirmDialog
import com.mirirex.cn.dialog.EqTestDetailsDialog
import com.mirirex.cn.dialog.EqTestShareDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.RangeSeekBar
import com.mirirex.cn.utils.ScreenshotUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.TestViewModel
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import org.json.JSONObject

/**
 * The screen is bound through ActivityIqTestDetailsBinding, which BaseActivity builds from the
 * layout that provideLayout returns.
 */
class IqTestDetailsActivity:BaseActivity<ActivityIqTestDetailsBinding>() {
    /**
     * Created in onCreate before initClick and initObserver run, because both use it; touching it
     * earlier throws an uninitialized-property error.
     */
    lateinit var viewModel: TestViewModel
    override fun provideLayout(): Int = R.layout.activity_iq_test_details
    companion object {
        /**
         * Use this to open the screen, because the key and the type it puts in the extra are
         * exactly what onCreate reads back.
         */
        fun startIqTestDetailsActivity(context: Context,data: IqTestReportData){
            val intent=Intent(context,IqTestDetailsActivity::class.java)
            // IqTestReportData is passed as a Serializable extra, so the screen works on its own
            // deserialized copy of the report, not the caller's object.
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

    /**
     * The report this screen shows; every binding in setView and setCursorView and the delete
     * request read from it, so it must be set before those run.
     */
    lateinit var data:IqTestReportData
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null cast throws if the "data" extra is missing or of another type, so this
        // screen can only be opened with a report attached.
        data=intent.getSerializableExtra("data") as IqTestReportData
        viewModel = ViewModelProvider(this)[TestViewModel::class.java]
        // setView runs after data is assigned because it reads every field from it; initObserver
        // runs last, so nothing is observed before the views are filled.
        setView()
        initClick()
        initObserver()
    }

    /**
     * Fills the visible result and its screenshot twin from the same fields, colors both by
     * data.iq_min, then sizes the seven segments of the range bar.
     */
    private fun setView(){
        //result
        binding.tvNum.text=data.iq_range
        binding.tvTips.text="IQ${data.description}，高于平均水平${data.population_ratio}"
        // The string always starts with "*" followed by the raw-score prefix, which is what the
        // bold span below depends on.
        val content="*您的原始分：${data.iq_score}${getString(R.string.iq_test_conten)}"
        //截图结果
        binding.tvNumShot.text=data.iq_range
        binding.tvTipsShot.text="IQ${data.description}，高于平均水平${data.population_ratio}"

        //结果颜色
        when(data.iq_min){
            "0","25","50"->{
                // Each branch colors all four result TextViews the same way. Note that "0", "25"
                // and "50" share one color while setCursorView gives them separate markers. An
                // iq_min that matches no branch keeps the colors from the layout.
                binding.tvNum.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_1))
                binding.tvTips.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_1))
                binding.tvNumShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_1))
                binding.tvTipsShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_1))
            }
            "70"->{
                binding.tvNum.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_2))
                binding.tvTips.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_2))
                binding.tvNumShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_2))
                binding.tvTipsShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_2))
            }
            "80"->{
                binding.tvNum.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_3))
                binding.tvTips.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_3))
                binding.tvNumShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_3))
                binding.tvTipsShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_3))
            }
            "90"->{
                binding.tvNum.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_4))
                binding.tvTips.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_4))
                binding.tvNumShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_4))
                binding.tvTipsShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_4))
            }
            "110"->{
                binding.tvNum.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_5))
                binding.tvTips.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_5))
                binding.tvNumShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_5))
                binding.tvTipsShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_5))
            }
            "120"->{
                binding.tvNum.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_6))
                binding.tvTips.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_6))
                binding.tvNumShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_6))
                binding.tvTipsShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_6))
            }
            "130","140"->{
                // "130" and "140" share the last color, just as the first branch groups three
                // values.
                binding.tvNum.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_7))
                binding.tvTips.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_7))
                binding.tvNumShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_7))
                binding.tvTipsShot.setTextColor(ContextCompat.getColor(this@IqTestDetailsActivity,R.color.iq_text_7))
            }
        }
        //加粗内容
        val spannable = SpannableString(content)
        // Because content begins with "*" and then this exact prefix, indexOf always finds it at
        // index 1, so start is never -1 and setSpan cannot get a bad range.
        val start = content.indexOf("您的原始分："+data.iq_score)
        // Example: with iq_score "35" the searched text is six prefix characters plus "35", so
        // start = 1 and end = 1 + 8 = 9, and only "您的原始分：35" is bold.
        val end = start + ("您的原始分："+data.iq_score).length
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The same SpannableString goes to both TextViews, so the visible copy and the screenshot
        // copy show identical bold text.
        binding.tv1.text=spannable
        binding.tv1Shot.text=spannable
        //设置游标
        setCursorView()
        //设置view的距离
        val layoutParams1 = binding.view1.layoutParams
        // Each segment width is a fixed fraction of the screen width minus
        // RangeSeekBar.dpToPx(40f). The seven fractions are 4, 12, 27, 83, 27, 12 and 4 parts of
        // 169, which sum to 1, so together the segments fill that width. The bar is also symmetric
        // around view4.
        layoutParams1.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.023668639053254437).toInt()
        // Setting layoutParams back on the view asks for a new layout pass, so the new width is
        // applied.
        binding.view1.layoutParams=layoutParams1
        val layoutParams2 = binding.view2.layoutParams
        layoutParams2.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.07100591715976332).toInt()
        binding.view2.layoutParams=layoutParams2
        val layoutParams3 = binding.view3.layoutParams
        layoutParams3.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.15976331360946747).toInt()
        binding.view3.layoutParams=layoutParams3
        val layoutParams4 = binding.view4.layoutParams
        // Example: on a 1080 px screen where dpToPx(40f) returns 120, the width left is 960. view4
        // gets 960 × 0.4911… = 471.47, which becomes 471. view1 gets 22, view2 68 and view3 153.
        // The truncation leaves the seven segments 3 px short of 960.
        layoutParams4.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.4911242603550296).toInt()
        binding.view4.layoutParams=layoutParams4
        val layoutParams5 = binding.view5.layoutParams
        layoutParams5.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.15976331360946747).toInt()
        binding.view5.layoutParams=layoutParams5
        val layoutParams6 = binding.view6.layoutParams
        layoutParams6.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.07100591715976332).toInt()
        binding.view6.layoutParams=layoutParams6
        val layoutParams7 = binding.view7.layoutParams
        layoutParams7.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.023668639053254437).toInt()
        binding.view7.layoutParams=layoutParams7

        //截图
        val layoutParams1Shot = binding.view1Shot.layoutParams
        // The screenshot bar uses the same seven fractions as the visible bar, so the shared image
        // matches what is on screen.
        layoutParams1Shot.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.023668639053254437).toInt()
        binding.view1Shot.layoutParams=layoutParams1Shot
        val layoutParams2Shot = binding.view2Shot.layoutParams
        layoutParams2Shot.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.07100591715976332).toInt()
        binding.view2Shot.layoutParams=layoutParams2Shot
        val layoutParams3Shot = binding.view3Shot.layoutParams
        layoutParams3Shot.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.15976331360946747).toInt()
        binding.view3Shot.layoutParams=layoutParams3Shot
        val layoutParams4Shot = binding.view4Shot.layoutParams
        layoutParams4Shot.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.4911242603550296).toInt()
        binding.view4Shot.layoutParams=layoutParams4Shot
        val layoutParams5Shot = binding.view5Shot.layoutParams
        layoutParams5Shot.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.15976331360946747).toInt()
        binding.view5Shot.layoutParams=layoutParams5Shot
        val layoutParams6Shot = binding.view6Shot.layoutParams
        layoutParams6Shot.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.07100591715976332).toInt()
        binding.view6Shot.layoutParams=layoutParams6Shot
        val layoutParams7Shot = binding.view7Shot.layoutParams
        layoutParams7Shot.width=((ImageSaveUtils.getScreenWidth()-RangeSeekBar.dpToPx(40f))*0.023668639053254437).toInt()
        binding.view7Shot.layoutParams=layoutParams7Shot
    }

    /**
     * 观察状态
     */
    private fun initObserver(){
        // Any value emitted here is treated as a finished delete; the value itself is never read.
        // The observer is tied to this activity's lifecycle, so nothing is delivered after it is
        // destroyed.
        viewModel.iqDeleteStatus.observe(this@IqTestDetailsActivity){
            // Posts "iq_test_delete_success" on the bus within lifecycleScope, so any screen
            // listening on that key can react to the removed report.
            ChatUIKitFlowBus.with<String>("iq_test_delete_success").post(lifecycleScope,"iq_test_delete_success")
            toastCenter(this@IqTestDetailsActivity,"删除成功")
            // Closes the screen after the toast, since the report it shows no longer exists on the
            // server.
            finish()
        }
    }

    /**
     * Takes a key from the share dialog, turns the screenshot layout into an image, and hands it
     * to UMShareAPI for the platform that matches the key.
     */
    fun shareImage(type:String){
        // Captures binding.linShot, the container of the "Shot" views, rather than the visible
        // views; this is why setView and setCursorView fill both copies.
        val bitmap = ScreenshotUtils.takeScreenshotByCanvas(binding.linShot)
        val umImage = UMImage(this, bitmap)
        //创建ShareAction对象，并设置传递的平台
        val shareAction = ShareAction(this)//传递 Activity对象
        // Only these five keys set a platform. Any other string goes to doShare with no platform
        // chosen. The keys must match the spellings that initClick passes, including "wexin" and
        // "wexin_space".
        when(type){
            "wexin"->{
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN)
            }
            "qq"->{
                shareAction.setPlatform(SHARE_MEDIA.QQ)
            }
            "weibo"->{
                shareAction.setPlatform(SHARE_MEDIA.SINA)
            }
            "qq_space"->{
                shareAction.setPlatform(SHARE_MEDIA.QZONE)
            }
            "wexin_space"->{
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            }
        }
        // The screenshot image is attached after the platform is chosen, so every branch shares
        // the same media.
        shareAction.withMedia(umImage)
        // Of the four callbacks, only onError does anything: it shows the error's message. Start,
        // success and cancel are ignored.
        UMShareAPI.get(this).doShare(this, shareAction, object : UMShareListener {
                override fun onStart(share_media: SHARE_MEDIA?) {}
                override fun onResult(share_media: SHARE_MEDIA?) {}
                override fun onError(share_media: SHARE_MEDIA?, throwable: Throwable?) {
                    ToastUtils.showToast(throwable?.message)
                }

                override fun onCancel(share_media: SHARE_MEDIA?) {}
            })
    }

    /**
     * Wires the two buttons. btnShot opens the share dialog at once. btnTips opens a details
     * dialog that leads either to the same share dialog or to a delete confirmation.
     */
    private fun initClick(){
        binding.btnShot.setOnClickListener{
            // The listener interfaces are declared on EqTestDetailsActivity and reused here. Each
            // callback only forwards a platform key to shareImage.
            val dialog=EqTestShareDialog(object:EqTestDetailsActivity.EqTestShareListener{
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

            })
            dialog.show()
        }
        binding.btnTips.setOnClickListener{
            // The details dialog exposes two actions through its listener: share and delete.
            val dialog=EqTestDetailsDialog(object : EqTestDetailsActivity.EqTestDetailsListener {
                override fun share() {
                    // This builds the same share dialog and callbacks as btnShot, so the two lists
                    // of keys must be kept in step.
                    val dialog=EqTestShareDialog(object:EqTestDetailsActivity.EqTestShareListener{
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

                    })
                    dialog.show()
                }

                override fun delete() {
                    // The confirm dialog is built with the value 6 and a ConfirmListener. Only
                    // confirm is handled, so closing the dialog another way sends nothing.
                    val dialog=BoxDeleteConfirmDialog(6,object :InterFace.ConfirmListener{
                        override fun confirm() {
                            //删除智力测试报告
                            val json= JSONObject()
                            // The server request carries only the report id, taken from the data
                            // this screen was opened with.
                            json.put("iq_testing_log_id", data.iq_testing_log_id)
                            // NetUtil.getObject converts the JSON for the view model call. The
                            // result comes back through iqDeleteStatus, which initObserver
                            // handles, not here.
                            viewModel.deleteIqTestReport(NetUtil.getObject(json))
                        }
                    })
                    dialog.show()
                }

            })
            dialog.show()
        }

    }

    /**
     * Shows exactly one of the ten cursor markers for each iq_min value, and mirrors it in the
     * screenshot copy. Each branch sets all twenty views, so no marker from the layout or an
     * earlier state stays visible. An iq_min outside the ten listed values leaves every marker as
     * the layout defines it.
     */
    private fun setCursorView(){
        // The order is "0"→iv1, "25"→iv2, "50"→iv3, "70"→iv4, "80"→iv5, "90"→iv6, "110"→iv7,
        // "120"→iv8, "130"→iv9 and "140"→iv10. Adding a value means adding a branch here and a
        // color branch in setView.
        when(data.iq_min){
            "0"->{
                // The visible marker for the matching value is set to VISIBLE and the other nine
                // to GONE. The "Shot" set below repeats the same pattern, so the shared image
                // points at the same place.
                binding.iv1.visibility=View.VISIBLE
                binding.iv2.visibility=View.GONE
                binding.iv3.visibility=View.GONE
                binding.iv4.visibility=View.GONE
                binding.iv5.visibility=View.GONE
                binding.iv6.visibility=View.GONE
                binding.iv7.visibility=View.GONE
                binding.iv8.visibility=View.GONE
                binding.iv9.visibility=View.GONE
                binding.iv10.visibility=View.GONE
                //截图
                binding.iv1Shot.visibility=View.VISIBLE
                binding.iv2Shot.visibility=View.GONE
                binding.iv3Shot.visibility=View.GONE
                binding.iv4Shot.visibility=View.GONE
                binding.iv5Shot.visibility=View.GONE
                binding.iv6Shot.visibility=View.GONE
                binding.iv7Shot.visibility=View.GONE
                binding.iv8Shot.visibility=View.GONE
                binding.iv9Shot.visibility=View.GONE
                binding.iv10Shot.visibility=View.GONE
            }
            "25"->{
                // Same pattern as the branch above, moved one marker along; only iv2 and iv2Shot
                // are shown.
                binding.iv1.visibility=View.GONE
                binding.iv2.visibility=View.VISIBLE
                binding.iv3.visibility=View.GONE
                binding.iv4.visibility=View.GONE
                binding.iv5.visibility=View.GONE
                binding.iv6.visibility=View.GONE
                binding.iv7.visibility=View.GONE
                binding.iv8.visibility=View.GONE
                binding.iv9.visibility=View.GONE
                binding.iv10.visibility=View.GONE
                //截图
                binding.iv1Shot.visibility=View.GONE
                binding.iv2Shot.visibility=View.VISIBLE
                binding.iv3Shot.visibility=View.GONE
                binding.iv4Shot.visibility=View.GONE
                binding.iv5Shot.visibility=View.GONE
                binding.iv6Shot.visibility=View.GONE
                binding.iv7Shot.visibility=View.GONE
                binding.iv8Shot.visibility=View.GONE
                binding.iv9Shot.visibility=View.GONE
                binding.iv10Shot.visibility=View.GONE
            }
            "50"->{
                binding.iv1.visibility=View.GONE
                binding.iv2.visibility=View.GONE
                binding.iv3.visibility=View.VISIBLE
                binding.iv4.visibility=View.GONE
                binding.iv5.visibility=View.GONE
                binding.iv6.visibility=View.GONE
                binding.iv7.visibility=View.GONE
                binding.iv8.visibility=View.GONE
                binding.iv9.visibility=View.GONE
                binding.iv10.visibility=View.GONE
                //截图
                binding.iv1Shot.visibility=View.GONE
                binding.iv2Shot.visibility=View.GONE
                binding.iv3Shot.visibility=View.VISIBLE
                binding.iv4Shot.visibility=View.GONE
                binding.iv5Shot.visibility=View.GONE
                binding.iv6Shot.visibility=View.GONE
                binding.iv7Shot.visibility=View.GONE
                binding.iv8Shot.visibility=View.GONE
                binding.iv9Shot.visibility=View.GONE
                binding.iv10Shot.visibility=View.GONE
            }
            "70"->{
                binding.iv1.visibility=View.GONE
                binding.iv2.visibility=View.GONE
                binding.iv3.visibility=View.GONE
                binding.iv4.visibility=View.VISIBLE
                binding.iv5.visibility=View.GONE
                binding.iv6.visibility=View.GONE
                binding.iv7.visibility=View.GONE
                binding.iv8.visibility=View.GONE
                binding.iv9.visibility=View.GONE
                binding.iv10.visibility=View.GONE
                //截图
                binding.iv1Shot.visibility=View.GONE
                binding.iv2Shot.visibility=View.GONE
                binding.iv3Shot.visibility=View.GONE
                binding.iv4Shot.visibility=View.VISIBLE
                binding.iv5Shot.visibility=View.GONE
                binding.iv6Shot.visibility=View.GONE
                binding.iv7Shot.visibility=View.GONE
                binding.iv8Shot.visibility=View.GONE
                binding.iv9Shot.visibility=View.GONE
                binding.iv10Shot.visibility=View.GONE
            }
            "80"->{
                binding.iv1.visibility=View.GONE
                binding.iv2.visibility=View.GONE
                binding.iv3.visibility=View.GONE
                binding.iv4.visibility=View.GONE
                binding.iv5.visibility=View.VISIBLE
                binding.iv6.visibility=View.GONE
                binding.iv7.visibility=View.GONE
                binding.iv8.visibility=View.GONE
                binding.iv9.visibility=View.GONE
                binding.iv10.visibility=View.GONE
                //截图
                binding.iv1Shot.visibility=View.GONE
                binding.iv2Shot.visibility=View.GONE
                binding.iv3Shot.visibility=View.GONE
                binding.iv4Shot.visibility=View.GONE
                binding.iv5Shot.visibility=View.VISIBLE
                binding.iv6Shot.visibility=View.GONE
                binding.iv7Shot.visibility=View.GONE
                binding.iv8Shot.visibility=View.GONE
                binding.iv9Shot.visibility=View.GONE
                binding.iv10Shot.visibility=View.GONE
            }
            "90"->{
                binding.iv1.visibility=View.GONE
                binding.iv2.visibility=View.GONE
                binding.iv3.visibility=View.GONE
                binding.iv4.visibility=View.GONE
                binding.iv5.visibility=View.GONE
                binding.iv6.visibility=View.VISIBLE
                binding.iv7.visibility=View.GONE
                binding.iv8.visibility=View.GONE
                binding.iv9.visibility=View.GONE
                binding.iv10.visibility=View.GONE
                //截图
                binding.iv1Shot.visibility=View.GONE
                binding.iv2Shot.visibility=View.GONE
                binding.iv3Shot.visibility=View.GONE
                binding.iv4Shot.visibility=View.GONE
                binding.iv5Shot.visibility=View.GONE
                binding.iv6Shot.visibility=View.VISIBLE
                binding.iv7Shot.visibility=View.GONE
                binding.iv8Shot.visibility=View.GONE
                binding.iv9Shot.visibility=View.GONE
                binding.iv10Shot.visibility=View.GONE
            }
            "110"->{
                binding.iv1.visibility=View.GONE
                binding.iv2.visibility=View.GONE
                binding.iv3.visibility=View.GONE
                binding.iv4.visibility=View.GONE
                binding.iv5.visibility=View.GONE
                binding.iv6.visibility=View.GONE
                binding.iv7.visibility=View.VISIBLE
                binding.iv8.visibility=View.GONE
                binding.iv9.visibility=View.GONE
                binding.iv10.visibility=View.GONE
                //截图
                binding.iv1Shot.visibility=View.GONE
                binding.iv2Shot.visibility=View.GONE
                binding.iv3Shot.visibility=View.GONE
                binding.iv4Shot.visibility=View.GONE
                binding.iv5Shot.visibility=View.GONE
                binding.iv6Shot.visibility=View.GONE
                binding.iv7Shot.visibility=View.VISIBLE
                binding.iv8Shot.visibility=View.GONE
                binding.iv9Shot.visibility=View.GONE
                binding.iv10Shot.visibility=View.GONE
            }
            "120"->{
                binding.iv1.visibility=View.GONE
                binding.iv2.visibility=View.GONE
                binding.iv3.visibility=View.GONE
                binding.iv4.visibility=View.GONE
                binding.iv5.visibility=View.GONE
                binding.iv6.visibility=View.GONE
                binding.iv7.visibility=View.GONE
                binding.iv8.visibility=View.VISIBLE
                binding.iv9.visibility=View.GONE
                binding.iv10.visibility=View.GONE
                //截图
                binding.iv1Shot.visibility=View.GONE
                binding.iv2Shot.visibility=View.GONE
                binding.iv3Shot.visibility=View.GONE
                binding.iv4Shot.visibility=View.GONE
                binding.iv5Shot.visibility=View.GONE
                binding.iv6Shot.visibility=View.GONE
                binding.iv7Shot.visibility=View.GONE
                binding.iv8Shot.visibility=View.VISIBLE
                binding.iv9Shot.visibility=View.GONE
                binding.iv10Shot.visibility=View.GONE
            }
            "130"->{
                binding.iv1.visibility=View.GONE
                binding.iv2.visibility=View.GONE
                binding.iv3.visibility=View.GONE
                binding.iv4.visibility=View.GONE
                binding.iv5.visibility=View.GONE
                binding.iv6.visibility=View.GONE
                binding.iv7.visibility=View.GONE
                binding.iv8.visibility=View.GONE
                binding.iv9.visibility=View.VISIBLE
                binding.iv10.visibility=View.GONE
                //截图
                binding.iv1Shot.visibility=View.GONE
                binding.iv2Shot.visibility=View.GONE
                binding.iv3Shot.visibility=View.GONE
                binding.iv4Shot.visibility=View.GONE
                binding.iv5Shot.visibility=View.GONE
                binding.iv6Shot.visibility=View.GONE
                binding.iv7Shot.visibility=View.GONE
                binding.iv8Shot.visibility=View.GONE
                binding.iv9Shot.visibility=View.VISIBLE
                binding.iv10Shot.visibility=View.GONE
            }
            "140"->{
                binding.iv1.visibility=View.GONE
                binding.iv2.visibility=View.GONE
                binding.iv3.visibility=View.GONE
                binding.iv4.visibility=View.GONE
                binding.iv5.visibility=View.GONE
                binding.iv6.visibility=View.GONE
                binding.iv7.visibility=View.GONE
                binding.iv8.visibility=View.GONE
                binding.iv9.visibility=View.GONE
                // The highest listed value shows the last marker, iv10, in both the visible and
                // screenshot copies.
                binding.iv10.visibility=View.VISIBLE
                //截图
                binding.iv1Shot.visibility=View.GONE
                binding.iv2Shot.visibility=View.GONE
                binding.iv3Shot.visibility=View.GONE
                binding.iv4Shot.visibility=View.GONE
                binding.iv5Shot.visibility=View.GONE
                binding.iv6Shot.visibility=View.GONE
                binding.iv7Shot.visibility=View.GONE
                binding.iv8Shot.visibility=View.GONE
                binding.iv9Shot.visibility=View.GONE
                binding.iv10Shot.visibility=View.VISIBLE
            }
        }
    }

}
