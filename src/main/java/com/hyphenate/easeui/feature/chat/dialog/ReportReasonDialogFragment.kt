/*
 * Shows a centered dialog where the user picks one report reason from a fixed list of seven and
 * hands that reason's text to a listener. initData builds the list and routes row and checkbox
 * taps to updateSelectedView, which marks the tapped entry selected, stores it and enables the
 * submit button. onClick forwards the stored reason on submit and dismisses; the close icon just
 * dismisses. The nested Builder creates the fragment, attaches the listener and shows it through
 * the activity's fragment manager.
 */
package com.hyphenate.easeui.feature.chat.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.hyphenate.easeui.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.bean.ReportTypeBean
import com.hyphenate.easeui.databinding.DialogReportReasonBinding
import com.mirirex.cn.adapters.ReportTypeAdapter

/**
 * 举报理由
 *
 */
class ReportReasonDialogFragment : EaseBaseDialogFragment<DialogReportReasonBinding>(),
    View.OnClickListener {
    /**
     * Set only by Builder.show; when it is null, submit neither reports nor dismisses.
     */
    private var listener: Listener? = null
    /**
     * Stays null until a row is tapped; onClick submits only once it is set.
     */
    private var reportReasonBean: ReportTypeBean? = null

    override fun getViewBinding(inflater: LayoutInflater): DialogReportReasonBinding {
       return DialogReportReasonBinding.inflate(inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
            val wlp = attributes
            wlp.gravity = Gravity.CENTER
            wlp.dimAmount = 0.7f // 设置背景透明度
            // 宽度为屏幕宽度减去 ease_size_70
            val width = resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.ease_size_70)
            wlp.width = width.toInt()
            attributes = wlp
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.run {
            btnSubmit.setOnClickListener(this@ReportReasonDialogFragment)
            ivClose.setOnClickListener(this@ReportReasonDialogFragment)

            // Submit starts disabled and is enabled only by updateSelectedView, so a reason must
            // be picked before submitting.
            btnSubmit.isEnabled = false
        }
    }



    override fun initData() {
        super.initData()
        // Both click lambdas capture this same list, so updateSelectedView changes the very
        // objects the adapter displays.
        var reasonList = ArrayList<ReportTypeBean>()
        var adReason = ReportTypeBean("广告骚扰",false)
        var vulgarReason = ReportTypeBean("色情低俗",false)
        var abuseReason = ReportTypeBean("无故辱骂他人",false)
        var fraudReason = ReportTypeBean("虚假欺骗",false)
        var politicsReason = ReportTypeBean("政治宗教",false)
        var prohibitedReason = ReportTypeBean("违禁内容",false)
        var otherReason = ReportTypeBean("其它",false)
        reasonList.add(adReason)
        reasonList.add(vulgarReason)
        reasonList.add(abuseReason)
        reasonList.add(fraudReason)
        reasonList.add(politicsReason)
        reasonList.add(prohibitedReason)
        reasonList.add(otherReason)
        var reasonAdapter = ReportTypeAdapter()
        // Taps on the checkbox and on the whole row go to the same handler, so either one selects
        // the reason.
        reasonAdapter.addOnItemChildClickListener(R.id.cb_select) { adapter, view, position ->
            updateSelectedView(adapter,position,reasonList)
        }
        reasonAdapter.setOnItemClickListener { adapter, view, position ->
            updateSelectedView(adapter,position,reasonList)
        }
        reasonAdapter.submitList(reasonList)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = reasonAdapter

    }

    private fun updateSelectedView(adapter: BaseQuickAdapter<ReportTypeBean, *>,position: Int,reasonList: java.util.ArrayList<ReportTypeBean>) {
        val item = adapter.getItem(position) as ReportTypeBean
        // Matches by content string, so tapping position 2 sets "无故辱骂他人" to true and the other six
        // entries to false, which leaves a single selection.
        for (i in reasonList) {
            i.isSelected = item.content == i.content
        }
        // A full refresh is needed because the previously checked row, anywhere in the list, must
        // be redrawn unchecked.
        adapter.notifyDataSetChanged()
        reportReasonBean = item
        binding?.btnSubmit?.isEnabled = true
    }


    override fun onClick(v: View?) {
        val id: Int? = v?.id
        if (id == R.id.iv_close) {
            dismissAllowingStateLoss()
        } else if (id == R.id.btn_submit) {
            if (null != reportReasonBean) {
               listener?.run {
                   // Passes the content string of the most recently tapped entry.
                   onSelectReason(reportReasonBean!!.content)
                   // The dismiss sits inside listener?.run, so the dialog stays open when no
                   // listener was set.
                   dismissAllowingStateLoss()
               }
            }
        }
    }

    class Builder {
        private val context: Context

        constructor(context: Context) {
            this.context = context
        }

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Returns a bare fragment with no listener; only show copies the listener across.
         */
        fun build(): ReportReasonDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): ReportReasonDialogFragment {
            return ReportReasonDialogFragment()
        }


        fun show(): ReportReasonDialogFragment {
            val dialogFragment = build()
            dialogFragment.listener = listener
            // AppCompatActivity extends FragmentActivity, so both branches begin the same kind of
            // transaction; any other Context throws.
            val transaction = if (context is AppCompatActivity)
                context.supportFragmentManager.beginTransaction()
            else if (context is FragmentActivity)
                context.supportFragmentManager.beginTransaction()
            else
                throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Shown with a null tag, so the fragment manager cannot look this dialog up by tag
            // later.
            dialogFragment.showAllowingStateLoss(transaction, null)
            return dialogFragment
        }

        /**
         * Kept on the builder until show copies it onto the fragment.
         */
        private var listener: Listener? = null

        companion object {
            /**
             * Both overloads just wrap the activity; show still checks the context type at
             * runtime.
             */
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }
    }

    interface Listener {
        fun onSelectReason(reason: String)
    }
}
