/*
 * Binds the thread region layout to typed fields: inflate builds the view tree from the layout
 * resource and passes it to bind, which finds eight child views by ID, reuses the root itself as
 * threadRegionItem, and hands all of them to the private constructor. getRoot and threadRegionItem
 * return the same ConstraintLayout. Binding is all-or-nothing: the first missing ID throws, so a
 * returned instance always has every field set.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitImageView;

public final class UikitLayoutChatThreadRegionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivThreadIcon;

  @NonNull
  public final ImageView ivThreadRightIcon;

  @NonNull
  public final ChatUIKitImageView ivUserIcon;

  @NonNull
  public final ConstraintLayout threadRegionItem;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgUsername;

  @NonNull
  public final TextView tvNoMsg;

  @NonNull
  public final TextView tvThreadMsgCount;

  @NonNull
  public final TextView tvThreadName;

  private UikitLayoutChatThreadRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivThreadIcon, @NonNull ImageView ivThreadRightIcon,
      @NonNull ChatUIKitImageView ivUserIcon, @NonNull ConstraintLayout threadRegionItem,
      @NonNull TextView tvMsgContent, @NonNull TextView tvMsgUsername, @NonNull TextView tvNoMsg,
      @NonNull TextView tvThreadMsgCount, @NonNull TextView tvThreadName) {
    this.rootView = rootView;
    this.ivThreadIcon = ivThreadIcon;
    this.ivThreadRightIcon = ivThreadRightIcon;
    this.ivUserIcon = ivUserIcon;
    this.threadRegionItem = threadRegionItem;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgUsername = tvMsgUsername;
    this.tvNoMsg = tvNoMsg;
    this.tvThreadMsgCount = tvThreadMsgCount;
    this.tvThreadName = tvThreadName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutChatThreadRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutChatThreadRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs; parent,
    // when non-null, still supplies layout parameters.
    View root = inflater.inflate(R.layout.uikit_layout_chat_thread_region, parent, false);
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutChatThreadRegionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After any break, id holds the ID of the first view not found, which the message below
    // reports; lookups that already succeeded are discarded.
    missingId: {
      id = R.id.iv_thread_icon;
      ImageView ivThreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThreadIcon == null) {
        break missingId;
      }

      id = R.id.iv_thread_right_icon;
      ImageView ivThreadRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivThreadRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ChatUIKitImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      // threadRegionItem is the root view itself, cast rather than searched for, so it needs no ID
      // check and cannot be the missing view; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout threadRegionItem = (ConstraintLayout) rootView;

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_username;
      TextView tvMsgUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgUsername == null) {
        break missingId;
      }

      id = R.id.tv_no_msg;
      TextView tvNoMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMsg == null) {
        break missingId;
      }

      id = R.id.tv_thread_msg_count;
      TextView tvThreadMsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadMsgCount == null) {
        break missingId;
      }

      id = R.id.tv_thread_name;
      TextView tvThreadName = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new UikitLayoutChatThreadRegionBinding((ConstraintLayout) rootView, ivThreadIcon,
          ivThreadRightIcon, ivUserIcon, threadRegionItem, tvMsgContent, tvMsgUsername, tvNoMsg,
          tvThreadMsgCount, tvThreadName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing
    // tv_no_msg, say, is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
