/*
 * Declares top-level String constants named as events, with no types or methods. Being const val,
 * each value is inlined into every place that reads it, so two places agree only when their text
 * is equal, not because they share a declaration. Most values are the lowercase snake-case form of
 * their name, but a few differ, so search by value as well as by name. Related constants come in
 * numbered or paired families, and within each family the values shown are all distinct.
 */
package com.mirirex.cn.event

/**
 * 好友关注操作成功Event
 */
const val FOLLOW_BY_BOX_MAIN_ACTIVITY = "follow_by_box_main_activity"
/**
 * Differs from REFRESH_BY_PERSONAL only by the other segment, in both name and value, so that
 * segment alone keeps the two keys apart.
 */
const val REFRESH_BY_OTHER_PERSONAL = "refresh_by_other_personal"
/**
 * 在单聊详情页清楚聊天记录成功
 */
const val SINGLE_CHAT_CLEAR_MESSAGE_EVENT = "single_chat_clear_message_event"
/**
 * 在单聊会话列表删除对应会话成功
 */
const val SINGLE_CHAT_CONVERSATION_DELETE_SUCCESS_EVENT = "single_chat_conversation_delete_success_event"
/**
 * 在单聊会话界面直接清除未读消息成功
 */
const val SINGLE_CHAT_CONVERSATION_CLEAR_SUCCESS_EVENT = "single_chat_conversation_clear_success_event"
/**
 * Counterpart of REFRESH_BY_OTHER_PERSONAL without the other segment; neither value is a substring
 * of the other.
 */
const val REFRESH_BY_PERSONAL = "refresh_by_personal"
/**
 * Forms a pair with the next constant, and personal_view_is_top is a prefix of
 * personal_view_is_top_not, so only an exact comparison, not a prefix test, tells the two apart.
 */
const val PERSONAL_VIEW_IS_TOP = "personal_view_is_top"
const val PERSONAL_VIEW_IS_TOP_NOT = "personal_view_is_top_not"
/**
 * 在会话界面更新未读消息数和对应会话时间
 */
const val CONVERSATION_READ_UPDATE = "conversation_read_update"
/**
 * 在消息界面直接刷新会话列表
 */
const val REFRESH_CONVERSATION_ADAPTER = "refresh_conversation_adapter"
/**
 * 单聊融云在线消息接收event
 */
const val ON_MESSAGE_RECEIVED_EVENT = "on_message_receiver_event"
/**
 * 单聊融云撤回消息event
 */
const val ON_MESSAGE_RECALL_EVENT = "on_message_recall_event"
/**
 * Success and cancel are separate constants rather than one key with a flag, so code handling both
 * outcomes must compare against both values.
 */
const val CONVERSATION_OPRATION_SUCCESS = "conversation_opration_success"
const val CONVERSATION_OPRATION_CANCEL = "conversation_opration_cancel"
const val CONVERSATION_GO_TO_TOP_EVENT = "conversation_go_to_top_event"
/**
 * One of four numbered NOTICE_CLEAR_READ values; ZERO is declared after THREE, so declaration
 * order does not follow the number.
 */
const val NOTICE_CLEAR_READ_ONE = "notice_clear_read_one"
const val NOTICE_CLEAR_READ_TWO = "notice_clear_read_two"
const val NOTICE_CLEAR_READ_THREE = "notice_clear_read_three"
const val NOTICE_CLEAR_READ_ZERO = "notice_clear_read_zero"
/**
 * 在个人主页中判断是否需要刷新动态列表
 */
const val DYNAMIC_BY_PERSONAL_LIST_UPDATE = "dynamic_by_personal_list_update"
/**
 * 个人主页是否置顶
 */
const val PERSONAL_DYNAMIC_VIEW_IS_TOP_EVENT = "personal_dynamic_view_is_top_event"
/**
 * 个人主页是否点赞置顶
 */
const val PERSONAL_THUMBED_VIEW_IS_TOP_EVENT = "personal_thumbed_view_is_top_event"
/**
 * 其他人个人主页动态点赞监听
 */
const val OTHER_HOME_PAGE_VIEW_IS_TOP_ONE_EVENT = "other_home_page_view_is_top_one_event"
/**
 * 其他人个人主页点赞点赞监听
 */
