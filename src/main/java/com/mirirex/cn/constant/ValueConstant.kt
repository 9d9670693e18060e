/*
 * Holds the app's shared constants in one object: string keys and page names, integer status and
 * type codes, text and image limits, permission request codes, and a nested INTENT_KEY object.
 * Most members are const val and get inlined at compile time. The product IDs at the end are
 * ordinary properties. Many groups reuse the same small numbers (0, 1, 2), so a code only has
 * meaning together with the group it came from.
 */
package com.mirirex.cn.constant

object ValueConstant {

    const val TAROT_CARD = "tarot_card"
    const val GESTURE_TEST = "gesture_test"

    const val PERSONAL_APP_LOGO_ICON = "personal_app_logo_icon"
    const val PERSONAL_APP_PUBLISH_DT = "personal_app_publish_dt"
    const val PERSONAL_APP_ANSWER_BOOK = "personal_app_answer_book"
    const val PERSONAL_APP_IQ_TEST = "personal_app_iq_test"
    const val PERSONAL_APP_EQ_TEST = "personal_app_eq_test"

    /**
     * These lower-case test keys are compared case-sensitively, so "mbti200" never equals the
     * product ID "MBTI200" defined at the end.
     */
    const val MBTI_TEST_200 = "mbti200"
    const val MBTI_TEST_GPT = "mbtigpt"
    const val MBTI_TEST_93 = "mbti93"

    const val APP_BADGE_UNREAD_NUM = "app_badge_unread_num"
    const val BOX_UNREAD_NUM = "box_unread_num"
    const val CHAT_UNREAD_NUM = "chat_unread_num"
    const val BOX_UNREAD_NUM_BY_NOTIFICATION = "box_unread_num_by_notification"

    const val FORGOT_YOUNG_MODE_PASSWORD = "forgot_young_mode_password"

    //已拉黑状态
    const val STATUS_BLACKED = 1

    //图片大小限制
    const val IMAGE_SIZE_LIMIT = 400

    //私信回复已读状态
    const val READ_STATUS_UNREAD = 0
    const val READ_STATUS_HAS_READ = 1

    //信箱类型
    const val FROM_RECEIVED_BOX = "1"
    /**
     * Box types are the strings "1" and "2", not ints, so a check against the Int 1 never matches;
     * compare them as strings.
     */
    const val FROM_SENT_BOX = "2"

    //信箱回答和回复状态
    const val BOX_RECEIVED_TYPE_NOT_ANSWERED = 0
    /**
     * Received and sent statuses share the values 0 and 1, so a status alone cannot tell which box
     * it belongs to; read it together with FROM_RECEIVED_BOX or FROM_SENT_BOX.
     */
    const val BOX_SENT_TYPE_NOT_REPLIED = 0
    const val BOX_RECEIVED_TYPE_HAS_ANSWERED = 1
    const val BOX_SENT_TYPE_HAS_REPLIED = 1
    /**
     * The left and right reply types are 1 and 2, the same numbers used by the unlock, answer and
     * share codes, so keep each group's values apart.
     */
    const val TYPE_BOX_MESSAGE_REPLY_LEFT = 1
    const val TYPE_BOX_MESSAGE_REPLY_RIGHT = 2

    //我的页面，跳转到权益中心
    const val MINE_GO_RIGHT_CENTER = "go_right_center"

    //模组分类
    const val MBTI_TYPE_NORMAL = 1 //基础版
    const val MBTI_TYPE_COMPLEX = 2 //完整版
    /**
     * MBTI_TYPE_GPT adds 3 after the basic (1) and complete (2) types.
     */
    const val MBTI_TYPE_GPT = 3

    // 1: 使用bduo方式 2：广告方式
    const val UNLOCK_TYPE_BGUO = 1
    const val UNLOCK_TYPE_VIEW_AD = 2

    //分享mbti报告
    const val SHARE_MBTI_REPORT = "share_mbti_report"

    //更改背景图片
    const val CHANGE_BACKGROUND_PIC = "change_background_pic"

    //支付bduo的用意
    //1：购买vip
    //2：购买bdg数量
    //3：购买mbti测试模组
    //4：购买mbti报告全解锁
    const val PAY_FOR_BUY_VIP = "1"
    /**
     * Payment purposes are strings from "1" to "5"; PAY_FOR_BUY_MONTH_CARD adds "5", which the
     * list in the comment above does not name.
     */
    const val PAY_FOR_BUY_BDG = "2"
    const val PAY_FOR_MBTI_TEST = "3"
    const val PAY_FOR_MBTI_FULL = "4"
    const val PAY_FOR_BUY_MONTH_CARD = "5"//购买月卡

    const val MINE_CHANGE_LOGO = "change_logo"

