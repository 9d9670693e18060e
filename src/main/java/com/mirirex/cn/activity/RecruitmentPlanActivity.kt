/*
 * Shows a recruitment plan screen built from a serializable bean passed in the intent, and lets
 * the user go back or open a sign-up dialog. start stores the bean under "object_bean", initIntent
 * reads it back, and initView fills the top text and the HTML sections from it. initView relies on
 * initIntent having run first, because otherwise the bean is still null and no text is set.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.RecruitmentPlanDataBean
import com.mirirex.cn.databinding.ActivityRecruitmentPlanBinding
import com.mirirex.cn.dialog.RecruitmentPlanSignUpDialogFragment
import com.mirirex.cn.utils.StatusBarUtil

/**
 * 召集计划activity
 */
class RecruitmentPlanActivity : BaseInitActivity<ActivityRecruitmentPlanBinding>(),
    View.OnClickListener {
    companion object {
        fun start(
            context: Context,
            it: RecruitmentPlanDataBean
        ) {
            val intent = Intent()
            // This key must match the one read in initIntent.
            intent.putExtra("object_bean", it)
            intent.setClass(context, RecruitmentPlanActivity::class.java)
            context.startActivity(intent)
        }
    }

    private var recruitmentPlanDataBean: RecruitmentPlanDataBean? = null
    override fun getViewBinding(inflater: LayoutInflater): ActivityRecruitmentPlanBinding {
        return ActivityRecruitmentPlanBinding.inflate(inflater)
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(
            false,
            ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled()
        )
    }

    override fun initListener() {
        super.initListener()
        binding.ivBack.setOnClickListener(this)
        binding.ivApply.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()

    }

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
        if (intent != null) {
            // The cast is non-nullable, so an intent without this extra throws here instead of
            // leaving the bean null.
            recruitmentPlanDataBean =
                intent.getSerializableExtra("object_bean") as RecruitmentPlanDataBean
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        recruitmentPlanDataBean?.let {
            //更多描述
            binding.tvTopContent.text = it.top_content
            // Each entry is routed by its title code: "1" fills tvContent2, "2" fills tvContent1,
            // and "3" fills tvContent3 plus the remark. Other titles are skipped, and a repeated
            // title overwrites the text set earlier.
            it.data.forEach { dataBean ->
                //关于产品
                if ("1" == dataBean.title) {
                    binding.tvContent2.text = Html.fromHtml(dataBean.content)

                } else if ("2" == dataBean.title) {
                    binding.tvContent1.text = Html.fromHtml(dataBean.content)

                } else if ("3" == dataBean.title) {
                    //基本要求
                    binding.tvContent3.text = Html.fromHtml(dataBean.content)
                    binding.tvRemark.text = Html.fromHtml(dataBean.remark)
                }
            }

        }
    }

    override fun onClick(v: View?) {
        // A null view returns before the when, so the branches only compare real view ids.
        when (v?.id ?: return) {
            R.id.iv_back -> {
                finish()
            }

            R.id.iv_apply -> {
                // The builder takes this activity as its host; the dialog opens each time the
                // apply button is tapped.
                RecruitmentPlanSignUpDialogFragment.Builder.with(this).show()
            }
        }
    }
}
