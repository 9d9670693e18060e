/*
 * Holds direct references to the views of the fragment_personal layout through the plain
 * view-binding library, without data-binding observers: a banner pager, login and MBTI test areas,
 * VIP info, several icon rows and the user's avatar, name, sex icon, sign and info text. Both
 * inflate methods finish in bind, which looks up every required view by id below the root and
 * builds the instance through the private constructor. When a lookup returns null, bind stops at
 * once and throws a NullPointerException naming the missing id, so a partly built binding is never
 * returned. The root view must itself be a LinearLayout, because bind casts it before handing it
 * to the constructor.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.google.android.flexbox.FlexboxLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.zhpan.bannerview.BannerViewPager;

@SuppressWarnings("unused")
public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout; it is exposed only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView appNoteDirection;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMbtiIcon;

  @NonNull
  public final RadiusImageView ivMbtiViewDetail;

  @NonNull
  public final ImageView ivNote;

  @NonNull
  public final ImageView ivQyzx;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivYjfk;

  @NonNull
  public final ImageView ivYoungMode;

  @NonNull
  public final RelativeLayout layoutViewMyMbtiDetail;

  @NonNull
  public final ShapeLinearLayout layoutVipInfo;

  @NonNull
  public final FlexboxLayout loginFrame;

  @NonNull
  public final FlexboxLayout loginView;

  @NonNull
  public final LinearLayout mbtiTestResult;

  @NonNull
  public final RelativeLayout rlLogo;

  @NonNull
  public final RelativeLayout rlNote;

  @NonNull
  public final RelativeLayout rlQyzx;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RelativeLayout rlYjfk;

  @NonNull
  public final RelativeLayout rlYoungMode;

  @NonNull
  public final FlexboxLayout startTestMbti;

  @NonNull
  public final TextView tvMbtiResultDesc;

  @NonNull
  public final TextView tvMyMbtiResult;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final RadiusImageView userHeader;

  @NonNull
  public final TextView userInfo;

  @NonNull
  public final TextView userName;

  @NonNull
  public final AppCompatImageView userSex;

  @NonNull
  public final TextView userSign;

  /**
   * Private, so bind is the only way to build an instance; each argument has already been checked
   * for null there.
   */
  private FragmentPersonalBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appNoteDirection, @NonNull BannerViewPager bannerView,
      @NonNull ImageView ivLogo, @NonNull AppCompatImageView ivMbtiIcon,
      @NonNull RadiusImageView ivMbtiViewDetail, @NonNull ImageView ivNote,
      @NonNull ImageView ivQyzx, @NonNull ImageView ivShare, @NonNull ImageView ivYjfk,
      @NonNull ImageView ivYoungMode, @NonNull RelativeLayout layoutViewMyMbtiDetail,
      @NonNull ShapeLinearLayout layoutVipInfo, @NonNull FlexboxLayout loginFrame,
      @NonNull FlexboxLayout loginView, @NonNull LinearLayout mbtiTestResult,
      @NonNull RelativeLayout rlLogo, @NonNull RelativeLayout rlNote, @NonNull RelativeLayout rlQyzx,
      @NonNull RelativeLayout rlShare, @NonNull RelativeLayout rlYjfk,
      @NonNull RelativeLayout rlYoungMode, @NonNull FlexboxLayout startTestMbti,
      @NonNull TextView tvMbtiResultDesc, @NonNull TextView tvMyMbtiResult,
      @NonNull TextView tvVipLevel, @NonNull RadiusImageView userHeader,
      @NonNull TextView userInfo, @NonNull TextView userName, @NonNull AppCompatImageView userSex,
      @NonNull TextView userSign) {
    this.rootView = rootView;
    this.appNoteDirection = appNoteDirection;
    this.bannerView = bannerView;
    this.ivLogo = ivLogo;
    this.ivMbtiIcon = ivMbtiIcon;
    this.ivMbtiViewDetail = ivMbtiViewDetail;
    this.ivNote = ivNote;
    this.ivQyzx = ivQyzx;
    this.ivShare = ivShare;
    this.ivYjfk = ivYjfk;
    this.ivYoungMode = ivYoungMode;
    this.layoutViewMyMbtiDetail = layoutViewMyMbtiDetail;
    this.layoutVipInfo = layoutVipInfo;
    this.loginFrame = loginFrame;
    this.loginView = loginView;
    this.mbtiTestResult = mbtiTestResult;
    this.rlLogo = rlLogo;
    this.rlNote = rlNote;
    this.rlQyzx = rlQyzx;
    this.rlShare = rlShare;
    this.rlYjfk = rlYjfk;
    this.rlYoungMode = rlYoungMode;
    this.startTestMbti = startTestMbti;
    this.tvMbtiResultDesc = tvMbtiResultDesc;
    this.tvMyMbtiResult = tvMyMbtiResult;
    this.tvVipLevel = tvVipLevel;
    this.userHeader = userHeader;
    this.userInfo = userInfo;
    this.userName = userName;
    this.userSex = userSex;
    this.userSign = userSign;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot() to LinearLayout, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no layout parameters from a container and is
   * not attached to anything.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching happens below, so the root returned here is
    // always the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException rather than returning null when the view does not contain
   * every required child.
   */
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // just tried, which is what the code after the block reports.
    missingId: {
      id = R.id.app_note_direction;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when nothing has the id.
      AppCompatImageView appNoteDirection = ViewBindings.findChildViewById(rootView, id);
      if (appNoteDirection == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so if several views are missing, only the first in this
      // order appears in the message.
      id = R.id.banner_view;
      BannerViewPager bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_mbti_icon;
      AppCompatImageView ivMbtiIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMbtiIcon == null) {
        break missingId;
      }

      id = R.id.iv_mbti_view_detail;
      RadiusImageView ivMbtiViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivMbtiViewDetail == null) {
        break missingId;
      }

      id = R.id.iv_note;
      ImageView ivNote = ViewBindings.findChildViewById(rootView, id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_qyzx;
      ImageView ivQyzx = ViewBindings.findChildViewById(rootView, id);
      if (ivQyzx == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_yjfk;
      ImageView ivYjfk = ViewBindings.findChildViewById(rootView, id);
      if (ivYjfk == null) {
        break missingId;
      }

      id = R.id.iv_young_mode;
      ImageView ivYoungMode = ViewBindings.findChildViewById(rootView, id);
      if (ivYoungMode == null) {
        break missingId;
      }

      id = R.id.layout_view_my_mbti_detail;
      RelativeLayout layoutViewMyMbtiDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewMyMbtiDetail == null) {
        break missingId;
      }

      // ShapeLinearLayout is assigned straight from a generic lookup; a view with this id but a
      // different class would fail with a ClassCastException here, not with the missing-view
      // error.
      id = R.id.layout_vip_info;
      ShapeLinearLayout layoutVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipInfo == null) {
        break missingId;
      }

      id = R.id.login_frame;
      FlexboxLayout loginFrame = ViewBindings.findChildViewById(rootView, id);
      if (loginFrame == null) {
        break missingId;
      }

      id = R.id.login_view;
      FlexboxLayout loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.mbti_test_result;
      LinearLayout mbtiTestResult = ViewBindings.findChildViewById(rootView, id);
      if (mbtiTestResult == null) {
        break missingId;
      }

      id = R.id.rl_logo;
      RelativeLayout rlLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlLogo == null) {
        break missingId;
      }

      id = R.id.rl_note;
      RelativeLayout rlNote = ViewBindings.findChildViewById(rootView, id);
      if (rlNote == null) {
        break missingId;
      }

      id = R.id.rl_qyzx;
      RelativeLayout rlQyzx = ViewBindings.findChildViewById(rootView, id);
      if (rlQyzx == null) {
        break missingId;
      }

      id = R.id.rl_share;
      RelativeLayout rlShare = ViewBindings.findChildViewById(rootView, id);
      if (rlShare == null) {
        break missingId;
      }

      id = R.id.rl_yjfk;
      RelativeLayout rlYjfk = ViewBindings.findChildViewById(rootView, id);
      if (rlYjfk == null) {
        break missingId;
      }

      id = R.id.rl_young_mode;
      RelativeLayout rlYoungMode = ViewBindings.findChildViewById(rootView, id);
      if (rlYoungMode == null) {
        break missingId;
      }

      id = R.id.start_test_mbti;
      FlexboxLayout startTestMbti = ViewBindings.findChildViewById(rootView, id);
      if (startTestMbti == null) {
        break missingId;
      }

      id = R.id.tv_mbti_result_desc;
      TextView tvMbtiResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMbtiResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_my_mbti_result;
      TextView tvMyMbtiResult = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMbtiResult == null) {
        break missingId;
      }

      id = R.id.tv_vip_level;
      TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.user_header;
      RadiusImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.user_info;
      TextView userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sex;
      AppCompatImageView userSex = ViewBindings.findChildViewById(rootView, id);
      if (userSex == null) {
        break missingId;
      }

      id = R.id.user_sign;
      TextView userSign = ViewBindings.findChildViewById(rootView, id);
      if (userSign == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast throws a ClassCastException if
      // the root passed in is not a LinearLayout.
      return new FragmentPersonalBinding((LinearLayout) rootView, appNoteDirection, bannerView,
          ivLogo, ivMbtiIcon, ivMbtiViewDetail, ivNote, ivQyzx, ivShare, ivYjfk, ivYoungMode,
          layoutViewMyMbtiDetail, layoutVipInfo, loginFrame, loginView, mbtiTestResult, rlLogo,
          rlNote, rlQyzx, rlShare, rlYjfk, rlYoungMode, startTestMbti, tvMbtiResultDesc,
          tvMyMbtiResult, tvVipLevel, userHeader, userInfo, userName, userSex, userSign);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing user_sign
    // is reported as com.mirirex.cn:id/user_sign.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
