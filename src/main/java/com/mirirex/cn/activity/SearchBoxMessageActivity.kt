/*
 * Runs a keyword search over box messages, opened from either the received or the sent message
 * page together with a tab index. The caller's page and tab come in as intent extras and set both
 * the input hint and the messageType and replyStatus pair passed to BoxViewMode.searchBoxMessage.
 * A search runs only through the refresh listener, and the search icon triggers it with
 * autoRefresh. Results replace dataList and go to the adapter along with the keyword for
 * highlighting. Tapping a result loads that letter's detail through the sent or received view
 * model and then opens the matching detail screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.adapters.BoxSearchMessageResultAdapter
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.bean.BoxMessageDataBean
import com.mirirex.cn.databinding.ActivitySearchBoxMessageBinding
import com.mirirex.cn.utils.StatusBarUtil
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.BoxReceivedFragmentViewMode
import com.mirirex.cn.viewmodel.BoxSentFragmentViewMode
import com.mirirex.cn.viewmodel.BoxViewMode
import com.hyphenate.easeui.common.extensions.catchChatException
import com.hyphenate.easeui.common.extensions.showToast
import com.xuexiang.xui.utils.KeyboardUtils
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.FontWeightHelper

class SearchBoxMessageActivity : BaseInitActivity<ActivitySearchBoxMessageBinding>(), View.OnClickListener {
    companion object{
        /**
         * Writes the "type" and "from_page" extras that initIntent reads back. fromPage only has
         * an effect when it equals "RECEIVED_MESSAGE_PAGE" or "SENT_MESSAGE_PAGE", because those
         * are the only values the activity compares against.
         */
        fun start(context: Context, fromPage: String, tabType: Int) {
            val intent = Intent()
            intent.putExtra("type", tabType)
            intent.putExtra("from_page", fromPage)
            intent.setClass(context, SearchBoxMessageActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var adapter: BoxSearchMessageResultAdapter

    /**
     * Tab 0 means not answered or not replied, and tab 1 means answered or replied. It is also
     * passed to the adapter and to the detail screens.
     */
    var tabType: Int = 0

    /**
     * One list reused for every search: it is cleared and refilled, and this same instance is
     * handed to submitList.
     */
    var dataList:MutableList<BoxMessageDataBean> = mutableListOf()
    private var fromPage: String? = null

    private lateinit var model:BoxViewMode
    private lateinit var sentFragmentViewMode: BoxSentFragmentViewMode
    private lateinit var receivedFragmentViewMode: BoxReceivedFragmentViewMode

    override fun getViewBinding(inflater: LayoutInflater): ActivitySearchBoxMessageBinding {
        return ActivitySearchBoxMessageBinding.inflate(inflater)
    }


    override fun setActivityTheme() {
        setFitSystemForTheme(false,
            ContextCompat.getColor(this, R.color.transparent),
            !StatusBarUtil.isDarkModeEnabled())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FontWeightHelper.setWeight(binding.etKeyword, 500)
        FontWeightHelper.setWeight(binding.tvCancel, 500)
    }

    override fun initIntent(intent: Intent?) {
        if (intent != null) {
            // A missing "type" extra falls back to 0, the not answered or not replied tab.
            tabType = intent.getIntExtra("type", 0)
            fromPage = intent.getStringExtra("from_page")
        }
        super.initIntent(intent)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Any other combination of fromPage and tabType keeps whatever hint the layout already
        // has.
        if ("RECEIVED_MESSAGE_PAGE" == fromPage){
            if (tabType == 0){
                binding?.etKeyword?.hint = getString(R.string.box_search_hint_received_not_answered)

            } else if (tabType == 1){
                binding?.etKeyword?.hint = getString(R.string.box_search_hint_received_has_answered)

            }
        } else if ("SENT_MESSAGE_PAGE" == fromPage){
            if (tabType == 0){
                binding?.etKeyword?.hint = getString(R.string.box_search_hint_sent_not_replied)
            } else if (tabType == 1){
                binding?.etKeyword?.hint = getString(R.string.box_search_hint_sent_has_replied)
            }
        }
    }

    override fun initListener() {
        super.initListener()
        binding?.apply {
            ivSearch.setOnClickListener(this@SearchBoxMessageActivity)
            tvCancel.setOnClickListener(this@SearchBoxMessageActivity)

            etKeyword.addTextChangedListener(object :TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Clearing the field hides the search icon and also any earlier results or
                    // empty hint, so results for an old keyword do not stay on screen.
                    if (s.toString().isNotEmpty()){
                        binding?.ivSearch?.visibility = View.VISIBLE
                    } else{
                        binding?.ivSearch?.visibility = View.GONE
                        getBinding().recyclerView.visibility = View.GONE
                        getBinding().tvEmptyHint.visibility = View.GONE
                    }
                }

            })

            etKeyword.requestFocus()
            etKeyword.postDelayed({
                KeyboardUtils.showSoftInput(etKeyword)
            },200)

            // The refresh listener is the only caller of queryData. Load-more is turned off
            // because every query replaces the whole list.
            smartRefresh.setOnRefreshListener {
                queryData()
            }
            smartRefresh.setEnableLoadMore(false)
            smartRefresh.setEnableAutoLoadMore(false)
        }

    }

    override fun initData() {
        super.initData()
        model = ViewModelProvider(this)[BoxViewMode::class.java]
        sentFragmentViewMode = ViewModelProvider(this)[BoxSentFragmentViewMode::class.java]
        receivedFragmentViewMode = ViewModelProvider(this)[BoxReceivedFragmentViewMode::class.java]

        // fromPage!! throws if the activity was started without the "from_page" extra. A tapped
        // row is tinted gray4 and only turns white again once its detail arrives.
        adapter = BoxSearchMessageResultAdapter(fromPage!!, tabType)
        adapter.setOnItemClickListener { adapter, view, position ->
            view.setBackgroundColor(ContextCompat.getColor(this, R.color.gray4))
            val item = adapter.getItem(position) as BoxMessageDataBean
            queryLetterData(item, view)
        }

        binding?.recyclerView?.layoutManager = LinearLayoutManager(this)
        binding?.recyclerView?.adapter = adapter

    }

    private fun queryData(){

        val keywords = binding?.etKeyword?.text.toString()
        // An empty keyword ends the refresh as a success without querying, and the current list is
        // left as it is.
        if (keywords.isEmpty()){
            binding?.smartRefresh?.finishRefresh(true)
            return
        }

        // These defaults of 0 and 0 remain when fromPage matches neither page. For example, the
        // received page on tab 1 sends messageType 1 and replyStatus 1, while the sent page on tab
        // 0 sends 0 and 0. In the sent branch, any tab other than 0 counts as replied.
        var messageType:Int = 0
        var replyStatus:Int = 0

        // The source page picks the message type, the tab picks the reply state
        if ("RECEIVED_MESSAGE_PAGE" == fromPage){
            if (tabType == 0){
                messageType  = 1
                replyStatus = 0
            } else if (1 == tabType){
                messageType = 1
                replyStatus = 1
            }

        } else if ("SENT_MESSAGE_PAGE" == fromPage){
            if (tabType == 0){
                messageType  = 0
                replyStatus = 0
            } else{
                messageType = 0
                replyStatus = 1
            }
        }

        lifecycleScope.launch {
            val flow = model.searchBoxMessage(keywords, messageType, replyStatus)
                .onStart { }
                .onCompletion {
                    binding?.smartRefresh?.finishRefresh(true)
                }
                .catchChatException { e ->
                    this@SearchBoxMessageActivity.showToast(e.description)
                    binding?.smartRefresh?.finishRefresh(false)
                }
            // The StateFlow starts at null, which data?.let skips, so only a real result touches
            // the list. Collecting a StateFlow never finishes on its own, so this coroutine lasts
            // until lifecycleScope is cancelled.
            flow.stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), null)
                .collect {data->
                    data?.let {
                        dataList.clear()
                        dataList.addAll(data)
                        // An empty result hides the list and shows tvEmptyHint. highlightText is
                        // set before submitList so that rows bind with the current keyword.
                        if (dataList.isEmpty()){
                            binding?.recyclerView?.visibility = View.GONE
                            binding?.tvEmptyHint?.visibility = View.VISIBLE
                        } else{
                            binding?.recyclerView?.visibility = View.VISIBLE
                            binding?.tvEmptyHint?.visibility = View.GONE
                            adapter.highlightText = keywords
                            adapter.submitList(dataList)
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
        }
    }

    /**
     * Any fromPage other than "RECEIVED_MESSAGE_PAGE" takes the sent branch. A failure shows a
     * toast, and a null detail opens nothing, which leaves the row gray4. dismissLoading runs when
     * the flow completes, whether it succeeded or not.
     */
    private fun queryLetterData(item: BoxMessageDataBean, view: View){
        if ("RECEIVED_MESSAGE_PAGE" == fromPage){
            lifecycleScope.launch {
                val flow = receivedFragmentViewMode.queryLetterDetail(item.id)
                    .onStart {  }
                    .onCompletion {dismissLoading()}
                    .catchChatException {
                            e->ToastUtils.showToast(e.description)
                    }
                flow
                    .collect {data->
                        if (data != null){
                            // A zero delay puts the colour reset on the view's message queue, so
                            // it runs after this collect step, which starts the detail screen.
                            view.postDelayed({
                                view.setBackgroundColor(ContextCompat.getColor(this@SearchBoxMessageActivity, R.color.white))
                            }, 0)
                            ReceivedBoxAnonymousMessageActivity.start(this@SearchBoxMessageActivity, item.id, data, tabType)
                        }
                    }
            }
        } else{
            lifecycleScope.launch {
                val flow = sentFragmentViewMode.queryLetterDetail(item.id)
                    .onStart {  }
                    .onCompletion {dismissLoading()}
                    .catchChatException {
                            e->ToastUtils.showToast(e.description)
                    }
                flow
                    .collect {data->
                        if (data != null){
                            // Same reset as on the received branch, applied before
                            // SentBoxAnonymousMessageActivity is started.
                            view.postDelayed({
                                view.setBackgroundColor(ContextCompat.getColor(this@SearchBoxMessageActivity, R.color.white))
                            }, 0)
                            SentBoxAnonymousMessageActivity.start(this@SearchBoxMessageActivity, item.id, data, tabType)
                        }
                    }
            }
        }
    }

    /**
     * The search icon calls autoRefresh instead of calling queryData directly, so a tap goes
     * through the same path as pull-to-refresh. Cancel simply finishes the activity.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tv_cancel -> {
                finish()
            }
            R.id.iv_search ->{
                getBinding().smartRefresh.autoRefresh()
            }
        }
    }
}
