/*
 * Binds a row layout with a RelativeLayout root and eight views: one ImageView, two LinearLayouts,
 * one FrameLayout and four TextViews. The inflate methods build the row from its layout resource
 * and pass the root to bind, which resolves the eight ids in a fixed order and returns a complete
 * instance or throws, naming the first id it could not find. The binding only holds references;
 * filling the labels, such as the unread count text, is left to callers.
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
 * One instance belongs to one inflated row; when the row is reused, its fields still point at that
 * same row's views.
 */
public final class BoxSearchMessageResultItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMessageAvatar;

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
   * Argument order in bind must match this list: the two LinearLayout and the four TextView
   * parameters sit side by side, so swapping any pair compiles but binds the wrong view.
   */
  private BoxSearchMessageResultItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMessageAvatar, @NonNull LinearLayout layoutArrow,
      @NonNull LinearLayout layoutContent, @NonNull FrameLayout layoutMessageIcon,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvQuestionContent,
      @NonNull TextView tvTimeDesc, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.ivMessageAvatar = ivMessageAvatar;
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
  public static BoxSearchMessageResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and with no LayoutParams built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BoxSearchMessageResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the row root that bind needs; the
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.box_search_message_result_item, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is iv_message_avatar, layout_arrow, layout_content, layout_message_icon, then the
   * four tv_ ids; with layout_content and tv_time_desc both absent, for example, the message names
   * layout_content.
   */
  @NonNull
  public static BoxSearchMessageResultItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_message_avatar;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // ImageView throws ClassCastException rather than the missing-view error.
      ImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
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

      // All eight ids were found; the root must still be a RelativeLayout for this cast to
      // succeed.
      return new BoxSearchMessageResultItemBinding((RelativeLayout) rootView, ivMessageAvatar,
          layoutArrow, layoutContent, layoutMessageIcon, tvAnswerContent, tvQuestionContent,
          tvTimeDesc, tvUnreadCount);
    }
    // The message ends with the resource name, e.g. "com.mirirex.cn:id/tv_unread_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
