/*
 * Dialog for composing and sending a signal made of text, a topic from a loaded list and up to
 * three local pictures. initData binds both view models, starts collecting signal info and topics,
 * and observes the send result. send asks for the signal condition and, when allowed, post either
 * submits directly or hands the parameters to the picture upload on the IO dispatcher.
 * choosePictures is shared by the picker, the close buttons and showPictures, and showPictures
 * must run after every change to it. The sendSignalStatus observer ends the flow: it hides
 * loading, may show SendSignalFinishTips, then closes the dialog.
 */
package com.mirirex.cn.dialog

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.hyphenate.easeui.bean.TopicDataBean
import com.hyphenate.easeui.common.extensions.catchChatException
import com.mirirex.cn.R
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.mirirex.cn.bean.CommonPickerBean
import com.mirirex.cn.bean.SignalInfoBean
import com.mirirex.cn.databinding.DialogSendSignalFrameBinding
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.CustomPickerOptionsPickerBuilder
import com.mirirex.cn.utils.ImageEngineImp
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.utils.UriUtils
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
    /**
     * Set by Builder before the dialog is shown; when left null, initData creates a
     * ConversationViewModel scoped to this dialog, so the later non-null assertions hold only
     * after initData.
     */
    var viewModel: IConversationViewModel? = null
    /**
     * Assigned in initData; post and the send-result observers depend on it.
     */
    lateinit var conversationViewModel: ConversationNewViewModel
    var signalInfo: SignalInfoBean? = null
    val allTopics = ArrayList<TopicDataBean>()
    /**
     * File paths in slot order: index i is shown in image slot i and removed by close button i;
     * the size never exceeds MAX_PICTURES.
     */
    val choosePictures = ArrayList<String>()
    var photos_url = ""
    /**
     * Holds the chosen topic's gender value as a string and is sent as topic_id; it stays empty
     * until parseKindData or a picker choice sets it.
     */
    private var topicId = ""

    override fun getViewBinding(inflater: LayoutInflater): DialogSendSignalFrameBinding {
        return DialogSendSignalFrameBinding.inflate(inflater)
    }

    override fun initListener() {
        super.initListener()
        binding.sendSignalBtn.setOnClickListener(this)
        binding.sendFramePictureBtn.setOnClickListener(this)
        binding.sendFrameKindBtn.setOnClickListener(this)
        // Close buttons are bound by index, so each removes the picture shown in its own slot.
        listOf(binding.sendFrameCloseImg1, binding.sendFrameCloseImg2, binding.sendFrameCloseImg3).forEachIndexed { i, close ->
            close.setOnClickListener {
                // An index past the list end is ignored; a removal shifts later pictures forward,
                // e.g. closing slot 0 of [a, b, c] leaves b and c in slots 0 and 1.
                if (i < choosePictures.size) choosePictures.removeAt(i)
                showPictures()
            }
        }
        // Runs with an empty list, so all three slots and their close buttons start hidden.
        showPictures()
    }

    override fun initData() {
        super.initData()
        conversationViewModel = ViewModelProvider(this)[ConversationNewViewModel::class.java]
        // Only an absent view model is replaced, so one passed through Builder is kept.
        if (viewModel == null) viewModel = ViewModelProvider(this)[ConversationViewModel::class.java]
        conversationViewModel.sendSignalStatus.observe(this) {
            dismissSendSignalLoading()
            // The tips sheet is skipped once the user has stored enhance_never_show_tips through
            // its no-tips button.
            if (!EaseChatHelper.getInstance().getDataModel().getBoolean("enhance_never_show_tips"))
                SendSignalFinishTips.Builder(requireActivity() as AppCompatActivity).show()
            dismissAllowingStateLoss()
        }
        // A failed send only hides the loading; the dialog stays open with its content intact.
        conversationViewModel.sendSignalStatusFail.observe(this) { dismissSendSignalLoading() }
        // Signal info and topics are collected in separate coroutines, so neither waits for the
        // other.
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
            // Uses the same field for the id as pickTopic does.
            topicId = it.gender.toString()
            binding.sendFrameKindText.text = it.category
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.send_signal_btn -> send()
            R.id.send_frame_picture_btn -> pickPictures()
            R.id.send_frame_kind_btn -> pickTopic()
        }
    }

    /**
     * Up to three pictures in all, through the app's picture selector.
     */
    private fun pickPictures() {
        // With all three slots filled the gallery is not opened.
        if (choosePictures.size >= MAX_PICTURES) return
        // Lets the selector return only the free slots, e.g. 2 when one picture is already chosen.
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setImageEngine(ImageEngineImp.getInstance())
            .setMaxSelectNum(MAX_PICTURES - choosePictures.size).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null result returns without redrawing.
                    for (media in result ?: return) {
                        val path = media.availablePath
                        // Content URIs are resolved to a file path; a path that can't be resolved
                        // comes back null and is skipped.
                        val file = if (UriUtils.isUri(path)) UriUtils.getFilePathFromUri(requireContext(), Uri.parse(path)) else path
                        // The size is checked again, so a result can never push the list past
                        // three.
                        if (file != null && choosePictures.size < MAX_PICTURES) choosePictures.add(file)
                    }
                    showPictures()
                }

                override fun onCancel() {
                }
            })
    }

    private fun showPictures() {
        val images = listOf(binding.sendFrameChooseImg1, binding.sendFrameChooseImg2, binding.sendFrameChooseImg3)
        val closes = listOf(binding.sendFrameCloseContainer1, binding.sendFrameCloseContainer2, binding.sendFrameCloseContainer3)
        images.forEachIndexed { i, image ->
            val path = choosePictures.getOrNull(i)
            image.visibility = if (path == null) View.GONE else View.VISIBLE
            closes[i].visibility = image.visibility
            if (path != null) Glide.with(this).load(path).into(image)
        }
    }

    private fun pickTopic() {
        // With no topics loaded there is nothing to pick from, so no picker is opened.
        if (allTopics.isEmpty()) return
        CustomPickerOptionsPickerBuilder(requireContext()) { options1: Int, _: Int, _: Int, _: View? ->
            topicId = allTopics[options1].gender.toString()
            binding.sendFrameKindText.text = allTopics[options1].category
        }.setDecorView(binding.sendFramePickerView)
            .setOutSideCancelable(true).build<CommonPickerBean>()
            .run {
                // Each entry's id is its list index, so options1 in the callback indexes allTopics
                // directly.
                setPicker(allTopics.mapIndexed { i, topic -> CommonPickerBean(topic.category ?: "", id = i) })
                show()
            }
    }

    private fun send() {
        val content = binding.sendFrameContent1.contentText ?: ""
        // Nothing is sent when the text is blank and no picture is chosen; text alone or pictures
        // alone are enough.
        if (content.isBlank() && choosePictures.isEmpty()) return
        lifecycleScope.launch {
            // onEach comes before the catch, so post runs for a null or 200 condition while every
            // value, including other codes, still reaches SendSignalResultCollector.
            viewModel!!.getSignalCondition(1)
                .onEach { if (it == null || it == 200) post(content) }
                .catchChatException { printSendSignalError(it) }
                .collect(SendSignalResultCollector(this@SendSignalDialog))
        }
    }

    private fun post(content: String) {
        // The loading is hidden by either the sendSignalStatus or the sendSignalStatusFail
        // observer.
        showSendSignalLoading()
        val params = JSONObject()
        params.put("content", content)
        params.put("topic_id", topicId)
        // With no pictures, photos_url goes out empty and the note is sent at once.
        if (choosePictures.isEmpty()) {
            params.put("photos_url", "")
            conversationViewModel.sendSignalByV3(NetUtil.getObject(params))
        } else {
            // With pictures, params goes to uploadSignalPictures on the IO dispatcher.
            lifecycleScope.launch(Dispatchers.IO) { uploadSignalPictures(params) }
        }
    }

    companion object {
        private const val MAX_PICTURES = 3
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
            // Allowing state loss lets the dialog show even after the activity has saved its
            // state.
            dialog.showAllowingStateLoss(context.supportFragmentManager.beginTransaction(), "SendSignalDialog")
            return dialog
        }
    }
}
