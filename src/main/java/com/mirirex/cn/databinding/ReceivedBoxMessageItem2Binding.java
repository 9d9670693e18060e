/*
 * Binds the views of the received_box_message_item2 layout to typed fields, so code filling an
 * item can reach them without repeated lookups. inflate creates the layout and hands its root to
 * bind, or a caller passes an existing root to bind directly. bind looks up each child view by id
 * in field order and throws, naming the first one that is absent. Otherwise it builds one instance
 * through the private constructor, which only stores the references.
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

/**
 * Every child view is a public final non-null field, set once by the private constructor and never
 * changed.
 */
public final class ReceivedBoxMessageItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMessageAvatar;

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
   * Only bind calls this, so no field can be null. Arguments are positional, and same-typed ones
   * such as the four TextViews must stay in field order or they bind to the wrong views.
   */
  private ReceivedBoxMessageItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMessageAvatar, @NonNull ImageView ivMore,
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
  public static ReceivedBoxMessageItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedBoxMessageItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false sizes the root's LayoutParams for parent
    // but returns the item root rather than parent. When attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.received_box_message_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in field order and stops at the first missing one; for instance, if both iv_more
   * and tv_unread_count are absent, only iv_more is reported.
   */
  @NonNull
  public static ReceivedBoxMessageItem2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_message_avatar;
      // The generic lookup casts to ImageView at this assignment, so a view of another class under
      // this id throws ClassCastException before the null check.
      ImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires the item layout's root to be a RelativeLayout.
      return new ReceivedBoxMessageItem2Binding((RelativeLayout) rootView, ivMessageAvatar, ivMore,
          layoutArrow, layoutContent, layoutMessageIcon, tvAnswerContent, tvQuestionContent,
          tvTimeDesc, tvUnreadCount);
    }
    // Maps the failed numeric id to its resource name, so the exception names the missing view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
