/*
 * Shows a web page in a Tencent SDK WebView, with a back button and a title bar. Callers open it
 * through start, which stores "title" and "url" extras; initIntent reads them into fields.
 * initView then shows the given title, or, when it is empty, installs a chrome client that copies
 * the page's own title into the bar, and finally loads the url.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.databinding.ActivityWebviewBinding
import com.mirirex.cn.utils.StatusBarUtil
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class WebviewActivity: BaseInitActivity<ActivityWebviewBinding>(), View.OnClickListener {
    /**
     * Both start empty and are filled from the intent extras of the same names.
     */
    private var title = ""
    private var url = ""

    override fun getViewBinding(inflater: LayoutInflater): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(inflater)
    }

    override fun setActivityTheme() {
        setFitSystemForTheme(false, ContextCompat.getColor(this, R.color.transparent), !StatusBarUtil.isDarkModeEnabled())
    }

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
        this.intent?.let {
            title = it.getStringExtra("title")!!
            url = it.getStringExtra("url")!!
        }
    }

    override fun initListener() {
        super.initListener()
        binding.backIcon?.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // An explicit title wins. Calling start with "" lets the loaded page name the screen
        // instead.
        if (!TextUtils.isEmpty(title)) {
            binding?.title?.text = title
        } else {
            binding?.webView?.webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // A null page title leaves the bar's current text unchanged.
                    title?.let {
                        binding?.title?.text = it
                    }
                }
            }
        }
        binding?.webView?.isScrollContainer = true
        binding?.webView?.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        binding?.webView?.loadUrl(url)
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base cleanup: the view's children are removed first, then the WebView
        // itself is destroyed.
        binding?.webView?.removeAllViews()
        binding?.webView?.destroy()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back_icon -> {
                finish()
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Pass an empty title to have the page's own title shown.
         */
        fun start(context: Context, title: String, url: String) {
            val intent = Intent()
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            intent.setClass(context, WebviewActivity::class.java)
            context.startActivity(intent)
        }
    }
}
