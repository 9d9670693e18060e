/*
 * Seeds the local LitePal database with a fixed questionnaire of sixty topics, each holding a
 * title and four answer options lettered A to D. A process-wide singleton, obtained through
 * getInstance, exposes saveAnimalDataToDb as its only public method. That method queries the
 * AnimalTestData table and, only when it is empty, calls initData, which clears the in-memory list
 * and refills it through repeated addTopic calls. The filled list is then written in one saveAll
 * batch. addTopic turns the four option strings into a Gson JSON array, so each topic's options
 * are stored as a single string on its row rather than as separate rows.
 */
package com.mirirex.cn.helper

import android.content.Context
import com.mirirex.cn.db.AnimalTestData
import com.mirirex.cn.db.AnimalTestResultData
import com.google.gson.Gson
import org.litepal.LitePal

/**
 * The constructor is private, so callers have to go through getInstance in the companion; apart
 * from the context argument, the only state is dataList.
 */
class AnimalTestHelper private constructor(context: Context) {

    companion object {
        @Volatile
        private var instance: AnimalTestHelper? = null

        /**
         * This uses double-checked locking: the fast path returns an existing instance without
         * locking, and only when it is null does a thread take the companion's monitor, check
         * again and construct. The second check stops two threads that both saw null from each
         * creating a helper. Once an instance exists, the context passed to later calls has no
         * effect.
         */
        fun getInstance(context: Context): AnimalTestHelper {
            return instance ?: synchronized(this) {
                // also assigns the new object to instance before returning it, so any later
                // caller, inside or outside the lock, finds it set.
                instance ?: AnimalTestHelper(context).also { instance = it }
            }
        }
    }


    /**
     * Staging list of topic rows that initData fills and LitePal.saveAll writes. It lives as long
     * as the singleton and is rebuilt only when the table is found empty.
     */
    private val dataList = mutableListOf<AnimalTestData>()

    /**
     * Builds one topic row from a title and four option texts. The letters are fixed here, so
     * options are always stored in A, B, C, D order, and each argument only supplies the text for
     * its letter. topicId is not checked for duplicates, so uniqueness depends on the ids that
     * initData passes.
     */
    private fun addTopic(
        topicId: Int,
        title: String,
        a: String,
        b: String,
        c: String,
        d: String
    ) {
       val gson = Gson()

        // Each AnimalTestResultData pairs a letter with its text. With four entries, Gson
        // serializes the list as a JSON array of four objects whose keys come from that class's
        // field names.
        val dataOptions =  mutableListOf<AnimalTestResultData>()
        dataOptions.add(AnimalTestResultData("A",a))
        dataOptions.add(AnimalTestResultData("B",b))
        dataOptions.add(AnimalTestResultData("C",c))
        dataOptions.add(AnimalTestResultData("D",d))
        // Only the JSON string reaches the row, through topicList. To get the options back, that
        // string has to be parsed as a list of AnimalTestResultData.
        dataList.add(
            AnimalTestData(topicId, title, topicList = gson.toJson(dataOptions))
        )
    }

