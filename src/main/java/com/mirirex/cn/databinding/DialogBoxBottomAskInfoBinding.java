/*
 * Holds typed references to the views of the dialog_box_bottom_ask_info layout, so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id and either returns a complete binding or
 * throws, naming the first view it could not find. Every field is final and set once by the
 * private constructor, so a binding stays tied to one view tree.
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
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class DialogBoxBottomAskInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot; it is kept private, so the public fields
   * cover only the children.
   */
  @NonNull
  private final ShapeRelativeLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFollowPlus;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final LinearLayout layoutFansCount;

  @NonNull
  public final ShapeLinearLayout layoutFollow;

  @NonNull
  public final LinearLayout layoutFollowCount;

  @NonNull
  public final LinearLayout layoutOperation;

  @NonNull
  public final LinearLayout layoutPublicAnswerCount;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFollowCount;

  @NonNull
  public final TextView tvFollowStatus;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublicAnswerCount;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private DialogBoxBottomAskInfoBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull ImageView ivBg, @NonNull ImageView ivFollowPlus,
      @NonNull ImageView ivGender, @NonNull LinearLayout layoutFansCount,
      @NonNull ShapeLinearLayout layoutFollow, @NonNull LinearLayout layoutFollowCount,
      @NonNull LinearLayout layoutOperation, @NonNull LinearLayout layoutPublicAnswerCount,
      @NonNull TextView tvFansCount, @NonNull TextView tvFollowCount,
      @NonNull TextView tvFollowStatus, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvPublicAnswerCount) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivFollowPlus = ivFollowPlus;
    this.ivGender = ivGender;
    this.layoutFansCount = layoutFansCount;
    this.layoutFollow = layoutFollow;
    this.layoutFollowCount = layoutFollowCount;
    this.layoutOperation = layoutOperation;
    this.layoutPublicAnswerCount = layoutPublicAnswerCount;
    this.tvFansCount = tvFansCount;
    this.tvFollowCount = tvFollowCount;
    this.tvFollowStatus = tvFollowStatus;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPublicAnswerCount = tvPublicAnswerCount;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxBottomAskInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no container layout params are applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxBottomAskInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent only supplies
    // layout params; adding the view separately keeps the returned root the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.dialog_box_bottom_ask_info, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxBottomAskInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below, with id still holding the failing
    // id; the return is reached only when all 15 lookups succeed. Because the checks run in order,
    // if both iv_bg and tv_id were absent, the error would name iv_bg.
    missingId: {
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      id = R.id.layout_fans_count;
      LinearLayout layoutFansCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFansCount == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      ShapeLinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_follow_count;
      LinearLayout layoutFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollowCount == null) {
        break missingId;
      }

      id = R.id.layout_operation;
      LinearLayout layoutOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutOperation == null) {
        break missingId;
      }

      id = R.id.layout_public_answer_count;
      LinearLayout layoutPublicAnswerCount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicAnswerCount == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_count;
      TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowCount == null) {
        break missingId;
      }

      id = R.id.tv_follow_status;
      TextView tvFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowStatus == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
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

      // The root is cast to ShapeRelativeLayout only here, after all children are found; a layout
      // whose root is another type fails with ClassCastException.
      return new DialogBoxBottomAskInfoBinding((ShapeRelativeLayout) rootView, ivAvatar, ivBg,
          ivFollowPlus, ivGender, layoutFansCount, layoutFollow, layoutFollowCount, layoutOperation,
          layoutPublicAnswerCount, tvFansCount, tvFollowCount, tvFollowStatus, tvId, tvName,
          tvPublicAnswerCount);
    }
    // The message uses the full resource name in package:type/entry form, for example
    // "com.mirirex.cn:id/tv_name", not the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
