/*
 * Binds the item_square layout, a ConstraintLayout row holding buttons, image views, text views, a
 * picture RecyclerView and three plain marker views, to typed public fields. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up twenty child ids one after another
 * and stops at the first absent one, throwing with that id's resource name. Only when all are
 * present does it call the private constructor, so a binding never exists with a missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Instances come only from bind through the private constructor, so every public field is set and
 * non-null for the life of the binding.
 */
public final class ItemSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final RadiusImageView btnLike;

  @NonNull
  public final RadiusImageView btnShare;

  @NonNull
  public final RadiusImageView btnTips;

  /**
   * Holds the same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout consAll;

  @NonNull
  public final ConstraintLayout consPic;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final ImageView ivFollowTips;

  /**
   * Only the view reference is kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RadiusImageView rvSex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final RadiusImageView tvHead;

  @NonNull
  public final ImageView tvHeadVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBottomOne;

  @NonNull
  public final View viewNotLogin;

  /**
   * Several parameters share a type (five RadiusImageView, six TextView, three View), so a swapped
   * argument in bind would still compile but put the wrong view in a field; the order here must
   * match the call in bind.
   */
  private ItemSquareBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnFollow,
      @NonNull RadiusImageView btnLike, @NonNull RadiusImageView btnShare,
      @NonNull RadiusImageView btnTips, @NonNull ConstraintLayout consAll,
      @NonNull ConstraintLayout consPic, @NonNull ConstraintLayout consTop,
      @NonNull ImageView ivFollowTips, @NonNull RecyclerView recPic, @NonNull RadiusImageView rvSex,
      @NonNull TextView tvContent, @NonNull TextView tvFollow, @NonNull RadiusImageView tvHead,
      @NonNull ImageView tvHeadVip, @NonNull TextView tvName, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvTime, @NonNull View viewBottom,
      @NonNull View viewBottomOne, @NonNull View viewNotLogin) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.btnTips = btnTips;
    this.consAll = consAll;
    this.consPic = consPic;
    this.consTop = consTop;
    this.ivFollowTips = ivFollowTips;
    this.recPic = recPic;
    this.rvSex = rvSex;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvHead = tvHead;
    this.tvHeadVip = tvHeadVip;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
    this.viewBottomOne = viewBottomOne;
    this.viewNotLogin = viewNotLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no parent-specific layout params at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is done by addView below when asked,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Checks go in declaration order from btn_follow to view_not_login. The first null leaves the
    // block with id still set to that view's id, so a layout missing both tv_name and tv_time
    // reports only tv_name.
    missingId: {
      id = R.id.btn_follow;
      LinearLayout btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_like;
      RadiusImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RadiusImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      RadiusImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      // cons_all is the root itself, so there is no lookup and no null check, and id keeps
      // btn_tips's value until cons_pic sets it again. The cast here runs before the remaining
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException at this point,
      // even if later views are also missing.
      ConstraintLayout consAll = (ConstraintLayout) rootView;

      id = R.id.cons_pic;
      ConstraintLayout consPic = ViewBindings.findChildViewById(rootView, id);
      if (consPic == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_follow_tips;
      ImageView ivFollowTips = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowTips == null) {
        break missingId;
      }

      id = R.id.rec_pic;
      // The lookup's generic return type is inferred from the variable, so a view under this id
      // that is not a RecyclerView fails with ClassCastException here rather than with the
      // missing-view message.
      RecyclerView recPic = ViewBindings.findChildViewById(rootView, id);
      if (recPic == null) {
        break missingId;
      }

      id = R.id.rv_sex;
      RadiusImageView rvSex = ViewBindings.findChildViewById(rootView, id);
      if (rvSex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_head;
      RadiusImageView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_head_vip;
      ImageView tvHeadVip = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // tv_num_1 and tv_num_2 are separate ids checked in turn; if only tv_num_2 is absent, this
      // check passes and the next one reports id/tv_num_2.
      id = R.id.tv_num_1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_bottom_one;
      View viewBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomOne == null) {
        break missingId;
      }

      id = R.id.view_not_login;
      View viewNotLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewNotLogin == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as consAll, so getRoot() and consAll
      // return the same view.
      return new ItemSquareBinding((ConstraintLayout) rootView, btnFollow, btnLike, btnShare,
          btnTips, consAll, consPic, consTop, ivFollowTips, recPic, rvSex, tvContent, tvFollow,
          tvHead, tvHeadVip, tvName, tvNum1, tvNum2, tvTime, viewBottom, viewBottomOne,
          viewNotLogin);
    }
    // Only reached after a break, when id holds the absent view's id; getResourceName turns it
    // into a package:type/entry string such as one ending in id/view_not_login for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
