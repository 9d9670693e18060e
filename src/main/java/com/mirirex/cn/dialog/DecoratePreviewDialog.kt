/*
 * Shows a dialog that previews decoration images in a ViewPager2 and lets the user switch between
 * three versions. The Builder passes in the decoration type, whether question or answer images are
 * used, and the starting version. initData reads these and builds the pager, the indicator dots,
 * the version buttons and the tip text, in that order. Choosing a version replaces the image list
 * and adapter, rebuilds the indicator, returns to page 0 and then calls the listener. A single
 * page-change callback keeps the highlighted dot and the tip text in step with the current page,
 * and the tip wording depends on the same version and page index used to pick the images.
 */
package com.mirirex.cn.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.mirirex.cn.R
import com.mirirex.cn.adapters.DecorateImageAdapter
import com.mirirex.cn.base.EaseBaseDialogFragment
import com.mirirex.cn.databinding.DialogDecoratePreviewBinding

/**
 * 装饰预览Dialog
 * 包含图片预览轮播和版本选择功能
 */
class DecoratePreviewDialog : EaseBaseDialogFragment<DialogDecoratePreviewBinding>(),
    View.OnClickListener {

    /**
     * Decoration type read from the arguments. Values 1 to 5 choose an image set; any other value
     * falls back to a single default image.
     */
    private var decorateType: Int = 1
    /**
     * A value of 1 selects the question image tables and the question prefix of the tip text.
     * Every other value selects the answer ones.
     */
    private var letterType: Int = 1
    /**
     * Starting version taken from the arguments. It seeds currentVersion and the first button
     * highlight.
     */
    private var selectedLetterType: Int = 1
    /**
     * Version now shown. Images, buttons and tips are all derived from it, so it must be updated
     * before any of them is refreshed.
     */
    private var currentVersion: Int = 1
    private var onVersionSelectedListener: ((Int) -> Unit)? = null
    private lateinit var previewAdapter: DecorateImageAdapter
    /**
     * Dots in page order, so a dot's index equals the ViewPager2 page it stands for. The list is
     * rebuilt on every setupIndicator call.
     */
    private val indicatorDots = mutableListOf<ImageView>()
    /**
     * Kept so the previous callback can be unregistered when the indicator is rebuilt.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {
        private const val ARG_DECORATE_TYPE = "decorate_type"
        private const val ARG_LETTER_TYPE = "letter_type"
        private const val ARG_SELECTED_LETTER_TYPE = "selected_letter_type"

        fun builder(): Builder {
            return Builder()
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): DialogDecoratePreviewBinding {
        return DialogDecoratePreviewBinding.inflate(inflater)
    }

    /**
     * Missing arguments default to 1 for every value. Views are built before listeners are
     * attached, so no button click can run before the adapter and indicator exist.
     */
    override fun initData() {
        super.initData()
        
        // 获取传递的参数
        decorateType = arguments?.getInt(ARG_DECORATE_TYPE, 1) ?: 1
        letterType = arguments?.getInt(ARG_LETTER_TYPE, 1) ?: 1
        selectedLetterType = arguments?.getInt(ARG_SELECTED_LETTER_TYPE, 1) ?: 1
        // The first version equals the passed selection. For example, a selected type of 3 opens
        // straight on the three-image version.
        currentVersion = selectedLetterType

        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        // 设置预览图片
        val images = if(letterType == 1){
            getImagesForDecorateType(decorateType, currentVersion)
        }else{
            getAnswerImagesForDecorateType(decorateType, currentVersion)
        }

        // 创建适配器
        previewAdapter = DecorateImageAdapter(images)
        binding.viewpagerPreview.adapter = previewAdapter

        // 设置ViewPager2指示器
        setupIndicator(images.size)

        // 设置版本按钮状态
        updateVersionButtons(selectedLetterType)
        
        // 初始化提示文案
        updateTipsText(0)
    }

    private fun setupListeners() {
        // 版本选择按钮点击事件
        binding.tvVersion1.setOnClickListener { selectVersion(1) }
        binding.tvVersion2.setOnClickListener { selectVersion(2) }
        binding.tvVersion3.setOnClickListener { selectVersion(3) }
    }

    /**
     * All dots go into one horizontal LinearLayout, which is the only item of a one-item
     * RecyclerView adapter. Each call makes fresh dots, so it must follow every adapter change to
     * keep the dot count equal to the page count.
     */
    private fun setupIndicator(size: Int) {
        // 清除旧的指示点
        indicatorDots.clear()
        
        // 配置RecyclerView为水平方向
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.indicatorPreview.layoutManager = layoutManager
        
        // 创建指示点
        for (i in 0 until size) {
            val dotView = ImageView(requireContext()).apply {
                layoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.dp_12), resources.getDimensionPixelSize(R.dimen.dp_5)).apply {
                    setMargins(resources.getDimensionPixelSize(R.dimen.dp_1), 0, resources.getDimensionPixelSize(R.dimen.dp_1), 0)
                }
                // The first dot starts selected because the pager begins at page 0.
                setImageResource(if (i == 0) R.drawable.indicator_dot_selected else R.drawable.indicator_dot_unselected)
            }
            indicatorDots.add(dotView)
        }

        // 创建指示点容器
        val dotContainer = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = android.view.Gravity.CENTER
            for (dot in indicatorDots) {
                addView(dot)
            }
        }
        
        // 创建一个简单的适配器来显示指示点
        val indicatorAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // The holder wraps the prebuilt container instead of inflating a layout. Because
                // getItemCount reports 1, only that single item is shown.
                return object : RecyclerView.ViewHolder(dotContainer) {}
            }
            
            override fun getItemCount() = 1
            
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        
        binding.indicatorPreview.adapter = indicatorAdapter
        
        // 设置ViewPager2和RecyclerView指示器的联动
        pageChangeCallback?.let { binding.viewpagerPreview.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            // On each page change every dot is reset and only the dot at the page index is marked
            // selected. The tip is then rebuilt for that page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 更新指示点的状态
                indicatorDots.forEachIndexed { index, dot ->
                    dot.setImageResource(if (index == position) R.drawable.indicator_dot_selected else R.drawable.indicator_dot_unselected)
                }
                
                // 根据滑动位置更新提示文案
                updateTipsText(position)
            }
        }.also { binding.viewpagerPreview.registerOnPageChangeCallback(it) }
        
        // 点击指示点切换页面
        indicatorDots.forEachIndexed { index, dot ->
            dot.setOnClickListener {
                // Smooth-scrolls to the dot's page. The onPageSelected call that follows updates
                // the dots and the tip, so nothing is updated directly here.
                binding.viewpagerPreview.setCurrentItem(index, true)
            }
        }
    }

    /**
     * currentVersion is set first because updatePreviewImages and updateTipsText both read it. The
     * listener fires on every click, even when the same version is chosen again.
     */
    private fun selectVersion(version: Int) {
        currentVersion = version
        updateVersionButtons(currentVersion)

        // 更新预览图片
        updatePreviewImages()

        // 通知版本选择
        onVersionSelectedListener?.invoke(currentVersion)
    }

    /**
     * Swaps in a new adapter rather than changing the old one, then rebuilds the indicator to
     * match the new image count.
     */
    private fun updatePreviewImages() {
        val images =  if(letterType == 1){
            getImagesForDecorateType(decorateType, currentVersion)
        }else{
            getAnswerImagesForDecorateType(decorateType, currentVersion)
        }

        previewAdapter = DecorateImageAdapter(images)
        binding.viewpagerPreview.adapter = previewAdapter
        setupIndicator(images.size)
        // 重置ViewPager2位置到第一页
        binding.viewpagerPreview.setCurrentItem(0, false)
        
        // 重置提示文案到初始状态
        updateTipsText(0)
    }

    /**
     * All three buttons are painted gray first, then only the matching one gets the accent colour.
     * A value outside 1 to 3 leaves all three gray.
     */
    private fun updateVersionButtons(selectedVersion: Int) {
        val grayColor = ContextCompat.getColor(requireContext(), R.color.colorGray)
        val accentColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        
        // 重置所有按钮状态
        binding.tvVersion1.shapeDrawableBuilder.setSolidColor(grayColor).intoBackground()
        binding.tvVersion2.shapeDrawableBuilder.setSolidColor(grayColor).intoBackground()
        binding.tvVersion3.shapeDrawableBuilder.setSolidColor(grayColor).intoBackground()

        // 设置选中状态
        when (selectedVersion) {
            1 -> binding.tvVersion1.shapeDrawableBuilder.setSolidColor(accentColor).intoBackground()
            2 -> binding.tvVersion2.shapeDrawableBuilder.setSolidColor(accentColor).intoBackground()
            3 -> binding.tvVersion3.shapeDrawableBuilder.setSolidColor(accentColor).intoBackground()
        }
    }

    /**
     * Returns drawable resource ids for the pager. Versions 1 and 2 give two images each. Version
     * 3 gives its own first image followed by the version 2 pair: type 2, version 3 yields
     * preview_q_25, preview_q_23, preview_q_24, so three pages and three dots. An unknown version
     * falls back to the version 1 pair, and an unknown type to a single image.
     */
    private fun getImagesForDecorateType(decorateType: Int, version: Int): List<Int> {
        // 根据类型和版本获取对应的图片组合
        when (decorateType) {
            1 -> when (version) {
                1 -> return listOf(R.drawable.preview_q_11, R.drawable.preview_q_12)
                2 -> return listOf(R.drawable.preview_q_13, R.drawable.preview_q_14)
                3 -> return listOf(R.drawable.preview_q_15, R.drawable.preview_q_13, R.drawable.preview_q_14) // 包含版本2
                else -> return listOf(R.drawable.preview_q_11, R.drawable.preview_q_12)
            }

            2 -> when (version) {
                1 -> return listOf(R.drawable.preview_q_21, R.drawable.preview_q_22)
                2 -> return listOf(R.drawable.preview_q_23, R.drawable.preview_q_24)
                3 -> return listOf(R.drawable.preview_q_25, R.drawable.preview_q_23, R.drawable.preview_q_24) // 包含版本2
                else -> return listOf(R.drawable.preview_q_21, R.drawable.preview_q_22)
            }

            3 -> when (version) {
                1 -> return listOf(R.drawable.preview_q_31, R.drawable.preview_q_32)
                2 -> return listOf(R.drawable.preview_q_33, R.drawable.preview_q_34)
                3 -> return listOf(R.drawable.preview_q_35, R.drawable.preview_q_33, R.drawable.preview_q_34) // 包含版本2
                else -> return listOf(R.drawable.preview_q_31, R.drawable.preview_q_32)
            }

            4 -> when (version) {
                1 -> return listOf(R.drawable.preview_q_41, R.drawable.preview_q_42)
                2 -> return listOf(R.drawable.preview_q_43, R.drawable.preview_q_44)
                3 -> return listOf(R.drawable.preview_q_45, R.drawable.preview_q_43, R.drawable.preview_q_44) // 包含版本2
                else -> return listOf(R.drawable.preview_q_41, R.drawable.preview_q_42)
            }

            5 -> when (version) {
                1 -> return listOf(R.drawable.preview_q_51, R.drawable.preview_q_52)
                2 -> return listOf(R.drawable.preview_q_53, R.drawable.preview_q_54)
                3 -> return listOf(R.drawable.preview_q_55, R.drawable.preview_q_53, R.drawable.preview_q_54) // 包含版本2
                else -> return listOf(R.drawable.preview_q_51, R.drawable.preview_q_52)
            }

            else -> return listOf(R.drawable.preview_q_11)
        }
    }


    /**
     * Same layout as getImagesForDecorateType but with the answer drawables, so both tables must
     * change together when images are added or reordered.
     */
    private fun getAnswerImagesForDecorateType(decorateType: Int, version: Int): List<Int> {
        // 根据类型和版本获取对应的图片组合
        when (decorateType) {
            1 -> when (version) {
                1 -> return listOf(R.drawable.preview_a_11, R.drawable.preview_a_12)
                2 -> return listOf(R.drawable.preview_a_13, R.drawable.preview_a_14)
                3 -> return listOf(R.drawable.preview_a_15, R.drawable.preview_a_13, R.drawable.preview_a_14) // 包含版本2
                else -> return listOf(R.drawable.preview_a_11, R.drawable.preview_a_12)
            }

            2 -> when (version) {
                1 -> return listOf(R.drawable.preview_a_21, R.drawable.preview_a_22)
                2 -> return listOf(R.drawable.preview_a_23, R.drawable.preview_a_24)
                3 -> return listOf(R.drawable.preview_a_25, R.drawable.preview_a_23, R.drawable.preview_a_24) // 包含版本2
                else -> return listOf(R.drawable.preview_a_21, R.drawable.preview_a_22)
            }

            3 -> when (version) {
                1 -> return listOf(R.drawable.preview_a_31, R.drawable.preview_a_32)
                2 -> return listOf(R.drawable.preview_a_33, R.drawable.preview_a_34)
                3 -> return listOf(R.drawable.preview_a_35, R.drawable.preview_a_33, R.drawable.preview_a_34) // 包含版本2
                else -> return listOf(R.drawable.preview_a_31, R.drawable.preview_a_32)
            }

            4 -> when (version) {
                1 -> return listOf(R.drawable.preview_a_41, R.drawable.preview_a_42)
                2 -> return listOf(R.drawable.preview_a_43, R.drawable.preview_a_44)
                3 -> return listOf(R.drawable.preview_a_45, R.drawable.preview_a_43, R.drawable.preview_a_44) // 包含版本2
                else -> return listOf(R.drawable.preview_a_41, R.drawable.preview_a_42)
            }

            5 -> when (version) {
                1 -> return listOf(R.drawable.preview_a_51, R.drawable.preview_a_52)
                2 -> return listOf(R.drawable.preview_a_53, R.drawable.preview_a_54)
                3 -> return listOf(R.drawable.preview_a_55, R.drawable.preview_a_53, R.drawable.preview_a_54) // 包含版本2
                else -> return listOf(R.drawable.preview_a_51, R.drawable.preview_a_52)
            }

            else -> return listOf(R.drawable.preview_a_11)
        }
    }

    /**
     * 根据ViewPager2的当前位置更新提示文案
     */
    private fun updateTipsText(pagePosition: Int) {
        // Reads currentVersion rather than taking it as a parameter, so the tip follows the most
        // recently selected version.
        val tipsText = getTipsText(decorateType, currentVersion, pagePosition)
        binding.tvTips.text = tipsText
    }

    /**
     * 获取提示文案
     * @param decorateType 装饰类型：1-朕来了，2-命令，3-权威，4-自由，5-富足
     * @param version 版本：1-普通版，2-霸气版，3-至尊版
     * @param pagePosition ViewPager2的当前位置
     * @return 完整的提示文案
     */
    private fun getTipsText(decorateType: Int, version: Int, pagePosition: Int): SpannableStringBuilder {
        // 装饰类型名称
        val styleTexts = arrayOf("朕来了", "命令", "权威", "自由", "富足")
        val styleText = if (decorateType in 1..5) styleTexts[decorateType - 1] else ""
        
        // 版本名称
        val levelTexts = arrayOf("普通版", "霸气版", "至尊版")
        val levelText = if (version in 1..3) levelTexts[version - 1] else ""
        
        // 构建完整文案
        val resultBuilder = SpannableStringBuilder()
        // The text is built from the prefix chosen by letterType, then a connector, a highlighted
        // phrase and a closing suffix.
        if(letterType == 1){
            resultBuilder.append("对方在收到提问")
        }else{
            resultBuilder.append("对方在收到回答")
        }

        // Page indices line up with the image lists. For versions 1 and 2, page 0 is the list view
        // and page 1 the detail view. Version 3 adds a logo page at 0, which moves those to pages
        // 1 and 2. For example, version 3, page 2, letterType 1 gives the question prefix, "时",
        // the highlighted detail phrase and the display-effect suffix. Any page or version not
        // listed falls back to the list wording.
        when (version) {
            1 -> {
                // 版本1：普通版
                when (pagePosition) {
                    0 -> {
                        // 第1页：列表的
                        resultBuilder.append("时")
                        resultBuilder.append(getSpannedString("列表的"))
                        resultBuilder.append("展示效果")
                    }
                    1 -> {
                        // 第2页：详情的
                        resultBuilder.append("时")
                        resultBuilder.append(getSpannedString("详情的"))
                        resultBuilder.append("展示效果")
                    }
                    else -> {
                        resultBuilder.append("时")
                        resultBuilder.append(getSpannedString("列表的"))
                        resultBuilder.append("展示效果")
                    }
                }
            }
            2 -> {
                // 版本2：霸气版
                when (pagePosition) {
                    0 -> {
                        // 第1页：列表的
                        resultBuilder.append("时")
                        resultBuilder.append(getSpannedString("列表的"))
                        resultBuilder.append("展示效果")
                    }
                    1 -> {
                        // 第2页：详情的
                        resultBuilder.append("时")
                        resultBuilder.append(getSpannedString("详情的"))
                        resultBuilder.append("展示效果")
                    }
                    else -> {
                        resultBuilder.append("时")
                        resultBuilder.append(getSpannedString("列表的"))
                        resultBuilder.append("展示效果")
                    }
                }
            }
            3 -> {
                // 版本3：至尊版
                when (pagePosition) {
                    0 -> {
                        // 第1页：logo会变更
                        resultBuilder.append("后")
                        resultBuilder.append(getSpannedString("logo会变更"))
                        resultBuilder.append("为主题皮肤")
                    }
                    1 -> {
                        // 第2页：列表的
                        resultBuilder.append("时")
                        resultBuilder.append(getSpannedString("列表的"))
                        resultBuilder.append("展示效果")
                    }
                    2 -> {
                        // 第3页：详情的
                        resultBuilder.append("时")
                        resultBuilder.append(getSpannedString("详情的"))
                        resultBuilder.append("展示效果")
                    }
                    else -> {
                        resultBuilder.append("时")
                        resultBuilder.append(getSpannedString("列表的"))
                        resultBuilder.append("展示效果")
                    }
                }
            }
            else -> {
                resultBuilder.append("时")
                resultBuilder.append(getSpannedString("列表的"))
                resultBuilder.append("展示效果")
            }
        }

        return resultBuilder
    }

    /**
     * The default colour is resolved at call time through requireContext, so calling without a
     * colour needs the fragment to be attached. The span covers the whole text and is exclusive at
     * both ends, so text appended around it in getTipsText stays uncoloured.
     */
    fun getSpannedString(text:String, color:Int = ContextCompat.getColor(requireContext(), R.color.colorAccent)):SpannableString{
        val spannableString = SpannableString(text)
        
        // 设置文字前景色
        val coColor = ForegroundColorSpan(color)
        spannableString.setSpan(coColor, 0, text.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

    /**
     * Replaces any listener set through the Builder. It receives the chosen version number after
     * each selection.
     */
    fun setOnVersionSelectedListener(listener: (Int) -> Unit) {
        this.onVersionSelectedListener = listener
    }

    /**
     * Maps the three version button ids to the same selectVersion calls that the lambdas in
     * setupListeners make.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_version_1 -> selectVersion(1)
            R.id.tv_version_2 -> selectVersion(2)
            R.id.tv_version_3 -> selectVersion(3)
        }
    }


    /**
     * Dialog构建器
     */
    class Builder {
        /**
         * Defaults of 1 match the defaults used when the dialog reads its arguments.
         */
        private var decorateType: Int = 1
        private var letterType: Int = 1
        /**
         * Stored under the selected-letter-type key and read back as the starting version.
         */
        private var selectedType: Int = 1
        private var onVersionSelectedListener: ((Int) -> Unit)? = null

        fun setDecorateType(type: Int): Builder {
            this.decorateType = type
            return this
        }

        fun setSelectedType(type: Int): Builder {
            this.selectedType = type
            return this
        }

        fun setLetterType(type: Int): Builder {
            this.letterType = type
            return this
        }

        fun setOnVersionSelectedListener(listener: (Int) -> Unit): Builder {
            this.onVersionSelectedListener = listener
            return this
        }

        /**
         * The plain values go into the arguments Bundle. The listener is a lambda, so it is
         * assigned straight to the new instance. The dialog is shown through a new transaction
         * with a fixed tag and returned so the caller can keep a reference to it.
         */
        fun show(activity: FragmentActivity): DecoratePreviewDialog {
            val dialog = DecoratePreviewDialog()
            val args = Bundle()
            args.putInt(ARG_DECORATE_TYPE, decorateType)
            args.putInt(ARG_LETTER_TYPE, letterType)
            args.putInt(ARG_SELECTED_LETTER_TYPE, selectedType)
            dialog.arguments = args
            dialog.onVersionSelectedListener = onVersionSelectedListener

            val transaction = activity.supportFragmentManager.beginTransaction()
            dialog.show(transaction, "DecoratePreviewDialog")
            return dialog
        }
    }
}
