/*
 * Shows a search results page inside a WebView on a non-draggable bottom sheet that opens expanded
 * at 80% of the screen height. The query must be stored, through Builder or setSearchQuery, before
 * the dialog is shown. onViewCreated configures the WebView and registers a show listener, and
 * when the dialog appears that listener URL-encodes the query and loads it into a search URL. When
 * the page finishes loading, scripts clear the body's background, margin and padding and the
 * WebView is made visible. onDestroy stops and destroys the WebView.
 */
package com.hyphenate.easeui.feature.chat.activities

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import com.hyphenate.easeui.R
import com.hyphenate.easeui.base.ChatUIKitBaseSheetFragmentDialog
import com.hyphenate.easeui.databinding.DialogChatSearchBinding

class ChatSearchDialogFragment : ChatUIKitBaseSheetFragmentDialog<DialogChatSearchBinding>(),
    View.OnClickListener {
    
    /**
     * Assigned in onViewCreated. setupWebView, performSearch and onDestroy all read it, so each of
     * them throws if the view was never created.
     */
    private lateinit var mWebView: WebView
    /**
     * Null means the show listener loads nothing.
     */
    private var searchQuery: String? = null
    
    /**
     * The query is read only once, when the dialog is first shown, so a value set after that point
     * is not loaded.
     */
    fun setSearchQuery(query: String) {
        searchQuery = query
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): DialogChatSearchBinding {
        return DialogChatSearchBinding.inflate(inflater, container, false)
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            ivBack.setOnClickListener(this@ChatSearchDialogFragment)
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun getHeight(): Int {
        // 返回屏幕高度的80%
        val displayMetrics = resources.displayMetrics
        // For a screen 2340 pixels high, this gives 1872.0, which toInt turns into 1872. Any
        // fractional part is truncated.
        return (displayMetrics.heightPixels * 0.8).toInt()
    }

    override fun isDraggable(): Boolean {
        // 设置为不可拖动
        return false
    }

    override fun showExpandedState(): Boolean {
        // 直接显示展开状态
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding?.apply {
            mWebView = webView
            // The binding exists at this point, so the WebView is configured before the show
            // listener can trigger a load.
            setupWebView()
        }
        
        // setOnShowListener keeps a single listener, so this replaces any show listener set on the
        // dialog before this point.
        dialog?.setOnShowListener { 
            // 对话框显示后执行搜索
            Log.d("ChatSearchDialogFragment", "Dialog shown in child, performing search")
            searchQuery?.let { performSearch(it) }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                dismiss()
            }
        }
    }

    /**
     * 配置WebView，设置网页加载行为
     */
    private fun setupWebView() {
        mWebView.settings.apply {
            javaScriptEnabled = true // 开启js渲染
        }
        // WebView透明度设置
        mWebView.setBackgroundColor(Color.TRANSPARENT)
        
        // 确保WebView支持透明度
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        // Page visibility is switched on only in these two callbacks, whether the load succeeds or
        // fails.
        mWebView.webViewClient = object : WebViewClient() {

            /**
             *  网页加载结束
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                
                // 设置页面背景为透明
                view?.evaluateJavascript(
                    """
                    document.body.style.backgroundColor = 'transparent';
                    """.trimIndent(), null
                )
                
                // 移除页面边距
                view?.evaluateJavascript(
                    """
                    document.body.style.margin = '0';
                    """.trimIndent(), null
                )
                
                // 移除页面内边距
                view?.evaluateJavascript(
                    """
                    document.body.style.padding = '0';
                    """.trimIndent(), null
                )
                
                // evaluateJavascript runs its scripts asynchronously, so the WebView may become
                // visible before the style changes take effect.
                mWebView.visibility = View.VISIBLE
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                // 出错时也显示webview
                mWebView.visibility = View.VISIBLE
                // The WebView is revealed on failure too, so the sheet is never left waiting on a
                // load that will not finish.
                Log.e("WebViewError", "Failed to load URL: $failingUrl, Error: $description")
            }
        }
    }
    
    /**
     * The script's result arrives as a JSON string. A value such as "1350" sets the layout height
     * to 1350. A non-numeric result such as "null" becomes 0, and the layout is then left
     * unchanged.
     */
    private fun adjustWebViewHeight() {
        // 获取网页内容高度并调整WebView高度
        mWebView.evaluateJavascript(
            "(function() { return document.documentElement.scrollHeight; })();"
        ) { heightStr ->
            val height = heightStr.toIntOrNull() ?: 0
            if (height > 0) {
                val params = mWebView.layoutParams
                params.height = height
                mWebView.layoutParams = params
                mWebView.requestLayout()
            }
        }
    }
    
    private fun performSearch(query: String) {
        // 使用百度搜索URL
        val searchUrl = "https://www.baidu.com/s?wd=" + java.net.URLEncoder.encode(query, "UTF-8")
        mWebView.loadUrl(searchUrl)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Loading is stopped and child views are removed before destroy, because the WebView must
        // not be used once destroy has been called.
        mWebView.apply {
            stopLoading()
            clearHistory()
            removeAllViews()
            destroy()
        }
    }

    /**
     * Holds the query until build, so the same Builder can create several dialogs with the same
     * query.
     */
    class Builder(private val context: AppCompatActivity) {
        
        private var searchQuery: String? = null
        
        fun setSearchQuery(query: String): Builder {
            this.searchQuery = query
            return this
        }

        fun build(): ChatSearchDialogFragment {
            return ChatSearchDialogFragment().apply {
                // The query is forwarded only when one was set, which leaves the fragment's own
                // query null otherwise.
                this@Builder.searchQuery?.let { setSearchQuery(it) }
            }
        }

        fun show(): ChatSearchDialogFragment {
            val dialog = build()
            context.supportFragmentManager.beginTransaction().apply {
                setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                add(
                    dialog,
                    "ChatSearchDialogFragment"
                )
                // commitAllowingStateLoss permits showing the dialog after the activity has saved
                // its state. The transaction may then be lost on restore.
                commitAllowingStateLoss()
            }
            return dialog
        }
    }
}
