/*
 * Edits a description in a full-width dialog pinned to the top of the window, and hands any
 * non-empty result to onTemplateDescUpdated. The text and a flag for a blurred background travel
 * in the fragment arguments and are read back in onCreateView before the view is built.
 * Builder.show creates the fragment through newInstance, attaches the callback and shows it with a
 * fade transition. Input is capped at MAX_LENGTH both when prefilled and while typing. The
 * keyboard opens shortly after the field gets focus, and touches outside linContent close the
 * dialog.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction

import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.constant.ValueConstant
import com.mirirex.cn.databinding.DialogModifyBoxAnonymousDescBinding
import com.mirirex.cn.helper.BoxPreferences
import com.mirirex.cn.utils.OptionsUtils
import com.mirirex.cn.utils.ToastUtils
import com.bumptech.glide.Glide
import com.xuexiang.xui.utils.KeyboardUtils

import unnamed.FontWeightHelper

class ModifyBoxAnonymousDescDialogFragment : EaseBaseDialogFragment<DialogModifyBoxAnonymousDescBinding>() ,View.OnClickListener{

    companion object {
        private const val TEMPLATE_DESC = "template_desc"
        private const val TEMPLATE_IS_SHOW_GLASS = "template_is_show_glass_bg"
        
        /**
         * The text and the flag go into the arguments Bundle. onTemplateDescUpdated is a plain
         * field, not part of the arguments, so it must be assigned separately after creation.
         */
        fun newInstance(desc: String, isShowGlassBg: Boolean): ModifyBoxAnonymousDescDialogFragment {
            val fragment = ModifyBoxAnonymousDescDialogFragment()
            val bundle = Bundle()
            bundle.putString(TEMPLATE_DESC, desc)
            bundle.putBoolean(TEMPLATE_IS_SHOW_GLASS, isShowGlassBg)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogModifyBoxAnonymousDescBinding {
        return DialogModifyBoxAnonymousDescBinding.inflate(inflater)
    }

    private var desc: String? = null
    private var isShowGlassBg = false
    /**
     * Defaults to a no-op, so Complete still works when no callback was assigned.
     */
    var onTemplateDescUpdated: (String) -> Unit = { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        desc = arguments?.getString(TEMPLATE_DESC)
        // The !! requires arguments to be present, as newInstance supplies them. getBoolean itself
        // returns false when the key is missing.
        isShowGlassBg = arguments?.getBoolean(TEMPLATE_IS_SHOW_GLASS)!!
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Keeps the host context. show only accepts a FragmentActivity or AppCompatActivity, because
     * it needs their supportFragmentManager.
     */
    class Builder(private val context: Context) {
        companion object {
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }

        protected open fun getFragment(): ModifyBoxAnonymousDescDialogFragment {
            return ModifyBoxAnonymousDescDialogFragment()
        }

        /**
         * Returns the bare fragment from getFragment. It has no arguments and no callback, and it
         * is not shown; only show sets these up.
         */
        fun build(): ModifyBoxAnonymousDescDialogFragment {
            return getFragment()
        }

        fun show(
            desc: String,
            isShowGlassBg:Boolean,
            onDescUpdated: (String) -> Unit,
        ): ModifyBoxAnonymousDescDialogFragment {

            val fragment = newInstance(desc,isShowGlassBg)
            fragment.onTemplateDescUpdated = onDescUpdated
            // Both branches open a transaction on the activity's supportFragmentManager. Any other
            // Context type throws IllegalArgumentException before anything is shown.
            val fm = when (context) {
                is AppCompatActivity -> context.supportFragmentManager.beginTransaction()
                is FragmentActivity -> context.supportFragmentManager.beginTransaction()
                else -> throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            fm.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Shown with a null tag, so this fragment cannot later be looked up by tag.
            fragment.showAllowingStateLoss(fm, null)
            return fragment
        }

    }

    /**
     * The window is adjusted here, once the dialog exists. A transparent background leaves the
     * drawing to the layout, and the width is set to the full display width in pixels with gravity
     * TOP.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val windowParams = window.attributes
                windowParams.gravity = Gravity.TOP
                windowParams.width = resources.displayMetrics.widthPixels
                window.attributes = windowParams
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FontWeightHelper.setWeight(binding.tvCancel, FontWeightHelper.WEIGHT_MEDIUM)
        FontWeightHelper.setWeight(binding.tvComplete, FontWeightHelper.WEIGHT_MEDIUM)
        setGlassView()
        initClick()
    }

    /**
     * With the flag on, layoutContentGlass takes rvBg as its source, and rvBg shows the stored
     * user's header image through Glide. With the flag off, the glass layer is set to GONE.
     */
    private fun setGlassView() {
        if(isShowGlassBg){
            val userInfo = BoxPreferences.getBoxUserInfo()
            binding.layoutContentGlass.setSourceImageView(binding.rvBg)
            Glide.with(requireContext()).load(userInfo?.header)
                .apply(OptionsUtils.getBoxSetBgOptions())
                .into(binding.rvBg)
            binding.layoutContentGlass.visibility = View.VISIBLE
        }else{
            binding.layoutContentGlass.visibility = View.GONE
        }
    }

    /**
     * The character cap shared by the prefill truncation and the typing limit.
     */
    private val MAX_LENGTH = ValueConstant.BOX_DESC_MAX_LENGTH
    private fun initClick() {
        binding.apply {
            tvCancel.setOnClickListener(this@ModifyBoxAnonymousDescDialogFragment)
            tvComplete.setOnClickListener(this@ModifyBoxAnonymousDescDialogFragment)
            etBoxAnonymousDesc.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // If text exceeds the cap, for example after pasting MAX_LENGTH + 5
                    // characters, it is cut to the first MAX_LENGTH characters and the cursor
                    // moves to the end. setText triggers afterTextChanged again, but the shortened
                    // text no longer exceeds the cap, so the cycle stops.
                    if (s.length > MAX_LENGTH) {
                        binding.etBoxAnonymousDesc.setText(s.toString().substring(0, MAX_LENGTH))
                        binding.etBoxAnonymousDesc.setSelection(MAX_LENGTH)
                    }
                }
            })
            // The avatar is loaded only when stored user info exists.
            val userInfo = BoxPreferences.getBoxUserInfo()
            if (userInfo != null) {
                Glide.with(this@ModifyBoxAnonymousDescDialogFragment).load(userInfo.header)
                    .apply(OptionsUtils.getHeaderOptions())
                    .into(userHeader)
            }
            // A null or empty desc leaves the field blank. Longer text is truncated to MAX_LENGTH,
            // and in both branches the cursor lands at the end of the text.
            if (!TextUtils.isEmpty(desc)) {
                if (desc!!.length > MAX_LENGTH) {
                    val substring = desc!!.substring(0, MAX_LENGTH)
                    binding.etBoxAnonymousDesc.setText(substring)
                    binding.etBoxAnonymousDesc.setSelection(substring.length)
                } else {
                    binding.etBoxAnonymousDesc.setText(desc)
                    binding.etBoxAnonymousDesc.setSelection(desc!!.length)
                }
            }
            etBoxAnonymousDesc.requestFocus()
            // After focus is requested, the soft keyboard is shown 200 ms later on the main
            // looper.
            Handler(Looper.getMainLooper()).postDelayed({
                KeyboardUtils.showSoftInput(binding.etBoxAnonymousDesc)
            }, 200)

            // Any touch on layoutParent whose raw screen position falls outside linContent's
            // visible global rectangle dismisses the dialog. Returning false leaves the event to
            // normal handling.
            layoutParent.setOnTouchListener { view, motionEvent ->
                val rect = Rect()
                binding.linContent.getGlobalVisibleRect(rect)
                if (!rect.contains(
                        motionEvent.rawX.toInt(), motionEvent.rawY.toInt()
                    )
                ) {
                    dismiss()
                }
                false
            }
        }
    }

    /**
     * Hiding the keyboard is scheduled 200 ms later on the main looper. super.onDismiss runs
     * immediately and does not wait for it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        Handler(Looper.getMainLooper()).postDelayed({
            KeyboardUtils.hideSoftInput(binding?.etBoxAnonymousDesc)
        }, 200)
        super.onDismiss(dialog)
    }


    /**
     * Adds nothing beyond the base implementation.
     */
    override fun initData() {
        super.initData()
    }

    /**
     * Dispatches by view id, because this fragment is the click listener for both tvCancel and
     * tvComplete.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> {
                dismissAllowingStateLoss()
            }

            R.id.tv_complete -> {
                val content = binding?.etBoxAnonymousDesc?.text.toString()

                // Empty text shows a toast and keeps the dialog open. Any non-empty text, even
                // whitespace only, is passed to the callback and the dialog closes.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(R.string.error_content_empty)
                    return
                }

                onTemplateDescUpdated?.let { it(content) }
                dismissAllowingStateLoss()
            }else->{}
        }
    }

}
