package com.mirirex.cn.constant

/**
 * Server paths. BASE_URL comes from the system property "api.server.port" (default 8765) on
 * 127.0.0.1, the same setting the stand-in server reads and writes, and carries no trailing "/"
 * because callers append "/api/...".
 */
object ApiConstant {

    /**
     * Name of the system property read for the port. Set it before URLs are requested to point the
     * app at another local port.
     */
    const val PORT_PROPERTY = "api.server.port"
    /**
     * Used only when the property is absent; it is turned into text for getProperty's default.
     */
    const val DEFAULT_PORT = 8765

    /**
     * A getter rather than a stored value, so it is rebuilt on every read. The host is fixed to
     * the loopback address, and only the port varies.
     */
    val BASE_URL: String
        get() = "http://127.0.0.1:" + System.getProperty(PORT_PROPERTY, DEFAULT_PORT.toString())

    /**
     * Puts "/api/" between base and path, so paths passed here must not start with "/".
     */
    private fun api(path: String) = "$BASE_URL/api/$path"

    /**
     * Letter-box endpoints; the module prefix in each path picks the server module.
     */
    object BOX {
        val ADD_BLOCK_WORD get() = api("v3.letter/addBlockWord")
        val DELETE_BLOCK_WORD get() = api("v3.letter/delBlockWord")
        val GET_BLOCK_WORD_LIST get() = api("v3.letter/getBlockWordList")
        val BIND_LETTER get() = api("v3.letter/bindLetter")
        val BOX_DETAIL_PAGE_DETAIL_DATA get() = api("v3.letter/getLetterDetail")
        val BOX_DETAIL_PAGE_LIST_DATA get() = api("v3.letter/getLetterDetailList")
        /**
         * From here to SEARCH_USER, all eight paths use the v3.letter_involved module rather than
         * v3.letter.
         */
        val FOLLOW get() = api("v3.letter_involved/follow")
        val CANCEL_FOLLOW get() = api("v3.letter_involved/cancelFollow")
        val FANS_LIST get() = api("v3.letter_involved/getFansList")
        val FOLLOW_LIST get() = api("v3.letter_involved/getFollowList")
        val FOLLOW_INFO get() = api("v3.letter_involved/getFollowInfo")
        val USER_FOLLOW_INFO get() = api("v3.letter_involved/getUserFollowInfo")
        val SEARCH_FOLLOW get() = api("v3.letter_involved/searchFollow")
        val SEARCH_USER get() = api("v3.letter_involved/searchUser")
        /**
         * Letter search stays on v3.letter, even though it sits next to the follow and user
         * searches.
         */
        val SEARCH_MESSAGE get() = api("v3.letter/searchLetter")
        val CHANGE_BG get() = api("v3.letter/changeBg")
        val CHANGE_LETTER_BG get() = api("v3.letter/changeLetterBg")
        val CHANGE_LETTER_BG_COLOR get() = api("v3.letter/changeLetterBgColor")
        val GET_LETTER_BG get() = api("v3.letter/getLetterBg")
        val GET_LETTER_TEMPLATE get() = api("v3.letter/getLetterTemplateList")
        val SEND_LETTER get() = api("v3.letter/sendLetter")
        val GET_RECEIVED_LETTERS get() = api("v3.letter/getReceivedLetterList")
        val GET_SENT_LETTERS get() = api("v3.letter/getSentLetterList")
        /**
         * Writing and editing a reply use v3.letter_reply, as do the two top-in-home paths further
         * down. The reply background paths stay on v3.letter.
         */
        val WRITE_REPLY_LETTER get() = api("v3.letter_reply/addReplyLetter")
        val EDIT_REPLY_LETTER get() = api("v3.letter_reply/editReplyLetter")
        val LETTER_PUBLIC_STATUS get() = api("v3.letter/setLetterPublicStatus")
        val LETTER_READ_STATUS get() = api("v3.letter/setLetterReadStatus")
        /**
         * Only this link request and the save path two lines down use v3.letter_share; the other
         * share info paths are on v3.letter.
         */
        val LETTER_SHARE_LINK get() = api("v3.letter_share/getLetterShareLink")
        val GET_REPLY_SHARE_INFO get() = api("v3.letter/getReplyShareInfo")
        val GET_SAVE_SHARE_INFO get() = api("v3.letter_share/saveShareInfo")
        val GET_SHARE_CLIENT_INFO get() = api("v3.letter/getShareClientContent")
        val UPDATE_SHARE_CLIENT_INFO get() = api("v3.letter/updateShareClientContent")
        /**
         * This and CHANGE_QUESTION_BG are the only BOX paths under poll.poll.
         */
        val UPDATE_QUESTION_SHARE_CLIENT_INFO get() = api("poll.poll/updateShareClientContentImage")
        val GET_HANGING_ANSWER_ORDER get() = api("v3.letter/getHangingAnswerOrder")
        val GET_HANGING_LETTER_LOGO get() = api("v3.letter/getHangingLetterLogo")
        val GET_HANGING_LIST get() = api("v3.letter/getHangingList")
        val GET_HANGING_ORDER get() = api("v3.letter/getHangingOrder")
        val GET_MODIFY_USER_LIMIT get() = api("v3.letter/getModifyUserLimit")
        val GET_UNLOCK_LIMIT get() = api("v3.letter/getUnlockLimit")
        val UNLOCK_LETTER get() = api("v3.letter/unlockLetter")
        val GET_USER_INFO get() = api("v3.letter/getBoxUserInfo")
        val PRIVACY_SETTING get() = api("v3.letter/getPrivacySetting")
        val MODIFY_PRIVACY_SETTING get() = api("v3.letter/setPrivacySetting")
        val MY_USER_HOME get() = api("v3.letter/getMyUserHome")
        val USER_HOME get() = api("v3.letter/getUserHome")
        val USER_HOME_REPORT_LETTER_REPLY get() = api("v3.letter/reportUserHomeReply")
        val PULL_BLACK_LETTER get() = api("v3.letter/pullBlackLetter")
        /**
         * Setting and cancelling top-in-home are two separate paths rather than one path with a
         * flag.
         */
        val REPLY_TOP_IN_HOME get() = api("v3.letter_reply/setTopInHome")
        val REPLY_CANCEL_TOP_IN_HOME get() = api("v3.letter_reply/cancelTopInHome")
        val REPORT_LETTER get() = api("v3.letter/reportLetter")
        val GET_UNREAD_LETTER_COUNT get() = api("v3.letter/getUnreadLetterCount")
        val CLEAR_BOX_UNREAD get() = api("v3.letter/clearBoxUnread")
        val DELETE_LETTER get() = api("v3.letter/delLetter")
        val LETTER_TOP_LIST get() = api("v3.letter/topLetterList")
        val MODIFY_BOX_USER_INFO get() = api("v3.letter/modifyBoxUserInfo")
        val CHANGE_REPLY_BG get() = api("v3.letter/changeReplyBg")
        val DELETE_REPLY_BG get() = api("v3.letter/delReplyBg")
        val GET_USER_HANGING_LOGO get() = api("v3.letter/getUserHangingLogoList")
        val UPDATE_USER_HANGING_LOGO get() = api("v3.letter/updateUserHangingLogo")
        val CHANGE_QUESTION_BG get() = api("poll.poll/changePollBg")
    }

