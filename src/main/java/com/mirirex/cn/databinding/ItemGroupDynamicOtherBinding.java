/*
 * Holds typed references to the child views of the item_group_dynamic_other layout, so callers can
 * reach them without their own lookups. Callers get an instance either from inflate, which builds
 * the layout and hands the new root to bind, or from bind directly on a root inflated elsewhere.
 * bind resolves every id in a fixed order and either returns a fully populated binding or throws,
 * so a returned instance never has a null field. The fields are final and set once by the private
 * constructor, which only bind calls.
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

public final class ItemGroupDynamicOtherBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts the
   * view it is given to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnCheckMore;

  /**
   * RadiusImageView comes from the XUI widget library; bind assigns it the result of
   * findChildViewById without a type check, so a view of another type under this id fails with a
   * ClassCastException rather than the missing-view error.
   */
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

  @NonNull
  public final LinearLayout linTips;

  @NonNull
  public final LinearLayout linTipsTwo;

  @NonNull
  public final LinearLayout linTwo;

  /**
   * Holds the RecyclerView found under rec_pic; this class attaches no adapter or layout manager,
   * so the caller has to supply them.
   */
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

  /**
   * Unlike the other image fields here this one is typed as a plain ImageView, so bind accepts any
   * ImageView subclass under this id.
   */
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
   * Typed as plain View, so any kind of view with the view_bottom id satisfies bind.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Stores the views bind has already found; it does no checks itself, and being private it is
   * reached only through bind.
   */
  private ItemGroupDynamicOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCheckMore, @NonNull RadiusImageView btnLike,
      @NonNull RadiusImageView btnShare, @NonNull RadiusImageView btnTips,
      @NonNull RadiusImageView btnTipsTwo, @NonNull ConstraintLayout consPic,
      @NonNull ConstraintLayout consTop, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linGroup, @NonNull LinearLayout linTips,
      @NonNull LinearLayout linTipsTwo, @NonNull LinearLayout linTwo,
      @NonNull RecyclerView recPic, @NonNull RadiusImageView rvGroupHead,
      @NonNull RadiusImageView rvSex, @NonNull TextView tvContent,
      @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo, @NonNull TextView tvCount,
      @NonNull TextView tvGroupName, @NonNull RadiusImageView tvHead, @NonNull ImageView tvHeadVip,
      @NonNull TextView tvName, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvTemp, @NonNull TextView tvTime, @NonNull View viewBottom) {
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
   * Returns the same ConstraintLayout on each call; the narrower return type lets callers skip a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes yield no layout params and the root
   * is not attached anywhere.
   */
  @NonNull
  public static ItemGroupDynamicOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ItemGroupDynamicOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, yet a non-null parent still
    // supplies layout params from the root's layout attributes; attaching by hand below means the
    // view returned here is always the layout's own root and not parent.
    View root = inflater.inflate(R.layout.item_group_dynamic_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required id fails in bind even
    // after the root was already added to parent.
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout; findChildViewById searches the root's
   * children and their descendants but not the root itself, so the root's own id is never matched.
   */
  @NonNull
  public static ItemGroupDynamicOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the earliest in this sequence is reported; for example, if both btn_like and tv_time
      // are absent, the error names btn_like.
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
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast still throws ClassCastException if
      // rootView is not a ConstraintLayout, even though every child lookup has passed.
      return new ItemGroupDynamicOtherBinding((ConstraintLayout) rootView, btnCheckMore, btnLike,
          btnShare, btnTips, btnTipsTwo, consPic, consTop, linContent, linGroup, linTips,
          linTipsTwo, linTwo, recPic, rvGroupHead, rvSex, tvContent, tvContentThree, tvContentTwo,
          tvCount, tvGroupName, tvHead, tvHeadVip, tvName, tvNum1, tvNum2, tvTemp, tvTime,
          viewBottom);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName turns it
    // into its full package:type/name form and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name rather than as
    // a null field, so callers need not null-check the fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
