/*
 * Wraps the item_search_follow_or_fans_user_result layout, a LinearLayout root with eight
 * looked-up child views, in a binding with one final field per view. Callers either inflate the
 * layout through inflate, which delegates to bind, or pass an existing row view straight to bind.
 * bind checks every child ID before constructing the object, so a binding never exists with a null
 * field.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemSearchFollowOrFansUserResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivFollowPlus;

  /**
   * Typed as ShapeLinearLayout; the view declared under layout_follow must be that class, or the
   * typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeLinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutOperation;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTw;

  private ItemSearchFollowOrFansUserResultBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivFollowPlus,
      @NonNull ShapeLinearLayout layoutFollow, @NonNull LinearLayout layoutOperation,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollowStatus, @NonNull TextView tvName,
      @NonNull TextView tvTw) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFollowPlus = ivFollowPlus;
    this.layoutFollow = layoutFollow;
    this.layoutOperation = layoutOperation;
    this.tvFansCount = tvFansCount;
    this.tvFollowStatus = tvFollowStatus;
    this.tvName = tvName;
    this.tvTw = tvTw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFollowOrFansUserResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFollowOrFansUserResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params to the
    // root without adding it; the root is added only when attachToParent asks.
    View root = inflater.inflate(R.layout.item_search_follow_or_fans_user_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFollowOrFansUserResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so when one returns null and breaks out of the
    // block, id still identifies that view for the error message below.
    missingId: {
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow_plus;
      ImageView ivFollowPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowPlus == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      ShapeLinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_operation;
      LinearLayout layoutOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_status;
      TextView tvFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tw;
      TextView tvTw = ViewBindings.findChildViewById(rootView, id);
      if (tvTw == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here even
      // after all children were found.
      return new ItemSearchFollowOrFansUserResultBinding((LinearLayout) rootView, ivAvatar,
          ivFollowPlus, layoutFollow, layoutOperation, tvFansCount, tvFollowStatus, tvName, tvTw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
