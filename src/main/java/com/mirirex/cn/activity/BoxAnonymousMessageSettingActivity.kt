/*
 * Shows the settings of one letter thread. start passes the detail bean and the source page as
 * extras; initIntent reads them, and onCreate seeds the toggles and the local flags from the bean.
 * Every tap calls a BoxReceivedFragmentViewMode flow: the loading indicator shows on start and
 * hides on completion, chat exceptions are either toasted or passed to a handler class, and
 * results go to collector classes built from this activity. The publish, home-pin and block rows
 * are shown only when the page was opened from the received list.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.hyphenate.easeui.common.extensions.catchChatException
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxMessageDetailsData
import com.mirirex.cn.databinding.BoxAnonymousMessageSettingActivityBinding
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Settings of one letter thread: public/secret answer, pin in list, pin on the box home, block,
 * report, background and delete.
 */
class BoxAnonymousMessageSettingActivity : BaseInitActivity<BoxAnonymousMessageSettingActivityBinding>(), View.OnClickListener {
    /**
     * Set in onCreate; the click handlers depend on it.
     */
    lateinit var model: BoxReceivedFragmentViewMode
    var detailBean: BoxMessageDetailsData? = null
    /**
     * Kept as the received page when the intent carries no from_page extra.
     */
    var fromPage = "RECEIVED_MESSAGE_PAGE"
    /**
     * These three mirror their toggles: 1 means on and anything else off, and onCreate seeds them
     * from the bean.
     */
    var publicType = 0
    var topInHome = 0
    var topInList = 0

    override fun getViewBinding(inflater: LayoutInflater): BoxAnonymousMessageSettingActivityBinding? {
        return BoxAnonymousMessageSettingActivityBinding.inflate(inflater)
    }

    companion object {
        @JvmStatic
        fun start(context: Context, detailBean: BoxMessageDetailsData?, fromPage: String) {
            val intent = Intent(context, BoxAnonymousMessageSettingActivity::class.java)
            // Sent as a Serializable extra, which initIntent reads back with getSerializableExtra.
            intent.putExtra("detail_bean", detailBean)
            intent.putExtra("from_page", fromPage)
            context.startActivity(intent)
        }
    }

