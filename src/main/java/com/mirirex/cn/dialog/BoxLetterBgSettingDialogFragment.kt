/*
 * Lets the user choose whether a letter background setting applies to the current session (type 0)
 * or to all sessions (type 1), and reports the choice on save. Builder.show creates the fragment
 * and writes listener, type and title straight into its fields before committing a fade
 * transaction. initData then reflects that type in the checkboxes and replaces the layout title.
 * Both the text labels and the checkboxes switch the choice, and refreshStatusView keeps exactly
 * one checkbox ticked and its label highlighted. Save passes the current type to the listener and
 * dismisses.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.databinding.DialogBoxLetterBgSettingBinding

class BoxLetterBgSettingDialogFragment :
    EaseBaseDialogFragment<DialogBoxLetterBgSettingBinding>(),
    View.OnClickListener {

    private var listener: Listener? = null

    /**
     * 0 means the current session. refreshStatusView treats any other value as all sessions,
     * though clicks only ever set 0 or 1.
     */
    private var type = 0

    /**
     * While null, the layout's own title stays.
     */
    private var title: String? = null

    override fun getViewBinding(inflater: LayoutInflater): DialogBoxLetterBgSettingBinding {
        return DialogBoxLetterBgSettingBinding.inflate(inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The window is styled here, once the dialog exists: it has a transparent background, is
     * centred and dims what is behind it to 0.7. Its width is the screen width minus the dp_80
     * dimension, so a 1080px screen with dp_80 at 240px gives an 840px dialog.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = window.attributes
            lp.gravity = Gravity.CENTER
            lp.dimAmount = 0.7f
            lp.width = (resources.displayMetrics.widthPixels - resources.getDimension(R.dimen.dp_80)).toInt()
            window.attributes = lp
        }
    }

    /**
     * The fragment itself handles all five clicks, and onClick tells them apart by view id.
     */
    override fun initListener() {
        super.initListener()
        binding?.let {
            it.tvCurrentSession.setOnClickListener(this)
            it.tvSetAllSession.setOnClickListener(this)
            it.cbSelectAll.setOnClickListener(this)
            it.cbSelectCurrent.setOnClickListener(this)
            it.tvSave.setOnClickListener(this)
        }
    }

    override fun initData() {
        super.initData()
        refreshStatusView()
        if (title != null) {
            binding?.tvTitle?.text = title
        }
    }

    private fun refreshStatusView() {
        binding?.let { binding ->
            if (type == 0) {
                binding.cbSelectCurrent.isChecked = true
                binding.cbSelectAll.isChecked = false
                binding.tvCurrentSession.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
                binding.tvSetAllSession.setTextColor(Color.parseColor("#898989"))
            } else {
                binding.cbSelectCurrent.isChecked = false
                binding.cbSelectAll.isChecked = true
                binding.tvCurrentSession.setTextColor(Color.parseColor("#898989"))
                binding.tvSetAllSession.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
            }
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.tv_current_session, R.id.cb_select_current -> {
                type = 0
                refreshStatusView()
            }

            R.id.tv_set_all_session, R.id.cb_select_all -> {
                type = 1
                refreshStatusView()
            }

            // Save reports the type as it stands, which is the value passed to show if the user
            // changed nothing.
            R.id.tv_save -> {
                listener?.confirm(type)
                // Allowing state loss avoids the exception a normal dismiss throws after the
                // activity has saved its state.
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * The builder holds only the listener, while type and title are supplied to show.
     */
    class Builder(private val context: Context) {

        private var listener: Listener? = null


        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        fun build(): BoxLetterBgSettingDialogFragment {
            return getFragment()
        }

        protected open fun getFragment(): BoxLetterBgSettingDialogFragment {
            return BoxLetterBgSettingDialogFragment()
        }

        /**
         * Only a FragmentActivity context works, and AppCompatActivity is one of them, so both
         * branches do the same thing. Any other context throws IllegalArgumentException before
         * anything is shown. Because title is non-null here, a dialog shown this way always
         * replaces the layout title.
         */
        fun show(type: Int, title: String): BoxLetterBgSettingDialogFragment {
            val fragment = build()
            fragment.listener = listener
            fragment.type = type
            fragment.title = title
            //一般在FragmentActivity或者FragmentActivity的子类中弹出就可以
            val transaction: FragmentTransaction = when (context) {
                is AppCompatActivity -> {
                    context.supportFragmentManager.beginTransaction()
                }

                is FragmentActivity -> {
                    context.supportFragmentManager.beginTransaction()
                }

                else -> throw java.lang.IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            fragment.showAllowingStateLoss(transaction, null)
            return fragment
        }

        /**
         * The two overloads are interchangeable, since each just wraps the activity as the
         * builder's context.
         */
        companion object {
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }
    }

    /**
     * confirm receives 0 for the current session or 1 for all sessions, whichever was selected
     * when save was tapped.
     */
    interface Listener {
        fun confirm(type: Int)
    }
}
