/*
 * Shows a full-width dialog anchored to the bottom of the screen that tells the user which city
 * and phone model a message came from. Callers go through Builder.with(...).show(city, phoneModel,
 * avatar), which creates a fresh fragment, writes the values into its fields and commits it with a
 * fade transition. initData later reads those fields to build the description, and the OK button
 * only dismisses.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.databinding.DialogShowTargetUserDeviceBinding
import com.mirirex.cn.utils.AppTextUtils

class ShowTargetUserDeviceDialogFragment : EaseBaseDialogFragment<DialogShowTargetUserDeviceBinding>(),
        View.OnClickListener {

    private var listener: Listener? = null
    /**
     * Set by Builder.show before the transaction commits; a null or empty city or model changes
     * the wording that initData builds.
     */
    private var city: String? = null
    private var phoneModel: String? = null
    private var avatar: String? = null

    override fun getViewBinding(inflater: LayoutInflater): DialogShowTargetUserDeviceBinding {
        return DialogShowTargetUserDeviceBinding.inflate(inflater)
    }

    @Nullable
    override fun onCreateView(
            inflater: LayoutInflater,
            @Nullable container: ViewGroup?,
            @Nullable savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog?.window?.apply {
            // Pins the window to the bottom edge at full screen width with a 70% dim behind it;
            // reassigning attributes is what makes the window apply the edited values.
            val lp = attributes
            lp.gravity = Gravity.BOTTOM
            lp.dimAmount = 0.7f
            lp.width = resources.displayMetrics.widthPixels
            attributes = lp
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            btnOk.setOnClickListener(this@ShowTargetUserDeviceDialogFragment)
        }
    }

    override fun initData() {
        super.initData()
        // With city and model set, the text reads 来自{city}的{model}用户给你的留言. With only a city, the
        // model part is dropped. Without a city, the model is prefixed directly; a null model
        // is treated as empty.
        val desc = if (!city.isNullOrEmpty()) {
            if (!phoneModel.isNullOrEmpty()) {
                "来自$city" + "的$phoneModel" + "用户给你的留言"
            } else {
                "来自$city" + "的用户给你的留言"
            }
        } else {
            phoneModel.orEmpty() + "用户给你的留言"
        }
        // The final text comes from AppTextUtils.formatUserDeviceDesc, which receives the built
        // sentence along with the raw city and model.
        binding.tvDesc.text = AppTextUtils.formatUserDeviceDesc(desc, city, phoneModel)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_ok -> {
                // Allowing state loss lets the dismissal go through even after the activity has
                // saved its state, at the cost of that change not being restored.
                dismissAllowingStateLoss()
            }
        }
    }

    interface Listener {
    }

    class Builder(private val context: Context) {
        private var listener: Listener? = null

        fun setListener(listener: Listener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Each call returns a new fragment, because the fragment getter constructs one on every
         * access.
         */
        fun build(): ShowTargetUserDeviceDialogFragment {
            return fragment
        }

        protected val fragment: ShowTargetUserDeviceDialogFragment
            protected get() = ShowTargetUserDeviceDialogFragment()

        fun show(
                city: String?,
                phoneModel: String?,
                avatar: String?
        ): ShowTargetUserDeviceDialogFragment {
            // The values go straight into the new instance's fields rather than fragment
            // arguments, and they must be set before the commit so that initData finds them when
            // the dialog is shown.
            val dialog: ShowTargetUserDeviceDialogFragment = build()
            dialog.listener = listener
            dialog.city = city
            dialog.phoneModel = phoneModel
            dialog.avatar = avatar
            val fragmentTransation: FragmentTransaction
            // AppCompatActivity is itself a FragmentActivity, so both branches do the same thing;
            // any other context, such as an application context, throws IllegalArgumentException.
            if (context is AppCompatActivity) {
                fragmentTransation =
                        (context as AppCompatActivity).supportFragmentManager.beginTransaction()
            } else if (context is FragmentActivity) {
                fragmentTransation =
                        (context as FragmentActivity).supportFragmentManager.beginTransaction()
            } else {
                throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }
            fragmentTransation.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // The tag is null, and showAllowingStateLoss commits even if state was already saved;
            // the dialog is returned so the caller can dismiss it later.
            dialog.showAllowingStateLoss(fragmentTransation, null)
            return dialog
        }

        companion object {
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }
    }
}
