/*
 * Declares the HTTP API as a Retrofit service interface. Each method binds one POST path, takes a
 * body the caller has already built, and returns a Deferred that completes with the decoded reply.
 * Field names and encoding are fixed where the body is built, not here. Replies decode into
 * BaseResp with a typed payload, or into BaseRespNoData<String> where only the outcome matters.
 * Several paths are bound by more than one method with different payload types, so the method
 * chosen decides how the same server reply is parsed. The last method sends a MultipartBody
 * instead of a plain body.
 */
package com.mirirex.cn.service

import com.mirirex.cn.base.AccountData
import com.mirirex.cn.base.AnimalTestDetailsData
import com.mirirex.cn.base.AppIdData
import com.mirirex.cn.base.BackGroundUrlData
import com.mirirex.cn.base.BaseResp
import com.mirirex.cn.base.BaseRespNoData
import com.mirirex.cn.base.BlockData
import com.mirirex.cn.base.BookAnswerData
import com.mirirex.cn.base.ChatRoomReplyMaxNumData
import com.mirirex.cn.base.ChatRoomSignalData
import com.mirirex.cn.base.CommentDataBean
import com.mirirex.cn.base.CommentListData
import com.mirirex.cn.base.CommentListDataBean
import com.mirirex.cn.base.CommentListItemDataBean
import com.mirirex.cn.base.DynamicCommentDeleteData
import com.mirirex.cn.base.DynamicCommentFollowData
import com.mirirex.cn.base.DynamicCommentLikeData
import com.mirirex.cn.base.DynamicCountData
import com.mirirex.cn.base.DynamicDataBean
import com.mirirex.cn.base.DynamicLikeData
import com.mirirex.cn.base.EmojiDataBean
import com.mirirex.cn.base.EnhanceUserDataBean
import com.mirirex.cn.base.EqTestReportCountData
import com.mirirex.cn.base.EqTestReportData
import com.mirirex.cn.base.EqTestReportItemData
import com.mirirex.cn.base.EqTestReportStatusData
import com.mirirex.cn.base.FuelBagDataBean
import com.mirirex.cn.base.GestureTestDataBean
import com.mirirex.cn.base.IqTestReportCountData
import com.mirirex.cn.base.IqTestReportData
import com.mirirex.cn.base.IqTestReportItemData
import com.mirirex.cn.base.IsRegisterDataBean
import com.mirirex.cn.base.IsShowTeenagerData
import com.mirirex.cn.base.NoteRadarListData
import com.mirirex.cn.base.NoticeCommentData
import com.mirirex.cn.base.NoticeFollowData
import com.mirirex.cn.base.NoticeLikeData
import com.mirirex.cn.base.NoticeUnReadNumData
import com.mirirex.cn.base.OpenSignalRadarData
import com.mirirex.cn.base.PaddingData
import com.mirirex.cn.base.PersonalFollowFansData
import com.mirirex.cn.base.PrivateChatRoomLimitData
import com.mirirex.cn.base.ProfileBean
import com.mirirex.cn.base.QuestionBoxData
import com.mirirex.cn.base.RadarStatusData
import com.mirirex.cn.base.RenkeStatusData
import com.mirirex.cn.base.SendSignalFrontDataBean
import com.mirirex.cn.base.SignDataBean
import com.mirirex.cn.base.SignalChatRoomBlockStatusData
import com.mirirex.cn.base.SignalChatRoomDisturbStatusData
import com.mirirex.cn.base.SignalChatRoomStatusData
import com.mirirex.cn.base.SystemEmojiDataBean
import com.mirirex.cn.base.SystemSetData
import com.mirirex.cn.base.SystemSetInfo
import com.mirirex.cn.base.TalentCommitReplyData
import com.mirirex.cn.base.TalentHistoryData
import com.mirirex.cn.base.TalentTestNumData
import com.mirirex.cn.base.UserDataBean
import com.mirirex.cn.base.VisitorLogDetailsData
import com.mirirex.cn.base.VisitorLogTipsData
import com.mirirex.cn.base.WxCodeData
import com.mirirex.cn.bean.BoxAnonymousListData
import com.mirirex.cn.bean.BoxMessageBean
import com.mirirex.cn.bean.BoxMessageDetailReplyLetterBean
import com.mirirex.cn.bean.BoxSearchUserDataBean
import com.mirirex.cn.bean.BoxShareUrlData
import com.mirirex.cn.bean.BoxUserInfo
import com.mirirex.cn.bean.ChangePhoneData
import com.mirirex.cn.bean.GroupApplyData
import com.mirirex.cn.bean.GroupBgSetData
import com.mirirex.cn.bean.GroupCountData
import com.mirirex.cn.bean.GroupInFo
import com.mirirex.cn.bean.GroupMemberAllDataBean
import com.mirirex.cn.bean.GroupMemberData
import com.mirirex.cn.bean.GroupMemberDataBean
import com.mirirex.cn.bean.GroupShareData
import com.mirirex.cn.bean.JoinGroupByCodeData
import com.mirirex.cn.bean.MyQuestionListData
import com.mirirex.cn.bean.MyReceivedData
import com.mirirex.cn.bean.MyReceivedQuestionDetailsData
import com.mirirex.cn.bean.NoticeGroupData
import com.mirirex.cn.bean.QuestionCustomStyleData
import com.mirirex.cn.bean.QuestionDetailsData
import com.mirirex.cn.bean.QuestionShareData
import com.mirirex.cn.bean.ResetGroupCodeData
import com.mirirex.cn.bean.TypeDataBean
import com.mirirex.cn.bean.UserMBTIHistoryReportBean
import com.mirirex.cn.bean.UserMBTIHistoryReportDataBean
import com.hyphenate.easeui.bean.AppUserInfo
import com.hyphenate.easeui.bean.ConversationExtMessageInfo
import com.hyphenate.easeui.bean.VipInfoBean

import kotlinx.coroutines.Deferred

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation at runtime. The Deferred return type works only if the
 * Retrofit instance has a call adapter that produces Deferred, and every payload type needs a
 * converter that can decode it. Every path starts with a slash, so it replaces the whole path of
 * the base URL and keeps only its scheme and host. For example, if the base URL's path is /app/,
 * the first method still requests /api/v3.register/is_register on that host.
 */
interface MirirexService {

    //用户接口
    @POST("/api/v3.register/is_register")
    fun getIsRegisterStatus(@Body request: RequestBody): Deferred<BaseResp<IsRegisterDataBean>>

