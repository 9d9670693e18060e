/*
 * Shows the answers one poll received as a list that starts from the page passed in the intent and
 * then pages further by sending the last row's poll_sort as a cursor. The list field is the source
 * of truth, and every change to it is copied into adapter.dataList. A row tap or share tap records
 * clickPosition and detailsType, requests details through QuestionViewModel, and the detail
 * observer uses those fields to choose which screen to open. A confirmed delete goes through the
 * view model; on success it posts the row's poll_answer_id on a bus event, and the handler in
 * initBus removes that row and posts pollId on a second event.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.MyReceivedData
import com.mirirex.cn.bean.MyReceivedItemData
import com.mirirex.cn.databinding.ActivityMyReceivedQuestionBinding
import com.mirirex.cn.dialog.BoxDeleteConfirmDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.QuestionViewModel
import com.hjq.shape.layout.ShapeLinearLayout
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

import org.json.JSONObject

import unnamed.FontWeightHelper

class MyReceivedQuestionActivity: BaseActivity<ActivityMyReceivedQuestionBinding>() {
    /**
     * Adapter position of the last tapped row, read later by the observers to index list.
     */
    var clickPosition: Int = 0
    /**
     * 1 opens the details screen and 2 opens the share screen; it must be set before the request
     * because both actions share one LiveData.
     */
    private var detailsType: Int = 0
    private var pollId: Int = 0
    private lateinit var data: MyReceivedData
    private var total = 0
    /**
     * Paging cursor: the poll_sort of the last loaded row, or 0 for a full refresh, which makes
     * the list observer replace the list instead of appending to it.
     */
    private var poll_sort = 0
    /**
     * A page with fewer rows than this turns off load-more.
     */
    private val pageSize = 10
    private val list = mutableListOf<MyReceivedItemData>()
    private lateinit var adapter: CommonAdapter<MyReceivedItemData>
    override fun provideLayout() = R.layout.activity_my_received_question
    lateinit var viewModel: QuestionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(QuestionViewModel::class.java)
        FontWeightHelper.setWeight(binding.tvTitle, 500)
        initClick()
        initData()
        // Runs after initData so that list already holds the intent rows and refreshAdapter can
        // show them at once.
        initAdapter()
        initBus()
        initObserver()
    }

    /**
     * Removes the row whose poll_answer_id equals the posted value and keeps the cursor, the empty
     * view and the last row's divider consistent.
     */
    private fun initBus() {
        ChatUIKitFlowBus.with<Int>("question_details_delete_success_event").register(
            this
        ) {uiKeyModel->
            if (list.isNotEmpty()){
                // The loop breaks right after removeAt, so it never keeps iterating a list it has
                // just changed.
                for ((index,item) in list.withIndex()){
                    if (item.poll_answer_id == uiKeyModel){
                        // Checked before removal, while index can still equal the old last index.
                        val isEnd = index == list.size-1
                        list.removeAt(index)
                        adapter.dataList.clear()
                        adapter.dataList.addAll(list)
                        // The adapter's copy is replaced first so that the removal animation runs
                        // against data that already lacks the row.
                        adapter.notifyItemRemoved(index)
                        if (list.isEmpty()){
                            setVisibilityView()
                        }else{
                            // The cursor moves back to the new last row. If the removed last row
                            // had poll_sort 7 and the new last has 8, the next load-more sends 8.
                            poll_sort = list[list.size-1].poll_sort
                            if (isEnd){
                                // When the last row was removed, the new last row is rebound so
                                // that the rule at the end of convert shows its bottom line.
                                adapter.notifyItemChanged(adapter.dataList.size - 1)
                            }
                        }
                        ChatUIKitFlowBus.with<Int>("question_delete_success_event").post(lifecycleScope, pollId)
                        break
                    }
                }
            }
        }
    }

    private fun initAdapter() {
        adapter = object : CommonAdapter<MyReceivedItemData>(R.layout.item_my_received_question_list) {
            // Binds one answer row and wires its three click targets. Each handler captures this
            // row's item t.
            override fun convert(holder: ViewHolder?, t: MyReceivedItemData?, position: Int) {
                val bottomLine = holder!!.itemView.findViewById<View>(R.id.view_bottom)
                val iconBackground = holder.itemView.findViewById<ShapeLinearLayout>(R.id.lin_icon)
                val icon = holder.itemView.findViewById<ImageView>(R.id.iv_icon)
                val tvIcon = holder.itemView.findViewById<TextView>(R.id.tv_icon)
                val btnShare = holder.itemView.findViewById<LinearLayout>(R.id.btn_share)
                val btnDelete = holder.itemView.findViewById<LinearLayout>(R.id.btn_delete)
                val linContent = holder.itemView.findViewById<LinearLayout>(R.id.lin_content)
                val tvNum = holder.itemView.findViewById<TextView>(R.id.tv_num)

                holder
                    .setText(R.id.tv_num,"序号"+t!!.poll_sort)
                    .setText(R.id.tv_time, DateUtil.getDateToString(t.create_time*1000,"yyyy-MM-dd HH:mm:ss"))
                    .setText(R.id.tv_ip,t.poll_ip + "(" + t.poll_region +")")
                    .setText(R.id.tv_iphone,t.poll_client)
                FontWeightHelper.setWeight(tvNum, 500)
                // Sources 1 to 6 each set a background, text color, icon and label. Any other
                // value leaves whatever styling a recycled holder last had.
                when(t.poll_source){
                    1 -> {//链接
                        iconBackground.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@MyReceivedQuestionActivity,R.color.color_d4e9fe_153358)).intoBackground()
                        tvIcon.setTextColor(ContextCompat.getColor(this@MyReceivedQuestionActivity,R.color.colorAccent))
                        icon.setBackgroundResource(R.drawable.item_my_received_question_icon_1)
                        tvIcon.text = "链接"
                    }
                    2 -> {//微信
                        iconBackground.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@MyReceivedQuestionActivity,R.color.color_E8FFEC_1F4321)).intoBackground()
                        tvIcon.setTextColor(Color.parseColor("#09BB07"))
                        icon.setBackgroundResource(R.drawable.item_my_received_question_icon_2)
                        tvIcon.text = "微信"
                    }
                    3 -> {//朋友圈
                        iconBackground.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@MyReceivedQuestionActivity,R.color.color_F1FDF0_32483E)).intoBackground()
                        tvIcon.setTextColor(Color.parseColor("#09BB07"))
                        icon.setBackgroundResource(R.drawable.item_my_received_question_icon_3)
                        tvIcon.text = "朋友圈"
                    }
                    4 -> {//QQ
                        iconBackground.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@MyReceivedQuestionActivity,R.color.color_EFFBFF_273740)).intoBackground()
                        tvIcon.setTextColor(Color.parseColor("#2CC1FF"))
                        icon.setBackgroundResource(R.drawable.item_my_received_question_icon_4)
                        tvIcon.text = "QQ"
                    }
                    5 -> {//微博
                        iconBackground.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@MyReceivedQuestionActivity,R.color.color_FFF9E6_46402E)).intoBackground()
                        tvIcon.setTextColor(Color.parseColor("#E71F19"))
                        icon.setBackgroundResource(R.drawable.item_my_received_question_icon_5)
                        tvIcon.text = "微博"
                    }
                    6 -> {//QQ空间
                        iconBackground.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@MyReceivedQuestionActivity,R.color.color_FFF8EA_453C2B)).intoBackground()
                        tvIcon.setTextColor(Color.parseColor("#F5BE3F"))
                        icon.setBackgroundResource(R.drawable.item_my_received_question_icon_6)
                        tvIcon.text = "QQ空间"
                    }
                }
                btnShare.setOnClickListener {
                    showLoading(true)
                    detailsType = 2
                    // adapterPosition is read at click time, so it reflects removals made since
                    // the row was bound.
                    clickPosition = holder.adapterPosition
                    val jsonObject = JSONObject()
                    jsonObject.put("poll_answer_id",t.poll_answer_id)
                    viewModel.getMyReceivedQuestionDetailsData(NetUtil.getObject(jsonObject))
                }
                linContent.setOnClickListener {
                    showLoading(true)
                    detailsType = 1
                    clickPosition = holder.adapterPosition
                    val jsonObject = JSONObject()
                    jsonObject.put("poll_answer_id",t.poll_answer_id)
                    viewModel.getMyReceivedQuestionDetailsData(NetUtil.getObject(jsonObject))
                }
                btnDelete.setOnClickListener {
                    // The delete request is sent only after the user confirms in the dialog.
                    BoxDeleteConfirmDialog(5,object : InterFace.ConfirmListener{
                        override fun confirm() {
                            showLoading(true)
                            clickPosition = holder.adapterPosition
                            val jsonObject = JSONObject()
                            jsonObject.put("poll_answer_id",t.poll_answer_id)
                            viewModel.questionDeleteByAnswer(NetUtil.getObject(jsonObject))
                        }
                    }).show()
                }
                // Only the final row shows the bottom line. This compares against list, which is
                // kept equal to adapter.dataList.
                bottomLine.visibility = if (list.size -1 == position) View.VISIBLE
                else View.GONE
            }
        }
        binding.recContent.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding.recContent.adapter = adapter

        if (list.isNotEmpty()){
            refreshAdapter()
        }
    }

    private fun initObserver() {
        // Any non-null detail result opens the screen picked by detailsType; a null result only
        // hides the loading indicator.
        viewModel.myReceivedDetailsData.observe(this){
            dismissLoading()
            if (it != null){
                when(detailsType){
                    1 -> {
                        // The row's poll_sort is passed along with the details, taken from the row
                        // recorded in clickPosition.
                        MyReceivedQuestionDetailsActivity.startMyReceivedQuestionDetailsActivity(this,it,list[clickPosition].poll_sort)
                    }
                    2 -> {
                        QuestionShareActivity.startQuestionShareActivity(this,it)
                    }
                }
            }
        }
        // A failed detail request only needs the loading indicator hidden.
        viewModel.myReceivedDetailsDataFail.observe(this){
            if (it){
                dismissLoading()
            }
            viewModel.myReceivedDetailsDataFail.postValue(false)
        }
        // On success the deleted row's id goes out on the same event that initBus registers for,
        // and that handler removes the row.
        viewModel.questionDeleteByAnswerStatus.observe(this){
            dismissLoading()
            if (it){
                toastCenter(this,"删除成功")
                ChatUIKitFlowBus.with<Int>("question_details_delete_success_event").post(lifecycleScope, list[clickPosition].poll_answer_id)
            }
        }
        // Handles both refresh and load-more. A cursor of 0 means refresh and clears the list
        // first. A load-more that returns no rows leaves the adapter and the views untouched.
        viewModel.myQuestionLisData.observe(this){
            setSmartRefreshCancel()
            if (it != null){
                total = it.total
                // Load-more stays enabled only if this page was full.
                setSmartRefreshIsEnable(it.rows.size)
                if (poll_sort == 0){
                    list.clear()
                }
                list.addAll(it.rows)
                if (poll_sort == 0 || it.rows.isNotEmpty()){
                    refreshAdapter()
                    setVisibilityView()
                }
                // Advances the cursor to the last row for the next load-more. It is left unchanged
                // if the list is empty.
                if (list.isNotEmpty()) poll_sort = list[list.size-1].poll_sort
            }
        }
        viewModel.myQuestionLisDataFail.observe(this){
            setSmartRefreshCancel()
        }
    }

    /**
     * Copies the whole list into the adapter and rebinds every row, so that the bottom-line rule
     * is re-applied.
     */
    private fun refreshAdapter() {
        adapter.dataList.clear()
        adapter.dataList.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Ends whichever of the two gestures is active, on success and on failure alike.
     */
    private fun setSmartRefreshCancel() {
        if (binding.smartRefresh.isRefreshing){
            binding.smartRefresh.finishRefresh()
        }
        if (binding.smartRefresh.isLoading){
            binding.smartRefresh.finishLoadMore()
        }
    }

    private fun initData() {
        // The cast throws if the data extra is absent or of another type, so the activity must be
        // started through startMyReceivedQuestionActivity.
        data = intent.getSerializableExtra("data") as MyReceivedData
        // pollId defaults to 0 when the extra is missing. It is sent as poll_id on every list
        // request.
        pollId = intent.getIntExtra("pollId",0)
        total = data.total
        list.clear()
        list.addAll(data.rows)
        setVisibilityView()
        // The size of the first page passed in the intent decides whether load-more starts
        // enabled.
        setSmartRefreshIsEnable(list.size)
        if (list.isNotEmpty())poll_sort = list[list.size-1].poll_sort
    }

    /**
     * Requests the next page for this poll, starting after the row whose poll_sort is the current
     * cursor.
     */
    private fun getData() {
        val jsonObject = JSONObject()
        jsonObject.put("poll_id",pollId)
        jsonObject.put("poll_sort",poll_sort)
        viewModel.getMyQuestionReceivedList(NetUtil.getObject(jsonObject))
    }

    /**
     * For example, 7 rows disables load-more, while 10 rows, equal to pageSize, enables it.
     */
    private fun setSmartRefreshIsEnable(pageNum: Int) {
        if (pageNum < pageSize){
            binding.smartRefresh.setEnableLoadMore(false)
        }else{
            binding.smartRefresh.setEnableLoadMore(true)
        }
    }

    /**
     * Shows the no-data view instead of the list whenever list is empty.
     */
    private fun setVisibilityView() {
        if(list.isEmpty()){
            binding.linNoData.visibility = View.VISIBLE
            binding.recContent.visibility = View.GONE
        }else{
            binding.linNoData.visibility = View.GONE
            binding.recContent.visibility = View.VISIBLE
        }
    }

    companion object{
        /**
         * Puts in exactly the two extras that initData reads.
         */
        fun startMyReceivedQuestionActivity(context: Context, pollId : Int, data: MyReceivedData,) {
            val intent = Intent(context, MyReceivedQuestionActivity::class.java)
            intent.putExtra("pollId",pollId)
            intent.putExtra("data",data)
            context.startActivity(intent)
        }
    }

    private fun initClick() {
        binding.smartRefresh.setOnRefreshListener {
            // Resetting the cursor makes the list observer clear and replace the list instead of
            // appending to it.
            poll_sort = 0
            getData()
        }
        binding.smartRefresh.setOnLoadMoreListener {
            getData()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }
}
