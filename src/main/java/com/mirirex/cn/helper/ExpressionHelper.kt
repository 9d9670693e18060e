/*
 * Maps bracketed tags such as "[微笑]" to drawable ids and turns text containing those tags into
 * spannable text with images, and also keeps a list of visible-time options and a second list of
 * drawable ids. All three tables start empty and are filled only when initData,
 * initVisibleTimeData and initEmojiData are called. Each of those clears its table before
 * refilling, so calling it again does not duplicate entries. replaceEmojis and replaceEmoji both
 * read expressionMap, so text passes through unstyled until initData has run. One shared instance
 * is reached through getInstance.
 */
package com.mirirex.cn.helper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.Log
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.mirirex.cn.R
import com.mirirex.cn.utils.EmojiUtils

import java.util.regex.Pattern

/**
 * The constructor is private, so getInstance is the only way to build one, and the context kept is
 * the one from the first call.
 */
class ExpressionHelper private constructor(val context: Context) {
    @JvmField
    val expressionMap = mutableMapOf<String, Int>()

    //可见时间选项
    private val visibleTimeDataList = mutableListOf<VisibleTimeData>()

    /**
     * Hands back the backing list itself, so a later initVisibleTimeData call changes what earlier
     * callers hold.
     */
    fun getVisibleTimeList(): List<VisibleTimeData> = this.visibleTimeDataList

    /**
     * Fills four options with ids 0 to 3 in display order.
     */
    fun initVisibleTimeData() {
        visibleTimeDataList.clear()
        visibleTimeDataList.add(VisibleTimeData(0, "不限"))
        visibleTimeDataList.add(VisibleTimeData(1, "最近三天"))
        visibleTimeDataList.add(VisibleTimeData(2, "最近一个月"))
        visibleTimeDataList.add(VisibleTimeData(3, "最近半年"))
    }


    //包打狗自己的Emoji表情
    private val badagouEmojiList = mutableListOf<Int>()

    /**
     * List position follows the drawable number, so index 0 holds emoji 1 and index 9 holds emoji
     * 10.
     */
    fun initEmojiData() {
        badagouEmojiList.clear()
        badagouEmojiList.add(R.drawable.ic_badagou_emoji_1)
        badagouEmojiList.add(R.drawable.ic_badagou_emoji_2)
        badagouEmojiList.add(R.drawable.ic_badagou_emoji_3)
        badagouEmojiList.add(R.drawable.ic_badagou_emoji_4)
        badagouEmojiList.add(R.drawable.ic_badagou_emoji_5)
        badagouEmojiList.add(R.drawable.ic_badagou_emoji_6)
        badagouEmojiList.add(R.drawable.ic_badagou_emoji_7)
        badagouEmojiList.add(R.drawable.ic_badagou_emoji_8)
        badagouEmojiList.add(R.drawable.ic_badagou_emoji_9)
        badagouEmojiList.add(R.drawable.ic_badagou_emoji_10)
    }

    /**
     * 双重检查锁单例模式创建本地类
     */
    companion object {

        @Volatile
        private var instance: ExpressionHelper? = null

        /**
         * Once set, the instance is returned without locking; the second null check inside the
         * lock stops two racing threads from each creating one. Context arguments after the first
         * are ignored.
         */
        fun getInstance(context: Context): ExpressionHelper {
            return instance ?: synchronized(this) {
                instance ?: ExpressionHelper(context).also { instance = it }
            }
        }
    }

