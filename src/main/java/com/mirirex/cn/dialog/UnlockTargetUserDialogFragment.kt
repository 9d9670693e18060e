/*
 * Shows a full-width dialog at the bottom of the screen that offers to unlock a target user,
 * either by paying or by watching an ad, and forwards the choice to a Listener. The Builder stores
 * a listener and creates the fragment. It hands the fragment the message letter bean and the
 * listener through its fields, then shows it in a fading transaction. When the base class calls
 * initListener, the two buttons are wired and the avatar view is loaded with Coil from the header
 * of the stored user profile.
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

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.bean.BoxMessageDetailLetterBean
import com.mirirex.cn.databinding.DialogUnlockTargetUserBinding
import com.mirirex.cn.helper.BoxPreferences

class UnlockTargetUserDialogFragment
    : EaseBaseDialogFragment<DialogUnlockTargetUserBinding>(), View.OnClickListener {
    private var listener: Listener? = null
    private var boxMessageDetailLetterBean: BoxMessageDetailLetterBean? = null
    override fun getViewBinding(inflater: LayoutInflater): DialogUnlockTargetUserBinding {
        return DialogUnlockTargetUserBinding.inflate(inflater)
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
        dialog?.apply {
            window?.apply {
                setBackgroundDrawableResource(android.R.color.transparent)
                val params = attributes
                // Bottom gravity combined with the full screen width in pixels spans the dialog
                // edge to edge along the bottom, with the activity behind dimmed by 0.7.
                params.gravity = Gravity.BOTTOM
                params.dimAmount = 0.7f
                params.width = resources.displayMetrics.widthPixels
                attributes = params
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            btnCost.setOnClickListener(this@UnlockTargetUserDialogFragment)
            btnViewAd.setOnClickListener(this@UnlockTargetUserDialogFragment)
            // A stored user profile is required here: the non-null assertion throws
            // NullPointerException if getBoxUserInfo returns null.
            val userInfo = BoxPreferences.getBoxUserInfo()
            ivAvatar.load(userInfo!!.header)
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Both the callback and the dismissal sit inside listener?.let, so without a listener a
        // tap neither reports nor closes the dialog.
        if(id != null && id == R.id.btn_cost){
            listener?.let {
                it.onCost()
                dismissAllowingStateLoss()
            }
        }else if(id != null && id == R.id.btn_view_ad){
            listener?.let {
                it.viewAd()
                dismissAllowingStateLoss()
            }
        }
    }


    class Builder(private val context: Context) {
        private var listener: Listener? = null

        fun setListener(listener: Listener) : Builder{
            this.listener = listener
            return this
        }

        fun build(): UnlockTargetUserDialogFragment {
            return getFragment()
        }

        protected fun getFragment(): UnlockTargetUserDialogFragment {
            return UnlockTargetUserDialogFragment()
        }

        /**
         * setListener should be called before this; the bean and the listener are assigned
         * directly to the new fragment's fields before the transaction is committed.
         */
        fun show(boxMessageDetailLetterBean: BoxMessageDetailLetterBean): UnlockTargetUserDialogFragment {
            val dialogFragment = build()
            dialogFragment.boxMessageDetailLetterBean = boxMessageDetailLetterBean
            dialogFragment.listener = listener
            val transaction: FragmentTransaction
            // Only a FragmentActivity, including an AppCompatActivity through inheritance, yields
            // a fragment manager; any other Context raises IllegalArgumentException.
            transaction = when (context) {
                is AppCompatActivity -> context.supportFragmentManager.beginTransaction()
                is FragmentActivity -> context.supportFragmentManager.beginTransaction()
                else -> throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            dialogFragment.showAllowingStateLoss(transaction, null);
            return dialogFragment
        }

        companion object {
            /**
             * Both overloads only wrap the activity in a Builder; the dialog appears when show is
             * called.
             */
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }
    }
    interface Listener{
        fun viewAd()
        fun onCost()
    }
}
