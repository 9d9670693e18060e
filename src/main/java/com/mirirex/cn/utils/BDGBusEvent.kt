/*
 * Collects the string keys that name app-wide events, such as letters sent, deleted or read, login
 * and token loss, purchases, box settings changes and mode switches. The object holds only const
 * val strings and no behaviour. What an event means is set by the code that posts or listens for
 * it. Keys are told apart only by their string values, all of which are distinct here.
 */
package com.mirirex.cn.utils

object BDGBusEvent {
    // 删除已发送的邮件
    const val DELETE_SENT_LETTER_SUCCESS = "delete_sent_letter_success"

    // 删除已收到的邮件
    const val DELETE_RECEIVED_LETTER_SUCCESS = "delete_received_letter_success"

    // 修改邮件置状态
    const val MODIFY_LETTER_STATUS_SUCCESS = "modify_letter_status_success"

    // 修改邮件置顶状态
    const val MODIFY_LETTER_TOP_LIST_STATUS_SUCCESS = "modify_letter_top_list_status_success"

    // 回复邮件置顶状态
    const val MODIFY_REPLY_TOP_HOME_STATUS_SUCCESS = "modify_reply_top_home_status_success"


    // 用户修改资料
    const val USER_MODIFY_PROFILE = "user_modify_profile"

    // 回复匿名信
    const val WRITE_REPLY_SUCCESS = "write_reply_success"

    // 回复匿名信
    const val WRITE_CHAT_REPLY_SUCCESS = "write_chat_reply_success"

    // 回复匿名信
    const val EDIT_REPLY_SUCCESS = "edit_reply_success"

    // 回复匿名信 显示
    const val WRITE_REPLY_SUCCESS_SHOW_REMINDER = "write_reply_success_show_reminder"

    // 用户登录到APP 初始化自己的用户数据
    const val USER_LOGIN_TO_APP = "user_login_to_app"

    // 当用户登录到APP 初始化消息会话列表
    const val USER_LOGIN_TO_APP_UPDATE_CONVERSATION = "user_login_to_app_update_conversation"

    // 当用户退出APP
    const val TOKEN_INVALID = "token_invalid"

    // 获取极光client id成功
    const val RECEIVED_JPUSH_CLIENT_ID_SUCCESS = "received_getui_client_id_success"

    // 注册手机成功
    const val BIND_PHONE_SUCCESS = "bind_phone_success"

    // 盒子绑定成功
    const val BIND_BOX_LINK_SUCCESS = "bind_box_link_success"

    // 胖盒子绑定成功
    const val BIND_BOX_LINK_SUCCESS_GO_CURRENT_POS = "bind_box_link_success_go_current_pos"

    /**
     * Three purchase keys, one per kind bought; their values differ, so one key never equals
     * another.
     */
    const val USER_BUY_VIP_SUCCESS = "user_buy_vip_success"

    const val USER_BUY_MONTH_CARD_SUCCESS = "user_buy_month_card_success"

    const val USER_BUY_BDG_SUCCESS = "user_buy_bdg_success"

    /**
     * Show and hide are separate keys rather than one key with a flag, so each direction is
     * handled on its own.
     */
    const val BOTTOM_MENU_SHOW_BY_BOX = "bottom_menu_show_by_box"
    const val BOTTOM_MENU_HIDE_BY_BOX = "bottom_menu_hide_by_box"

    // 盒发送消息成功
    const val BOX_ANONYMOUS_HOME_SEND_SUCCESS = "box_anonymous_home_send_success"

    // 设为已读
    const val RECEIVED_LETTER_SET_READ_SUCCESS = "received_letter_set_read_success"
    /**
     * Read state for sent letters, kept apart from the received-letter key above, so each list can
     * react only to its own change.
     */
    const val SENT_LETTER_SET_READ_SUCCESS = "sent_letter_set_read_success"

    // 获取覆盖包信息
    const val GET_VIP_INFO_SUCCESS = "get_vip_info_success"

    // 修改回复内容 已收到
    const val BOX_RECEIVED_REPLY_CONTENT_CHANGE = "box_receive_reply_content_change"

    // 修改回复内容 已发送
    const val BOX_SEND_REPLY_CONTENT_CHANGE = "box_send_reply_content_change"

