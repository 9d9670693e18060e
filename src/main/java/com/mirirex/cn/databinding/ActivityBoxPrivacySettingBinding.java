/*
 * Gives typed access to the views of activity_box_privacy_setting, mostly ToggleButtons and
 * clickable RelativeLayout rows, under a LinearLayout root. inflate builds the tree and passes the
 * root to bind. bind also takes an already inflated root. It resolves all seventeen IDs and either
 * constructs the binding or throws on the first missing one. The binding only holds view
 * references; checked states and click handling stay in the views and in whatever code uses these
 * fields.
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

/**
 * Instances are immutable holders. bind confirms every view exists before the private constructor
 * runs, so no field is ever null.
 */
public final class ActivityBoxPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ToggleButton fields only reference the widgets; their checked state lives in the views and
   * is neither read nor set by this binding.
   */
  @NonNull
  public final ToggleButton btnStatusFour;

  @NonNull
  public final ToggleButton btnStatusOne;

  @NonNull
  public final ToggleButton btnStatusThree;

  @NonNull
  public final ToggleButton btnStatusTwo;

  @NonNull
  public final ConstraintLayout consReplyTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final RelativeLayout rlBlock;

  @NonNull
  public final RelativeLayout rlChangeBoxShareUrl;

  @NonNull
  public final RelativeLayout rlKeywordSetting;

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
  public final TextView tvReplyTime;

  /**
   * Takes the root plus seventeen views in the same alphabetical order that bind finds them, and
   * only stores them.
   */
  private ActivityBoxPrivacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton btnStatusFour, @NonNull ToggleButton btnStatusOne,
      @NonNull ToggleButton btnStatusThree, @NonNull ToggleButton btnStatusTwo,
      @NonNull ConstraintLayout consReplyTime, @NonNull ImageView ivBack, @NonNull ImageView ivReply,
      @NonNull RelativeLayout rlBlock, @NonNull RelativeLayout rlChangeBoxShareUrl,
      @NonNull RelativeLayout rlKeywordSetting, @NonNull ToggleButton tbFirewall,
      @NonNull ToggleButton tbIdFindOpen, @NonNull ToggleButton tbNicknameFindOpen,
      @NonNull ToggleButton tbPauseReceivedMessage, @NonNull ToggleButton tbPhoneFindOpen,
      @NonNull ToggleButton tbShowUnreadBadge, @NonNull TextView tvReplyTime) {
    this.rootView = rootView;
    this.btnStatusFour = btnStatusFour;
    this.btnStatusOne = btnStatusOne;
    this.btnStatusThree = btnStatusThree;
    this.btnStatusTwo = btnStatusTwo;
    this.consReplyTime = consReplyTime;
    this.ivBack = ivBack;
    this.ivReply = ivReply;
    this.rlBlock = rlBlock;
    this.rlChangeBoxShareUrl = rlChangeBoxShareUrl;
    this.rlKeywordSetting = rlKeywordSetting;
    this.tbFirewall = tbFirewall;
    this.tbIdFindOpen = tbIdFindOpen;
    this.tbNicknameFindOpen = tbNicknameFindOpen;
    this.tbPauseReceivedMessage = tbPauseReceivedMessage;
    this.tbPhoneFindOpen = tbPhoneFindOpen;
    this.tbShowUnreadBadge = tbShowUnreadBadge;
    this.tvReplyTime = tvReplyTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBoxPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBoxPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent; a given parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_box_privacy_setting, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBoxPrivacySettingBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // The lookups run in alphabetical order of ID name, so btn_status_four comes before
    // btn_status_one. The ID reported as missing is therefore the first in that order, not the
    // first on screen.
    missingId: {
      id = R.id.btn_status_four;
      // Null means no view with this ID is under rootView and triggers the break; a view with the
      // ID but another class fails the generic cast with ClassCastException.
      ToggleButton btnStatusFour = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusFour == null) {
        break missingId;
      }

      id = R.id.btn_status_one;
      ToggleButton btnStatusOne = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusOne == null) {
        break missingId;
      }

      id = R.id.btn_status_three;
      ToggleButton btnStatusThree = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusThree == null) {
        break missingId;
      }

      id = R.id.btn_status_two;
      ToggleButton btnStatusTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnStatusTwo == null) {
        break missingId;
      }

      id = R.id.cons_reply_time;
      ConstraintLayout consReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (consReplyTime == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.rl_block;
      RelativeLayout rlBlock = ViewBindings.findChildViewById(rootView, id);
      if (rlBlock == null) {
        break missingId;
      }

      id = R.id.rl_change_box_share_url;
      RelativeLayout rlChangeBoxShareUrl = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeBoxShareUrl == null) {
        break missingId;
      }

      // On a break, id keeps the last value assigned, so the code after the block reports exactly
      // this lookup's ID.
      id = R.id.rl_keyword_setting;
      RelativeLayout rlKeywordSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlKeywordSetting == null) {
        break missingId;
      }

      id = R.id.tb_firewall;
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

      // Example: if only tv_reply_time were missing, all sixteen earlier lookups succeed, id is
      // set to R.id.tv_reply_time, and the break skips the constructor call.
      id = R.id.tv_reply_time;
      TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyTime == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeded; a different root type
      // fails here with ClassCastException instead of the missing-view message.
      return new ActivityBoxPrivacySettingBinding((LinearLayout) rootView, btnStatusFour,
          btnStatusOne, btnStatusThree, btnStatusTwo, consReplyTime, ivBack, ivReply, rlBlock,
          rlChangeBoxShareUrl, rlKeywordSetting, tbFirewall, tbIdFindOpen, tbNicknameFindOpen,
          tbPauseReceivedMessage, tbPhoneFindOpen, tbShowUnreadBadge, tvReplyTime);
    }
    // getResourceName turns the int into a readable name, e.g. "com.mirirex.cn:id/tb_firewall",
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // There is no partial binding: each failed lookup ends here, and the ID in the message is the
    // first missing view in the lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