const val OTHER_HOME_PAGE_VIEW_IS_TOP_TWO_EVENT = "other_home_page_view_is_top_two_event"
/**
 * 个人主页英文状态
 */
const val PERSONAL_OTHER_STATUS_ONE = "personal_other_status_one"
/**
 * 个人主页英文状态
 */
const val PERSONAL_OTHER_STATUS_TWO = "personal_other_status_two"
/**
 * 个人主页英文状态
 */
const val PERSONAL_OTHER_STATUS_THREE = "personal_other_status_three"
/**
 * 个人主页英文状态
 */
const val PERSONAL_OTHER_STATUS_FOUR = "personal_other_status_four"
/**
 * 个人主页英文状态
 */
const val PERSONAL_OTHER_STATUS_FIVE = "personal_other_status_five"
/**
 * 个人主页英文状态
 */
const val PERSONAL_OTHER_STATUS_SIX = "personal_other_status_six"
/**
 * 个人主页英文状态
 */
const val PERSONAL_OTHER_STATUS_ZERO = "personal_other_status_zero"
/**
 * 个人主页英文状态
 */
const val PERSONAL_OTHER_STATUS_TEN = "personal_other_status_ten"
/**
 * Stands alone with no related constants; its value is the snake-case form of its name.
 */
const val RESTART_APP_UPDATE = "restart_app_update"
/**
 * 添加表情
 */
const val ADD_EMOJI_DATA_EVENT = "add_emoji_data_event"
/**
 * 聊天背景改变
 */
const val CHAT_PHOTO_CHANGE_EVENT = "chat_photo_change_event"
/**
 * Numbered ONE to THREE with no ZERO, unlike the NOTICE_CLEAR_READ family above.
 */
const val PERSONAL_GET_TOP_ONE = "personal_get_top_one"
const val PERSONAL_GET_TOP_TWO = "personal_get_top_two"
const val PERSONAL_GET_TOP_THREE = "personal_get_top_three"
/**
 * 访问者记录查询成功
 */
const val VISITOR_LOG_GET_DATA_SUCCESS = "visitor_log_get_data_success"
/**
 * Shares its stem with SetVisibleTimeEvent in this package, whose visibleTime is an Int; this
 * constant itself holds only a String.
 */
const val SET_VISIBLE_TIME = "set_visible_time"
/**
 * 设置显示未读消息数改变
 */
const val UPDATE_UN_READ_MESSAGE_ALL_NUM = "update_un_read_message_all_num"
/**
 * 修改头像
 */
const val PHOTO_CHANGE_EVENT = "photo_change_event"
/**
 * 动态点赞改变
 */
const val DYNAMIC_LIKE_EVENT_BY_LIKE = "dynamic_like_event_by_like"
/**
 * 动态可见状态改变
 */
const val DYNAMIC_VISIBILITY_CHANGE_EVENT = "dynamic_visibility_change_event"
/**
 * 动态点赞改变
 */
const val DYNAMIC_LIKE_EVENT = "dynamic_like_event"
/**
 * 动态填充
 */
const val DYNAMIC_PADDING_EVENT = "dynamic_padding_event"
/**
 * 广场关注事件刷新
 */
const val SQUARE_FOLLOW_EVENT = "square_follow_event"
/**
 * 动态评论数改变
 */
const val DYNAMIC_COMMENT_NUM_CHANGE_EVENT = "dynamic_comment_num_change_event"
/**
 * 动态评论改变
 */
const val DYNAMIC_COMMENT_CHANGE_EVENT = "dynamic_comment_change_event"
/**
 * 动态删除
 */
const val DYNAMIC_DELETE_EVENT = "dynamic_delete_event"
const val MULTIPLE_CHOICE_EDIT = "multiple_choice_edit"
/**
 * 圈子中请求回到置顶
 */
const val GROUP_GO_TO_TOP_EVENT = "group_go_to_top_event"
/**
 * Parallels SQUARE_CURRENT_POS_CHANGE below; both values end in current_pos_change, so only the
 * first segment separates them.
 */
const val PERSONAL_CURRENT_POS_CHANGE = "personal_current_pos_change"
/**
 * 广场 标签
 */
