/*
 * Shows a sent anonymous letter and its replies, all keyed by the letter id from the intent.
 * onCreate first draws from the detail passed in the intent. It then starts four independent
 * coroutine flows from the view model: letter detail, a setting lookup, marking the letter read
 * and the hanging-logo check. A successful detail load chains into the background query and the
 * reply-list load. Several flows hand their results to separate handler or collector objects that
 * receive this activity itself, so its public fields and methods are shared with them.
 */
package com.mirirex.cn.activity

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.exceptions.HyphenateException
import com.mirirex.cn.R
import com.mirirex.cn.adapters.AnonymousMessageAdapter
import com.mirirex.cn.adapters.AnonymousMessageImageAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxLetterBgBean
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.bean.SettingValueBean
import com.mirirex.cn.databinding.SentBoxAnonymousMessageActivityBinding
import com.mirirex.cn.dialog.DeleteBoxMessageConfirmDialogFragment
import com.mirirex.cn.dialog.ShareBoxAnswerDialogFragment
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxSentFragmentViewMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * A sent letter and its replies (read only): background, delete, share the answer, the
 * sender's follow info and the hanging logo.
 */
class SentBoxAnonymousMessageActivity : BaseInitActivity<SentBoxAnonymousMessageActivityBinding>(), View.OnClickListener {
    /**
     * Seeded from the intent extra and replaced only when a non-null detail arrives. While it or
     * its letter is null, updateView returns without drawing.
     */
    var boxMessageDetailBean: BoxMessageDetailsData? = null
    /**
     * Set first in onCreate; every request method here dereferences it, so calling one earlier
     * throws.
     */
    lateinit var model: BoxSentFragmentViewMode
    private lateinit var messageAdapter: AnonymousMessageAdapter
    /**
     * messageAdapter is given this instance when it is built, and updateView reads its first
     * element for the answer preview.
     */
    var replayList = ArrayList<BoxMessageDetailReplyLetterBean>()
    /**
     * Read from the "ID" extra with default 0; every view model request in this class passes it.
     */
    private var letterId = 0
    var tabType = 0
    /**
     * Cursor for the reply-list request. A pull-to-refresh sets it to the first reply's id, or to
     * 0 when the list is empty. The detail completion and error handlers then finish the load-more
     * footer when it is 0 and the refresh header otherwise.
     */
    var lastReplyId: Int = 0

    override fun getViewBinding(inflater: LayoutInflater): SentBoxAnonymousMessageActivityBinding? {
        return SentBoxAnonymousMessageActivityBinding.inflate(inflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: Int?, boxMessageDetailBean: BoxMessageDetailsData?, tabType: Int) {
            val intent = Intent(context, SentBoxAnonymousMessageActivity::class.java)
            intent.putExtra("ID", id)
            intent.putExtra("object_bean", boxMessageDetailBean)
            intent.putExtra("type", tabType)
            context.startActivity(intent)
        }
    }

