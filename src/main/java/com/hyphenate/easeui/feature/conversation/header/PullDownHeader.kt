/*
 * A pull-down header that spreads three dots apart and darkens an overlay as the user drags, and
 * forwards clicks on two action items to a listener. onMoving moves the dots and overlay by the
 * drag percent. onReleased sets waitForFinish, and later onMoving calls then close the header.
 * waitForFinish is shared by onReleased, onMoving, onFinish and finishPullDown, and it is cleared
 * each time the header closes.
 */
package com.hyphenate.easeui.feature.conversation.header

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.hyphenate.easeui.R
import com.hyphenate.util.EMLog
import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

class PullDownHeader : ClassicsAbstract<PullDownHeader>, RefreshHeader, View.OnClickListener {
    private var dot1: View? = null
    private var dot2: View? = null
    private var dot3: View? = null
    private var overlay: View? = null
    private var curCountText: TextView? = null
    /**
     * Set true on release and cleared when the header closes. It also picks the value that
     * onFinish returns.
     */
    private var waitForFinish : Boolean = false

    constructor(context: Context) : super(context, null, 0) {
        initHeader(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        initHeader(context, attrs)
    }

    private fun initHeader(context: Context?, attrs: AttributeSet?) {
        // Passing this as the root attaches the inflated layout to the header, so the lookups
        // below find its children.
        val view = View.inflate(context, R.layout.main_header_layout, this)
        curCountText = view.findViewById(R.id.cur_session_count)
        dot1 = view.findViewById(R.id.dot1)
        dot2 = view.findViewById(R.id.dot2)
        dot3 = view.findViewById(R.id.dot3)
        overlay = view.findViewById(R.id.overlay)
        view.findViewById<View>(R.id.select_multiple_item).setOnClickListener(this)
        view.findViewById<View>(R.id.clear_unread_item).setOnClickListener(this)
    }

    /**
     * The dots are hidden when the refresh animation starts and become visible again only during a
     * drag.
     */
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        dot1?.visibility = View.INVISIBLE
        dot2?.visibility = View.INVISIBLE
        dot3?.visibility = View.INVISIBLE
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        EMLog.e("onFinish", "==============onFinish==============")
        // 重置视图状态
        dot1?.visibility = View.INVISIBLE
        dot2?.visibility = View.INVISIBLE
        dot3?.visibility = View.INVISIBLE
        overlay?.visibility = View.INVISIBLE
        overlay?.alpha = 0f
        // Under the RefreshHeader contract, the return value is the delay in milliseconds before
        // the layout closes the header. After a release this is 100; otherwise Integer.MAX_VALUE
        // keeps the header from closing on its own.
        return if (waitForFinish) 100 else Integer.MAX_VALUE
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        super.onReleased(refreshLayout, height, maxDragHeight)
        // Arms the close checks in onMoving.
        waitForFinish = true
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
        EMLog.e("onReleased", "====" +  mRefreshKernel.refreshLayout.state + "===="+ percent + "===" + offset + "===" + height + "==" + maxDragHeight +"=")
        // While a finger drags, the dots follow the percent. Once the layout animates by itself,
        // only the overlay is cleared.
        if (isDragging) {
            dot1?.visibility = View.VISIBLE
            dot2?.visibility = View.VISIBLE
            dot3?.visibility = View.VISIBLE
            updateDotsAnimation(percent)
            updateBackgroundAlpha(percent)
        } else {
            overlay?.visibility = View.INVISIBLE
            overlay?.alpha = 0f
        }
        // Closes the header once per release. If the layout is still Refreshing, the state is
        // forced to RefreshFinish before finishing. If the state is already RefreshFinish, or the
        // pull was cancelled and the header is back at offset 0, finishPullDown runs instead.
        if (mRefreshKernel.refreshLayout.state == RefreshState.Refreshing && waitForFinish){
            mRefreshKernel.setState(RefreshState.RefreshFinish)
            mRefreshKernel.refreshLayout.finishRefresh()
            listener?.onCloseHeader()
            waitForFinish = false
        }else if (mRefreshKernel.refreshLayout.state == RefreshState.RefreshFinish && waitForFinish){
            EMLog.e("onReleased", "finishPullDown")
            finishPullDown()
        }
        else if (mRefreshKernel.refreshLayout.state == RefreshState.PullDownCanceled && offset == 0 && waitForFinish){
            EMLog.e("onReleased", "finishPullDown")
            finishPullDown()
        }

    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        super.onStateChanged(refreshLayout, oldState, newState)
        EMLog.e("onReleased", "==============${newState}=============")
        if (newState == RefreshState.Refreshing) { // 刷新开始时
            // Each new refresh re-enables load-more.
            refreshLayout.setNoMoreData(false); //允许再次上拉加载
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.select_multiple_item) {
            showMultipleSelectBox()
        } else if (v?.id == R.id.clear_unread_item) {
            clearUnreadList()
        }
    }

    /**
     * finishRefresh runs first, then the state is forced to None so the header does not stay in a
     * finish state. After that the listener is told and the flag is reset. This can also be called
     * from outside the header.
     */
    public fun finishPullDown() {
        mRefreshKernel.refreshLayout.finishRefresh()
        mRefreshKernel.setState(RefreshState.None)
        listener?.onCloseHeader()
        waitForFinish = false
    }

    fun setCurrentCount(count: Int) {
        curCountText?.text = "当前数量：$count"
    }

    /**
     * 进入多选模式
     */
    private fun showMultipleSelectBox() {
        listener?.onClickChooseMore()
    }

    /**
     * 清除全部未读
     */
    private fun clearUnreadList() {
        listener?.onClickClearUnread()
    }

    /**
     * The dots spread up to 50 px each side of the center, with x as each view's left edge. For
     * example, with width 400 and percent 0.5, centerX is 200, so the dots sit at 175, 200 and 225
     * and have alpha 0.5.
     */
    private fun updateDotsAnimation(percent: Float) {
        val centerX = width / 2f
        val dotRadius = 50f;
        val startX = centerX - dotRadius;
        val endX = centerX + dotRadius;

        val dot1X = centerX - (centerX - startX) * percent
        val dot2X = centerX
        val dot3X = centerX + (endX - centerX) * percent

        // 设置点的位置
        dot1?.x = dot1X
        dot2?.x = dot2X
        dot3?.x = dot3X

        // 设置点的透明度变化（从透明到可见）
        dot1?.alpha = percent
        dot2?.alpha = percent
        dot3?.alpha = percent
    }

    private fun updateBackgroundAlpha(percent: Float) {
        if (percent <= 0) {
            overlay?.visibility = View.INVISIBLE
            overlay?.alpha = 0f // 初始透明
        } else {
            overlay?.visibility = View.VISIBLE
            // percent 0.5 gives 64, which is about 0.25 alpha. A full drag gives 128, which is
            // about 0.5, so the overlay never becomes opaque.
            val alpha = (percent * 128).toInt() // 将百分比转换为0-128之间的透明度
            overlay?.alpha = alpha / 255f // 设置透明度
        }
    }

    /**
     * While this is null, button clicks and close events go nowhere.
     */
    var listener: PullHeaderListener? = null

    interface PullHeaderListener {
        fun onClickChooseMore()
        fun onClickClearUnread()
        fun onCloseHeader()
    }

}
