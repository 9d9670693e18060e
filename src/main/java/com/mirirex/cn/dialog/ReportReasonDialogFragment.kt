/*
 * Presents a centered dialog listing fixed report reasons, lets the user pick one, and passes the
 * chosen reason text to a Listener on submit. A Builder made with with(activity) carries the
 * listener into the fragment in show() and shows it in a fade transaction. initListener disables
 * the submit button. initData builds the reason list and sends both row clicks and checkbox clicks
 * to updateSelectedView, which marks the selection, stores it in reportReasonBean and enables
 * submit. onClick then reads that stored selection.
 */
package com.mirirex.cn.dialog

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
import com.mirirex.cn.R
import com.mirirex.cn.adapters.ReportTypeAdapter
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.bean.ReportTypeBean
import com.hyphenate.easeui.databinding.DialogReportReasonBinding
import com.chad.library.adapter4.BaseQuickAdapter

class ReportReasonDialogFragment : EaseBaseDialogFragment<DialogReportReasonBinding>(),
    View.OnClickListener {
    /**
     * Assigned only by Builder.show(). Without it, pressing submit neither reports a reason nor
     * dismisses the dialog.
     */
    private var listener: Listener? = null

    /**
     * Holds the last tapped reason and stays null until the first selection; onClick checks it
     * before reporting.
     */
    private var reportReasonBean: ReportTypeBean? = null
    override fun getViewBinding(inflater: LayoutInflater): DialogReportReasonBinding {
        return DialogReportReasonBinding.inflate(inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // 设置宽度
        dialog?.window?.let {
            it.setBackgroundDrawableResource(android.R.color.transparent)
            val params = it.attributes
            params.gravity = Gravity.CENTER
            params.dimAmount = 0.7f // 控制透明度为0.7
            // With a 1080 px screen and dp_70 resolving to 210 px, the window is 870 px wide.
            val width: Int = (resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.dp_70)).toInt()
            params.width = width
            it.setAttributes(params)
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.run {
            btnSubmit.setOnClickListener(this@ReportReasonDialogFragment)
            ivClose.setOnClickListener(this@ReportReasonDialogFragment)
            // Disabled here so nothing can be submitted until updateSelectedView enables it after
            // the first pick.
            btnSubmit.isEnabled = false
        }
    }

    override fun initData() {
        super.initData()
        // Seven reasons, all starting unselected. updateSelectedView rewrites the isSelected flags
        // of these same bean objects, which are the items handed to the adapter below.
        val reasonList = ArrayList<ReportTypeBean>()
        val declaration1 = ReportTypeBean("广告骚扰",false)
        val declaration2 = ReportTypeBean("色情低俗",false)
        val declaration3 = ReportTypeBean("无故辱骂他人",false)
        val declaration4 = ReportTypeBean("虚假欺骗",false)
        val declaration5 = ReportTypeBean("政治宗教",false)
        val declaration6 = ReportTypeBean("违禁内容",false)
        val declaration7 = ReportTypeBean("其它",false)

        reasonList.add(declaration1)
        reasonList.add(declaration2)
        reasonList.add(declaration3)
        reasonList.add(declaration4)
        reasonList.add(declaration5)
        reasonList.add(declaration6)
        reasonList.add(declaration7)

        val reportDeclarationAdapter = ReportTypeAdapter()
        // Tapping the checkbox or anywhere on the row runs the same selection logic, so both
        // behave alike.
        reportDeclarationAdapter.addOnItemChildClickListener(R.id.cb_select) { adapter, _, position ->
            updateSelectedView(adapter, position, reasonList)
        }
        reportDeclarationAdapter.setOnItemClickListener { adapter, _, position ->
            updateSelectedView(adapter, position, reasonList)
        }
        reportDeclarationAdapter.submitList(reasonList)
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = reportDeclarationAdapter
    }

    private fun updateSelectedView(
        adapter: BaseQuickAdapter<ReportTypeBean, *>,
        position: Int,
        data: ArrayList<ReportTypeBean>
    ) {
        // Selection matches by content rather than identity: every bean whose text equals the
        // tapped one is flagged and all others are cleared. Because the texts here are distinct,
        // that leaves one selected row. For example, tapping position 2 flags the third bean and
        // clears any earlier choice.
        val item = adapter.getItem(position) as ReportTypeBean
        for (reportReasonBean in data) {
            reportReasonBean.isSelected = item.content == reportReasonBean.content
        }
        // Redraws every row, so the previously checked box clears as the new one checks.
        adapter.notifyDataSetChanged()
        // The loop variable above shadows this property. This assignment comes after the loop, so
        // it updates the field that onClick reads.
        reportReasonBean = item
        binding?.btnSubmit?.isEnabled = true
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }

            // The dialog stays open if nothing is selected or no listener is set. The !! relies on
            // the null check just above, since a mutable property cannot be smart-cast.
            R.id.btn_submit -> {
                if (reportReasonBean != null) {
                    listener?.run {
                        onSelectReason(reportReasonBean!!.content)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }


    class Builder(private val context: Context) {
        companion object {
            /**
             * @param activity An activity from which this dialog will be triggered.
             */
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            /**
             * @param activity An activity from which this dialog will be triggered.
             */
            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }

        private var listener: Listener? = null
        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun build(): ReportReasonDialogFragment {
            return getFragment()
        }

        protected open fun getFragment(): ReportReasonDialogFragment {
            return ReportReasonDialogFragment()
        }

        /**
         * Same as calling [build] followed by [showAllowingStateLoss].
         */
        fun show(): ReportReasonDialogFragment {
            val dialog = build()
            dialog.listener = listener
            val fragmentTransaction: FragmentTransaction = getFragmentTransaction()
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            dialog.showAllowingStateLoss(fragmentTransaction, null)
            return dialog
        }

        /**
         * Either activity type yields a transaction from its supportFragmentManager. Any other
         * Context, which the public constructor accepts, makes show() throw
         * IllegalArgumentException.
         */
        private fun getFragmentTransaction(): FragmentTransaction {
            return when (context) {
                is AppCompatActivity -> {
                    context.supportFragmentManager.beginTransaction()
                }

                is FragmentActivity -> {
                    context.supportFragmentManager.beginTransaction()
                }

                else -> {
                    throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
                }
            }
        }
    }

    interface Listener {
        fun onSelectReason(reason: String)
    }
}
