/*
 * Shows the current user's hanging-letter replies as a paged list with pull-to-refresh and
 * load-more. Pages come from the activity-scoped view model as a flow keyed by a cursor, lastId,
 * where "0" requests the first page. Each collected page is appended to dataList and advances the
 * cursor. updateUI chooses between the list and the empty view from dataList alone, so it can
 * redraw retained data after the view is recreated.
 */
package com.mirirex.cn.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.adapters.HangingOrderAdapter
import com.mirirex.cn.bean.HangingOrderBean
import com.mirirex.cn.databinding.FragmentHangingOrderBinding
import com.mirirex.cn.utils.ToastUtils
import com.mirirex.cn.viewmodel.HangingOrderViewModel
import com.hyphenate.easeui.common.extensions.catchChatException
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class HangingOrderAnswerFragment : Fragment() {
    private var _binding: FragmentHangingOrderBinding? = null
    private val binding: FragmentHangingOrderBinding get() = _binding!!

    private lateinit var model: HangingOrderViewModel
    private var adapter: HangingOrderAdapter? = null

    /**
     * Outlives the view together with lastId, so a recreated view shows the rows already loaded
     * without a new request.
     */
    val dataList = arrayListOf<HangingOrderBean>()
    /**
     * True until the first onResume starts the automatic refresh; after that, onViewCreated
     * redraws dataList instead.
     */
    private var first = true
    var lastId = "0"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHangingOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModel()
        if (!first) updateUI()
    }

    override fun onResume() {
        super.onResume()
        if(first){
            binding?.smartRefresh?.autoRefresh()
            first = false
        }
    }

    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = HangingOrderAdapter()
        binding.recyclerView.adapter = adapter

        binding.smartRefresh.apply {
            setOnRefreshListener {
                
                // A refresh resets the cursor and drops the old rows before loading, so the
                // fetched page replaces the list rather than extending it.
                lastId = "0"
                dataList.clear()
                loadData()
            }
            // Load-more keeps the cursor, so it requests the page that follows the last loaded
            // letter.
            setOnLoadMoreListener {
                loadData()
            }
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
        }
    }

    private fun setupViewModel() {
        // Scoped to the host activity, so this fragment shares one model instance with anything
        // else in that activity that asks the provider for it.
        model = ViewModelProvider(requireActivity())[HangingOrderViewModel::class.java]

        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as HangingOrderBean

        }
    }

    private fun loadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            model.getUserHangingLetterReply(lastId)
                .onStart {  }
                .onCompletion {
                    // Uses _binding because completion can arrive after onDestroyView has cleared
                    // it; both finish calls are made because either gesture may have started this
                    // load.
                    _binding?.smartRefresh?.finishRefresh()
                    _binding?.smartRefresh?.finishLoadMore()
                }.catchChatException {
                    ToastUtils.showToast(it.description)
                    binding.smartRefresh.finishRefresh(false)
                    binding.smartRefresh.finishLoadMore(false)
                }.collect { response ->
                    response?.let {
                        val dataLis = it.data
                        if (dataLis.isNotEmpty()) {
                            dataList.addAll(dataLis)
                            // Example: if a page's last item has letterId 25, lastId becomes "25",
                            // and the next load-more sends "25".
                            lastId = dataLis.last().letterId.toString()
                            binding.smartRefresh.setEnableLoadMore(true)
                        } else {
                            // 没有更多数据了
                            binding.smartRefresh.setEnableLoadMore(false)
                        }
                        updateUI()
                    }
                }
        }
    }

    fun updateUI() {
        if (dataList.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE

        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE

            adapter?.submitList(dataList)
            // notifyDataSetChanged redraws every row, since the same dataList instance is passed
            // in on each call.
            adapter?.notifyDataSetChanged()
        }
    }

    fun refresh() {
        // 先清空列表，再刷新
        lastId = "0"
        dataList.clear()
        // autoRefresh fires the refresh listener, which resets the cursor and clears the list
        // again before loading.
        binding.smartRefresh.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the animations and detaches the listeners before the binding is released, so no
        // refresh or load-more callback starts against a destroyed view.
        binding.smartRefresh.apply {
            finishRefresh(0)
            finishLoadMore(0)
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnRefreshListener(null)
            setOnLoadMoreListener(null)
        }
        _binding = null
    }
}
