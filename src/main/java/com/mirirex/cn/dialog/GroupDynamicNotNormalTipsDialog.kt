/*
 * Shows a horizontal row of action buttons for one group post and carries out the tapped action.
 * onCreate reads the current user id and the poster's block state, then builds the adapter,
 * registers observers and fills the list, in that order. initData picks the action codes from the
 * viewer's and poster's grades and the poster's identity. Taps send delete, remove-member or block
 * requests through the two view models, and the observers answer with a toast, notify the matching
 * listener, and either dismiss the dialog or redraw the row.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.databinding.DialogGroupDynamicNotNormalTipsBinding
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.GroupViewModel
import com.mirirex.cn.viewmodel.PersonalNewViewModel
import org.json.JSONObject

/**
 * 动态当前不正常 显示tips弹窗
 */
class GroupDynamicNotNormalTipsDialog (
    val data:DynamicDataBean,
    private val listener: InterFace.GroupDynamicDeleteListener,
    private val removeListener: InterFace.GroupDynamicRemoveSuccessListener,
    private val blockListener:InterFace.GroupDynamicBlockChangeListener
): BaseLifecycleDialog<DialogGroupDynamicNotNormalTipsBinding>() {
    /**
     * Sends the post-delete and member-remove requests, and exposes the status LiveData that
     * initObserver watches.
     */
    internal lateinit var viewModel: GroupViewModel
    private lateinit var personalNewViewModel: PersonalNewViewModel
    /**
     * Action codes shown as buttons: 4 is delete, 6 is remove from the group, 7 is block or
     * unblock, as mapped in convert.
     */
    private val list = mutableListOf<Int>()
    private lateinit var adapter:CommonAdapter<Int>
    /**
     * Kept as text: initData compares it with toInt(), while the click handler compares it as a
     * string.
     */
    private var userId = ""
    /**
     * 0 or 1, seeded from data.userInfo.block and flipped by the block observer; convert reads it
     * to choose the label for code 7.
     */
    private var blockStatus = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to this dialog, so the observers only see results of
        // requests sent from here.
        viewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        personalNewViewModel = ViewModelProvider(this).get(PersonalNewViewModel::class.java)
        userId = EaseChatHelper.getInstance().currentUser?.id.toString()
        blockStatus = data.userInfo.block
        // initAdapter must run before initData, because initData writes into adapter.dataList.
        initAdapter()
        initObserver()
        initData()
    }

    private fun initData() {
        list.clear()
        // Worked cases: with groupInfo.grade 2, a post by someone else and data.grade 99, the list
        // is [4, 7]; with groupInfo.grade 99 and someone else's post, it is [4, 6]; with any other
        // grade, the list is [4] for one's own post and [7] for someone else's.
        when(data.groupInfo.grade){
            2->{
                if (data.user_id==userId.toInt()){
                    // 自己
                    list.add(4)
                }else{
                    when(data.grade){
                        2,99->{
                            list.add(4)
                            list.add(7)
                        }
                        else->{
                            list.add(4)
                            list.add(6)
                        }
                    }
                }
            }
            99->{
                if (data.user_id==userId.toInt()){
                    list.add(4)
                }else{
                    list.add(4)
                    list.add(6)
                }
            }
            else->{
                if (data.user_id==userId.toInt()){
                    list.add(4)
                }else{
                    list.add(7)
                }
            }
        }
        // The adapter contents are replaced rather than appended, so running initData again does
        // not duplicate buttons.
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun initObserver() {

        // Every emission flips blockStatus whatever the emitted value is, so the toast and the new
        // state depend only on the previous local state.
        personalNewViewModel.addDynamicBlockStatus.observe(this, Observer {
            if (blockStatus==0){
                toastCenter(ActivityUtils.getTopActivity(),"拉黑成功")
                blockStatus = 1
            }else{
                toastCenter(ActivityUtils.getTopActivity(),"取消拉黑成功")
                blockStatus = 0
            }
            blockListener.change(blockStatus)
            // Redraws the row so that code 7 switches between the block and unblock icon and
            // label.
            adapter.notifyDataSetChanged()
        })

        // Any emission counts as success: the poster's id goes to removeListener as a string and
        // the dialog closes.
        viewModel.removeMemberStatus.observe(this, Observer {
            toastCenter(ActivityUtils.getTopActivity(),"移除成功")
            removeListener.remove(data.user_id.toString())
            dismiss()
        })

        // Only true closes the dialog; a false result leaves it open with no message.
        viewModel.groupDynamicDeleteStatus.observe(this, Observer {
            if (it){
                toastCenter(ActivityUtils.getTopActivity(),"删除成功")
                listener.success()
                dismiss()
            }
        })
    }

    private fun initAdapter() {
        // convert sets each item's icon background and label from its action code, and binds its
        // click action.
        adapter = object : CommonAdapter<Int>(R.layout.item_group_dynamic_tips){
            override fun convert(holder: ViewHolder?, t: Int?, position: Int) {
                val icon = holder!!.itemView.findViewById<ImageView>(R.id.iv_image)
                val name = holder.itemView.findViewById<TextView>(R.id.tv_name)
                when(t!!){
                    4->{
                        icon.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_8)
                        name.text = "删除"
                    }
                    6->{
                        icon.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_group_dt_remove)
                        name.text = "移除群聊"
                    }
                    7->{
                        // A blockStatus other than 0 or 1 sets neither the icon nor the label.
                        when(blockStatus){
                            0->{
                                icon.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_lahei)
                                name.text = "拉黑"
                            }
                            1->{
                                icon.background = ContextCompat.getDrawable(ActivityUtils.getTopActivity(), R.drawable.ic_dialog_dt_lahei_cancel)
                                name.text = "取消拉黑"
                            }
                        }
                    }
                }

                // Set on every bind, so each rebind replaces the item's earlier listener.
                holder.itemView.setOnClickListener {
                    when(t){
                        4->{
                            // Passed to the confirm dialog as 1 for the viewer's own post and 0
                            // otherwise.
                            var isSelf = false
                            if (data.user_id.toString()==userId){
                                isSelf = true
                            }
                            // 单个帖子删除 开始删除帖子
                            GroupDynamicDeleteConfirmOneDialog(if (isSelf) 1 else 0,object :InterFace.ConfirmListener{
                                override fun confirm() {
                                    // The delete request is built only after the user confirms,
                                    // and carries both the post id and the group id.
                                    var jsonObject = JSONObject()
                                    jsonObject.put("post_id",data.post_id)
                                    jsonObject.put("group_id",data.groupInfo.group_id)
                                    viewModel.groupDynamicDelete(NetUtil.getObject(jsonObject))
                                }
                            }).show()
                        }
                        6->{
                            // 移除群聊
                            GroupRemoveMemberDialog(object :InterFace.ConfirmListener{
                                override fun confirm() {
                                    var jsonObject = JSONObject()
                                    jsonObject.put("group_id",data.groupInfo.group_id)
                                    jsonObject.put("user_id",data.user_id.toString())
                                    viewModel.groupRemoveMember(NetUtil.getObject(jsonObject))
                                }
                            }).show()
                        }
                        7->{
                            //拉黑
                            var jsonObject = JSONObject()
                            // Block and unblock send the same request at once, with no
                            // confirmation; the observer decides which toast to show.
                            jsonObject.put("user_id",data.user_id)
                            personalNewViewModel.addDynamicBlock(data.user_id,NetUtil.getObject(jsonObject))
                        }
                    }
                }
            }

        }
        // Lays the buttons out in a single horizontal row.
        binding.recBtn.layoutManager = LinearLayoutManager(ActivityUtils.getTopActivity(),LinearLayoutManager.HORIZONTAL,false)
        binding.recBtn.adapter = adapter
    }

}
