/*
 * Connects layout resource ids and layout tag strings to the data-binding classes for this
 * module's layouts. A static lookup table turns each R.layout id into a dense internal number from
 * 1 to 186. getDataBinder uses that number twice: first to pick one of four helper methods, fifty
 * numbers apiece, then to select the binding class inside that helper's switch. A binding is built
 * only when the root view's tag equals the exact string expected for that layout, and a missing or
 * mismatched tag throws instead of returning. getLayoutId works in the other direction, from tag
 * string to R.layout id, through a separate string-keyed table, and collectDependencies lists two
 * further mappers from library packages.
 */
package com.mirirex.cn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mirirex.cn.databinding.ActivityAdministratorsSettingsBindingImpl;
import com.mirirex.cn.databinding.ActivityAnimalHistoryBindingImpl;
import com.mirirex.cn.databinding.ActivityAnimalTestBindingImpl;
import com.mirirex.cn.databinding.ActivityAnimalTestDetailsBindingImpl;
import com.mirirex.cn.databinding.ActivityAnimalTestTipsBindingImpl;
import com.mirirex.cn.databinding.ActivityAssistantBindingImpl;
import com.mirirex.cn.databinding.ActivityBatchDeleteWithBoxBindingImpl;
import com.mirirex.cn.databinding.ActivityBatchDeleteWithBoxDetailsBindingImpl;
import com.mirirex.cn.databinding.ActivityBlockManagementBindingImpl;
import com.mirirex.cn.databinding.ActivityBlockWordSettingBindingImpl;
import com.mirirex.cn.databinding.ActivityBookOfAnswersBindingImpl;
import com.mirirex.cn.databinding.ActivityBoxSearchBindingImpl;
import com.mirirex.cn.databinding.ActivityBoxSetBgSettingBindingImpl;
import com.mirirex.cn.databinding.ActivityChangeAccountBindingImpl;
import com.mirirex.cn.databinding.ActivityChangePhoneBindingImpl;
import com.mirirex.cn.databinding.ActivityChangePhoneSuccessBindingImpl;
import com.mirirex.cn.databinding.ActivityChatRoomMoreBindingImpl;
import com.mirirex.cn.databinding.ActivityCloseYoungModeBindingImpl;
import com.mirirex.cn.databinding.ActivityCreateGroupBindingImpl;
import com.mirirex.cn.databinding.ActivityCreateQuestionBindingImpl;
import com.mirirex.cn.databinding.ActivityDynamicDetailsBindingImpl;
import com.mirirex.cn.databinding.ActivityEqTestBindingImpl;
import com.mirirex.cn.databinding.ActivityEqTestDetailsBindingImpl;
import com.mirirex.cn.databinding.ActivityEqTestHistoryReportBindingImpl;
import com.mirirex.cn.databinding.ActivityEqTestTipsBindingImpl;
import com.mirirex.cn.databinding.ActivityGaussianBlurBindingImpl;
import com.mirirex.cn.databinding.ActivityGeneralSettingsBindingImpl;
import com.mirirex.cn.databinding.ActivityGestrueTestBindingImpl;
import com.mirirex.cn.databinding.ActivityGestureTestResultBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupAddAdministratorSettingsBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupApplyBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupChangeNameBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupChangeProfileBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupDynamicActivityBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupDynamicDetailsBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupMemberBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupMemberThreeBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupMemberTwoBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupRemoveMemberBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupSetBgBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupSetBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupSetThreeBindingImpl;
import com.mirirex.cn.databinding.ActivityGroupSetTwoBindingImpl;
import com.mirirex.cn.databinding.ActivityHistoricalReportBindingImpl;
import com.mirirex.cn.databinding.ActivityIqTestAnswerBindingImpl;
import com.mirirex.cn.databinding.ActivityIqTestBindingImpl;
import com.mirirex.cn.databinding.ActivityIqTestChoiceAgeBindingImpl;
import com.mirirex.cn.databinding.ActivityIqTestDetailsBindingImpl;
import com.mirirex.cn.databinding.ActivityJoinGroupBindingImpl;
import com.mirirex.cn.databinding.ActivityJoinGroupStyleBindingImpl;
import com.mirirex.cn.databinding.ActivityJoinGroupThreeBindingImpl;
import com.mirirex.cn.databinding.ActivityJoinGroupTwoBindingImpl;
import com.mirirex.cn.databinding.ActivityMbtiAdBindingImpl;
import com.mirirex.cn.databinding.ActivityMyGroupDynamicBindingImpl;
import com.mirirex.cn.databinding.ActivityMyQuestionListBindingImpl;
import com.mirirex.cn.databinding.ActivityMyReceivedQuestionBindingImpl;
import com.mirirex.cn.databinding.ActivityMyReceivedQuestionDetailsBindingImpl;
import com.mirirex.cn.databinding.ActivityNoticeBindingImpl;
import com.mirirex.cn.databinding.ActivityOtherPersonalHomePageBindingImpl;
import com.mirirex.cn.databinding.ActivityPersonalFollowAndFansSearchBindingImpl;
import com.mirirex.cn.databinding.ActivityPersonalFollowFansBindingImpl;
import com.mirirex.cn.databinding.ActivityPersonalityTestBindingImpl;
import com.mirirex.cn.databinding.ActivityPostDynamicBindingImpl;
import com.mirirex.cn.databinding.ActivityPostGroupDynamicBindingImpl;
import com.mirirex.cn.databinding.ActivityQuestionCustomStyleBindingImpl;
import com.mirirex.cn.databinding.ActivityQuestionShareBindingImpl;
import com.mirirex.cn.databinding.ActivitySelfExplorationBindingImpl;
import com.mirirex.cn.databinding.ActivitySetVisibleTimeBindingImpl;
import com.mirirex.cn.databinding.ActivitySignalRealTimeRadarBindingImpl;
import com.mirirex.cn.databinding.ActivitySingleChatRoomBindingImpl;
import com.mirirex.cn.databinding.ActivitySquareBindingImpl;
import com.mirirex.cn.databinding.ActivityStartGestureTestOneBindingImpl;
import com.mirirex.cn.databinding.ActivityStartGestureTestThreeBindingImpl;
import com.mirirex.cn.databinding.ActivityStartGestureTestTwoBindingImpl;
import com.mirirex.cn.databinding.ActivityTalentListBindingImpl;
import com.mirirex.cn.databinding.ActivityTalentTestBindingImpl;
import com.mirirex.cn.databinding.ActivityTalentTestDetailsBindingImpl;
import com.mirirex.cn.databinding.ActivityTalentTestTipsBindingImpl;
import com.mirirex.cn.databinding.ActivityUserBehaviorNormsBindingImpl;
import com.mirirex.cn.databinding.ActivityVisitorLogBindingImpl;
import com.mirirex.cn.databinding.ActivityYoungModePasswordSettingBindingImpl;
import com.mirirex.cn.databinding.ActivityYoungModeStartBindingImpl;
import com.mirirex.cn.databinding.DialgChangeBoxShareUrlBindingImpl;
import com.mirirex.cn.databinding.DialogAdBindingImpl;
import com.mirirex.cn.databinding.DialogAddSystemEmojiBindingImpl;
import com.mirirex.cn.databinding.DialogBindWxBindingImpl;
import com.mirirex.cn.databinding.DialogBoxAnonymousBindMessageNewBindingImpl;
import com.mirirex.cn.databinding.DialogBoxContentScreenBindingImpl;
import com.mirirex.cn.databinding.DialogBoxDeleteConfirmBindingImpl;
import com.mirirex.cn.databinding.DialogBoxFansItemTipsBindingImpl;
import com.mirirex.cn.databinding.DialogBoxUnBindWxBindingImpl;
import com.mirirex.cn.databinding.DialogBuyFuelBagBindingImpl;
import com.mirirex.cn.databinding.DialogBuyVipBindingImpl;
import com.mirirex.cn.databinding.DialogChangeGroupConfirmBindingImpl;
import com.mirirex.cn.databinding.DialogChangePhoneBindingImpl;
import com.mirirex.cn.databinding.DialogChatRoomDeleteConversationBindingImpl;
import com.mirirex.cn.databinding.DialogChatRoomDeleteSignalBindingImpl;
import com.mirirex.cn.databinding.DialogChatRoomHasNotMessageByNormalBindingImpl;
import com.mirirex.cn.databinding.DialogChatRoomHasNotMessageBySvipBindingImpl;
import com.mirirex.cn.databinding.DialogChatRoomHasNotMessageByVipBindingImpl;
import com.mirirex.cn.databinding.DialogChatRoomOtherReplyMaxBindingImpl;
import com.mirirex.cn.databinding.DialogChatRoomRrplyMaxNumBindingImpl;
import com.mirirex.cn.databinding.DialogChildCommentBindingImpl;
import com.mirirex.cn.databinding.DialogChoicePublishStatusBindingImpl;
import com.mirirex.cn.databinding.DialogChoiceQuestionApplyTypeBindingImpl;
import com.mirirex.cn.databinding.DialogColorSelBindingImpl;
import com.mirirex.cn.databinding.DialogCommentOperationBindingImpl;
import com.mirirex.cn.databinding.DialogConfirmCancelBlockBindingImpl;
import com.mirirex.cn.databinding.DialogDailyCheckInBindingImpl;
import com.mirirex.cn.databinding.DialogDeleteGestureTestReportOneBindingImpl;
import com.mirirex.cn.databinding.DialogDeleteGestureTestReportTwoBindingImpl;
import com.mirirex.cn.databinding.DialogDynamicDetailsBindingImpl;
import com.mirirex.cn.databinding.DialogDynamicSaveVideoBindingImpl;
import com.mirirex.cn.databinding.DialogDynamicTipsBindingImpl;
import com.mirirex.cn.databinding.DialogDynamicTipsByOtherBindingImpl;
import com.mirirex.cn.databinding.DialogEnhanceSignalSuccessBindingImpl;
import com.mirirex.cn.databinding.DialogEqTestDetailsBindingImpl;
import com.mirirex.cn.databinding.DialogEqTestShareBindingImpl;
import com.mirirex.cn.databinding.DialogFirstEnhanceSignalBindingImpl;
import com.mirirex.cn.databinding.DialogGroupChildCommentDialogBindingImpl;
import com.mirirex.cn.databinding.DialogGroupDynamicDetailsBindingImpl;
import com.mirirex.cn.databinding.DialogGroupDynamicNormalTipsBindingImpl;
import com.mirirex.cn.databinding.DialogGroupDynamicNotNormalTipsBindingImpl;
import com.mirirex.cn.databinding.DialogGroupDynamicTipsDialogBindingImpl;
import com.mirirex.cn.databinding.DialogGroupDynamicTipsOnlyDeleteBindingImpl;
import com.mirirex.cn.databinding.DialogGroupDynamicTipsThreeBindingImpl;
import com.mirirex.cn.databinding.DialogGroupDynamicTipsTwoBindingImpl;
import com.mirirex.cn.databinding.DialogGroupInvitationMemberOneBindingImpl;
import com.mirirex.cn.databinding.DialogGroupInvitationMemberTwoBindingImpl;
import com.mirirex.cn.databinding.DialogGroupShareBindingImpl;
import com.mirirex.cn.databinding.DialogManagementDeleteConfirmBindingImpl;
import com.mirirex.cn.databinding.DialogMbtiChangeConfirmBindingImpl;
import com.mirirex.cn.databinding.DialogMbtiDeleteConfirmBindingImpl;
import com.mirirex.cn.databinding.DialogMbtiHistoryTipsBindingImpl;
import com.mirirex.cn.databinding.DialogMbtiMoreTipsBindingImpl;
import com.mirirex.cn.databinding.DialogModifyThePersonalProfileBindingImpl;
import com.mirirex.cn.databinding.DialogOpenSignalRadarByNormalBindingImpl;
import com.mirirex.cn.databinding.DialogOpenSignalRadarBySvipBindingImpl;
import com.mirirex.cn.databinding.DialogPersonalByOtherConfirmBindingImpl;
import com.mirirex.cn.databinding.DialogPersonalByOtherTipsBindingImpl;
import com.mirirex.cn.databinding.DialogPersonalCancelFollowBindingImpl;
import com.mirirex.cn.databinding.DialogPersonalFollowAndFansSearchBindingImpl;
import com.mirirex.cn.databinding.DialogPostGroupDynamicChoiceGroupBindingImpl;
import com.mirirex.cn.databinding.DialogQuestionBatchAddBindingImpl;
import com.mirirex.cn.databinding.DialogQuestionShareBindingImpl;
import com.mirirex.cn.databinding.DialogQuestionShareChoiceTypeBindingImpl;
import com.mirirex.cn.databinding.DialogRadarListTipsBindingImpl;
import com.mirirex.cn.databinding.DialogReceiveMessageBuySvipBindingImpl;
import com.mirirex.cn.databinding.DialogReceiveMessageBuyVipBindingImpl;
import com.mirirex.cn.databinding.DialogRecognizeBindingImpl;
import com.mirirex.cn.databinding.DialogSendMessageBugSvipBindingImpl;
import com.mirirex.cn.databinding.DialogSendMessageBuyVipBindingImpl;
import com.mirirex.cn.databinding.DialogSendSuperLikeBindingImpl;
import com.mirirex.cn.databinding.DialogSendSuperLikeSuccessByMyselfBindingImpl;
import com.mirirex.cn.databinding.DialogSendSuperLikeSuccessByOtherBindingImpl;
import com.mirirex.cn.databinding.DialogSendSystemEmojiBindingImpl;
import com.mirirex.cn.databinding.DialogShowCommentSuccessBindingImpl;
import com.mirirex.cn.databinding.DialogSignalBrushingSelectionBindingImpl;
import com.mirirex.cn.databinding.DialogTarotCardsBindingImpl;
import com.mirirex.cn.databinding.DialogVipTopUpBindingImpl;
import com.mirirex.cn.databinding.FragmentConversationBindingImpl;
import com.mirirex.cn.databinding.FragmentCreateGroupBindingImpl;
import com.mirirex.cn.databinding.FragmentGroupApplyBindingImpl;
import com.mirirex.cn.databinding.FragmentGroupDynamicBindingImpl;
import com.mirirex.cn.databinding.FragmentLoginBindingImpl;
import com.mirirex.cn.databinding.FragmentMyGroupAddContentBindingImpl;
import com.mirirex.cn.databinding.FragmentMyGroupAddTopBindingImpl;
import com.mirirex.cn.databinding.FragmentMyGroupBindingImpl;
import com.mirirex.cn.databinding.FragmentMyGroupDynamicBindingImpl;
import com.mirirex.cn.databinding.FragmentNoticeBindingImpl;
import com.mirirex.cn.databinding.FragmentNoticeTwoBindingImpl;
import com.mirirex.cn.databinding.FragmentNoticeZeroBindingImpl;
import com.mirirex.cn.databinding.FragmentPersonalDynamicBindingImpl;
import com.mirirex.cn.databinding.FragmentPersonalDynamicOtherBindingImpl;
import com.mirirex.cn.databinding.FragmentPersonalFollowFansBindingImpl;
import com.mirirex.cn.databinding.FragmentPersonalNewBindingImpl;
import com.mirirex.cn.databinding.FragmentPhotoInnerChatBindingImpl;
import com.mirirex.cn.databinding.FragmentPhotoNnerBindingImpl;
import com.mirirex.cn.databinding.FragmentProfileCompleteEditorBindingImpl;
import com.mirirex.cn.databinding.FragmentProfileEditorBindingImpl;
import com.mirirex.cn.databinding.FragmentQuestionShareOneBindingImpl;
import com.mirirex.cn.databinding.FragmentQuestionShareTwoBindingImpl;
import com.mirirex.cn.databinding.FragmentSquareBindingImpl;
import com.mirirex.cn.databinding.FragmentVisitorLogBindingImpl;
import com.mirirex.cn.databinding.ProfileEditorActivityBindingImpl;
import com.mirirex.cn.databinding.SplashActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields and all tables are static, so every instance answers the same
 * way and the methods can be called in any order. What holds it together is that five places agree
 * for each layout: the internal constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * helper whose fifty-number range contains the constant, the tag literal in that case, and the
 * matching key in InnerLayoutIdLookup. If any one of them is dropped or misnumbered, that layout
 * gets a null binding, a zero layout id or an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense, start at 1 and follow the alphabetical order of the layout file names.
   * The activity_ layouts take 1 to 82, dialg_ and dialog_ take 83 to 160, fragment_ take 161 to
   * 184, and the last two files take 185 and 186. No constant uses 0, which matters because
   * SparseIntArray.get reports a missing key as 0 and getDataBinder reads that as an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYADMINISTRATORSSETTINGS = 1;

  /**
   * With id 2, getDataBinder computes (2 - 1) / 50 = 0 and hands the view to
   * internalGetViewDataBinding0, as it does for every id from 1 to 50.
   */
  private static final int LAYOUT_ACTIVITYANIMALHISTORY = 2;

  /**
   * The animal test layouts take 3, 4 and 5 because test sorts before test_details, and
   * test_details before test_tips. A new layout whose name sorted between two of these would push
   * 4, 5 and every later id up by one, and the case blocks would have to follow their numbers.
   */
  private static final int LAYOUT_ACTIVITYANIMALTEST = 3;

  private static final int LAYOUT_ACTIVITYANIMALTESTDETAILS = 4;

  private static final int LAYOUT_ACTIVITYANIMALTESTTIPS = 5;

  private static final int LAYOUT_ACTIVITYASSISTANT = 6;

  private static final int LAYOUT_ACTIVITYBATCHDELETEWITHBOX = 7;

  private static final int LAYOUT_ACTIVITYBATCHDELETEWITHBOXDETAILS = 8;

  private static final int LAYOUT_ACTIVITYBLOCKMANAGEMENT = 9;

  private static final int LAYOUT_ACTIVITYBLOCKWORDSETTING = 10;

  private static final int LAYOUT_ACTIVITYBOOKOFANSWERS = 11;

  private static final int LAYOUT_ACTIVITYBOXSEARCH = 12;

  private static final int LAYOUT_ACTIVITYBOXSETBGSETTING = 13;

  private static final int LAYOUT_ACTIVITYCHANGEACCOUNT = 14;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 15;

  private static final int LAYOUT_ACTIVITYCHANGEPHONESUCCESS = 16;

  private static final int LAYOUT_ACTIVITYCHATROOMMORE = 17;

  private static final int LAYOUT_ACTIVITYCLOSEYOUNGMODE = 18;

  private static final int LAYOUT_ACTIVITYCREATEGROUP = 19;

  private static final int LAYOUT_ACTIVITYCREATEQUESTION = 20;

  private static final int LAYOUT_ACTIVITYDYNAMICDETAILS = 21;

  private static final int LAYOUT_ACTIVITYEQTEST = 22;

  private static final int LAYOUT_ACTIVITYEQTESTDETAILS = 23;

  private static final int LAYOUT_ACTIVITYEQTESTHISTORYREPORT = 24;

  private static final int LAYOUT_ACTIVITYEQTESTTIPS = 25;

  private static final int LAYOUT_ACTIVITYGAUSSIANBLUR = 26;

  private static final int LAYOUT_ACTIVITYGENERALSETTINGS = 27;

  /**
   * Because the ids follow spelling, gestrue_test takes 28 ahead of gesture_test_result at 29: at
   * the fifth letter, r sorts before u. The name is used exactly as the layout file spells it, and
   * the same text appears in the R.layout field, both tag strings and the binding class, so all of
   * them change together on a rename.
   */
  private static final int LAYOUT_ACTIVITYGESTRUETEST = 28;

  private static final int LAYOUT_ACTIVITYGESTURETESTRESULT = 29;

  private static final int LAYOUT_ACTIVITYGROUPADDADMINISTRATORSETTINGS = 30;

  private static final int LAYOUT_ACTIVITYGROUPAPPLY = 31;

  private static final int LAYOUT_ACTIVITYGROUPCHANGENAME = 32;

  private static final int LAYOUT_ACTIVITYGROUPCHANGEPROFILE = 33;

  private static final int LAYOUT_ACTIVITYGROUPDYNAMICACTIVITY = 34;

  private static final int LAYOUT_ACTIVITYGROUPDYNAMICDETAILS = 35;

  /**
   * The member, member_three and member_two layouts get 36, 37 and 38. Three sorts before two
   * alphabetically, so the suffix words set the order, not the numbers they name.
   */
  private static final int LAYOUT_ACTIVITYGROUPMEMBER = 36;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERTHREE = 37;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERTWO = 38;

  private static final int LAYOUT_ACTIVITYGROUPREMOVEMEMBER = 39;

  /**
   * activity_group_set takes 40 because the shorter name sorts first. set_bg, set_three and
   * set_two follow at 41, 42 and 43.
   */
  private static final int LAYOUT_ACTIVITYGROUPSET = 40;

  private static final int LAYOUT_ACTIVITYGROUPSETBG = 41;

  private static final int LAYOUT_ACTIVITYGROUPSETTHREE = 42;

  private static final int LAYOUT_ACTIVITYGROUPSETTWO = 43;

  private static final int LAYOUT_ACTIVITYHISTORICALREPORT = 44;

  private static final int LAYOUT_ACTIVITYIQTEST = 45;

  private static final int LAYOUT_ACTIVITYIQTESTANSWER = 46;

  private static final int LAYOUT_ACTIVITYIQTESTCHOICEAGE = 47;

  private static final int LAYOUT_ACTIVITYIQTESTDETAILS = 48;

  private static final int LAYOUT_ACTIVITYJOINGROUP = 49;

  /**
   * Id 50 is the last value in helper 0's range: (50 - 1) / 50 = 0. Its case closes
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYJOINGROUPSTYLE = 50;

  /**
   * Id 51 opens helper 1, since (51 - 1) / 50 = 1. Its case is therefore in
   * internalGetViewDataBinding1, even though activity_join_group and activity_join_group_style,
   * ids 49 and 50, are handled in helper 0.
   */
  private static final int LAYOUT_ACTIVITYJOINGROUPTHREE = 51;

  private static final int LAYOUT_ACTIVITYJOINGROUPTWO = 52;

  private static final int LAYOUT_ACTIVITYMBTIAD = 53;

  private static final int LAYOUT_ACTIVITYMYGROUPDYNAMIC = 54;

  private static final int LAYOUT_ACTIVITYMYQUESTIONLIST = 55;

  private static final int LAYOUT_ACTIVITYMYRECEIVEDQUESTION = 56;

  private static final int LAYOUT_ACTIVITYMYRECEIVEDQUESTIONDETAILS = 57;

  private static final int LAYOUT_ACTIVITYNOTICE = 58;

  private static final int LAYOUT_ACTIVITYOTHERPERSONALHOMEPAGE = 59;

  private static final int LAYOUT_ACTIVITYPERSONALFOLLOWANDFANSSEARCH = 60;

  private static final int LAYOUT_ACTIVITYPERSONALFOLLOWFANS = 61;

  private static final int LAYOUT_ACTIVITYPERSONALITYTEST = 62;

  private static final int LAYOUT_ACTIVITYPOSTDYNAMIC = 63;

  private static final int LAYOUT_ACTIVITYPOSTGROUPDYNAMIC = 64;

  private static final int LAYOUT_ACTIVITYQUESTIONCUSTOMSTYLE = 65;

  private static final int LAYOUT_ACTIVITYQUESTIONSHARE = 66;

  private static final int LAYOUT_ACTIVITYSELFEXPLORATION = 67;

  private static final int LAYOUT_ACTIVITYSETVISIBLETIME = 68;

  private static final int LAYOUT_ACTIVITYSIGNALREALTIMERADAR = 69;

  private static final int LAYOUT_ACTIVITYSINGLECHATROOM = 70;

  private static final int LAYOUT_ACTIVITYSQUARE = 71;

  /**
   * The gesture test start screens are numbered one, three, two as 72, 73 and 74, following
   * spelling rather than the numeral. Nothing in this class depends on that order beyond the
   * helper ranges.
   */
  private static final int LAYOUT_ACTIVITYSTARTGESTURETESTONE = 72;

  private static final int LAYOUT_ACTIVITYSTARTGESTURETESTTHREE = 73;

  private static final int LAYOUT_ACTIVITYSTARTGESTURETESTTWO = 74;

  private static final int LAYOUT_ACTIVITYTALENTLIST = 75;

  private static final int LAYOUT_ACTIVITYTALENTTEST = 76;

  private static final int LAYOUT_ACTIVITYTALENTTESTDETAILS = 77;

  private static final int LAYOUT_ACTIVITYTALENTTESTTIPS = 78;

  private static final int LAYOUT_ACTIVITYUSERBEHAVIORNORMS = 79;

  private static final int LAYOUT_ACTIVITYVISITORLOG = 80;

  private static final int LAYOUT_ACTIVITYYOUNGMODEPASSWORDSETTING = 81;

  private static final int LAYOUT_ACTIVITYYOUNGMODESTART = 82;

  /**
   * dialg_ sorts ahead of every dialog_ name because g comes before o. This layout therefore takes
   * 83, and the dialog_ layouts begin at 84.
   */
  private static final int LAYOUT_DIALGCHANGEBOXSHAREURL = 83;

  private static final int LAYOUT_DIALOGAD = 84;

  private static final int LAYOUT_DIALOGADDSYSTEMEMOJI = 85;

  private static final int LAYOUT_DIALOGBINDWX = 86;

  private static final int LAYOUT_DIALOGBOXANONYMOUSBINDMESSAGENEW = 87;

  private static final int LAYOUT_DIALOGBOXCONTENTSCREEN = 88;

  private static final int LAYOUT_DIALOGBOXDELETECONFIRM = 89;

  private static final int LAYOUT_DIALOGBOXFANSITEMTIPS = 90;

  private static final int LAYOUT_DIALOGBOXUNBINDWX = 91;

  private static final int LAYOUT_DIALOGBUYFUELBAG = 92;

  private static final int LAYOUT_DIALOGBUYVIP = 93;

  private static final int LAYOUT_DIALOGCHANGEGROUPCONFIRM = 94;

  private static final int LAYOUT_DIALOGCHANGEPHONE = 95;

  private static final int LAYOUT_DIALOGCHATROOMDELETECONVERSATION = 96;

  private static final int LAYOUT_DIALOGCHATROOMDELETESIGNAL = 97;

  /**
   * The has_not_message dialogs for normal, svip and vip take 98, 99 and 100, again in
   * alphabetical order of the last word.
   */
  private static final int LAYOUT_DIALOGCHATROOMHASNOTMESSAGEBYNORMAL = 98;

  private static final int LAYOUT_DIALOGCHATROOMHASNOTMESSAGEBYSVIP = 99;

  /**
   * Id 100 is the last value in helper 1's range: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_DIALOGCHATROOMHASNOTMESSAGEBYVIP = 100;

  /**
   * Id 101 is the first value routed to helper 2, since (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DIALOGCHATROOMOTHERREPLYMAX = 101;

  private static final int LAYOUT_DIALOGCHATROOMRRPLYMAXNUM = 102;

  private static final int LAYOUT_DIALOGCHILDCOMMENT = 103;

  private static final int LAYOUT_DIALOGCHOICEPUBLISHSTATUS = 104;

  private static final int LAYOUT_DIALOGCHOICEQUESTIONAPPLYTYPE = 105;

  private static final int LAYOUT_DIALOGCOLORSEL = 106;

  private static final int LAYOUT_DIALOGCOMMENTOPERATION = 107;

  private static final int LAYOUT_DIALOGCONFIRMCANCELBLOCK = 108;

  private static final int LAYOUT_DIALOGDAILYCHECKIN = 109;

  /**
   * The two delete_gesture_test_report dialogs differ only by their one and two suffix, and take
   * 110 and 111.
   */
  private static final int LAYOUT_DIALOGDELETEGESTURETESTREPORTONE = 110;

  private static final int LAYOUT_DIALOGDELETEGESTURETESTREPORTTWO = 111;

  private static final int LAYOUT_DIALOGDYNAMICDETAILS = 112;

  private static final int LAYOUT_DIALOGDYNAMICSAVEVIDEO = 113;

  private static final int LAYOUT_DIALOGDYNAMICTIPS = 114;

  private static final int LAYOUT_DIALOGDYNAMICTIPSBYOTHER = 115;

  private static final int LAYOUT_DIALOGENHANCESIGNALSUCCESS = 116;

  private static final int LAYOUT_DIALOGEQTESTDETAILS = 117;

  private static final int LAYOUT_DIALOGEQTESTSHARE = 118;

  private static final int LAYOUT_DIALOGFIRSTENHANCESIGNAL = 119;

  private static final int LAYOUT_DIALOGGROUPCHILDCOMMENTDIALOG = 120;

  private static final int LAYOUT_DIALOGGROUPDYNAMICDETAILS = 121;

  /**
   * normal_tips at 122 sorts before not_normal_tips at 123 because r comes before t after the
   * shared nor or no prefix.
   */
  private static final int LAYOUT_DIALOGGROUPDYNAMICNORMALTIPS = 122;

  private static final int LAYOUT_DIALOGGROUPDYNAMICNOTNORMALTIPS = 123;

  private static final int LAYOUT_DIALOGGROUPDYNAMICTIPSDIALOG = 124;

  private static final int LAYOUT_DIALOGGROUPDYNAMICTIPSONLYDELETE = 125;

  private static final int LAYOUT_DIALOGGROUPDYNAMICTIPSTHREE = 126;

  private static final int LAYOUT_DIALOGGROUPDYNAMICTIPSTWO = 127;

  private static final int LAYOUT_DIALOGGROUPINVITATIONMEMBERONE = 128;

  private static final int LAYOUT_DIALOGGROUPINVITATIONMEMBERTWO = 129;

  private static final int LAYOUT_DIALOGGROUPSHARE = 130;

  private static final int LAYOUT_DIALOGMANAGEMENTDELETECONFIRM = 131;

  private static final int LAYOUT_DIALOGMBTICHANGECONFIRM = 132;

  private static final int LAYOUT_DIALOGMBTIDELETECONFIRM = 133;

  private static final int LAYOUT_DIALOGMBTIHISTORYTIPS = 134;

  private static final int LAYOUT_DIALOGMBTIMORETIPS = 135;

  private static final int LAYOUT_DIALOGMODIFYTHEPERSONALPROFILE = 136;

  private static final int LAYOUT_DIALOGOPENSIGNALRADARBYNORMAL = 137;

  private static final int LAYOUT_DIALOGOPENSIGNALRADARBYSVIP = 138;

  private static final int LAYOUT_DIALOGPERSONALBYOTHERCONFIRM = 139;

  private static final int LAYOUT_DIALOGPERSONALBYOTHERTIPS = 140;

  private static final int LAYOUT_DIALOGPERSONALCANCELFOLLOW = 141;

  private static final int LAYOUT_DIALOGPERSONALFOLLOWANDFANSSEARCH = 142;

  private static final int LAYOUT_DIALOGPOSTGROUPDYNAMICCHOICEGROUP = 143;

  private static final int LAYOUT_DIALOGQUESTIONBATCHADD = 144;

  private static final int LAYOUT_DIALOGQUESTIONSHARE = 145;

  private static final int LAYOUT_DIALOGQUESTIONSHARECHOICETYPE = 146;

  private static final int LAYOUT_DIALOGRADARLISTTIPS = 147;

  private static final int LAYOUT_DIALOGRECEIVEMESSAGEBUYSVIP = 148;

  private static final int LAYOUT_DIALOGRECEIVEMESSAGEBUYVIP = 149;

  /**
   * Id 150 is the last value in helper 2's range: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_DIALOGRECOGNIZE = 150;

  /**
   * Id 151 opens helper 3, which covers 151 to 186, only 36 ids. Ids up to 200 would still land
   * there, since (200 - 1) / 50 = 3. Id 201 would give 4, which has no branch in getDataBinder's
   * switch and would fall through to null.
   */
  private static final int LAYOUT_DIALOGSENDMESSAGEBUGSVIP = 151;

  private static final int LAYOUT_DIALOGSENDMESSAGEBUYVIP = 152;

  private static final int LAYOUT_DIALOGSENDSUPERLIKE = 153;

  private static final int LAYOUT_DIALOGSENDSUPERLIKESUCCESSBYMYSELF = 154;

  private static final int LAYOUT_DIALOGSENDSUPERLIKESUCCESSBYOTHER = 155;

  private static final int LAYOUT_DIALOGSENDSYSTEMEMOJI = 156;

  private static final int LAYOUT_DIALOGSHOWCOMMENTSUCCESS = 157;

  private static final int LAYOUT_DIALOGSIGNALBRUSHINGSELECTION = 158;

  private static final int LAYOUT_DIALOGTAROTCARDS = 159;

  private static final int LAYOUT_DIALOGVIPTOPUP = 160;

  /**
   * The fragment_ layouts begin here at 161, still inside helper 3's range.
   */
  private static final int LAYOUT_FRAGMENTCONVERSATION = 161;

  private static final int LAYOUT_FRAGMENTCREATEGROUP = 162;

  private static final int LAYOUT_FRAGMENTGROUPAPPLY = 163;

  private static final int LAYOUT_FRAGMENTGROUPDYNAMIC = 164;

  private static final int LAYOUT_FRAGMENTLOGIN = 165;

  private static final int LAYOUT_FRAGMENTMYGROUP = 166;

  private static final int LAYOUT_FRAGMENTMYGROUPADDCONTENT = 167;

  private static final int LAYOUT_FRAGMENTMYGROUPADDTOP = 168;

  private static final int LAYOUT_FRAGMENTMYGROUPDYNAMIC = 169;

  private static final int LAYOUT_FRAGMENTNOTICE = 170;

  /**
   * notice_two at 171 sorts before notice_zero at 172 because t precedes z. Plain fragment_notice
   * at 170 comes first as the shorter name.
   */
  private static final int LAYOUT_FRAGMENTNOTICETWO = 171;

  private static final int LAYOUT_FRAGMENTNOTICEZERO = 172;

  private static final int LAYOUT_FRAGMENTPERSONALDYNAMIC = 173;

  private static final int LAYOUT_FRAGMENTPERSONALDYNAMICOTHER = 174;

  private static final int LAYOUT_FRAGMENTPERSONALFOLLOWFANS = 175;

  private static final int LAYOUT_FRAGMENTPERSONALNEW = 176;

  /**
   * photo_inner_chat at 177 sorts before photo_nner at 178 because i precedes n. Each layout keeps
   * its own name as spelled.
   */
  private static final int LAYOUT_FRAGMENTPHOTOINNERCHAT = 177;

  private static final int LAYOUT_FRAGMENTPHOTONNER = 178;

  private static final int LAYOUT_FRAGMENTPROFILECOMPLETEEDITOR = 179;

  private static final int LAYOUT_FRAGMENTPROFILEEDITOR = 180;

  private static final int LAYOUT_FRAGMENTQUESTIONSHAREONE = 181;

  private static final int LAYOUT_FRAGMENTQUESTIONSHARETWO = 182;

  private static final int LAYOUT_FRAGMENTSQUARE = 183;

  private static final int LAYOUT_FRAGMENTVISITORLOG = 184;

  /**
   * profile_editor_activity and splash_activity sort after every fragment_ name, so they come last
   * even though their names end in activity.
   */
  private static final int LAYOUT_PROFILEEDITORACTIVITY = 185;

  /**
   * 186 is the highest id, and (186 - 1) / 50 = 3 keeps it inside the last helper. It equals the
   * initial capacity given to both lookup tables.
   */
  private static final int LAYOUT_SPLASHACTIVITY = 186;

  /**
   * Keyed by R.layout resource id and valued by the internal constants above; capacity 186 equals
   * the entry count. SparseIntArray keeps its keys sorted and finds them by binary search, so a
   * lookup among 186 keys takes at most 8 comparisons, because 2^8 = 256. A layout id absent from
   * this table yields 0, and getDataBinder then returns null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(186);

  static {
    // The static block runs during class initialization, before any method of this class can
    // execute, so getDataBinder always sees the full table. For example,
    // R.layout.activity_administrators_settings maps to 1; a later call for that layout computes
    // (1 - 1) / 50 = 0 and reaches the first case of internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_administrators_settings, LAYOUT_ACTIVITYADMINISTRATORSSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animal_history, LAYOUT_ACTIVITYANIMALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animal_test, LAYOUT_ACTIVITYANIMALTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animal_test_details, LAYOUT_ACTIVITYANIMALTESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_animal_test_tips, LAYOUT_ACTIVITYANIMALTESTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assistant, LAYOUT_ACTIVITYASSISTANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_delete_with_box, LAYOUT_ACTIVITYBATCHDELETEWITHBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_batch_delete_with_box_details, LAYOUT_ACTIVITYBATCHDELETEWITHBOXDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_block_management, LAYOUT_ACTIVITYBLOCKMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_block_word_setting, LAYOUT_ACTIVITYBLOCKWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_book_of_answers, LAYOUT_ACTIVITYBOOKOFANSWERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_search, LAYOUT_ACTIVITYBOXSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_box_set_bg_setting, LAYOUT_ACTIVITYBOXSETBGSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_account, LAYOUT_ACTIVITYCHANGEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_phone_success, LAYOUT_ACTIVITYCHANGEPHONESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_room_more, LAYOUT_ACTIVITYCHATROOMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_close_young_mode, LAYOUT_ACTIVITYCLOSEYOUNGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_group, LAYOUT_ACTIVITYCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_question, LAYOUT_ACTIVITYCREATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_details, LAYOUT_ACTIVITYDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eq_test, LAYOUT_ACTIVITYEQTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eq_test_details, LAYOUT_ACTIVITYEQTESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eq_test_history_report, LAYOUT_ACTIVITYEQTESTHISTORYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_eq_test_tips, LAYOUT_ACTIVITYEQTESTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gaussian_blur, LAYOUT_ACTIVITYGAUSSIANBLUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_settings, LAYOUT_ACTIVITYGENERALSETTINGS);
    // The key is the R.layout field for the gestrue_test file. If it pointed at a different
    // layout, the tag check in case 28 would reject the real view, because the tag literal there
    // names gestrue_test.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gestrue_test, LAYOUT_ACTIVITYGESTRUETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gesture_test_result, LAYOUT_ACTIVITYGESTURETESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_add_administrator_settings, LAYOUT_ACTIVITYGROUPADDADMINISTRATORSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_apply, LAYOUT_ACTIVITYGROUPAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_change_name, LAYOUT_ACTIVITYGROUPCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_change_profile, LAYOUT_ACTIVITYGROUPCHANGEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_dynamic_activity, LAYOUT_ACTIVITYGROUPDYNAMICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_dynamic_details, LAYOUT_ACTIVITYGROUPDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member, LAYOUT_ACTIVITYGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member_three, LAYOUT_ACTIVITYGROUPMEMBERTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_member_two, LAYOUT_ACTIVITYGROUPMEMBERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_remove_member, LAYOUT_ACTIVITYGROUPREMOVEMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_set, LAYOUT_ACTIVITYGROUPSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_set_bg, LAYOUT_ACTIVITYGROUPSETBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_set_three, LAYOUT_ACTIVITYGROUPSETTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_set_two, LAYOUT_ACTIVITYGROUPSETTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historical_report, LAYOUT_ACTIVITYHISTORICALREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iq_test, LAYOUT_ACTIVITYIQTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iq_test_answer, LAYOUT_ACTIVITYIQTESTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iq_test_choice_age, LAYOUT_ACTIVITYIQTESTCHOICEAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iq_test_details, LAYOUT_ACTIVITYIQTESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_group, LAYOUT_ACTIVITYJOINGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_group_style, LAYOUT_ACTIVITYJOINGROUPSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_group_three, LAYOUT_ACTIVITYJOINGROUPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_group_two, LAYOUT_ACTIVITYJOINGROUPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mbti_ad, LAYOUT_ACTIVITYMBTIAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_group_dynamic, LAYOUT_ACTIVITYMYGROUPDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_question_list, LAYOUT_ACTIVITYMYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_received_question, LAYOUT_ACTIVITYMYRECEIVEDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_received_question_details, LAYOUT_ACTIVITYMYRECEIVEDQUESTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_personal_home_page, LAYOUT_ACTIVITYOTHERPERSONALHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_follow_and_fans_search, LAYOUT_ACTIVITYPERSONALFOLLOWANDFANSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_follow_fans, LAYOUT_ACTIVITYPERSONALFOLLOWFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personality_test, LAYOUT_ACTIVITYPERSONALITYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_dynamic, LAYOUT_ACTIVITYPOSTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_group_dynamic, LAYOUT_ACTIVITYPOSTGROUPDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_custom_style, LAYOUT_ACTIVITYQUESTIONCUSTOMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_share, LAYOUT_ACTIVITYQUESTIONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_self_exploration, LAYOUT_ACTIVITYSELFEXPLORATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_visible_time, LAYOUT_ACTIVITYSETVISIBLETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal_real_time_radar, LAYOUT_ACTIVITYSIGNALREALTIMERADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_chat_room, LAYOUT_ACTIVITYSINGLECHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_square, LAYOUT_ACTIVITYSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_gesture_test_one, LAYOUT_ACTIVITYSTARTGESTURETESTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_gesture_test_three, LAYOUT_ACTIVITYSTARTGESTURETESTTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start_gesture_test_two, LAYOUT_ACTIVITYSTARTGESTURETESTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talent_list, LAYOUT_ACTIVITYTALENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talent_test, LAYOUT_ACTIVITYTALENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talent_test_details, LAYOUT_ACTIVITYTALENTTESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_talent_test_tips, LAYOUT_ACTIVITYTALENTTESTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_behavior_norms, LAYOUT_ACTIVITYUSERBEHAVIORNORMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_log, LAYOUT_ACTIVITYVISITORLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_mode_password_setting, LAYOUT_ACTIVITYYOUNGMODEPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_young_mode_start, LAYOUT_ACTIVITYYOUNGMODESTART);
    // The dialg_ layout is keyed under its own R.layout field and gets 83. Nothing here derives
    // ids from name patterns, so the unusual prefix needs no special handling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialg_change_box_share_url, LAYOUT_DIALGCHANGEBOXSHAREURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ad, LAYOUT_DIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_system_emoji, LAYOUT_DIALOGADDSYSTEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_wx, LAYOUT_DIALOGBINDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_anonymous_bind_message_new, LAYOUT_DIALOGBOXANONYMOUSBINDMESSAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_content_screen, LAYOUT_DIALOGBOXCONTENTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_delete_confirm, LAYOUT_DIALOGBOXDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_fans_item_tips, LAYOUT_DIALOGBOXFANSITEMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_box_un_bind_wx, LAYOUT_DIALOGBOXUNBINDWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_fuel_bag, LAYOUT_DIALOGBUYFUELBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_vip, LAYOUT_DIALOGBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_group_confirm, LAYOUT_DIALOGCHANGEGROUPCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_phone, LAYOUT_DIALOGCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_delete_conversation, LAYOUT_DIALOGCHATROOMDELETECONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_delete_signal, LAYOUT_DIALOGCHATROOMDELETESIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_has_not_message_by_normal, LAYOUT_DIALOGCHATROOMHASNOTMESSAGEBYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_has_not_message_by_svip, LAYOUT_DIALOGCHATROOMHASNOTMESSAGEBYSVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_has_not_message_by_vip, LAYOUT_DIALOGCHATROOMHASNOTMESSAGEBYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_other_reply_max, LAYOUT_DIALOGCHATROOMOTHERREPLYMAX);
    // If two put calls used the same R.layout id, the later one would overwrite the earlier,
    // leaving one binding unreachable. Resource ids of different layouts are distinct, so each
    // entry stays separate.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_chat_room_rrply_max_num, LAYOUT_DIALOGCHATROOMRRPLYMAXNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_child_comment, LAYOUT_DIALOGCHILDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_publish_status, LAYOUT_DIALOGCHOICEPUBLISHSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choice_question_apply_type, LAYOUT_DIALOGCHOICEQUESTIONAPPLYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_sel, LAYOUT_DIALOGCOLORSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_operation, LAYOUT_DIALOGCOMMENTOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_cancel_block, LAYOUT_DIALOGCONFIRMCANCELBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_check_in, LAYOUT_DIALOGDAILYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_gesture_test_report_one, LAYOUT_DIALOGDELETEGESTURETESTREPORTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_gesture_test_report_two, LAYOUT_DIALOGDELETEGESTURETESTREPORTTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic_details, LAYOUT_DIALOGDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic_save_video, LAYOUT_DIALOGDYNAMICSAVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic_tips, LAYOUT_DIALOGDYNAMICTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_dynamic_tips_by_other, LAYOUT_DIALOGDYNAMICTIPSBYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enhance_signal_success, LAYOUT_DIALOGENHANCESIGNALSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_eq_test_details, LAYOUT_DIALOGEQTESTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_eq_test_share, LAYOUT_DIALOGEQTESTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_enhance_signal, LAYOUT_DIALOGFIRSTENHANCESIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_child_comment_dialog, LAYOUT_DIALOGGROUPCHILDCOMMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_dynamic_details, LAYOUT_DIALOGGROUPDYNAMICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_dynamic_normal_tips, LAYOUT_DIALOGGROUPDYNAMICNORMALTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_dynamic_not_normal_tips, LAYOUT_DIALOGGROUPDYNAMICNOTNORMALTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_dynamic_tips_dialog, LAYOUT_DIALOGGROUPDYNAMICTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_dynamic_tips_only_delete, LAYOUT_DIALOGGROUPDYNAMICTIPSONLYDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_dynamic_tips_three, LAYOUT_DIALOGGROUPDYNAMICTIPSTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_dynamic_tips_two, LAYOUT_DIALOGGROUPDYNAMICTIPSTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_invitation_member_one, LAYOUT_DIALOGGROUPINVITATIONMEMBERONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_invitation_member_two, LAYOUT_DIALOGGROUPINVITATIONMEMBERTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_group_share, LAYOUT_DIALOGGROUPSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_management_delete_confirm, LAYOUT_DIALOGMANAGEMENTDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mbti_change_confirm, LAYOUT_DIALOGMBTICHANGECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mbti_delete_confirm, LAYOUT_DIALOGMBTIDELETECONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mbti_history_tips, LAYOUT_DIALOGMBTIHISTORYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mbti_more_tips, LAYOUT_DIALOGMBTIMORETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_the_personal_profile, LAYOUT_DIALOGMODIFYTHEPERSONALPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_signal_radar_by_normal, LAYOUT_DIALOGOPENSIGNALRADARBYNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_open_signal_radar_by_svip, LAYOUT_DIALOGOPENSIGNALRADARBYSVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_personal_by_other_confirm, LAYOUT_DIALOGPERSONALBYOTHERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_personal_by_other_tips, LAYOUT_DIALOGPERSONALBYOTHERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_personal_cancel_follow, LAYOUT_DIALOGPERSONALCANCELFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_personal_follow_and_fans_search, LAYOUT_DIALOGPERSONALFOLLOWANDFANSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_post_group_dynamic_choice_group, LAYOUT_DIALOGPOSTGROUPDYNAMICCHOICEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question_batch_add, LAYOUT_DIALOGQUESTIONBATCHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question_share, LAYOUT_DIALOGQUESTIONSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question_share_choice_type, LAYOUT_DIALOGQUESTIONSHARECHOICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_radar_list_tips, LAYOUT_DIALOGRADARLISTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_message_buy_svip, LAYOUT_DIALOGRECEIVEMESSAGEBUYSVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_message_buy_vip, LAYOUT_DIALOGRECEIVEMESSAGEBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recognize, LAYOUT_DIALOGRECOGNIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_message_bug_svip, LAYOUT_DIALOGSENDMESSAGEBUGSVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_message_buy_vip, LAYOUT_DIALOGSENDMESSAGEBUYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_super_like, LAYOUT_DIALOGSENDSUPERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_super_like_success_by_myself, LAYOUT_DIALOGSENDSUPERLIKESUCCESSBYMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_super_like_success_by_other, LAYOUT_DIALOGSENDSUPERLIKESUCCESSBYOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_system_emoji, LAYOUT_DIALOGSENDSYSTEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_show_comment_success, LAYOUT_DIALOGSHOWCOMMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_signal_brushing_selection, LAYOUT_DIALOGSIGNALBRUSHINGSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tarot_cards, LAYOUT_DIALOGTAROTCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_top_up, LAYOUT_DIALOGVIPTOPUP);
    // First fragment_ entry, 161. The order of the put calls does not affect lookups, because
    // SparseIntArray sorts keys on insertion; only the key-to-value pairs matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_group, LAYOUT_FRAGMENTCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_apply, LAYOUT_FRAGMENTGROUPAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_dynamic, LAYOUT_FRAGMENTGROUPDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_group, LAYOUT_FRAGMENTMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_group_add_content, LAYOUT_FRAGMENTMYGROUPADDCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_group_add_top, LAYOUT_FRAGMENTMYGROUPADDTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_group_dynamic, LAYOUT_FRAGMENTMYGROUPDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice, LAYOUT_FRAGMENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_two, LAYOUT_FRAGMENTNOTICETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_zero, LAYOUT_FRAGMENTNOTICEZERO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_dynamic, LAYOUT_FRAGMENTPERSONALDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_dynamic_other, LAYOUT_FRAGMENTPERSONALDYNAMICOTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_follow_fans, LAYOUT_FRAGMENTPERSONALFOLLOWFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_new, LAYOUT_FRAGMENTPERSONALNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_inner_chat, LAYOUT_FRAGMENTPHOTOINNERCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_nner, LAYOUT_FRAGMENTPHOTONNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_complete_editor, LAYOUT_FRAGMENTPROFILECOMPLETEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_editor, LAYOUT_FRAGMENTPROFILEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_share_one, LAYOUT_FRAGMENTQUESTIONSHAREONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_share_two, LAYOUT_FRAGMENTQUESTIONSHARETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visitor_log, LAYOUT_FRAGMENTVISITORLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_editor_activity, LAYOUT_PROFILEEDITORACTIVITY);
    // Last entry, 186, so all ids from 1 to 186 appear as values exactly once across these puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
  }

  /**
   * Entry point for a single root view: it translates the resource id, checks the tag, then
   * delegates to one helper. The helpers only see ids that passed the lookup, so unknown layouts
   * never reach a switch.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and since no internal constant is 0, that
    // default is the not-found marker. A resource id from another module or an unrelated resource
    // therefore skips the tag check and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views whose layouts this mapper does
      // not handle are never required to carry one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag is treated as a hard error rather than a miss, so
        // the caller gets a RuntimeException instead of null.
        throw new RuntimeException("view must have a tag");
      }
      // each helper method covers 50 consecutive ids, starting at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: localizedLayoutId 1 gives 0 / 50 = 0; 50 gives 49 / 50 = 0; 51 gives 1; 150
      // gives 2; 186 gives 185 / 50 = 3. Integer division truncates, and the gate has already
      // excluded values below 1, so methodIndex is 0 to 3 for every current constant.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids missing from the lookup table and for any methodIndex without a case. A
    // helper's result, null or not, returns straight from its case above and never passes here.
    return null;
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the tag against one literal and then either
   * constructs the binding or throws. The method returns null only for an id with no case, which
   * the range arithmetic in getDataBinder rules out for the current constants.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    // The switch works on the dense internal id because those constants are compile-time values
    // usable as case labels. Each case block ends in a return or a throw, so there is no
    // fall-through between layouts.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYADMINISTRATORSSETTINGS: {
        // The literal is the receiver of equals, so the tag needs no cast. A non-String tag, or a
        // string spelled differently, simply fails the test. Every expected tag in this class has
        // the form layout/, then the file name, then _0, so each layout accepts exactly one tag
        // value.
        if ("layout/activity_administrators_settings_0".equals(tag)) {
          // A new binding object is created on every successful call; this class keeps no
          // reference to it.
          return new ActivityAdministratorsSettingsBindingImpl(component, view);
        }
        // A matching layout id with the wrong tag throws IllegalArgumentException, and the message
        // includes the received tag. That exposes a view inflated from one layout but passed in
        // with another layout's id.
        throw new IllegalArgumentException("The tag for activity_administrators_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANIMALHISTORY: {
        if ("layout/activity_animal_history_0".equals(tag)) {
          return new ActivityAnimalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_animal_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANIMALTEST: {
        if ("layout/activity_animal_test_0".equals(tag)) {
          return new ActivityAnimalTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_animal_test is invalid. Received: " + tag);
      }
      // Exact equality keeps the animal test family apart. A tag of
      // layout/activity_animal_test_details_0 fails case 3's comparison even though it begins with
      // case 3's layout name, and only case 4 accepts it.
      case  LAYOUT_ACTIVITYANIMALTESTDETAILS: {
        if ("layout/activity_animal_test_details_0".equals(tag)) {
          return new ActivityAnimalTestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_animal_test_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANIMALTESTTIPS: {
        if ("layout/activity_animal_test_tips_0".equals(tag)) {
          return new ActivityAnimalTestTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_animal_test_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYASSISTANT: {
        if ("layout/activity_assistant_0".equals(tag)) {
          return new ActivityAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_assistant is invalid. Received: " + tag);
      }
      // activity_batch_delete_with_box and its _details variant have separate ids, 7 and 8, and
      // separate tags. Neither tag is accepted by the other's case.
      case  LAYOUT_ACTIVITYBATCHDELETEWITHBOX: {
        if ("layout/activity_batch_delete_with_box_0".equals(tag)) {
          return new ActivityBatchDeleteWithBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_delete_with_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBATCHDELETEWITHBOXDETAILS: {
        if ("layout/activity_batch_delete_with_box_details_0".equals(tag)) {
          return new ActivityBatchDeleteWithBoxDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_batch_delete_with_box_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKMANAGEMENT: {
        if ("layout/activity_block_management_0".equals(tag)) {
          return new ActivityBlockManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCKWORDSETTING: {
        if ("layout/activity_block_word_setting_0".equals(tag)) {
          return new ActivityBlockWordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_block_word_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKOFANSWERS: {
        if ("layout/activity_book_of_answers_0".equals(tag)) {
          return new ActivityBookOfAnswersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_book_of_answers is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOXSEARCH: {
        if ("layout/activity_box_search_0".equals(tag)) {
          return new ActivityBoxSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_box_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOXSETBGSETTING: {
        if ("layout/activity_box_set_bg_setting_0".equals(tag)) {
          return new ActivityBoxSetBgSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_box_set_bg_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEACCOUNT: {
        if ("layout/activity_change_account_0".equals(tag)) {
          return new ActivityChangeAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_change_phone_0".equals(tag)) {
          return new ActivityChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONESUCCESS: {
        if ("layout/activity_change_phone_success_0".equals(tag)) {
          return new ActivityChangePhoneSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_phone_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATROOMMORE: {
        if ("layout/activity_chat_room_more_0".equals(tag)) {
          return new ActivityChatRoomMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLOSEYOUNGMODE: {
        if ("layout/activity_close_young_mode_0".equals(tag)) {
          return new ActivityCloseYoungModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_close_young_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEGROUP: {
        if ("layout/activity_create_group_0".equals(tag)) {
          return new ActivityCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEQUESTION: {
        if ("layout/activity_create_question_0".equals(tag)) {
          return new ActivityCreateQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICDETAILS: {
        if ("layout/activity_dynamic_details_0".equals(tag)) {
          return new ActivityDynamicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQTEST: {
        if ("layout/activity_eq_test_0".equals(tag)) {
          return new ActivityEqTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eq_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQTESTDETAILS: {
        if ("layout/activity_eq_test_details_0".equals(tag)) {
          return new ActivityEqTestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eq_test_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQTESTHISTORYREPORT: {
        if ("layout/activity_eq_test_history_report_0".equals(tag)) {
          return new ActivityEqTestHistoryReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eq_test_history_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEQTESTTIPS: {
        if ("layout/activity_eq_test_tips_0".equals(tag)) {
          return new ActivityEqTestTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_eq_test_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGAUSSIANBLUR: {
        if ("layout/activity_gaussian_blur_0".equals(tag)) {
          return new ActivityGaussianBlurBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gaussian_blur is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALSETTINGS: {
        if ("layout/activity_general_settings_0".equals(tag)) {
          return new ActivityGeneralSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_settings is invalid. Received: " + tag);
      }
      // The literal repeats the gestrue spelling of the layout file. A tag reading gesture_test
      // here would never match, because the root view's tag is built from the file name.
      case  LAYOUT_ACTIVITYGESTRUETEST: {
        if ("layout/activity_gestrue_test_0".equals(tag)) {
          return new ActivityGestrueTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gestrue_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGESTURETESTRESULT: {
        if ("layout/activity_gesture_test_result_0".equals(tag)) {
          return new ActivityGestureTestResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gesture_test_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPADDADMINISTRATORSETTINGS: {
        if ("layout/activity_group_add_administrator_settings_0".equals(tag)) {
          return new ActivityGroupAddAdministratorSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_add_administrator_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPAPPLY: {
        if ("layout/activity_group_apply_0".equals(tag)) {
          return new ActivityGroupApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHANGENAME: {
        if ("layout/activity_group_change_name_0".equals(tag)) {
          return new ActivityGroupChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_change_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPCHANGEPROFILE: {
        if ("layout/activity_group_change_profile_0".equals(tag)) {
          return new ActivityGroupChangeProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_change_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPDYNAMICACTIVITY: {
        if ("layout/activity_group_dynamic_activity_0".equals(tag)) {
          return new ActivityGroupDynamicActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_dynamic_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPDYNAMICDETAILS: {
        if ("layout/activity_group_dynamic_details_0".equals(tag)) {
          return new ActivityGroupDynamicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_dynamic_details is invalid. Received: " + tag);
      }
      // The three group member layouts, ids 36 to 38, each have their own case and binding class.
      // They share no code path here beyond the common helper.
      case  LAYOUT_ACTIVITYGROUPMEMBER: {
        if ("layout/activity_group_member_0".equals(tag)) {
          return new ActivityGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMEMBERTHREE: {
        if ("layout/activity_group_member_three_0".equals(tag)) {
          return new ActivityGroupMemberThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPMEMBERTWO: {
        if ("layout/activity_group_member_two_0".equals(tag)) {
          return new ActivityGroupMemberTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPREMOVEMEMBER: {
        if ("layout/activity_group_remove_member_0".equals(tag)) {
          return new ActivityGroupRemoveMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_remove_member is invalid. Received: " + tag);
      }
      // Case 40 accepts only layout/activity_group_set_0. Views from set_bg, set_three or set_two
      // carry longer tags and fail this comparison, so passing one of them with this layout id
      // throws.
      case  LAYOUT_ACTIVITYGROUPSET: {
        if ("layout/activity_group_set_0".equals(tag)) {
          return new ActivityGroupSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSETBG: {
        if ("layout/activity_group_set_bg_0".equals(tag)) {
          return new ActivityGroupSetBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_set_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSETTHREE: {
        if ("layout/activity_group_set_three_0".equals(tag)) {
          return new ActivityGroupSetThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_set_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPSETTWO: {
        if ("layout/activity_group_set_two_0".equals(tag)) {
          return new ActivityGroupSetTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_set_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORICALREPORT: {
        if ("layout/activity_historical_report_0".equals(tag)) {
          return new ActivityHistoricalReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_historical_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIQTEST: {
        if ("layout/activity_iq_test_0".equals(tag)) {
          return new ActivityIqTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iq_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIQTESTANSWER: {
        if ("layout/activity_iq_test_answer_0".equals(tag)) {
          return new ActivityIqTestAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iq_test_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIQTESTCHOICEAGE: {
        if ("layout/activity_iq_test_choice_age_0".equals(tag)) {
          return new ActivityIqTestChoiceAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iq_test_choice_age is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIQTESTDETAILS: {
        if ("layout/activity_iq_test_details_0".equals(tag)) {
          return new ActivityIqTestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_iq_test_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINGROUP: {
        if ("layout/activity_join_group_0".equals(tag)) {
          return new ActivityJoinGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_group is invalid. Received: " + tag);
      }
      // Id 50, the final case of this helper. The next layout in sort order,
      // activity_join_group_three at 51, is handled by internalGetViewDataBinding1.
      case  LAYOUT_ACTIVITYJOINGROUPSTYLE: {
        if ("layout/activity_join_group_style_0".equals(tag)) {
          return new ActivityJoinGroupStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_group_style is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case here, for example if a constant between 1 and 50 had no
    // case block in this switch.
    return null;
  }

  /**
   * Handles internal ids 51 to 100, from activity_join_group_three through
   * dialog_chat_room_has_not_message_by_vip, with the same tag-check-then-construct pattern as the
   * first helper.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // (51 - 1) / 50 = 1 routes this first case here. Moving the case back into helper 0 would
      // leave it unreachable, since getDataBinder would still call helper 1 for id 51.
      case  LAYOUT_ACTIVITYJOINGROUPTHREE: {
        if ("layout/activity_join_group_three_0".equals(tag)) {
          return new ActivityJoinGroupThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_group_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINGROUPTWO: {
        if ("layout/activity_join_group_two_0".equals(tag)) {
          return new ActivityJoinGroupTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_group_two is invalid. Received: " + tag);
      }
      // Id 53 accepts only layout/activity_mbti_ad_0. The name is used as it stands in the
      // R.layout field, the tag and the class name.
      case  LAYOUT_ACTIVITYMBTIAD: {
        if ("layout/activity_mbti_ad_0".equals(tag)) {
          return new ActivityMbtiAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mbti_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYGROUPDYNAMIC: {
        if ("layout/activity_my_group_dynamic_0".equals(tag)) {
          return new ActivityMyGroupDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_group_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYQUESTIONLIST: {
        if ("layout/activity_my_question_list_0".equals(tag)) {
          return new ActivityMyQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_question_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRECEIVEDQUESTION: {
        if ("layout/activity_my_received_question_0".equals(tag)) {
          return new ActivityMyReceivedQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_received_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRECEIVEDQUESTIONDETAILS: {
        if ("layout/activity_my_received_question_details_0".equals(tag)) {
          return new ActivityMyReceivedQuestionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_received_question_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERPERSONALHOMEPAGE: {
        if ("layout/activity_other_personal_home_page_0".equals(tag)) {
          return new ActivityOtherPersonalHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_personal_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALFOLLOWANDFANSSEARCH: {
        if ("layout/activity_personal_follow_and_fans_search_0".equals(tag)) {
          return new ActivityPersonalFollowAndFansSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_follow_and_fans_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALFOLLOWFANS: {
        if ("layout/activity_personal_follow_fans_0".equals(tag)) {
          return new ActivityPersonalFollowFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_follow_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERSONALITYTEST: {
        if ("layout/activity_personality_test_0".equals(tag)) {
          return new ActivityPersonalityTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personality_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTDYNAMIC: {
        if ("layout/activity_post_dynamic_0".equals(tag)) {
          return new ActivityPostDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTGROUPDYNAMIC: {
        if ("layout/activity_post_group_dynamic_0".equals(tag)) {
          return new ActivityPostGroupDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_group_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONCUSTOMSTYLE: {
        if ("layout/activity_question_custom_style_0".equals(tag)) {
          return new ActivityQuestionCustomStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_custom_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONSHARE: {
        if ("layout/activity_question_share_0".equals(tag)) {
          return new ActivityQuestionShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELFEXPLORATION: {
        if ("layout/activity_self_exploration_0".equals(tag)) {
          return new ActivitySelfExplorationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_self_exploration is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETVISIBLETIME: {
        if ("layout/activity_set_visible_time_0".equals(tag)) {
          return new ActivitySetVisibleTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_visible_time is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNALREALTIMERADAR: {
        if ("layout/activity_signal_real_time_radar_0".equals(tag)) {
          return new ActivitySignalRealTimeRadarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signal_real_time_radar is invalid. Received: " + tag);
      }
      // activity_single_chat_room is id 70. Its tag is the file name, not the class name, so
      // renaming the binding class alone would not change what this check expects.
      case  LAYOUT_ACTIVITYSINGLECHATROOM: {
        if ("layout/activity_single_chat_room_0".equals(tag)) {
          return new ActivitySingleChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_single_chat_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSQUARE: {
        if ("layout/activity_square_0".equals(tag)) {
          return new ActivitySquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTGESTURETESTONE: {
        if ("layout/activity_start_gesture_test_one_0".equals(tag)) {
          return new ActivityStartGestureTestOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_gesture_test_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTGESTURETESTTHREE: {
        if ("layout/activity_start_gesture_test_three_0".equals(tag)) {
          return new ActivityStartGestureTestThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_gesture_test_three is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTARTGESTURETESTTWO: {
        if ("layout/activity_start_gesture_test_two_0".equals(tag)) {
          return new ActivityStartGestureTestTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start_gesture_test_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTALENTLIST: {
        if ("layout/activity_talent_list_0".equals(tag)) {
          return new ActivityTalentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_talent_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTALENTTEST: {
        if ("layout/activity_talent_test_0".equals(tag)) {
          return new ActivityTalentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_talent_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTALENTTESTDETAILS: {
        if ("layout/activity_talent_test_details_0".equals(tag)) {
          return new ActivityTalentTestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_talent_test_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTALENTTESTTIPS: {
        if ("layout/activity_talent_test_tips_0".equals(tag)) {
          return new ActivityTalentTestTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_talent_test_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERBEHAVIORNORMS: {
        if ("layout/activity_user_behavior_norms_0".equals(tag)) {
          return new ActivityUserBehaviorNormsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_behavior_norms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORLOG: {
        if ("layout/activity_visitor_log_0".equals(tag)) {
          return new ActivityVisitorLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUNGMODEPASSWORDSETTING: {
        if ("layout/activity_young_mode_password_setting_0".equals(tag)) {
          return new ActivityYoungModePasswordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_mode_password_setting is invalid. Received: " + tag);
      }
      // Id 82, the last activity_ layout. The cases after it in this helper switch to the dialg_
      // and dialog_ files.
      case  LAYOUT_ACTIVITYYOUNGMODESTART: {
        if ("layout/activity_young_mode_start_0".equals(tag)) {
          return new ActivityYoungModeStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_young_mode_start is invalid. Received: " + tag);
      }
      // The class name DialgChangeBoxShareUrlBindingImpl keeps the layout's dialg spelling. The
      // tag literal must match the file name exactly, not the dialog_ pattern of the neighbouring
      // cases.
      case  LAYOUT_DIALGCHANGEBOXSHAREURL: {
        if ("layout/dialg_change_box_share_url_0".equals(tag)) {
          return new DialgChangeBoxShareUrlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialg_change_box_share_url is invalid. Received: " + tag);
      }
      // Id 84, the first dialog_ layout. dialog_ad sorts before dialog_add_system_emoji because
      // the shorter name ends first.
      case  LAYOUT_DIALOGAD: {
        if ("layout/dialog_ad_0".equals(tag)) {
          return new DialogAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDSYSTEMEMOJI: {
        if ("layout/dialog_add_system_emoji_0".equals(tag)) {
          return new DialogAddSystemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_system_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDWX: {
        if ("layout/dialog_bind_wx_0".equals(tag)) {
          return new DialogBindWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOXANONYMOUSBINDMESSAGENEW: {
        if ("layout/dialog_box_anonymous_bind_message_new_0".equals(tag)) {
          return new DialogBoxAnonymousBindMessageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_anonymous_bind_message_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOXCONTENTSCREEN: {
        if ("layout/dialog_box_content_screen_0".equals(tag)) {
          return new DialogBoxContentScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_content_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOXDELETECONFIRM: {
        if ("layout/dialog_box_delete_confirm_0".equals(tag)) {
          return new DialogBoxDeleteConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_delete_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOXFANSITEMTIPS: {
        if ("layout/dialog_box_fans_item_tips_0".equals(tag)) {
          return new DialogBoxFansItemTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_fans_item_tips is invalid. Received: " + tag);
      }
      // The tag is layout/dialog_box_un_bind_wx_0, with un and bind as separate words, which is
      // distinct from the bind_wx tag at id 86. A view tagged for one is rejected by the other.
      case  LAYOUT_DIALOGBOXUNBINDWX: {
        if ("layout/dialog_box_un_bind_wx_0".equals(tag)) {
          return new DialogBoxUnBindWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_un_bind_wx is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYFUELBAG: {
        if ("layout/dialog_buy_fuel_bag_0".equals(tag)) {
          return new DialogBuyFuelBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_fuel_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYVIP: {
        if ("layout/dialog_buy_vip_0".equals(tag)) {
          return new DialogBuyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEGROUPCONFIRM: {
        if ("layout/dialog_change_group_confirm_0".equals(tag)) {
          return new DialogChangeGroupConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_group_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEPHONE: {
        if ("layout/dialog_change_phone_0".equals(tag)) {
          return new DialogChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMDELETECONVERSATION: {
        if ("layout/dialog_chat_room_delete_conversation_0".equals(tag)) {
          return new DialogChatRoomDeleteConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_delete_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMDELETESIGNAL: {
        if ("layout/dialog_chat_room_delete_signal_0".equals(tag)) {
          return new DialogChatRoomDeleteSignalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_delete_signal is invalid. Received: " + tag);
      }
      // The normal, svip and vip variants of has_not_message, ids 98 to 100, are three separate
      // layouts with three binding classes. The choice among them is made by the caller's layout
      // id, not here.
      case  LAYOUT_DIALOGCHATROOMHASNOTMESSAGEBYNORMAL: {
        if ("layout/dialog_chat_room_has_not_message_by_normal_0".equals(tag)) {
          return new DialogChatRoomHasNotMessageByNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_has_not_message_by_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATROOMHASNOTMESSAGEBYSVIP: {
        if ("layout/dialog_chat_room_has_not_message_by_svip_0".equals(tag)) {
          return new DialogChatRoomHasNotMessageBySvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_has_not_message_by_svip is invalid. Received: " + tag);
      }
      // Id 100, the last case of helper 1.
      case  LAYOUT_DIALOGCHATROOMHASNOTMESSAGEBYVIP: {
        if ("layout/dialog_chat_room_has_not_message_by_vip_0".equals(tag)) {
          return new DialogChatRoomHasNotMessageByVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_has_not_message_by_vip is invalid. Received: " + tag);
      }
    }
    // Reached only for an id between 51 and 100 that has no case in this switch.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, from dialog_chat_room_other_reply_max through
   * dialog_recognize.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // (101 - 1) / 50 = 2 routes this first case here.
      case  LAYOUT_DIALOGCHATROOMOTHERREPLYMAX: {
        if ("layout/dialog_chat_room_other_reply_max_0".equals(tag)) {
          return new DialogChatRoomOtherReplyMaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_other_reply_max is invalid. Received: " + tag);
      }
      // The tag literal keeps the rrply spelling of the layout file. A view inflated from this
      // file carries exactly this string, so the comparison succeeds only with that spelling.
      case  LAYOUT_DIALOGCHATROOMRRPLYMAXNUM: {
        if ("layout/dialog_chat_room_rrply_max_num_0".equals(tag)) {
          return new DialogChatRoomRrplyMaxNumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_room_rrply_max_num is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHILDCOMMENT: {
        if ("layout/dialog_child_comment_0".equals(tag)) {
          return new DialogChildCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_child_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOICEPUBLISHSTATUS: {
        if ("layout/dialog_choice_publish_status_0".equals(tag)) {
          return new DialogChoicePublishStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_publish_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOICEQUESTIONAPPLYTYPE: {
        if ("layout/dialog_choice_question_apply_type_0".equals(tag)) {
          return new DialogChoiceQuestionApplyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choice_question_apply_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLORSEL: {
        if ("layout/dialog_color_sel_0".equals(tag)) {
          return new DialogColorSelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_color_sel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMENTOPERATION: {
        if ("layout/dialog_comment_operation_0".equals(tag)) {
          return new DialogCommentOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_comment_operation is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMCANCELBLOCK: {
        if ("layout/dialog_confirm_cancel_block_0".equals(tag)) {
          return new DialogConfirmCancelBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_cancel_block is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAILYCHECKIN: {
        if ("layout/dialog_daily_check_in_0".equals(tag)) {
          return new DialogDailyCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_daily_check_in is invalid. Received: " + tag);
      }
      // Report dialogs one and two, ids 110 and 111, are distinct layouts. A view tagged for one
      // passed with the other's id throws IllegalArgumentException rather than producing the wrong
      // binding.
      case  LAYOUT_DIALOGDELETEGESTURETESTREPORTONE: {
        if ("layout/dialog_delete_gesture_test_report_one_0".equals(tag)) {
          return new DialogDeleteGestureTestReportOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_gesture_test_report_one is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEGESTURETESTREPORTTWO: {
        if ("layout/dialog_delete_gesture_test_report_two_0".equals(tag)) {
          return new DialogDeleteGestureTestReportTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_gesture_test_report_two is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDYNAMICDETAILS: {
        if ("layout/dialog_dynamic_details_0".equals(tag)) {
          return new DialogDynamicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDYNAMICSAVEVIDEO: {
        if ("layout/dialog_dynamic_save_video_0".equals(tag)) {
          return new DialogDynamicSaveVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic_save_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDYNAMICTIPS: {
        if ("layout/dialog_dynamic_tips_0".equals(tag)) {
          return new DialogDynamicTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDYNAMICTIPSBYOTHER: {
        if ("layout/dialog_dynamic_tips_by_other_0".equals(tag)) {
          return new DialogDynamicTipsByOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_dynamic_tips_by_other is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENHANCESIGNALSUCCESS: {
        if ("layout/dialog_enhance_signal_success_0".equals(tag)) {
          return new DialogEnhanceSignalSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_enhance_signal_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEQTESTDETAILS: {
        if ("layout/dialog_eq_test_details_0".equals(tag)) {
          return new DialogEqTestDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eq_test_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEQTESTSHARE: {
        if ("layout/dialog_eq_test_share_0".equals(tag)) {
          return new DialogEqTestShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_eq_test_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTENHANCESIGNAL: {
        if ("layout/dialog_first_enhance_signal_0".equals(tag)) {
          return new DialogFirstEnhanceSignalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_enhance_signal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPCHILDCOMMENTDIALOG: {
        if ("layout/dialog_group_child_comment_dialog_0".equals(tag)) {
          return new DialogGroupChildCommentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_child_comment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPDYNAMICDETAILS: {
        if ("layout/dialog_group_dynamic_details_0".equals(tag)) {
          return new DialogGroupDynamicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_dynamic_details is invalid. Received: " + tag);
      }
      // normal_tips and not_normal_tips differ only by the not_ segment. Exact equals keeps a tag
      // of layout/dialog_group_dynamic_not_normal_tips_0 from being accepted by this case, id 122.
      case  LAYOUT_DIALOGGROUPDYNAMICNORMALTIPS: {
        if ("layout/dialog_group_dynamic_normal_tips_0".equals(tag)) {
          return new DialogGroupDynamicNormalTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_dynamic_normal_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPDYNAMICNOTNORMALTIPS: {
        if ("layout/dialog_group_dynamic_not_normal_tips_0".equals(tag)) {
          return new DialogGroupDynamicNotNormalTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_dynamic_not_normal_tips is invalid. Received: " + tag);
      }
      // Five group dynamic tips dialogs, ids 124 to 127 plus 122 and 123, each compare against
      // their full tag. None of them accepts a prefix or a shared tag.
      case  LAYOUT_DIALOGGROUPDYNAMICTIPSDIALOG: {
        if ("layout/dialog_group_dynamic_tips_dialog_0".equals(tag)) {
          return new DialogGroupDynamicTipsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_dynamic_tips_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPDYNAMICTIPSONLYDELETE: {
        if ("layout/dialog_group_dynamic_tips_only_delete_0".equals(tag)) {
          return new DialogGroupDynamicTipsOnlyDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_dynamic_tips_only_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPDYNAMICTIPSTHREE: {
        if ("layout/dialog_group_dynamic_tips_three_0".equals(tag)) {
          return new DialogGroupDynamicTipsThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_dynamic_tips_three is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPDYNAMICTIPSTWO: {
        if ("layout/dialog_group_dynamic_tips_two_0".equals(tag)) {
          return new DialogGroupDynamicTipsTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_dynamic_tips_two is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPINVITATIONMEMBERONE: {
        if ("layout/dialog_group_invitation_member_one_0".equals(tag)) {
          return new DialogGroupInvitationMemberOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_invitation_member_one is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPINVITATIONMEMBERTWO: {
        if ("layout/dialog_group_invitation_member_two_0".equals(tag)) {
          return new DialogGroupInvitationMemberTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_invitation_member_two is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGROUPSHARE: {
        if ("layout/dialog_group_share_0".equals(tag)) {
          return new DialogGroupShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_group_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMANAGEMENTDELETECONFIRM: {
        if ("layout/dialog_management_delete_confirm_0".equals(tag)) {
          return new DialogManagementDeleteConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_management_delete_confirm is invalid. Received: " + tag);
      }
      // The three confirm or tips dialogs beginning dialog_mbti_ take ids 132 to 135 with their
      // separate tags. The prefix is used as the file names spell it.
      case  LAYOUT_DIALOGMBTICHANGECONFIRM: {
        if ("layout/dialog_mbti_change_confirm_0".equals(tag)) {
          return new DialogMbtiChangeConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mbti_change_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMBTIDELETECONFIRM: {
        if ("layout/dialog_mbti_delete_confirm_0".equals(tag)) {
          return new DialogMbtiDeleteConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mbti_delete_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMBTIHISTORYTIPS: {
        if ("layout/dialog_mbti_history_tips_0".equals(tag)) {
          return new DialogMbtiHistoryTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mbti_history_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMBTIMORETIPS: {
        if ("layout/dialog_mbti_more_tips_0".equals(tag)) {
          return new DialogMbtiMoreTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mbti_more_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODIFYTHEPERSONALPROFILE: {
        if ("layout/dialog_modify_the_personal_profile_0".equals(tag)) {
          return new DialogModifyThePersonalProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_the_personal_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENSIGNALRADARBYNORMAL: {
        if ("layout/dialog_open_signal_radar_by_normal_0".equals(tag)) {
          return new DialogOpenSignalRadarByNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_signal_radar_by_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOPENSIGNALRADARBYSVIP: {
        if ("layout/dialog_open_signal_radar_by_svip_0".equals(tag)) {
          return new DialogOpenSignalRadarBySvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_signal_radar_by_svip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERSONALBYOTHERCONFIRM: {
        if ("layout/dialog_personal_by_other_confirm_0".equals(tag)) {
          return new DialogPersonalByOtherConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_personal_by_other_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERSONALBYOTHERTIPS: {
        if ("layout/dialog_personal_by_other_tips_0".equals(tag)) {
          return new DialogPersonalByOtherTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_personal_by_other_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERSONALCANCELFOLLOW: {
        if ("layout/dialog_personal_cancel_follow_0".equals(tag)) {
          return new DialogPersonalCancelFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_personal_cancel_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERSONALFOLLOWANDFANSSEARCH: {
        if ("layout/dialog_personal_follow_and_fans_search_0".equals(tag)) {
          return new DialogPersonalFollowAndFansSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_personal_follow_and_fans_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOSTGROUPDYNAMICCHOICEGROUP: {
        if ("layout/dialog_post_group_dynamic_choice_group_0".equals(tag)) {
          return new DialogPostGroupDynamicChoiceGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_group_dynamic_choice_group is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTIONBATCHADD: {
        if ("layout/dialog_question_batch_add_0".equals(tag)) {
          return new DialogQuestionBatchAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question_batch_add is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTIONSHARE: {
        if ("layout/dialog_question_share_0".equals(tag)) {
          return new DialogQuestionShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUESTIONSHARECHOICETYPE: {
        if ("layout/dialog_question_share_choice_type_0".equals(tag)) {
          return new DialogQuestionShareChoiceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_question_share_choice_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRADARLISTTIPS: {
        if ("layout/dialog_radar_list_tips_0".equals(tag)) {
          return new DialogRadarListTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_radar_list_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECEIVEMESSAGEBUYSVIP: {
        if ("layout/dialog_receive_message_buy_svip_0".equals(tag)) {
          return new DialogReceiveMessageBuySvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_message_buy_svip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECEIVEMESSAGEBUYVIP: {
        if ("layout/dialog_receive_message_buy_vip_0".equals(tag)) {
          return new DialogReceiveMessageBuyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_message_buy_vip is invalid. Received: " + tag);
      }
      // Id 150, the last case of helper 2.
      case  LAYOUT_DIALOGRECOGNIZE: {
        if ("layout/dialog_recognize_0".equals(tag)) {
          return new DialogRecognizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recognize is invalid. Received: " + tag);
      }
    }
    // Reached only for an id between 101 and 150 that has no case in this switch.
    return null;
  }

  /**
   * Handles internal ids 151 to 186, the final 36 constants, covering the last dialog_ layouts,
   * all fragment_ layouts and the two trailing activity layouts.
   */
  private  ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
        int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // dialog_send_message_bug_svip, id 151, and dialog_send_message_buy_vip, id 152, differ by
      // more than svip against vip. Each tag literal repeats its own file name letter for letter.
      case  LAYOUT_DIALOGSENDMESSAGEBUGSVIP: {
        if ("layout/dialog_send_message_bug_svip_0".equals(tag)) {
          return new DialogSendMessageBugSvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_message_bug_svip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDMESSAGEBUYVIP: {
        if ("layout/dialog_send_message_buy_vip_0".equals(tag)) {
          return new DialogSendMessageBuyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_message_buy_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDSUPERLIKE: {
        if ("layout/dialog_send_super_like_0".equals(tag)) {
          return new DialogSendSuperLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_super_like is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDSUPERLIKESUCCESSBYMYSELF: {
        if ("layout/dialog_send_super_like_success_by_myself_0".equals(tag)) {
          return new DialogSendSuperLikeSuccessByMyselfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_super_like_success_by_myself is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDSUPERLIKESUCCESSBYOTHER: {
        if ("layout/dialog_send_super_like_success_by_other_0".equals(tag)) {
          return new DialogSendSuperLikeSuccessByOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_super_like_success_by_other is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDSYSTEMEMOJI: {
        if ("layout/dialog_send_system_emoji_0".equals(tag)) {
          return new DialogSendSystemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_system_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWCOMMENTSUCCESS: {
        if ("layout/dialog_show_comment_success_0".equals(tag)) {
          return new DialogShowCommentSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_comment_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNALBRUSHINGSELECTION: {
        if ("layout/dialog_signal_brushing_selection_0".equals(tag)) {
          return new DialogSignalBrushingSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_signal_brushing_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTAROTCARDS: {
        if ("layout/dialog_tarot_cards_0".equals(tag)) {
          return new DialogTarotCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tarot_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPTOPUP: {
        if ("layout/dialog_vip_top_up_0".equals(tag)) {
          return new DialogVipTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_top_up is invalid. Received: " + tag);
      }
      // Id 161, the first fragment_ case. Fragment layouts go through the same tag check as
      // activities and dialogs, so their root views also need the layout tag.
      case  LAYOUT_FRAGMENTCONVERSATION: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new FragmentConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATEGROUP: {
        if ("layout/fragment_create_group_0".equals(tag)) {
          return new FragmentCreateGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPAPPLY: {
        if ("layout/fragment_group_apply_0".equals(tag)) {
          return new FragmentGroupApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGROUPDYNAMIC: {
        if ("layout/fragment_group_dynamic_0".equals(tag)) {
          return new FragmentGroupDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_group_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGROUP: {
        if ("layout/fragment_my_group_0".equals(tag)) {
          return new FragmentMyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_group is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGROUPADDCONTENT: {
        if ("layout/fragment_my_group_add_content_0".equals(tag)) {
          return new FragmentMyGroupAddContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_group_add_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGROUPADDTOP: {
        if ("layout/fragment_my_group_add_top_0".equals(tag)) {
          return new FragmentMyGroupAddTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_group_add_top is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGROUPDYNAMIC: {
        if ("layout/fragment_my_group_dynamic_0".equals(tag)) {
          return new FragmentMyGroupDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_group_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICE: {
        if ("layout/fragment_notice_0".equals(tag)) {
          return new FragmentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice is invalid. Received: " + tag);
      }
      // fragment_notice_two, 171, comes before fragment_notice_zero, 172. Both are distinct from
      // plain fragment_notice at 170, whose tag is shorter and is not matched by either.
      case  LAYOUT_FRAGMENTNOTICETWO: {
        if ("layout/fragment_notice_two_0".equals(tag)) {
          return new FragmentNoticeTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICEZERO: {
        if ("layout/fragment_notice_zero_0".equals(tag)) {
          return new FragmentNoticeZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_zero is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALDYNAMIC: {
        if ("layout/fragment_personal_dynamic_0".equals(tag)) {
          return new FragmentPersonalDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALDYNAMICOTHER: {
        if ("layout/fragment_personal_dynamic_other_0".equals(tag)) {
          return new FragmentPersonalDynamicOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_dynamic_other is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALFOLLOWFANS: {
        if ("layout/fragment_personal_follow_fans_0".equals(tag)) {
          return new FragmentPersonalFollowFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_follow_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONALNEW: {
        if ("layout/fragment_personal_new_0".equals(tag)) {
          return new FragmentPersonalNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOINNERCHAT: {
        if ("layout/fragment_photo_inner_chat_0".equals(tag)) {
          return new FragmentPhotoInnerChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_inner_chat is invalid. Received: " + tag);
      }
      // The tag keeps the photo_nner spelling of the file, and FragmentPhotoNnerBindingImpl
      // carries the same letters.
      case  LAYOUT_FRAGMENTPHOTONNER: {
        if ("layout/fragment_photo_nner_0".equals(tag)) {
          return new FragmentPhotoNnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_nner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILECOMPLETEEDITOR: {
        if ("layout/fragment_profile_complete_editor_0".equals(tag)) {
          return new FragmentProfileCompleteEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_complete_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDITOR: {
        if ("layout/fragment_profile_editor_0".equals(tag)) {
          return new FragmentProfileEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSHAREONE: {
        if ("layout/fragment_question_share_one_0".equals(tag)) {
          return new FragmentQuestionShareOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_share_one is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONSHARETWO: {
        if ("layout/fragment_question_share_two_0".equals(tag)) {
          return new FragmentQuestionShareTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_share_two is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUARE: {
        if ("layout/fragment_square_0".equals(tag)) {
          return new FragmentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITORLOG: {
        if ("layout/fragment_visitor_log_0".equals(tag)) {
          return new FragmentVisitorLogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visitor_log is invalid. Received: " + tag);
      }
      // Id 185. profile_editor_activity has its own tag and is unrelated here to
      // fragment_profile_editor at 180.
      case  LAYOUT_PROFILEEDITORACTIVITY: {
        if ("layout/profile_editor_activity_0".equals(tag)) {
          return new ProfileEditorActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_editor_activity is invalid. Received: " + tag);
      }
      // Id 186, the last case in the class; (186 - 1) / 50 = 3 is what brings it to this helper.
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for an id between 151 and 186 with no case here.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It returns null in every case: for a
   * null or empty array before the lookup, for an unknown layout after it, and for a known layout
   * once the first view passes the tag check. No helper is called from here, so this overload
   * never creates a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking for null or an empty array first keeps views[0] from being read on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted; tags on later views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout with an untagged first view still throws here, so the check has an effect
        // even though every path ends in null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag to resource id. For layout/splash_activity_0 it returns
   * R.layout.splash_activity, and passing that back to getDataBinder looks up 186, computes 185 /
   * 50 = 3 and builds SplashActivityBindingImpl. Any other string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing, because no null key is stored, so this guard only
    // returns the same 0 sooner.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys triggers initialization of the nested holder class, so its 186 put calls run
    // the first time this line executes, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing: returning tmpVal directly for an unknown tag would
    // throw NullPointerException. 0 is the not-found result.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only id 0 is registered, as
   * _all; SparseArray.get returns null for every other key, and that null is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call to this method is what initializes InnerBrLookup and fills its single entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding two newly constructed mappers: the data binding
   * baseAdapters mapper first, then the mapper from the com.hyphenate.easeui package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls, so the list is not resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.hyphenate.easeui.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the only binding-variable name known to this mapper. As a nested holder it is
   * initialized apart from the outer class, on first use of sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 with name _all is the only entry, so convertBrIdToString returns a name only for id
      // 0.
      sKeys.put(0, "_all");
    }
  }

  /**
   * String-keyed twin of INTERNAL_LAYOUT_ID_LOOKUP: its keys are the same tag literals the helper
   * switches compare against, and its values are R.layout ids. A layout present in one table but
   * missing from the other would resolve in one direction and fail in the other.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With an initial capacity of 186, HashMap rounds its table up to 256 buckets, and its
     * threshold is 256 × 0.75 = 192. All 186 entries therefore fit without a resize. A repeated
     * key would silently replace the earlier value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(186);

    static {
      // Round-trip example: this key gives R.layout.activity_administrators_settings, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1, and helper 0's first case accepts that same tag
      // string.
      sKeys.put("layout/activity_administrators_settings_0", com.mirirex.cn.R.layout.activity_administrators_settings);
      sKeys.put("layout/activity_animal_history_0", com.mirirex.cn.R.layout.activity_animal_history);
      sKeys.put("layout/activity_animal_test_0", com.mirirex.cn.R.layout.activity_animal_test);
      sKeys.put("layout/activity_animal_test_details_0", com.mirirex.cn.R.layout.activity_animal_test_details);
      sKeys.put("layout/activity_animal_test_tips_0", com.mirirex.cn.R.layout.activity_animal_test_tips);
      sKeys.put("layout/activity_assistant_0", com.mirirex.cn.R.layout.activity_assistant);
      sKeys.put("layout/activity_batch_delete_with_box_0", com.mirirex.cn.R.layout.activity_batch_delete_with_box);
      sKeys.put("layout/activity_batch_delete_with_box_details_0", com.mirirex.cn.R.layout.activity_batch_delete_with_box_details);
      sKeys.put("layout/activity_block_management_0", com.mirirex.cn.R.layout.activity_block_management);
      sKeys.put("layout/activity_block_word_setting_0", com.mirirex.cn.R.layout.activity_block_word_setting);
      sKeys.put("layout/activity_book_of_answers_0", com.mirirex.cn.R.layout.activity_book_of_answers);
      sKeys.put("layout/activity_box_search_0", com.mirirex.cn.R.layout.activity_box_search);
      sKeys.put("layout/activity_box_set_bg_setting_0", com.mirirex.cn.R.layout.activity_box_set_bg_setting);
      sKeys.put("layout/activity_change_account_0", com.mirirex.cn.R.layout.activity_change_account);
      sKeys.put("layout/activity_change_phone_0", com.mirirex.cn.R.layout.activity_change_phone);
      sKeys.put("layout/activity_change_phone_success_0", com.mirirex.cn.R.layout.activity_change_phone_success);
      sKeys.put("layout/activity_chat_room_more_0", com.mirirex.cn.R.layout.activity_chat_room_more);
      sKeys.put("layout/activity_close_young_mode_0", com.mirirex.cn.R.layout.activity_close_young_mode);
      sKeys.put("layout/activity_create_group_0", com.mirirex.cn.R.layout.activity_create_group);
      sKeys.put("layout/activity_create_question_0", com.mirirex.cn.R.layout.activity_create_question);
      sKeys.put("layout/activity_dynamic_details_0", com.mirirex.cn.R.layout.activity_dynamic_details);
      sKeys.put("layout/activity_eq_test_0", com.mirirex.cn.R.layout.activity_eq_test);
      sKeys.put("layout/activity_eq_test_details_0", com.mirirex.cn.R.layout.activity_eq_test_details);
      sKeys.put("layout/activity_eq_test_history_report_0", com.mirirex.cn.R.layout.activity_eq_test_history_report);
      sKeys.put("layout/activity_eq_test_tips_0", com.mirirex.cn.R.layout.activity_eq_test_tips);
      sKeys.put("layout/activity_gaussian_blur_0", com.mirirex.cn.R.layout.activity_gaussian_blur);
      sKeys.put("layout/activity_general_settings_0", com.mirirex.cn.R.layout.activity_general_settings);
      // The key uses the gestrue spelling, matching the tag literal in case 28. getLayoutId with
      // gesture_test in the string would return 0.
      sKeys.put("layout/activity_gestrue_test_0", com.mirirex.cn.R.layout.activity_gestrue_test);
      sKeys.put("layout/activity_gesture_test_result_0", com.mirirex.cn.R.layout.activity_gesture_test_result);
      sKeys.put("layout/activity_group_add_administrator_settings_0", com.mirirex.cn.R.layout.activity_group_add_administrator_settings);
      sKeys.put("layout/activity_group_apply_0", com.mirirex.cn.R.layout.activity_group_apply);
      sKeys.put("layout/activity_group_change_name_0", com.mirirex.cn.R.layout.activity_group_change_name);
      sKeys.put("layout/activity_group_change_profile_0", com.mirirex.cn.R.layout.activity_group_change_profile);
      sKeys.put("layout/activity_group_dynamic_activity_0", com.mirirex.cn.R.layout.activity_group_dynamic_activity);
      sKeys.put("layout/activity_group_dynamic_details_0", com.mirirex.cn.R.layout.activity_group_dynamic_details);
      sKeys.put("layout/activity_group_member_0", com.mirirex.cn.R.layout.activity_group_member);
      sKeys.put("layout/activity_group_member_three_0", com.mirirex.cn.R.layout.activity_group_member_three);
      sKeys.put("layout/activity_group_member_two_0", com.mirirex.cn.R.layout.activity_group_member_two);
      sKeys.put("layout/activity_group_remove_member_0", com.mirirex.cn.R.layout.activity_group_remove_member);
      sKeys.put("layout/activity_group_set_0", com.mirirex.cn.R.layout.activity_group_set);
      sKeys.put("layout/activity_group_set_bg_0", com.mirirex.cn.R.layout.activity_group_set_bg);
      sKeys.put("layout/activity_group_set_three_0", com.mirirex.cn.R.layout.activity_group_set_three);
      sKeys.put("layout/activity_group_set_two_0", com.mirirex.cn.R.layout.activity_group_set_two);
      sKeys.put("layout/activity_historical_report_0", com.mirirex.cn.R.layout.activity_historical_report);
      sKeys.put("layout/activity_iq_test_0", com.mirirex.cn.R.layout.activity_iq_test);
      sKeys.put("layout/activity_iq_test_answer_0", com.mirirex.cn.R.layout.activity_iq_test_answer);
      sKeys.put("layout/activity_iq_test_choice_age_0", com.mirirex.cn.R.layout.activity_iq_test_choice_age);
      sKeys.put("layout/activity_iq_test_details_0", com.mirirex.cn.R.layout.activity_iq_test_details);
      sKeys.put("layout/activity_join_group_0", com.mirirex.cn.R.layout.activity_join_group);
      sKeys.put("layout/activity_join_group_style_0", com.mirirex.cn.R.layout.activity_join_group_style);
      sKeys.put("layout/activity_join_group_three_0", com.mirirex.cn.R.layout.activity_join_group_three);
      sKeys.put("layout/activity_join_group_two_0", com.mirirex.cn.R.layout.activity_join_group_two);
      sKeys.put("layout/activity_mbti_ad_0", com.mirirex.cn.R.layout.activity_mbti_ad);
      sKeys.put("layout/activity_my_group_dynamic_0", com.mirirex.cn.R.layout.activity_my_group_dynamic);
      sKeys.put("layout/activity_my_question_list_0", com.mirirex.cn.R.layout.activity_my_question_list);
      sKeys.put("layout/activity_my_received_question_0", com.mirirex.cn.R.layout.activity_my_received_question);
      sKeys.put("layout/activity_my_received_question_details_0", com.mirirex.cn.R.layout.activity_my_received_question_details);
      sKeys.put("layout/activity_notice_0", com.mirirex.cn.R.layout.activity_notice);
      sKeys.put("layout/activity_other_personal_home_page_0", com.mirirex.cn.R.layout.activity_other_personal_home_page);
      sKeys.put("layout/activity_personal_follow_and_fans_search_0", com.mirirex.cn.R.layout.activity_personal_follow_and_fans_search);
      sKeys.put("layout/activity_personal_follow_fans_0", com.mirirex.cn.R.layout.activity_personal_follow_fans);
      sKeys.put("layout/activity_personality_test_0", com.mirirex.cn.R.layout.activity_personality_test);
      sKeys.put("layout/activity_post_dynamic_0", com.mirirex.cn.R.layout.activity_post_dynamic);
      sKeys.put("layout/activity_post_group_dynamic_0", com.mirirex.cn.R.layout.activity_post_group_dynamic);
      sKeys.put("layout/activity_question_custom_style_0", com.mirirex.cn.R.layout.activity_question_custom_style);
      sKeys.put("layout/activity_question_share_0", com.mirirex.cn.R.layout.activity_question_share);
      sKeys.put("layout/activity_self_exploration_0", com.mirirex.cn.R.layout.activity_self_exploration);
      sKeys.put("layout/activity_set_visible_time_0", com.mirirex.cn.R.layout.activity_set_visible_time);
      sKeys.put("layout/activity_signal_real_time_radar_0", com.mirirex.cn.R.layout.activity_signal_real_time_radar);
      sKeys.put("layout/activity_single_chat_room_0", com.mirirex.cn.R.layout.activity_single_chat_room);
      sKeys.put("layout/activity_square_0", com.mirirex.cn.R.layout.activity_square);
      sKeys.put("layout/activity_start_gesture_test_one_0", com.mirirex.cn.R.layout.activity_start_gesture_test_one);
      sKeys.put("layout/activity_start_gesture_test_three_0", com.mirirex.cn.R.layout.activity_start_gesture_test_three);
      sKeys.put("layout/activity_start_gesture_test_two_0", com.mirirex.cn.R.layout.activity_start_gesture_test_two);
      sKeys.put("layout/activity_talent_list_0", com.mirirex.cn.R.layout.activity_talent_list);
      sKeys.put("layout/activity_talent_test_0", com.mirirex.cn.R.layout.activity_talent_test);
      sKeys.put("layout/activity_talent_test_details_0", com.mirirex.cn.R.layout.activity_talent_test_details);
      sKeys.put("layout/activity_talent_test_tips_0", com.mirirex.cn.R.layout.activity_talent_test_tips);
      sKeys.put("layout/activity_user_behavior_norms_0", com.mirirex.cn.R.layout.activity_user_behavior_norms);
      sKeys.put("layout/activity_visitor_log_0", com.mirirex.cn.R.layout.activity_visitor_log);
      sKeys.put("layout/activity_young_mode_password_setting_0", com.mirirex.cn.R.layout.activity_young_mode_password_setting);
      sKeys.put("layout/activity_young_mode_start_0", com.mirirex.cn.R.layout.activity_young_mode_start);
      // The dialg_ key maps to its own R.layout field. getLayoutId resolves it like any other tag,
      // since the lookup is plain string equality on the whole key.
      sKeys.put("layout/dialg_change_box_share_url_0", com.mirirex.cn.R.layout.dialg_change_box_share_url);
      sKeys.put("layout/dialog_ad_0", com.mirirex.cn.R.layout.dialog_ad);
      sKeys.put("layout/dialog_add_system_emoji_0", com.mirirex.cn.R.layout.dialog_add_system_emoji);
      sKeys.put("layout/dialog_bind_wx_0", com.mirirex.cn.R.layout.dialog_bind_wx);
      sKeys.put("layout/dialog_box_anonymous_bind_message_new_0", com.mirirex.cn.R.layout.dialog_box_anonymous_bind_message_new);
      sKeys.put("layout/dialog_box_content_screen_0", com.mirirex.cn.R.layout.dialog_box_content_screen);
      sKeys.put("layout/dialog_box_delete_confirm_0", com.mirirex.cn.R.layout.dialog_box_delete_confirm);
      sKeys.put("layout/dialog_box_fans_item_tips_0", com.mirirex.cn.R.layout.dialog_box_fans_item_tips);
      sKeys.put("layout/dialog_box_un_bind_wx_0", com.mirirex.cn.R.layout.dialog_box_un_bind_wx);
      sKeys.put("layout/dialog_buy_fuel_bag_0", com.mirirex.cn.R.layout.dialog_buy_fuel_bag);
      sKeys.put("layout/dialog_buy_vip_0", com.mirirex.cn.R.layout.dialog_buy_vip);
      sKeys.put("layout/dialog_change_group_confirm_0", com.mirirex.cn.R.layout.dialog_change_group_confirm);
      sKeys.put("layout/dialog_change_phone_0", com.mirirex.cn.R.layout.dialog_change_phone);
      sKeys.put("layout/dialog_chat_room_delete_conversation_0", com.mirirex.cn.R.layout.dialog_chat_room_delete_conversation);
      sKeys.put("layout/dialog_chat_room_delete_signal_0", com.mirirex.cn.R.layout.dialog_chat_room_delete_signal);
      sKeys.put("layout/dialog_chat_room_has_not_message_by_normal_0", com.mirirex.cn.R.layout.dialog_chat_room_has_not_message_by_normal);
      sKeys.put("layout/dialog_chat_room_has_not_message_by_svip_0", com.mirirex.cn.R.layout.dialog_chat_room_has_not_message_by_svip);
      sKeys.put("layout/dialog_chat_room_has_not_message_by_vip_0", com.mirirex.cn.R.layout.dialog_chat_room_has_not_message_by_vip);
      sKeys.put("layout/dialog_chat_room_other_reply_max_0", com.mirirex.cn.R.layout.dialog_chat_room_other_reply_max);
      // The key repeats the rrply spelling of the tag in case 102. A correctly spelled lookup
      // string from a caller would miss and return 0.
      sKeys.put("layout/dialog_chat_room_rrply_max_num_0", com.mirirex.cn.R.layout.dialog_chat_room_rrply_max_num);
      sKeys.put("layout/dialog_child_comment_0", com.mirirex.cn.R.layout.dialog_child_comment);
      sKeys.put("layout/dialog_choice_publish_status_0", com.mirirex.cn.R.layout.dialog_choice_publish_status);
      sKeys.put("layout/dialog_choice_question_apply_type_0", com.mirirex.cn.R.layout.dialog_choice_question_apply_type);
      sKeys.put("layout/dialog_color_sel_0", com.mirirex.cn.R.layout.dialog_color_sel);
      sKeys.put("layout/dialog_comment_operation_0", com.mirirex.cn.R.layout.dialog_comment_operation);
      sKeys.put("layout/dialog_confirm_cancel_block_0", com.mirirex.cn.R.layout.dialog_confirm_cancel_block);
      sKeys.put("layout/dialog_daily_check_in_0", com.mirirex.cn.R.layout.dialog_daily_check_in);
      sKeys.put("layout/dialog_delete_gesture_test_report_one_0", com.mirirex.cn.R.layout.dialog_delete_gesture_test_report_one);
      sKeys.put("layout/dialog_delete_gesture_test_report_two_0", com.mirirex.cn.R.layout.dialog_delete_gesture_test_report_two);
      sKeys.put("layout/dialog_dynamic_details_0", com.mirirex.cn.R.layout.dialog_dynamic_details);
      sKeys.put("layout/dialog_dynamic_save_video_0", com.mirirex.cn.R.layout.dialog_dynamic_save_video);
      sKeys.put("layout/dialog_dynamic_tips_0", com.mirirex.cn.R.layout.dialog_dynamic_tips);
      sKeys.put("layout/dialog_dynamic_tips_by_other_0", com.mirirex.cn.R.layout.dialog_dynamic_tips_by_other);
      sKeys.put("layout/dialog_enhance_signal_success_0", com.mirirex.cn.R.layout.dialog_enhance_signal_success);
      sKeys.put("layout/dialog_eq_test_details_0", com.mirirex.cn.R.layout.dialog_eq_test_details);
      sKeys.put("layout/dialog_eq_test_share_0", com.mirirex.cn.R.layout.dialog_eq_test_share);
      sKeys.put("layout/dialog_first_enhance_signal_0", com.mirirex.cn.R.layout.dialog_first_enhance_signal);
      sKeys.put("layout/dialog_group_child_comment_dialog_0", com.mirirex.cn.R.layout.dialog_group_child_comment_dialog);
      sKeys.put("layout/dialog_group_dynamic_details_0", com.mirirex.cn.R.layout.dialog_group_dynamic_details);
      sKeys.put("layout/dialog_group_dynamic_normal_tips_0", com.mirirex.cn.R.layout.dialog_group_dynamic_normal_tips);
      sKeys.put("layout/dialog_group_dynamic_not_normal_tips_0", com.mirirex.cn.R.layout.dialog_group_dynamic_not_normal_tips);
      sKeys.put("layout/dialog_group_dynamic_tips_dialog_0", com.mirirex.cn.R.layout.dialog_group_dynamic_tips_dialog);
      sKeys.put("layout/dialog_group_dynamic_tips_only_delete_0", com.mirirex.cn.R.layout.dialog_group_dynamic_tips_only_delete);
      sKeys.put("layout/dialog_group_dynamic_tips_three_0", com.mirirex.cn.R.layout.dialog_group_dynamic_tips_three);
      sKeys.put("layout/dialog_group_dynamic_tips_two_0", com.mirirex.cn.R.layout.dialog_group_dynamic_tips_two);
      sKeys.put("layout/dialog_group_invitation_member_one_0", com.mirirex.cn.R.layout.dialog_group_invitation_member_one);
      sKeys.put("layout/dialog_group_invitation_member_two_0", com.mirirex.cn.R.layout.dialog_group_invitation_member_two);
      sKeys.put("layout/dialog_group_share_0", com.mirirex.cn.R.layout.dialog_group_share);
      sKeys.put("layout/dialog_management_delete_confirm_0", com.mirirex.cn.R.layout.dialog_management_delete_confirm);
      sKeys.put("layout/dialog_mbti_change_confirm_0", com.mirirex.cn.R.layout.dialog_mbti_change_confirm);
      sKeys.put("layout/dialog_mbti_delete_confirm_0", com.mirirex.cn.R.layout.dialog_mbti_delete_confirm);
      sKeys.put("layout/dialog_mbti_history_tips_0", com.mirirex.cn.R.layout.dialog_mbti_history_tips);
      sKeys.put("layout/dialog_mbti_more_tips_0", com.mirirex.cn.R.layout.dialog_mbti_more_tips);
      sKeys.put("layout/dialog_modify_the_personal_profile_0", com.mirirex.cn.R.layout.dialog_modify_the_personal_profile);
      sKeys.put("layout/dialog_open_signal_radar_by_normal_0", com.mirirex.cn.R.layout.dialog_open_signal_radar_by_normal);
      sKeys.put("layout/dialog_open_signal_radar_by_svip_0", com.mirirex.cn.R.layout.dialog_open_signal_radar_by_svip);
      sKeys.put("layout/dialog_personal_by_other_confirm_0", com.mirirex.cn.R.layout.dialog_personal_by_other_confirm);
      sKeys.put("layout/dialog_personal_by_other_tips_0", com.mirirex.cn.R.layout.dialog_personal_by_other_tips);
      sKeys.put("layout/dialog_personal_cancel_follow_0", com.mirirex.cn.R.layout.dialog_personal_cancel_follow);
      sKeys.put("layout/dialog_personal_follow_and_fans_search_0", com.mirirex.cn.R.layout.dialog_personal_follow_and_fans_search);
      sKeys.put("layout/dialog_post_group_dynamic_choice_group_0", com.mirirex.cn.R.layout.dialog_post_group_dynamic_choice_group);
      sKeys.put("layout/dialog_question_batch_add_0", com.mirirex.cn.R.layout.dialog_question_batch_add);
      sKeys.put("layout/dialog_question_share_0", com.mirirex.cn.R.layout.dialog_question_share);
      sKeys.put("layout/dialog_question_share_choice_type_0", com.mirirex.cn.R.layout.dialog_question_share_choice_type);
      sKeys.put("layout/dialog_radar_list_tips_0", com.mirirex.cn.R.layout.dialog_radar_list_tips);
      sKeys.put("layout/dialog_receive_message_buy_svip_0", com.mirirex.cn.R.layout.dialog_receive_message_buy_svip);
      sKeys.put("layout/dialog_receive_message_buy_vip_0", com.mirirex.cn.R.layout.dialog_receive_message_buy_vip);
      sKeys.put("layout/dialog_recognize_0", com.mirirex.cn.R.layout.dialog_recognize);
      // Key for id 151, spelled bug_svip as in the tag literal of helper 3's first case.
      sKeys.put("layout/dialog_send_message_bug_svip_0", com.mirirex.cn.R.layout.dialog_send_message_bug_svip);
      sKeys.put("layout/dialog_send_message_buy_vip_0", com.mirirex.cn.R.layout.dialog_send_message_buy_vip);
      sKeys.put("layout/dialog_send_super_like_0", com.mirirex.cn.R.layout.dialog_send_super_like);
      sKeys.put("layout/dialog_send_super_like_success_by_myself_0", com.mirirex.cn.R.layout.dialog_send_super_like_success_by_myself);
      sKeys.put("layout/dialog_send_super_like_success_by_other_0", com.mirirex.cn.R.layout.dialog_send_super_like_success_by_other);
      sKeys.put("layout/dialog_send_system_emoji_0", com.mirirex.cn.R.layout.dialog_send_system_emoji);
      sKeys.put("layout/dialog_show_comment_success_0", com.mirirex.cn.R.layout.dialog_show_comment_success);
      sKeys.put("layout/dialog_signal_brushing_selection_0", com.mirirex.cn.R.layout.dialog_signal_brushing_selection);
      sKeys.put("layout/dialog_tarot_cards_0", com.mirirex.cn.R.layout.dialog_tarot_cards);
      sKeys.put("layout/dialog_vip_top_up_0", com.mirirex.cn.R.layout.dialog_vip_top_up);
      sKeys.put("layout/fragment_conversation_0", com.mirirex.cn.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_create_group_0", com.mirirex.cn.R.layout.fragment_create_group);
      sKeys.put("layout/fragment_group_apply_0", com.mirirex.cn.R.layout.fragment_group_apply);
      sKeys.put("layout/fragment_group_dynamic_0", com.mirirex.cn.R.layout.fragment_group_dynamic);
      sKeys.put("layout/fragment_login_0", com.mirirex.cn.R.layout.fragment_login);
      sKeys.put("layout/fragment_my_group_0", com.mirirex.cn.R.layout.fragment_my_group);
      sKeys.put("layout/fragment_my_group_add_content_0", com.mirirex.cn.R.layout.fragment_my_group_add_content);
      sKeys.put("layout/fragment_my_group_add_top_0", com.mirirex.cn.R.layout.fragment_my_group_add_top);
      sKeys.put("layout/fragment_my_group_dynamic_0", com.mirirex.cn.R.layout.fragment_my_group_dynamic);
      // fragment_notice, fragment_notice_two and fragment_notice_zero are three separate keys.
      // HashMap matches whole strings, so none shadows another.
      sKeys.put("layout/fragment_notice_0", com.mirirex.cn.R.layout.fragment_notice);
      sKeys.put("layout/fragment_notice_two_0", com.mirirex.cn.R.layout.fragment_notice_two);
      sKeys.put("layout/fragment_notice_zero_0", com.mirirex.cn.R.layout.fragment_notice_zero);
      sKeys.put("layout/fragment_personal_dynamic_0", com.mirirex.cn.R.layout.fragment_personal_dynamic);
      sKeys.put("layout/fragment_personal_dynamic_other_0", com.mirirex.cn.R.layout.fragment_personal_dynamic_other);
      sKeys.put("layout/fragment_personal_follow_fans_0", com.mirirex.cn.R.layout.fragment_personal_follow_fans);
      sKeys.put("layout/fragment_personal_new_0", com.mirirex.cn.R.layout.fragment_personal_new);
      sKeys.put("layout/fragment_photo_inner_chat_0", com.mirirex.cn.R.layout.fragment_photo_inner_chat);
      // The key keeps the photo_nner spelling of the file and of the tag checked for id 178.
      sKeys.put("layout/fragment_photo_nner_0", com.mirirex.cn.R.layout.fragment_photo_nner);
      sKeys.put("layout/fragment_profile_complete_editor_0", com.mirirex.cn.R.layout.fragment_profile_complete_editor);
      sKeys.put("layout/fragment_profile_editor_0", com.mirirex.cn.R.layout.fragment_profile_editor);
      sKeys.put("layout/fragment_question_share_one_0", com.mirirex.cn.R.layout.fragment_question_share_one);
      sKeys.put("layout/fragment_question_share_two_0", com.mirirex.cn.R.layout.fragment_question_share_two);
      sKeys.put("layout/fragment_square_0", com.mirirex.cn.R.layout.fragment_square);
      sKeys.put("layout/fragment_visitor_log_0", com.mirirex.cn.R.layout.fragment_visitor_log);
      sKeys.put("layout/profile_editor_activity_0", com.mirirex.cn.R.layout.profile_editor_activity);
      // Last of the 186 keys; together with the puts in INTERNAL_LAYOUT_ID_LOOKUP, it closes the
      // round trip for id 186.
      sKeys.put("layout/splash_activity_0", com.mirirex.cn.R.layout.splash_activity);
    }
  }
}
