/*
 * Shows a paged list of hanging-order items in a pull-to-refresh layout, fetching pages from an
 * activity-scoped view model. The paging cursor comes from the last loaded item's letterId.
 * Refresh resets the cursor to "0" and empties the list, while load-more fetches the next page and
 * appends it to the same list. The automatic refresh runs in onResume only once per fragment
 * instance; when the view is recreated later, onViewCreated redraws from the list still held in
 * memory. Each collected result ends by switching between the list and the empty view.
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

class HangingOrderQuestionFragment : Fragment() {
    private var _binding: FragmentHangingOrderBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = checkNotNull(_binding)

    private val dataList: ArrayList<HangingOrderBean> = ArrayList()
    /**
     * Paging cursor: "0" asks for the first page, and after each non-empty page it becomes that
     * page's last letterId. For example, a page ending with letterId 57 makes the next load pass
     * "57".
     */
    private var lastId = "0"
    private var adapter: HangingOrderAdapter? = null
    private lateinit var model: HangingOrderViewModel
    /**
     * Stays true until the first onResume starts a refresh. It lives on the fragment rather than
     * the view, so it survives view recreation.
     */
    private var first: Boolean = true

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
        if (!first) {
            updateUI()
        }
    }

    override fun onResume() {
        super.onResume()
        if (first) {
            // Runs the refresh listener set in setupViews, which resets the cursor and loads the
            // first page.
            binding.smartRefresh?.autoRefresh()
            first = false
        }
    }

    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapter = HangingOrderAdapter()
        binding.recyclerView.adapter = adapter

        // The cursor and list are cleared before loading so the first page replaces the old data
        // rather than extending it.
        binding.smartRefresh.setOnRefreshListener {
            lastId = "0"
            dataList.clear()
            loadData()
        }

        binding.smartRefresh.setOnLoadMoreListener {
            loadData()
        }

        binding.smartRefresh.setEnableLoadMore(true)
        binding.smartRefresh.setEnableAutoLoadMore(true)
    }

    private fun setupViewModel() {
        // Scoped to the activity, so the model outlives this fragment's view.
        model = ViewModelProvider(requireActivity())[HangingOrderViewModel::class.java]

        // 点击事件
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            val item = quickAdapter.getItem(position) as HangingOrderBean
        }
    }

    private fun loadData() {
        viewLifecycleOwner.lifecycleScope.launch {
            model.getUserHangingLetter(lastId)
                .onStart {
                }
                .onCompletion {
                    // Runs after both success and failure. _binding is checked for null because
                    // the flow can finish after the view is destroyed.
                    _binding?.smartRefresh?.finishRefresh()
                    _binding?.smartRefresh?.finishLoadMore()
                }
                .catchChatException {
                    ToastUtils.showToast(it.description)
                    binding.smartRefresh.finishRefresh(false)
                    binding.smartRefresh.finishLoadMore(false)
                }
                .collect {
                    // Skips a null result.
                    it?.let {
                        // An empty page marks the end of the data, so load-more stays off until a
                        // later non-empty page turns it back on.
                        if (it.data.isNotEmpty()) {
                            dataList.addAll(it.data)
                            lastId = it.data.last().letterId.toString()
                            binding.smartRefresh.setEnableLoadMore(true)
                        } else {
                            binding.smartRefresh.setEnableLoadMore(false)
                        }
                        updateUI()
                    }
                }
        }
    }

    private fun updateUI() {
        if (dataList.isEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            // Hands the adapter the fragment's own accumulated list, then forces a full redraw.
            adapter?.submitList(dataList)
            adapter?.notifyDataSetChanged()
        }
    }

    fun refresh() {
        // Clears the state, then triggers the same path as pull-to-refresh, whose listener clears
        // it again.
        lastId = "0"
        dataList.clear()
        binding.smartRefresh.autoRefresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends any running refresh or load-more at once and detaches the listeners so the layout
        // no longer calls back into this fragment.
        binding.smartRefresh.apply {
            finishRefresh(0)
            finishLoadMore(0)

            // 禁用刷新和加载功能
            setEnableRefresh(false)
            setEnableLoadMore(false)

            // 清除所有监听器
            setOnRefreshListener(null)
            setOnLoadMoreListener(null)
        }
        _binding = null
    }
}