    /**
     * Sits under the register prefix with getIsRegisterStatus, not under the user prefix that
     * changePhone uses. The reply decodes as BaseRespNoData<String>, so no payload object is
     * built.
     */
    @POST("/api/v3.register/SendCode")
    fun changePhoneCode(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
    1:绑定手机号 2:换绑手机号 3:设置密码 4:修改密码，101:测试当前登录手机号
     */
    @POST("/api/v3.user/changeBoundIphone")
    fun changePhone(@Body request: RequestBody): Deferred<BaseResp<ChangePhoneData>>

    /**
     * Of the four dev_account calls, only this one returns a user object, decoded as AppUserInfo.
     * The others return a list (getAccountDataList) or an outcome only.
     */
    @POST("/api/v3.dev_account/changeAccountLogin")
    fun changeAccountAndLogin(@Body request: RequestBody): Deferred<BaseResp<AppUserInfo>>

    /**
     * Returns the outcome only. No updated account list comes back, so a list from
     * getAccountDataList stays as it was until it is fetched again or edited locally.
     */
    @POST("/api/v3.dev_account/deleteDevAccount")
    fun deleteAccount(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Decodes the payload as List<AccountData>. This is the only list-returning call under the
     * dev_account prefix.
     */
    @POST("/api/v3.dev_account/getDevAccountList")
    fun getAccountDataList(@Body request: RequestBody): Deferred<BaseResp<List<AccountData>>>

    /**
     * Posts under the user prefix, while loginOutByClientId posts under dev_account. Both return
     * the outcome only.
     */
    @POST("/api/v3.user/setClientId")
    fun bindClientId(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * The reply is outcome only, like bindClientId's, and nothing in it describes the resulting
     * session.
     */
    @POST("/api/v3.dev_account/devLoginOut")
    fun loginOutByClientId(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * The reply is outcome only. The version value travels in the body the caller builds, not in
     * the path.
     */
    @POST("/api/v3.user/userVersion")
    fun commitAppVersion(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Posts to the znote enhanceUser path and decodes EnhanceUserDataBean. The znote prefix is
     * shared with the send and receive pre-checks and with createMyNote_v3 further down.
     */
    @POST("/api/v3.znote/enhanceUser")
    fun getSignalUserDataBean(@Body request: RequestBody): Deferred<BaseResp<EnhanceUserDataBean>>


    //手势测试
    @POST("/api/v3.gesture/getGestureList")
    fun getGestureDataList(@Body request: RequestBody): Deferred<BaseResp<List<GestureTestDataBean>>>

    /**
     * Deletion returns the outcome only, so a list fetched with getGestureDataList is not updated
     * by this call.
     */
    @POST("/api/v3.gesture/deleteGesture")
    fun deleteGestureData(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Unlike the delete call, this returns a GestureTestDataBean. That is the same element type
     * getGestureDataList returns, so the result fits into an already loaded list without a
     * refetch.
     */
    @POST("/api/v3.gesture/addADGesture")
    fun commitGestureData(@Body request: RequestBody): Deferred<BaseResp<GestureTestDataBean>>

    //MBTI性格测试

    /**
     * 获取历史测验列表
     */
    @POST("/api/v3.user_mbti/userMbtiListNew")
    fun getMbtiListData(@Body request: RequestBody): Deferred<BaseResp<UserMBTIHistoryReportDataBean>>

    /**
     * 性格修改
     */
    @POST("/api/v3.user_mbti/updateUserMbti")
    fun changeMbti(@Body request: RequestBody): Deferred<BaseResp<UserMBTIHistoryReportBean>>

    /**
     * Returns the outcome only. The other user_mbti calls decode a UserMBTIHistoryReportDataBean
     * for the history and a single UserMBTIHistoryReportBean for an update.
     */
    @POST("/api/v3.user_mbti/delUserMbti")
    fun deleteMbtiHistoryList(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    //情商测试
    /**
     * 解锁情商测验报告
     */
    @POST("/api/v3.eq_testing/unlockEqTesting")
    fun getEqTestReportStatusData(@Body request: RequestBody): Deferred<BaseResp<EqTestReportStatusData>>

    /**
     * 删除情商测验报告
     */
    @POST("/api/v3.eq_testing/delEqTesting")
    fun deleteEqTestReport(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 获取情商测试次数对应的报告详情
     */
    @POST("/api/v3.eq_testing/addEqTesting")
    fun getEqTestReportData(@Body request: RequestBody): Deferred<BaseResp<EqTestReportData>>

    /**
     * 获取情商测试次数对应的报告列表
     */
    @POST("/api/v3.eq_testing/getEqTestingList")
    fun getEqTestHistoryList(@Body request: RequestBody): Deferred<BaseResp<EqTestReportItemData>>

    /**
     * 获取情商测试总次数
     */
    @POST("/api/v3.eq_testing/getEqTestingCount")
    fun getEqTestReportCountData(@Body request: RequestBody): Deferred<BaseResp<EqTestReportCountData>>

    //智力测试

    /**
     * 获取智力测试报告对应的历史详情
     */
    @POST("/api/v3.iq_testing/addIqTesting")
    fun getIqTestReportData(@Body request: RequestBody): Deferred<BaseResp<IqTestReportData>>

    /**
     * 获取智力测试历史列表
     */
    @POST("/api/v3.iq_testing/getIqTestingList")
    fun getIqTestHistoryList(@Body request: RequestBody): Deferred<BaseResp<IqTestReportItemData>>

    /**
     * 删除智力测试报告
     */
    @POST("/api/v3.iq_testing/delIqTesting")
    fun deleteIqTestReport(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 解锁智力测试报告
     */
    @POST("/api/v3.iq_testing/unlockIqTesting")
    fun getIqTestReportStatusData(@Body request: RequestBody): Deferred<BaseResp<EqTestReportStatusData>>

    /**
     * 获取智力测验次数
     */
    @POST("/api/v3.iq_testing/getIqTestingCount")
    fun getIqTestReportCountData(@Body request: RequestBody): Deferred<BaseResp<IqTestReportCountData>>

    //天赋测试

    /**
     * 获取天赋测试总次数
     */
    @POST("/api/v3.talent/getTalentTestingCount")
    fun getTalentTestNum(@Body request: RequestBody): Deferred<BaseResp<TalentTestNumData>>

    /**
     * 获取天赋测试历史
     */
    @POST("/api/v3.talent/getTalentTestingList")
    fun getTalentHistoryData(@Body request: RequestBody): Deferred<BaseResp<TalentHistoryData>>

    /**
     * 删除天赋测试报告
     */
    @POST("/api/v3.talent/delTalentTesting")
    fun deleteTalentData(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 提交天赋测试以及详情报告
     */
    @POST("/api/v3.talent/addTalentTesting")
    fun addTalentTest(@Body request: RequestBody): Deferred<BaseResp<TalentCommitReplyData>>

    /**
     * 解锁天赋报告所需参数
     */
    @POST("/api/v3.talent/unlockTalentTesting")
    fun getTalentTestReportStatusData(@Body request: RequestBody): Deferred<BaseResp<EqTestReportStatusData>>


    //游戏测试 动物王国

    /**
     * 获取测试详情以及历史测试列表
     */
    @POST("/api/animal.animal/getHistory")
    fun getAnimalList(@Body request: RequestBody): Deferred<BaseResp<List<AnimalTestDetailsData>>>

    /**
     * 解锁所需参数
     */
    @POST("/api/animal.animal/unlockAnimalTest")
    fun lockAnimalTestRecord(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 删除动物王国测试记录
     */
    @POST("/api/animal.animal/clearHistory")
    fun deleteAnimalTestRecord(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 提交测试接口
     */
    @POST("/api/animal.animal/submitTest")
    fun commitAnimalTest(@Body request: RequestBody): Deferred<BaseResp<AnimalTestDetailsData>>

    //签到信箱
    /**
     * 是否需要签到，以及签到弹窗，右上角一个人图标
     */
    @POST("/api/v3.user_sign/getSignDialog")
    fun getIsNeedSign(@Body request: RequestBody): Deferred<BaseResp<SignDataBean>>

    /**
     * Decodes the same SignDataBean type as getIsNeedSign but from the getSignInfo path, so one
     * model covers both the dialog check and the sign info.
     */
    @POST("/api/v3.user_sign/getSignInfo")
    fun getSignDataBean(@Body request: RequestBody): Deferred<BaseResp<SignDataBean>>

    /**
     * 签到
     */
    @POST("/api/v3.user_sign/signIn")
    fun sign(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    //首页
    /**
     * 解锁信号雷达
     */
    @POST("/api/v3.real_note_radar/openRealNoteRadar")
    fun openSignalRadar(@Body request: RequestBody): Deferred<BaseResp<OpenSignalRadarData>>

    /**
     * 回连接口
     */
    @POST("/api/v3.real_note_radar/createNoteChat")
    fun radarGreet(@Body request: RequestBody): Deferred<BaseResp<ConversationExtMessageInfo>>

    //广场
    /**
     * 解锁跟发布动态的权限判断
     */
    @POST("/api/v3.zim/getUserContact")
    fun getRenkeStatus(@Body request: RequestBody): Deferred<BaseResp<RenkeStatusData>>

    /**
     * Reads privacy settings as SystemSetData. changeSystemSetByDynamic returns the same type
     * after an edit, so its reply can replace the value read here.
     */
    @POST("/api/v3.user_profile/getUserPrivacySetting")
    fun getSystemSetByDynamic(@Body request: RequestBody): Deferred<BaseResp<SystemSetData>>

    /**
     * 编辑 4为仅VIP可见，5为仅SVIP可见
     */
    @POST("/api/v3.user_profile/updateUserPrivacy")
    fun changeSystemSetByDynamic(@Body request: RequestBody): Deferred<BaseResp<SystemSetData>>

    /**
     * Posts to the same updateUserPrivacy path as changeSystemSetByDynamic but is declared with
     * BaseRespNoData<String>. Any SystemSetData in the reply is therefore not parsed into an
     * object.
     */
    @POST("/api/v3.user_profile/updateUserPrivacy")
    fun changeVipOrSvipStatus(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 获取广场列表信息（包含了关注数量信息）
     */
    @POST("/api/v3.square_post/getPostList")
    fun getDynamicBySquareWorld(@Body request: RequestBody): Deferred<BaseResp<List<DynamicDataBean>>>

    /**
     * Uses the same List<DynamicDataBean> payload as the world and follow feeds. Only the path
     * decides which feed is returned.
     */
    @POST("/api/v3.square_post/getRecommendPostList")
    fun getDynamicBySquareRecommend(@Body request: RequestBody): Deferred<BaseResp<List<DynamicDataBean>>>

    /**
     * The follow feed shares its element type with every other square_post list call, so one item
     * model covers all of them.
     */
    @POST("/api/v3.square_post/getFollowPostList")
    fun getDynamicBySquareFollow(@Body request: RequestBody): Deferred<BaseResp<List<DynamicDataBean>>>

    /**
     * Returns counts as DynamicCountData. This is separate from the post lists fetched by
     * getDynamicByPersonal and getDynamicByPersonalLike.
     */
    @POST("/api/v3.square_post/getUserPostAndLikeCount")
    fun getPersonalCardCountData(@Body request: RequestBody): Deferred<BaseResp<DynamicCountData>>

    /**
     * Posts to getUserPostList. The path names no user, so whose posts are listed is set entirely
     * by the body.
     */
    @POST("/api/v3.square_post/getUserPostList")
    fun getDynamicByPersonal(@Body request: RequestBody): Deferred<BaseResp<List<DynamicDataBean>>>

    /**
     * Decodes liked posts as the same List<DynamicDataBean> used by the personal post list, so
     * both tabs share one item model.
     */
    @POST("/api/v3.square_post/getLikePostList")
    fun getDynamicByPersonalLike(@Body request: RequestBody): Deferred<BaseResp<List<DynamicDataBean>>>

    /**
     * 点赞（点赞跟取消都是用这个接口返回参数way是点赞还是取消点赞）
     * type： 1 动态点赞，2 动态评论点赞
     */
    @POST("/api/v3.square_post/likePost")
    fun likeDynamic(@Body request: RequestBody): Deferred<BaseResp<DynamicLikeData>>

    /**
     * id：动态id
     * visible_time：动态可见时间
     * visible_type: 动态可见时间
     * visible_addId: value：可见范围类型 包含：followBySelf,followByMe,followByEach,followVip,followSvip
     * content：动态内容
     * images：动态图片
     * type：话题类型
     * private：是否是私密
     * relative_user：提及的用户
     */
    @POST("/api/v3.square_post/publishPost")
    fun publicDynamic(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 解锁私聊权限
     */
    @POST("/api/v3.zim/unlockPostChat")
    fun unLockPrivateChatLimit(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * like_super 超级喜欢
     * friend_requests 好友请求
     * letter 信件
     */
    @POST("/api/v3.zim/loveStatus")
    fun sendSuperLikeCondition(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Decodes PrivateChatRoomLimitData from getPostChatAuth2. unLockPrivateChatLimit posts to
     * unlockPostChat and returns only the outcome, so limits after an unlock are read through this
     * call.
     */
    @POST("/api/v3.zim/getPostChatAuth2")
    fun getPrivateChatLimit(@Body request: RequestBody): Deferred<BaseResp<PrivateChatRoomLimitData>>

    /**
     * 动态详情获取动态数据
     */
    @POST("/api/v3.square_post/getPostDetail")
    fun getDynamicDetails(@Body request: RequestBody): Deferred<BaseResp<DynamicDataBean>>

    /**
     * 动态举报
     * id：动态id
     * content: 举报内容
     * type：1-动态；2-动态评论
     */
    @POST("/api/v3.square_post/reportPost")
    fun addDynamicReport(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 动态删除
     * id：动态id
     */
    @POST("/api/v3.square_post/delPost")
    fun deleteDynamic(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Posts to updatePostVisible and returns the outcome only. No updated DynamicDataBean comes
     * back, so getDynamicDetails is the call that reads the post again.
     */
    @POST("/api/v3.square_post/updatePostVisible")
    fun changeDynamicStatus(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 关注列表
     */
    @POST("/api/v3.user_involved/getMyInvolvedList")
    fun getPersonalFollowList(@Body request: RequestBody): Deferred<BaseResp<List<PersonalFollowFansData>>>

    /**
     * 动态私聊检查条件
     */
    @POST("/api/v3.square_post/createPostChat")
    fun checkIsCanChatData(@Body request: RequestBody): Deferred<BaseResp<ConversationExtMessageInfo>>

    /**
     * 评论
     * comment: 评论内容
     * id：帖子id
     */
    @POST("/api/v3.post_comment/publishPostComment")
    fun addDynamicComment(@Body request: RequestBody): Deferred<BaseResp<CommentDataBean>>

    /**
     * 评论的点赞与取消点赞
     * id：评论id
     */
    @POST("/api/v3.post_comment/likeComment")
    fun addDynamicCommentLike(@Body request: RequestBody): Deferred<BaseResp<DynamicCommentLikeData>>

    /**
     * 评论举报
     * id：评论id
     * content: 举报内容
     * type：1-动态；2-动态评论
     */
    @POST("/api/v3.post_comment/reportPostComment")
    fun addDynamicCommentReport(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 帖子id
     */
    @POST("/api/v3.post_comment/getCommentChild")
    fun getDynamicChildListData(@Body request: RequestBody): Deferred<BaseResp<List<CommentListItemDataBean>>>

    /**
     * 评论
     * id ： 帖子id
     * num: 请求条数
     */
    @POST("/api/v3.post_comment/getPostCommentList")
    fun getDynamicListData(@Body request: RequestBody): Deferred<BaseResp<CommentListDataBean>>

    /**
     * 评论回复
     * id：被回复的id
     * prepage： 最后一条记录的id
     * num： 获取条数
     */
    @POST("/api/v3.post_comment/getCommentChild")
    fun getDynamicDetailsCommentChildList(@Body request: RequestBody): Deferred<BaseResp<List<CommentListData>>>

    /**
     * 评论回复
     * id ：帖子id
     * page ：页码
     * number ： 请求条数
     */
    @POST("/api/v3.post_comment/getPostCommentList")
    fun getDynamicDetailsCommentList(@Body request: RequestBody): Deferred<BaseResp<List<CommentListData>>>

    /**
     * 删除评论
     * id：评论id
     */
    @POST("/api/v3.post_comment/deleteComment")
    fun addDynamicCommentDelete(@Body request: RequestBody): Deferred<BaseResp<DynamicCommentDeleteData>>

    /**
     * Posts to user_involved/createInvolved and decodes DynamicCommentFollowData. The follow and
     * fans lists use the same prefix.
     */
    @POST("/api/v3.user_involved/createInvolved")
    fun addDynamicCommentFollow(@Body request: RequestBody): Deferred<BaseResp<DynamicCommentFollowData>>

    /**
     * Shares the user_report/block path with addPersonalByOtherBlock. The two are declared
     * identically except for their names, and both return the outcome only.
     */
    @POST("/api/v3.user_report/block")
    fun addDynamicBlock(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 拉黑列表
     */
    @POST("/api/v3.user_report/getUserReportList")
    fun getBlockList(@Body request: RequestBody): Deferred<BaseResp<List<BlockData>>>

    //大脑设置接口，收到/发出

    /**
     * 获取燃料包信息
     */
    @POST("/api/v3.signal/fuelBag")
    fun getFuelBagData(@Body request: RequestBody): Deferred<BaseResp<FuelBagDataBean>>

    /**
     * ps:收信前会判断
     */
    @POST("/api/v3.znote/receiveNoteBefore")
    fun getReceiveSignalFrontStatus(@Body request: RequestBody): Deferred<BaseResp<SendSignalFrontDataBean>>

    /**
     * 发送信号前判断状态接口
     */
    @POST("/api/v3.znote/sendNoteBefore")
    fun getSendSignalFrontStatus(@Body request: RequestBody): Deferred<BaseResp<SendSignalFrontDataBean>>

    /**
     * room_id: 房间ID
     * visible: false-不可见 true-可见
     */
    @POST("/api/v3.zim/editVideoStatus")
    fun changeRenkeStatus(@Body request: RequestBody): Deferred<BaseResp<RenkeStatusData>>


    //信件
    @POST("/api/v3.user_profile/getAppId")
    fun getAppId(@Body request: RequestBody): Deferred<BaseResp<AppIdData>>

    /**
     * Decodes BackGroundUrlData from updateUserBackgroundImage under the user_profile prefix.
     */
    @POST("/api/v3.user_profile/updateUserBackgroundImage")
    fun changeBackgroundUrl(@Body request: RequestBody): Deferred<BaseResp<BackGroundUrlData>>

    /**
     * 获取用户是否显示青少年模式（针对入口）
     */
    @POST("/api/v3.user/getUserTeenage")
    fun getIsShowTeenagerData(@Body request: RequestBody): Deferred<BaseResp<IsShowTeenagerData>>

    /**
     * Posts to v3.letter/getLetterUserData, the same path as getLetterUserData, but decodes the
     * reply as QuestionBoxData instead of BoxUserInfo.
     */
    @POST("/api/v3.letter/getLetterUserData")
    fun getQuestionBoxData(@Body request: RequestBody): Deferred<BaseResp<QuestionBoxData>>

    /**
     * 粉丝列表
     */
    @POST("/api/v3.user_involved/getMyFansList")
    fun getPersonalFansList(@Body request: RequestBody): Deferred<BaseResp<List<PersonalFollowFansData>>>

    /**
     * 搜索好友
     */
    @POST("/api/v3.user_involved/searchMyFriend")
    fun getPersonalFansSearchList(@Body request: RequestBody): Deferred<BaseResp<List<PersonalFollowFansData>>>

    /**
     * Returns the outcome only. The fans list from getPersonalFansList is not sent back, so the
     * removal shows only after a new fetch or a local edit.
     */
    @POST("/api/v3.user_involved/removeFans")
    fun removeFans(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Reports a user under user_profile. This is a different path from the square_post,
     * post_comment, zim and real_note_radar report calls.
     */
    @POST("/api/v3.user_profile/reportUser")
    fun addPersonalByOtherReport(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Uses the same block path and signature as addDynamicBlock.
     */
    @POST("/api/v3.user_report/block")
    fun addPersonalByOtherBlock(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Uses the same user_vip/userVip path and VipInfoBean payload as getUserVipData. This path has
     * no v3 segment.
     */
    @POST("/api/user_vip/userVip")
    fun getVipInfo(@Body request: RequestBody): Deferred<BaseResp<VipInfoBean>>

    /**
     * Reads from the general setting/getSettingKeyValue path. Which setting is returned is chosen
     * in the body, and the reply decodes as TypeDataBean.
     */
    @POST("/api/setting/getSettingKeyValue")
    fun getAdType(@Body request: RequestBody): Deferred<BaseResp<TypeDataBean>>

    /**
     * Posts to square_post/postPadding and decodes PaddingData. By contrast, groupDynamicPadding
     * on the group_post postPadding path returns the outcome only.
     */
    @POST("/api/v3.square_post/postPadding")
    fun topingDynamic(@Body request: RequestBody): Deferred<BaseResp<PaddingData>>

    /**
     * Decodes a List<VisitorLogDetailsData> from getVisitorLogList under the
     * letter_web_visitor_log prefix.
     */
    @POST("/api/v3.letter_web_visitor_log/getVisitorLogList")
    fun getVisitorLogDetailsDataList(@Body request: RequestBody): Deferred<BaseResp<List<VisitorLogDetailsData>>>

    /**
     * Posts to getUnlockLogStatus and decodes a list of VisitorLogTipsData rather than a single
     * status object.
     */
    @POST("/api/v3.letter_web_visitor_log/getUnlockLogStatus")
    fun getVisitorLogTipsDataList(@Body request: RequestBody): Deferred<BaseResp<List<VisitorLogTipsData>>>

    //信箱新接口
    @POST("/api/letter.letter/getFriendData")
    fun getBoxMainPageTopData(@Body request: RequestBody): Deferred<BaseResp<BoxUserInfo>>

    /**
     * Posts to letter_optimize/getLetterFriendDataNew but parses only the outcome.
     * getBoxMainPageOtherListData uses the same final segment under letter.letter and decodes
     * BoxAnonymousListData.
     */
    @POST("/api/v3.letter_optimize/getLetterFriendDataNew")
    fun getFriendDataNew(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Uses the same BoxAnonymousListData payload as getBoxMainPageMyListData. Only the path
     * differs between the two.
     */
    @POST("/api/letter.letter/getLetterFriendDataNew")
    fun getBoxMainPageOtherListData(@Body request: RequestBody): Deferred<BaseResp<BoxAnonymousListData>>

    /**
     * Posts to letter.letter/getLetterMyData. It shares its payload type with the call above, so
     * one list model serves both.
     */
    @POST("/api/letter.letter/getLetterMyData")
    fun getBoxMainPageMyListData(@Body request: RequestBody): Deferred<BaseResp<BoxAnonymousListData>>

    /**
     * Reads the received-letter answer-time page as a BoxMessageBean. boxGetDataByTimeTwo reads
     * the sent-out page into the same type.
     */
    @POST("/api/letter.letter/getReceivedLetterAnswerTimePage")
    fun boxGetDataByTimeOne(@Body request: RequestBody): Deferred<BaseResp<BoxMessageBean>>

    /**
     * This is the sent-out page path. The payload is the same BoxMessageBean as
     * boxGetDataByTimeOne, so one parser handles both directions.
     */
    @POST("/api/letter.letter/getSentOutLetterAnswerTimePage")
    fun boxGetDataByTimeTwo(@Body request: RequestBody): Deferred<BaseResp<BoxMessageBean>>

    /**
     * Decodes BoxUserInfo from the v3.letter path. getBoxMainPageTopData decodes the same type
     * from letter.letter/getFriendData.
     */
    @POST("/api/v3.letter/getLetterUserData")
    fun getLetterUserData(@Body request: RequestBody): Deferred<BaseResp<BoxUserInfo>>

    //信箱详情页接口
    @POST("/api/v3.letter_reply/getReplyLetterAnswer")
    fun refreshFirstReplyContentByBox(@Body request: RequestBody): Deferred<BaseResp<BoxMessageDetailReplyLetterBean>>

    //信箱长按编辑接口
    @POST("/api/v3.letter/receivedDelLetterBatch")
    fun boxDeleteOne(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * The four boxDelete calls split by path. One uses receivedDelLetterBatch, Two uses
     * delLetterBatch, Three uses receivedDelLetterTimeBatch and Four uses
     * sentOutDelLetterTimeBatch. All four return the outcome only.
     */
    @POST("/api/v3.letter/delLetterBatch")
    fun boxDeleteTwo(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Time-batch delete on the received path. boxDeleteFour is the matching sent-out path.
     */
    @POST("/api/v3.letter/receivedDelLetterTimeBatch")
    fun boxDeleteThree(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Time-batch delete on the sent-out path. It returns the outcome only, so the box list must be
     * reloaded to reflect the change.
     */
    @POST("/api/v3.letter/sentOutDelLetterTimeBatch")
    fun boxDeleteFour(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Posts to v3.letter/getUserCode and decodes WxCodeData. boxUnbindWx posts to unlockWxBindCode
     * instead.
     */
    @POST("/api/v3.letter/getUserCode")
    fun getWxBindData(@Body request: RequestBody): Deferred<BaseResp<WxCodeData>>

    /**
     * Returns the outcome only from unlockWxBindCode. The code read through getWxBindData is not
     * sent back.
     */
    @POST("/api/v3.letter/unlockWxBindCode")
    fun boxUnbindWx(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 信箱用户设置
     */
    @POST("/api/v3.letter/setLetterUserSetting")
    fun changeVisibleTime(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Reads BoxShareUrlData from share_platform. changeBoxShareUrlData returns the same type after
     * posting to updateShareLetterCode.
     */
    @POST("/api/v3.letter/share_platform")
    fun getBoxShareUrlData(@Body request: RequestBody): Deferred<BaseResp<BoxShareUrlData>>

    /**
     * Returns BoxShareUrlData directly, so the reply can replace the value read by
     * getBoxShareUrlData without a second request.
     */
    @POST("/api/v3.letter/updateShareLetterCode")
    fun changeBoxShareUrlData(@Body request: RequestBody): Deferred<BaseResp<BoxShareUrlData>>
    //信件接口结束

    @POST("/api/setting/systemSetting")
    fun getSystemSetInfo(@Body request: RequestBody): Deferred<BaseResp<SystemSetInfo>>

    /**
     * Posts to znote/setNoteAndCreateContact. The reply is outcome only and describes nothing
     * beyond success or failure.
     */
    @POST("/api/v3.znote/setNoteAndCreateContact")
    fun receiveMessage(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 第一步拉取房间信息
     */
    @POST("/api/v3.zim/getRoomKeyInfo")
    fun signalChatRoomStatusInfo(@Body request: RequestBody): Deferred<BaseResp<SignalChatRoomStatusData>>

    /**
     * Reports a chat room under the zim prefix and returns the outcome only.
     */
    @POST("/api/v3.zim/report")
    fun signalChatRoomReport(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Unlike the report call, this decodes a SignalChatRoomBlockStatusData payload rather than
     * only the outcome.
     */
    @POST("/api/v3.zim/block")
    fun signalChatRoomBlock(@Body request: RequestBody): Deferred<BaseResp<SignalChatRoomBlockStatusData>>

    /**
     * Posts to zim/unlock_room and returns the outcome only, so room details are read again
     * through signalChatRoomStatusInfo.
     */
    @POST("/api/v3.zim/unlock_room")
    fun unLockChatRoom(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Decodes SignalChatRoomDisturbStatusData and is declared the same way as the block call.
     */
    @POST("/api/v3.zim/disturb")
    fun signalChatRoomDisturb(@Body request: RequestBody): Deferred<BaseResp<SignalChatRoomDisturbStatusData>>

    /**
     * Deletes through zim/delChat and returns the outcome only. This is separate from
     * deleteChatRoomSignal, which posts to znote/deleteUserZNotes.
     */
    @POST("/api/v3.zim/delChat")
    fun signalChatRoomDelete(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Decodes ChatRoomReplyMaxNumData from messageUpper. The next call posts to zimNoteReplyUpper
     * and declares no payload type.
     */
    @POST("/api/v3.zim/messageUpper")
    fun getChatRoomMessageUpper(@Body request: RequestBody): Deferred<BaseResp<ChatRoomReplyMaxNumData>>

    /**
     * No payload type is declared, so only the BaseRespNoData wrapper is available to the caller.
     */
    @POST("/api/v3.zim/zimNoteReplyUpper")
    fun getChatRoomReplyUpperLimit(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Returns a List<ChatRoomSignalData> from zim/contactNoteMessage.
     */
    @POST("/api/v3.zim/contactNoteMessage")
    fun getChatRoomSignalData(@Body request: RequestBody): Deferred<BaseResp<List<ChatRoomSignalData>>>

    /**
     * Sends through zim/sendMessage_v3 and decodes ConversationExtMessageInfo, the same payload
     * type as radarGreet and checkIsCanChatData.
     */
    @POST("/api/v3.zim/sendMessage_v3")
    fun sendMessageBySingle(@Body request: RequestBody): Deferred<BaseResp<ConversationExtMessageInfo>>

    //雷达列表接口
    @POST("/api/v3.real_note_radar/getNoteRadarList")
    fun getRadarList(@Body request: RequestBody): Deferred<BaseResp<List<NoteRadarListData>>>

    /**
     * Decodes RadarStatusData from getRealNoteRadar. openSignalRadar posts to openRealNoteRadar
     * and returns OpenSignalRadarData instead.
     */
    @POST("/api/v3.real_note_radar/getRealNoteRadar")
    fun getRadarStatus(@Body request: RequestBody): Deferred<BaseResp<RadarStatusData>>

    /**
     * Reports under real_note_radar and returns the outcome only.
     */
    @POST("/api/v3.real_note_radar/reportNote")
    fun radarReport(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Posts to znote/createMyNote_v3 and returns the outcome only, so the created item is not
     * returned to the caller.
     */
    @POST("/api/v3.znote/createMyNote_v3")
    fun sendSignalByV3(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Deletes under znote/deleteUserZNotes and returns the outcome only.
     */
    @POST("/api/v3.znote/deleteUserZNotes")
    fun deleteChatRoomSignal(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Posts to user/registerManiac and returns the outcome only.
     */
    @POST("/api/v3.user/registerManiac")
    fun registerHx(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 动态相关
     */

    @POST("/api/group.group_post/getPostList")
    fun getGroupDynamicList(@Body request: RequestBody): Deferred<BaseResp<List<DynamicDataBean>>>

    /**
     * Lists one user's group posts as List<DynamicDataBean>, the same element type as the square
     * feeds, so group and square posts share one model.
     */
    @POST("/api/group.group_post/getUserPostList")
    fun getGroupDynamicListByUserId(@Body request: RequestBody): Deferred<BaseResp<List<DynamicDataBean>>>

    /**
     * Decodes a single group post as DynamicDataBean, matching getDynamicDetails on the
     * square_post side.
     */
    @POST("/api/group.group_post/getPostDetail")
    fun getGroupDynamicDetails(@Body request: RequestBody): Deferred<BaseResp<DynamicDataBean>>

    /**
     * Decodes CommentListDataBean, matching getDynamicListData on the post_comment side.
     */
    @POST("/api/group.group_post_comment/getPostCommentList")
    fun getGroupDynamicCommentListData(@Body request: RequestBody): Deferred<BaseResp<CommentListDataBean>>

    /**
     * Returns child comments as List<CommentListItemDataBean>, matching getDynamicChildListData.
     */
    @POST("/api/group.group_post_comment/getCommentChild")
    fun getGroupDynamicChildListData(@Body request: RequestBody): Deferred<BaseResp<List<CommentListItemDataBean>>>

    /**
     * Returns the created CommentDataBean, as addDynamicComment does.
     */
    @POST("/api/group.group_post_comment/publishPostComment")
    fun addGroupDynamicComment(@Body request: RequestBody): Deferred<BaseResp<CommentDataBean>>

    /**
     * Decodes DynamicLikeData from group_post/likePost, the same type likeDynamic uses.
     */
    @POST("/api/group.group_post/likePost")
    fun likeGroupDynamic(@Body request: RequestBody): Deferred<BaseResp<DynamicLikeData>>

    /**
     * Decodes a group comment like as DynamicCommentLikeData, as addDynamicCommentLike does.
     */
    @POST("/api/group.group_post_comment/likeComment")
    fun addGroupDynamicCommentLike(@Body request: RequestBody): Deferred<BaseResp<DynamicCommentLikeData>>

    /**
     * Reports a group post and returns the outcome only.
     */
    @POST("/api/group.group_post/reportPost")
    fun groupDynamicReport(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Reports a group comment and returns the outcome only.
     */
    @POST("/api/group.group_post_comment/reportPostComment")
    fun addGroupDynamicCommentReport(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Deletes a group post and returns the outcome only.
     */
    @POST("/api/group.group_post/delPost")
    fun groupDynamicDelete(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Returns DynamicCommentDeleteData, unlike the group post delete above, which returns the
     * outcome only.
     */
    @POST("/api/group.group_post_comment/deleteComment")
    fun addGroupDynamicCommentDelete(@Body request: RequestBody): Deferred<BaseResp<DynamicCommentDeleteData>>

    /**
     * Returns the outcome only, whereas topingDynamic on the square_post postPadding path decodes
     * PaddingData.
     */
    @POST("/api/group.group_post/postPadding")
    fun groupDynamicPadding(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Publishes to group_post/publishPost and returns the outcome only, so the new post is not
     * returned.
     */
    @POST("/api/group.group_post/publishPost")
    fun postGroupDynamic(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * 小组相关
     */
    @POST("/api/group.group/checkGroup")
    fun createGroupCheck(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Returns JoinGroupByCodeData, the same payload type as joinGroupByCode. createGroupCheck
     * posts to checkGroup and returns the outcome only.
     */
    @POST("/api/group.group/createGroup")
    fun createGroup(@Body request: RequestBody): Deferred<BaseResp<JoinGroupByCodeData>>

    /**
     * Both myGroupList here and getMyGroupList, used by getGroupListV2, decode
     * List<GroupMemberData>.
     */
    @POST("/api/group.group/myGroupList")
    fun getGroupList(@Body request: RequestBody): Deferred<BaseResp<List<GroupMemberData>>>

    /**
     * A second group-list path with the same payload type as getGroupList, so either feeds the
     * same list model.
     */
    @POST("/api/group.group/getMyGroupList")
    fun getGroupListV2(@Body request: RequestBody): Deferred<BaseResp<List<GroupMemberData>>>

    /**
     * Leaves a group through quitGroup and returns the outcome only.
     */
    @POST("/api/group.group/quitGroup")
    fun exitGroup(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Dissolves a group through dissolveGroup and returns the outcome only.
     */
    @POST("/api/group.group/dissolveGroup")
    fun dissolveGroup(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Posts to topGroup and returns the outcome only.
     */
    @POST("/api/group.group/topGroup")
    fun paddingGroup(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Reads getGroupSetting as a single GroupMemberData, the same element type the group lists
     * use.
     */
    @POST("/api/group.group/getGroupSetting")
    fun getGroupInfoBYGroupId(@Body request: RequestBody): Deferred<BaseResp<GroupMemberData>>

    /**
     * Looks a group up by code and decodes GroupMemberData. joinGroupByCode decodes
     * JoinGroupByCodeData instead.
     */
    @POST("/api/group.group/getGroupInfoByCode")
    fun getGroupByCode(@Body request: RequestBody): Deferred<BaseResp<GroupMemberData>>

    /**
     * Posts to joinGroup and decodes JoinGroupByCodeData, the type createGroup also returns.
     */
    @POST("/api/group.group/joinGroup")
    fun joinGroupByCode(@Body request: RequestBody): Deferred<BaseResp<JoinGroupByCodeData>>

    /**
     * Reports a group through addGroupReport and returns the outcome only.
     */
    @POST("/api/group.group/addGroupReport")
    fun reportGroup(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Returns the admin list as List<GroupMemberDataBean>. This is a different type from the
     * GroupMemberData used by the group lists.
     */
    @POST("/api/group.group/getGroupAdminList")
    fun getGroupManagementList(@Body request: RequestBody): Deferred<BaseResp<List<GroupMemberDataBean>>>

    /**
     * Saves the group background through saveGroupBg. getGroupBgSetData reads it back as
     * GroupBgSetData.
     */
    @POST("/api/group.group/saveGroupBg")
    fun changeGroupBgSet(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Reads GroupBgSetData from getGroupBgInfo.
     */
    @POST("/api/group.group/getGroupBgInfo")
    fun getGroupBgSetData(@Body request: RequestBody): Deferred<BaseResp<GroupBgSetData>>

    /**
     * Posts to updateGroupConfig and returns the outcome only, so no updated settings come back.
     */
    @POST("/api/group.group/updateGroupConfig")
    fun changeGroupSet(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Decodes GroupMemberAllDataBean, a single object rather than a list.
     */
    @POST("/api/group.group/getGroupMemberList")
    fun getGroupMemberList(@Body request: RequestBody): Deferred<BaseResp<GroupMemberAllDataBean>>

    /**
     * Removes a member through kickMember and returns the outcome only.
     */
    @POST("/api/group.group/kickMember")
    fun groupRemoveMember(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Adds an admin through addGroupAdmin and returns the outcome only. groupRemoveAdmin is the
     * matching removal path.
     */
    @POST("/api/group.group/addGroupAdmin")
    fun groupAddAdmin(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Removes an admin through removeGroupAdmin and returns the outcome only.
     */
    @POST("/api/group.group/removeGroupAdmin")
    fun groupRemoveAdmin(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Returns ResetGroupCodeData from resetGroupCode.
     */
    @POST("/api/group.group/resetGroupCode")
    fun resetGroupCode(@Body request: RequestBody): Deferred<BaseResp<ResetGroupCodeData>>

    /**
     * Decodes GroupShareData from getGroupShare.
     */
    @POST("/api/group.group/getGroupShare")
    fun getGroupShareData(@Body request: RequestBody): Deferred<BaseResp<GroupShareData>>

    /**
     * Returns List<GroupApplyData> from group_apply/getGroupApplyList.
     */
    @POST("/api/group.group_apply/getGroupApplyList")
    fun getGroupApplyList(@Body request: RequestBody): Deferred<BaseResp<List<GroupApplyData>>>

    /**
     * Handles an application through handleGroupApply and returns the outcome only.
     */
    @POST("/api/group.group_apply/handleGroupApply")
    fun handleGroupApply(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * clearAllUnreadApply here and clearAllUnreadApplyNew below are separate paths with identical
     * signatures that return the outcome only.
     */
    @POST("/api/group.group_apply/clearAllUnreadApply")
    fun clearGroupUnread(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Posts to clearAllUnreadApplyNew and is declared exactly like clearGroupUnread.
     */
    @POST("/api/group.group_apply/clearAllUnreadApplyNew")
    fun clearGroupUnreadNew(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Posts to group/clearGroupPostNew and returns the outcome only.
     */
    @POST("/api/group.group/clearGroupPostNew")
    fun clearGroupDynamicMessage(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Decodes GroupCountData from getGroupUserCount.
     */
    @POST("/api/group.group/getGroupUserCount")
    fun getGroupCountByMyself(@Body request: RequestBody): Deferred<BaseResp<GroupCountData>>

    /**
     * Posts to v3.letter/updateLetterShare, although it is declared among the group calls. It
     * returns the outcome only.
     */
    @POST("/api/v3.letter/updateLetterShare")
    fun updateBoxShareInfo(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Decodes GroupInFo from getMyGroupInfo.
     */
    @POST("/api/group.group/getMyGroupInfo")
    fun getMyGroupInfo(@Body request: RequestBody): Deferred<BaseResp<GroupInFo>>

    /**
     * Posts to v3.letter/resetShareClientContent and returns the outcome only.
     * resetQuestionShareData uses the same final segment under poll.poll and returns
     * QuestionShareData.
     */
    @POST("/api/v3.letter/resetShareClientContent")
    fun resetBoxShareSet(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Decodes BoxSearchUserDataBean from letter_involved/searchUserData.
     */
    @POST("/api/v3.letter_involved/searchUserData")
    fun searchByFollowAndFans(@Body request: RequestBody): Deferred<BaseResp<BoxSearchUserDataBean>>

    /**
     * Uses the same path and return type as getVipInfo.
     */
    @POST("/api/user_vip/userVip")
    fun getUserVipData(@Body request: RequestBody): Deferred<BaseResp<VipInfoBean>>

    /**
     * The four notice lists pair with four read-clearing calls below, covering group, like,
     * comment and involved notices. Each list decodes its own element type.
     */
    @POST("/api/v3.user_notice/getGroupNoticeList")
    fun getNoticeListByGroup(@Body request: RequestBody): Deferred<BaseResp<List<NoticeGroupData>>>

    /**
     * Returns like notices as List<NoticeLikeData>.
     */
    @POST("/api/v3.user_notice/getLikeNoticeList")
    fun getNoticeListByLike(@Body request: RequestBody): Deferred<BaseResp<List<NoticeLikeData>>>

    /**
     * Returns comment notices as List<NoticeCommentData>.
     */
    @POST("/api/v3.user_notice/getCommentNoticeList")
    fun getNoticeListByComment(@Body request: RequestBody): Deferred<BaseResp<List<NoticeCommentData>>>

    /**
     * Returns involved notices as List<NoticeFollowData>.
     */
    @POST("/api/v3.user_notice/getInvolvedNoticeList")
    fun getNoticeListByFollow(@Body request: RequestBody): Deferred<BaseResp<List<NoticeFollowData>>>

    /**
     * Posts to updateNoticeGroupRead and returns the outcome only.
     */
    @POST("/api/v3.user_notice/updateNoticeGroupRead")
    fun clearUnReadByGroup(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Posts to updateNoticeLikeRead and returns the outcome only.
     */
    @POST("/api/v3.user_notice/updateNoticeLikeRead")
    fun clearUnReadByLike(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Posts to updateNoticeCommentRead and returns the outcome only.
     */
    @POST("/api/v3.user_notice/updateNoticeCommentRead")
    fun clearUnReadByComment(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Posts to updateNoticeInvolvedRead and returns the outcome only.
     */
    @POST("/api/v3.user_notice/updateNoticeInvolvedRead")
    fun clearUnReadByFollow(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Decodes NoticeUnReadNumData. The four update*Read calls return no counts, so updated totals
     * come from this call.
     */
    @POST("/api/v3.user_notice/getNoticeUnreadCount")
    fun getNoticeAllUnReadNum(@Body request: RequestBody): Deferred<BaseResp<NoticeUnReadNumData>>

    //个人名片扩展
    @POST("/api/v3.user_profile/getUserProfile")
    fun getPersonalCardData(@Body request: RequestBody): Deferred<BaseResp<UserDataBean>>

    /**
     * Returns ProfileBean from updateUserProfile, not the UserDataBean that getPersonalCardData
     * reads.
     */
    @POST("/api/v3.user_profile/updateUserProfile")
    fun changePersonalProfile(@Body request: RequestBody): Deferred<BaseResp<ProfileBean>>

    /**
     * Decodes BookAnswerData from v3.book/getBook.
     */
    @POST("/api/v3.book/getBook")
    fun getBookAnswerData(@Body request: RequestBody): Deferred<BaseResp<BookAnswerData>>

    //新的表情包管理
    @POST("/api/v3.emote/getUserEmoteList")
    fun getEmojiDataList(@Body request: RequestBody): Deferred<BaseResp<List<EmojiDataBean>>>

    /**
     * System emojis decode as SystemEmojiDataBean, a different element type from the user list
     * returned by getEmojiDataList.
     */
    @POST("/api/v3.emote/emoteSystemList")
    fun getSystemEmojiDataList(@Body request: RequestBody): Deferred<BaseResp<List<SystemEmojiDataBean>>>

    /**
     * Adds through addUserEmote and returns the outcome only, so the updated list is not returned.
     */
    @POST("/api/v3.emote/addUserEmote")
    fun addEmoji(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Deletes through delUserEmote and returns the outcome only.
     */
    @POST("/api/v3.emote/delUserEmote")
    fun emojiDelete(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Posts to updateUserEmote. The item and its new position travel in the body, and the reply is
     * outcome only.
     */
    @POST("/api/v3.emote/updateUserEmote")
    fun emojiMoveToStart(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    //新问箱
    @POST("/api/poll.poll/createPoll")
    fun commitQuestion(@Body request: RequestBody): Deferred<BaseResp<QuestionDetailsData>>

    /**
     * Uses the same QuestionDetailsData payload as commitQuestion, so a created poll and a fetched
     * one decode the same way.
     */
    @POST("/api/poll.poll/pollDetail")
    fun getQuestionDetailsData(@Body request: RequestBody): Deferred<BaseResp<QuestionDetailsData>>

    /**
     * 获取问箱的分享链接以及二维码
     */
    @POST("/api/poll.poll/getShareClientContent")
    fun getQuestionShareData(@Body request: RequestBody): Deferred<BaseResp<QuestionShareData>>

    /**
     * 重新生成 分享链接以及二维码
     */
    @POST("/api/poll.poll/resetShareClientContent")
    fun resetQuestionShareData(@Body request: RequestBody): Deferred<BaseResp<QuestionShareData>>

    /**
     * 重置问卷状态
     */
    @POST("/api/poll.poll/releasePoll")
    fun resetMyQuestionStatus(@Body request: RequestBody): Deferred<BaseResp<MyQuestionListData>>

    /**
     * 我的问卷列表
     */
    @POST("/api/poll.poll/myPollList")
    fun getQuestionListData(@Body request: RequestBody): Deferred<BaseResp<List<MyQuestionListData>>>

    @POST("/api/poll.poll/pollAnswerDetail")
    fun getMyReceivedQuestionDetailsData(@Body body: RequestBody): Deferred<BaseResp<MyReceivedQuestionDetailsData>>

    /**
     * Deletes an answer through pollAnswerDelete and returns the outcome only.
     */
    @POST("/api/poll.poll/pollAnswerDelete")
    fun questionDeleteByAnswer(@Body body: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Decodes MyReceivedData from pollAnswerList as a single object rather than a list.
     */
    @POST("/api/poll.poll/pollAnswerList")
    fun getMyQuestionReceivedList(@Body body: RequestBody): Deferred<BaseResp<MyReceivedData>>

    /**
     * Deletes a poll through deletePoll and returns the outcome only.
     */
    @POST("/api/poll.poll/deletePoll")
    fun deleteMyQuestion(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    /**
     * Posts to updateSyncLetter and returns the outcome only.
     */
    @POST("/api/poll.poll/updateSyncLetter")
    fun updateQuestionSyncLetter(@Body request: RequestBody): Deferred<BaseRespNoData<String>>

    @POST("/api/poll.poll/getPollSetting")
    fun getQuestionCustomStyle(@Body request: RequestBody): Deferred<BaseResp<QuestionCustomStyleData>>

    /**
     * 以 multipart 形式更新分享内容
     */
    @POST("/api/poll.poll/updateShareClientContent")
    fun updateShareClientContent(@Body body: MultipartBody): Deferred<BaseResp<QuestionShareData>>
}
