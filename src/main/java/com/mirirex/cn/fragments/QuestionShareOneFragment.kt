/*
 * Builds a shareable card for one received questionnaire answer. The answer data arrives as a
 * serializable argument, and a text color is derived from its settings. setView rebuilds the rows
 * inside the scroll view each time the source toggle flips. The save button captures the scroll
 * view as a bitmap and writes it to the album in a coroutine; any earlier save job is cancelled
 * first, and the job is cancelled when the view is destroyed. The fragment must be built through
 * newInstance so that onCreate can fill data before onViewCreated reads it.
 */
package com.mirirex.cn.fragments

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.MyReceivedQuestionDetailsData
import com.mirirex.cn.databinding.FragmentQuestionShareOneBinding
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.ShotUtils
import com.mirirex.cn.view.LiquidGlassLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.FontWeightHelper

class QuestionShareOneFragment : BaseFragment<FragmentQuestionShareOneBinding>() {

    /**
     * Filled in onCreate only when arguments exist. onViewCreated and setView read it
     * unconditionally, so a fragment built without newInstance fails there.
     */
    private lateinit var data: MyReceivedQuestionDetailsData

    /**
     * Flipped by the linStatus click. When true, setView puts a source block above the answers.
     */
    private var isShowSource = false

    /**
     * Holds the running save coroutine so a new click and onDestroyView can cancel it.
     */
    private var saveJob: Job? = null

    //默认显示黑色
    private var currentColor = "000000"

