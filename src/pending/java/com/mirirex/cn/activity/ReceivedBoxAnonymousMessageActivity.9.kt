package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.databinding.ReceivedBoxAnonymousMessageActivityBinding
import com.mirirex.cn.dialog.AnswerAnonymousMessageDialogFragment
import com.mirirex.cn.dialog.PublicAnswerOperateDialogFragment
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.hyphenate.easeui.common.extensions.catchChatException
import java.io.Serializable
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ReceivedBoxAnonymousMessageActivity : BaseInitActivity<ReceivedBoxAnonymousMessageActivityBinding>(),
    View.OnClickListener {
    lateinit var boxMessageDetailBean: BoxMessageDetailsData
    var firstReplay: BoxMessageDetailReplyLetterBean? = null
    private var id = 0
    lateinit var model: BoxReceivedFragmentViewMode

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.btn_more, R.id.lin_more -> BoxAnonymousMessageSettingActivity.start(
                this,
                boxMessageDetailBean,
                "RECEIVED_MESSAGE_PAGE"
            )
            R.id.btn_see -> {
                val letter = boxMessageDetailBean.letter
                // A null letter also passes this test, since null != 0, so the device info dialog
                // then opens with null fields. Only an explicit 0 leads to the unlock dialog.
                if (letter?.unlock != 0) {
                    showTargetDeviceInfoDialog(letter?.city, letter?.useragent, letter?.header)
                } else {
                    showUnlockViewTargetUserDialog()
                }
            }
            R.id.layout_write_answer -> lifecycleScope.launch {
                val letter = boxMessageDetailBean.letter
                // A null letter or id is sent as the string "null" here.
                model.queryLetterBg(letter?.id.toString())
                    .onStart { }
                    .onCompletion { }
                    .catchChatException { }
                    .stateIn(
                        this@ReceivedBoxAnonymousMessageActivity.lifecycleScope,
                        SharingStarted.WhileSubscribed(5000L),
                        null
                    )
                    .collect { }
            }
            R.id.iv_chat -> AnswerAnonymousMessageDialogFragment.Builder.with(this).show(
                id, "chat",
                ReceivedBoxAnonymousMessageActivity.Companion::class.java.name
            )
            R.id.lin_save, R.id.layout_share_answer_none -> queryLetterBg("", "goToShare")
            R.id.iv_avatar, R.id.tv_user_name -> {
                // Throws if there is no first reply or its user_id is null.
                getFollowInfo(firstReplay?.user_id!!)
            }
            R.id.lin_edit -> {
                val editStatus = firstReplay?.edit_status
                Log.e("屏蔽状态", "得到的屏蔽状态 ====" + firstReplay!!.is_block_answer())
                // The block check runs first, so a blocked answer always gets the second limit
                // message, whatever its edit_status is.
                if (firstReplay!!.is_block_answer() == 1) {
                    ToastUtils.showToast(R.string.error_edit_times_limit_2)
                    return
                }
                // Any edit_status above zero means no edits are left. A null value throws here.
                if (editStatus!! > 0) {
                    ToastUtils.showToast(R.string.error_edit_times_limit)
                } else
                    AnswerAnonymousMessageDialogFragment.Builder.with(this).show(
                        id,
                        "edit",
                        ReceivedBoxAnonymousMessageActivity.Companion::class.java.name, firstReplay
                    )
            }
            R.id.lin_public -> {
                val status = firstReplay!!.public_status
                PublicAnswerOperateDialogFragment.Builder.with(this)
                    .setListener(object : PublicAnswerOperateDialogFragment.Listener {
                        override fun confirm(publicStatus: Int) {
                            modifyPublicStatus(publicStatus)
                        }
                    }).show(status)
            }
        }
    }

    private fun modifyPublicStatus(publicType: Int) {
        val letter = boxMessageDetailBean.letter
        lifecycleScope.launch {
            model.modifyLetterPublic(
                letter?.id!!,
                publicType,
                letter?.reply_letter_one_id
            )
                .onStart { }
                .onCompletion { }
                .catchChatException { }
                .stateIn(
                    this@ReceivedBoxAnonymousMessageActivity.lifecycleScope,
                    SharingStarted.WhileSubscribed(5000L),
                    null
                )
                .collect { }
        }
    }

    companion object {
        fun start(
            context: Context,
            id: Int?,
            boxMessageDetailBean: BoxMessageDetailsData?,
            tabType: Int
        ) {
            val intent = Intent()
            intent.setClass(context, ReceivedBoxAnonymousMessageActivity::class.java)
            // The cast selects the Serializable overload of putExtra, so a null id can be passed.
            // A non-null Int is boxed as Integer.
            intent.putExtra("ID", id as Serializable?)
            // The bean must implement Serializable, otherwise this cast throws before the activity
            // starts.
            intent.putExtra("object_bean", boxMessageDetailBean as Serializable?)
            intent.putExtra("type", tabType)
            context.startActivity(intent)
        }
    }
}
