/*
 * Handles the chat SDK's user-info lookup for one conversation by storing the peer's profile
 * locally and then filling that conversation row's views. onSuccess builds a
 * DBConversationOtherUserInfoData, puts it in the shared Ref holder and saves it on the calling
 * thread. It then posts convertOnSuccessLambda to the fragment's lifecycle scope on Main, passing
 * the same holder and views. Errors are ignored.
 */
package com.mirirex.cn.fragments

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.base.ConversationData
import com.mirirex.cn.db.DBConversationOtherUserInfoData
import com.mirirex.cn.helper.EaseChatHelper
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMUserInfo
import com.xuexiang.xui.widget.imageview.RadiusImageView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConvertUserInfoCallback(
    private val conversationData: ConversationData,
    private val hxUserData: Ref.ObjectRef<DBConversationOtherUserInfoData>,
    private val fragment: ConversationFragment,
    private val head: RadiusImageView,
    private val name: TextView,
    private val location: TextView,
    private val sex: ImageView,
    private val block: ImageView,
    private val messageCount: TextView,
    private val messageCountTwo: TextView,
    private val blockTwo: ImageView
) : EMValueCallBack<Map<String, EMUserInfo>> {
    override fun onSuccess(userInfos: Map<String, EMUserInfo>?) {
        // Picks this conversation's entry; both the map and the entry must be non-null, or the !!
        // calls throw.
        val info: EMUserInfo? = userInfos!![conversationData.data.conversationId()]
        // The key joins the current user id and the conversation id, for example "12_abc", so each
        // account keeps its own copy of the peer's profile. A missing current user gives the
        // literal prefix "null". The last two fields are always 0 and "0".
        hxUserData.element = DBConversationOtherUserInfoData(
            "${EaseChatHelper.getInstance().currentUser?.id}_${conversationData.data.conversationId()}",
            info!!.nickname,
            info!!.avatarUrl,
            info!!.email,
            info!!.phoneNumber,
            info!!.gender,
            info!!.signature,
            info!!.birth,
            info!!.userId,
            info!!.ext,
            0,
            "0"
        )
        hxUserData.element!!.save()
        // View work has to run on Main. lifecycleScope cancels the job once the fragment's
        // lifecycle is destroyed.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            convertOnSuccessLambda(
                fragment,
                info!!,
                head,
                name,
                location,
                sex,
                hxUserData,
                block,
                messageCount,
                messageCountTwo,
                conversationData,
                blockTwo
            )
        }
    }

    /**
     * On failure nothing is stored, and the holder and views keep their previous state.
     */
    override fun onError(error: Int, errorMsg: String?) {}
}