    override fun provideLayout(): Int {
        return R.layout.fragment_question_share_one
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = arguments?.getSerializable(DATA) as MyReceivedQuestionDetailsData
        }
    }

    companion object {
        private const val DATA = "data"
        fun newInstance(data: MyReceivedQuestionDetailsData) =
            QuestionShareOneFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(DATA, data)
                }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FontWeightHelper.setWeight(binding.btnSave, FontWeightHelper.WEIGHT_MEDIUM)


        //设置颜色
        currentColor = if (data.setting.font_color.isNotEmpty()) {
            // Six hex digits with no '#': for example "#1A2B3C" becomes "1A2B3C". setView later
            // prepends "#" or "#" plus an alpha byte, so any other length makes Color.parseColor
            // throw.
            data.setting.font_color.removePrefix("#")
        } else {
            // With no font color, background type 2 gives white only when glass_effect is 1 and
            // black otherwise. Every other background type gives black.
            if (data.setting.background_type == 2) {
                if (data.setting.glass_effect != 1) "000000" else "FFFFFF"
            } else {
                //默认显示黑色
                "000000"
            }
        }

        setView()

        initClick()
    }

    override fun onDestroyView() {
        // Cancelled here because the save coroutine reads binding.nestView.
        saveJob?.cancel()
        saveJob = null
        super.onDestroyView()
    }

    private fun initClick() {
        binding.btnSave.setOnClickListener {
            showLoading(true)
            // Cancels any earlier save before starting a new one.
            saveJob?.cancel()
            // The scope runs on the main dispatcher, so the capture reads views on the UI thread.
            // The inner withContext(Main) calls do not switch threads.
            saveJob = CoroutineScope(Dispatchers.Main).launch {
                try {
                    val bitmap = ShotUtils().captureScrollViewWithBackground(binding.nestView)  // 主线程读取视图
                    withContext(Dispatchers.Main) {  // 切回主线程操作UI
                        // If the capture returns null, the !! throws. The catch block below then
                        // shows the failure toast and hides the loading state.
                        ImageSaveUtils.saveBitmapToAlbum(ActivityUtils.getTopActivity(), bitmap!!)
                        ActivityUtils.getTopActivity().toastCenter("保存成功")
                        dismissLoading()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        ActivityUtils.getTopActivity().toastCenter("保存失败")
                        dismissLoading()
                    }
                }
            }
        }

        binding.linStatus.setOnClickListener {
            // Flipping the flag and calling setView rebuilds the whole card with or without the
            // source block.
            isShowSource = !isShowSource
            setView()
        }

    }


    @SuppressLint("SetTextI18n")
    private fun setView() {
        // The status icon and label color mirror isShowSource.
        if (isShowSource) {
            binding.ivStatus.setBackgroundResource(R.drawable.ic_question_share_sel)
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )
        } else {
            binding.ivStatus.setBackgroundResource(R.drawable.ic_question_share_not_sel)
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_959595_969696
                )
            )
        }


        // Assumes the scroll view's first child is a LinearLayout. It is emptied so that repeated
        // calls rebuild the card rather than adding duplicate rows.
        val answerView = binding.nestView.getChildAt(0) as LinearLayout
        answerView.removeAllViews()

        //添加来源
        if (isShowSource) {
            // Inflated with attachToRoot false so that answerView supplies the layout params. The
            // view is added explicitly at the end of this block.
            val view = layoutInflater.inflate(
                R.layout.item_my_received_question_source,
                answerView,
                false
            )
            val layoutGlass = view.findViewById<LiquidGlassLayout>(R.id.layout_glass)
            val linGlassContent = view.findViewById<ShapeLinearLayout>(R.id.lin_content)
            val tvSource = view.findViewById<TextView>(R.id.tv_source)
            val tvTime = view.findViewById<TextView>(R.id.tv_time)
            val tv1 = view.findViewById<TextView>(R.id.tv_1)
            val tv2 = view.findViewById<TextView>(R.id.tv_2)
            val tv3 = view.findViewById<TextView>(R.id.tv_3)
            val tv4 = view.findViewById<TextView>(R.id.tv_4)

            val tvIp = view.findViewById<TextView>(R.id.tv_ip)
            val tvIphone = view.findViewById<TextView>(R.id.tv_iphone)


            //背景
            layoutGlass.visibility = View.GONE
            // The glass layer is hidden and a plain white shape background is shown instead. This
            // keeps the captured image independent of the glass effect.
            linGlassContent.visibility = View.VISIBLE
            linGlassContent.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff"))
                .intoBackground()

            //表名颜色
            tv1.setTextColor(Color.parseColor("#" + "80" + currentColor))
            // Labels get the "80" alpha prefix: "000000" becomes "#80000000", black at about half
            // opacity. Values use the full color.
            tv2.setTextColor(Color.parseColor("#" + "80" + currentColor))
            tv3.setTextColor(Color.parseColor("#" + "80" + currentColor))
            tv4.setTextColor(Color.parseColor("#" + "80" + currentColor))
            tvSource.setTextColor(Color.parseColor("#" + currentColor))
            tvTime.setTextColor(Color.parseColor("#" + currentColor))
            tvIp.setTextColor(Color.parseColor("#" + currentColor))
            tvIphone.setTextColor(Color.parseColor("#" + currentColor))

            // poll_source codes 1 to 6 map to channel names. Any other code leaves the source text
            // empty.
            val source = when (data.poll_source) {
                1 -> "链接"
                2 -> "微信"
                3 -> "朋友圈"
                4 -> "QQ"
                5 -> "微博"
                6 -> "QQ空间"
                else -> ""
            }
            tvSource.text = source
            tvTime.text =
                DateUtil.getDateToString(data.create_time * 1000L, "yyyy-MM-dd HH:mm:ss")
            // Shows the IP followed by its region in parentheses.
            tvIp.text = "${data.poll_ip}(${data.poll_region})"
            tvIphone.text = data.poll_client

            answerView.addView(view)
        }

        //添加题目和答案
        for (i in data.answers.indices) {
            // Adds one row per answer, in list order. An empty answers list leaves only the
            // optional source block.
            val view = layoutInflater.inflate(
                R.layout.item_my_received_question_answer,
                answerView,
                false
            )
            val layoutGlass = view.findViewById<LiquidGlassLayout>(R.id.layout_glass)
            val linGlassContent = view.findViewById<ShapeLinearLayout>(R.id.lin_glass_content)
            val tvTitle1 = view.findViewById<TextView>(R.id.tv_title_1)
            val tvContent1 = view.findViewById<TextView>(R.id.tv_content_1)
            val tvTitle2 = view.findViewById<TextView>(R.id.tv_title_2)
            val tvContent = view.findViewById<ShapeTextView>(R.id.tv_content)
            val viewBottom = view.findViewById<View>(R.id.view_bottom)

            //背景
            layoutGlass.visibility = View.GONE
            linGlassContent.visibility = View.VISIBLE
            linGlassContent.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff"))
                .intoBackground()

            //只有最后一条显示底部视图
            if (data.answers.size - 1 == i) {
                // Only the final row shows the bottom view; with three answers, only i == 2 does.
                viewBottom.visibility = View.VISIBLE
            } else {
                viewBottom.visibility = View.GONE
            }

            // Questions are numbered from 1, so i = 0 shows "题目1".
            tvTitle1.text = "题目${i + 1}"
            tvContent1.text = data.answers[i].poll_question
            tvContent.text = data.answers[i].poll_answer

            //表名颜色
            tvTitle1.setTextColor(Color.parseColor("#" + "80" + currentColor))
            tvTitle2.setTextColor(Color.parseColor("#" + "80" + currentColor))
            tvContent1.setTextColor(Color.parseColor("#" + "$currentColor"))
            // The answer text uses alpha 0x66, roughly 40% opacity, which makes it lighter than
            // the question text.
            tvContent.setTextColor(Color.parseColor("#" + "66" + currentColor))

            answerView.addView(view)
        }
    }
}
