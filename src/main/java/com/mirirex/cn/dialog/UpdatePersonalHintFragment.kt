/*
 * Dialog that shows how many nickname or header changes remain this month, then offers either a
 * proceed button or a close-only hint. Callers use the nested Builder, which sets the update type
 * and UserUpdateInfo straight onto a new instance and adds it through the activity's fragment
 * manager. initView reads both values to fill the texts and choose which button shows. Proceed
 * notifies the optional listener and dismisses; the hint only dismisses.
 */
package com.mirirex.cn.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.mirirex.cn.R
import com.mirirex.cn.bean.UserUpdateInfo
import com.mirirex.cn.databinding.DialogUpdatePersonalHintBinding
import com.mirirex.cn.utils.AppTextUtils
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog

/**
 * Description: 更新个人信息提示框   更新头像和昵称提示框
 * */
class UpdatePersonalHintFragment:ChatUIKitBaseSheetFragmentDialog<DialogUpdatePersonalHintBinding>(),
    View.OnClickListener {

    /**
     * 更新类型
     */
    private var mUpdateType: Int = 0


    /**
     * 监听器
     */
    private var mOnUpdatePersonalListener: OnUpdatePersonalListener? = null

    /**
     * 修改昵称和头像信息
     */
    private lateinit var mUserUpdateInfo: UserUpdateInfo


    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): DialogUpdatePersonalHintBinding? {
        return DialogUpdatePersonalHintBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()

        binding?.llUpdateNow?.setOnClickListener(this)
        binding?.llUpdateHint?.setOnClickListener(this)
        // Only type 2 (nickname) and type 1 (header) fill the dialog; any other value, including
        // the default 0, leaves the layout as inflated. mUserUpdateInfo must already be set,
        // because reading an unset lateinit field throws.
        when (mUpdateType) {
            UPDATE_TYPE_NICKNAME -> {
                val updateTitle = "每月仅可修改${mUserUpdateInfo.updateNum}次昵称"
                binding?.tvUpdateTitle?.text = updateTitle

                val updateDesc = "本月剩余：${mUserUpdateInfo.nicknameUpdateNum} 次"
                // The count is passed separately from the built sentence; for example, 2 is passed
                // alongside 本月剩余：2 次.
                binding?.tvAvailableTimes?.text = AppTextUtils.formatModifyTimesPerMonthDesc(updateDesc, mUserUpdateInfo.nicknameUpdateNum)

                // Exactly zero left hides proceed and shows the hint; any other value, negatives
                // included, keeps proceed available.
                if (mUserUpdateInfo.nicknameUpdateNum == 0) {
                    binding?.llUpdateNow?.visibility = View.GONE
                    binding?.llUpdateHint?.visibility = View.VISIBLE
                } else {
                    binding?.llUpdateNow?.visibility = View.VISIBLE
                    binding?.llUpdateHint?.visibility = View.GONE
                }
            }
            UPDATE_TYPE_HEADER -> {
                val updateTitle = "每月仅可修改${mUserUpdateInfo.updateNum}次头像"
                binding?.tvUpdateTitle?.text = updateTitle

                val updateDesc = "本月剩余：${mUserUpdateInfo.headerUpdateNum} 次"
                binding?.tvAvailableTimes?.text = AppTextUtils.formatModifyTimesPerMonthDesc(updateDesc, mUserUpdateInfo.headerUpdateNum)

                // Same rule for the header count: zero swaps proceed for the hint.
                if (mUserUpdateInfo.headerUpdateNum == 0) {
                    binding?.llUpdateNow?.visibility = View.GONE
                    binding?.llUpdateHint?.visibility = View.VISIBLE
                } else {
                    binding?.llUpdateNow?.visibility = View.VISIBLE
                    binding?.llUpdateHint?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Both buttons were given this one listener in initView, and the view id tells them apart.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_update_hint -> {
                dismiss()
            }
            R.id.ll_update_now -> {
                // The listener is optional; without one, proceed only closes the dialog.
                if (null != mOnUpdatePersonalListener) {
                    mOnUpdatePersonalListener?.onUpdatePersonalSuccess()
                }
                dismiss()
            }
        }
    }

    /**
     * Open so that a subclass can override getFragment and still reuse the setters, build and
     * show.
     */
    open class Builder(
        private val context: AppCompatActivity
    ) {

        /**
         * 更新类型
         */
        private var updateType = 0

        /**
         * 修改昵称和头像信息
         */
        private lateinit var userUpdateInfo: UserUpdateInfo

        /**
         * 设置更新类型
         * @param [updateType]  修改类型
         */
        fun setUpdateType(updateType: Int): Builder {
            this.updateType = updateType
            return this
        }

        /**
         * 设置用户修改信息
         * @param [userUpdateInfo]  用户修改信息
         */
        fun setUserUpdateInfo(userUpdateInfo: UserUpdateInfo): Builder {
            this.userUpdateInfo = userUpdateInfo
            return this
        }

        /**
         * 构建
         */
        fun build(): UpdatePersonalHintFragment {
            // Call setUserUpdateInfo before build, because reading the unset lateinit field
            // throws; setUpdateType may be skipped, which leaves the type at 0.
            val fragment = getFragment()
            fragment.mUpdateType = updateType
            fragment.mUserUpdateInfo = userUpdateInfo
            return fragment
        }

        protected open fun getFragment(): UpdatePersonalHintFragment {
            return UpdatePersonalHintFragment()
        }

        /**
         * 显示弹窗
         */
        @SuppressLint("CommitTransaction", "RtlHardcoded")
        fun show(): UpdatePersonalHintFragment {
            val fragment = build()
            val fragmentManager: FragmentManager = context.supportFragmentManager
            val transaction = fragmentManager.beginTransaction()
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            transaction.add(fragment, "UpdatePersonalHintFragment")
            // The commit is queued without a saved-state check, and the fragment is returned
            // before it attaches, so callers can set a listener right away.
            transaction.commitAllowingStateLoss()
            return fragment
        }
    }

    interface OnUpdatePersonalListener {
        fun onUpdatePersonalSuccess()
    }

    /**
     * Safe to call on the instance returned by show, since the listener is read only when proceed
     * is tapped.
     */
    fun setOnUpdatePersonalListener(listener: OnUpdatePersonalListener) {
        this.mOnUpdatePersonalListener = listener
    }


    companion object {
        const val UPDATE_TYPE_NICKNAME = 2
        const val UPDATE_TYPE_HEADER = 1

        const val UPDATE_NICKNAME_EVENT_KEY = "UPDATE_NICKNAME_EVENT"
    }
}
