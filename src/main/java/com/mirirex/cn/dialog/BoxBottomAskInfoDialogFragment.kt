/*
 * Shows a dialog pinned to the bottom of the screen with one user's profile card: avatar, name,
 * copyable id, gender art, three counts and a follow button. The Builder puts a
 * BoxUserFollowInfoBean into the fragment arguments and commits the dialog. onCreateView reads the
 * bean back and creates the BoxViewMode, initView fills the views, and onStart pins the window to
 * the bottom at full width. The follow field holds the relation code that refreshFollowView draws,
 * and tapping the follow button runs follow() or cancelFollow() through the view model. Each
 * successful result rewrites follow and redraws the button, while other taps open activities or
 * copy the id.
 */
package com.mirirex.cn.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.activity.BoxAnonymousHomeActivity
import com.mirirex.cn.activity.BoxAnonymousPreviewActivity
import com.mirirex.cn.activity.BoxFollowFansActivity
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.bean.BoxUserFollowInfoBean
import com.mirirex.cn.databinding.DialogBoxBottomAskInfoBinding
import com.mirirex.cn.helper.CopyLinkTextHelper
import com.mirirex.cn.utils.AppTextUtils
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxViewMode
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.preferences.CurrentUserPreferences

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BoxBottomAskInfoDialogFragment : EaseBaseDialogFragment<DialogBoxBottomAskInfoBinding>(), View.OnClickListener {

    /**
     * The constructor accepts any Context, but show() throws IllegalArgumentException unless it is
     * a FragmentActivity. Both with() overloads just wrap the activity.
     */
    class Builder(private val context: Context) {
        private var listener: Listener? = null

        companion object {
            fun with(activity: AppCompatActivity): Builder = Builder(activity)

            fun with(activity: FragmentActivity): Builder = Builder(activity)
        }

        fun setListener(listener: Listener): Builder = apply {
            this.listener = listener
        }

        fun build(): BoxBottomAskInfoDialogFragment {
            return getFragment()
        }

        /**
         * Returns a new, empty fragment on each call. show() fills in the listener and arguments
         * afterwards, so a fragment taken from build() alone has no bean.
         */
        protected fun getFragment(): BoxBottomAskInfoDialogFragment {
            return BoxBottomAskInfoDialogFragment()
        }

        /**
         * The bean travels in the fragment arguments, so a dialog the system recreates gets it
         * back; the listener is handed over as a plain field. initView's !! reads throw if the
         * dialog was not opened through show() and so has no bean.
         */
        fun show(boxUserFollowInfoBean: BoxUserFollowInfoBean): BoxBottomAskInfoDialogFragment {
            val dialog = this.build().also {
                it.listener = this.listener
                it.arguments = Bundle().apply { putSerializable("object_bean", boxUserFollowInfoBean) }
            }

            // AppCompatActivity extends FragmentActivity, so both branches use the activity's
            // supportFragmentManager. Only a different kind of Context reaches the throw.
            val transaction: FragmentTransaction = when (context) {
                is AppCompatActivity -> context.supportFragmentManager.beginTransaction()
                is FragmentActivity -> context.supportFragmentManager.beginTransaction()
                else -> throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
            }.apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            }

            // The dialog is committed through this transaction with a null tag, so it cannot be
            // looked up by tag later. The returned fragment is the caller's only handle to it.
            dialog.showAllowingStateLoss(transaction, null)

            return dialog
        }
    }

    interface Listener {

    }

    override fun getViewBinding(inflater: LayoutInflater): DialogBoxBottomAskInfoBinding {
        return DialogBoxBottomAskInfoBinding.inflate(inflater)
    }

    /**
     * Set only by Builder.show() and not stored in the arguments, so a dialog the system recreates
     * has no listener.
     */
    private var listener: Listener? = null

    private var boxUserFollowInfoBean: BoxUserFollowInfoBean? = null

    /**
     * Relation code drawn by refreshFollowView: 1 shows followed, 2 shows mutual follow, and any
     * other value shows the follow button. onClick treats only 0 as not followed, so 0 starts
     * follow() and every other value starts cancelFollow().
     */
    var follow = 0

    private lateinit var model: BoxViewMode

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so it lives only as long as the dialog. The
        // bean is read from the arguments on every creation, which is how a recreated dialog gets
        // it back.
        model = ViewModelProvider(this)[BoxViewMode::class.java]
        boxUserFollowInfoBean = arguments?.getSerializable("object_bean") as BoxUserFollowInfoBean?
        dialog?.window?.decorView?.background = null
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, once the dialog window exists. The transparent background, bottom
        // gravity and a width equal to the screen width in pixels make the dialog a full-width
        // bottom panel.
        dialog?.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.attributes = window.attributes.apply {
                gravity = Gravity.BOTTOM
                width = resources.displayMetrics.widthPixels
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            ivAvatar.setOnClickListener(this@BoxBottomAskInfoDialogFragment)
            layoutFollow.setOnClickListener(this@BoxBottomAskInfoDialogFragment)
            tvId.setOnClickListener(this@BoxBottomAskInfoDialogFragment)
            layoutFansCount.setOnClickListener(this@BoxBottomAskInfoDialogFragment)
            layoutFollowCount.setOnClickListener(this@BoxBottomAskInfoDialogFragment)
            layoutPublicAnswerCount.setOnClickListener(this@BoxBottomAskInfoDialogFragment)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // If the bean is missing, follow stays 0. If the bean is present, a null involved throws
        // here.
        boxUserFollowInfoBean?.let { follow = it.involved!! }
        refreshFollowView()
        binding?.apply {
            ivAvatar.load(boxUserFollowInfoBean?.header)
            tvName.text = boxUserFollowInfoBean?.nickname
            tvId.text = getString(R.string.id_format, boxUserFollowInfoBean?.appId)
            // Gender 1 selects the man/male drawables for both the icon and the background. Any
            // other value, null included, selects the woman/female pair.
            ivGender.setImageResource(if (boxUserFollowInfoBean?.gender == 1) {
                R.drawable.sex_man_sel
            } else {
                R.drawable.sex_woman_sel
            })
            ivBg.setBackgroundResource(if (boxUserFollowInfoBean?.gender == 1) {
                R.drawable.box_bottom_ask_male_bg
            } else {
                R.drawable.box_bottom_ask_female_bg
            })
            // All three counts must be non-null in the bean. A null count throws here, after the
            // name, id and images have already been set.
            tvPublicAnswerCount.text = AppTextUtils.formatCommonCount(boxUserFollowInfoBean?.reply_count!!)
            tvFollowCount.text = AppTextUtils.formatCommonCount(boxUserFollowInfoBean?.friendsCount!!)
            tvFansCount.text = AppTextUtils.formatCommonCount(boxUserFollowInfoBean?.fansCount!!)

            // Hides the follow button when the bean's user is the signed-in user. If no user info
            // is stored, the left side is null, so the button hides only when user_id is also
            // null.
            if (CurrentUserPreferences.getUserInfo()?.id == boxUserFollowInfoBean?.user_id) {
                layoutFollow.visibility = View.GONE
            } else {
                layoutFollow.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Reads nothing but follow, so it can be called again at any time. Cases 1 and 2 differ only
     * in their label: both use one shared color for stroke and text and hide the plus icon. The
     * else case uses a second color and shows the icon.
     */
    fun refreshFollowView() {
        binding?.apply {
            when(follow) {
                1 -> {
                    layoutFollow.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#B9C3CE")).intoBackground()
                    ivFollowPlus.visibility = View.GONE
                    tvFollowStatus.text = getString(R.string.followed)
                    tvFollowStatus.setTextColor(Color.parseColor("#B9C3CE"))
                }
                2 -> {
                    layoutFollow.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#B9C3CE")).intoBackground()
                    ivFollowPlus.visibility = View.GONE
                    tvFollowStatus.text = getString(R.string.follow_each_other)
                    tvFollowStatus.setTextColor(Color.parseColor("#B9C3CE"))
                }
                else -> {
                    layoutFollow.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#293540")).intoBackground()
                    ivFollowPlus.visibility = View.VISIBLE
                    tvFollowStatus.text = getString(R.string.follow)
                    tvFollowStatus.setTextColor(Color.parseColor("#293540"))
                }
            }
        }
    }

    private fun cancelFollow() {
        lifecycleScope.launch {
            // stateIn turns the request into a StateFlow that starts at null, and the request runs
            // once the collect below subscribes. Loading is shown around the request, and errors
            // become a toast. Only an emitted true resets follow to 0 and redraws; null, false or
            // an error leave the button as it was. Example: follow is 2, the cancel succeeds, and
            // the label changes from mutual to follow.
            val isSuccess = model.cancelFollow(boxUserFollowInfoBean?.user_id!!)
                .onStart {
                    showLoading(true)
                }
                .onCompletion {
                    dismissLoading()
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }
                .stateIn(
                    lifecycleScope,
                    SharingStarted.WhileSubscribed(
                        5000
                    ), null
                )
            isSuccess.collect {
                if (it == true) {
                    follow = 0
                    refreshFollowView()
                }
            }
        }
    }

    private fun follow() {
        lifecycleScope.launch {
            // Uses the same pipeline as cancelFollow, but the result is a user object. Its
            // involved value becomes the new follow, so the server's reply decides whether the
            // button reads followed (1) or mutual (2). A non-null result with a null involved
            // throws.
            val user = model.follow(boxUserFollowInfoBean?.user_id!!)
                .onStart {
                    showLoading(true)
                }
                .onCompletion {
                    dismissLoading()
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                }
                .stateIn(
                    lifecycleScope,
                    SharingStarted.WhileSubscribed(
                        5000
                    ), null
                )
            user.collect {
                if (it != null) {
                    follow = it.involved!!
                    refreshFollowView()
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_avatar -> {
                // Your own profile opens the preview activity, and anyone else's opens that user's
                // home. With no stored user info the test is false, so the home path runs and
                // needs a non-null user_id.
                if (CurrentUserPreferences.getUserInfo()?.let { it.id == boxUserFollowInfoBean?.user_id!! } == true) {
                    // 跳转到匿名问答预览页
                    BoxAnonymousPreviewActivity.start(requireContext())
                } else {
                    BoxAnonymousHomeActivity.start(requireContext(), boxUserFollowInfoBean?.user_id!!)
                }
            }
            R.id.layout_follow -> {
                if (follow == 0) {
                    follow()
                } else {
                    cancelFollow()
                }
            }
            R.id.tv_id -> {
                // Copies appId only when it is non-empty and then confirms with a toast. A null or
                // empty id does nothing.
                if (!TextUtils.isEmpty(boxUserFollowInfoBean?.appId)) {
                    CopyLinkTextHelper
                        .getInstance(requireContext())
                        .copyText(
                            boxUserFollowInfoBean?.appId!!
                        )
                    ToastUtils.showToast(R.string.copy_success)
                }
            }
            // Passes 0 here for the follow list and 1 below for the fans list. No user id goes
            // with either.
            R.id.layout_follow_count -> {
                BoxFollowFansActivity.startPersonalBoxFollowFansActivity(
                    requireContext(),
                    0
                )
            }
            R.id.layout_fans_count -> {
                BoxFollowFansActivity.startPersonalBoxFollowFansActivity(
                    requireContext(),
                    1
                )
            }
            R.id.layout_public_answer_count -> {
                // Routes the same way as the avatar tap.
                if (CurrentUserPreferences.getUserInfo()?.let { it.id == boxUserFollowInfoBean?.user_id!! } == true) {
                    // 跳转到匿名问答预览页
                    BoxAnonymousPreviewActivity.start(requireContext())
                } else {
                    BoxAnonymousHomeActivity.start(requireContext(), boxUserFollowInfoBean?.user_id!!)
                }
            }
        }
    }
}
