/*
 * Shows a paged list of blocked users and lets each one be unblocked after a confirm dialog.
 * onCreate sets up the view model, adapter, observers, first page request and click handlers in
 * that order. getData asks for the current page, the blockListData observer appends the result to
 * list and advances page, and setView either copies list into the adapter or shows the empty view.
 * An unblock goes through addDynamicBlock, whose status carries the user_id that is then removed
 * from list.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.BlockData
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.ActivityBlockManagementBinding
import com.mirirex.cn.dialog.ConfirmCancelBlockDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import com.xuexiang.xui.widget.imageview.RadiusImageView

import org.json.JSONObject

class BlockManagementActivity : BaseActivity<ActivityBlockManagementBinding>() {
    companion object {
        fun startBlockManagementActivity(context: Context) {
            context.startActivity(Intent(context, BlockManagementActivity::class.java))
        }
    }

    override fun provideLayout(): Int {
        return R.layout.activity_block_management
    }

    lateinit var viewModel: PersonalNewViewModel
    private lateinit var adapter: CommonAdapter<BlockData>
    private val list = mutableListOf<BlockData>()
    /**
     * Copy of list that the removal loop walks while list itself is changed; the loop breaks right
     * after removing, so indices in the copy still match list.
     */
    private val tempList = mutableListOf<BlockData>()
    /**
     * Next page to request, starting at 1; it only grows when a non-empty page arrives, so after
     * an empty page load-more asks for the same page again.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        initAdapter()
        // Observers are set up before getData so heldPage is read before the new request can
        // replace the view model's value.
        initObserver()
        getData()
        initClick()
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.smartRefresh.setOnLoadMoreListener {
            getData()
        }

        binding.smartRefresh.setOnRefreshListener {
            // Clearing first makes the reloaded page 1 replace the rows instead of extending them;
            // the adapter keeps showing the old rows until the response arrives.
            list.clear()
            page = 1
            getData()
        }
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<BlockData>(R.layout.item_block_list) {
            override fun convert(holder: ViewHolder, t: BlockData?, position: Int) {
                val rvHead: RadiusImageView = holder.contentView.requireViewById(R.id.rv_head)
                val tvName: TextView = holder.contentView.requireViewById(R.id.tv_name)
                val btnBlock: TextView = holder.contentView.requireViewById(R.id.btn_block)
                tvName.text = t!!.nickname
                rvHead.load(t.header)

                btnBlock.setOnClickListener {
                    ConfirmCancelBlockDialog(object : InterFace.ConfirmListener {
                        override fun confirm() {
                            val obj = JSONObject()
                            obj.put("user_id", t.user_id)
                            // The result comes back through addDynamicBlockStatus, which
                            // initObserver uses to drop this row.
                            viewModel.addDynamicBlock(t.user_id, NetUtil.getObject(obj))
                        }
                    }).show()
                }

            }
        }
        binding.recContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recContent.adapter = adapter
    }

    private fun initObserver() {
        viewModel.addDynamicBlockStatus.observe(this, Observer {
            //解除成功
            toastCenter(ActivityUtils.getTopActivity(), "移出黑名单成功")
            tempList.clear()
            tempList.addAll(list)
            for ((index, blockData) in tempList.withIndex()) {
                // A null id matches nothing, so no row is removed, yet the success toast has
                // already shown. Example: list [A, B, C] and it equal to B's id gives removeAt(1),
                // leaving [A, C].
                if (it != null && blockData.user_id == it) {
                    list.removeAt(index)
                    setView()
                    break
                }
            }

        })

        // A view model kept across a rotation still holds the page the old screen showed; this screen
        // asks for its pages again, so that held page is not added a second time.
        val heldPage = viewModel.blockListData.value
        viewModel.blockListData.observe(this, Observer {
            // Identity check, so only that exact held object is skipped; a later list is processed
            // even when it has equal contents.
            if (it === heldPage) return@Observer
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }

            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }

            // Example: page 1 returns 10 items, page becomes 2, and the next load-more asks for
            // page 2.
            if(it!!.isNotEmpty())
                page++

            list.addAll(it!!)
            setView()
        })
    }

    private fun setView() {
        if (list.isEmpty()) {
            binding.smartRefresh.visibility = View.GONE
            binding.linNoData.visibility = View.VISIBLE
        } else {
            binding.smartRefresh.visibility = View.VISIBLE
            binding.linNoData.visibility = View.GONE
            refreshAdapter()
        }
    }

    private fun refreshAdapter() {
        // The adapter gets its own copy of the rows, so list stays the single source that refresh
        // and removal change.
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun getData() {
        val obj = JSONObject()
        obj.put("page", page)
        viewModel.getBlockList(NetUtil.getObject(obj))
    }
}