    /**
     * Reads from getIntent() rather than the parameter, so the fields come from the activity's
     * current intent whatever is passed in.
     */
    override fun initIntent(intent: Intent?) {
        letterId = getIntent().getIntExtra("ID", 0)
        boxMessageDetailBean = getIntent().getSerializableExtra("object_bean") as BoxMessageDetailsData?
        tabType = getIntent().getIntExtra("type", 0)
        super.initIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this)[BoxSentFragmentViewMode::class.java]
        messageAdapter = AnonymousMessageAdapter(replayList)
        binding.recyclerViewMessage.layoutManager = LinearLayoutManager(this)
        binding.recyclerViewMessage.adapter = messageAdapter
        // A pull-to-refresh reloads only the reply list, from the newest known reply id, not the
        // letter detail.
        binding.smartRefresh.setOnRefreshListener {
            lastReplyId = replayList.firstOrNull()?.reply_id ?: 0
            getListData("refresh")
        }
        binding.btnBack.setOnClickListener(this)
        binding.btnDelete.setOnClickListener(this)
        binding.linSave.setOnClickListener(this)
        binding.layoutShareAnswerNone.setOnClickListener(this)
        // Draws from the intent's detail right away. It runs again once a non-null detail and
        // background arrive through the "all" background query.
        updateView("all")
        queryLetterData("all", true)
        // These three launches and the detail query above run concurrently; nothing orders their
        // results.
        getSetting("appId_status")
        setRead()
        checkHangingLogoChange()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            // Only the dialog's delete callback removes the letter; cancel does nothing.
            R.id.btn_delete -> DeleteBoxMessageConfirmDialogFragment.Builder.with(this)
                .setListener(object : DeleteBoxMessageConfirmDialogFragment.Listener {
                    override fun cancel() {
                    }

                    override fun delete() {
                        deleteLetter()
                    }
                }).show()
            // Both share entry points fetch the background again with type "goToShare", so the
            // share dialog opens only after a non-null background arrives.
            R.id.lin_save, R.id.layout_share_answer_none -> queryLetterBg("", "goToShare")
        }
    }

    fun queryLetterData(fromTab: String, isQueryBg: Boolean) {
        lifecycleScope.launch {
            // onCompletion sits before the catch, so it runs on success and on a chat error alike,
            // and the refresh header or footer is finished either way.
            model.queryLetterDetail(letterId)
                .onStart { onQueryLetterDataStart() }
                .onCompletion { onQueryLetterDataCompletion() }
                .catchChatException { onQueryLetterDataError(it) }
                .collect { onLetterDataLoaded(it, isQueryBg, fromTab) }
        }
    }

    /**
     * type picks what onLetterBgLoaded does with the result: "all", "goToShare", "refreshBG" or
     * "refreshColor".
     */
    fun queryLetterBg(fromTab: String, type: String) {
        lifecycleScope.launch {
            model.queryLetterBg(letterId.toString())
                .onStart { onQueryLetterBgStart() }
                .onCompletion { onQueryLetterBgCompletion() }
                .catchChatException { onQueryLetterBgError(it) }
                .collect { onLetterBgLoaded(it, type, fromTab) }
        }
    }

    fun getListData(fromTab: String) {
        lifecycleScope.launch {
            val flow: Flow<List<BoxMessageDetailReplyLetterBean>?> = model.queryLetterDetailList(letterId, lastReplyId)
            // The lambda calls ListDataCompletion only when the flow ends with an exception. On a
            // normal finish the cause is null and the lambda returns early.
            flow.onCompletion { ListDataCompletion(this@SentBoxAnonymousMessageActivity)(this, it ?: return@onCompletion) }
                .catchChatException { ListDataErrorHandler(this@SentBoxAnonymousMessageActivity)(this, it) }
                .collect(SentBoxListDataCollector(this@SentBoxAnonymousMessageActivity, fromTab))
        }
    }

    /**
     * onCreate calls it with the key "appId_status".
     */
    private fun getSetting(key: String) {
        lifecycleScope.launch {
            val flow: Flow<SettingValueBean?> = model.getSetting(key)
            // As in getListData, SettingCompletion runs only when the flow ends with a non-null
            // cause.
            flow.onStart { SettingLoadingStart(this@SentBoxAnonymousMessageActivity)(this) }
                .onCompletion { SettingCompletion(this@SentBoxAnonymousMessageActivity)(this, it ?: return@onCompletion) }
                .catchChatException { onGetSettingError(it) }
                .collect { onSettingLoaded(it) }
        }
    }

    private fun setRead() {
        // The letter is captured before launching, so the collector gets the version present at
        // that moment even if a later load replaces boxMessageDetailBean.
        val letter = boxMessageDetailBean?.letter
        lifecycleScope.launch {
            // Uses the plain Flow catch, which receives every upstream exception and passes it to
            // SetReadCatchHandler.
            model.setLetterRead(letterId)
                .onStart { onSetReadStart() }
                .catch { SetReadCatchHandler()(this, it) }
                .collect(SentBoxSetReadCollector(letter, this@SentBoxAnonymousMessageActivity))
        }
    }

    private fun deleteLetter() {
        lifecycleScope.launch {
            // The loading dialog shows on start and hides on completion, whether the delete
            // succeeds or fails. Chat errors show their description as a toast.
            model.deleteLetter(letterId, "SENT_MESSAGE_PAGE")
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { ToastUtils.showToast(it.description) }
                .collect(SentBoxDeleteMessageCollector(boxMessageDetailBean?.letter, this@SentBoxAnonymousMessageActivity))
        }
    }

    private fun checkHangingLogoChange() {
        lifecycleScope.launch {
            // Errors are dropped with no toast; only emitted values reach
            // SentBoxHangingLogoChangeCollector.
            model.getHangingLetterLogo(letterId.toString())
                .catchChatException { }
                .collect(SentBoxHangingLogoChangeCollector(this@SentBoxAnonymousMessageActivity))
        }
    }

    /** Draws the letter, its first answer and the reply list. */
    fun updateView(type: String) {
        val letter = boxMessageDetailBean?.letter ?: return
        binding.tvMessageContent.text = letter.content
        // The letter's pictures sit in a three-column grid under its words, hidden when there are none.
        val letterImages: List<String>? = letter.images
        // The letter's images fill a three-column grid that is hidden when the list is null or
        // empty.
        binding.recyclerViewMessageImage.visibility = if (letterImages.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.recyclerViewMessageImage.layoutManager = GridLayoutManager(this, 3)
        // A new grid manager and adapter are built on every call, so each refresh replaces them.
        binding.recyclerViewMessageImage.adapter = AnonymousMessageImageAdapter().apply { submitList(letterImages) }
        binding.tvMessageTime.text = letter.create_time
        binding.tvUserName.text = letter.nickname
        binding.tvTargetUserName.text = letter.receive_nickname
        // With no replies the answer text is empty, the answered tip hides and the share-none
        // layout shows. Any reply reverses all three.
        val first = replayList.firstOrNull()
        binding.tvAnswerMessageContent.text = first?.content ?: ""
        binding.tvHasAnsweredTip.visibility = if (first == null) View.GONE else View.VISIBLE
        binding.layoutShareAnswerNone.visibility = if (first == null) View.VISIBLE else View.GONE
        // A reply_status of 0 shows unread; any other value shows read.
        binding.tvReadStatus.setText(if (letter.reply_status == 0) R.string.unread else R.string.has_read)
        messageAdapter.notifyDataSetChanged()
    }

    fun refreshBGView(bg: BoxLetterBgBean) {
        // Only image_type 1 with a non-empty URL loads an image. Opacity is parsed from text, so
        // "0.6" gives alpha 0.6, and null or unparsable text gives 1f.
        if (bg.image_type == 1 && !bg.background_image.isNullOrEmpty()) {
            Glide.with(this).load(bg.background_image).into(binding.ivBg)
            binding.ivBg.alpha = bg.opacity?.toFloatOrNull() ?: 1f
        } else {
            binding.ivBg.setImageDrawable(null)
        }
        messageAdapter.setBackgroundInfo(bg)
        messageAdapter.notifyDataSetChanged()
    }

    fun refreshColorView(bg: BoxLetterBgBean) {
        // color_type 1 forces white. Otherwise the theme's textColorPrimary is resolved, falling
        // back to black when it holds no color, and the typed array is recycled after reading.
        val color = if (bg.color_type == 1) Color.WHITE else
            obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary)).run { getColor(0, Color.BLACK).also { recycle() } }
        binding.tvMessageContent.setTextColor(color)
        binding.tvAnswerMessageContent.setTextColor(color)
    }

    /** Same launcher-alias switch as the received thread: enable the chosen alias, then disable the others. */
    fun changeAppIcon(selectedLogoId: String?) {
        // GS1 to GS5 map to their own alias; anything else, including GS0 and a null selection,
        // maps to DefaultIcon. For example, "GS3" enables com.mirirex.cn.GS3Icon and then disables
        // DefaultIcon and the other four aliases.
        fun alias(id: String) = if (id in listOf("GS1", "GS2", "GS3", "GS4", "GS5")) "com.mirirex.cn.${id}Icon" else "com.mirirex.cn.DefaultIcon"
        try {
            packageManager.setComponentEnabledSetting(ComponentName(this, alias(selectedLogoId ?: "GS0")),
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
            listOf("GS0", "GS1", "GS2", "GS3", "GS4", "GS5").filter { alias(it) != alias(selectedLogoId ?: "GS0") }.forEach {
                // Each disable is tried on its own, so one failure does not stop the rest. The
                // toast appears only when an exception reaches the outer catch, such as one from
                // enabling the chosen alias.
                try {
                    packageManager.setComponentEnabledSetting(ComponentName(this, alias(it)),
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
            ToastUtils.showToast("图标更换失败")
        }
    }

    @Suppress("UNUSED_EXPRESSION")
    private fun onQueryLetterDataStart() {
        boxMessageDetailBean
    }

    private fun onQueryLetterDataCompletion() {
        dismissLoading()
        // A lastReplyId of 0 ends the load-more footer; any other value ends the pull-to-refresh
        // header.
        if (lastReplyId == 0) {
            binding?.smartRefresh?.finishLoadMore(true)
        }else{
            binding?.smartRefresh?.finishRefresh(true)
        }
    }

    private fun onQueryLetterDataError(error: HyphenateException) {
        ToastUtils.showToast(error.description)
        // Uses the same lastReplyId rule as the success path, but passes false to mark the load as
        // failed.
        if (lastReplyId == 0) {
            binding?.smartRefresh?.finishLoadMore(false)
        }else{
            binding?.smartRefresh?.finishRefresh(false)
        }

    }

    private fun onLetterDataLoaded(
        detail: BoxMessageDetailsData?,
        isQueryBg: Boolean,
        fromTab: String,
    ) {
        // A null result keeps the previous detail and skips both the background query and the list
        // load.
        if (detail != null) {
            boxMessageDetailBean = detail
            // When true, the background query and the reply-list load start in separate coroutines
            // and finish in no fixed order.
            if (isQueryBg) {
                queryLetterBg(fromTab, "all")
            }

            getListData(fromTab)
        }
    }

    private fun onQueryLetterBgStart() {
    }

    private fun onQueryLetterBgCompletion() {
        // Hides the loading indicator and changes nothing else.
        dismissLoading()
    }

    private fun onQueryLetterBgError(error: HyphenateException) {
        // Shows the error's description as a toast; nothing is retried.
        ToastUtils.showToast(error.description)
    }

    private fun onLetterBgLoaded(
        bg: BoxLetterBgBean?,
        type: String,
        fromTab: String,
    ) {
        if (bg != null) {
            // A null background result, or a type other than these four, changes nothing.
            when (type) {
                "all" -> {
                    updateView(fromTab)
                    refreshBGView(bg)
                    refreshColorView(bg)
                }
                "goToShare" -> {
                    // boxMessageDetailBean must already be set here, or the !! throws
                    // NullPointerException.
                    ShareBoxAnswerDialogFragment.Builder(this).show(boxMessageDetailBean!!, bg,
                        "SENT_MESSAGE_PAGE")
                }
                "refreshBG" -> {
                    updateView(fromTab)
                    refreshBGView(bg)
                }
                "refreshColor" -> {
                    updateView(fromTab)
                    refreshColorView(bg)
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the error's description as a toast and changes no other state.
     */
    private fun onGetSettingError(error: HyphenateException) {
        ToastUtils.showToast(error.description)
    }

    private fun onSettingLoaded(setting: SettingValueBean?) {
        if (setting != null) {
            // Only a value of exactly "1" counts; a null setting or any other value does nothing.
            if ("1" == setting.value) {
                getString(R.string.my_brother_id_format, boxMessageDetailBean?.letter?.appId).uppercase(
                    Locale.ROOT)
            }
        }
    }

    private fun onSetReadStart() {
    }
}
