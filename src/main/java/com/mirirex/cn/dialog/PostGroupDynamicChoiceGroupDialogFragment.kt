/*
 * Fragment form of the group picker: it shows a paged group list, lets the user mark one, and
 * passes the marked group to the listener on confirm. The button wording depends on type. Type and
 * the marked id are read from and written to the arguments Bundle, while the listener is a plain
 * field. After the system recreates the fragment, the id survives but the listener does not, and
 * onViewCreated closes the dialog. Setup order matters: the adapter must exist before the observer
 * fills it, and paging uses update_time as a cursor that is empty for the first page.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.databinding.DialogPostGroupDynamicChoiceGroupBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.xuexiang.xui.widget.imageview.RadiusImageView

import org.json.JSONObject

/**
 * The empty primary constructor lets the fragment manager rebuild the fragment; only the secondary
 * constructor supplies arguments and listener. Since type and choiceGroupId use requireArguments,
 * the fragment needs arguments before they are read.
 */
class PostGroupDynamicChoiceGroupDialogFragment() : EaseBaseDialogFragment<DialogPostGroupDynamicChoiceGroupBinding>() {

    /** Type and chosen group are kept in the arguments, so a recreated fragment still has them. */
    constructor(type: Int = 1, choiceGroupId: Int, listener: InterFace.GroupChoiceListener) : this() {
        arguments = Bundle().apply { putInt("type", type); putInt("choiceGroupId", choiceGroupId) }
        this.listener = listener
    }
    /**
     * Defaults to 1 when the key is missing; only 1 and 2 change the button text in setView.
     */
    val type: Int get() = requireArguments().getInt("type", 1)
    /**
     * Defaults to -1, which the confirm button treats as nothing chosen. The setter writes
     * straight into the arguments, so a row click is kept across recreation.
     */
    var choiceGroupId: Int
        get() = requireArguments().getInt("choiceGroupId", -1)
        set(value) = requireArguments().putInt("choiceGroupId", value)
    /** The caller's listener; a Bundle can't hold it, so a picker the system recreated has none. */
    private var listener: InterFace.GroupChoiceListener? = null

    lateinit var viewModel: GroupViewModel
    private lateinit var adapter: CommonAdapter<GroupMemberData>
    private val memberList = mutableListOf<GroupMemberData>()
    private var update_time = ""
    /**
     * Filled either while binding the row for choiceGroupId or by the lookup on confirm; it stays
     * uninitialized until one of them finds a match.
     */
    private lateinit var selData: GroupMemberData

    override fun getViewBinding(inflater: LayoutInflater): DialogPostGroupDynamicChoiceGroupBinding? {
        return DialogPostGroupDynamicChoiceGroupBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated picker has no caller to hand the chosen group to, so it closes.
        if (listener == null) { dismissAllowingStateLoss(); return }
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)

        setView()
        initAdapter()
        initClick()
        initObserver()

        getList()
    }

    override fun onStart() {
        super.onStart()
        // The dialog or its window can be null, in which case the layout step is skipped.
        dialog?.window?.let { window ->
            // 背景透明
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val attributes = window.attributes
            attributes.gravity = Gravity.CENTER
            //背景的灰度
            attributes.dimAmount = 0.7f
            //宽度充满全屏
            attributes.width = resources.displayMetrics.widthPixels
            //应用属性
            window.attributes = attributes
        }
    }


    private fun setView() {
        binding.tvTitle.text = "选择分享小组"
        // Any other type keeps the button text from the layout.
        when (type){
            1 -> {
                binding.btnConfirm.text = "同步到该小组"
            }
            2 -> {
                binding.btnConfirm.text = "分享到该小组"
            }

        }
    }


    private fun initClick() {
        // swallow clicks on the content area
        binding.linAll.setOnClickListener { }

        binding.btnConfirm.setOnClickListener {
            if (choiceGroupId == -1) {
                toastCenter(ActivityUtils.getTopActivity(), "请选择小组")
            } else {
                // The id is looked up in the loaded list first, so a preset id whose row has not
                // been bound yet still resolves. If nothing matches, selData keeps whatever a
                // bound row last set.
                memberList.firstOrNull { it.group_id == choiceGroupId }?.let { selData = it }
                // Reading an uninitialized lateinit would throw, so this guard covers an id that
                // is in no loaded page and was never bound.
                if (!::selData.isInitialized) {
                    toastCenter(ActivityUtils.getTopActivity(), "请选择小组")
                    return@setOnClickListener
                }
                // The listener was non-null when onViewCreated ran, otherwise this click handler
                // would not have been set.
                listener?.choice(selData)
                dismiss()
            }
        }
        binding.smartRefresh.setOnRefreshListener {
            update_time = ""
            getList()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            getList()
        }

    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<GroupMemberData>(R.layout.item_group_choice) {
            override fun convert(holder: ViewHolder?, t: GroupMemberData?, position: Int) {
                val header = holder!!.itemView.findViewById<RadiusImageView>(R.id.tv_header)
                val statusView = holder.itemView.findViewById<ImageView>(R.id.iv_status)


                val group_header = t!!.group_header
                val imageLoader = Coil.imageLoader(header.context)
                val request = ImageRequest.Builder(header.context)
                    .data(group_header)
                    .target(header).build()
                imageLoader.enqueue(request)

                // The icon and selData come from choiceGroupId on every rebind, so
                // notifyDataSetChanged after a click moves the mark to the clicked row.
                if (choiceGroupId == t.group_id) {
                    statusView.background = ContextCompat.getDrawable(
                        ActivityUtils.getTopActivity()!!,
                        R.drawable.ic_group_choice_group_sel
                    )
                    selData = t
                } else {
                    statusView.background = ContextCompat.getDrawable(
                        ActivityUtils.getTopActivity()!!,
                        R.drawable.ic_group_choice_group_sel_not
                    )
                }

                holder.setText(R.id.tv_name, t.group_name)
                    .setText(R.id.tv_profile, t.group_profile)

                holder.itemView.setOnClickListener {
                    // Goes through the setter into the arguments Bundle.
                    choiceGroupId = t.group_id
                    adapter.notifyDataSetChanged()
                }
            }
        }


        binding.recGroup.layoutManager =
            LinearLayoutManager(ActivityUtils.getTopActivity(), RecyclerView.VERTICAL, false)
        binding.recGroup.adapter = adapter
    }

    private fun initObserver() {
        viewModel.groupListData.observe(this) {
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            // The cursor still holds the request's value here. An empty value means a refresh or
            // first load, so the old list is dropped before appending.
            if (update_time == "") {
                memberList.clear()
            }

            if (it.isNotEmpty()) {
                memberList.addAll(it)

                // The last group's create_time becomes the next load-more cursor; an empty page
                // leaves both cursor and list as they were.
                update_time = memberList[memberList.size - 1].create_time
            }

            adapter.dataList.clear()
            adapter.dataList.addAll(memberList)
            adapter.notifyDataSetChanged()


        }

    }

    private fun getList() {

        val requestParmas = JSONObject().apply {
            put(
                "update_time",
                update_time
            )
        }

        // Sends the current cursor; the result comes back through groupListData in initObserver.
        viewModel.getGroupList(NetUtil.getObject(requestParmas))
    }
}
