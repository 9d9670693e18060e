/*
 * Takes a received answer sheet from the intent, shows it in a one-column list and wires the
 * share, delete and back buttons. The companion starter writes the "data" and "poll_sort" extras.
 * onCreate reads "data" back and gives that same object to both the list adapter and the share
 * screen. Deleting runs through the view model, and its status LiveData decides whether the screen
 * closes.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.adapters.MyReceivedQuestionDetailsAdapter
import android.view.LayoutInflater
import com.mirirex.cn.base.BaseInitActivity
import com.mirirex.cn.R
import com.mirirex.cn.bean.MyReceivedQuestionDetailsData
import com.mirirex.cn.databinding.ActivityMyReceivedQuestionDetailsBinding
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.QuestionViewModel
import org.json.JSONObject

/**
 * One received answer sheet of a question: the source row and the answers; share or delete it.
 */
class MyReceivedQuestionDetailsActivity : BaseInitActivity<ActivityMyReceivedQuestionDetailsBinding>() {
    companion object {
        /**
         * The data object goes in under "data", the key onCreate reads back with
         * getSerializableExtra.
         */
        fun startMyReceivedQuestionDetailsActivity(context: Context, data: MyReceivedQuestionDetailsData, pollSort: Int) {
            val intent = Intent(context, MyReceivedQuestionDetailsActivity::class.java)
            intent.putExtra("data", data)
            intent.putExtra("poll_sort", pollSort)
            context.startActivity(intent)
        }
    }

    private lateinit var data: MyReceivedQuestionDetailsData
    private lateinit var viewModel: QuestionViewModel

    override fun getViewBinding(inflater: LayoutInflater): ActivityMyReceivedQuestionDetailsBinding? =
        ActivityMyReceivedQuestionDetailsBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the "data" extra is missing or holds another type, so the screen
        // needs to be opened through the companion starter or with the same extra.
        data = intent.getSerializableExtra("data") as MyReceivedQuestionDetailsData
        viewModel = ViewModelProvider(this)[QuestionViewModel::class.java]
        binding.recList.layoutManager = LinearLayoutManager(this)
        binding.recList.adapter = MyReceivedQuestionDetailsAdapter(binding.ivBg, binding.recList, data)
        binding.btnBack.setOnClickListener { finish() }
        binding.linShare.setOnClickListener {
            // The share screen is named by a class-name string, so renaming that class is not
            // caught at compile time. It gets the same data object under "data".
            startActivity(Intent().setClassName(this, "com.mirirex.cn.activity.QuestionShareActivity").putExtra("data", data))
        }
        binding.linDelete.setOnClickListener {
            // The loading dialog stays up until the status observer below receives a value.
            showLoading(true)
            viewModel.questionDeleteByAnswer(NetUtil.getObject(JSONObject().put("poll_answer_id", data.poll_answer_id)))
        }
        // True sets RESULT_OK and closes the screen. False only dismisses the loading dialog and
        // leaves the sheet open.
        viewModel.questionDeleteByAnswerStatus.observe(this) {
            dismissLoading()
            if (it) {
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