    // 查看过期匿名信 确认过期
    const val DELETE_ENHANCE_SIGNAL_SUCCESS = "delete_enhance_signal_success"

    // 发送匿名信 成功
    const val SEND_LETTER_SUCCESS = "send_letter_success"

    // 发送信号 成功
    const val SEND_ENHANCE_SIGNAL_SUCCESS = "send_enhance_signal_success"

    // 购买信号 成功
    const val PURCHASE_SIGNAL_SUCCESS = "purchase_signal_success"

    // 开启青少年模式成功
    const val OPEN_YOUNG_MODE_SUCCESS = "open_young_mode_success"

    // 关闭青少年模式成功
    const val CLOSE_YOUNG_MODE_SUCCESS = "close_young_mode_success"

    const val CONVERSATION_RECEIVE_MESSAGE_CANCEL = "conversation_receive_message_cancel"
    const val CONVERSATION_RECEIVE_MESSAGE_SHOW = "conversation_receive_message_show"

    const val CLICK_BOX_BIND_LINK_BTN = "click_box_bind_link_btn"

    // 获取机器人 基本信息 id ...
    const val GET_BOX_USER_INFO_SUCCESS = "get_box_user_info_success"

    // 获取机器人 互动数据 积分 收件箱 已读 未读
    const val GET_BOX_UNREAD_INFO_SUCCESS = "get_box_unread_info_success"

    // 修改机器人 基本信息
    const val MODIFY_BOX_USER_INFO_SUCCESS = "modify_box_user_info_success"

    // 修改机器人 壁纸信息
    const val CHANGE_BOX_BG_SUCCESS = "change_box_bg_success"

    // 修改机器人 信纸色彩
    const val CHANGE_BOX_LETTER_BG_SUCCESS = "change_box_letter_bg_success"

    // 修改机器人 信件颜色
    const val CHANGE_BOX_LETTER_TEXT_COLOR_SUCCESS = "change_box_letter_color_success"

    // 设置机器人 关注信息 成功
    const val BOX_FOLLOW_CHANGED = "box_follow_changed"
    /**
     * Differs in value from BOX_FOLLOW_CHANGED, so posting one key does not stand in for the
     * other.
     */
    const val BOX_REFRESH_FOLLOW_INFO = "box_refresh_follow_info"
    const val RECEIVED_ANONYMOUS_LETTER = "received_anonymous_letter"

    // 系统默认是否开启暗黑模式
    const val SYSTEM_DEFAULT_NIGHT_MODE = "system_default_night_mode"
    const val MESSAGE_LIST_BY_APPLICATION = "message_list_by_application"

    const val RECEIVED_ANONYMOUS_LETTER_REPLY = "received_anonymous_letter_reply"

    const val RECEIVED_ANONYMOUS_SENT_LETTER_REPLY = "received_anonymous_sent_letter_reply"

    const val FETCH_USER_INFO_SUCCESS = "fetch_user_info_success"

    const val CLEAR_BOX_ALL_UNREAD = "clear_box_all_unread"

    /**
     * This value contains upper-case letters, and Kotlin string equality is case-sensitive, so a
     * retyped lower-case copy would not equal it; refer to the constant.
     */
    const val CONVERSATION_MESSAGE_LOGIN_TO_HX = "conversation_message_LOGIN_TO_HX"

    const val CONVERSATION_MESSAGE_BY_NOTICATION = "conversation_message_by_notication"

    /**
     * This value and the one below are worded differently from each other and from their names;
     * the string value, not the constant name, is what leaves this object.
     */
    const val SEND_BOX_UP_DATE_BY_DELETE = "send_box_up_date_delete"

    const val RECEIVE_BOX_UP_DATE_BY_DELETE = "received_box_up_date_by_delete"


    /**
     * The value drops the "create" part of the name; use the constant rather than a string derived
     * from its name.
     */
    const val CREATE_MBTI_TEST_RESULT_SUCCESS = "mbti_test_result_success"

    /**
     * Keys carry no payload type; any data that goes with an event is chosen by the code that
     * posts it.
     */
    const val SHOW_SHARE_PREVIEW_DIALOG = "show_share_preview_dialog"

}
