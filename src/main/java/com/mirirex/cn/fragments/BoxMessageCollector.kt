/*
 * Applies each message-list result from a flow to BoxReceivedFragment. It stores and broadcasts
 * the unread info. Unless the type is "updateUnread", it then merges the page into the fragment's
 * dataList and shows either the list or the empty view. update_time is read when the result
 * arrives: an empty value marks a first page, which clears old items and turns load more back on,
 * while a page with no items turns load more off.
 */
package com.mirirex.cn.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.bean.BoxMessageBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.utils.AppTextUtils
import kotlinx.coroutines.flow.FlowCollector

class BoxMessageCollector(private val fragment: BoxReceivedFragment, private val type: String) : FlowCollector<BoxMessageBean?> {
    override suspend fun emit(value: BoxMessageBean?) {
        // Results that arrive after the fragment is detached are dropped, since getString and the
        // binding need an attached fragment.
        if (!fragment.isAdded) return
        value?.let { data ->
            fragment.unreadInfo = data.unread
            BDGApplication.instance.sendEvent(MessageEvent(
                "get_box_unread_info_success", fragment.unreadInfo))

            if ("updateUnread" != type) {
                val  _serviceData = data.data

                // An empty update_time means a refresh or first page, so the old items, update tip
                // and search view are cleared before the new page is appended.
                if (fragment.update_time == "") {
                    fragment.dataList.clear()
                    fragment.hideUpdateTipView()
                    fragment.hideSearchView()

                    fragment.noMoreData = false
                    fragment.binding?.smartRefresh?.setEnableLoadMore(true)
                }
                if (_serviceData.isNotEmpty()) {
                    // In edit mode (editStatus 1), newly loaded items show the delete button and
                    // start unselected.
                    if(fragment.editStatus == 1){
                        for (it in _serviceData) {
                            it.isShowDeleteButton = true
                            it.isSelectByDelete = false
                        }
                    }
                    fragment.dataList.addAll(_serviceData)
                } else {
                    // An empty page ends paging: load more stays off until a later first-page
                    // result turns it back on.
                    fragment.noMoreData = true
                    fragment.binding?.smartRefresh?.setEnableLoadMore(false)
                }
                fragment.setBottomBtnView()

                if (fragment.dataList.isEmpty()) {
                    fragment.binding?.run {
                        recyclerView.visibility = View.GONE
                        emptyView.visibility = View.VISIBLE
                        // answerType 0 shows the anonymous-message hint with a highlighted share
                        // phrase; any other value shows fixed no-answered-questions text.
                        if (fragment.answerType == 0){
                            val startTip = this@BoxMessageCollector.fragment.getString(R.string.received_box_anonymous_message_empty)
                            val highlight = this@BoxMessageCollector.fragment.getString(R.string.share_to_received)
                            tvEmptyHint.text = AppTextUtils.formatReceivedMessageEmptyDesc(startTip, highlight)
                        }else{
                            tvEmptyHint.text = "暂无已回答的提问"
                        }
                    }
                } else {
                    fragment.showSearchView()
                    fragment.binding?.run {
                        recyclerView.visibility = View.VISIBLE
                        emptyView.visibility = View.GONE

                        // The list scrolls back to the top only after a first page; the scroll is
                        // posted 200 ms ahead, so it runs after submitList below.
                        if (fragment.update_time == ""){
                            Handler(Looper.getMainLooper()).postDelayed({
                                recyclerView.smoothScrollToPosition(0)
                            }, 200)

                        }
                    }
                    // The same mutable dataList instance is passed on every call, so
                    // notifyDataSetChanged follows to redraw all rows regardless of any list
                    // comparison.
                    fragment.adapter?.submitList(fragment.dataList)
                    fragment.adapter?.notifyDataSetChanged()
                }
            }
        }
    }
}
