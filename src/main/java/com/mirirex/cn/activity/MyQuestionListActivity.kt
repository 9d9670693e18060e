/*
 * Shows the user's own question sets as a paged list, starting from a page passed in the launching
 * intent and loading more pages through the view model with `last_id`, the `poll_id` of the last
 * loaded row, as the cursor. Row buttons and the create button send requests to
 * `QuestionViewModel`, and the LiveData observers registered in `initObserver` carry out the
 * matching step when each response arrives. Sharing, creating and editing all fetch the custom
 * style first, and the fields `customStyleAction`, `tempData`, `tempPollId`, `operationData` and
 * `deleteId` remember the last click until its response comes back. `onCreate` must fill `list`
 * before the adapter binds it, and must create the view model before any observer or click handler
 * uses it. Bus events from other screens reload the list or lower a row's count.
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
import androidx.recyclerview.widget.LinearLayoutManager

import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.bean.MyQuestionListAllData
import com.mirirex.cn.bean.MyQuestionListData
import com.mirirex.cn.bean.QuestionCustomStyleData
import com.mirirex.cn.bean.QuestionDetailsData
import com.mirirex.cn.databinding.ActivityMyQuestionListBinding
import com.mirirex.cn.dialog.BoxDeleteConfirmDialog
import com.mirirex.cn.dialog.QuestionShareDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.QuestionViewModel
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

import org.json.JSONObject

import unnamed.FontWeightHelper

class MyQuestionListActivity : BaseActivity<ActivityMyQuestionListBinding>() {
    /**
     * Holds the rows in display order. Each change is copied into `adapter.dataList`, so the two
     * lists stay the same length and the same order, and a row index means the same item in both.
     */
    private val list = mutableListOf<MyQuestionListData>()
    /**
     * Paging cursor: 0 asks for the first page, and any other value asks for rows after that
     * `poll_id`. For rows 30, 25, 20 it is 20.
     */
    private var last_id: Int = 0
    private lateinit var adapter: CommonAdapter<MyQuestionListData>
    lateinit var viewModel: QuestionViewModel
    private lateinit var myQuestionListAllData: MyQuestionListAllData

    override fun provideLayout(): Int {
        return R.layout.activity_my_question_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so a rotation keeps the same instance and its LiveData values;
        // `initObserver` relies on that.
        viewModel = ViewModelProvider(this).get(QuestionViewModel::class.java)
        FontWeightHelper.setWeight(binding.tvTitle, 500)
        FontWeightHelper.setWeight(binding.tvCreate, 500)
        // Order matters: `initAdapter` ends in `setData`, which reads `list`, so `initData` must
        // fill it first; the observers and clicks then use the adapter.
        initData()
        initAdapter()
        initObserver()
        initClick()
        initBus()
    }

    private fun initData() {
        // Throws if the extra is missing or of another type. The only launcher shown,
        // `startMyQuestionListActivity`, always puts it.
        myQuestionListAllData =
            intent.getSerializableExtra("myQuestionListAllData") as MyQuestionListAllData
        list.clear()
        list.addAll(myQuestionListAllData.data)
    }

    private fun initBus() {
        //回答  成功提交
        ChatUIKitFlowBus.with<String>("question_commit_success_event")
            .register(this) {
                // Resetting the cursor makes the `questionListData` observer clear the list and
                // reload from the first page.
                last_id = 0
                getList()
            }
        //成功删除回答
        ChatUIKitFlowBus.with<Int>("question_delete_success_event")
            .register(this) {
                // Matches the deleted answer's poll by `poll_id` and lowers that row's count by
                // one, then redraws only that row.
                for ((index, value) in list.withIndex()) {
                    if (value.poll_id == it) {
                        list[index].number_copies = list[index].number_copies - 1
                        adapter.dataList.clear()
                        adapter.dataList.addAll(list)
                        adapter.notifyItemChanged(index)
                    }
                }
            }
    }

    private fun initClick() {
        binding.linCreate.setOnClickListener {
            showLoading(true)
            // A `poll_id` of 0 is sent when asking for the style of a new set; action 2 makes the
            // style observer open an empty editor.
            tempPollId = 0
            customStyleAction = 2
            val json = JSONObject()
            json.put("poll_id", tempPollId)
            viewModel.getQuestionCustomStyle(NetUtil.getObject(json))
        }

        binding.btnBack.setOnClickListener {
            finish()
        }
        // Load-more reuses the current `last_id`, so the next page continues after the last row
        // already shown.
        binding.smartRefresh.setOnLoadMoreListener {
            getList()
        }
        binding.smartRefresh.setOnRefreshListener {
            last_id = 0
            getList()
        }
    }

    /**
     * Every page request, whether first or later, goes through here; the caller chooses between
     * them only by setting `last_id` beforehand.
     */
    private fun getList() {
        val json = JSONObject()
        json.put("last_id", last_id)
        viewModel.getQuestionListData(NetUtil.getObject(json))
    }

    /**
     * Set by a row's content click before the answers request is sent, so the answers observer
     * knows which `poll_id` to open.
     */
    private lateinit var operationData: MyQuestionListData

    /**
     * Needs `tempData` to be set already, which the share button does before asking for the style.
     */
    private fun getShareData() {
        val json = JSONObject()
        json.put("poll_id", tempData.poll_id)
        viewModel.getQuestionShareData(NetUtil.getObject(json))
    }

    // What to do once the custom style arrives: 1 share, 2 create, 3 edit
    private var customStyleAction = 0
    /**
     * Row chosen for sharing; it is read again when the share dialog is built.
     */
    private lateinit var tempData: MyQuestionListData
    /**
     * `poll_id` whose style is being fetched for create (0) or edit, and then whose details are
     * fetched.
     */
    private var tempPollId = 0
    /**
     * Written by the style observer before any step that reads it (share dialog, create or edit
     * screen), since those steps only run after a style arrives.
     */
    private lateinit var questionCustomStyleData: QuestionCustomStyleData

    private fun initObserver() {
        // A view model kept across a rotation still holds the answers the old screen opened; they
        // were shown already, so they are not opened again.
        val heldAnswers = viewModel.myQuestionLisData.value
        viewModel.myQuestionLisData.observe(this) {
            // The identity check skips only that exact held object. A new response opens the
            // screen even if its content is equal.
            if (it === heldAnswers) return@observe
            dismissLoading()
            if (it != null) {
                MyReceivedQuestionActivity.startMyReceivedQuestionActivity(
                    this, operationData.poll_id, it
                )
            }
        }
        viewModel.myQuestionLisDataFail.observe(this) {
            dismissLoading()
        }
        // Second step of sharing: the style is already stored, so the dialog gets the row, its
        // style and the share data together.
        viewModel.shareData.observe(this) { questionShareData ->
            dismissLoading()
            if (questionShareData != null) {
                QuestionShareDialog(tempData, questionCustomStyleData, questionShareData).show()
            }
        }
        viewModel.customStyleData.observe(this) { data ->
            if (data != null) {
                questionCustomStyleData = data
                // A single field decides the branch, so it follows whichever click set it last.
                // Share and edit send a second request and keep the loading view up; only create
                // closes it here.
                when (customStyleAction) {
                    1 -> {
                        getShareData()
                    }

                    2 -> {
                        CreateQuestionActivity.startCreateQuestionActivity(
                            this, QuestionDetailsData(), questionCustomStyleData
                        )
                        dismissLoading()
                    }

                    // Edit needs the set's details as well, and the `detailsData` observer opens
                    // the editor with them and the stored style.
                    3 -> {
                        val json = JSONObject()
                        json.put("poll_id", tempPollId)
                        viewModel.getQuestionDetailsData(NetUtil.getObject(json))
                    }
                }
            } else {
                dismissLoading()
            }
        }
        viewModel.shareDataFail.observe(this) {
            dismissLoading()
        }
        viewModel.customStyleFail.observe(this) {
            dismissLoading()
        }
        viewModel.detailsData.observe(this) {
            dismissLoading()
            if (it != null) {
                CreateQuestionActivity.startCreateQuestionActivity(
                    this, it, questionCustomStyleData
                )
            }
        }
        viewModel.detailsFail.observe(this) {
            dismissLoading()
        }
        // Closes whichever spinner started this request. Pull-to-refresh and load-more each have
        // their own spinner.
        viewModel.questionListData.observe(this) {
            if (binding.smartRefresh.isRefreshing) {
                binding.smartRefresh.finishRefresh()
            }
            if (binding.smartRefresh.isLoading) {
                binding.smartRefresh.finishLoadMore()
            }
            if (it.isNotEmpty()) {
                // A cursor of 0 means a first page (from refresh or a bus event), so it replaces
                // the old rows instead of adding to them.
                if (last_id == 0) {
                    list.clear()
                    binding.linNoData.visibility = View.GONE
                    binding.recList.visibility = View.VISIBLE
                }
                list.addAll(it)
                // Moves the cursor forward. With rows 30, 25, 20 and a page 15, 10, it becomes 10.
                last_id = list[list.size - 1].poll_id
                adapter.dataList.clear()
                adapter.dataList.addAll(list)

                adapter.notifyDataSetChanged()
                binding.smartRefresh.setEnableLoadMore(true)
            } else {
                if (last_id == 0) {
                    binding.linNoData.visibility = View.VISIBLE
                    binding.recList.visibility = View.GONE
                }
                // An empty page ends paging. It shows the empty view only when there were no rows
                // before; otherwise the existing rows stay.
                binding.smartRefresh.setEnableLoadMore(false)
            }
        }
        // Finds the row by the `deleteId` saved when the delete was confirmed, removes it with an
        // animation and stops at the first match.
        viewModel.deleteStatus.observe(this) {
            if (it) {
                for ((index, value) in list.withIndex()) {
                    if (value.poll_id == deleteId) {
                        // Must be read before removal, because removal changes `list.size`.
                        val isLast = (index == list.size - 1)
                        list.removeAt(index)
                        adapter.dataList.clear()
                        adapter.dataList.addAll(list)
                        adapter.notifyItemRemoved(index)
                        if (list.isNotEmpty()) {
                            last_id = list[list.size - 1].poll_id
                            // Rows show their bottom spacer only when they are last, so after the
                            // last row is removed the new last row is rebound to show it.
                            if (isLast) {
                                adapter.notifyItemChanged(list.size - 1)
                            }
                        } else {
                            binding.linNoData.visibility = View.VISIBLE
                            binding.recList.visibility = View.GONE
                        }
                        return@observe
                    }
                }
            }
        }

        // The response item replaces the row with the same `poll_id` in both lists, so the release
        // label and toggle reflect the server's value.
        viewModel.resetStatus.observe(this) {
            if (it != null) {
                for ((index, value) in list.withIndex()) {
                    if (value.poll_id == it.poll_id) {
                        list[index] = it
                        adapter.dataList[index] = it
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Saved when a delete is confirmed and read by the `deleteStatus` observer to find the row to
     * remove.
     */
    var deleteId = -1

    private fun initAdapter() {
        adapter = object : CommonAdapter<MyQuestionListData>(R.layout.item_my_question_list) {
            override fun convert(holder: ViewHolder?, item: MyQuestionListData?, position: Int) {
                // Rows are bound by position from the adapter's list. A null item leaves the
                // recycled view as it was.
                if (item == null) {
                    return
                }
                val tv_content = holder?.itemView?.findViewById<TextView>(R.id.tv_content)
                val tv_num = holder?.itemView?.findViewById<ShapeTextView>(R.id.tv_num)
                val tv_status = holder?.itemView?.findViewById<TextView>(R.id.tv_status)
                val tv_end_status = holder?.itemView?.findViewById<TextView>(R.id.tv_end_status)
                val rv_status = holder?.itemView?.findViewById<ShapeView>(R.id.rv_status)
                val btn_1 = holder?.itemView?.findViewById<LinearLayout>(R.id.btn_1)
                val btn_2 = holder?.itemView?.findViewById<LinearLayout>(R.id.btn_2)
                val btn_3 = holder?.itemView?.findViewById<LinearLayout>(R.id.btn_3)
                val btn_4 = holder?.itemView?.findViewById<LinearLayout>(R.id.btn_4)
                val iv_1 = holder?.itemView?.findViewById<ImageView>(R.id.iv_1)
                val iv_2 = holder?.itemView?.findViewById<ImageView>(R.id.iv_2)
                val iv_3 = holder?.itemView?.findViewById<ImageView>(R.id.iv_3)
                val tv_1 = holder?.itemView?.findViewById<TextView>(R.id.tv_1)
                val tv_2 = holder?.itemView?.findViewById<TextView>(R.id.tv_2)
                val tv_3 = holder?.itemView?.findViewById<TextView>(R.id.tv_3)
                val lin_ban = holder?.itemView?.findViewById<ShapeLinearLayout>(R.id.lin_ban)
                val tv_ban_content = holder?.itemView?.findViewById<TextView>(R.id.tv_ban_content)
                val tv_num_two = holder?.itemView?.findViewById<ShapeTextView>(R.id.tv_num_two)
                val viewBottom = holder?.itemView?.findViewById<View>(R.id.view_bottom)
                val linContent = holder?.itemView?.findViewById<LinearLayout>(R.id.lin_content)

                tv_content?.text = item.poll_title
                tv_num_two?.text = "共" + item.question_count + "题"
                // Compares with `list`, not the adapter's list. The two are kept the same length,
                // so only the final row shows the spacer.
                viewBottom?.visibility =
                    if (list.size - 1 == position) View.VISIBLE else View.GONE
                FontWeightHelper.setWeight(tv_content!!, 500)
                FontWeightHelper.setWeight(tv_num!!, 500)

                // Delete is bound before the `ban` branch, so it stays active for every row,
                // banned or not.
                btn_4?.setOnClickListener {
                    BoxDeleteConfirmDialog(5, object : InterFace.ConfirmListener {
                        override fun confirm() {
                            val json = JSONObject()
                            deleteId = item.poll_id
                            json.put("poll_id", deleteId)
                            viewModel.deleteMyQuestion(NetUtil.getObject(json))
                        }
                    }).show()
                }

                // `ban` 0 makes the row fully interactive and 1 shows the `lin_ban` notice with
                // muted buttons. Other values change neither, so a recycled view keeps what it
                // showed before.
                when (item.ban) {
                    0 -> {
                        lin_ban?.visibility = View.GONE
                        when (item.release) {
                            1 -> {
                                iv_1?.setBackgroundResource(R.drawable.item_my_questiuon_1)
                                tv_1!!.text = "暂停"
                            }

                            2 -> {
                                iv_1?.setBackgroundResource(R.drawable.item_my_questiuon_5)
                                tv_1!!.text = "发布"
                            }
                        }
                        tv_1?.setTextColor(
                            ContextCompat.getColor(
                                this@MyQuestionListActivity, R.color.color_9d9d9d_7b7b7b
                            )
                        )
                        iv_2?.setBackgroundResource(R.drawable.item_my_questiuon_2)
                        tv_2!!.text = "编辑"
                        tv_2.setTextColor(
                            ContextCompat.getColor(
                                this@MyQuestionListActivity, R.color.color_9d9d9d_7b7b7b
                            )
                        )

                        iv_3?.setBackgroundResource(R.drawable.item_my_questiuon_3)
                        tv_3!!.text = "分享"
                        tv_3.setTextColor(
                            ContextCompat.getColor(
                                this@MyQuestionListActivity, R.color.color_9d9d9d_7b7b7b
                            )
                        )

                        // Fetches the answers received for this set; the `myQuestionLisData`
                        // observer then opens them using `operationData`.
                        linContent?.setOnClickListener {
                            showLoading(true)
                            operationData = item
                            val json = JSONObject()
                            json.put("poll_id", operationData.poll_id)
                            json.put("poll_sort", 0)
                            viewModel.getMyQuestionReceivedList(NetUtil.getObject(json))
                        }
                        btn_1?.setOnClickListener {
                            val json = JSONObject()
                            json.put("poll_id", item.poll_id)
                            // Sends the opposite state: 1 becomes 2 and 2 becomes 1. Any other
                            // value is sent as 1.
                            json.put("release", if (item.release == 1) 2 else 1)
                            viewModel.resetStatus(NetUtil.getObject(json))
                        }
                        // The edit button starts with the style request. Action 3 makes the style
                        // observer go on to fetch the details.
                        btn_2?.setOnClickListener {
                            showLoading(true)
                            tempPollId = item.poll_id
                            customStyleAction = 3
                            val json = JSONObject()
                            json.put("poll_id", tempPollId)
                            viewModel.getQuestionCustomStyle(NetUtil.getObject(json))
                        }
                        // The share button saves the row in `tempData` before the style request,
                        // because `getShareData` and the share dialog read it later.
                        btn_3?.setOnClickListener {
                            showLoading(true)
                            tempData = item
                            customStyleAction = 1
                            val json = JSONObject()
                            json.put("poll_id", tempData.poll_id)
                            viewModel.getQuestionCustomStyle(NetUtil.getObject(json))
                        }
                    }

                    1 -> {
                        lin_ban?.visibility = View.VISIBLE
                        // Views are recycled, so listeners set while binding a `ban` 0 row must be
                        // removed here, or a banned row would still respond to taps.
                        linContent?.setOnClickListener(null)
                        btn_1?.setOnClickListener(null)
                        btn_2?.setOnClickListener(null)
                        btn_3?.setOnClickListener(null)
                        FontWeightHelper.setWeight(tv_ban_content!!, 500)
                        iv_1?.setBackgroundResource(R.drawable.item_my_question_violation_1)
                        tv_1!!.text = "发布"
                        tv_1.setTextColor(
                            ContextCompat.getColor(
                                this@MyQuestionListActivity, R.color.color_809d9d9d_807b7b7b
                            )
                        )
                        iv_2?.setBackgroundResource(R.drawable.item_my_question_violation_2)
                        tv_2!!.text = "编辑"
                        tv_2.setTextColor(
                            ContextCompat.getColor(
                                this@MyQuestionListActivity, R.color.color_809d9d9d_807b7b7b
                            )
                        )

                        iv_3?.setBackgroundResource(R.drawable.item_my_question_violation_3)
                        tv_3!!.text = "分享"
                        tv_3.setTextColor(
                            ContextCompat.getColor(
                                this@MyQuestionListActivity, R.color.color_809d9d9d_807b7b7b
                            )
                        )
                    }
                }
                // Sets the status dot and label: `release` 1 is green and 2 is amber. Other values
                // leave the recycled view's old status.
                when (item.release) {
                    1 -> {
                        rv_status?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#2CA476"))?.intoBackground()
                        tv_status?.setTextColor(Color.parseColor("#2CA476"))
                        tv_status?.text = "已发布"
                    }

                    2 -> {
                        rv_status?.shapeDrawableBuilder?.setSolidColor(Color.parseColor("#FDAE31"))?.intoBackground()
                        tv_status?.setTextColor(Color.parseColor("#FDAE31"))
                        tv_status?.text = "已暂停"
                    }
                }
                // A count of 0 uses neutral colours. Counts above 999 show "999+" with no unit, so
                // 1500 shows "999+" and 12 shows "12份".
                if (item.number_copies == 0) {
                    tv_num.text = "0份"
                    tv_num.setTextColor(
                        ContextCompat.getColor(
                            this@MyQuestionListActivity, R.color.color_303030_e8e8e8
                        )
                    )
                    tv_num.shapeDrawableBuilder?.setSolidColor(
                        ContextCompat.getColor(
                            this@MyQuestionListActivity, R.color.color_e8e8e8_313131
                        )
                    )?.intoBackground()
                } else {
                    tv_num.setTextColor(
                        ContextCompat.getColor(
                            this@MyQuestionListActivity, R.color.colorAccent
                        )
                    )
                    tv_num.shapeDrawableBuilder?.setSolidColor(
                        ContextCompat.getColor(
                            this@MyQuestionListActivity, R.color.color_d4e9fe_153358
                        )
                    )?.intoBackground()
                    if (item.number_copies > 999) {
                        tv_num.text = "999+"
                    } else {
                        tv_num.text = "" + item.number_copies + "份"
                    }
                }
            }
        }

        binding.recList.layoutManager = LinearLayoutManager(this@MyQuestionListActivity)
        binding.recList.adapter = adapter

        // Shows the page passed in the intent. Later pages arrive only through `getList`.
        setData()
    }

    private fun setData() {
        if (list.isNotEmpty()) {
            binding.linNoData.visibility = View.GONE
            binding.recList.visibility = View.VISIBLE
            // Starts the cursor at the intent page's last row, so the first load-more continues
            // from there instead of reloading the first page.
            last_id = list[list.size - 1].poll_id
            adapter.dataList.addAll(list)
            adapter.notifyDataSetChanged()
        } else {
            binding.linNoData.visibility = View.VISIBLE
            binding.recList.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The only shown way in. The whole list object goes into the intent as a `Serializable`
         * extra, and `initData` reads it back under the same key.
         */
        fun startMyQuestionListActivity(
            context: Context, myQuestionListAllData: MyQuestionListAllData
        ) {
            val intent = Intent(context, MyQuestionListActivity::class.java)
            intent.putExtra("myQuestionListAllData", myQuestionListAllData)
            context.startActivity(intent)
        }
    }
}
