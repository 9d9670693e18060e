/*
 * Holds typed references to the views of the fragment_box_share layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child by id and builds the holder only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. Every view field is final and set
 * once by the private constructor, so any holder a caller receives has all its references
 * non-null.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayoutBox;
import com.mirirex.cn.view.ShadowLayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Implements ViewBinding, whose one required method is getRoot. Callers read the child references
 * below directly as public final fields, not through getters.
 */
public final class FragmentBoxShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnManagementQuestion;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout btnVisitorLog;

  @NonNull
  public final ImageView ivDice;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final LinearLayout layoutBindNote;

  @NonNull
  public final LiquidGlassLayoutBox layoutContentGlass;

  @NonNull
  public final LinearLayout layoutFans;

  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutSendNote;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final RadiusImageView rvBg;

  @NonNull
  public final RadiusImageView rvBgDefault;

  @NonNull
  public final ShadowLayerView shadowContent;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvBoxAnonymousDesc;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final RadiusImageView userHeader;

  /**
   * Bound to R.id.view and typed as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View view;

  private FragmentBoxShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnManagementQuestion, @NonNull Button btnShare,
      @NonNull LinearLayout btnVisitorLog, @NonNull ImageView ivDice, @NonNull ImageView ivEdit,
      @NonNull ImageView ivEye, @NonNull LinearLayout layoutBindNote,
      @NonNull LiquidGlassLayoutBox layoutContentGlass, @NonNull LinearLayout layoutFans,
      @NonNull LinearLayout layoutFollow, @NonNull LinearLayout layoutSendNote,
      @NonNull LinearLayout linContent, @NonNull RadiusImageView rvBg,
      @NonNull RadiusImageView rvBgDefault, @NonNull ShadowLayerView shadowContent,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvBoxAnonymousDesc,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollowCount,
      @NonNull RadiusImageView userHeader, @NonNull View view) {
    this.rootView = rootView;
    this.btnManagementQuestion = btnManagementQuestion;
    this.btnShare = btnShare;
    this.btnVisitorLog = btnVisitorLog;
    this.ivDice = ivDice;
    this.ivEdit = ivEdit;
    this.ivEye = ivEye;
    this.layoutBindNote = layoutBindNote;
    this.layoutContentGlass = layoutContentGlass;
    this.layoutFans = layoutFans;
    this.layoutFollow = layoutFollow;
    this.layoutSendNote = layoutSendNote;
    this.linContent = linContent;
    this.rvBg = rvBg;
    this.rvBgDefault = rvBgDefault;
    this.shadowContent = shadowContent;
    this.smartRefresh = smartRefresh;
    this.tvBoxAnonymousDesc = tvBoxAnonymousDesc;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.userHeader = userHeader;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left unattached. LayoutInflater then does not turn
    // the XML root's layout attributes into layout params; use the three-argument overload with a
    // parent when those params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. LayoutInflater
    // returns the parent rather than the new view when it attaches, and bind needs the layout's
    // own root. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_box_share, parent, false);
    if (attachToParent) {
      // Adds the root by hand when asked. attachToParent true with a null parent throws
      // NullPointerException here, before any binding happens.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxShareBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup break out to the throw below, with id still
    // holding the id that was just tried. The return at the end of the block runs only if all
    // lookups succeed. For example, if btn_share is absent, id stays R.id.btn_share and the
    // message names that entry.
    missingId: {
      id = R.id.btn_management_question;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view has the id. Lookups run in field order, so only the first
      // absent view is reported even when several are missing.
      ConstraintLayout btnManagementQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnManagementQuestion == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_visitor_log;
      LinearLayout btnVisitorLog = ViewBindings.findChildViewById(rootView, id);
      if (btnVisitorLog == null) {
        break missingId;
      }

      id = R.id.iv_dice;
      ImageView ivDice = ViewBindings.findChildViewById(rootView, id);
      if (ivDice == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.layout_bind_note;
      LinearLayout layoutBindNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindNote == null) {
        break missingId;
      }

      id = R.id.layout_content_glass;
      LiquidGlassLayoutBox layoutContentGlass = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentGlass == null) {
        break missingId;
      }

      id = R.id.layout_fans;
      LinearLayout layoutFans = ViewBindings.findChildViewById(rootView, id);
      if (layoutFans == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_send_note;
      LinearLayout layoutSendNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendNote == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.rv_bg;
      RadiusImageView rvBg = ViewBindings.findChildViewById(rootView, id);
      if (rvBg == null) {
        break missingId;
      }

      id = R.id.rv_bg_default;
      RadiusImageView rvBgDefault = ViewBindings.findChildViewById(rootView, id);
      if (rvBgDefault == null) {
        break missingId;
      }

      id = R.id.shadow_content;
      ShadowLayerView shadowContent = ViewBindings.findChildViewById(rootView, id);
      if (shadowContent == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_box_anonymous_desc;
      TextView tvBoxAnonymousDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxAnonymousDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.user_header;
      RadiusImageView userHeader = ViewBindings.findChildViewById(rootView, id);
      if (userHeader == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all children are found. A root of another
      // type therefore passes every lookup and then fails here with ClassCastException.
      return new FragmentBoxShareBinding((ConstraintLayout) rootView, btnManagementQuestion,
          btnShare, btnVisitorLog, ivDice, ivEdit, ivEye, layoutBindNote, layoutContentGlass,
          layoutFans, layoutFollow, layoutSendNote, linContent, rvBg, rvBgDefault, shadowContent,
          smartRefresh, tvBoxAnonymousDesc, tvFansCount, tvFollowCount, userHeader, view);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // reads as, for example, a name ending in id/btn_share rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that does not match this holder. The exception propagates out of bind and
    // out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
