/*
 * Gives typed, final references to the views of the dialog_personal_share layout so callers reach
 * them without repeated lookups. Both inflate overloads inflate that layout detached, optionally
 * add it to a parent, and hand its top view to bind. bind finds twelve required children by id in
 * a fixed order and builds the holder only when all are present; otherwise it throws
 * NullPointerException naming the first missing id. The top view itself must be a FrameLayout and
 * is what getRoot returns.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class DialogPersonalShareBinding implements ViewBinding {
  /**
   * The layout's top view as passed to bind; it is never searched for by id, only cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomMenuContainer;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final ImageView ivQqSpaceArea;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWechatSpace;

  @NonNull
  public final ImageView ivWeiboArea;

  @NonNull
  public final RelativeLayout rlQqArea;

  @NonNull
  public final RelativeLayout rlQqSpaceArea;

  @NonNull
  public final RelativeLayout rlWechatArea;

  @NonNull
  public final RelativeLayout rlWechatSpaceArea;

  @NonNull
  public final RelativeLayout rlWeiboArea;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has checked every reference for null.
   */
  private DialogPersonalShareBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomMenuContainer, @NonNull ImageView ivQq,
      @NonNull ImageView ivQqSpaceArea, @NonNull ImageView ivWechat,
      @NonNull ImageView ivWechatSpace, @NonNull ImageView ivWeiboArea,
      @NonNull RelativeLayout rlQqArea, @NonNull RelativeLayout rlQqSpaceArea,
      @NonNull RelativeLayout rlWechatArea, @NonNull RelativeLayout rlWechatSpaceArea,
      @NonNull RelativeLayout rlWeiboArea, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomMenuContainer = bottomMenuContainer;
    this.ivQq = ivQq;
    this.ivQqSpaceArea = ivQqSpaceArea;
    this.ivWechat = ivWechat;
    this.ivWechatSpace = ivWechatSpace;
    this.ivWeiboArea = ivWeiboArea;
    this.rlQqArea = rlQqArea;
    this.rlQqSpaceArea = rlQqSpaceArea;
    this.rlWechatArea = rlWechatArea;
    this.rlWechatSpaceArea = rlWechatSpaceArea;
    this.rlWeiboArea = rlWeiboArea;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonalShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonalShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root equal to the layout's top view; true would
    // return the parent, and bind would then search and cast the wrong view. The parent still
    // supplies matching layout parameters.
    View root = inflater.inflate(R.layout.dialog_personal_share, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonalShareBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.bottom_menu_container;
      // findChildViewById yields null when no view under rootView has the id; each miss breaks out
      // at once, so later ids are not checked.
      FrameLayout bottomMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenuContainer == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_qq_space_area;
      ImageView ivQqSpaceArea = ViewBindings.findChildViewById(rootView, id);
      if (ivQqSpaceArea == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.iv_wechat_space;
      ImageView ivWechatSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatSpace == null) {
        break missingId;
      }

      id = R.id.iv_weibo_area;
      ImageView ivWeiboArea = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiboArea == null) {
        break missingId;
      }

      id = R.id.rl_qq_area;
      RelativeLayout rlQqArea = ViewBindings.findChildViewById(rootView, id);
      if (rlQqArea == null) {
        break missingId;
      }

      id = R.id.rl_qq_space_area;
      RelativeLayout rlQqSpaceArea = ViewBindings.findChildViewById(rootView, id);
      if (rlQqSpaceArea == null) {
        break missingId;
      }

      id = R.id.rl_wechat_area;
      RelativeLayout rlWechatArea = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatArea == null) {
        break missingId;
      }

      id = R.id.rl_wechat_space_area;
      RelativeLayout rlWechatSpaceArea = ViewBindings.findChildViewById(rootView, id);
      if (rlWechatSpaceArea == null) {
        break missingId;
      }

      id = R.id.rl_weibo_area;
      RelativeLayout rlWeiboArea = ViewBindings.findChildViewById(rootView, id);
      if (rlWeiboArea == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout.
      return new DialogPersonalShareBinding((FrameLayout) rootView, bottomMenuContainer, ivQq,
          ivQqSpaceArea, ivWechat, ivWechatSpace, ivWeiboArea, rlQqArea, rlQqSpaceArea,
          rlWechatArea, rlWechatSpaceArea, rlWeiboArea, tvTitle);
    }
    // Example: if lookups succeed through rl_weibo_area and tv_title fails, id is R.id.tv_title,
    // getResourceName returns it in package:type/entry form ending in id/tv_title, and that name
    // follows the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
