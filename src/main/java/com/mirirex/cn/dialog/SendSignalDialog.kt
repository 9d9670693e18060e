package com.mirirex.cn.dialog

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hyphenate.easeui.bean.TopicDataBean
import com.hyphenate.easeui.common.extensions.catchChatException
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.bean.SignalInfoBean
import com.mirirex.cn.databinding.DialogSendSignalFrameBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.ConversationNewViewModel
import com.mirirex.cn.viewmodel.ConversationViewModel
import com.mirirex.cn.viewmodel.IConversationViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Compose a signal: text, a topic and up to three pictures. The send first asks for the signal
 * condition (11020: none left), then uploads the pictures and posts znote/createMyNote_v3.
 */
class SendSignalDialog : EaseBaseDialogFragment<DialogSendSignalFrameBinding>(), View.OnClickListener {
    var viewModel: IConversationViewModel? = null
    lateinit var conversationViewModel: ConversationNewViewModel
    var signalInfo: SignalInfoBean? = null
    val allTopics = ArrayList<TopicDataBean>()
    val choosePictures = ArrayList<String>()
    var photos_url = ""
    private var topicId = ""

    override fun getViewBinding(inflater: LayoutInflater): DialogSendSignalFrameBinding {
        return DialogSendSignalFrameBinding.inflate(inflater)
    }

    override fun initListener() {
        super.initListener()
        binding.sendSignalBtn.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        conversationViewModel = ViewModelProvider(this)[ConversationNewViewModel::class.java]
        if (viewModel == null) viewModel = ViewModelProvider(this)[ConversationViewModel::class.java]
        conversationViewModel.sendSignalStatus.observe(this) {
            dismissSendSignalLoading()
            SendSignalFinishTips1.Builder(requireActivity() as AppCompatActivity).show()
            dismissAllowingStateLoss()
        }
        conversationViewModel.sendSignalStatusFail.observe(this) { dismissSendSignalLoading() }
        lifecycleScope.launch {
            viewModel!!.getSignalInfo().catchChatException { handleSignalInfoError(it) }
                .collect(SignalInfoCollector(this@SendSignalDialog))
        }
        lifecycleScope.launch {
            viewModel!!.getTopicList().catchChatException { handleTopicsError(it) }
                .collect(TopicsCollector(this@SendSignalDialog))
        }
    }

    /**
     * The first topic is chosen until the user picks another.
     */
    fun parseKindData() {
        allTopics.firstOrNull()?.let {
            topicId = it.gender.toString()
            binding.sendFrameKindText.text = it.category
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.send_signal_btn) send()
    }

    private fun send() {
        val content = binding.sendFrameContent1.contentText ?: ""
        if (content.isBlank() && choosePictures.isEmpty()) return
        lifecycleScope.launch {
            viewModel!!.getSignalCondition(1)
                .onEach { if (it == null || it == 200) post(content) }
                .catchChatException { printSendSignalError(it) }
                .collect(SendSignalResultCollector(this@SendSignalDialog))
        }
    }

    private fun post(content: String) {
        showSendSignalLoading()
        val params = JSONObject()
        params.put("content", content)
        params.put("topic_id", topicId)
        if (choosePictures.isEmpty()) {
            params.put("photos_url", "")
            conversationViewModel.sendSignalByV3(NetUtil.getObject(params))
        } else {
            lifecycleScope.launch(Dispatchers.IO) { uploadSignalPictures(params) }
        }
    }

    class Builder(private val context: AppCompatActivity) {
        private var viewModel: IConversationViewModel? = null

        fun setViewModel(viewModel: IConversationViewModel): Builder {
            this.viewModel = viewModel
            return this
        }

        fun show(): SendSignalDialog {
            val dialog = SendSignalDialog()
            dialog.viewModel = viewModel
            dialog.showAllowingStateLoss(context.supportFragmentManager.beginTransaction(), "SendSignalDialog")
            return dialog
        }
    }
}
