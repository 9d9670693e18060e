/*
 * Runs a sixty-question animal quiz one question at a time, storing answers in LitePal
 * AnimalTestData rows that drive both the question header and the option list in the RecyclerView.
 * currentPos indexes list and is shared by setView, the adapter's tap handler and the back button,
 * while isClickAble lets each tap advance at most once. Answering the question whose topicId is
 * TEST_NUM shows the check-result button, which submits every stored answer through
 * AnimalViewModel. The commit result opens an ad dialog, and afterwards either a successful lock
 * or a bus event opens the details screen and closes this one.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirirex.cn.R
import com.mirirex.cn.base.AnimalTestDetailsData
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.base.CommonAdapter
import com.mirirex.cn.base.ViewHolder
import com.mirirex.cn.databinding.ActivityAnimalTestTipsBinding
import com.mirirex.cn.db.AnimalTestData
import com.mirirex.cn.db.AnimalTestResultData
import com.mirirex.cn.dialog.EqTestAdDialog
import com.mirirex.cn.event.AnimalTestEvent
import com.mirirex.cn.helper.AnimalTestHelper
import com.mirirex.cn.helper.EaseChatHelper
import com.mirirex.cn.utils.NetUtil
import com.mirirex.cn.viewmodel.AnimalViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView
import com.hyphenate.easeui.common.bus.ChatUIKitFlowBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.litepal.LitePal
import unnamed.FontWeightHelper

class AnimalTestTipsActivity : BaseActivity<ActivityAnimalTestTipsBinding>() {
    /**
     * Quiz rows in topicId order; currentPos and each row's selPos index into this list.
     */
    val list: MutableList<AnimalTestData> = mutableListOf()
    private lateinit var adapter: CommonAdapter<AnimalTestResultData>
    private val resultList: MutableList<AnimalTestResultData> =
        mutableListOf()
    /**
     * Index into list of the question on screen; initData replaces this start value before setView
     * reads it whenever it finds a row to show.
     */
    var currentPos: Int = 59

    companion object {
        /**
         * topicId of the final question; answering it shows the check-result button instead of
         * moving to the next question.
         */
        const val TEST_NUM = 60
        fun startAnimalTestTipsActivity(context: Context) {
            val intent = Intent()
            intent.setClass(context, AnimalTestTipsActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun provideLayout(): Int {
        return R.layout.activity_animal_test_tips
    }

    private lateinit var viewModel: AnimalViewModel
    /**
     * Set to false by an option tap and back to true by goNextView or the back button, so repeated
     * taps during the 300 ms advance delay are ignored.
     */
    private var isClickAble = true

    /**
     * Order matters: viewModel must be assigned before initObserver and initBus, and the adapter
     * must exist before initData, because setView writes into adapter.dataList.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[AnimalViewModel::class.java]
        setTextFont()
        initClick()
        initAdapter()
        initData()
        initObserver()
        initBus()
    }


    /**
     * Assigned only by the commitData observer; the bus handler and the lockStatus observer read
     * it, so both rely on a commit having completed first.
     */
    lateinit var animalTestDetailsData: AnimalTestDetailsData
    private fun initBus() {
        // Type 0 asks the server to lock the record by record_id, with the answer arriving through
        // lockStatus; any other type opens the details screen directly.
        ChatUIKitFlowBus.with<AnimalTestEvent>("animal_test_ad_message_code")
            .register(this) {
                if (it.type == 0) {
                    val json = JSONObject()
                    json.put("record_id", animalTestDetailsData.test_record_id)
                    viewModel.lock(NetUtil.getObject(json))
                } else {
                    // Tells other listeners the test was committed before this activity finishes.
                    ChatUIKitFlowBus.with<String>("animal_test_commit_success")
                        .post(lifecycleScope, "animal_test_commit_success")
                    AnimalTestDetailsActivity.startAnimalTestDetailsActivity(
                        this@AnimalTestTipsActivity,
                        animalTestDetailsData
                    )
                    finish()
                }
            }


    }

    private fun initObserver() {
        // Only a true result navigates away; false leaves the user on this screen.
        viewModel.lockStatus.observe(this) {
            if (it) {
                ChatUIKitFlowBus.with<String>("animal_test_commit_success")
                    .post(
                        lifecycleScope,
                        "animal_test_commit_success"
                    )
                AnimalTestDetailsActivity.startAnimalTestDetailsActivity(
                    this@AnimalTestTipsActivity,
                    animalTestDetailsData
                )
                finish()
            }
        }
        viewModel.commitData.observe(this) {
            animalTestDetailsData = it
            // The see callback opens the ad screen with the current user id, which becomes the
            // string "null" when there is no user, and the record id; the outcome returns through
            // the bus registered in initBus.
            EqTestAdDialog(
                object : EqTestTipsActivity.SeeAdListener {
                    override fun see() {
                        AnimalTestAdActivity.startAnimalTestAdActivity(
                            this@AnimalTestTipsActivity, EaseChatHelper.getInstance().currentUser?.id.toString(),
                            animalTestDetailsData.test_record_id
                        )
                    }
                }
            ).show()
        }
    }


    private fun initData() {
        // Rows are read on the main thread, and ordering by topicId makes the list index follow
        // the question number.
        val temp = LitePal
            .order("topicId")
            .find(AnimalTestData::class.java)
        Log.e("第一次从数据库得到的数据--", list.size.toString())
        //数据库有数据
        if (temp.isNotEmpty()) {
            Log.e("执行过程--", "数据库得到的数据不为空")
            list.clear()
            list.addAll(temp)
            Log.e("执行过程--", "得到list大小---" + list.size)
            // Resumes at the first unanswered question, but the last-index check runs first. With
            // 60 rows all answered, currentPos becomes 59 and the finished last question is shown;
            // if row 10 is the first with isSel false, currentPos becomes 10.
            for (index in list.indices) {
                Log.e("执行过程--", "得到的isSel---" + list[index].isSel)
                if (index == list.size - 1) {
                    currentPos = list.size - 1
                    setView()
                    return
                }
                if (!list[index].isSel) {
                    Log.e("执行过程--", "得到的currentPos---" + index)
                    currentPos = index
                    setView()
                    return
                }
            }
            //数据库中无数据
        } else {
            Log.e("执行过程--", "数据库得到的数据为空")
            // On first run the helper seeds the table off the main thread, then the rows are
            // reloaded and the first unanswered one is shown; setView switches to the main
            // dispatcher itself.
            lifecycleScope.launch(Dispatchers.IO) {
                AnimalTestHelper.getInstance(this@AnimalTestTipsActivity).saveAnimalDataToDb()
                list.clear()
                val reloadedData = LitePal
                    .order("topicId")
                    .find(AnimalTestData::class.java)
                list.addAll(reloadedData)
                for (index in list.indices) {
                    if (!list[index].isSel) {
                        currentPos = index
                        setView()
                        return@launch
                    }
                }
            }
        }
    }


    private fun initAdapter() {
        adapter = object :
            CommonAdapter<AnimalTestResultData>(R.layout.item_animal_test) {
            override fun convert(
                holder: ViewHolder?,
                t: AnimalTestResultData?,
                position: Int
            ) {
                val linContent: ShapeLinearLayout = holder!!.itemView.requireViewById(R.id.lin_content)
                val tvTitle: ShapeTextView = holder.itemView.requireViewById(R.id.tv_title)
                val tvContent: TextView = holder.itemView.requireViewById(R.id.tv_content)
                // An option is highlighted when its adapter position equals the selPos stored on
                // the current question, so the redraw after a tap moves the highlight.
                if (list.get(currentPos).selPos==position){
                    linContent.shapeDrawableBuilder.setStrokeColor(Color.parseColor("#6558D6")).intoBackground()
                    linContent.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@AnimalTestTipsActivity, R.color.color_F7F5FE_202134)).intoBackground()
                    tvTitle.setTextColor(Color.parseColor("#ffffff"))
                    tvTitle.shapeDrawableBuilder.setSolidColor(Color.parseColor("#6558D6")).intoBackground()
                    tvContent.setTextColor(ContextCompat.getColor(this@AnimalTestTipsActivity, R.color.color_000000_E8E8E8))
                }else{
                    linContent.shapeDrawableBuilder.setStrokeColor(ContextCompat.getColor(this@AnimalTestTipsActivity, R.color.color_EFEFF1_3B375A)).intoBackground()
                    linContent.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@AnimalTestTipsActivity, R.color.color_ffffff_161922)).intoBackground()
                    tvTitle.setTextColor(Color.parseColor("#6558D6"))
                    tvTitle.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(this@AnimalTestTipsActivity, R.color.color_F7F5FE_202134)).intoBackground()
                    tvContent.setTextColor(ContextCompat.getColor(this@AnimalTestTipsActivity, R.color.color_000000_E8E8E8))
                }

                tvTitle.text = t!!.title
                tvContent.text = t.content
                tvContent.setOnClickListener {
                    if (isClickAble) {
                        isClickAble = false
                        // The answer is kept as "topicId:title", so topic 12 with option title "B"
                        // gives "12:B"; initClick splits this back apart.
                        list[currentPos].selPos = position
                        list[currentPos].isSel = true
                        list[currentPos].result =
                            list[currentPos].topicId.toString() + ":" +t.title
                        notifyDataSetChanged()
                        // pos captures the answered question, so the delayed code saves and
                        // compares against it even if currentPos changes meanwhile.
                        val pos = currentPos
                        lifecycleScope.launch(Dispatchers.IO) {
                            list[pos].save()
                            // On the last question isClickAble stays false, so further taps there
                            // do nothing until the back button resets it.
                            if (list[pos].topicId == TEST_NUM) {
                                setBtnView()
                            } else {
                                delay(300)
                                withContext(Dispatchers.Main) {
                                    // Advances only if the user has not moved to another question
                                    // during the 300 ms wait.
                                    if (currentPos == pos) {
                                        goNextView()
                                    }
                                }
                            }
                        }

                    }

                }
            }

        }
        binding.recResult.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recResult.adapter = adapter
    }


    private fun setView() {
        // Every view update runs on Main because setView is also called from the IO coroutine in
        // initData.
        lifecycleScope.launch(Dispatchers.Main) {
            binding.tvTitleNum.text = list[currentPos].topicId.toString()
            if (currentPos == 0) {
                binding.btnLastTip.visibility = View.GONE
            } else {
                binding.btnLastTip.visibility = View.VISIBLE
            }
            binding.tvTitle.text =
                list[currentPos].topicId.toString() + "." + list[currentPos].topicTitle
            setBtnView()
            val typeToken = object :
                TypeToken<List<AnimalTestResultData>>() {
            }.type
            // topicList holds the options as a JSON array of AnimalTestResultData, and they
            // replace the adapter's data wholesale.
            val resultData = Gson().fromJson<List<AnimalTestResultData>>(
                list[currentPos].topicList,
                typeToken
            )
            resultList.clear()
            resultList.addAll(resultData)
            adapter.dataList.clear()
            adapter.dataList.addAll(resultList)
            adapter.notifyDataSetChanged()
            binding.linAll.visibility = View.VISIBLE
        }
    }

    fun goNextView() {
        isClickAble = true
        // Moving forward saves nothing itself; the click handler has already saved the answer
        // before this runs.
        currentPos++
        setView()
    }

    fun setBtnView() {
        lifecycleScope.launch(Dispatchers.Main) {
            // The button shows only when the current question is the last one and has an answer,
            // so setView hides it again when the user navigates back.
            if (list[currentPos].topicId == TEST_NUM && list[currentPos].isSel) {
                binding.btnCheckResult.visibility = View.VISIBLE
            } else {
                binding.btnCheckResult.visibility = View.GONE
            }
        }

    }

    private fun initClick() {
        binding.btnCheckResult.setOnClickListener {
            val json = JSONObject()
            val tempMap = mutableMapOf<String, String>()
            // Builds a map from topicId to the chosen option title by splitting each result at
            // colons: "12:B" gives key "12" and value "B". A later duplicate key overwrites an
            // earlier one, and any text after a second colon is dropped.
            list.forEach {
                val temp = it.result.split(":")
                tempMap[temp[0]] = temp[1]
            }
            // The map is serialised to a JSON string and stored as the string value of "answers",
            // not as a nested object.
            json.put("answers", Gson().toJson(tempMap))
            viewModel.commit(NetUtil.getObject(json))


        }
        binding.btnLastTip.setOnClickListener {
            // Going back re-enables taps so an answered question can be changed; setView hides
            // this button at index 0.
            isClickAble = true
            currentPos--
            setView()
        }
        binding.linBack.setOnClickListener {
            finish()
        }
    }

    private fun setTextFont() {
        FontWeightHelper.setWeight(binding.tvTitle1, 500)
        FontWeightHelper.setWeight(binding.tvTitle2, 500)
        FontWeightHelper.setWeight(binding.tvTitle3, 500)
        FontWeightHelper.setWeight(binding.tvTitleNum, 500)
        FontWeightHelper.setWeight(binding.btnLastTip, 500)
        FontWeightHelper.setWeight(binding.tvTitle, 500)
        FontWeightHelper.setWeight(binding.tvCheck, 500)
    }
}
