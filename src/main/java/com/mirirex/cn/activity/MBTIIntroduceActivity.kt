/*
 * Shows an introduction screen for the MBTI personality types: an HTML-styled intro paragraph, a
 * gradient-painted title, and a card for each sub-type, grouped under category headers built from
 * MBTIDataHelper. The screen also fetches the user's MBTI history through MbtiViewModel; its
 * LiveData observer stores the record count in historyListNum, and the history button reads that
 * count. The fetch runs in initData and again in every onResume, so the count refreshes after
 * returning from another screen. The activity closes itself on its back button or when a
 * "mbti_test_result_success" event arrives on ChatUIKitFlowBus.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider

import com.mirirex.cn.R
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.databinding.ActivityMbtiIntroduceBinding
import com.mirirex.cn.dialog.MBTIDescriptionDialog
import com.mirirex.cn.dialog.MBTITestMenuDialogFragment
import com.mirirex.cn.utils.HeightStatusUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.MbtiViewModel
import com.mirirex.cn.viewmodel.PersonalViewModel
import com.google.android.flexbox.FlexboxLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.extensions.dpToPx
import com.hyphenate.easeui.helper.MBTIDataHelper
import com.umeng.socialize.UMShareAPI

import org.json.JSONObject

/**
 *  @desc: MBTI介绍
 */
