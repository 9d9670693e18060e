/*
 * Renders the editable rows of a multi-question poll editor in a RecyclerView: a title row, a
 * description row, question rows and an add button, each picked by the type field of its list
 * entry. Every bind reads customStyleData to choose text color, font weight and one of three
 * background modes: solid, a glass layer over ivBg, or a set opacity. Text watchers write edits
 * straight back into the shared list and call changeListener.change(). Each EditText keeps its
 * current watcher in its tag, so a recycled view drops the old watcher before new text is set.
 * Adding or deleting a question changes list in place and rebinds every row.
 */
package com.mirirex.cn.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.mirirex.cn.R
import com.mirirex.cn.bean.CreateQuestionListData
import com.mirirex.cn.bean.QuestionCustomStyleData
import com.mirirex.cn.face.InterFace
import com.mirirex.cn.view.LiquidGlassLayout
import com.chad.library.adapter4.viewholder.QuickViewHolder
import unnamed.FontWeightHelper

/**
 * The adapter changes list in place (removeAt, add) and writes into its entries from text
 * watchers, so the caller's list is always the current poll draft. ivBg and recyclerView are only
 * handed to each row's glass layer; changeListener is called after each edit, add or delete.
 */
class CreateQuestionAdapter(
    val list: MutableList<CreateQuestionListData>,
    val ivBg: ImageView,
    val recyclerView: RecyclerView,
    var customStyleData: QuestionCustomStyleData,
    val changeListener: InterFace.AdapterChangeListener
) : RecyclerView.Adapter<QuickViewHolder>() {

    /**
     * Row types stored in CreateQuestionListData.type. getItemViewType returns them unchanged, and
     * onCreateViewHolder and onBindViewHolder branch on them.
     */
    companion object {
        // 创建多题问卷的问题
        const val CREATE_QUESTION_TYPE_ZERO = 0
        // 创建多题问卷的标题
        const val CREATE_QUESTION_TYPE_ONE = 1
        // 有关问卷的描述
        const val CREATE_QUESTION_TYPE_TWO = 2
        // 提交按钮
        const val CREATE_QUESTION_TYPE_THREE = 3

        /**
         * Upper bound enforced by the question row's TextWatcher, which cuts longer text rather
         * than blocking input.
         */
        const val MAX_QUESTION_LENGTH = 100 // 题目最大字符数
    }

    // 更新自定义样式数据并刷新适配器
    fun setQuestionCustomStyleData(data: QuestionCustomStyleData) {
        // Every row's colors, weight and background come from this object, so all rows must be
        // rebound, not just one.
        this.customStyleData = data
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // The type is read per position, so reordering list changes which layout each row gets.
        return list[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickViewHolder {
        // Type 0 and any unknown type both get item_create_question_four. onBindViewHolder only
        // binds types 0 to 3, so a row with another type is inflated but left unbound.
        val layout = when (viewType) {
            CREATE_QUESTION_TYPE_ONE -> R.layout.item_create_question_one
            CREATE_QUESTION_TYPE_TWO -> R.layout.item_create_question_two
            CREATE_QUESTION_TYPE_THREE -> R.layout.item_create_question_three
            else -> R.layout.item_create_question_four
        }
        return QuickViewHolder(layout, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int) {

        // Produces six hex digits with no '#'. Bind methods prepend '#' or '#' plus a two-digit
        // alpha to build #RRGGBB or #AARRGGBB. For example, font_color "#333333" becomes "333333"
        // and then "#b3333333". toColorInt throws on text that does not parse, so font_color must
        // be a plain hex color. With no font_color, the glass mode (background_type 2 and
        // glass_effect 1) uses white text, and every other case uses black.
        val currentColor = if (customStyleData.font_color.isNotEmpty()) {
            customStyleData.font_color.removePrefix("#")
        } else if (customStyleData.background_type == 2 && customStyleData.glass_effect == 1){
            "FFFFFF"
        }else {
            "000000"
        }

        // font_weight 1 and any unlisted value, including 0, map to normal; 2 maps to medium; 3
        // maps to semi-bold.
        val weight = when (customStyleData.font_weight) {
            1 -> FontWeightHelper.WEIGHT_NORMAL
            2 -> FontWeightHelper.WEIGHT_MEDIUM
            3 -> FontWeightHelper.WEIGHT_SEMI_BOLD
            else -> FontWeightHelper.WEIGHT_NORMAL
        }


        // Each bind method styles the whole row again on every call, because recycled views keep
        // the previous row's colors and listeners.
        when (list[position].type) {
            CREATE_QUESTION_TYPE_ZERO -> {
                bindContent(holder, position,currentColor,weight)
            }

            CREATE_QUESTION_TYPE_ONE -> {
                bindTitle(holder, position,currentColor,weight)
            }

            CREATE_QUESTION_TYPE_TWO -> {
                bindDes(holder, position,currentColor,weight)
            }

            CREATE_QUESTION_TYPE_THREE -> {
                bindBtn(holder, position,currentColor)
            }
        }
    }

    private fun setHeaderFontWeight(holder: QuickViewHolder,resId: Int, weight: Int) {
        // Returns quietly when the layout has no view with resId. Here 0 means normal, 2 means
        // semi-bold, and everything else means medium.
        val tvHeader = holder.getViewOrNull<TextView>(resId) ?: return
        when (weight) {
            0 -> FontWeightHelper.setWeight(tvHeader, FontWeightHelper.WEIGHT_NORMAL)
            2 -> FontWeightHelper.setWeight(tvHeader, FontWeightHelper.WEIGHT_SEMI_BOLD)
            else -> FontWeightHelper.setWeight(tvHeader, FontWeightHelper.WEIGHT_MEDIUM)
        }
    }

    /**
     * Binds one question row: colors, weights, background mode, text, delete visibility, question
     * number and the watcher that stores the text.
     */
    private fun bindContent(holder: QuickViewHolder, position: Int,currentColor: String,weight: Int) {
        val et_content = holder.getView<AppCompatEditText>(R.id.et_content)
        val lin_delete = holder.getView<LinearLayout>(R.id.lin_delete)
        val tv_title = holder.getView<TextView>(R.id.tv_title)
        val tv_tips = holder.getView<TextView>(R.id.tv_tips)
        val tv_reply = holder.getView<TextView>(R.id.tv_reply)
        val tv_delete = holder.getView<TextView>(R.id.tv_delete)
        val iv_delete = holder.getView<ImageView>(R.id.iv_delete)
        val layoutLiquidGlass = holder.getView<LiquidGlassLayout>(R.id.layout_glass)
        val lin_content = holder.getView<com.hjq.shape.layout.ShapeLinearLayout>(R.id.lin_content)
        val lin_answer = holder.getView<com.hjq.shape.layout.ShapeLinearLayout>(R.id.lin_answer)

        // 移除旧的 TextWatcher
        (et_content.tag as? TextWatcher)?.let { oldWatcher ->
            et_content.removeTextChangedListener(oldWatcher)
        }

        // The alpha prefixes dim the secondary labels against the main text; 4d gives the hint a
        // lower alpha than b3 does.
        tv_title.setTextColor("#b3$currentColor".toColorInt())
        tv_reply.setTextColor("#b3$currentColor".toColorInt())


        et_content.setTextColor("#$currentColor".toColorInt())
        et_content.setHintTextColor("#4d$currentColor".toColorInt())

        tv_delete.setTextColor("#66$currentColor".toColorInt())

        // SRC_IN replaces the icon's own color with the tint and keeps its shape.
        iv_delete.drawable?.setColorFilter(
            "#99$currentColor".toColorInt(),
            PorterDuff.Mode.SRC_IN
        )


        FontWeightHelper.setWeight(tv_title, weight)

        FontWeightHelper.setWeight(tv_reply, weight)

        FontWeightHelper.setWeight(tv_delete, weight)

        FontWeightHelper.setWeight(et_content, weight)

        // 应用多级样式
        when {
            // 纯色背景：完全不透明
            customStyleData.background_type == 1 -> {
                // The first branch wins: background_type 1 always means solid white cards, even
                // when glass_effect is also 1. GONE also removes the glass layer from layout.
                layoutLiquidGlass.visibility = View.GONE
                lin_content.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#ffffff"))
                    .intoBackground()
                lin_answer.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#f8f8f8"))
                    .intoBackground()
            }

            // 液态玻璃背景：使用透明背景 + 液态玻璃层
            customStyleData.glass_effect == 1 -> {
                // Reached only when background_type is not 1. The cards become clear so the glass
                // layer, which draws ivBg as the list scrolls, shows through.
                layoutLiquidGlass.visibility = View.VISIBLE
                // 绑定背景ImageView和RecyclerView
                layoutLiquidGlass.bindRecyclerView(recyclerView)
                layoutLiquidGlass.setSourceImageView(ivBg)

                lin_content.shapeDrawableBuilder
                    .setSolidColor("#00ffffff".toColorInt()) // 完全透明
                    .intoBackground()
                lin_answer.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#33f8f8f8"))
                    .intoBackground()
            }

            else -> {
                // INVISIBLE hides the glass layer but keeps its space. The opacity floor makes the
                // alpha at least 51. Example: opacity 0.5 gives 127.5, then 127, then "7F", so the
                // card color is "#7FFFFFFF".
                layoutLiquidGlass.visibility = View.INVISIBLE
                val alpha = customStyleData.opacity.toFloat().coerceAtLeast(0.2f) // 最小0.2
                // 透明度背景：透明度变化
                val alphaHex = (alpha * 255).toInt().toString(16).uppercase()
                lin_content.shapeDrawableBuilder
                    .setSolidColor(("#$alphaHex" + "FFFFFF").toColorInt())
                    .intoBackground()
                lin_answer.shapeDrawableBuilder
                    .setSolidColor(("#$alphaHex" + "f8f8f8").toColorInt())
                    .intoBackground()
            }
        }

        // Text is set only after the old watcher is removed and before the new one is added, so
        // loading a row never writes into another row's entry or calls change().
        et_content.setText(list[position].question.poll_question)
        tv_tips.text = list[position].question.question_content
        // isLocationEnd is set by the watcher after a cut. Only that rebind moves the cursor to
        // the end; the flag is then cleared so later binds leave the cursor alone.
        if (!(list[position].question.poll_question.isBlank()) && list[position].question.isLocationEnd){
            et_content.setSelection(et_content.text!!.length)
        }
        list[position].question.isLocationEnd = false

        // 计算题目数量（只计数 type=0 的项）
        var count = 0
        // Counts question rows and stops at two, since only "more than one" matters. The delete
        // control is hidden when one question is left, so the last question cannot be removed.
        for (item in list) {
            if (item.type == CREATE_QUESTION_TYPE_ZERO) {
                count++
            }
            if (count > 1) break // 提前终止循环优化性能
        }

        if (count > 1){
            lin_delete.visibility = View.VISIBLE
        }else{
            lin_delete.visibility = View.GONE
        }

        // The question number is the position minus one; for example, a question at position 2
        // shows 题目1.
        tv_title.text = "题目${position - 1}"

        lin_delete.setOnClickListener {
            // Reads the position when clicked, because earlier removals may have moved this row
            // since it was bound. NO_POSITION means the row is already being removed.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                list.removeAt(pos)
                // A full refresh is needed because every later question number and every row's
                // delete visibility depend on the new count.
                notifyDataSetChanged()
                changeListener.change()
            }
        }

        // 输入超过最大长度时截取
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Example: pasting text that makes 105 characters cuts it to the first 100. The
                // replace call notifies this watcher again with 100 characters, and that nested
                // call takes the else branch and saves the text. Then the tip text and
                // isLocationEnd are set and the row is rebound, so the cursor lands at the end.
                if (s != null && s.length > MAX_QUESTION_LENGTH) {
                    // 截取前100个字符
                    val newText = s.toString().substring(0, MAX_QUESTION_LENGTH)
                    s.replace(0, s.length, newText)
                    list[position].question.question_content = "题目不能超过100字"
                    list[position].question.poll_question = et_content.text.toString().trim()
                    list[position].question.isLocationEnd = true
                    notifyItemChanged(position)
                }else{
                    // Stores the trimmed text, so leading and trailing spaces shown in the field
                    // are not saved.
                    list[position].question.poll_question = et_content.text.toString().trim()
                    changeListener.change()
                }
            }
        }

        // The tag holds the watcher so the next bind of this recycled view can find it and remove
        // it.
        et_content.tag = textWatcher
        et_content.addTextChangedListener(textWatcher)

        // 按完成键或回车键时消费该事件
        et_content.setOnEditorActionListener { v, actionId, event ->
            val isDone = actionId == EditorInfo.IME_ACTION_DONE
            // event is null for plain IME actions, so the Enter check needs the safe call.
            // Returning true marks Done and Enter-down as handled, and the editor's default action
            // for them does not run.
            val isEnterKey = event?.keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.action == KeyEvent.ACTION_DOWN

            if (isDone || isEnterKey) {
                true // 事件已处理
            } else {
                false
            }
        }

    }

    private fun bindBtn(holder: QuickViewHolder, position: Int,currentColor: String) {
        // The add button takes the row's click.
        val cons_content = holder.getView<com.hjq.shape.layout.ShapeLinearLayout>(R.id.btn_add)

        // Passing 1 falls into the medium branch of setHeaderFontWeight.
        setHeaderFontWeight(holder,R.id.tv_content, 1)

        cons_content.setOnClickListener {
            // Position is read when clicked, as in the delete handler, because the list changes
            // often.
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                // 移除原位置元素
                list.removeAt(pos)
                // 在列表末尾添加新题目
                list.add(CreateQuestionListData(CREATE_QUESTION_TYPE_ZERO))
                // 在列表末尾重新添加按钮
                list.add(CreateQuestionListData(CREATE_QUESTION_TYPE_THREE))
                // The button row is removed and added again after a new question, so it always
                // stays last. Refreshing everything updates the numbering and brings back the
                // delete controls once there are two questions.
                notifyDataSetChanged()
                changeListener.change()
            }
        }

    }

    /**
     * Binds the description row: text up to 40 characters with at most one line break, plus a live
     * character counter.
     */
    private fun bindDes(holder: QuickViewHolder, position: Int,currentColor: String,weight: Int) {
        val et_content = holder.getView<AppCompatEditText>(R.id.et_content)
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        val title = holder.getView<TextView>(R.id.tv_title)
        val tv_tips = holder.getView<TextView>(R.id.tv_tips)
        val lin_answer = holder.getView<com.hjq.shape.layout.ShapeLinearLayout>(R.id.lin_answer)
        val lin_content = holder.getView<com.hjq.shape.layout.ShapeLinearLayout>(R.id.lin_content)
        val layoutLiquidGlass = holder.getView<LiquidGlassLayout>(R.id.layout_glass)


        // Shows the tip stored in the entry's title object, not in poll_describe.
        tv_tips.text = list[position].title.question_content

        // 设置文本颜色
        title.setTextColor("#$currentColor".toColorInt())
        tv_num.setTextColor("#$currentColor".toColorInt())

        // 设置输入框颜色
        et_content.setTextColor("#$currentColor".toColorInt())
        et_content.setHintTextColor("#4d$currentColor".toColorInt())

        FontWeightHelper.setWeight(title, weight)

        FontWeightHelper.setWeight(tv_tips, weight)

        FontWeightHelper.setWeight(et_content, weight)

        FontWeightHelper.setWeight(tv_num, weight)

        // 应用多级样式
        when {
            // 纯色背景：完全不透明
            customStyleData.background_type == 1 -> {
                // Same three background modes as the question row. Here lin_answer is the inner
                // box placed over the lin_content card.
                layoutLiquidGlass.visibility = View.GONE
                lin_content.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#ffffff"))
                    .intoBackground()
                lin_answer.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#f8f8f8"))
                    .intoBackground()
            }

            // 液态玻璃背景：使用透明背景 + 液态玻璃层
            customStyleData.glass_effect == 1 -> {
                layoutLiquidGlass.visibility = View.VISIBLE
                // 绑定背景ImageView和RecyclerView
                layoutLiquidGlass.bindRecyclerView(recyclerView)
                layoutLiquidGlass.setSourceImageView(ivBg)

                lin_content.shapeDrawableBuilder
                    .setSolidColor("#00ffffff".toColorInt()) // 完全透明
                    .intoBackground()
                lin_answer.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#33f8f8f8"))
                    .intoBackground()
            }

            else -> {
                layoutLiquidGlass.visibility = View.INVISIBLE
                val alpha = customStyleData.opacity.toFloat().coerceAtLeast(0.2f) // 最小0.2
                // 透明度背景：透明度变化
                val alphaHex = (alpha * 255).toInt().toString(16).uppercase()
                lin_content.shapeDrawableBuilder
                    .setSolidColor(("#$alphaHex" + "FFFFFF").toColorInt())
                    .intoBackground()
                lin_answer.shapeDrawableBuilder
                    .setSolidColor(("#$alphaHex" + "f8f8f8").toColorInt())
                    .intoBackground()
            }
        }

        // 移除旧的 TextWatcher
        (et_content.tag as? TextWatcher)?.let { oldWatcher ->
            et_content.removeTextChangedListener(oldWatcher)
        }

        // The counter starts from the saved length. The saved text is already trimmed, so it
        // matches what the watcher shows later.
        et_content.setText(list[position].poll_describe.poll_describe)
        tv_num.text = "${list[position].poll_describe.poll_describe.length}/40"

        // 过滤器：处理换行符和最大长度
        et_content.filters = arrayOf(
            InputFilter.LengthFilter(40),
            InputFilter { source, start, end, dest, dstart, dend ->
                // 计算替换后的文本内容
                val currentText = StringBuilder(dest)
                // Builds the text as it would look after this edit, so the check covers the whole
                // field and not just the new characters.
                currentText.replace(dstart, dend, source.subSequence(start, end).toString())
                val newText = currentText.toString()

                val isEmpty = newText.trim().isEmpty()
                var linebreakCount = 0
                for (i in newText.indices) {
                    if (newText[i] == '\n') linebreakCount++
                }

                // Input passes as typed unless the field would be blank or hold two or more line
                // breaks; in those cases only line breaks are removed from the new input. Example:
                // with "ab\n" in the field, typing "\n" would make two breaks, so "" is returned
                // and nothing is added. Typing "\n" into an empty field is also dropped.
                if (!isEmpty && linebreakCount <= 1) {
                    null // 允许输入
                } else {
                    // 过滤换行符，只保留其他字符
                    val filtered = StringBuilder()
                    for (i in start until end) {
                        if (source[i] != '\n') {
                            filtered.append(source[i])
                        }
                    }
                    filtered.toString()
                }
            }
        )

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The stored text and the counter both use the trimmed text, so trailing spaces do
                // not count toward 40.
                list[position].poll_describe.poll_describe = et_content.text.toString().trim()
                tv_num.text = "${et_content.text.toString().trim().length}/40"
                changeListener.change()
            }
        }

        et_content.tag = textWatcher
        et_content.addTextChangedListener(textWatcher)
    }

    /**
     * Binds the poll title row, which works like the description row but has a 25-character
     * counter and no input filters set here.
     */
    private fun bindTitle(holder: QuickViewHolder, position: Int,currentColor: String,weight: Int) {
        val et_content = holder.getView<AppCompatEditText>(R.id.et_content)
        val tv_num = holder.getView<TextView>(R.id.tv_num)
        val tv_tips = holder.getView<TextView>(R.id.tv_tips)
        val title = holder.getView<TextView>(R.id.tv_title)
        val cons_content = holder.getView<com.hjq.shape.layout.ShapeConstraintLayout>(R.id.cons_content)
        val lin_content = holder.getView<com.hjq.shape.layout.ShapeLinearLayout>(R.id.lin_content)
        val layoutLiquidGlass = holder.getView<LiquidGlassLayout>(R.id.layout_glass)

        // 移除旧的 TextWatcher
        (et_content.tag as? TextWatcher)?.let { oldWatcher ->
            et_content.removeTextChangedListener(oldWatcher)
        }


        // Runs after the old watcher is removed and before the new one is added, so setting text
        // does not trigger a save.
        et_content.setText(list[position].title.title)
        tv_num.text = "${list[position].title.title.length}/25"
        tv_tips.text = list[position].title.question_content

        // 设置文本颜色
        title.setTextColor("#$currentColor".toColorInt())
        tv_num.setTextColor("#$currentColor".toColorInt())


        // 设置输入框颜色
        et_content.setTextColor("#$currentColor".toColorInt())
        et_content.setHintTextColor("#4d$currentColor".toColorInt())

        FontWeightHelper.setWeight(title, weight)

        FontWeightHelper.setWeight(tv_tips, weight)

        FontWeightHelper.setWeight(et_content, weight)

        FontWeightHelper.setWeight(tv_num, weight)

        // 应用多级样式
        when {
            // 纯色背景：完全不透明
            customStyleData.background_type == 1 -> {
                layoutLiquidGlass.visibility = View.GONE
                lin_content.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#ffffff"))
                    .intoBackground()
                // For titles the inner box is cons_content, which gets the same colors lin_answer
                // gets in the other rows.
                cons_content.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#f8f8f8"))
                    .intoBackground()
            }

            // 液态玻璃背景：使用透明背景 + 液态玻璃层
            customStyleData.glass_effect == 1 -> {
                layoutLiquidGlass.visibility = View.VISIBLE
                // 绑定背景ImageView和RecyclerView
                layoutLiquidGlass.bindRecyclerView(recyclerView)
                layoutLiquidGlass.setSourceImageView(ivBg)

                lin_content.shapeDrawableBuilder
                    .setSolidColor("#00ffffff".toColorInt()) // 完全透明
                    .intoBackground()
                cons_content.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#33f8f8f8"))
                    .intoBackground()
            }

            else -> {
                layoutLiquidGlass.visibility = View.INVISIBLE
                val alpha = customStyleData.opacity.toFloat().coerceAtLeast(0.2f) // 最小0.2
                // 透明度背景：透明度变化
                val alphaHex = (alpha * 255).toInt().toString(16).uppercase()
                lin_content.shapeDrawableBuilder
                    .setSolidColor(("#$alphaHex" + "FFFFFF").toColorInt())
                    .intoBackground()
                cons_content.shapeDrawableBuilder
                    .setSolidColor(("#$alphaHex" + "f8f8f8").toColorInt())
                    .intoBackground()
            }
        }

        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                // Saves the trimmed title into the entry on every change, and the counter shows
                // the same trimmed length out of 25.
                list[position].title.title = et_content.text.toString().trim()
                tv_num.text = "${et_content.text.toString().trim().length}/25"
                changeListener.change()
            }
        }

        et_content.tag = textWatcher
        et_content.addTextChangedListener(textWatcher)

    }


    /**
     * Counts every row, including the title, description and button rows, not just questions.
     */
    override fun getItemCount(): Int = list.size
}
