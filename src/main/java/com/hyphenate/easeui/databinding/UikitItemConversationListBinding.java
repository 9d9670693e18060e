/*
 * Turns the conversation list item layout into a binding with typed view fields. inflate builds
 * the tree from uikit_item_conversation_list and passes its root to bind. bind fetches nineteen
 * child views by id in a fixed order and uses the root itself for cvItemRoot. Either every lookup
 * succeeds and the private constructor stores all views in final fields, or bind throws and no
 * binding exists. Callers can therefore read any field without a null check, as long as they keep
 * the instance together with the view tree it came from.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

/**
 * Each public field is assigned once in the constructor and never changes, so one binding stays
 * tied to one inflated item view.
 */
public final class UikitItemConversationListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in cvItemRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ChatUIKitImageView avatar;

  @NonNull
  public final Barrier barrierMessage;

  @NonNull
  public final View barrierView;

  @NonNull
  public final SmoothCheckBox convCheckbox;

  /**
   * This field is never looked up by id. bind casts the root view into it, so it is always the
   * same object as rootView and can never be the view named in the missing-view message.
   */
  @NonNull
  public final ConstraintLayout cvItemRoot;

  @NonNull
  public final AppCompatImageView gender;

  @NonNull
  public final ImageView ivTopLabel;

  @NonNull
  public final TextView mentioned;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView msgMute;

  @NonNull
  public final ImageView msgState;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlUnreadRight;

  @NonNull
  public final TextView time;

  @NonNull
  public final View unreadMsgDot;

  @NonNull
  public final View unreadMsgDotRight;

  @NonNull
  public final TextView unreadMsgNumber;

  @NonNull
  public final TextView unreadMsgNumberRight;

  @NonNull
  public final View viewBottomDivider;

  /**
   * Private so that only bind, after all nineteen lookups succeed, can build an instance. Several
   * neighbouring parameters share a type, such as the TextViews, so swapping two arguments would
   * still compile but store the wrong views in the fields.
   */
  private UikitItemConversationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address, @NonNull ChatUIKitImageView avatar,
      @NonNull Barrier barrierMessage, @NonNull View barrierView,
      @NonNull SmoothCheckBox convCheckbox, @NonNull ConstraintLayout cvItemRoot,
      @NonNull AppCompatImageView gender, @NonNull ImageView ivTopLabel,
      @NonNull TextView mentioned, @NonNull TextView message, @NonNull ImageView msgMute,
      @NonNull ImageView msgState, @NonNull TextView name, @NonNull RelativeLayout rlUnreadRight,
      @NonNull TextView time, @NonNull View unreadMsgDot, @NonNull View unreadMsgDotRight,
      @NonNull TextView unreadMsgNumber, @NonNull TextView unreadMsgNumberRight,
      @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.barrierMessage = barrierMessage;
    this.barrierView = barrierView;
    this.convCheckbox = convCheckbox;
    this.cvItemRoot = cvItemRoot;
    this.gender = gender;
    this.ivTopLabel = ivTopLabel;
    this.mentioned = mentioned;
    this.message = message;
    this.msgMute = msgMute;
    this.msgState = msgState;
    this.name = name;
    this.rlUnreadRight = rlUnreadRight;
    this.time = time;
    this.unreadMsgDot = unreadMsgDot;
    this.unreadMsgDotRight = unreadMsgDotRight;
    this.unreadMsgNumber = unreadMsgNumber;
    this.unreadMsgNumberRight = unreadMsgNumberRight;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root and not the parent. That root is
    // what bind needs, while the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.uikit_item_conversation_list, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitItemConversationListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Views are checked in the order listed and the search stops at the first one absent. For
    // example, if address and avatar exist but barrier_message does not, id keeps
    // R.id.barrier_message and the remaining sixteen lookups never run.
    missingId: {
      id = R.id.address;
      // findChildViewById is generic, so the result is cast to the declared type on assignment. An
      // id that exists on a different kind of view throws ClassCastException instead of reaching
      // the missing-view message.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      ChatUIKitImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.barrier_message;
      Barrier barrierMessage = ViewBindings.findChildViewById(rootView, id);
      if (barrierMessage == null) {
        break missingId;
      }

      id = R.id.barrier_view;
      // Declared as plain View, so any view class carrying this id is accepted.
      View barrierView = ViewBindings.findChildViewById(rootView, id);
      if (barrierView == null) {
        break missingId;
      }

      id = R.id.conv_checkbox;
      SmoothCheckBox convCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (convCheckbox == null) {
        break missingId;
      }

      // This cast runs before the gender lookup. A root that is not a ConstraintLayout therefore
      // throws ClassCastException here, even when a later view would also be missing.
      ConstraintLayout cvItemRoot = (ConstraintLayout) rootView;

      id = R.id.gender;
      AppCompatImageView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.iv_top_label;
      ImageView ivTopLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLabel == null) {
        break missingId;
      }

      id = R.id.mentioned;
      TextView mentioned = ViewBindings.findChildViewById(rootView, id);
      if (mentioned == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.msg_mute;
      ImageView msgMute = ViewBindings.findChildViewById(rootView, id);
      if (msgMute == null) {
        break missingId;
      }

      id = R.id.msg_state;
      ImageView msgState = ViewBindings.findChildViewById(rootView, id);
      if (msgState == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl_unread_right;
      RelativeLayout rlUnreadRight = ViewBindings.findChildViewById(rootView, id);
      if (rlUnreadRight == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.unread_msg_dot;
      View unreadMsgDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgDot == null) {
        break missingId;
      }

      id = R.id.unread_msg_dot_right;
      View unreadMsgDotRight = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgDotRight == null) {
        break missingId;
      }

      id = R.id.unread_msg_number;
      TextView unreadMsgNumber = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumber == null) {
        break missingId;
      }

      id = R.id.unread_msg_number_right;
      TextView unreadMsgNumberRight = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgNumberRight == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new UikitItemConversationListBinding((ConstraintLayout) rootView, address, avatar,
          barrierMessage, barrierView, convCheckbox, cvItemRoot, gender, ivTopLabel, mentioned,
          message, msgMute, msgState, name, rlUnreadRight, time, unreadMsgDot, unreadMsgDotRight,
          unreadMsgNumber, unreadMsgNumberRight, viewBottomDivider);
    }
    // getResourceName gives the id's package:type/entry form, so the message ends in something
    // like id/barrier_message and names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
