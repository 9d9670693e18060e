/*
 * Binds item_dynamic, a ConstraintLayout root with twenty-two required child views: action icons,
 * nested layouts, a RecyclerView and a series of text views. Both inflate overloads hand the
 * inflated root to bind, which resolves each child in a fixed order, stops at the first one
 * missing and throws with its resource name. Only after all twenty-two lookups succeed does bind
 * call the private constructor, so every public field of an instance is non-null and belongs to
 * the same root. Callers then read and update the fields directly; the class keeps no other state.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemDynamicBinding implements ViewBinding {
  /**
   * Kept private. getRoot returns it, and it is the view callers attach or place on screen, while
   * the public fields point into its subtree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCheckMore;

  @NonNull
  public final RadiusImageView btnLike;

  @NonNull
  public final RadiusImageView btnMore;

  @NonNull
  public final RadiusImageView btnShare;

  @NonNull
  public final RadiusImageView btnTips;

  @NonNull
  public final ConstraintLayout consPic;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linTwo;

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

  /**
   * Typed RadiusImageView like the btn fields, unlike the TextView fields around it.
   */
  @NonNull
  public final RadiusImageView tvHead;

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
   * Declared as a plain View, so bind accepts any view type under view_bottom, and callers get
   * only the base View API.
   */
  @NonNull
  public final View viewBottom;

  /**
   * The argument order here must match the order in which bind passes them. Several parameters
   * share a type, so a swap would still compile but bind the wrong views.
   */
  private ItemDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCheckMore, @NonNull RadiusImageView btnLike,
      @NonNull RadiusImageView btnMore, @NonNull RadiusImageView btnShare,
      @NonNull RadiusImageView btnTips, @NonNull ConstraintLayout consPic,
      @NonNull ConstraintLayout consTop, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linTwo, @NonNull RecyclerView recPic, @NonNull RadiusImageView rvSex,
      @NonNull TextView tvContent, @NonNull TextView tvContentThree,
      @NonNull TextView tvContentTwo, @NonNull TextView tvCount, @NonNull RadiusImageView tvHead,
      @NonNull TextView tvName, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvTemp, @NonNull TextView tvTime, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnCheckMore = btnCheckMore;
    this.btnLike = btnLike;
    this.btnMore = btnMore;
    this.btnShare = btnShare;
    this.btnTips = btnTips;
    this.consPic = consPic;
    this.consTop = consTop;
    this.linContent = linContent;
    this.linTwo = linTwo;
    this.recPic = recPic;
    this.rvSex = rvSex;
    this.tvContent = tvContent;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvCount = tvCount;
    this.tvHead = tvHead;
    this.tvName = tvName;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvTemp = tvTemp;
    this.tvTime = tvTime;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false during inflation and applied afterwards with addView. The parent
    // therefore only shapes the layout params, and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      // The checks run in field order starting here. With twenty-two lookups, the reported id is
      // the earliest missing one in this sequence, not necessarily the only one missing.
      id = R.id.btn_check_more;
      LinearLayout btnCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckMore == null) {
        break missingId;
      }

      id = R.id.btn_like;
      RadiusImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_more;
      RadiusImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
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

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_two;
      LinearLayout linTwo = ViewBindings.findChildViewById(rootView, id);
      if (linTwo == null) {
        break missingId;
      }

      // Example: a root that lacks rec_pic but has everything else passes the first nine checks
      // and breaks here. The exception then names rec_pic, and the later views are never searched.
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

      id = R.id.tv_head;
      RadiusImageView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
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

      // This is the last check. A View lookup succeeds for any widget type with this id, whereas
      // the typed lookups above throw ClassCastException at assignment if the found view has a
      // different type.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root cast can still throw
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemDynamicBinding((ConstraintLayout) rootView, btnCheckMore, btnLike, btnMore,
          btnShare, btnTips, consPic, consTop, linContent, linTwo, recPic, rvSex, tvContent,
          tvContentThree, tvContentTwo, tvCount, tvHead, tvName, tvNum1, tvNum2, tvTemp, tvTime,
          viewBottom);
    }
    // Resolves the failing id to its package:type/entry name for the message. The error is thrown
    // as NullPointerException, so callers catching by type must catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
