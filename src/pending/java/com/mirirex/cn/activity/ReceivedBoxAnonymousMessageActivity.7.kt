package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import coil.load
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.databinding.ReceivedBoxAnonymousMessageActivityBinding
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Detail screen for a received anonymous box message. It shows read status and public/private
 * state, and can mark the letter read.
 */
class ReceivedBoxAnonymousMessageActivity : BaseInitActivity<ReceivedBoxAnonymousMessageActivityBinding>(),
    View.OnClickListener {

    private lateinit var model: BoxReceivedFragmentViewMode

    /**
     * Callers should open this screen only through start(), because the screen reads these exact
     * extra keys back.
     */
    companion object {
        fun start(
            context: Context,
            id: Int?,
            boxMessageDetailBean: BoxMessageDetailsData?,
            tabType: Int
        ) {
            val intent = Intent()
            intent.setClass(context, ReceivedBoxAnonymousMessageActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("object_bean", boxMessageDetailBean)
            intent.putExtra("type", tabType)
            context.startActivity(intent)
        }
    }

    /**
     * This must be assigned before setRead() runs. Otherwise the lateinit access throws.
     */
    private lateinit var boxMessageDetailBean: BoxMessageDetailsData

    private var firstReplay: BoxMessageDetailReplyLetterBean? = null

    private var imageType: Int = 0

    fun updateReadStatusAndAnswerTypeView() {
        binding?.apply {
            // Only read_status 1 counts as read. Any other value, or a null firstReplay, shows the
            // unread style.
            if (1 == firstReplay?.read_status) {
                tvOtherIsread.text = getString(R.string.other_has_read)
                tvOtherIsread.setTextColor(Color.parseColor("#2CA476"))
                val dolorIsread =
                    ContextCompat.getDrawable(this@ReceivedBoxAnonymousMessageActivity, R.drawable.ic_has_read_circle_dot)
                // setCompoundDrawables draws a drawable only within its bounds, and without
                // setBounds the dot would not appear.
                dolorIsread?.setBounds(0, 0, dolorIsread.minimumWidth, dolorIsread.minimumHeight)
                tvOtherIsread.setCompoundDrawables(dolorIsread, null, null, null)
            } else {
                tvOtherIsread.text = getString(R.string.other_has_unread)
                tvOtherIsread.setTextColor(Color.parseColor("#FFBC52"))
                val dolorUnread =
                    ContextCompat.getDrawable(this@ReceivedBoxAnonymousMessageActivity, R.drawable.ic_unread_circle_dot)
                dolorUnread?.setBounds(0, 0, dolorUnread.minimumWidth, dolorUnread.minimumHeight)
                tvOtherIsread.setCompoundDrawables(dolorUnread, null, null, null)
            }
            
            // Only public_status 1 is public. Any other value, or a null firstReplay, shows the
            // private label and icon.
            if (firstReplay?.public_status == 1) {
                // When imageType is 0, the plain icon and lighter text colour are used. Any other
                // value picks the "_has_bg" icon and darker colour.
                if (imageType == 0) {
                    tvAnswerPublicOrSecret.text = "公开"
                    rvAnswerPublicOrSecret.load(R.drawable.ic_box_one)
                    tvAnswerPublicOrSecret.setTextColor(
                        ContextCompat.getColor(
                            this@ReceivedBoxAnonymousMessageActivity,
                            R.color.color_9d9d9d_7b7b7b
                        )
                    )
                } else {
                    tvAnswerPublicOrSecret.text = "公开"
                    rvAnswerPublicOrSecret.load(R.drawable.ic_box_one_has_bg)
                    tvAnswerPublicOrSecret.setTextColor(
                        ContextCompat.getColor(
                            this@ReceivedBoxAnonymousMessageActivity,
                            R.color.color_505050_A5A5A5
                        )
                    )
                }
            } else {
                if (imageType == 0) {
                    tvAnswerPublicOrSecret.text = "私密"
                    rvAnswerPublicOrSecret.load(R.drawable.ic_box_two)
                    tvAnswerPublicOrSecret.setTextColor(
                        ContextCompat.getColor(
                            this@ReceivedBoxAnonymousMessageActivity,
                            R.color.color_9d9d9d_7b7b7b
                        )
                    )
                } else {
                    tvAnswerPublicOrSecret.text = "私密"
                    rvAnswerPublicOrSecret.load(R.drawable.ic_box_two_has_bg)
                    tvAnswerPublicOrSecret.setTextColor(
                        ContextCompat.getColor(
                            this@ReceivedBoxAnonymousMessageActivity,
                            R.color.color_505050_A5A5A5
                        )
                    )
                }
            }
        }
    }

    private fun getFollowInfo(userId: Int) {
        lifecycleScope.launch {
            // The loading dialog is dismissed in onCompletion, so it also closes when the flow
            // fails.
            model.getFollowInfo(userId).onStart {
                showDialog()
            }.onCompletion {
                dismissDialog()
            }.catchChatException {
                LogUtil.e("getFollowInfo_error" + it.message)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null).collect {
                if (it != null) {
                    when (it.code) {
                        Constant.REQUEST_CODE_SUCCESS -> {
                            // updateFollowStatus() runs only when the result equals
                            // Constant.FOLLOW. Any other value leaves the view unchanged.
                            if (Constant.FOLLOW == it.data?.follow) {
                                updateFollowStatus()
                            }
                        }
                        Constant.REQUEST_CODE_UN_LOGIN -> {
                            it.msg.showToast()
                            LoginActivity.start(this@ReceivedBoxAnonymousMessageActivity)
                        }
                        else -> it.msg.showToast()
                    }
                }
            }
        }
    }

    private fun setRead() {
        val letter = boxMessageDetailBean.letter
        lifecycleScope.launch {
            // No dialog is shown here. The read request runs silently in the background.
            model.setLetterRead(letter?.id).onStart {
            }.onCompletion {
            }.catchChatException {
                LogUtil.e("setRead" + it.message)
            }.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null).collect {
                if (it != null) {
                    when (it.code) {
                        Constant.REQUEST_CODE_SUCCESS -> {
                            // The in-memory letter is updated only after the server confirms. Then
                            // ACTION_BOX receivers are notified, with the "received_box" extra
                            // tagging the source.
                            letter?.read = Constant.READ_ED
                            sendBroadcast(Intent().apply {
                                putExtra("receivedBox", "received_box")
                                action = Constant.ACTION_BOX
                            })
                        }
                        Constant.REQUEST_CODE_UN_LOGIN -> {
                            it.msg.showToast()
                            LoginActivity.start(this@ReceivedBoxAnonymousMessageActivity)
                        }
                        else -> it.msg.showToast()
                    }
                }
            }
        }
    }

}
