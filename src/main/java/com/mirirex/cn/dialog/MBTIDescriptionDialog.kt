/*
 * A bottom sheet that shows one MBTI type's description, tinted with its parent category's colour,
 * and lets the user unlock or open that type's full report. Builder stores the type in the
 * arguments. initData reads the type, looks it up in MBTIDataHelper's categories, then fetches the
 * pay status through PersonalViewModel so descriptionView can show or hide its lock. Clicks from
 * the binding and from descriptionView all reach onClick. Each unlock path (benefit, single
 * purchase, purchase of all types) fetches the detail again on success, so the lock view
 * refreshes.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.activity.MBTIPDFReportViewActivity
import com.mirirex.cn.constant.ValueConstant
import com.mirirex.cn.databinding.DialogMbtiDescriptionBinding
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.PersonalViewModel
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.extensions.dpToPx
import com.hyphenate.easeui.helper.MBTIDataHelper
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MBTIDescriptionDialog : ChatUIKitBaseSheetFragmentDialog<DialogMbtiDescriptionBinding>(), View.OnClickListener {

    /**
     * Read from the "mbti_type" argument in initData. The detail, report, benefit, single-purchase
     * and share actions all pass it along.
     */
    private var mbtiType: String? = null

    private lateinit var model: PersonalViewModel

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogMbtiDescriptionBinding {
        return DialogMbtiDescriptionBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        // Fixes the sheet's collapsed height at 580 dp, converted to pixels for the current screen
        // density.
        setPeekHeight(580.dpToPx(requireContext()))
        binding?.backToMbtiAll?.setOnClickListener(this)
        binding?.showShareMbti?.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        model = ViewModelProvider(this)[PersonalViewModel::class.java]
        // Falls back to "" when the key is absent. It is null only if the dialog has no arguments
        // at all.
        mbtiType = arguments?.getString("mbti_type", "")
        val allCategories = MBTIDataHelper.getInstance().allMBTICategories
        // Finds the category whose subCategories contain an entry with a matching category code.
        // The next statement picks that same entry out of it.
        val mbtiCategory =
            allCategories.firstOrNull { category ->
                category.subCategories.any { it.category == mbtiType }
            }
        val mbtiSubCategoryBean =
            mbtiCategory?.subCategories?.firstOrNull { it.category == mbtiType }
        // Styling is applied only when the type is non-empty and found in the helper's data.
        // Otherwise the views keep their layout defaults, but the detail request below is still
        // made.
        if (mbtiType?.isNotEmpty() == true && mbtiCategory != null && mbtiSubCategoryBean != null) {
            binding?.topImgLeft?.setColorFilter(requireContext().resources.getColor(mbtiCategory.catColorId!!))
            binding?.topImgRight?.setColorFilter(requireContext().resources.getColor(mbtiCategory.catColorId!!))
            binding?.topCenterTitle?.setTextColor(requireContext().resources.getColor(mbtiCategory.catColorId!!))
            // The format argument is the subcategory name followed directly by its category code,
            // with no separator.
            binding?.topCenterTitle?.text = String.format(
                requireContext().getString(R.string.description_title),
                "${mbtiSubCategoryBean.name}${mbtiSubCategoryBean.category}"
            )
            binding?.descriptionView?.initView(
                mbtiType!!
            )
            // Makes this dialog descriptionView's click listener, so clicks inside that view also
            // arrive at onClick.
            binding?.descriptionView?.clickListener = this
        }
        getMbitDetail()
    }

    /**
     * Collected in lifecycleScope, so collection stops when the dialog's lifecycle ends. Errors
     * fall into the empty catch and leave the lock view unchanged. A null result or missing
     * pay_status becomes 0 before it reaches refreshLockView.
     */
    fun getMbitDetail() {
        lifecycleScope.launch {
            model.getMbtiDetail(mbtiType!!)
                .onStart {

                }.onCompletion {

                }
                .catchChatException {

                }.collect {
                    val status = it?.pay_status ?: 0
                    binding?.descriptionView?.refreshLockView(status)
                }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // dismissAllowingStateLoss avoids the exception a plain dismiss would throw after the
            // state has been saved.
            R.id.back_to_mbti_all -> { dismissAllowingStateLoss() }
            R.id.mbti_4_unlock_btn -> { unlockByBenifit() }
            R.id.mbti_4_buy_btn -> { unlockSingleReport() }
            R.id.mbti_4_unlock_all -> { unlockAllReport() }
            R.id.mbti_4_open_report -> { getReport() }
            R.id.show_share_mbti -> {
                PersonalShareDialogFragment.Builder(requireContext())
                    .show("share_mbti_report", mbtiType!!)
            }
        }
    }

    private fun unlockSingleReport() {
        val context = context
        // The purchase sheet opens only when the context is an AppCompatActivity; otherwise the
        // click does nothing.
        if (context is AppCompatActivity) {
            // Uses the same product id and pay-for code as unlockAllReport. Only the setMBTI value
            // differs: here it names this type rather than "all".
            PayChannelDialogFragment.Builder(context)
                .setProductId(ValueConstant.MBTI_FULL_PRODUCT_ID)
                .setPayFor("4")
                .setMBTI(mbtiType!!)
                .show()
                .setOnPaySuccessListener(object : PayChannelDialogFragment.OnPaySuccessListener {
                    override fun onPaySuccess() {
                        ToastUtils.showToast(R.string.unlock_success)
                        getMbitDetail()
                    }
                })
        }
    }

    private fun unlockAllReport() {
        val context = context
        if (context is AppCompatActivity) {
            // Passing "all" as the MBTI value is what separates this purchase from the single-type
            // one.
            PayChannelDialogFragment.Builder(context)
                .setProductId(ValueConstant.MBTI_FULL_PRODUCT_ID)
                .setPayFor("4")
                .setMBTI("all")
                .show()
                .setOnPaySuccessListener(object : PayChannelDialogFragment.OnPaySuccessListener {
                    override fun onPaySuccess() {
                        ToastUtils.showToast(R.string.unlock_success)
                        getMbitDetail()
                    }
                })
        }
    }

    private fun getReport() {
        lifecycleScope.launch {
            model.getMbtiInfo(mbtiType!!)
                .onStart {

                }.onCompletion {

                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }
                .collect {
                    // A null response opens nothing. Otherwise the PDF activity starts with the
                    // response's mbti and url fields.
                    it?.run {
                        MBTIPDFReportViewActivity.start(requireContext(), it.mbti, it.url)
                    }
                }
        }
    }

    private fun unlockByBenifit() {
        lifecycleScope.launch {
            model.unlockMbtiByBenifit(mbtiType!!)
                .onStart {

                }.onCompletion {

                }
                .catchChatException {
                    // 11019 opens the VIP purchase, 11026 the SVIP one
                    if (it.errorCode == 11019) {
                        val context = requireContext() as AppCompatActivity
                        VipPurchasingDialog.Builder(context)
                            .setShowSVip(false)
                            .show()
                    } else if (it.errorCode == 11026) {
                        val context = requireContext() as AppCompatActivity
                        VipPurchasingDialog.Builder(context)
                            .setShowSVip(true)
                            .show()
                    }
                    // Runs for every error, so the description is also toasted when one of the VIP
                    // dialogs above opens.
                    ToastUtils.showToast(it.description)
                }
                .collect {
                    // Only an explicit true triggers a refresh; false or null leaves the lock view
                    // as it is.
                    if (it == true) {
                        getMbitDetail()
                    }
                }
        }
    }

    /**
     * The sheet can't be dragged, so it stays at the peek height set in initView.
     */
    override fun isDraggable(): Boolean { return false }

    /**
     * Collects the type into a Bundle and adds the dialog to the activity's fragment manager.
     */
    open class Builder(private val context: AppCompatActivity) {

        private val bundle: Bundle = Bundle()

        fun setMBTIType(mbti: String) = apply {
            bundle.putString("mbti_type", mbti)
        }

        fun build(): MBTIDescriptionDialog {
            return getFragment().apply {
                arguments = this@Builder.bundle
            }
        }

        /**
         * Subclasses can return a subclass of the dialog here; build still attaches the builder's
         * arguments to it.
         */
        protected open fun getFragment(): MBTIDescriptionDialog {
            return MBTIDescriptionDialog()
        }

        fun show(): MBTIDescriptionDialog {
            val dialog = build()
            // Commits with state loss allowed and a fade transition under the tag
            // "mbtiDescription". The commit is asynchronous, so the returned dialog may not be
            // attached yet.
            val transaction = context.supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                add(dialog, "mbtiDescription")
                commitAllowingStateLoss()
            }
            return dialog
        }
    }
}