const val SQUARE_CURRENT_POS_CHANGE = "square_current_pos_change"
/**
 * TWO and THREE are declared here, while the unnumbered SQUARE_GO_TOP_EVENT comes later in the
 * file; all three values differ.
 */
const val SQUARE_GO_TOP_EVENT_TWO = "square_go_top_event_two"
const val SQUARE_GO_TOP_EVENT_THREE = "square_go_top_event_three"
/**
 * 动物性格测试列表删除
 */
const val ANIMAL_TEST_DELETE_SUCCESS = "animal_test_delete_success"
/**
 * 动物性格测试列表提交成功
 */
const val ANIMAL_TEST_COMMIT_SUCCESS = "animal_test_commit_success"
/**
 * IQ测试列表删除
 */
const val IQ_TEST_DELETE_SUCCESS = "iq_test_delete_success"
/**
 * IQ测试提交成功
 */
const val IQ_TEST_COMMIT_SUCCESS = "iq_test_commit_success"
/**
 * 才华V测试 测试列表删除
 */
const val TALENT_TEST_DELETE_SUCCESS = "talent_test_delete_success"
/**
 * 才华V测试 提交测试成功
 */
const val TALENT_TEST_COMMIT_SUCCESS = "talent_test_commit_success"
/**
 * EQ测试列表删除
 */
const val EQ_TEST_DELETE_SUCCESS = "eq_test_delete_success"
/**
 * EQ测试提交成功
 */
const val EQ_TEST_COMMIT_SUCCESS = "eq_test_commit_success"
/**
 * 在其他问题详情页删除回复信息，同时也需要在问题列表刷新回复数量
 */
const val QUESTION_DETAILS_DELETE_SUCCESS_EVENT = "question_details_delete_success_event"
/**
 * Value differs from QUESTION_DETAILS_DELETE_SUCCESS_EVENT only by the missing details segment, so
 * the two are separate keys.
 */
const val QUESTION_DELETE_SUCCESS_EVENT = "question_delete_success_event"
/**
 * 在提交问题成功后，在我的问题界面刷新
 */
const val QUESTION_COMMIT_SUCCESS_EVENT = "question_commit_success_event"
/**
 * 在修改问题状态成功后，在我的问题界面刷新
 */
const val QUESTION_CUSTOM_STYLE_CHANGE_SUCCESS_EVENT = "question_custom_change_success_event"
/**
 * 群成员改变用于单个群成员刷新
 */
const val GROUP_CHANGE_EVENT = "group_change_event"

/**
 * Unnumbered base of the SQUARE_GO_TOP_EVENT_TWO and SQUARE_GO_TOP_EVENT_THREE constants declared
 * earlier.
 */
const val SQUARE_GO_TOP_EVENT = "square_go_top_event"

/**
 * The SQUARE_IS_TOP family runs ONE to THREE, each value ending in _event like its name.
 */
const val SQUARE_IS_TOP_ONE_EVENT = "square_is_top_one_event"

const val SQUARE_IS_TOP_TWO_EVENT = "square_is_top_two_event"

const val SQUARE_IS_TOP_THREE_EVENT = "square_is_top_three_event"

/**
 * 群成员改变中，用于群圈动态刷新
 */
const val GROUP_REFRESH_EVENT = "group_refresh_event"

/**
 * The only chat-room constant here; its value mirrors the name, including the word signal.
 */
const val CHAT_ROOM_SIGNAL_DELETE_SUCCESS = "chat_room_signal_delete_success"

/**
 * 全圈动态评论事件，用于第一个Tab标签下的评论数修改
 */
const val GROUP_DYNAMIC_COMMENT_NUM_CHANGE_EVENT = "group_dynamic_comment_num_change_event"

/**
 * 群聊中动态的修改，包括圈名和圈头像
 */
const val REFRESH_GROUP_DYNAMIC_HEADER_AND_NAME = "refresh_group_dynamic_header_and_name"

/**
 * 群聊中动态的修改，圈名
 */
const val REFRESH_GROUP_DYNAMIC_NAME = "refresh_group_dynamic_name"

/**
 * 全圈动态点赞事件，用于第一个Tab标签下的点赞数修改
 */
const val GROUP_DYNAMIC_LIKE_EVENT = "dynamic_like_event"
