/*
 * Shows the current user's enhance signals in a pull-to-refresh list, along with a remaining-times
 * banner that appears only for svip users. initData creates both view models and the adapter,
 * wires the refresh listener, then calls autoRefresh, so every refresh runs requestSignalInfo and
 * queryData side by side. Tapping a row's delete button opens a confirm dialog; confirming calls
 * deleteSignal. On success, deleteSignal removes the row from dataList, updates size and the
 * title, and broadcasts the new count. dataList, size and the empty-view visibility are shared
 * state that both queryData and deleteSignal keep in step.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.BDGApplication
import com.mirirex.cn.R
import com.mirirex.cn.adapters.EnhanceSignalListAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.EnhanceSignalBean
import com.mirirex.cn.bean.MessageEvent
import com.mirirex.cn.bean.SignalInfoBean
import com.mirirex.cn.databinding.ActivityEnhanceSignalListBinding
import com.mirirex.cn.dialog.DeleteConfirmDialogFragment
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.ConversationViewModel
import com.mirirex.cn.viewmodel.IConversationViewModel
import com.mirirex.cn.viewmodel.PersonalViewModel
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.preferences.CurrentUserPreferences
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class EnhanceSignalListActivity : BaseInitActivity<ActivityEnhanceSignalListBinding>(),
    View.OnClickListener {

    companion object {
        /**
         * Builds an explicit intent for this screen and starts it from the given context.
         */
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, EnhanceSignalListActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): ActivityEnhanceSignalListBinding {
        return ActivityEnhanceSignalListBinding.inflate(inflater)
    }

    override fun setActivityTheme() {
        // The third argument is true only when dark mode is off, so the status bar styling follows
        // the system theme over a transparent color.
        setFitSystemForTheme(false, ContextCompat.getColor(this, R.color.transparent), !StatusBarUtil.isDarkModeEnabled())
    }

    /**
     * Assigned in initData, so queryData and deleteSignal must not run before initData has
     * finished.
     */
    private lateinit var model: PersonalViewModel

    private var conversationViewModel: IConversationViewModel? = null

    /**
     * The adapter is always handed this same list instance, and size mirrors its count for the
     * title text.
     */
    val dataList = arrayListOf<EnhanceSignalBean>()
    var adapter: EnhanceSignalListAdapter? = null
    /**
     * Holds the latest non-null signal info; here it only feeds the svip remaining-times text.
     */
    var signalInfo: SignalInfoBean? = null

    var size = 0

    override fun onResume() {
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initIntent(intent: Intent?) {
        super.initIntent(intent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

    override fun initListener() {
        super.initListener()
    }

    override fun initData() {
        super.initData()
        // Resetting to 0 makes the title show a zero count until the first load returns.
        size = 0
        binding?.tvTitle?.text = getString(R.string.enhance_signal_count_format, size)
        model = ViewModelProvider(this).get(PersonalViewModel::class.java)
        conversationViewModel = ViewModelProvider(this)[ConversationViewModel::class.java]
        // Captured here because inside apply, this refers to the adapter, but the dialog builder
        // needs the activity.
        val activity: AppCompatActivity = this
        adapter = EnhanceSignalListAdapter().apply {
            // The item is looked up by its position at click time and captured for the dialog, so
            // deleteSignal later removes that exact bean.
            addOnItemChildClickListener(R.id.tv_delete) { adapter, view, position ->
                val item = adapter.getItem(position) as EnhanceSignalBean
                DeleteConfirmDialogFragment.Builder.with(activity)
                    .setListener(object : DeleteConfirmDialogFragment.Listener{
                        override fun delete() {
                            deleteSignal(item)
                        }

                        // Cancelling takes no action here, so nothing is deleted and the list is
                        // left untouched.
                        override fun cancel() {
                        }
                    })
                    .show(getString(R.string.delete_signal), getString(R.string.delete_signal_confirm_tip))
            }
        }
        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = adapter
        // Both requests are launched as separate coroutines; only queryData's flow ends the
        // refresh animation.
        binding?.smartRefresh?.setOnRefreshListener {
            requestSignalInfo()
            queryData()
        }
        // The whole list comes from a single request, so paging is switched off.
        binding?.smartRefresh?.setEnableLoadMore(false)
        binding?.smartRefresh?.setEnableAutoLoadMore(false)
        // Triggers the refresh listener once, which performs the initial load.
        binding?.smartRefresh?.autoRefresh()
    }

    private fun requestSignalInfo() {
        lifecycleScope.launch {
            conversationViewModel ?: return@launch
            // Failures are only printed, so the banner keeps its previous state; the null initial
            // value from stateIn is skipped below.
            conversationViewModel!!.getSignalInfo()
                .catchChatException {
                    it.printStackTrace()
                }.stateIn(
                    scope = lifecycleScope,
                    started = SharingStarted.WhileSubscribed(5000L),
                    initialValue = null
                ).collect{ bean ->
                    if (bean == null) return@collect

                    signalInfo = bean
                    val userInfo = CurrentUserPreferences.getUserInfo()
                    // The banner shows only when svip equals 1; a null user or any other value
                    // hides it.
                    if (userInfo?.svip == 1) {
                        binding?.tvSvipRemainTimes?.visibility = View.VISIBLE
                        binding?.tvSvipRemainTimes?.text = getString(R.string.svip_enhance_signal_remain_times_format, signalInfo?.enhanceLeftPerMonth)
                    }else{
                        binding?.tvSvipRemainTimes?.visibility = View.GONE
                    }
                }
        }
    }

    private fun queryData() {
        lifecycleScope.launch {
            model.getEnhanceSignalList()
                .onStart {

                }.onCompletion {
                    // onCompletion runs before the catch stage, so it is reached on both success
                    // and failure.
                    binding?.smartRefresh?.finishRefresh(true)
                }.catchChatException {
                    ToastUtils.showToast(it.description)
                    binding?.smartRefresh?.finishRefresh(false)
                }.stateIn(
                    scope = lifecycleScope,
                    started = SharingStarted.WhileSubscribed(5000L),
                    initialValue = null
                ).collect{ data ->
                    if (data == null) return@collect

                    // The list is replaced, not appended: for 3 returned items the title shows 3
                    // and dataList ends up holding exactly those 3.
                    size = data.size
                    binding?.tvTitle?.text = getString(R.string.enhance_signal_count_format, size)
                    dataList.clear()
                    if (data.isNotEmpty()){
                        dataList.addAll(data)
                    }
                    // Because the same list instance is resubmitted, the explicit notify redraws
                    // every row.
                    adapter?.submitList(dataList)
                    adapter?.notifyDataSetChanged()
                    // Exactly one of the empty view or the list is visible, depending on whether
                    // any items remain.
                    if (dataList.isEmpty()){
                        binding?.emptyView?.visibility = View.VISIBLE
                        binding?.recyclerView?.visibility = View.GONE
                    }else{
                        binding?.emptyView?.visibility = View.GONE
                        binding?.recyclerView?.visibility = View.VISIBLE
                    }
                }
        }
    }

    /**
     * Called from the delete dialog's confirm callback; it also ends any refresh animation that is
     * running.
     */
    fun deleteSignal(item: EnhanceSignalBean){
        lifecycleScope.launch {
            model.deleteEnhanceSignal(item.id)
                .onStart {

                }.onCompletion {
                    binding?.smartRefresh?.finishRefresh(true)
                }.catchChatException {
                    ToastUtils.showToast(it.description)
                    binding?.smartRefresh?.finishRefresh(false)
                }.stateIn(
                    scope = lifecycleScope,
                    started = SharingStarted.WhileSubscribed(5000L),
                    initialValue = null
                ).collect{
                    // Only a true result changes state; false, and the null initial value, leave
                    // the list as it is and show no toast.
                    if (it == true){
                        dataList.remove(item)
                        // Example: with 4 items, deleting one gives size 3, and both the title and
                        // the broadcast event carry 3.
                        size = dataList.size
                        binding?.tvTitle?.text = getString(R.string.enhance_signal_count_format, size)

                        adapter?.submitList(dataList)
                        adapter?.notifyDataSetChanged()
                        ToastUtils.showToast(getString(R.string.delete_success))
                        // The event is sent through the application instance with the remaining
                        // count, so receivers elsewhere can update their totals.
                        BDGApplication.getInstance().run {
                            sendEvent(MessageEvent("delete_enhance_signal_success", size))
                        }
                        if (dataList.isEmpty()){
                            binding?.emptyView?.visibility = View.VISIBLE
                            binding?.recyclerView?.visibility = View.GONE
                        }else{
                            binding?.emptyView?.visibility = View.GONE
                            binding?.recyclerView?.visibility = View.VISIBLE
                        }
                    }
                }
        }
    }

    /**
     * Required by View.OnClickListener; no view in this class registers this listener.
     */
    override fun onClick(v: View) {

    }
}
