/*
 * Shows the description screen for one MBTI type, passed in as an intent extra. initView finds the
 * type's category in MBTIDataHelper to colour and title the header, and the "type" extra switches
 * between a history view and the normal view. initData creates two view models, watches the
 * history list to show its count, then asks for the history and for this type's detail, whose
 * pay_status sets the lock state of descriptionView. Every click, including the unlock buttons
 * inside descriptionView, goes through onClick to dialogs, payment, a benefit unlock or a report
 * download, and each successful unlock fetches the detail again.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.databinding.ActivityMbtiDescriptionBinding
import com.mirirex.cn.dialog.MBTIIntroduceDialog
import com.mirirex.cn.dialog.MBTITestMenuDialogFragment
import com.mirirex.cn.dialog.MbtiMoreTipsDialog
import com.mirirex.cn.dialog.PayChannelDialogFragment
import com.mirirex.cn.dialog.PersonalShareDialogFragment
import com.mirirex.cn.dialog.VipPurchasingDialog
import com.mirirex.cn.constant.ValueConstant
import com.mirirex.cn.utils.HeightStatusUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.MbtiViewModel
import com.mirirex.cn.viewmodel.PersonalViewModel
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.helper.MBTIDataHelper
import com.umeng.socialize.UMShareAPI
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.json.JSONObject

class MBTIDescriptionActivity : BaseInitActivity<ActivityMbtiDescriptionBinding>() ,
    View.OnClickListener {

    /**
     * Read from the "mbti_type" extra and must be non-null: initData calls getMbitDetail, which
     * unwraps it with !!, and the unlock, share and report actions do the same.
     */
    private var mbtiType:String? = null
    /**
     * Only "view_history" selects the history layout; any other value, including a missing extra
     * turned into "", selects the normal layout.
     */
    private var viewType = ""
    private lateinit var model: PersonalViewModel
    /**
     * Number of history records from the latest non-null list response; it stays 0 until one
     * arrives, and at 0 the history button shows a toast instead of opening the history screen.
     */
    private var historyListNum = 0
    private lateinit var viewModel: MbtiViewModel


    companion object {

        /**
         * Leaves the "type" extra unset, so initIntent sets viewType to "" and the normal layout
         * is shown.
         */
        fun start(context: Context, mbti: String?) {
            val starter = Intent()
            starter.setClass(context, MBTIDescriptionActivity::class.java)
            starter.putExtra("mbti_type", mbti)
            context.startActivity(starter)
        }

        /**
         * Passing "view_history" as viewType hides the history, test-again and more buttons and
         * shows the history title.
         */
        fun start(context: Context, mbti: String?,viewType: String) {
            val starter = Intent()
            starter.setClass(context, MBTIDescriptionActivity::class.java)
            starter.putExtra("mbti_type", mbti)
            starter.putExtra("type", viewType)
            context.startActivity(starter)
        }
    }

     override fun getViewBinding(inflater: LayoutInflater): ActivityMbtiDescriptionBinding {
        return ActivityMbtiDescriptionBinding.inflate(inflater)
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(false, ContextCompat.getColor(this, com.mirirex.cn.R.color.transparent), !StatusBarUtil.isDarkModeEnabled())
    }

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
        mbtiType = intent?.getStringExtra("mbti_type")
        viewType = intent?.getStringExtra("type")?:""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HeightStatusUtil.setScreenHeightMarginTop(getBinding().consTop,this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Takes the first category that has a subcategory whose code equals mbtiType, then that
        // subcategory; a null or unknown type gives null for both, and the header keeps its
        // default look.
        val category = MBTIDataHelper.getInstance().allMBTICategories
            .find { mbtiCategory -> mbtiCategory.subCategories.any { it.category == mbtiType } }
        val subCategory = category?.subCategories?.find { subCategory -> subCategory.category == mbtiType }

        // Set key parameters of MBTI
        if (!mbtiType.isNullOrEmpty() && subCategory != null && category != null){
            // catColorId and openReport are unwrapped with !!, so every category that matches must
            // supply both.
            getBinding()?.topImgLeft?.setColorFilter(resources.getColor(category.catColorId!!))
            getBinding()?.topImgRight?.setColorFilter(resources.getColor(category.catColorId!!))
            getBinding()?.topCenterTitle?.apply {
                setTextColor(this@MBTIDescriptionActivity.resources.getColor(category.catColorId!!))
                val template = getString(R.string.description_title)
                // The title template gets one argument, the subcategory name joined directly to
                // its type code.
                val mTitle = String.format(template, subCategory.name + subCategory.category)
                setText(mTitle)
            }
            // The view is built for this type and given this activity as its click listener, so
            // its mbti_4_* buttons reach onClick.
            getBinding()?.descriptionView?.initView(mbtiType!!)
            getBinding()?.descriptionView?.setClickListener(this)

            getBinding()?.mbtiTestAgainImg?.setImageDrawable(getDrawable(category.openReport!!))
        }

        getBinding().apply {
            if("view_history" == viewType) {
                historyResults.visibility= View.GONE
                tvTitle.text=getString(R.string.history_results_str)
                mbtiTestAgain.visibility= View.GONE
                showMoreMbti.visibility= View.GONE
            } else {
                historyResults.visibility= View.VISIBLE
                tvTitle.text=getString(R.string.mbti_intro_title)
                mbtiTestAgain.visibility= View.VISIBLE
                showMoreMbti.visibility= View.VISIBLE
            }
        }
    }

    override fun initListener() {
        super.initListener()
        getBinding().apply {
            mbtiTestAgain.setOnClickListener(this@MBTIDescriptionActivity)
            showMoreMbti.setOnClickListener(this@MBTIDescriptionActivity)
            showShareMbti.setOnClickListener(this@MBTIDescriptionActivity)
            btnBack.setOnClickListener(this@MBTIDescriptionActivity)
            historyResults.setOnClickListener(this@MBTIDescriptionActivity)
        }
    }


    override fun initData() {
        super.initData()
        // Both view models must exist before initObserver and the two requests below, which use
        // them.
        model = ViewModelProvider(this)[PersonalViewModel::class.java]
        viewModel = ViewModelProvider(this)[MbtiViewModel::class.java]
        initObserver()
        getMbtiHisToryData()
        getMbitDetail()
    }

    private fun initObserver() {
        // The observer is bound to this activity's lifecycle; a null response keeps the previous
        // count and text.
        viewModel.mbtiListData.observe(this, Observer {
                if (it != null){
                    historyListNum = it.data.size
                    getBinding().historyResults.text = getString(R.string.history_results, historyListNum)
                }
        })
    }

    override fun onResume() {
        super.onResume()
        // The history is asked for again on every resume, so the count updates when the user comes
        // back, for example after taking a new test.
        getMbtiHisToryData()
    }

    private fun getMbtiHisToryData() {
        val jsonObject = JSONObject()
        // The request body is an empty JSON object wrapped by NetUtil.getObject.
        viewModel.getMbtiListData(NetUtil.getObject(jsonObject))
    }


    /**
     * Collects the detail for mbtiType and passes its pay_status to the lock view, using 0 when
     * the result or the field is null. Errors are caught with an empty handler and no loading
     * indicator is shown, so a failed request leaves the lock view as it was.
     */
    fun getMbitDetail() {
        lifecycleScope.launch {
            model.getMbtiDetail(mbtiType!!)
                .onStart {
                }
                .onCompletion {
                }
                .catchChatException {
                }
                .collect {
                    getBinding()?.descriptionView?.refreshLockView(it?.pay_status ?: 0)
                }
        }
    }


    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.mbti_test_again ->{
                MBTITestMenuDialogFragment().show()
            }
            R.id.btn_back ->{
                finish()
            }
            R.id.history_results ->{
                // With no history records yet the history screen is not opened and a toast is
                // shown instead.
                if(historyListNum == 0){
                    ToastUtils.showToast(com.mirirex.cn.R.string.no_mbti_history_report)
                    return
                }
                MBTIHistoryReportActivity.start(this, historyListNum)
            }
            R.id.show_more_mbti ->{
                // The tips dialog reports 1 to open the introduction dialog and 2 to open the test
                // menu; it does nothing for any other value.
                MbtiMoreTipsDialog{
                    when(it){
                        1 -> {
                            MBTIIntroduceDialog().show()
                        }
                        2 -> {
                            MBTITestMenuDialogFragment().show()
                        }
                    }
                }.show()
            }
            R.id.show_share_mbti ->{
                val dialog = PersonalShareDialogFragment.Builder(this)
                // Shares under the key "share_mbti_report" with the current type.
                dialog.show("share_mbti_report", mbtiType!!)
            }
            R.id.mbti_4_buy_btn -> {
               unlockSingleReport()
            }
            R.id.mbti_4_unlock_btn -> {
                unlockByBenifit()
            }
            R.id.mbti_4_open_report -> {
                getReport()
            }
            R.id.mbti_4_unlock_all -> {
                unlockAllReport()
            }

        }
    }

    private fun unlockSingleReport() {
        // Pays for product MBTI_FULL_PRODUCT_ID with pay-for code "4" for this type only; the
        // success listener is attached to the dialog that show() returns.
        PayChannelDialogFragment.Builder(this as AppCompatActivity)
            .setProductId(ValueConstant.MBTI_FULL_PRODUCT_ID)
            .setPayFor("4")
            .setMBTI(mbtiType!!)
            .show()
            .setOnPaySuccessListener(object : PayChannelDialogFragment.OnPaySuccessListener {
                override fun onPaySuccess() {
                    ToastUtils.showToast(R.string.unlock_success)
                    getMbitDetail()  //解锁之后重新获取单个MBTI详情，确认解锁状态
                }
            })
    }

    /**
     * Uses the same product and pay-for code as the single unlock but sends "all" as the type; on
     * success it still refreshes only the current type's detail.
     */
    private fun unlockAllReport() {
        PayChannelDialogFragment.Builder(this as AppCompatActivity)
            .setProductId(ValueConstant.MBTI_FULL_PRODUCT_ID)
            .setPayFor("4")
            .setMBTI("all")  // 全部解锁的时候 mbti 写all
            .show()
            .setOnPaySuccessListener(object : PayChannelDialogFragment.OnPaySuccessListener {
                override fun onPaySuccess() {
                    ToastUtils.showToast(R.string.unlock_success)
                    getMbitDetail()  //解锁之后重新获取单个MBTI详情，确认解锁状态
                }
            })
    }

    private fun getReport() {
        lifecycleScope.launch {
            // The loading indicator appears at start and is dismissed on completion after both
            // success and error; an error shows its description, and a non-null result opens the
            // PDF viewer with the type and URL the server returned.
            model.getMbtiInfo(mbtiType!!)
                .onStart {
                    showLoading(true)
                }
                .onCompletion {
                    dismissLoading()
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }
                .collect {
                    it?.let {
                        MBTIPDFReportViewActivity.start(this@MBTIDescriptionActivity, it.mbti, it.url)
                    }
                }
        }
    }

    private fun unlockByBenifit() {
        lifecycleScope.launch {
            model.unlockMbtiByBenifit(mbtiType!!)
                .onStart {
                    showLoading(true)
                }
                .onCompletion {
                    dismissLoading()
                }
                .catchChatException {
                    // Error 11019 opens the VIP purchase dialog without the SVip option and 11026
                    // opens it with that option; other codes open no dialog, and every error still
                    // shows its description as a toast.
                    if(it.errorCode == 11019){
                        VipPurchasingDialog.Builder(this@MBTIDescriptionActivity)
                            .setShowSVip(false)
                            .show()
                    }else if(it.errorCode == 11026){
                        VipPurchasingDialog.Builder(this@MBTIDescriptionActivity)
                            .setShowSVip(true)
                            .show()
                    }
                    ToastUtils.showToast(it.description)
                }
                .collect {
                    it?.let {
                        // Only a true result fetches the detail again to show the unlocked state;
                        // a false or null result changes nothing.
                        if(it){
                            getMbitDetail()
                        }
                    }
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed on to UMShareAPI, which the Umeng share SDK uses to
        // handle results that come back to this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

}
