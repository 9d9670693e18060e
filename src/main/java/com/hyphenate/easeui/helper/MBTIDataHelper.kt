/*
 * Holds the app's personality-type catalogue in memory as one shared instance: four hard-coded
 * groups of four sub-categories each, a map of type introductions, and three question lists parsed
 * from bundled JSON assets. initData must run once before any field is read or either lookup is
 * called. It stores the application context that getFileContentString uses to open assets, then
 * fills every collection in a fixed order. Each asset is read as one string, turned by Gson into a
 * typed list, and copied into the matching mutable field. The two lookups scan the groups in
 * insertion order, and return either the matching sub-category or the group that contains it.
 */
package com.hyphenate.easeui.helper

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.easeui.R
import com.hyphenate.easeui.bean.MBTIActorInfo
import com.hyphenate.easeui.bean.MBTICategory
import com.hyphenate.easeui.bean.MBTIGPTQuestionItem
import com.hyphenate.easeui.bean.MBTIQuestionItem
import com.hyphenate.easeui.bean.MBTISubCategory
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * The constructor is private, so getInstance is the only way to get an object, and every caller
 * shares its collections.
 */
class MBTIDataHelper private constructor() {

    var allMBTICategories = mutableListOf<MBTICategory>()
    /**
     * Keyed by each entry's actorMBTI value, so looking up a type code is a single map access.
     */
    var allMBTIIntroduces = mutableMapOf<String,MBTIActorInfo>()

    /**
     * Filled from mbti_question1.json; the items keep the order they have in the asset.
     */
    var commonMBTIQuestions = mutableListOf<MBTIQuestionItem>()
    var advanceMBTIQuestions = mutableListOf<MBTIQuestionItem>()
    /**
     * Filled from mbti_question3.json, using a different item class from the two lists above.
     */
    var chatGPTMBTIQuestions = mutableListOf<MBTIGPTQuestionItem>()

    /**
     * Set by initData; reading it earlier throws UninitializedPropertyAccessException, so asset
     * loading cannot run first.
     */
    lateinit var context: Context

    companion object {
        private const val TAG = "MBTIDataHelper"

        private var instance: MBTIDataHelper? = null

        /**
         * The first null check skips the lock once the instance exists. The second check, inside
         * the lock, stops two racing threads from each creating an instance.
         */
        fun getInstance(): MBTIDataHelper {
            if (instance == null) {
                synchronized(MBTIDataHelper::class.java) {
                    if (instance == null) instance = MBTIDataHelper()
                }
            }
            return instance!!
        }
    }

    /**
     * Scans groups, then their sub-categories, in insertion order and returns the first whose
     * category code equals the argument. For example, "INTJ" gives the first sub-category of the
     * first group. An unknown code falls through to null.
     */
    fun getMBTISubCategoryByType(category: String): MBTISubCategory? {
        allMBTICategories.forEach {
            it.subCategories.forEach {
                if (it.category == category) {
                    // forEach is inline, so this return exits getMBTISubCategoryByType itself, not
                    // just the lambda.
                    return it
                }
            }
        }
        return null
    }

    //获取当前小分类所在的大分类对象
    fun getMBTICategoryByType(category: String): MBTICategory? {
        // Same scan as getMBTISubCategoryByType, but the outer item is named so its group can be
        // returned. For example, "ISTP" matches inside the fourth group added by initCategories,
        // so that group is returned.
        allMBTICategories.forEach { cat ->
            cat.subCategories.forEach {
                if (it.category == category) {
                    return cat
                }
            }
        }
        return null
    }

    /**
     * Locks on this instance, so concurrent callers cannot interleave the fills of the shared
     * collections.
     */
    @Synchronized
    fun initData(context: Context) {
        // Keeping the application context rather than the caller's context stops this long-lived
        // singleton from holding on to an Activity.
        this.context = context.applicationContext
        initCategories()
        initIntroduces()
        initMBTICommonQuestions()
        initMBTIAdvanceQuestions()
        initMBTIChatGPTQuestions()
    }