    override fun initIntent(intent: Intent?) {
        // Reads the activity's own intent rather than the parameter; a missing extra leaves
        // detailBean null.
        detailBean = getIntent().getSerializableExtra("detail_bean") as BoxMessageDetailsData?
        fromPage = getIntent().getStringExtra("from_page") ?: fromPage
        super.initIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        model = ViewModelProvider(this)[BoxReceivedFragmentViewMode::class.java]
        val letter = detailBean?.letter
        // With no letter the value is 0, which shows the secret-answer text and leaves the toggle
        // off.
        publicType = letter?.reply_public ?: 0
        binding.tbOpenAnswer.isChecked = publicType == 1
        binding.tvPublicStatus.setText(if (publicType == 1) R.string.public_answer else R.string.secret_answer)
        binding.tbPullBlack.isChecked = letter?.block == 1
        // The pin on the box home is the answer's (the first reply's top_up).
        topInHome = detailBean?.reply_letter?.firstOrNull()?.top_up ?: 0
        binding.tbTopInHome.isChecked = topInHome == 1
        topInList = letter?.top_up ?: 0
        binding.tbTopInList.isChecked = topInList == 1
        // The sender's own view has nothing to publish, pin or block.
        val received = "RECEIVED_MESSAGE_PAGE" == fromPage
        binding.layoutOpenAnswer.visibility = if (received) View.VISIBLE else View.GONE
        binding.layoutTopHome.visibility = if (received) View.VISIBLE else View.GONE
        binding.layoutPullBlack.visibility = if (received) View.VISIBLE else View.GONE
        binding.ivBack.setOnClickListener(this)
        binding.tbOpenAnswer.setOnClickListener(this)
        binding.tbTopInHome.setOnClickListener(this)
        binding.tbTopInList.setOnClickListener(this)
        binding.tbPullBlack.setOnClickListener(this)
        binding.tvReport.setOnClickListener(this)
        binding.tvDeleteSession.setOnClickListener(this)
        binding.layoutBgSetting.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            // Each toggle sends its checked state at the time of the click, 1 when checked and 0
            // otherwise.
            R.id.tb_open_answer -> modifyPublicStatus(if (binding.tbOpenAnswer.isChecked) 1 else 0)
            R.id.tb_top_in_home -> modifyTopInHome(if (binding.tbTopInHome.isChecked) 1 else 0)
            R.id.tb_top_in_list -> modifyTopInList(if (binding.tbTopInList.isChecked) 1 else 0)
            R.id.tb_pull_black -> block()
            R.id.tv_report -> {
                val reasons = arrayOf("色情低俗", "辱骂攻击", "垃圾广告", "其他")
                // The label the user picks is sent as the report reason.
                AlertDialog.Builder(this).setItems(reasons) { _, which -> report(reasons[which]) }.show()
            }
            R.id.tv_delete_session -> deleteLetter()
            R.id.layout_bg_setting -> queryBgInfo()
        }
    }

    private fun modifyPublicStatus(type: Int) {
        // Without a letter nothing is sent; the letter's reply_letter_one_id goes along with its
        // id.
        val letter = detailBean?.letter ?: return
        lifecycleScope.launch {
            model.modifyLetterPublic(letter.id, type, letter.reply_letter_one_id)
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { ModifyPublicStatusOnError(type, this@BoxAnonymousMessageSettingActivity)(this, it) }
                .collect(ModifyPublicStatusCollector(this@BoxAnonymousMessageSettingActivity, type))
        }
    }

    private fun modifyTopInHome(top: Int) {
        // Unlike the other calls, a missing letter still makes the call, with id 0.
        val letterId = detailBean?.letter?.id ?: 0
        lifecycleScope.launch {
            (if (top == 1) model.replyTopHome(letterId) else model.cancelReplyTopHome(letterId))
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { modifyTopInHomeStatusError(this, it) }
                .catch { modifyTopInHomeStatusFailure(this, it) }
                .collect(ModifyTopInHomeStatusCollector(this@BoxAnonymousMessageSettingActivity, top))
        }
    }

    private fun modifyTopInList(top: Int) {
        val letter = detailBean?.letter ?: return
        lifecycleScope.launch {
            model.letterTopList(letter.id, top)
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { modifyTopInListStatusError(this, it, top) }
                .catch { modifyTopInListStatusFailure(this, it) }
                .collect(ModifyTopInListStatusCollector(this@BoxAnonymousMessageSettingActivity, top))
        }
    }

    private fun block() {
        lifecycleScope.launch {
            // The letter id may be null here and is passed on as it is; the collector gets the
            // block toggle's checked state as it was before any result came in.
            model.block(detailBean?.letter?.id)
                .onStart { showLoading(true) }
                .onCompletion { BlackOperationOnCompletion(this@BoxAnonymousMessageSettingActivity)(this, it) }
                .catchChatException { ToastUtils.showToast(it.description) }
                .collect(BlackOperationCollector(binding.tbPullBlack.isChecked))
        }
    }

    private fun report(reason: String) {
        lifecycleScope.launch {
            model.report(detailBean?.letter?.id, reason)
                .onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { ToastUtils.showToast(it.description) }
                .collect { if (it) ToastUtils.showToast(R.string.report_success) }
        }
    }

    private fun deleteLetter() {
        lifecycleScope.launch {
            // The source page is passed so the view model knows which list the letter is deleted
            // from.
            model.deleteLetter(detailBean?.letter?.id, fromPage)
                .onStart { DeleteMessageOnStart(this@BoxAnonymousMessageSettingActivity)(this) }
                .onCompletion { DeleteMessageOnCompletion(this@BoxAnonymousMessageSettingActivity)(this, it) }
                .catchChatException { ToastUtils.showToast(it.description) }
                .collect(DeleteMessageCollector(this@BoxAnonymousMessageSettingActivity, detailBean?.letter))
        }
    }

    private fun queryBgInfo() {
        lifecycleScope.launch {
            // The letter id is passed as a string.
            val flow: Flow<com.mirirex.cn.bean.BoxLetterBgBean?> = model.queryLetterBg(detailBean?.letter?.id.toString())
            flow.onStart { showLoading(true) }
                .onCompletion { dismissLoading() }
                .catchChatException { ToastUtils.showToast(it.description) }
                .collect(QueryBgInfoCollector(this@BoxAnonymousMessageSettingActivity))
        }
    }
}