    /**
     * User endpoints under v3.user, except ADDEMOJIURL, which uses v3.emote.
     */
    object USER {
        val ADDEMOJIURL get() = api("v3.emote/addEmojiUrl")
        val CHANGEBACKGROUND get() = api("v3.user/changeBackground")
        val FEEDBACK get() = api("v3.user/feedback")
        val FORGOT_YONG_MODE_FEEDBACK get() = api("v3.user/forgotYoungModeFeedback")
        val GET_SHARE_CONTENT get() = api("v3.user/getShareContent")
        val CREATE_WORK_POST get() = api("v3.user/createWorkPost")
        val GET_YONG_MODE get() = api("v3.user/getYoungMode")
        val SET_YONG_MODE get() = api("v3.user/setYoungMode")
        val CLOSE_YONG_MODE get() = api("v3.user/closeYoungMode")
    }

    /**
     * Order creation paths, all under v3.pay.
     */
    object PAY {
        val CREATE_BDG_ORDER get() = api("v3.pay/createBdgOrder")
        val CREATE_MBTI_FULL_REPORT_ORDER get() = api("v3.pay/createMbtiFullReportOrder")
        val CREATE_MBTI_TEST_ORDER get() = api("v3.pay/createMbtiTestOrder")
        val CREATE_MONTH_CARD_ORDER get() = api("v3.pay/createMonthCardOrder")
        val CREATE_VIP_ORDER get() = api("v3.pay/createVipOrder")
    }

    object SETTINGS {
        /**
         * Unlike the v3 groups, this path has no version prefix: it resolves to BASE_URL plus
         * "/api/setting/getSettingKeyValue".
         */
        val GET_SETTINGS get() = api("setting/getSettingKeyValue")
    }

    object LOGIN {
        val CHECK_ACCOUNT get() = api("v3.register/checkAccount")
    }

    object SIGNAL {
        val DELETE_ENHANCE_SIGNAL get() = api("v3.znote/delEnhance")
    }

    object MBTI {
        /**
         * Report unlocking lives under v3.user_mbti, not v3.user.
         */
        val UNLOCK_REPORT get() = api("v3.user_mbti/unlockReport")
    }
}

/** Prefix of the system emoji pictures, served by the same server. */
val BASE_SYSTEM_EMOJI_URL: String
    get() = ApiConstant.BASE_URL + "/emoji/"

/** First folder of the object keys uploads are stored under. */
const val PATH_OSS_PATH_ONE = "app"