    //私密话切换信箱回复
    const val RECEIVED_MESSAGE_PAGE = "RECEIVED_MESSAGE_PAGE"
    const val SENT_MESSAGE_PAGE = "SENT_MESSAGE_PAGE"

    //聊天内容最大长度
    const val CHAT_CONTENT_MAX_LENGTH = 2000

    //个人中心，修改头像
    const val MODIFY_TYPE_AVATAR = 1

    //个人中心，修改昵称
    const val MODIFY_TYPE_NICKNAME = 2

    //相册权限
    const val REQUEST_CODE_PERMISSION_GALLERY = 10000

    //通知权限
    const val REQUEST_CODE_PERMISSION_NOTIFICATION = 10001

    //选择用户
    const val REQUEST_CODE_SELECT_USER = 100002

    //mbti解锁全部类型
    const val MBTI_UNLOCK_ALL_TYPE = "all"
    const val MBTI_VIEW_TYPE_HISTORY = "view_history"

    //我的页面入口
    const val MINE_GO_MBTI_TEST = "go_mbti_test"
    const val MINE_GO_MBTI_NOT_TEST = "go_mbti_not_test"
    const val MINE_PERSONAL_SIGN = "personal_sign"
    const val MINE_APP_NOTIFICATION_SETTING = "app_notification_setting"
    const val MINE_BLOCK_WORD_SETTING = "block_word_setting"
    const val MINE_SHARE_APP = "share_app"
    const val MINE_GO_FEEDBACK = "go_feedback"

    //青少年模式
    const val MINE_YOUNG_MODE = "young_mode"

    //用户协议
    const val USER_PROTOCOL_URL = "https://terms.example"
    const val PRIVATE_PRIVACY_URL = "https://privacy.example"
    const val MEMBER_PROTOCOL_URL = "https://member.example"
    const val RECHARGE_URL = "https://member.example/cz.html"

    //回答附带的最大图片数量
    const val ANSWER_MAX_IMAGE_COUNT = 3

    //盒子标题文字最大长度
    const val BOX_DESC_MAX_LENGTH = 36

    //昵称最大长度
    const val NICKNAME_MAX_LENGTH = 10

    //信号内容的文字最大长度
    const val SIGNAL_CONTENT_MAX_LENGTH = 200

    //信号回复的最大长度
    const val SIGNAL_REPLY_CONTENT_MAX_LENGTH = 50

    //回答内容的最大长度
    const val ANSWER_CONTENT_MAX_LENGTH = 2000

    //分享内容最大长度
    const val SHARE_CONTENT_MAX_LENGTH = 50

    /**
     * Keys for values passed between pages, reached as ValueConstant.INTENT_KEY.NAME and so on.
     * All fourteen strings are distinct, and Kotlin string equality is case-sensitive, so "ID" is
     * not the same key as "id".
     */
    object INTENT_KEY {

        //跳转页面传值
        const val NAME = "name"
        const val TYPE = "type"
        const val OBJECT_BEAN = "object_bean"
        const val OBJECT_USER = "object_user"
        const val ID = "ID"
        const val URL = "url"
        const val TITLE = "title"
        const val USER_BEAN = "user_bean"

        //具体使用的收信箱模板
        const val BOX_LETTER_BG_BEAN = "box_letter_bg_bean"

        //mbti类型（基础版，完整版）
        const val MBTI_TEST_TYPE = "mbti_test_type"

        //mbti测试结果
        const val MBTI_TYPE = "mbti_type"

        //回复ID
        const val REPLY_ID = "reply_id"

        //来源页面
        const val FROM_PAGE = "from_page"

        const val SIZE = "size"
    }

    //判断申请答案是公开（1）还是保密（2）
    const val ANSWER_TYPE_OPEN = 1
    /**
     * Open is 1 and secret is 2; any other value matches neither.
     */
    const val ANSWER_TYPE_SECRET = 2

    //mbti分享类型
    const val SHARE_TYPE_LINK = 1
    const val SHARE_TYPE_CIRCLE = 2
    const val SHARE_TYPE_WECHAT = 3
    const val SHARE_TYPE_WEIBO = 4
    const val SHARE_TYPE_QZONE = 5
    const val SHARE_TYPE_QQ = 6

    //商品ID
    val MBTI_200_PRODUCT_ID = "MBTI200"
    /**
     * These four product IDs are declared with val instead of const val, so they are not
     * compile-time constants: they cannot serve as annotation arguments, and Java code reads them
     * through getters on ValueConstant.INSTANCE.
     */
    val MBTI_GBT_PRODUCT_ID = "MBTIGPT"
    val MBTI_FULL_PRODUCT_ID = "BDGMBTI"
    val MBTI_ALL_REPORT_PRODUCT_ID = "BDGMBTI16"

}
