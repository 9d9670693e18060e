/*
 * Displays a full MBTI report PDF loaded from a URL and lets the user download it. start passes
 * the type and the URL as extras, and initIntent reads them into fields, using empty strings when
 * they are missing. initView relies on those fields to set the title, load the PDF viewer and wire
 * the back and download buttons.
 */
package com.mirirex.cn.activity

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityMbtiPdfReportViewBinding
import com.mirirex.cn.utils.StatusBarUtil

/**
 * MBTI完整报告(PDF)查看
 */
class MBTIPDFReportViewActivity : BaseInitActivity<ActivityMbtiPdfReportViewBinding>() {
    private var mbti = ""
    private var url = ""

    companion object {
        fun start(context: Context, mbti: String?, url: String?) {
            Intent().apply {
                setClass(context, MBTIPDFReportViewActivity::class.java)
                putExtra("mbti", mbti)
                putExtra("url", url)
            }.let {
                context.startActivity(it)
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityMbtiPdfReportViewBinding {
        return ActivityMbtiPdfReportViewBinding.inflate(inflater)
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(false, ContextCompat.getColor(this, R.color.transparent), !StatusBarUtil.isDarkModeEnabled())
    }

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
        mbti = intent?.getStringExtra("mbti") ?: ""
        url = intent?.getStringExtra("url") ?: ""
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.title.text = "$mbti 完整报告"
        // An empty URL leaves the viewer unloaded. Otherwise the viewer is given this activity's
        // lifecycle and coroutine scope for its loading work.
        if (url.isNotEmpty()) {
            binding.pdfView.initWithUrl(url, lifecycleCoroutineScope = lifecycleScope, lifecycle = lifecycle)
        }
        binding.backIcon.setOnClickListener { finish() }
        binding.downloadIcon.setOnClickListener {
            if (url.isEmpty()) return@setOnClickListener
            // DownloadManager saves the file to the public Downloads folder as MBTI_ plus the
            // type, so INTJ gives MBTI_INTJ.pdf, and shows a notification during and after the
            // download. The toast only confirms that the download was queued.
            val request = DownloadManager.Request(Uri.parse(url))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "MBTI_$mbti.pdf")
            (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
            toastCenter("开始下载")
        }
    }
}
