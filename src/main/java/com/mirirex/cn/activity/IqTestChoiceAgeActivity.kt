/*
 * Lets the user pick an age before an IQ test starts. Tapping the age row opens a picker filled
 * from a fixed age list. A pick updates the label and reveals the start button. Start saves the
 * age and the current time into the "mirirex" preferences, opens IqTestAnswerActivity, and closes
 * this screen.
 */
package com.mirirex.cn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.SPUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseActivity
import com.mirirex.cn.bean.AgeBean
import com.mirirex.cn.databinding.ActivityIqTestChoiceAgeBinding
import com.mirirex.cn.utils.CustomPickerOptionsPickerBuilder
import com.mirirex.cn.utils.DateUtil

class IqTestChoiceAgeActivity : BaseActivity<ActivityIqTestChoiceAgeBinding>() {
    override fun provideLayout(): Int {
        return R.layout.activity_iq_test_choice_age
    }
    companion object {
        fun startIqTestChoiceAgeActivity(context: Context) {
            val intent = Intent(context, IqTestChoiceAgeActivity::class.java)
            context.startActivity(intent)
        }
    }
    /**
     * Stays empty until a value is picked in the picker.
     */
    private var age = ""
    /**
     * Filled once in initData; picker indexes map directly onto this list.
     */
    private val ageList: MutableList<AgeBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initClick()
        initData()
    }

    private fun initData() {
        ageList.clear()
        // The range is inclusive and gives 71 entries: index 0 is age "5" and index 70 is age
        // "75".
        for (i in 5..75){
            ageList.add(AgeBean(i.toString(),i.toString()+"岁"))
        }
    }

    /**
     * A new picker is built on every tap of the age row.
     */
    private fun choiceAge(){
        val pvOptionsSex: OptionsPickerView<AgeBean> =
            CustomPickerOptionsPickerBuilder(
                this
            ) { options1, _, _, _ ->
                binding?.tvText?.text=ageList[options1].ageName
                // options1 is the picked row index, so row 3 stores "8" and shows "8岁".
                age = ageList[options1].age
                // The start button is made visible only after the first pick.
                binding.btnStart.visibility = View.VISIBLE
            }
                .setOutSideCancelable(true)
                .build<AgeBean>()
        pvOptionsSex.setPicker(ageList)
        pvOptionsSex.show()
    }
    private fun initClick(){
        binding.btnStart.setOnClickListener {
            // The chosen age and the start time are both stored as strings in the "mirirex"
            // preferences.
            SPUtils.getInstance("mirirex").put("iq_test_is_choice_age",age)
            SPUtils.getInstance("mirirex").put("iq_test_start_time",DateUtil.getCurTimeLong().toString())
            // The answer screen is opened before this one finishes, so the age screen is not kept
            // in the back stack.
            IqTestAnswerActivity.startIqTestAnswerActivity(this)
            finish()
        }
        binding.linAge.setOnClickListener {
            choiceAge()
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }
}