    //初始化MBTI大集合(16个小分类)
    private fun initCategories() {
        var cat1 = MBTICategory()
        cat1.category = "分析家"
        // Each group gets its own colours, drawables and marginTop value; the four groups use 30,
        // 27, 29 and 26.
        cat1.marginTop = 30


        cat1.catColorId = R.color.analyst_color
        cat1.buyFrameBgColor = R.color.analyst_color_bg
        cat1.unlockLeft = R.drawable.ic_mbti_unlock_left_btn1
        cat1.unlockRight = R.drawable.ic_mbti_unlock_right_btn1
        cat1.openReport = R.drawable.ic_mbti_open_report1
        cat1.rightDrawableId = R.drawable.mbti_title_right1
        cat1.buyFrameBg = R.drawable.ic_mbti_unlock_frame_bg1

        // Every sub-category in a group repeats that group's catColorId as its last argument.
        cat1.subCategories.add(MBTISubCategory(R.drawable.intj_big_icon,"建筑师","INTJ","富有想象力和战略思维，一切皆在计划之中。",R.drawable.intj_intro1,R.color.analyst_color))
        cat1.subCategories.add(MBTISubCategory(R.drawable.intp_big_icon,"逻辑学家","INTP","创新的发明家，对知识有着不可抑制的渴望。", R.drawable.intp_intro1,R.color.analyst_color))
        cat1.subCategories.add(MBTISubCategory(R.drawable.entj_big_icon,"指挥官","ENTJ","大胆、富有想象力和意志坚强的领导者，总是找到一种方法——或者创造一种方法。", R.drawable.entj_intro1,R.color.analyst_color))
        cat1.subCategories.add(MBTISubCategory(R.drawable.entp_big_icon,"辩论者","ENTP","聪明而好奇的思想家，无法抗拒智力挑战。",R.drawable.entp_intro1,R.color.analyst_color))
        // Groups are appended in this order, and that order decides which match the lookups find
        // first.
        allMBTICategories.add(cat1)

        var cat2 = MBTICategory()
        cat2.category = "外交官"
        cat2.marginTop = 27

        cat2.catColorId = R.color.diplomat_color
        cat2.buyFrameBgColor = R.color.diplomat_color_bg
        cat2.unlockLeft = R.drawable.ic_mbti_unlock_left_btn2
        cat2.unlockRight = R.drawable.ic_mbti_unlock_right_btn2
        cat2.openReport = R.drawable.ic_mbti_open_report2
        cat2.rightDrawableId = R.drawable.mbti_title_right2
        cat2.buyFrameBg = R.drawable.ic_mbti_unlock_frame_bg2

        cat2.subCategories.add(MBTISubCategory(R.drawable.infj_big_icon,"提倡者","INFJ","安静而神秘，但非常鼓舞人心和不知疲倦的理想主义者。",R.drawable.infj_intro1,R.color.diplomat_color))
        cat2.subCategories.add(MBTISubCategory(R.drawable.infp_big_icon,"调停者","INFP","富有诗意、善良和利他主义的人，总是渴望帮助一个好的事业。",R.drawable.infp_intro1, R.color.diplomat_color))
        cat2.subCategories.add(MBTISubCategory(R.drawable.enfj_big_icon,"主人公","ENFJ","有魅力和鼓舞人心的领导者，能够让听众着迷。",R.drawable.enfj_intro1,R.color.diplomat_color))
        cat2.subCategories.add(MBTISubCategory(R.drawable.enfp_big_icon,"竞选者","ENFP","热情、有创造力和社交的自由精神，他们总能找到微笑的理由。",R.drawable.enfp_intro1,R.color.diplomat_color))
        allMBTICategories.add(cat2)

        var cat3 = MBTICategory()
        cat3.category = "守护者"
        cat3.marginTop = 29

        cat3.catColorId = R.color.protector_color
        cat3.buyFrameBgColor = R.color.protector_color_bg
        cat3.unlockLeft = R.drawable.ic_mbti_unlock_left_btn3
        cat3.unlockRight = R.drawable.ic_mbti_unlock_right_btn3
        cat3.openReport = R.drawable.ic_mbti_open_report3
        cat3.rightDrawableId = R.drawable.mbti_title_right3
        cat3.buyFrameBg = R.drawable.ic_mbti_unlock_frame_bg3

        cat3.subCategories.add(MBTISubCategory(R.drawable.istj_big_icon,"物流师","ISTJ","务实和注重事实的人，其可靠性不容置疑。",R.drawable.istj_intro1,R.color.protector_color))
        cat3.subCategories.add(MBTISubCategory(R.drawable.isfj_big_icon,"守卫者","ISFJ","非常敬业和温暖的保护者，随时准备保护他们所爱的人。",R.drawable.isfj_intro1,R.color.protector_color))
        cat3.subCategories.add(MBTISubCategory(R.drawable.estj_big_icon,"总经理","ESTJ","优秀的管理员在管理事物或人方面无与伦比。", R.drawable.estj_intro1,R.color.protector_color))
        cat3.subCategories.add(MBTISubCategory(R.drawable.esfj_big_icon,"执政官","ESFJ","非常有爱心、社交和受欢迎的人，总是渴望提供帮助。", R.drawable.esfj_intro1,R.color.protector_color))
        allMBTICategories.add(cat3)

        var cat4 = MBTICategory()
        cat4.category = "探险家"
        cat4.marginTop = 26

        cat4.catColorId = R.color.explorer_color
        cat4.buyFrameBgColor = R.color.explorer_color_bg
        cat4.unlockLeft = R.drawable.ic_mbti_unlock_left_btn4
        cat4.unlockRight = R.drawable.ic_mbti_unlock_right_btn4
        cat4.openReport = R.drawable.ic_mbti_open_report4
        cat4.rightDrawableId = R.drawable.mbti_title_right4
        cat4.buyFrameBg = R.drawable.ic_mbti_unlock_frame_bg4

        cat4.subCategories.add(MBTISubCategory(R.drawable.istp_big_icon,"鉴赏家","ISTP","大胆而实用的实验者，各种工具的大师。",R.drawable.istp_intro1,R.color.explorer_color))
        cat4.subCategories.add(MBTISubCategory(R.drawable.isfp_big_icon,"探险家","ISFP","灵活而迷人的艺术家，随时准备探索和体验新事物。", R.drawable.isfp_intro1,R.color.explorer_color))
        cat4.subCategories.add(MBTISubCategory(R.drawable.estp_big_icon,"企业家","ESTP","聪明、精力充沛、非常敏锐的人，他们真正喜欢在边缘生活。",R.drawable.estp_intro1,R.color.explorer_color))
        cat4.subCategories.add(MBTISubCategory(R.drawable.esfp_big_icon,"表演者","ESFP","自发、精力充沛和热情的人——他们周围的生活从不无聊。",R.drawable.esfp_intro1,R.color.explorer_color))
        allMBTICategories.add(cat4)
    }

