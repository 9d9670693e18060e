/*
 * Builds shareable image pages from one received question's answers and saves each page to the
 * photo album. The data arrives through newInstance as a serialized argument and is read back in
 * onCreate. onViewCreated works out the text colour, page count and font weight, sets the button
 * label and wires the clicks. The first onResume then builds the pages, three answers per page,
 * with an optional source card on page one. Toggling the source indicator rebuilds every page.
 * Saving walks the same page container that setView fills, captures each page off the main thread,
 * and hands each bitmap to the album on the main thread.
 */
package com.mirirex.cn.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.base.BaseFragment
import com.mirirex.cn.base.toastCenter
import com.mirirex.cn.bean.MyReceivedQuestionDetailsData
import com.mirirex.cn.databinding.FragmentQuestionShareTwoBinding
import com.mirirex.cn.utils.DateUtil
import com.mirirex.cn.utils.ImageSaveUtils
import com.mirirex.cn.utils.ShotUtils
import com.mirirex.cn.view.LiquidGlassLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.view.ShapeTextView

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.FontWeightHelper

/**
 * The state the pages depend on is set in onViewCreated: currentColor, maxPages and weight.
 * onResume's first setView runs after that, so it sees these values already set.
 */
class QuestionShareTwoFragment : BaseFragment<FragmentQuestionShareTwoBinding>() {

