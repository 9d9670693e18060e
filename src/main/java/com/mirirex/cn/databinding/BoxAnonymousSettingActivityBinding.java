/*
 * Gives the settings screen typed access to its views: a back icon, two RadiusImageViews, several
 * row and container layouts, six toggle switches and four text labels. Construction always runs
 * through bind, either directly on an existing tree or through the inflate methods, which first
 * create the tree from the layout resource. bind resolves 22 ids one after another and either
 * returns a fully filled instance or throws, naming the first id it could not find. The class
 * keeps no state beyond these final references and never changes the views itself.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * An instance stays tied to the tree it was bound to, because its fields keep pointing at those
 * exact views, so a layout inflated again needs a new binding.
 */
public final class BoxAnonymousSettingActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose covariant return type spares callers a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout consReplyTime;

  /**
   * ivAvatar and ivBg are declared as RadiusImageView, so a plain ImageView under iv_avatar or
   * iv_bg fails the cast in bind.
   */
  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadiusImageView ivBg;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final RelativeLayout layoutBgSetting;

  @NonNull
  public final RelativeLayout layoutNickname;

  @NonNull
  public final LinearLayout linBindWx;

  @NonNull
  public final LinearLayout linBoxBgSet;

  @NonNull
  public final RelativeLayout rlChangeBoxShareUrl;

  @NonNull
  public final RelativeLayout rlKeywordSetting;

  /**
   * The six ToggleButton fields from here down are plain references; reading or changing their
   * checked state is left to callers.
   */
  @NonNull
  public final ToggleButton tbFirewall;

  @NonNull
  public final ToggleButton tbIdFindOpen;

  @NonNull
  public final ToggleButton tbNicknameFindOpen;

  @NonNull
  public final ToggleButton tbPauseReceivedMessage;

  @NonNull
  public final ToggleButton tbPhoneFindOpen;

  @NonNull
  public final ToggleButton tbShowUnreadBadge;

  @NonNull
  public final TextView tvBindWx;

  @NonNull
  public final TextView tvBoxBgSet;

  @NonNull
  public final TextView tvReplyTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters must stay in the same order as the arguments in bind: with five RelativeLayout, six
   * ToggleButton and four TextView slots, a swap still compiles but wires a view to the wrong
   * field.
   */
  private BoxAnonymousSettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout consReplyTime, @NonNull RadiusImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull RadiusImageView ivBg, @NonNull ImageView ivReply,
      @NonNull RelativeLayout layoutAvatar, @NonNull RelativeLayout layoutBgSetting,
      @NonNull RelativeLayout layoutNickname, @NonNull LinearLayout linBindWx,
      @NonNull LinearLayout linBoxBgSet, @NonNull RelativeLayout rlChangeBoxShareUrl,
      @NonNull RelativeLayout rlKeywordSetting, @NonNull ToggleButton tbFirewall,
      @NonNull ToggleButton tbIdFindOpen, @NonNull ToggleButton tbNicknameFindOpen,
      @NonNull ToggleButton tbPauseReceivedMessage, @NonNull ToggleButton tbPhoneFindOpen,
      @NonNull ToggleButton tbShowUnreadBadge, @NonNull TextView tvBindWx,
      @NonNull TextView tvBoxBgSet, @NonNull TextView tvReplyTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.consReplyTime = consReplyTime;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivReply = ivReply;
    this.layoutAvatar = layoutAvatar;
    this.layoutBgSetting = layoutBgSetting;
    this.layoutNickname = layoutNickname;
    this.linBindWx = linBindWx;
    this.linBoxBgSet = linBoxBgSet;
    this.rlChangeBoxShareUrl = rlChangeBoxShareUrl;
    this.rlKeywordSetting = rlKeywordSetting;
    this.tbFirewall = tbFirewall;
    this.tbIdFindOpen = tbIdFindOpen;
    this.tbNicknameFindOpen = tbNicknameFindOpen;
    this.tbPauseReceivedMessage = tbPauseReceivedMessage;
    this.tbPhoneFindOpen = tbPhoneFindOpen;
    this.tbShowUnreadBadge = tbShowUnreadBadge;
    this.tvBindWx = tvBindWx;
    this.tvBoxBgSet = tvBoxBgSet;
    this.tvReplyTime = tvReplyTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BoxAnonymousSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns the root detached and without LayoutParams built from a parent, so
    // the caller must place it in a hierarchy, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxAnonymousSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent turn the root's layout attributes into
    // LayoutParams, and keeps the returned view the layout root instead of the parent.
    View root = inflater.inflate(R.layout.box_anonymous_setting_activity, parent, false);
    // Asking to attach with a null parent throws NullPointerException at addView, so parent is
    // required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns a partly filled binding: it either resolves all 22 views or throws, so callers
   * need no null checks on the fields.
   */
  @NonNull
  public static BoxAnonymousSettingActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Ids are checked in alphabetical order and the first gap ends the search: if both iv_back and
    // tv_user_name were absent, the exception names only iv_back, and tv_user_name is reported
    // only once iv_back is restored.
    missingId: {
      id = R.id.cons_reply_time;
      // findChildViewById is generic, so this assignment casts the found view; an entry with this
      // id but a different widget type throws ClassCastException instead of the missing-view
      // message.
      ConstraintLayout consReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (consReplyTime == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      RadiusImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.layout_avatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layout_bg_setting;
      RelativeLayout layoutBgSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutBgSetting == null) {
        break missingId;
      }

      id = R.id.layout_nickname;
      RelativeLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.lin_bind_wx;
      LinearLayout linBindWx = ViewBindings.findChildViewById(rootView, id);
      if (linBindWx == null) {
        break missingId;
      }

      id = R.id.lin_box_bg_set;
      LinearLayout linBoxBgSet = ViewBindings.findChildViewById(rootView, id);
      if (linBoxBgSet == null) {
        break missingId;
      }

      id = R.id.rl_change_box_share_url;
      RelativeLayout rlChangeBoxShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeBoxShareUrl == null) {
        break missingId;
      }

      id = R.id.rl_keyword_setting;
      RelativeLayout rlKeywordSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlKeywordSetting == null) {
        break missingId;
      }

      id = R.id.tb_firewall;
      // A ToggleButton is required here; a CheckBox or Switch carrying this id would fail the
      // implicit cast.
      ToggleButton tbFirewall = ViewBindings.findChildViewById(rootView, id);
      if (tbFirewall == null) {
        break missingId;
      }

      id = R.id.tb_id_find_open;
      ToggleButton tbIdFindOpen = ViewBindings.findChildViewById(rootView, id);
      if (tbIdFindOpen == null) {
        break missingId;
      }

      id = R.id.tb_nickname_find_open;
      ToggleButton tbNicknameFindOpen = ViewBindings.findChildViewById(rootView, id);
      if (tbNicknameFindOpen == null) {
        break missingId;
      }

      id = R.id.tb_pause_received_message;
      ToggleButton tbPauseReceivedMessage = ViewBindings.findChildViewById(rootView, id);
      if (tbPauseReceivedMessage == null) {
        break missingId;
      }

      id = R.id.tb_phone_find_open;
      ToggleButton tbPhoneFindOpen = ViewBindings.findChildViewById(rootView, id);
      if (tbPhoneFindOpen == null) {
        break missingId;
      }

      id = R.id.tb_show_unread_badge;
      ToggleButton tbShowUnreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (tbShowUnreadBadge == null) {
        break missingId;
      }

      id = R.id.tv_bind_wx;
      TextView tvBindWx = ViewBindings.findChildViewById(rootView, id);
      if (tvBindWx == null) {
        break missingId;
      }

      id = R.id.tv_box_bg_set;
      TextView tvBoxBgSet = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxBgSet == null) {
        break missingId;
      }

      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeeded; the root cast then requires the layout's top
      // element to be a LinearLayout.
      return new BoxAnonymousSettingActivityBinding((LinearLayout) rootView, consReplyTime,
          ivAvatar, ivBack, ivBg, ivReply, layoutAvatar, layoutBgSetting, layoutNickname,
          linBindWx, linBoxBgSet, rlChangeBoxShareUrl, rlKeywordSetting, tbFirewall, tbIdFindOpen,
          tbNicknameFindOpen, tbPauseReceivedMessage, tbPhoneFindOpen, tbShowUnreadBadge, tvBindWx,
          tvBoxBgSet, tvReplyTime, tvUserName);
    }
    // Turns the numeric id into a readable name, e.g. "com.mirirex.cn:id/cons_reply_time", so
    // the failure names the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