    //初始化人格介绍
    private fun initIntroduces() {
        val jsonStr = getFileContentString("mbti_types.json")
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic List element type, which erasure
        // would otherwise lose, so Gson builds MBTIActorInfo objects.
        val type = object : TypeToken<List<MBTIActorInfo>>() {}.type
        val temp: List<MBTIActorInfo> = gson.fromJson(jsonStr, type)
        //去重
        temp.forEach {
            // put replaces any earlier entry with the same key, so if a type appears twice the
            // last one wins. The !! throws if an entry has no actorMBTI.
            allMBTIIntroduces.put(it.actorMBTI!!,it)
        }
    }

    //初始化16型人格测试的常规问题
    private fun initMBTICommonQuestions(){
        // The parsed list is copied item by item onto the end of commonMBTIQuestions.
        val jsonStr = getFileContentString("mbti_question1.json")
        val gson = Gson()
        val type = object : TypeToken<List<MBTIQuestionItem>>() {}.type
        val temp: List<MBTIQuestionItem> = gson.fromJson(jsonStr, type)
        temp.forEach {
            commonMBTIQuestions.add(it)
        }
    }

    //初始化16型人格测试的高级问题
    private fun initMBTIAdvanceQuestions(){
        // Same steps as the common questions, reading mbti_question2.json into
        // advanceMBTIQuestions.
        val jsonStr = getFileContentString("mbti_question2.json")
        val gson = Gson()
        val type = object : TypeToken<List<MBTIQuestionItem>>() {}.type
        val temp: List<MBTIQuestionItem> = gson.fromJson(jsonStr, type)
        temp.forEach {
            advanceMBTIQuestions.add(it)
        }
    }


    //初始化ChatGPT生成的部分问题库
    private fun initMBTIChatGPTQuestions(){
        // Parsed with MBTIGPTQuestionItem as the element type, which differs from the other two
        // question files.
        val jsonStr = getFileContentString("mbti_question3.json")
        val gson = Gson()
        val type = object : TypeToken<List<MBTIGPTQuestionItem>>() {}.type
        val temp: List<MBTIGPTQuestionItem> = gson.fromJson(jsonStr, type)
        temp.forEach {
            chatGPTMBTIQuestions.add(it)
        }
    }

    /**
     * Reads a whole asset into one string. readLine drops line terminators, so the lines are
     * joined with no separator. For JSON this does no harm, because line breaks only separate
     * tokens. On IOException the stack trace is printed and whatever had been appended before the
     * failure is returned.
     */
    private fun getFileContentString(fileName: String): String {
        val streamReader: InputStreamReader
        val bufferedReader: BufferedReader
        val sb = StringBuffer()
        try {
            streamReader = InputStreamReader(context.assets.open(fileName))
            bufferedReader = BufferedReader(streamReader)
            // use closes the reader, and through it the asset stream, even if readLine throws.
            bufferedReader.use {
                var s = bufferedReader.readLine()
                while (s != null) {
                    sb.append(s)
                    s = bufferedReader.readLine()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return sb.toString()
    }
}
