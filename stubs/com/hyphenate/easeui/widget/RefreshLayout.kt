// Stand-in for the chat UIKit library (com.hyphenate.easeui): RefreshLayout, a container that reports refresh requests.
package com.hyphenate.easeui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class RefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var onRefresh: ((RefreshLayout) -> Unit)? = null
    private var onLoadMore: ((RefreshLayout) -> Unit)? = null
    private var enableRefresh = true
    private var enableLoadMore = false
    var isRefreshing = false
        private set
    var isLoading = false
        private set

    fun setOnRefreshListener(listener: (RefreshLayout) -> Unit): RefreshLayout {
        onRefresh = listener
        return this
    }

    fun setOnLoadMoreListener(listener: (RefreshLayout) -> Unit): RefreshLayout {
        onLoadMore = listener
        return this
    }

    fun setEnableRefresh(enabled: Boolean): RefreshLayout {
        enableRefresh = enabled
        return this
    }

    fun setEnableLoadMore(enabled: Boolean): RefreshLayout {
        enableLoadMore = enabled
        return this
    }

    /** Starts a refresh as a pull would. */
    fun autoRefresh(): Boolean {
        if (!enableRefresh || isRefreshing) return false
        isRefreshing = true
        // Calls the listener at once; this stub handles no pull gestures, so only autoRefresh
        // starts a refresh and onLoadMore is never called.
        onRefresh?.invoke(this)
        return true
    }

    fun finishRefresh(): RefreshLayout {
        isRefreshing = false
        return this
    }

    fun finishLoadMore(): RefreshLayout {
        isLoading = false
        return this
    }
}
