/*
 * Shows a bottom-sheet profile card for the sender of a chat message. Builder.show puts a message
 * and a user note on a new fragment and adds it to the activity. initView then fills the card: the
 * message gives avatar, name, gender styling, area, age and constellation, and the note gives the
 * MBTI badge. Tapping the MBTI icon or text does not open anything here. It posts the MBTI code on
 * the flow bus for another screen to handle.
 */
package com.hyphenate.easeui.feature.chat.activities

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import coil.load
import com.hyphenate.easeui.R
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog
import com.hyphenate.easeui.bean.ChatUserNote
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import com.hyphenate.easeui.common.room.entity.CustomChatMessage
import com.hyphenate.easeui.databinding.DialogChatUserInfoBinding
import com.hyphenate.easeui.helper.MBTIDataHelper
import com.hyphenate.easeui.helper.UIKitDateUtils
import com.hyphenate.easeui.model.ChatUIKitEvent

class ChatUserInfoDialogFragment: ChatUIKitBaseSheetFragmentDialog<DialogChatUserInfoBinding>(), View.OnClickListener {

    /**
     * Sender data for the card, set by Builder.build before the fragment is added. While it is
     * null, initView leaves every profile view as the layout defines it.
     */
    private var chatMessage:CustomChatMessage? = null

    /**
     * Holds the MBTI code and is set together with chatMessage. onClick dereferences it with !!,
     * so the MBTI views must only be clickable when a note was supplied.
     */
    private var chatUserNote:ChatUserNote? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogChatUserInfoBinding? {
        return DialogChatUserInfoBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        super.initView()
        binding?.let {
            chatMessage?.let { message ->
                it.ivUserAvatar.load(message.header)
                it.tvUserName.text = message.nickname
                // Gender 1 selects the male icon and background. Every other value, including
                // null, falls through to the female styling.
                if (message.gender == 1){
                    it.ivSex.setImageResource(R.drawable.icon_user_man)
                    it.ivBg.setBackgroundResource(R.drawable.uikit_user_bottom_male_bg)
                }else{
                    it.ivSex.setImageResource(R.drawable.icon_user_woman)
                    it.ivBg.setBackgroundResource(R.drawable.uikit_user_bottom_female_bg)
                }
                it.tvCity.text = message.area
                // message.age holds a birth date, not an age. It is converted twice: once to years
                // for the formatted age text, and once to a constellation. A null birth date
                // leaves both TextViews with null text.
                val age = message.age?.let { birthDate -> UIKitDateUtils.calculateAge(birthDate) }
                it.tvAge.text = age?.let { a -> getString(R.string.uikit_age_format, a.toString()) }
                it.tvConstellation.text = message.age?.let { birthDate -> UIKitDateUtils.getConstellation(birthDate) }
            }
            chatUserNote?.let { userNote ->
                val mbtiCode = userNote.mbti
                // An empty or null MBTI code hides the whole MBTI area, which removes the badge
                // and both click targets.
                if (TextUtils.isEmpty(mbtiCode)){
                    it.llMbtiArea.visibility = View.GONE
                }else{
                    // The code must be one the helper knows. The !! here and on the colour and
                    // avatar ids throw instead of falling back.
                    val mbtiSubCategoryBean = MBTIDataHelper.getInstance().getMBTISubCategoryByType(mbtiCode)
                    it.tvMbtiDesc.text = getString(R.string.uikit_mbti_desc_format, mbtiSubCategoryBean!!.name, mbtiSubCategoryBean.category)
                    // The category colour is used twice: for the text and for the stroke of the
                    // background built through shapeDrawableBuilder.
                    it.tvMbtiDesc.setTextColor(ContextCompat.getColor(requireContext(), mbtiSubCategoryBean.catColorId!!))
                    it.tvMbtiDesc.shapeDrawableBuilder
                        .setStrokeColor(ContextCompat.getColor(requireContext(), mbtiSubCategoryBean.catColorId!!))
                        .intoBackground()
                    it.ivMbti.setImageResource(mbtiSubCategoryBean.avatarId!!)
                }
            }

        }
    }

    override fun initListener() {
        super.initListener()
        binding?.let {
            // The icon and the description share this fragment as listener, and onClick tells them
            // apart by id.
            it.ivMbti.setOnClickListener(this)
            it.tvMbtiDesc.setOnClickListener(this)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_mbti,R.id.tv_mbti_desc->{
                val mbtiType = chatUserNote!!.mbti
                // The bus key is the event, type and key constants joined into one string. A
                // subscriber must build the same string to receive the MBTI code. The post runs in
                // this fragment's lifecycle scope.
                val key: String = ChatUIKitEvent.EVENT.UPDATE + ChatUIKitEvent.TYPE.MESSAGE + ChatUIKitEvent.KEY.SHOW_MBTI_INTRO_DIALOG
                ChatUIKitFlowBus.with<ChatUIKitEvent>(key)
                    .post(lifecycleScope, ChatUIKitEvent(key, ChatUIKitEvent.TYPE.MESSAGE, mbtiType))
            }
        }
    }

    open class Builder(private val context: AppCompatActivity) {

        /**
         * Override point so a subclass Builder can return a subclass of this dialog.
         */
        protected open fun getFragment():ChatUserInfoDialogFragment = ChatUserInfoDialogFragment()

        private fun build(message: CustomChatMessage, userNote: ChatUserNote): ChatUserInfoDialogFragment {
            return getFragment().also {
                it.chatMessage = message
                it.chatUserNote = userNote
            }
        }

        /**
         * Adds the dialog in a fade transaction tagged with the class simple name and returns that
         * same instance. commitAllowingStateLoss lets this run even after the activity has saved
         * its state.
         */
        fun show(message: CustomChatMessage, userNote: ChatUserNote): ChatUserInfoDialogFragment {
            return build(message, userNote).also {
                context.supportFragmentManager.beginTransaction()
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    .add(it, ChatUserInfoDialogFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
            }
        }

    }

}
