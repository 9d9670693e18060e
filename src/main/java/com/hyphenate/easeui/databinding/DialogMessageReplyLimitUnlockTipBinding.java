/*
 * Gives typed access to the dialog_message_reply_limit_unlock_tip layout: two RadiusImageView
 * avatars and two ShapeTextView actions under a FrameLayout root. Callers either use one of the
 * static inflate methods or call bind on a view they already inflated. Both paths check all four
 * children before any instance is built.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.hyphenate.easeui.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogMessageReplyLimitUnlockTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView ivLeftUserAvatar;

  @NonNull
  public final RadiusImageView ivRightUserAvatar;

  @NonNull
  public final ShapeTextView tvCost;

  @NonNull
  public final ShapeTextView tvOpenVip;

  private DialogMessageReplyLimitUnlockTipBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView ivLeftUserAvatar, @NonNull RadiusImageView ivRightUserAvatar,
      @NonNull ShapeTextView tvCost, @NonNull ShapeTextView tvOpenVip) {
    this.rootView = rootView;
    this.ivLeftUserAvatar = ivLeftUserAvatar;
    this.ivRightUserAvatar = ivRightUserAvatar;
    this.tvCost = tvCost;
    this.tvOpenVip = tvOpenVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageReplyLimitUnlockTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is built without parent-derived layout params and
    // stays detached, which suits content handed to a dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageReplyLimitUnlockTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_reply_limit_unlock_tip, parent, false);
    // Adding the view here rather than during inflation keeps one path through bind for both the
    // attached and detached cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageReplyLimitUnlockTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in field order: iv_left_user_avatar, iv_right_user_avatar, tv_cost,
    // tv_open_vip. The first null lookup jumps past the constructor call to the throw below.
    missingId: {
      id = R.id.iv_left_user_avatar;
      RadiusImageView ivLeftUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right_user_avatar;
      RadiusImageView ivRightUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      ShapeTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      ShapeTextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogMessageReplyLimitUnlockTipBinding((FrameLayout) rootView, ivLeftUserAvatar,
          ivRightUserAvatar, tvCost, tvOpenVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
