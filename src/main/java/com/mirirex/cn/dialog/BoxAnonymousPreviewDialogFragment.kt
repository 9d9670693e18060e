/*
 * Shows a bottom dialog that previews a shared page in an embedded WebView. Callers create it
 * through Builder.show or newInstance, which pack a BoxShareLinkBean and an optional questionnaire
 * URL into the fragment arguments. onCreateView unpacks them, and onViewCreated picks the title
 * and loads the page. A non-empty questionnaire URL switches the dialog to friend-questionnaire
 * mode: the change-background button is hidden and that URL is loaded in place of
 * share_letter_url. The back button walks the WebView history before closing, and reload swaps in
 * new share data and loads the page again.
 */
package com.mirirex.cn.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import com.mirirex.cn.R
import com.mirirex.cn.activity.BoxAnonymousBgSettingActivity
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.bean.BoxShareLinkBean
import com.mirirex.cn.databinding.DialogBoxAnonymousPreviewBinding
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class BoxAnonymousPreviewDialogFragment :
    EaseBaseDialogFragment<DialogBoxAnonymousPreviewBinding>(),
    View.OnClickListener {

    companion object {
        private const val SHARE_INFO = "share_info"
        
        /**
         * The bean goes in as a Serializable under SHARE_INFO and the URL as a plain string under
         * "question_url"; onCreateView reads both keys back.
         */
        fun newInstance(shareInfo: BoxShareLinkBean, questionShareUrl: String): BoxAnonymousPreviewDialogFragment {
            return BoxAnonymousPreviewDialogFragment().apply {
                val args = Bundle()
                args.putSerializable(SHARE_INFO, shareInfo)
                args.putString("question_url", questionShareUrl)
                arguments = args
            }
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogBoxAnonymousPreviewBinding {
        return DialogBoxAnonymousPreviewBinding.inflate(inflater)
    }
    
    /**
     * Null until onCreateView reads the arguments or reload sets it; while it is null,
     * setupWebView does nothing.
     */
    private var shareInfo: BoxShareLinkBean? = null
    /**
     * Empty means question-box preview, and non-empty means friend-questionnaire preview.
     * onViewCreated, setupWebView and reload all branch on this value.
     */
    private var questionShareUrl: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Arguments are read here, before onViewCreated uses questionShareUrl for the title and
        // for the WebView URL. A missing "question_url" is read as an empty string.
        shareInfo = arguments?.getSerializable(SHARE_INFO) as BoxShareLinkBean?
        questionShareUrl = arguments?.getString("question_url") ?: ""
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 设置标题根据情况
        if (questionShareUrl.isNotEmpty()) {
            binding.tvTitle.text = "好友问卷预览"
            binding.tvChangeBg.visibility = View.GONE
        } else {
            binding.tvTitle.text = "提问箱预览"
            binding.tvChangeBg.visibility = View.VISIBLE
        }
        // 确保 binding 初始化完成后再设置 WebView
        binding?.let {
            setupWebView()
        }
    }

    override fun onStart() {
        super.onStart()
        // Does nothing until the dialog has a window. Styling is redone on every onStart, so the
        // size also follows the current display metrics after the dialog is shown again.
        dialog?.window?.let { window ->
            // 设置背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent)
            
            // 设置弹窗位置在底部
            val params = window.attributes
            params.gravity = Gravity.BOTTOM
            
            // 设置背景阴影效果
            params.dimAmount = 0.85f
            
            // 获取屏幕宽度并设置弹窗宽度为屏幕的100%
            val metrics = resources.displayMetrics
            val width = metrics.widthPixels
            params.width = width
            
            // 设置弹窗高度
            params.height = (metrics.heightPixels * 0.95).toInt()
            
            // On a 1080x2400 screen the window becomes 1080 wide and 2280 tall (2400 * 0.95,
            // truncated). It sits at the bottom, so a dimmed strip of the activity stays visible
            // above it.
            window.attributes = params
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.let {
            it.ivBack.setOnClickListener(this)
            it.ivClose.setOnClickListener(this)
            it.tvChangeBg.setOnClickListener(this)
        }
    }

    override fun initData() {
        super.initData()
    }
    
    /**
     * Returns without loading anything when shareInfo is null, so a fragment made by
     * Builder.build, which has no arguments, shows an empty page. Otherwise it loads
     * questionShareUrl if it is set, else share_letter_url. It then attaches a new WebViewClient
     * on every call.
     */
    private fun setupWebView() {
        // 首先检查 shareInfo
        if (shareInfo != null) {
            binding?.let {
                it.webView?.isScrollContainer = true
                it.webView?.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
                it.webView?.let { webView ->
                    // 如果有问卷Url则是好友预览，进行优先加载
                    if (questionShareUrl.isNotEmpty()){
                        webView.loadUrl(questionShareUrl)
                    }else {
                        webView.loadUrl(shareInfo!!.share_letter_url)
                    }
                    
                }
            }
            binding.webView.setWebViewClient( object : WebViewClient(){
                // Both overloads, the String form and the WebResourceRequest form, load the target
                // in this same WebView and return true. Links therefore keep navigating inside the
                // preview and are not handed to another app.
                override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
                    webview?.loadUrl(url)
                    return true
                }

                override fun shouldOverrideUrlLoading(
                    webview: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    webview?.loadUrl(request?.url.toString())
                    return true
                }

                override fun onReceivedSslError(
                    webview: WebView?,
                    handler: SslErrorHandler?,
                    sslerror: SslError?
                ) {
                    // 证书无效时取消加载
                    handler?.cancel()
                }

                override fun onReceivedError(
                    webview: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(webview, errorCode, description, failingUrl)
                }

                override fun onReceivedError(
                    webview: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(webview, request, error)
                }

                
                override fun onReceivedHttpError(webview: WebView?,request: WebResourceRequest?,errorResponse: WebResourceResponse?) {
                   super.onReceivedHttpError(webview,request,errorResponse)
                }
            })
        }
    }

    /**
     * Views are matched by resource id, so only the three views registered in initListener reach
     * these branches.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_close -> {
                dismissAllowingStateLoss()
            }
            R.id.iv_back -> {
                // WebView 返回功能
                if (binding?.webView?.canGoBack() == true) {
                    binding?.webView?.goBack()
                } else {
                    dismissAllowingStateLoss()
                }
            }
            R.id.tv_change_bg -> {
                // 跳转到修改背景设置页面
                shareInfo?.let {
                    // Passes only share_content to the background settings screen. Nothing happens
                    // while shareInfo is null.
                    BoxAnonymousBgSettingActivity.start(requireContext(), it.share_content)
                }
            }
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        
        // Runs after super.onDestroy. Child views are removed first, and then the WebView is
        // destroyed.
        binding?.webView?.removeAllViews()
        binding?.webView?.destroy()
    }
    
    /**
     * 刷新数据
     */
    fun reload(shareInfo: BoxShareLinkBean) {
        // The new bean replaces shareInfo and the page loads again. If questionShareUrl is
        // non-empty, that URL is loaded again instead of the new share_letter_url.
        this.shareInfo = shareInfo
        setupWebView()
    }

    /**
     * Builds the dialog from an activity context. Only show attaches it to a fragment manager.
     */
    class Builder(private val context: Context) {

        companion object {
            fun with(activity: AppCompatActivity): Builder {
                return Builder(activity)
            }

            fun with(activity: FragmentActivity): Builder {
                return Builder(activity)
            }
        }

        /**
         * Returns a fragment with no arguments and does not show it.
         */
        fun build(): BoxAnonymousPreviewDialogFragment {
           return getFragment()
        }

        protected open fun getFragment(): BoxAnonymousPreviewDialogFragment {
            return BoxAnonymousPreviewDialogFragment()
        }

        /**
         * With the defaults, an empty bean and an empty URL, the dialog opens in question-box mode
         * and loads the bean's share_letter_url.
         */
        fun show(
            shareInfo: BoxShareLinkBean = BoxShareLinkBean(),
            url: String = ""
        ): BoxAnonymousPreviewDialogFragment {
            val fragment = newInstance(shareInfo, url)
            // AppCompatActivity extends FragmentActivity, so both branches take the same manager.
            // Any other context type, such as an application context, throws
            // IllegalArgumentException.
            var transaction = when (context) {
                is AppCompatActivity -> {
                    context.supportFragmentManager.beginTransaction()
                }

                is FragmentActivity -> {
                    context.supportFragmentManager.beginTransaction()
                }

                else -> {
                    throw IllegalArgumentException("Context must be FragmentActivity or AppCompatActivity")
                }
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            // Passes the fade transaction with a null tag and returns the fragment, so the caller
            // can later call reload on it.
            fragment.showAllowingStateLoss(transaction, null)
            return fragment
        }
    }
}