    companion object {
        /**
         * Bundle key under which newInstance stores the serialized data and onCreate reads it
         * back.
         */
        private const val DATA = "data"
        private const val REQUEST_CODE_SAVE = 100

        /**
         * Use this factory to create the fragment. Without the DATA argument, the lateinit data is
         * never set and the first read in onViewCreated throws.
         */
        fun newInstance(data: MyReceivedQuestionDetailsData): QuestionShareTwoFragment {
            val fragment = QuestionShareTwoFragment()
            val bundle = Bundle()
            bundle.putSerializable(DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun provideLayout(): Int = R.layout.fragment_question_share_two

    private lateinit var data: MyReceivedQuestionDetailsData

    /**
     * Flipped by the linStatus click. When true, setView puts a source card at the top of page
     * one.
     */
    private var isShowSource = false

    /**
     * Holds six hex digits with no '#'. Alpha prefixes such as "80" or "b3" are put in front of it
     * to form #AARRGGBB, e.g. "#80" + "000000" gives black at 128/255 alpha.
     */
    private var currentColor = "000000"

    /**
     * Makes onResume build the pages only once. Later rebuilds come only from the status toggle.
     */
    private var isFirst = true

    //最大页数
    private var maxPages = 1

    //每页个数
    private val pageSize = 3

    /**
     * setView needs maxPages, currentColor and weight, which onViewCreated has already set by the
     * time onResume runs.
     */
    override fun onResume() {
        super.onResume()
        if (isFirst) {
            setView()
            isFirst = false
        }
    }

    /**
     * One of the FontWeightHelper weight constants, applied to every text view on the pages.
     */
    private var weight = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast throws if the argument is missing or of another type, instead of leaving
            // data unset.
            data = it.getSerializable(DATA) as MyReceivedQuestionDetailsData
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An explicit font_color wins after its '#' is stripped. Otherwise background_type 2 with
        // glass_effect 1 gives white text, and every other case gives black.
        if (data.setting.font_color.isNotEmpty()) {
            currentColor = data.setting.font_color.removePrefix("#")
        } else {
            if (data.setting.background_type == 2) {
                currentColor = if (data.setting.glass_effect == 1) {
                    "FFFFFF"
                } else {
                    "000000"
                }
            } else {
                currentColor = "000000"
            }
        }

        // Must run before the button label below, which shows maxPages.
        setPages()
        // font_weight 1, 2 and 3 map to normal, medium and semi-bold. Any other value falls back
        // to normal.
        weight = when (data.setting.font_weight) {
            1 -> {
                FontWeightHelper.WEIGHT_NORMAL
            }

            2 -> {
                FontWeightHelper.WEIGHT_MEDIUM
            }

            3 -> {
                FontWeightHelper.WEIGHT_SEMI_BOLD
            }

            else -> {
                FontWeightHelper.WEIGHT_NORMAL
            }
        }

        // For example, 7 answers give 3 pages, so the label reads "保存3张图片".
        binding.btnSave.setText("保存" + maxPages + "张图片")

        initClick()
    }

    /**
     * Ceiling division of the answer count by pageSize. With 7 answers: 7/3 = 2, and 7%3 = 1 adds
     * one page, giving 3. With no answers the result is 0, so setView builds no pages and saving
     * returns early.
     */
    private fun setPages() {
        val size = data.answers.size
        maxPages = if (size > 0 && pageSize > 0) {
            // 计算总页数
            size / pageSize + if (size % pageSize > 0) 1 else 0
        } else {
            0
        }
    }

    private fun initClick() {

        // Each toggle rebuilds every page, which inflates fresh views and queues the background
        // loads again.
        binding.linStatus.setOnClickListener {
            isShowSource = !isShowSource
            setView()
        }

        binding.btnSave.setOnClickListener {
            doSavePagesToGallery()
        }
    }

    //在nestView中获取childrens
    // 保存每一项到相册
    private fun doSavePagesToGallery() {
        // The loading indicator is shown first, so each early return below must dismiss it.
        showLoading(true)
        // The first child of nestView is the page container that setView fills. Each of its
        // children is one page to save.
        val parent = binding.nestView.getChildAt(0) as LinearLayout
        val count = parent.childCount
        if (count <= 0) {
            dismissLoading()
            return
        }

        // 检查每一项的 bg 是否已加载（bg.visibility==0 时需要预览图已加载）
        for (i in 0 until count) {
            val itemView = parent.getChildAt(i)
            val bgView = itemView.findViewById<ImageView>(R.id.bg)
            // A visible bg with no drawable means the image load has not finished yet. Capturing
            // now would miss the background, so the save stops and asks the user to retry.
            if (bgView.visibility == View.VISIBLE && bgView.drawable == null) {
                dismissLoading()
                toastCenter(
                    ActivityUtils.getTopActivity(),
                    "背景图片加载中，请稍后再试"
                )
                return
            }
        }

        // 禁用保存按钮防止重复点击
        binding.btnSave.isEnabled = false

        // Pages are captured one by one in index order. Success is reported and the button
        // re-enabled only when the last index has been saved. An exception on a page shows a
        // failure toast and re-enables the button, then the loop moves on to the next page.
        CoroutineScope(Dispatchers.IO).launch {
            for (i in 0 until count) {
                try {
                    val itemView = parent.getChildAt(i)

                    val bitmap = ShotUtils.captureViewSafeWithWindow(itemView, requireActivity().window)

                    withContext(Dispatchers.Main) {
                        // A null bitmap makes the !! throw inside the try, so that page takes the
                        // failure path.
                        ImageSaveUtils.saveBitmapToAlbum(ActivityUtils.getTopActivity(), bitmap!!)
                        // 最后一张显示成功 Toast
                        if (i == count - 1) {
                            toastCenter(ActivityUtils.getTopActivity(), "保存成功")
                            binding.btnSave.isEnabled = true
                            dismissLoading()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        toastCenter(ActivityUtils.getTopActivity(), "保存失败")
                        binding.btnSave.isEnabled = true
                        dismissLoading()
                    }
                }
            }
        }
    }

    /**
     * Updates the source indicator's icon and colour to match isShowSource, then discards all
     * pages and builds them again.
     */
    private fun setView() {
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

        val parent = binding.nestView.getChildAt(0) as LinearLayout
        // Clears the old pages so a rebuild does not add duplicates.
        parent.removeAllViews()

        // Pages are numbered from 1. Only the last page shows view_bottoms.
        for (i in 1..maxPages) {
            val itemView =
                layoutInflater.inflate(R.layout.item_my_received_question_share, parent, false)

            val bg = itemView.findViewById<ImageView>(R.id.bg)
            val view_bottoms = itemView.findViewById<View>(R.id.view_bottoms)

            val lin_share_content = itemView.findViewById<LinearLayout>(R.id.lin_share_content)
            lin_share_content.removeAllViews()

            if (i == maxPages) {
                view_bottoms.visibility = View.VISIBLE
            } else {
                view_bottoms.visibility = View.GONE
            }

            // With background_type 2, each page loads background_image into its own bg through
            // Coil. The save check above depends on that drawable being set.
            if (data.setting.background_type == 2) {
                bg.visibility = View.VISIBLE

                val url = data.setting.background_image
                val imageLoader = Coil.imageLoader(bg.context)
                val request = ImageRequest.Builder(bg.context)
                    .data(url)
                    .target(bg)
                    .build()
                imageLoader.enqueue(request)

            } else {
                bg.visibility = View.GONE
            }

            // The source card appears only on page one, and only when isShowSource is true. It is
            // added before the answers, so it sits at the top.
            if (i == 1) {
                if (isShowSource) {
                    val view = layoutInflater.inflate(
                        R.layout.item_my_received_question_source,
                        parent,
                        false
                    )
                    val layout_glass = view.findViewById<LiquidGlassLayout>(R.id.layout_glass)
                    val tv_source = view.findViewById<TextView>(R.id.tv_source)
                    val tv_time = view.findViewById<TextView>(R.id.tv_time)
                    val tv_1 = view.findViewById<TextView>(R.id.tv_1)
                    val tv_2 = view.findViewById<TextView>(R.id.tv_2)
                    val tv_3 = view.findViewById<TextView>(R.id.tv_3)
                    val tv_4 = view.findViewById<TextView>(R.id.tv_4)
                    val tv_ip = view.findViewById<TextView>(R.id.tv_ip)
                    val tv_iphone = view.findViewById<TextView>(R.id.tv_iphone)
                    val lin_content = view.findViewById<ShapeLinearLayout>(R.id.lin_content)
                    // Default look: glass hidden, white card. The background_type branch below
                    // replaces this default.
                    layout_glass.visibility = View.GONE
                    lin_content.visibility = View.VISIBLE
                    lin_content.shapeDrawableBuilder
                        .setSolidColor("#ffffff".toColorInt())
                        .intoBackground()

                    // The labels use alpha 0x80 (128/255, about half opacity), while the values
                    // below use the full currentColor.
                    tv_1.setTextColor(("#80" + currentColor).toColorInt())
                    tv_2.setTextColor(("#80" + currentColor).toColorInt())
                    tv_3.setTextColor(("#80" + currentColor).toColorInt())
                    tv_4.setTextColor(("#80" + currentColor).toColorInt())

                    tv_source.setTextColor(("#" + currentColor).toColorInt())
                    tv_time.setTextColor(("#" + currentColor).toColorInt())
                    tv_ip.setTextColor(("#" + currentColor).toColorInt())
                    tv_iphone.setTextColor(("#" + currentColor).toColorInt())

                    // Maps poll_source codes 1 to 6 to channel names. Any other code leaves the
                    // text empty.
                    when (data.poll_source) {
                        1 -> {
                            tv_source.text = "链接"
                        }
                        2 -> {
                            tv_source.text = "微信"
                        }
                        3 -> {
                            tv_source.text = "朋友圈"
                        }
                        4 -> {
                            tv_source.text = "QQ"
                        }
                        5 -> {
                            tv_source.text = "微博"
                        }
                        6 -> {
                            tv_source.text = "QQ空间"
                        }
                        else -> {
                            tv_source.text = ""
                        }
                    }
                    // create_time is multiplied by 1000 because it is treated as seconds and
                    // turned into milliseconds for formatting.
                    tv_time.text = DateUtil.getDateToString(
                        data.create_time.toLong() * 1000,
                        "yyyy-MM-dd HH:mm:ss"
                    )
                    // Shows the IP followed by the region in parentheses.
                    tv_ip.text = data.poll_ip + "(" + data.poll_region + ")"
                    tv_iphone.text = data.poll_client


                    FontWeightHelper.setWeight(tv_1, weight)
                    FontWeightHelper.setWeight(tv_2, weight)
                    FontWeightHelper.setWeight(tv_3, weight)
                    FontWeightHelper.setWeight(tv_4, weight)
                    FontWeightHelper.setWeight(tv_source, weight)
                    FontWeightHelper.setWeight(tv_time, weight)
                    FontWeightHelper.setWeight(tv_ip, weight)
                    FontWeightHelper.setWeight(tv_iphone, weight)

                    // background_type 1 gives a plain white card. Otherwise, glass_effect 1 shows
                    // the glass layer over this page's bg with a transparent card. Any other
                    // glass_effect value tints the card white at the configured opacity.
                    if (data.setting.background_type == 1) {
                        layout_glass.visibility = View.GONE
                        lin_content.shapeDrawableBuilder
                            .setSolidColor(Color.parseColor("#ffffff"))
                            .intoBackground()
                    } else {
                        if (data.setting.glass_effect == 1) {
                            layout_glass.visibility = View.VISIBLE
                            layout_glass.setSourceImageView(bg)
                            lin_content.shapeDrawableBuilder
                                .setSolidColor(Color.parseColor("#00ffffff"))
                                .intoBackground()
                        } else {
                            layout_glass.visibility = View.INVISIBLE
                            // Opacity is raised to at least 0.2 and then turned into a hex alpha
                            // byte. For example, 0.5 gives 127, so "7F" and #7FFFFFFF. The floor
                            // means the value is at least 51 ("33"), so for opacities up to 1 the
                            // alpha always has two digits.
                            var opacity = data.setting.opacity.toFloat()
                            opacity = if (opacity < 0.2f) 0.2f else opacity
                            val opacityValue = (opacity * 255).toInt()
                            var alpha = Integer.toHexString(opacityValue)
                            alpha = alpha.uppercase(Locale.ROOT)
                            lin_content.shapeDrawableBuilder
                                .setSolidColor(Color.parseColor("#$alpha" + "FFFFFF"))
                                .intoBackground()
                        }
                    }
                    lin_share_content.addView(view)
                }
            }

            // Page i takes answers from index (i-1)*3 up to, but not including, (i-1)*3+3,
            // dropping indices past the end. With 7 answers, page 3 asks for 6, 7 and 8 but gets
            // only index 6.
            val children = data.answers

            ((i - 1) * pageSize until (i - 1) * pageSize + pageSize).mapNotNull { index ->
                if (index < children.size) {
                    children[index]
                } else {
                    null
                }
            }.forEachIndexed { index, model ->
                val view =
                    layoutInflater.inflate(
                        R.layout.item_my_received_question_answer,
                        parent,
                        false
                    )
                val layout_glass = view.findViewById<LiquidGlassLayout>(R.id.layout_glass)
                val lin_glass_content =
                    view.findViewById<ShapeLinearLayout>(R.id.lin_glass_content)
                val tv_title_1 = view.findViewById<TextView>(R.id.tv_title_1)
                val tv_title_2 = view.findViewById<TextView>(R.id.tv_title_2)
                val tv_content_1 = view.findViewById<TextView>(R.id.tv_content_1)
                val tv_content = view.findViewById<ShapeTextView>(R.id.tv_content)

                val view_bottom = view.findViewById<View>(R.id.view_bottom)

                layout_glass.visibility = View.GONE
                lin_glass_content.visibility = View.VISIBLE

                lin_glass_content.shapeDrawableBuilder
                    .setSolidColor("#ffffff".toColorInt())
                    .intoBackground()

                view_bottom.visibility = View.GONE
                // Numbering runs across pages: the first answer on page 2 has index 0, so it
                // becomes 0 + 3 + 1 = 4.
                val position = index + (i - 1) * pageSize + 1
                tv_title_1.text = "题目" + position
                tv_content_1.text = model.poll_question
                tv_content.text = model.poll_answer

                // Titles use alpha b3 (about 70%), the question uses full colour, and the answer
                // uses alpha 66 (about 40%).
                tv_title_1.setTextColor(("#b3" + currentColor).toColorInt())
                tv_title_2.setTextColor(("#b3" + currentColor).toColorInt())
                tv_content_1.setTextColor(("#" + currentColor).toColorInt())
                tv_content.setTextColor(("#66" + currentColor).toColorInt())

                FontWeightHelper.setWeight(tv_title_1, weight)
                FontWeightHelper.setWeight(tv_title_2, weight)
                FontWeightHelper.setWeight(tv_content, weight)
                FontWeightHelper.setWeight(tv_content_1, weight)

                // Same three background cases as the source card. In addition, the answer box gets
                // its own tint in the glass and opacity cases.
                if (data.setting.background_type == 1) {
                    layout_glass.visibility = View.GONE
                    lin_glass_content.shapeDrawableBuilder
                        .setSolidColor(Color.parseColor("#ffffff"))
                        .intoBackground()
                } else {
                    if (data.setting.glass_effect == 1) {
                        layout_glass.visibility = View.VISIBLE
                        layout_glass.setSourceImageView(bg)
                        lin_glass_content.shapeDrawableBuilder
                            .setSolidColor(Color.parseColor("#00ffffff"))
                            .intoBackground()
                        // On glass the answer box gets a faint f8f8f8 tint at alpha 0x33, so it
                        // stays visible over the transparent card.
                        tv_content.shapeDrawableBuilder.setSolidColor("#33f8f8f8".toColorInt())
                            .intoBackground()
                    } else {
                        layout_glass.visibility = View.INVISIBLE
                        var opacity = data.setting.opacity.toFloat()
                        opacity = if (opacity < 0.2f) 0.2f else opacity
                        val opacityValue = (opacity * 255).toInt()
                        var alpha = Integer.toHexString(opacityValue).uppercase(Locale.ROOT)
                        lin_glass_content.shapeDrawableBuilder
                            .setSolidColor(Color.parseColor("#$alpha" + "FFFFFF"))
                            .intoBackground()
                        // Reuses the card's alpha for the answer box. For example, opacity 0.5
                        // gives #7Ff8f8f8.
                        tv_content.shapeDrawableBuilder.setSolidColor(("#" + alpha + "f8f8f8").toColorInt())
                            .intoBackground()
                    }
                }

                // Answers are appended after the source card, if there is one, in page order.
                lin_share_content.addView(view)
            }

            // 将单个 item 添加到父布局
            parent.addView(itemView)
        }
    }
}
