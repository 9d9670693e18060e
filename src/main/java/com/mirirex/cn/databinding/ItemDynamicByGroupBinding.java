/*
 * Gives typed references to thirty child views of the item_dynamic_by_group layout, plus its
 * ConstraintLayout root. Both inflate methods inflate the layout and pass the root to bind, which
 * looks up every child in turn and hands them to the private constructor. The instance keeps no
 * state beyond these final references. If any child is absent, no instance is created and bind
 * throws instead.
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
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 动态
 */
public final class ItemDynamicByGroupBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor. None is null once bind has
   * returned, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout btnCheckMore;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final RadiusImageView btnLike;

  @NonNull
  public final RadiusImageView btnPadding;

  @NonNull
  public final RadiusImageView btnShare;

  @NonNull
  public final RadiusImageView btnTips;

  @NonNull
  public final RadiusImageView btnTipsTwo;

  @NonNull
  public final ConstraintLayout consPic;

  /**
   * Typed as ShapeConstraintLayout, not a plain ConstraintLayout, so the view found under cons_top
   * must be that subclass or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout consTop;

  @NonNull
  public final RadiusImageView ivComment;

  @NonNull
  public final ImageView ivFollowTips;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final LinearLayout linTipsTwo;

  @NonNull
  public final LinearLayout linTwo;

  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RadiusImageView rvSex;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentThree;

  @NonNull
  public final TextView tvContentTwo;

  @NonNull
  public final TextView tvCount;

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
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so a view of any class under view_bottom satisfies the lookup.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Called only from bind, with views it has already checked for null. Most parameters share a
   * type with their neighbours, so the argument order in bind must match this list exactly; a swap
   * would still compile.
   */
  private ItemDynamicByGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCheckMore, @NonNull LinearLayout btnFollow,
      @NonNull RadiusImageView btnLike, @NonNull RadiusImageView btnPadding,
      @NonNull RadiusImageView btnShare, @NonNull RadiusImageView btnTips,
      @NonNull RadiusImageView btnTipsTwo, @NonNull ConstraintLayout consPic,
      @NonNull ShapeConstraintLayout consTop, @NonNull RadiusImageView ivComment,
      @NonNull ImageView ivFollowTips, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linTips, @NonNull LinearLayout linTipsTwo,
      @NonNull LinearLayout linTwo, @NonNull RecyclerView recPic,
      @NonNull RadiusImageView rvSex, @NonNull TextView tvContent,
      @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo, @NonNull TextView tvCount,
      @NonNull TextView tvFollow, @NonNull RadiusImageView tvHead, @NonNull ImageView tvHeadVip,
      @NonNull TextView tvName, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvTemp, @NonNull TextView tvTime, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnCheckMore = btnCheckMore;
    this.btnFollow = btnFollow;
    this.btnLike = btnLike;
    this.btnPadding = btnPadding;
    this.btnShare = btnShare;
    this.btnTips = btnTips;
    this.btnTipsTwo = btnTipsTwo;
    this.consPic = consPic;
    this.consTop = consTop;
    this.ivComment = ivComment;
    this.ivFollowTips = ivFollowTips;
    this.linContent = linContent;
    this.linTips = linTips;
    this.linTipsTwo = linTipsTwo;
    this.linTwo = linTwo;
    this.recPic = recPic;
    this.rvSex = rvSex;
    this.tvContent = tvContent;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvCount = tvCount;
    this.tvFollow = tvFollow;
    this.tvHead = tvHead;
    this.tvHeadVip = tvHeadVip;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, any layout params on the layout's root are dropped; the caller must supply
   * params when it attaches the view later.
   */
  @NonNull
  public static ItemDynamicByGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. With
   * false, a null parent is accepted.
   */
  @NonNull
  public static ItemDynamicByGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the returned view is the layout root rather
    // than the parent. A non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.item_dynamic_by_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere, as long as it is this layout's root. The final cast to
   * ConstraintLayout throws ClassCastException for any other root type.
   */
  @NonNull
  public static ItemDynamicByGroupBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup being tried, so after a break it names the missing
    // view.
    int id;
    // Each failed lookup breaks out of this block to the error code below, skipping the return;
    // lookups run in field order and stop at the first miss. For example, if btn_check_more and
    // btn_follow are found but btn_like is absent, id is left as R.id.btn_like, the message names
    // btn_like, and no later view is searched.
    missingId: {
      id = R.id.btn_check_more;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID.
      LinearLayout btnCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckMore == null) {
        break missingId;
      }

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

      id = R.id.btn_padding;
      RadiusImageView btnPadding = ViewBindings.findChildViewById(rootView, id);
      if (btnPadding == null) {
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

      id = R.id.btn_tips_two;
      RadiusImageView btnTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnTipsTwo == null) {
        break missingId;
      }

      id = R.id.cons_pic;
      ConstraintLayout consPic = ViewBindings.findChildViewById(rootView, id);
      if (consPic == null) {
        break missingId;
      }

      id = R.id.cons_top;
      ShapeConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      RadiusImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_follow_tips;
      ImageView ivFollowTips = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowTips == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_tips;
      LinearLayout linTips = ViewBindings.findChildViewById(rootView, id);
      if (linTips == null) {
        break missingId;
      }

      id = R.id.lin_tips_two;
      LinearLayout linTipsTwo = ViewBindings.findChildViewById(rootView, id);
      if (linTipsTwo == null) {
        break missingId;
      }

      id = R.id.lin_two;
      LinearLayout linTwo = ViewBindings.findChildViewById(rootView, id);
      if (linTwo == null) {
        break missingId;
      }

      id = R.id.rec_pic;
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

      id = R.id.tv_content_three;
      TextView tvContentThree = ViewBindings.findChildViewById(rootView, id);
      if (tvContentThree == null) {
        break missingId;
      }

      id = R.id.tv_content_two;
      TextView tvContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_temp;
      TextView tvTemp = ViewBindings.findChildViewById(rootView, id);
      if (tvTemp == null) {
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

      // Every local is non-null here, and their order mirrors the constructor's parameters.
      return new ItemDynamicByGroupBinding((ConstraintLayout) rootView, btnCheckMore, btnFollow,
          btnLike, btnPadding, btnShare, btnTips, btnTipsTwo, consPic, consTop, ivComment,
          ivFollowTips, linContent, linTips, linTipsTwo, linTwo, recPic, rvSex, tvContent,
          tvContentThree, tvContentTwo, tvCount, tvFollow, tvHead, tvHeadVip, tvName, tvNum1, tvNum2,
          tvTemp, tvTime, viewBottom);
    }
    // getResourceName turns the numeric ID into its full resource name, with package and type, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
