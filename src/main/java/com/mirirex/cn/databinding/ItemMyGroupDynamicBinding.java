/*
 * Binds the views of the item_my_group_dynamic layout to typed fields so callers can reach each
 * child without their own id lookups. Both inflate variants load the layout and pass its root to
 * bind. bind looks up thirty required children by id, one after another, and builds the object
 * through the private constructor only after all of them are found. The first child that cannot be
 * found stops binding with a NullPointerException naming that id, so a returned binding holds a
 * non-null view in every field. The object keeps no state beyond the final view references taken
 * at bind time.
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
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Every reference is final and set once, so a binding stays tied to the view tree it was built
 * from; a different inflated item needs its own bind call.
 */
public final class ItemMyGroupDynamicBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot so callers reach it through
   * the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field matches one id looked up in bind, named by camel-casing the id:
   * btn_check_more becomes btnCheckMore, and tv_num_1 becomes tvNum1.
   */
  @NonNull
  public final LinearLayout btnCheckMore;

  @NonNull
  public final RadiusImageView btnLike;

  @NonNull
  public final RadiusImageView btnShare;

  @NonNull
  public final RadiusImageView btnTips;

  @NonNull
  public final RadiusImageView btnTipsTwo;

  @NonNull
  public final ConstraintLayout consPic;

  @NonNull
  public final ConstraintLayout consTop;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linGroup;

  /**
   * The declared type is a contract with the layout. findChildViewById returns a generic type and
   * the assignment in bind casts it, so a view of another class at lin_status_blocking fails with
   * ClassCastException at bind time.
   */
  @NonNull
  public final ShapeLinearLayout linStatusBlocking;

  @NonNull
  public final ShapeLinearLayout linStatusDelete;

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final LinearLayout linTipsTwo;

  @NonNull
  public final LinearLayout linTwo;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final RadiusImageView rvGroupHead;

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
  public final TextView tvGroupName;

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
   * Bound as a plain View, so any view class placed at view_bottom is accepted.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the argument order matches both the field order and the lookup order in bind.
   */
  private ItemMyGroupDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCheckMore, @NonNull RadiusImageView btnLike,
      @NonNull RadiusImageView btnShare, @NonNull RadiusImageView btnTips,
      @NonNull RadiusImageView btnTipsTwo, @NonNull ConstraintLayout consPic,
      @NonNull ConstraintLayout consTop, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linGroup, @NonNull ShapeLinearLayout linStatusBlocking,
      @NonNull ShapeLinearLayout linStatusDelete, @NonNull LinearLayout linTips,
      @NonNull LinearLayout linTipsTwo, @NonNull LinearLayout linTwo, @NonNull RecyclerView recPic,
      @NonNull RadiusImageView rvGroupHead, @NonNull RadiusImageView rvSex,
      @NonNull TextView tvContent, @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo,
      @NonNull TextView tvCount, @NonNull TextView tvGroupName, @NonNull RadiusImageView tvHead,
      @NonNull ImageView tvHeadVip, @NonNull TextView tvName, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvTemp, @NonNull TextView tvTime,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnCheckMore = btnCheckMore;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.btnTips = btnTips;
    this.btnTipsTwo = btnTipsTwo;
    this.consPic = consPic;
    this.consTop = consTop;
    this.linContent = linContent;
    this.linGroup = linGroup;
    this.linStatusBlocking = linStatusBlocking;
    this.linStatusDelete = linStatusDelete;
    this.linTips = linTips;
    this.linTipsTwo = linTipsTwo;
    this.linTwo = linTwo;
    this.recPic = recPic;
    this.rvGroupHead = rvGroupHead;
    this.rvSex = rvSex;
    this.tvContent = tvContent;
    this.tvContentThree = tvContentThree;
    this.tvContentTwo = tvContentTwo;
    this.tvCount = tvCount;
    this.tvGroupName = tvGroupName;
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
   * Returns the same root that bind received, already cast to ConstraintLayout when the binding
   * was built.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container; this is shorthand for
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ItemMyGroupDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false but still passes parent, so LayoutInflater can build layout
    // params for the root from the parent's type. Attaching by hand below lets the method bind the
    // inflated root itself; inflating with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.item_my_group_dynamic, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly
    // and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root inflated from item_my_group_dynamic. Every id below must exist among its
   * children, and the root itself must be a ConstraintLayout because of the cast when the result
   * is built.
   */
  @NonNull
  public static ItemMyGroupDynamicBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    // The labeled block acts as a forward jump: any break skips the constructor call and lands on
    // the error code after the block. Lookups run in field order, so if both btn_like and tv_time
    // were missing, only btn_like would be reported.
    missingId: {
      id = R.id.btn_check_more;
      // ViewBindings.findChildViewById searches the children of rootView for the id and returns
      // null when none matches.
      LinearLayout btnCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckMore == null) {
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
      ConstraintLayout consTop = ViewBindings.findChildViewById(rootView, id);
      if (consTop == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_group;
      LinearLayout linGroup = ViewBindings.findChildViewById(rootView, id);
      if (linGroup == null) {
        break missingId;
      }

      id = R.id.lin_status_blocking;
      ShapeLinearLayout linStatusBlocking = ViewBindings.findChildViewById(rootView, id);
      if (linStatusBlocking == null) {
        break missingId;
      }

      id = R.id.lin_status_delete;
      ShapeLinearLayout linStatusDelete = ViewBindings.findChildViewById(rootView, id);
      if (linStatusDelete == null) {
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

      id = R.id.rv_group_head;
      RadiusImageView rvGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupHead == null) {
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

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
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
      // Last of the thirty lookups; a layout edit that drops or renames any of these ids surfaces
      // at bind time rather than later as a null field.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. A root of another class throws
      // ClassCastException here rather than the NullPointerException below.
      return new ItemMyGroupDynamicBinding((ConstraintLayout) rootView, btnCheckMore, btnLike,
          btnShare, btnTips, btnTipsTwo, consPic, consTop, linContent, linGroup, linStatusBlocking,
          linStatusDelete, linTips, linTipsTwo, linTwo, recPic, rvGroupHead, rvSex, tvContent,
          tvContentThree, tvContentTwo, tvCount, tvGroupName, tvHead, tvHeadVip, tvName, tvNum1,
          tvNum2, tvTemp, tvTime, viewBottom);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, such as
    // a name ending in id/btn_like, so the message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller either gets all thirty views or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
