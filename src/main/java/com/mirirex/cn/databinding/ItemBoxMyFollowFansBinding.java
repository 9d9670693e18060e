/*
 * Holds typed references to the eleven child views of the item_box_my_follow_fans layout, whose
 * root is a LinearLayout. The inflate overloads create that layout and pass its root to bind. bind
 * resolves every child by id in a fixed order and stops at the first one that is absent. Only a
 * complete set reaches the private constructor, and since every field is final, a binding stays
 * tied to the one view tree it was built from.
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

public final class ItemBoxMyFollowFansBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBox;

  @NonNull
  public final LinearLayout btnTips;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivFollowPlus;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ShapeLinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutOperation;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublicAnswerCount;

  @NonNull
  public final TextView tvSign;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup before
   * calling this.
   */
  private ItemBoxMyFollowFansBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBox, @NonNull LinearLayout btnTips, @NonNull RadiusImageView ivAvatar,
      @NonNull ImageView ivFollowPlus, @NonNull ImageView ivGender,
      @NonNull ShapeLinearLayout layoutFollow, @NonNull LinearLayout layoutOperation,
      @NonNull TextView tvFollowStatus, @NonNull TextView tvName,
      @NonNull TextView tvPublicAnswerCount, @NonNull TextView tvSign) {
    this.rootView = rootView;
    this.btnBox = btnBox;
    this.btnTips = btnTips;
    this.ivAvatar = ivAvatar;
    this.ivFollowPlus = ivFollowPlus;
    this.ivGender = ivGender;
    this.layoutFollow = layoutFollow;
    this.layoutOperation = layoutOperation;
    this.tvFollowStatus = tvFollowStatus;
    this.tvName = tvName;
    this.tvPublicAnswerCount = tvPublicAnswerCount;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBoxMyFollowFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the returned root has no parent and no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBoxMyFollowFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when asked for, happens through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_box_my_follow_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBoxMyFollowFansBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break exits with id naming exactly the view
    // that was not found; views after it are never searched.
    missingId: {
      id = R.id.btn_box;
      // findChildViewById is generic, so the declared type on the left decides the cast. A view
      // with this id but an incompatible class throws ClassCastException instead of taking the
      // break.
      LinearLayout btnBox = ViewBindings.findChildViewById(rootView, id);
      if (btnBox == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      LinearLayout btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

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

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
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

      id = R.id.tv_public_answer_count;
      TextView tvPublicAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout's root to be
      // a LinearLayout.
      return new ItemBoxMyFollowFansBinding((LinearLayout) rootView, btnBox, btnTips, ivAvatar,
          ivFollowPlus, ivGender, layoutFollow, layoutOperation, tvFollowStatus, tvName,
          tvPublicAnswerCount, tvSign);
    }
    // getResourceName turns the integer id into its full resource name, in the form
    // package:id/tv_sign if tv_sign was the one missing. This way the exception names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing view fails the whole bind; no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