    private fun initData(){
        // Clearing first keeps a second call from appending another sixty topics to the existing
        // batch, which saveAll would then write twice.
        dataList.clear()
        // Topics are added with ids 1 to 60 in ascending order, so afterwards index i of dataList
        // holds topicId i + 1. For example, topic 1 sits at index 0 and topic 60 at index 59.
        addTopic(
            topicId = 1,
            title = "如果人生是一幅画，你希望它的底色是？",
            a = "深邃的星空蓝，藏着无尽的秘密",
            b = "温暖的金色阳光，照亮每个角落",
            c = "素雅的水墨留白，给人想象空间",
            d = "斑斓的彩虹色，五彩缤纷"
        )
        // Named arguments tie each text to its letter: the value given as a is stored under A, b
        // under B, and so on. Reordering the values here changes which letter each answer is
        // stored under.
        addTopic(
            topicId = 2,
            title = "深夜独自一人时，你通常在做什么？",
            a = "阅读或学习，充实自己的头脑",
            b = "与朋友聊天或刷社交动态",
            c = "思考人生，与内心对话",
            d = "沉浸在音乐或艺术创作中"
        )
        addTopic(
            topicId = 3,
            title = "有人对你的观点提出质疑，你的第一反应是？",
            a = "冷静分析对方的逻辑，逐一回应",
            b = "坚定捍卫自己的立场，毫不退让",
            c = "先倾听，尝试理解对方的视角",
            d = "灵活调整，寻找双方都能接受的方案"
        )
        addTopic(
            topicId = 4,
            title = "你理想中的周末是怎样度过的？",
            a = "独自去博物馆或书店，享受安静的时光",
            b = "和朋友聚会、出游，热热闹闹",
            c = "在家整理房间，把一切弄得井井有条",
            d = "来一场说走就走的短途冒险"
        )
        addTopic(
            topicId = 5,
            title = "你会如何描述自己在团队中的风格？",
            a = "我是指引方向的灯塔",
            b = "我是凝聚人心的粘合剂",
            c = "我是运筹帷幄的军师",
            d = "我是独立工作的独行侠"
        )
        addTopic(
            topicId = 6,
            title = "当你感到不安时，通常会？",
            a = "躲进自己熟悉的小空间，等情绪过去",
            b = "找人倾诉，寻求安慰和支持",
            c = "分析不安的根源，制定解决方案",
            d = "用行动转移注意力，让自己忙起来"
        )
        addTopic(
            topicId = 7,
            title = "如果可以拥有一种超能力，你选？",
            a = "读心术——看透每个人的想法",
            b = "瞬间移动——去任何想去的地方",
            c = "治愈之力——抚平一切伤痛",
            d = "创造之力——让想象变为现实"
        )
        addTopic(
            topicId = 8,
            title = "你对「规则」的态度是？",
            a = "规则是社会运转的基石，应当遵守",
            b = "规则是用来打破的，创造才有价值",
            c = "理解规则的本质，灵活运用",
            d = "规则？我自己制定规则"
        )
        addTopic(
            topicId = 9,
            title = "一段旅程中，你更享受哪个部分？",
            a = "出发前的精心规划与准备",
            b = "途中遇到的各种意外与惊喜",
            c = "与同行者的深度交流与分享",
            d = "到达目的地后的沉浸与探索"
        )
        addTopic(
            topicId = 10,
            title = "你如何看待「孤独」？",
            a = "孤独是力量的源泉，让我更清晰",
            b = "孤独让人不安，我更喜欢与人相伴",
            c = "适当的孤独是必要的自我修复",
            d = "在孤独中能诞生最好的创作"
        )
        addTopic(
            topicId = 11,
            title = "朋友向你借钱但没有任何还款计划，你会？",
            a = "直接拒绝，并告诉对方需要为自己的决定负责",
            b = "帮他分析财务状况，一起制定解决方案",
            c = "心里纠结但还是借了，因为不忍拒绝",
            d = "借一个小数目，就当送给他了"
        )
        addTopic(
            topicId = 12,
            title = "你更喜欢哪种恋爱模式？",
            a = "灵魂伴侣，精神深度共鸣",
            b = "并肩作战，共同成长进步",
            c = "细水长流，温暖日常陪伴",
            d = "浪漫激情，充满惊喜与火花"
        )
        addTopic(
            topicId = 13,
            title = "当你和别人发生冲突时，你会？",
            a = "面对面对质，把话说清楚",
            b = "先冷静下来，等情绪平复再沟通",
            c = "反思自己是否有问题，主动道歉",
            d = "找个中间人来调解"
        )
        addTopic(
            topicId = 14,
            title = "你更被哪种人吸引？",
            a = "才华横溢、思维敏捷的智者",
            b = "气场强大、自信从容的领袖",
            c = "温柔体贴、善解人意的暖阳",
            d = "神秘莫测、令人好奇的谜"
        )
        addTopic(
            topicId = 15,
            title = "在一段友谊中，你最看重什么？",
            a = "忠诚——无论何时都站在我这边",
            b = "共鸣——能理解我的想法和感受",
            c = "陪伴——一起度过平凡或精彩的时光",
            d = "成长——彼此激励变得更好"
        )
        addTopic(
            topicId = 16,
            title = "聚会时你通常是？",
            a = "气氛担当，带动全场节奏",
            b = "倾听者，安静观察每个人的故事",
            c = "组织者，确保每个人都玩得开心",
            d = "早早离场的那个人"
        )
        addTopic(
            topicId = 17,
            title = "你理想中的家庭氛围是？",
            a = "井然有序，每个人各司其职",
            b = "热闹温馨，充满欢声笑语",
            c = "自由开放，每个人都有自己的空间",
            d = "互相支持，共同面对生活的挑战"
        )
        addTopic(
            topicId = 18,
            title = "当朋友向你倾诉烦恼，你通常？",
            a = "耐心倾听，给予情感支持",
            b = "快速分析问题，给出解决方案",
            c = "分享自己的类似经历以示理解",
            d = "用幽默化解沉重，转移注意力"
        )
        addTopic(
            topicId = 19,
            title = "你对待感情的态度更接近？",
            a = "一旦认定就全力以赴，绝不轻易放手",
            b = "顺其自然，该来的时候自然会来",
            c = "谨慎慢热，需要很长时间建立信任",
            d = "热烈投入，尽情享受每一刻"
        )
        addTopic(
            topicId = 20,
            title = "如果伴侣忘记了你的生日，你会？",
            a = "直接提醒，不给对方犯错的机会",
            b = "内心失落但表面装作不在意",
            c = "用开玩笑的方式暗示对方",
            d = "事后认真沟通感受和期望"
        )
        addTopic(
            topicId = 21,
            title = "你心中的「成功」更接近于？",
            a = "达到一个无人能及的高度",
            b = "拥有自由选择生活方式的资本",
            c = "被身边的人真心地爱戴和尊重",
            d = "创造出能被时间记住的作品"
        )
        addTopic(
            topicId = 22,
            title = "如果中了一笔巨款，你会先做什么？",
            a = "制定详细的投资和理财计划",
            b = "给家人和好朋友买礼物",
            c = "辞职去环游世界",
            d = "捐一部分给慈善，剩下的存起来"
        )
        addTopic(
            topicId = 23,
            title = "你对「竞争」的态度是？",
            a = "享受竞争，它让我变得更强",
            b = "竞争是必要的，但不必太较真",
            c = "不喜欢竞争，更倾向合作共赢",
            d = "看情况，值得争的才会全力以赴"
        )
        addTopic(
            topicId = 24,
            title = "你的时间管理风格更接近？",
            a = "精确规划，每件事都有时间表",
            b = "大致有个方向，随性调整",
            c = "凭感觉来，灵感来了效率最高",
            d = "拖延到最后，但总能在截止前完成"
        )
        addTopic(
            topicId = 25,
            title = "你相信「努力就有回报」吗？",
            a = "坚信不疑，这是我的人生信条",
            b = "一定程度上相信，但也要看机遇",
            c = "不太相信，运气和天赋也很重要",
            d = "我更相信「选择比努力更重要」"
        )
        addTopic(
            topicId = 26,
            title = "你认为自己最大的优势是？",
            a = "强大的执行力和意志力",
            b = "敏锐的洞察力和判断力",
            c = "出色的人际交往能力",
            d = "快速的适应和应变能力"
        )
        addTopic(
            topicId = 27,
            title = "面对未知的挑战，你的态度是？",
            a = "兴奋——终于有机会证明自己了",
            b = "谨慎——先收集足够信息再做决策",
            c = "从容——兵来将挡水来土掩",
            d = "害怕——但会硬着头皮上"
        )
        addTopic(
            topicId = 28,
            title = "你如何做重大决定？",
            a = "理性分析利弊，列出清单对比",
            b = "听从直觉，相信自己的第一感",
            c = "咨询信任的人，综合多方意见",
            d = "先试一小步，根据反馈再决定"
        )
        addTopic(
            topicId = 29,
            title = "你更向往哪种生活环境？",
            a = "繁华都市，充满机遇和可能性",
            b = "宁静乡村，远离喧嚣归于自然",
            c = "温馨小镇，有熟悉的邻里和节奏",
            d = "不断变换，在不同的地方生活"
        )
        addTopic(
            topicId = 30,
            title = "你如何管理自己的情绪？",
            a = "理性消化，分析情绪的来源",
            b = "外放宣泄，不把情绪憋在心里",
            c = "转移注意，做其他事情来忘记",
            d = "艺术表达，写下来或画出来"
        )
        addTopic(
            topicId = 31,
            title = "你梦到自己会飞，醒来后你觉得？",
            a = "怅然若失——想要那种自由的感觉",
            b = "充满力量——相信现实中也能突破限制",
            c = "好奇——分析这个梦的含义",
            d = "无所谓——梦而已，继续睡觉"
        )
        addTopic(
            topicId = 32,
            title = "你最害怕自己变成什么样的人？",
            a = "平庸——泯然众人，毫无特点",
            b = "被抛弃——没有人需要我",
            c = "失控——失去对自己的掌控",
            d = "麻木——失去感受和热爱生活的能力"
        )
        addTopic(
            topicId = 33,
            title = "一片空白的画布在你面前，你会？",
            a = "先在脑中构思完整的构图再下笔",
            b = "大胆泼墨，让灵感自由流淌",
            c = "从一个小角落开始，慢慢扩展",
            d = "邀请朋友一起创作"
        )
        addTopic(
            topicId = 34,
            title = "你理想中的死亡方式是？",
            a = "在巅峰时刻壮烈地离开",
            b = "安详地在睡梦中告别",
            c = "做完所有想做的事后满足地离去",
            d = "被所有人记住，活在他们心中"
        )
        addTopic(
            topicId = 35,
            title = "如果你是一本书，你会是？",
            a = "一本厚重的哲学著作",
            b = "一部精彩的冒险小说",
            c = "一本温暖的诗集",
            d = "一本实用的百科全书"
        )
        addTopic(
            topicId = 36,
            title = "你最想对小时候的自己说什么？",
            a = "勇敢一点，你比你想象的更强大",
            b = "没关系的，一切都过去了",
            c = "保持好奇心，世界比你想象的更有趣",
            d = "珍惜身边的人，他们不会一直在"
        )
        addTopic(
            topicId = 37,
            title = "你认为生命的意义在于？",
            a = "创造——留下属于自己的印记",
            b = "体验——尽可能多地感受世界",
            c = "连接——与其他人建立深刻的关系",
            d = "成长——不断突破成为更好的自己"
        )
        addTopic(
            topicId = 38,
            title = "如果明天是世界末日，你今天会？",
            a = "找到最重要的人，告诉他们我爱你",
            b = "做完那件一直想做但没敢做的事",
            c = "一个人静静回顾这一生",
            d = "开一场盛大的派对，狂欢到最后一刻"
        )
        addTopic(
            topicId = 39,
            title = "你更欣赏哪种人生轨迹？",
            a = "稳步上升——每一步都走得扎实",
            b = "跌宕起伏——大起大落但精彩纷呈",
            c = "平淡如水——宁静致远岁月静好",
            d = "持续探索——不断跨界尝试新领域"
        )
        addTopic(
            topicId = 40,
            title = "你觉得自己最像哪种自然元素？",
            a = "火——热情、冲劲、感染力强",
            b = "水——适应性强、以柔克刚",
            c = "土——踏实稳重、给人安全感",
            d = "风——自由不羁、不受约束"
        )
        addTopic(
            topicId = 41,
            title = "一个装有珍贵物品的保险箱被锁住了，密码未知，你会？",
            a = "用逻辑和线索推理出密码",
            b = "尝试暴力破解，不放弃任何组合",
            c = "找个锁匠帮忙，利用人脉资源",
            d = "放弃保险箱里的东西，再造一个"
        )
        addTopic(
            topicId = 42,
            title = "你的房间突然多了一扇之前不存在的门，你会？",
            a = "做好万全准备后再推开",
            b = "毫不犹豫直接推开——未知才刺激",
            c = "叫上朋友一起探索",
            d = "先画下门的样子，研究它的来历"
        )
        addTopic(
            topicId = 43,
            title = "国王给了你三个愿望，但每个愿望都有隐藏代价，你会？",
            a = "仔细研究条款，规避所有风险",
            b = "只用一个最安全的愿望",
            c = "拒绝——代价不明的东西我不碰",
            d = "三个都要——风险和机遇并存"
        )
        addTopic(
            topicId = 44,
            title = "你醒来发现自己变成了透明人，第一反应是？",
            a = "潜入机密场所获取信息",
            b = "捉弄朋友，享受恶作剧的快感",
            c = "恐慌——想办法变回来",
            d = "悄悄帮助他人而不留名"
        )
        addTopic(
            topicId = 45,
            title = "一台时间机器只能使用一次，你会？",
            a = "回到过去纠正一个错误",
            b = "去未来看看人类的结局",
            c = "回到某个幸福的时刻重新体验",
            d = "不——我不相信改变时间是好事"
        )
        addTopic(
            topicId = 46,
            title = "外星人来到地球，请你代表人类和他们对话，你会？",
            a = "自信上前——这是展现领导力的机会",
            b = "先观察——弄清楚他们的意图",
            c = "拉上各领域专家组成代表团",
            d = "用音乐或艺术作为沟通的桥梁"
        )
        addTopic(
            topicId = 47,
            title = "你被邀请参加一个秘密社团，但要经历严酷的入会考验，你会？",
            a = "接受——证明自己的价值",
            b = "拒绝——不想被任何人约束",
            c = "先了解社团的真实目的再决定",
            d = "说服他们改变入会规则"
        )
        addTopic(
            topicId = 48,
            title = "一个神灯精灵愿意为你实现一个不可能的事，你选？",
            a = "改变世界的一个重大规则",
            b = "获得永远不会枯竭的灵感源泉",
            c = "让所有我爱的人永远幸福",
            d = "拥有一座无人能找到的完美避难所"
        )
        addTopic(
            topicId = 49,
            title = "机器人拥有了情感，它们申请与人类平等权利，你的态度是？",
            a = "支持——意识就应该被尊重",
            b = "反对——这会对人类社会造成混乱",
            c = "谨慎——需要更多观察和评估",
            d = "中立——这不是我能决定的"
        )
        addTopic(
            topicId = 50,
            title = "你发现一个古老的预言，说你的命运已经被写定，你会？",
            a = "试图找到预言中可以被改变的漏洞",
            b = "接受命运，在既定的框架内活出最精彩",
            c = "根本不信——我的命运我自己写",
            d = "沉默不语，独自消化这个信息"
        )
        addTopic(
            topicId = 51,
            title = "你在沙漠中发现了一株会说话的仙人掌，它说能给你人生指引，你会？",
            a = "虔诚请教，记录下每一句智慧",
            b = "大笑——先问问它为什么在沙漠里",
            c = "陪它聊聊天，给它浇点水",
            d = "保持怀疑——这可能是海市蜃楼"
        )
        addTopic(
            topicId = 52,
            title = "一部电梯的按钮是反向的（上行按下行），你会？",
            a = "故意按反向的，看它会不会如我所愿",
            b = "按直觉按键，相信系统不会错",
            c = "走楼梯——不跟有问题的系统打交道",
            d = "研究电梯的控制逻辑找出规律"
        )
        addTopic(
            topicId = 53,
            title = "你在森林深处遇到一位神秘老人要与你下一盘棋，赌注是你的记忆，你会？",
            a = "欣然应战——我对自己的策略有信心",
            b = "拒绝——记忆太珍贵了不能赌",
            c = "先问清楚规则和赌注细节",
            d = "提议换个赌注，比如请他喝杯茶"
        )
        addTopic(
            topicId = 54,
            title = "你推开一扇门发现里面是小时候的自己，你会？",
            a = "给他一些人生忠告",
            b = "什么也不说，只是陪他玩一个下午",
            c = "问他一个问题：你现在快乐吗",
            d = "抱抱他，告诉他一切都会好的"
        )
        addTopic(
            topicId = 55,
            title = "宇宙的尽头是一家咖啡店，只有你一个人，你会？",
            a = "拿起吧台下的书开始阅读",
            b = "给自己做一杯特调，享受这独处的宇宙",
            c = "四处张望——一定有出口或隐藏的通道",
            d = "播放一首歌，让整个宇宙充满旋律"
        )
        addTopic(
            topicId = 56,
            title = "你得知自己是小说里的角色，作者正在写你的结局，你会？",
            a = "试图联系作者，争取一个好的结局",
            b = "无所谓——就算被写完我也活得精彩",
            c = "在故事里留下对作者的回应和感谢",
            d = "翻到前面几章看看命运的伏笔"
        )
        addTopic(
            topicId = 57,
            title = "世界上最后一只萤火虫停在了你的手心，你会？",
            a = "小心翼翼地保护它，延续这个物种",
            b = "欣赏它的光，然后放它飞走",
            c = "对着它许一个愿望",
            d = "拍张照片，告诉全世界它的存在"
        )
        addTopic(
            topicId = 58,
            title = "你在深夜的街角看到一个电话亭，电话铃在响，你会？",
            a = "接起来——万一是重要的消息",
            b = "走开——深夜的陌生电话太诡异了",
            c = "先观察周围环境，再决定",
            d = "接起来但不说话，等对方先开口"
        )
        addTopic(
            topicId = 59,
            title = "一座桥横跨在悬崖之间，桥上写着「只有心诚者才能通过」，你会？",
            a = "毫不犹豫走上去——我内心坦荡",
            b = "先扔块石头试试虚实",
            c = "绕路——不拿生命冒险",
            d = "闭上眼睛走——把一切交给命运"
        )
        // This is the final topic. After this call dataList holds sixty entries, which is the
        // number of rows written on a first run.
        addTopic(
            topicId = 60,
            title = "终于到了最后一题，此刻你的心情最接近？",
            a = "释然——像完成了一场与自己的深度对话",
            b = "好奇——迫不及待想知道结果",
            c = "平和——享受了整个思考的过程",
            d = "感慨——原来我比自己想象的更复杂"
        )
    }

    /**
     * The table is seeded only once. If it already has any AnimalTestData row, even an incomplete
     * set, nothing is changed, so edits to the questions in initData do not reach a database that
     * was seeded before.
     */
    fun saveAnimalDataToDb(){
        // findAll loads every AnimalTestData row only to test whether the table is empty; the
        // result is not used for anything else.
        val dbAnimalData = LitePal.findAll(AnimalTestData::class.java)
        if(dbAnimalData.isEmpty()){
            // initData has to run before saveAll, because dataList stays empty until initData
            // fills it.
            initData()
            // saveAll writes the sixty rows in one batch. dataList keeps its contents afterwards,
            // so a later call that finds the table empty again clears and rebuilds the list before
            // saving.
            LitePal.saveAll(dataList)
        }
    }
}
