/*
 * Lets the user build or edit a questionnaire as a vertical list of rows (title, description,
 * questions and an add button), then publish it through QuestionViewModel. The Intent extras
 * supply the questionnaire and its custom style, and onCreate reads them into lateinit fields
 * before anything touches the views. The adapter edits the shared list in place and calls back
 * change(), so the publish button tracks whether every title, description and question text is
 * filled. A style change posted on the flow bus swaps the style and redraws the background. A
 * publish reply either rebuilds the list from the returned data or announces success and closes
 * the screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.mirirex.cn.R
import com.mirirex.cn.adapters.CreateQuestionAdapter
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.CreateQuestionListData
import com.mirirex.cn.bean.QuestionContentCommitData
import com.mirirex.cn.bean.QuestionCustomStyleData
import com.mirirex.cn.bean.QuestionDetailsContentData
import com.mirirex.cn.bean.QuestionDetailsData
import com.mirirex.cn.databinding.ActivityCreateQuestionBinding
import com.mirirex.cn.dialog.QuestionBatchAddDialog
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.QuestionViewModel
import com.google.gson.Gson
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus

import org.json.JSONObject

import unnamed.FontWeightHelper

class CreateQuestionActivity : BaseActivity<ActivityCreateQuestionBinding>() {
    override fun provideLayout(): Int {
        return R.layout.activity_create_question
    }

    private lateinit var viewModel: QuestionViewModel
    private lateinit var adapter: CreateQuestionAdapter

    /**
     * Shared row list. The adapter is given this same instance, so initData and batch add change
     * it in place and then only notify. Row 0 is the title, row 1 the description and the last row
     * the add button, and the publish handler relies on the first two positions.
     */
    val list = mutableListOf<CreateQuestionListData>()

    /**
     * 问卷内容数据
     */
    private lateinit var data: QuestionDetailsData

    /**
     * 自定义样式数据
     */
    private lateinit var customStyleData: QuestionCustomStyleData


    companion object {
        /**
         * 指定数据跳转到创建问卷页面的方法
         *
         * @param context   上下文
         * @param data      问卷内容数据
         * @param customStyleData  自定义样式数据
         */
        fun startCreateQuestionActivity(
            context: Context,
            data: QuestionDetailsData,
            customStyleData: QuestionCustomStyleData
        ) {
            // Extras go under the keys "data" and "customStyleData", the same keys onCreate reads
            // back with getSerializableExtra, so both bean types must be Serializable.
            val intent = Intent(context, CreateQuestionActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("customStyleData", customStyleData)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[QuestionViewModel::class.java]
        // The casts throw if either extra is missing, so this screen must be opened through
        // startCreateQuestionActivity.
        data = intent.getSerializableExtra("data") as QuestionDetailsData
        customStyleData = intent.getSerializableExtra("customStyleData") as QuestionCustomStyleData

        // Order matters here. setBg needs customStyleData already set, and initAdapter must run
        // before initData because initData calls notifyDataSetChanged on the lateinit adapter.
        setBg()
        initObserver()
        initBus()
        initAdapter()
        initData()
        setFont()
        initClick()
    }

    private fun initBus() {
        // Registration is tied to this activity. When a style change arrives, the new style
        // replaces the current one, the background is redrawn and the adapter is given the style
        // so the rows restyle.
        ChatUIKitFlowBus.with<QuestionCustomStyleData>("question_custom_change_success_event")
            .register(this) { result ->
                Log.e("event", "QUESTION_CUSTOM_STYLE_CHANGE_SUCCESS_EVENT时间触发了-----------")
                customStyleData = result
                setBg()
                adapter.setQuestionCustomStyleData(customStyleData)
            }
    }

    private fun setBg() {
        // Only background_type 2 shows the image view, loaded with Coil from background_image; any
        // other value hides it.
        if (customStyleData.background_type == 2) {
            binding.ivBg.visibility = View.VISIBLE
            binding.ivBg.load(customStyleData.background_image)
        } else {
            binding.ivBg.visibility = View.GONE
        }
    }

    /**
     * 初始化数据监听
     */
    private fun initObserver() {
        // The style is requested only from the style button. A non-null result opens the style
        // screen for this poll_id, and a null result just clears the loading state.
        viewModel.customStyleData.observe(this) { data ->
            dismissLoading()
            data?.let {
                QuestionCustomStyleActivity.startQuestionCustomStyleActivity(
                    this.data.poll_id,
                    this,
                    it
                )
            }
        }
        viewModel.customStyleFail.observe(this) {
            dismissLoading()

        }
        viewModel.commitReplyData.observe(this) { data ->
            dismissLoading()
            data?.let {
                // A reply with poll_id 0 replaces the current data and rebuilds the rows from it.
                // Any other poll_id posts the commit-success event and closes the screen.
                if (it.poll_id==0){
                    this.data=it
                    initData()
                }else{
                    ChatUIKitFlowBus.with<String>("question_commit_success_event")
                        .post(lifecycleScope, "question_commit_success_event")
                    finish()
                }
            }
        }
        viewModel.commitFail.observe(this) {
            dismissLoading()

        }
    }

    /**
     * Rows are rebuilt from scratch on each call. With poll_id -1 the list is the four blank rows
     * of types 1, 2, 0 and 3. Otherwise it holds the title, the description, one row per question
     * in data.question order and then the add button, so three questions give six rows.
     */
    private fun initData() {
        list.clear()
        // 条目类型：1 标题，2 描述，0 题目，3 添加按钮
        //默认数据
        if (data.poll_id == -1) {
            list.add(CreateQuestionListData(1))
            list.add(CreateQuestionListData(2))
            list.add(CreateQuestionListData(0))
            list.add(CreateQuestionListData(3))
            // the empty form can't be published until every field is filled
            publishNotEnable()
        } else {
            list.add(CreateQuestionListData(1, data.title))
            list.add(CreateQuestionListData(2, poll_describe = data.poll_describe))
            for (item in data.question) {
                list.add(CreateQuestionListData(0, question = item))
            }
            list.add(CreateQuestionListData(3))
        }
        adapter.notifyDataSetChanged()
    }

    private fun initAdapter() {
        adapter = CreateQuestionAdapter(list, binding.ivBg, binding.recContent, customStyleData, object : InterFace.AdapterChangeListener {
            override fun change() {
                // Scans rows in order and stops at the first blank title, description or question
                // text; type 3 rows never count as blank. Example: rows [title "A", description
                // "", question "Q"] stop at row 1 and disable publish.
                var readyPublish = true
                if (list.isNotEmpty()) {
                    for (item in list) {
                        val blank = when (item.type) {
                            1 -> {
                                item.title.title.isBlank()
                            }
                            2 -> {
                                item.poll_describe.poll_describe.isBlank()
                            }
                            0 -> {
                                item.question.poll_question.isBlank()
                            }
                            else -> {
                                false
                            }
                        }
                        if (blank) {
                            readyPublish = false
                            break
                        }
                    }
                    if (readyPublish) {
                        publishEnable()
                    } else {
                        publishNotEnable()
                    }
                } else {
                    publishNotEnable()
                }
            }
        })
        binding.recContent.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recContent.adapter = adapter
    }

    /**
     * 发布按钮不可用
     */
    private fun publishNotEnable() {
        binding.btnPublish.isEnabled = false
        binding.btnPublish.shapeDrawableBuilder
            .setSolidColor(ContextCompat.getColor(this, R.color.color_B7B7B7_383838))
            .intoBackground()
    }

    /**
     * 发布按钮可用
     */
    private fun publishEnable() {
        binding.btnPublish.isEnabled = true
        binding.btnPublish.shapeDrawableBuilder
            .setSolidColor(ContextCompat.getColor(this, R.color.colorAccent))
            .intoBackground()
    }

    private fun initClick() {
        //批量添加
        binding.linBatchAdd.setOnClickListener {
            QuestionBatchAddDialog(object : InterFace.QuestionBatchAddListener {
                override fun add(data: MutableList<String>) {
                    if (data.isNotEmpty()) {
                        val addList = mutableListOf<CreateQuestionListData>()
                        data.forEach {
                            addList.add(
                                CreateQuestionListData(0, question =
                                QuestionDetailsContentData(
                                    poll_question = it
                                )
                            ))
                        }
                        // Inserts before the trailing add-button row. In the default four-row list
                        // lastIndex is 3, so two new questions land at 3 and 4 and the button
                        // moves to 5. coerceAtLeast(0) turns the -1 lastIndex of an empty list
                        // into 0.
                        list.addAll(list.lastIndex.coerceAtLeast(0), addList)
                        adapter.notifyDataSetChanged()
                    }
                }
            }).show()

        }
        //编辑设置样式
        binding.linStylrSet.setOnClickListener {
            // Styling needs a poll_id above zero; otherwise a centred toast is shown and no
            // request is sent.
            if (data.poll_id>0){
                showLoading(true)
                val json = JSONObject()
                json.put("poll_id",data.poll_id)
                viewModel.getQuestionCustomStyle(NetUtil.getObject(json))
            }else{
                toastCenter(this,"请在发布后点击编辑设置样式")
            }

        }
        //发布按钮
        binding.btnPublish.setOnClickListener {
            showLoading(true)
            val json=JSONObject()
            json.put("poll_id",data.poll_id)
            // Reads the title and description from the fixed positions 0 and 1 that initData
            // always sets up.
            json.put("title",list[0].title.title)
            json.put("poll_describe",list[1].poll_describe.poll_describe)
            val questions= mutableListOf<QuestionContentCommitData>()
            // Each question row is sent with its list index minus one as the first field. With the
            // title and description at 0 and 1, the questions become 1, 2, 3 in screen order.
            list.forEachIndexed { index, item ->
                if (item.type== 0){
                   questions.add(
                       QuestionContentCommitData(
                           index - 1,
                           item.question.poll_question,
                           item.question.poll_type,
                           item.question.poll_options
                       )
                   )
                }
            }
            // questions is sent as a JSON string nested in the outer object, not as a JSON array.
            json.put("questions", Gson().toJson(questions))
            viewModel.commitQuestion(NetUtil.getObject(json))
        }
        //返回按钮
        binding.btnBack.setOnClickListener { finish() }
    }

    private fun setFont() {
        // The title, the two action labels and the publish button all get weight 500.
        FontWeightHelper.setWeight(binding.tvTitle, 500)
        FontWeightHelper.setWeight(binding.tvStyleSet, 500)
        FontWeightHelper.setWeight(binding.tvBatchAdd, 500)
        FontWeightHelper.setWeight(binding.btnPublish, 500)
    }
}
