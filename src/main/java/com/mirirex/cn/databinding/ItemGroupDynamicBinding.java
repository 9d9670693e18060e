/*
 * Binds the item_group_dynamic layout to a holder of 31 required child views under a
 * ConstraintLayout root. These are linear layouts, rounded images, plain images, texts, a
 * RecyclerView, a ShapeConstraintLayout, a nested ConstraintLayout and a plain View. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves every child by id in
 * alphabetical order and passes them to the private constructor, so each holder has all 31 views
 * set. If any view is absent, bind throws naming the first one missing and no holder is made.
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

public final class ItemGroupDynamicBinding implements ViewBinding {
  /**
   * Root cast from the view given to bind; getRoot exposes it for attaching to a list item or
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as LinearLayout, so btn_check_more must be a LinearLayout or subclass in the layout,
   * not a Button.
   */
  @NonNull
  public final LinearLayout btnCheckMore;

  @NonNull
  public final LinearLayout btnFollow;

  @NonNull
  public final RadiusImageView btnLike;

  @NonNull
  public final RadiusImageView btnShare;

  @NonNull
  public final RadiusImageView btnTips;

  @NonNull
  public final RadiusImageView btnTipsTwo;

  /**
   * A ConstraintLayout nested under the root, looked up like any other child; it is a separate
   * object from rootView.
   */
  @NonNull
  public final ConstraintLayout consPic;

  /**
   * Typed as ShapeConstraintLayout, so cons_top must be that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout consTop;

  @NonNull
  public final ImageView ivFollowTips;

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
   * Only the RecyclerView itself is bound; its adapter and layout manager are not set by this
   * class.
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
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Bound as RadiusImageView despite its text prefix; the id tv_head must point to that class.
   */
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
   * Plain View, so view_bottom accepts any view class.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Takes the 31 views in the same alphabetical order bind finds them, each already checked
   * non-null, and stores them unchanged.
   */
  private ItemGroupDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnCheckMore, @NonNull LinearLayout btnFollow,
      @NonNull RadiusImageView btnLike, @NonNull RadiusImageView btnShare,
      @NonNull RadiusImageView btnTips, @NonNull RadiusImageView btnTipsTwo,
      @NonNull ConstraintLayout consPic, @NonNull ShapeConstraintLayout consTop,
      @NonNull ImageView ivFollowTips, @NonNull LinearLayout linContent,
      @NonNull LinearLayout linGroup, @NonNull LinearLayout linTips,
      @NonNull LinearLayout linTipsTwo, @NonNull LinearLayout linTwo,
      @NonNull RecyclerView recPic, @NonNull RadiusImageView rvGroupHead,
      @NonNull RadiusImageView rvSex, @NonNull TextView tvContent,
      @NonNull TextView tvContentThree, @NonNull TextView tvContentTwo, @NonNull TextView tvCount,
      @NonNull TextView tvFollow, @NonNull TextView tvGroupName, @NonNull RadiusImageView tvHead,
      @NonNull ImageView tvHeadVip, @NonNull TextView tvName, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvTemp, @NonNull TextView tvTime,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnCheckMore = btnCheckMore;
    this.btnFollow = btnFollow;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.btnTips = btnTips;
    this.btnTipsTwo = btnTipsTwo;
    this.consPic = consPic;
    this.consTop = consTop;
    this.ivFollowTips = ivFollowTips;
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
    this.tvFollow = tvFollow;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back unparented and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only lets the inflater build layout params for the
    // root. When attachToParent is true, addView needs a non-null parent or throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_group_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One labelled block holds all 31 lookups; any break skips the remaining searches and the
    // constructor call, landing on the exception with id still set.
    missingId: {
      // Each step writes id before searching, so id always names the view being sought.
      // findChildViewById looks only below rootView, not at rootView itself.
      id = R.id.btn_check_more;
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

      // A child of another class found under cons_pic makes the assignment throw
      // ClassCastException, not the missing-view exception.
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

      // Example: if rec_pic and tv_time are both absent, fourteen lookups pass, this fifteenth one
      // breaks, and the message names rec_pic while tv_time is never searched.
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

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Declared RadiusImageView, so the view with id tv_head must be that class or a subclass.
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

      // The ids tv_num_1 and tv_num_2 become fields tvNum1 and tvNum2.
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

      // Last of the 31 lookups; passing it means every required view was found.
      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; the root cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new ItemGroupDynamicBinding((ConstraintLayout) rootView, btnCheckMore, btnFollow,
          btnLike, btnShare, btnTips, btnTipsTwo, consPic, consTop, ivFollowTips, linContent,
          linGroup, linTips, linTipsTwo, linTwo, recPic, rvGroupHead, rvSex, tvContent,
          tvContentThree, tvContentTwo, tvCount, tvFollow, tvGroupName, tvHead, tvHeadVip, tvName,
          tvNum1, tvNum2, tvTemp, tvTime, viewBottom);
    }
    // getResourceName gives package:type/name, for example "com.mirirex.cn:id/tv_time" when
    // tv_time is absent, and the message appends it after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, not a layout or resource exception, so
    // callers catching by type must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