    /**
     * Fills 67 tags in insertion order. Every key ends in "]" and none contains an inner bracket,
     * so no key can match inside another (for example "[无语]" never matches within "[无语了]"), and
     * spans from different keys never overlap.
     */
    fun initData() {
        expressionMap.clear()
        expressionMap["[微笑]"] = R.drawable.ic_bathergo_expression_1
        expressionMap["[笑脸]"] = R.drawable.ic_bathergo_expression_2
        expressionMap["[呲牙]"] = R.drawable.ic_bathergo_expression_3
        expressionMap["[兴奋]"] = R.drawable.ic_bathergo_expression_4
        expressionMap["[害羞]"] = R.drawable.ic_bathergo_expression_5
        expressionMap["[色]"] = R.drawable.ic_bathergo_expression_6
        expressionMap["[流泪]"] = R.drawable.ic_bathergo_expression_7
        expressionMap["[捂脸]"] = R.drawable.ic_bathergo_expression_8
        expressionMap["[破涕为笑]"] = R.drawable.ic_bathergo_expression_9
        expressionMap["[苦笑]"] = R.drawable.ic_bathergo_expression_10
        expressionMap["[鄙视]"] = R.drawable.ic_bathergo_expression_11
        expressionMap["[耶]"] = R.drawable.ic_bathergo_expression_12
        expressionMap["[沉默]"] = R.drawable.ic_bathergo_expression_13
        expressionMap["[偷笑]"] = R.drawable.ic_bathergo_expression_14
        expressionMap["[疑问]"] = R.drawable.ic_bathergo_expression_15
        expressionMap["[拥抱]"] = R.drawable.ic_bathergo_expression_16
        expressionMap["[发呆]"] = R.drawable.ic_bathergo_expression_17
        expressionMap["[尴尬]"] = R.drawable.ic_bathergo_expression_18
        expressionMap["[惊恐]"] = R.drawable.ic_bathergo_expression_19
        expressionMap["[天啊]"] = R.drawable.ic_bathergo_expression_20
        expressionMap["[衰]"] = R.drawable.ic_bathergo_expression_21
        expressionMap["[苦涩]"] = R.drawable.ic_bathergo_expression_22
        expressionMap["[失落]"] = R.drawable.ic_bathergo_expression_23
        expressionMap["[加油]"] = R.drawable.ic_bathergo_expression_24
        expressionMap["[难过]"] = R.drawable.ic_bathergo_expression_25
        expressionMap["[生病]"] = R.drawable.ic_bathergo_expression_26
        expressionMap["[叹气]"] = R.drawable.ic_bathergo_expression_27
        expressionMap["[委屈]"] = R.drawable.ic_bathergo_expression_28
        expressionMap["[鼓掌]"] = R.drawable.ic_bathergo_expression_29
        expressionMap["[汗]"] = R.drawable.ic_bathergo_expression_30
        expressionMap["[傲慢]"] = R.drawable.ic_bathergo_expression_31
        expressionMap["[旺柴]"] = R.drawable.ic_bathergo_expression_32
        expressionMap["[开心]"] = R.drawable.ic_bathergo_expression_33
        expressionMap["[抓狂]"] = R.drawable.ic_bathergo_expression_34
        expressionMap["[无语]"] = R.drawable.ic_bathergo_expression_35
        expressionMap["[可怜]"] = R.drawable.ic_bathergo_expression_36
        expressionMap["[再见]"] = R.drawable.ic_bathergo_expression_37
        expressionMap["[晕]"] = R.drawable.ic_bathergo_expression_38
        expressionMap["[得意]"] = R.drawable.ic_bathergo_expression_39
        expressionMap["[恐惧]"] = R.drawable.ic_bathergo_expression_40
        expressionMap["[哇]"] = R.drawable.ic_bathergo_expression_41
        expressionMap["[翻白眼]"] = R.drawable.ic_bathergo_expression_42
        expressionMap["[坏笑]"] = R.drawable.ic_bathergo_expression_43
        expressionMap["[打脸]"] = R.drawable.ic_bathergo_expression_44
        expressionMap["[满意]"] = R.drawable.ic_bathergo_expression_45
        expressionMap["[失望]"] = R.drawable.ic_bathergo_expression_46
        expressionMap["[满足]"] = R.drawable.ic_bathergo_expression_47
        expressionMap["[睡]"] = R.drawable.ic_bathergo_expression_48
        expressionMap["[白眼]"] = R.drawable.ic_bathergo_expression_49
        expressionMap["[嘘]"] = R.drawable.ic_bathergo_expression_50
        expressionMap["[咒骂]"] = R.drawable.ic_bathergo_expression_51
        expressionMap["[困]"] = R.drawable.ic_bathergo_expression_52
        expressionMap["[调皮]"] = R.drawable.ic_bathergo_expression_53
        expressionMap["[裂开]"] = R.drawable.ic_bathergo_expression_54
        expressionMap["[机智]"] = R.drawable.ic_bathergo_expression_55
        expressionMap["[皱眉]"] = R.drawable.ic_bathergo_expression_56
        expressionMap["[无语了]"] = R.drawable.ic_bathergo_expression_57
        expressionMap["[闭嘴]"] = R.drawable.ic_bathergo_expression_58
        expressionMap["[Emm]"] = R.drawable.ic_bathergo_expression_59
        expressionMap["[惊讶]"] = R.drawable.ic_bathergo_expression_60
        expressionMap["[抠鼻]"] = R.drawable.ic_bathergo_expression_61
        expressionMap["[怀疑]"] = R.drawable.ic_bathergo_expression_62
        expressionMap["[阴险]"] = R.drawable.ic_bathergo_expression_63
        expressionMap["[好的]"] = R.drawable.ic_bathergo_expression_64
        expressionMap["[发怒]"] = R.drawable.ic_bathergo_expression_65
        expressionMap["[蛋糕]"] = R.drawable.ic_bathergo_expression_66
        expressionMap["[庆祝]"] = R.drawable.ic_bathergo_expression_67
    }

