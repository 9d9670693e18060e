/*
 * Wraps one inflated sent-box message row whose root is a RelativeLayout, holding typed references
 * to its avatar, more icon, arrow and content containers, icon frame and four text views. Callers
 * either inflate the layout through an inflate method or pass an existing row view to bind. Both
 * paths end in bind, which resolves every child once so later code reads the fields instead of
 * searching the view tree again. A layout that lacks any of the nine child IDs fails at bind time
 * rather than yielding a binding with null fields.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class SentBoxMessageItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView ivMessageAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutArrow;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutMessageIcon;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Private so the only instances are those bind builds, after it has checked that each argument
   * is non-null.
   */
  private SentBoxMessageItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView ivMessageAvatar, @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutArrow, @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout layoutMessageIcon, @NonNull TextView tvAnswerContent,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvTimeDesc,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivMore = ivMore;
    this.layoutArrow = layoutArrow;
    this.layoutContent = layoutContent;
    this.layoutMessageIcon = layoutMessageIcon;
    this.tvAnswerContent = tvAnswerContent;
    this.tvQuestionContent = tvQuestionContent;
    this.tvTimeDesc = tvTimeDesc;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentBoxMessageItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are dropped; code that later adds this view gets default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentBoxMessageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams. Attaching is done
    // by hand below, so the return value is always the row root and not the parent. When
    // attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.sent_box_message_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentBoxMessageItem2Binding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // A break from any check skips the return and leaves id holding the ID that failed. For
    // example, if iv_more is absent, id equals R.id.iv_more and the message names that resource.
    // Checks run in field order, so when several views are missing only the first is reported.
    missingId: {
      id = R.id.iv_message_avatar;
      RadiusImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_arrow;
      LinearLayout layoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrow == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_message_icon;
      FrameLayout layoutMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageIcon == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A view of another type passes every
      // lookup and then fails here with ClassCastException.
      return new SentBoxMessageItem2Binding((RelativeLayout) rootView, ivMessageAvatar, ivMore,
          layoutArrow, layoutContent, layoutMessageIcon, tvAnswerContent, tvQuestionContent,
          tvTimeDesc, tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so it crashes the caller unless
    // caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