class MBTIIntroduceActivity: BaseInitActivity<ActivityMbtiIntroduceBinding>(),
    View.OnClickListener {

    /**
     * Created in initData but not otherwise read here.
     */
    private lateinit var model: PersonalViewModel
    /**
     * Supplies mbtiListData; must be assigned in initData before initObserver or
     * getMbtiHisToryData touch it, or lateinit access throws.
     */
    private lateinit var viewModel: MbtiViewModel
    /**
     * Number of history records from the last successful fetch; stays 0 until data arrives, which
     * makes the history button show a toast instead of navigating.
     */
    private var historyListNum = 0

    override fun getViewBinding(inflater: LayoutInflater): ActivityMbtiIntroduceBinding {
        return ActivityMbtiIntroduceBinding.inflate(inflater)
    }

    /**
     * Transparent status bar; the third argument is the negation of isDarkModeEnabled, so it is
     * true only when dark mode is off.
     */
    override fun setActivityTheme() {
        setFitSystemForTheme(
            false,
            ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled(),
        )
    }

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pushes the top bar down by the status-bar height, since the theme draws content under a
        // transparent status bar.
        HeightStatusUtil.setScreenHeightMarginTop(binding.consTop, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Legacy HTML mode turns the font color spans into colored text inside one TextView.
        binding?.mbtiIntroduce?.text = HtmlCompat.fromHtml("<p><font color='#88619A'>MBTI</font>\u662f\u8fc8\u5c14\u65af-\u5e03\u91cc\u683c\u65af\u7c7b\u578b\u6307\u6807<font color='#88619A'>(Myers-Briggs Type Indicator) \u7684\u7b80\u79f0</font>\uff0cMBTI\u5c06\u4eba\u5206\u4e3a<font color='#88619A'>\u5341\u516d\u79cd</font>\u53ef\u80fd\u7684<font color='#88619A'>\u4eba\u683c\u7c7b\u578b</font>\uff0c\u65e8\u5728\u5e2e\u52a9\u4eba\u4eec\u66f4\u597d\u5730\u4e86\u89e3\u81ea\u5df1\u548c\u4ed6\u4eba\u7684\u6027\u683c\u7279\u5f81\u3001\u4ef7\u503c\u89c2\u4ee5\u53ca\u884c\u4e3a\u4e60\u60ef\uff0c\u5e76\u80fd\u591f\u8f85\u52a9\u8fdb\u884c\u804c\u4e1a\u89c4\u5212\u3001\u4eba\u9645\u4ea4\u5f80\u3001\u81ea\u6211\u6210\u957f\u7b49\u65b9\u9762\u7684\u63a2\u7d22\u3002<font color='#88619A'>\u662f\u76ee\u524d\u5168\u7403\u6700\u4e3a\u6d41\u884c\u548c\u6743\u5a01\u7684\u6027\u683c\u5206\u7c7b\u7cfb\u7edf\u4e4b\u4e00</font>\u3002</p>", HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Measure the title so the gradient can span its full size
        binding?.mbtiTestTitle?.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The measured size becomes the gradient end point; the !! throws if binding or the title
        // view is null.
        val height = binding?.mbtiTestTitle?.measuredHeight!!.toFloat()
        val width = binding?.mbtiTestTitle?.measuredWidth!!.toFloat()
        val colors = intArrayOf(
                resources.getColor(R.color.mbti_gradient_color1),
                resources.getColor(R.color.mbti_gradient_color2),
                resources.getColor(R.color.mbti_gradient_color3),
                resources.getColor(R.color.mbti_gradient_color4)
        )
        // Runs diagonally from the top-left corner to (width, height). With null positions the
        // four colors sit evenly at 0, 1/3, 2/3 and 1; for a 300x60 title the last color lands at
        // (300, 60), and CLAMP repeats the edge colors past the ends.
        val linearGradient = LinearGradient(0F, 0F, width, height, colors, null, Shader.TileMode.CLAMP)

        // Setting the shader on the text paint colors the glyphs themselves, not the background.
        binding?.mbtiTestTitle?.paint?.shader = linearGradient

    }

    override fun initListener() {
        super.initListener()
        binding?.btnBack?.setOnClickListener(this)
        binding?.mbtiStartTest?.setOnClickListener(this)
        binding?.historyResults?.setOnClickListener(this)

        // Any event on this key closes the screen, so it does not stay behind a finished test
        // result.
        ChatUIKitFlowBus.with<MessageEvent<*>>("mbti_test_result_success").register(this) {
            finish()
        }
    }

    override fun initData() {
        super.initData()

        model = ViewModelProvider(this)[PersonalViewModel::class.java]
        viewModel = ViewModelProvider(this)[MbtiViewModel::class.java]
        initObserver()

        // Builds one group view per category, then fills its FlexboxLayout with one card per
        // sub-category, in the helper's order.
        MBTIDataHelper.getInstance().allMBTICategories.forEach { category ->
            val view = layoutInflater.inflate(R.layout.mbti_group_view, binding?.mbtiContainer, false)
            val title = view.requireViewById<TextView>(R.id.mbti_group_title)
            title.text = category.category
            binding?.mbtiContainer?.addView(view)

            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            // Converted from dp to pixels after addView, so the container's MarginLayoutParams
            // already exist; a null marginTop throws here.
            params.topMargin = category.marginTop!!.dpToPx(this)
            view.layoutParams = params

            val container = view.requireViewById<FlexboxLayout>(R.id.mbti_sub_group_container)
            category.subCategories.forEach { categoryData ->
                val itemView = layoutInflater.inflate(R.layout.mbti_group_item_view, container, false)
                val avatar = itemView.requireViewById<AppCompatImageView>(R.id.mbti_item_avatar)
                avatar.setImageDrawable(getDrawable(categoryData.avatarId!!))
                val iconIv = itemView.requireViewById<AppCompatImageView>(R.id.mbti_item_icon)
                // The icon and the name color come from the parent category, so every card in a
                // group shares them.
                iconIv.setImageDrawable(getDrawable(category.rightDrawableId!!))
                val name = itemView.requireViewById<TextView>(R.id.mbti_item_name)
                name.text = categoryData.name
                val categoryName = itemView.requireViewById<TextView>(R.id.mbti_item_category)
                categoryName.text = categoryData.category
                val introduce = itemView.requireViewById<TextView>(R.id.mbti_item_introduce)
                introduce.text = categoryData.introduce
                name.setTextColor(resources.getColor(category.catColorId!!))

                // Opens the description dialog for the card's type; a null category throws on
                // click, not while building.
                itemView.setOnClickListener {
                    MBTIDescriptionDialog.Builder(this).setMBTIType(categoryData.category!!).show()
                }
                container.addView(itemView)
            }
        }

        // First history fetch; onResume issues it again.
        getMbtiHisToryData()
    }

    private fun initObserver() {
        viewModel.mbtiListData.observe(this) {
            if (it != null) {
                // A null result leaves the previous count and label unchanged.
                this.historyListNum = it.data.size
                binding.historyResults.text = getString(R.string.history_results, historyListNum)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getMbtiHisToryData()
    }

    /**
     * Sends an empty JSON body; the result arrives asynchronously through the mbtiListData
     * observer.
     */
    private fun getMbtiHisToryData() {
        val params = JSONObject()
        viewModel.getMbtiListData(NetUtil.getObject(params))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> {
                finish()
            }

            R.id.mbti_start_test -> {
                MBTITestMenuDialogFragment().show()
            }

            R.id.history_results -> {
                // Uses the cached count, so before the first response arrives this shows the
                // no-history toast even if records exist.
                if(historyListNum == 0) {
                    ToastUtils.showToast(R.string.no_mbti_history_report)
                    return
                }
                // Passes the count along to the history report screen.
                MBTIHistoryReportActivity.start(this, historyListNum)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards activity results to the Umeng share SDK so share flows started from this screen
        // get their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    companion object {
        /**
         * Starts the screen with no extras; initIntent reads nothing beyond what the base class
         * does.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, MBTIIntroduceActivity::class.java)
            context.startActivity(intent)
        }
    }
}