    // 获取表情数据的方法
    fun getExpressionMap(): Map<String, Int> {
        return expressionMap
    }

    /**
     * 将图片转换为Bitmap对象
     */
    fun getBitmapFromDrawableId(context: Context, drawableId: Int): Bitmap {
        // The !! throws a NullPointerException if no drawable is found for the id.
        val drawable = ContextCompat.getDrawable(context, drawableId)
        // The bitmap takes the drawable's intrinsic size; a drawable with no intrinsic size
        // reports -1, and createBitmap then throws. ARGB_8888 keeps transparency.
        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable!!.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds must cover the canvas, or the drawable paints at whatever bounds it already had.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Puts a backslash before each regex metacharacter ($0 is the matched character). For example,
     * "[汗]" becomes "\[汗\]"; unescaped, it would be a character class matching the single
     * character 汗.
     */
    fun escapeForRegex(input: String): String {
        return input.replace("[.\\+*?^$(){}|\\[\\]]".toRegex(), "\\\\$0")
    }

    /**
     * Marks every occurrence of each key, so "[汗][汗]"
     * gets two images. Drawables come from the top activity at their intrinsic size. Input with no
     * known key comes back as plain text.
     */
    fun replaceEmojis(input: String): SpannableStringBuilder {
        // No text is inserted or removed, so offsets found in input are also valid positions in
        // the builder.
        val spannable = SpannableStringBuilder(input)
        for ((key, value) in expressionMap) {
            var start = input.indexOf(key)
            while (start != -1) {
                // Logs once per match at error level.
                Log.e("得到的spannable结果","进入if操作")
                // Size the drawable to its intrinsic bounds
                val drawable =
                    ContextCompat.getDrawable(ActivityUtils.getTopActivity(), value)
                drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                // Insert emoji as ImageSpan
                spannable.setSpan(
                    ImageSpan(
                        drawable,
                        ImageSpan.ALIGN_BASELINE
                    ),
                    start,
                    start + key.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // The search resumes after the end of the current match. For "[汗][汗]", with a key
                // length of 3, the first match is at 0, the next search starts at 3 and finds 3,
                // and the one after that returns -1.
                start = input.indexOf(key, start + key.length)
            }
        }
        return spannable
    }

    //简易版
    fun replaceEmoji(view: TextView, input: String?): SpannableString? {
        // Null input gives null rather than an empty string.
        if (input == null) return null
        val spannableString = SpannableString(input)
        for ((key, value) in expressionMap) {
            // The key is escaped so its brackets match literally; a new pattern is compiled for
            // every key on every call.
            val pattern = Pattern.compile(escapeForRegex(key))
            val matcher = pattern.matcher(input)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                // Each match gets its own span from EmojiUtils.insertEmojiByView for this view,
                // covering exactly the tag's characters.
                spannableString.setSpan(EmojiUtils.insertEmojiByView(view, value), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            }
        }
        return spannableString
    }


    /**
     * Returns the live list that initEmojiData refills.
     */
    fun getBadagouList() = badagouEmojiList
}
