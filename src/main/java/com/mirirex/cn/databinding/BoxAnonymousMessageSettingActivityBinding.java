/*
 * Gives typed access to every view in the box_anonymous_message_setting_activity layout that
 * carries one of the IDs below, with a LinearLayout as the root. inflate builds the layout and
 * passes the root to bind, and bind can also be called on an existing root. bind looks up each
 * required ID under that root and hands the views to the private constructor, which stores them in
 * final fields. A missing ID stops construction with an exception naming that ID.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class BoxAnonymousMessageSettingActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutBgSetting;

  @NonNull
  public final RelativeLayout layoutListTop;

  @NonNull
  public final RelativeLayout layoutOpenAnswer;

  @NonNull
  public final RelativeLayout layoutPullBlack;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutTopHome;

  /**
   * The four ToggleButton fields share one type, so a mix-up in the constructor's argument order
   * would go unnoticed by the compiler.
   */
  @NonNull
  public final ToggleButton tbOpenAnswer;

  @NonNull
  public final ToggleButton tbPullBlack;

  @NonNull
  public final ToggleButton tbTopInHome;

  @NonNull
  public final ToggleButton tbTopInList;

  @NonNull
  public final TextView tvDeleteSession;

  @NonNull
  public final TextView tvPublicStatus;

  @NonNull
  public final TextView tvReport;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private BoxAnonymousMessageSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout layoutBgSetting,
      @NonNull RelativeLayout layoutListTop, @NonNull RelativeLayout layoutOpenAnswer,
      @NonNull RelativeLayout layoutPullBlack, @NonNull LinearLayout layoutTop,
      @NonNull RelativeLayout layoutTopHome, @NonNull ToggleButton tbOpenAnswer,
      @NonNull ToggleButton tbPullBlack, @NonNull ToggleButton tbTopInHome,
      @NonNull ToggleButton tbTopInList, @NonNull TextView tvDeleteSession,
      @NonNull TextView tvPublicStatus, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layoutBgSetting = layoutBgSetting;
    this.layoutListTop = layoutListTop;
    this.layoutOpenAnswer = layoutOpenAnswer;
    this.layoutPullBlack = layoutPullBlack;
    this.layoutTop = layoutTop;
    this.layoutTopHome = layoutTopHome;
    this.tbOpenAnswer = tbOpenAnswer;
    this.tbPullBlack = tbPullBlack;
    this.tbTopInHome = tbTopInHome;
    this.tbTopInList = tbTopInList;
    this.tvDeleteSession = tvDeleteSession;
    this.tvPublicStatus = tvPublicStatus;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxAnonymousMessageSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxAnonymousMessageSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can resolve layout params; attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.box_anonymous_message_setting_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at construction throws a ClassCastException once
   * all lookups have passed.
   */
  @NonNull
  public static BoxAnonymousMessageSettingActivityBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its ID.
    int id;
    // id is reassigned before each lookup, so a break leaves the failing ID in it, and only a
    // failure reaches the code after the block.
    missingId: {
      id = R.id.iv_back;
      // The result is cast to the declared type on assignment, so a view with this ID but a
      // different class throws rather than yielding null.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_bg_setting;
      RelativeLayout layoutBgSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgSetting == null) {
        break missingId;
      }

      id = R.id.layout_list_top;
      RelativeLayout layoutListTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutListTop == null) {
        break missingId;
      }

      id = R.id.layout_open_answer;
      RelativeLayout layoutOpenAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenAnswer == null) {
        break missingId;
      }

      id = R.id.layout_pull_black;
      RelativeLayout layoutPullBlack = ViewBindings.findChildViewById(rootView, id);
      if (layoutPullBlack == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.layout_top_home;
      RelativeLayout layoutTopHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopHome == null) {
        break missingId;
      }

      // The checks stop at the first missing view, so if several IDs are absent, only the earliest
      // in this order is reported.
      id = R.id.tb_open_answer;
      ToggleButton tbOpenAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tbOpenAnswer == null) {
        break missingId;
      }

      id = R.id.tb_pull_black;
      ToggleButton tbPullBlack = ViewBindings.findChildViewById(rootView, id);
      if (tbPullBlack == null) {
        break missingId;
      }

      id = R.id.tb_top_in_home;
      ToggleButton tbTopInHome = ViewBindings.findChildViewById(rootView, id);
      if (tbTopInHome == null) {
        break missingId;
      }

      id = R.id.tb_top_in_list;
      ToggleButton tbTopInList = ViewBindings.findChildViewById(rootView, id);
      if (tbTopInList == null) {
        break missingId;
      }

      id = R.id.tv_delete_session;
      TextView tvDeleteSession = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteSession == null) {
        break missingId;
      }

      id = R.id.tv_public_status;
      TextView tvPublicStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicStatus == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list; both must change together when
      // views are added or removed.
      return new BoxAnonymousMessageSettingActivityBinding((LinearLayout) rootView, ivBack,
          layoutBgSetting, layoutListTop, layoutOpenAnswer, layoutPullBlack, layoutTop,
          layoutTopHome, tbOpenAnswer, tbPullBlack, tbTopInHome, tbTopInList, tvDeleteSession,
          tvPublicStatus, tvReport);
    }
    // Converts the integer ID into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
