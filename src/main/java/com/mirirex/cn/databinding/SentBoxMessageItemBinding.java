/*
 * Wraps an inflated sent-box message item whose root is a FrameLayout and exposes 32 typed child
 * references. These are btnSelect and linSelect, two ConstraintLayouts, five Group views, twelve
 * image views with numeric names, the arrow, background, avatar and more icons, three layout
 * containers and four text views. As in the other bindings, inflate produces the view and hands it
 * to bind, which resolves every child in one pass. The returned instance never has null fields. A
 * single missing ID stops binding with an exception naming it, so the layout must declare all 32
 * IDs.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class SentBoxMessageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ConstraintLayout clIcon;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility or elevation applies to
   * each view it references in the layout XML.
   */
  @NonNull
  public final Group gs1;

  @NonNull
  public final Group gs2;

  @NonNull
  public final Group gs3;

  @NonNull
  public final Group gs4;

  @NonNull
  public final Group gs5;

  @NonNull
  public final ImageView ic121;

  @NonNull
  public final ImageView ic122;

  @NonNull
  public final ImageView ic221;

  @NonNull
  public final ImageView ic222;

  @NonNull
  public final ImageView ic223;

  @NonNull
  public final ImageView ic321;

  @NonNull
  public final ImageView ic322;

  @NonNull
  public final ImageView ic421;

  @NonNull
  public final ImageView ic422;

  @NonNull
  public final ImageView ic423;

  @NonNull
  public final ImageView ic521;

  @NonNull
  public final ImageView ic522;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RadiusImageView ivMessageAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutArrow;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final FrameLayout layoutMessageIcon;

  @NonNull
  public final LinearLayout linSelect;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvQuestionContent;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * All 33 parameters are positional, and many share a type (eighteen ImageViews, five Groups), so
   * swapping two of them still compiles. The call in bind must keep exactly this order.
   */
  private SentBoxMessageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnSelect,
      @NonNull ConstraintLayout clIcon, @NonNull Group gs1, @NonNull Group gs2, @NonNull Group gs3,
      @NonNull Group gs4, @NonNull Group gs5, @NonNull ImageView ic121, @NonNull ImageView ic122,
      @NonNull ImageView ic221, @NonNull ImageView ic222, @NonNull ImageView ic223,
      @NonNull ImageView ic321, @NonNull ImageView ic322, @NonNull ImageView ic421,
      @NonNull ImageView ic422, @NonNull ImageView ic423, @NonNull ImageView ic521,
      @NonNull ImageView ic522, @NonNull ImageView ivArrow, @NonNull ImageView ivBg,
      @NonNull RadiusImageView ivMessageAvatar, @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutArrow, @NonNull LinearLayout layoutContent,
      @NonNull FrameLayout layoutMessageIcon, @NonNull LinearLayout linSelect,
      @NonNull ConstraintLayout rlContent, @NonNull TextView tvAnswerContent,
      @NonNull TextView tvQuestionContent, @NonNull TextView tvTimeDesc,
      @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.clIcon = clIcon;
    this.gs1 = gs1;
    this.gs2 = gs2;
    this.gs3 = gs3;
    this.gs4 = gs4;
    this.gs5 = gs5;
    this.ic121 = ic121;
    this.ic122 = ic122;
    this.ic221 = ic221;
    this.ic222 = ic222;
    this.ic223 = ic223;
    this.ic321 = ic321;
    this.ic322 = ic322;
    this.ic421 = ic421;
    this.ic422 = ic422;
    this.ic423 = ic423;
    this.ic521 = ic521;
    this.ic522 = ic522;
    this.ivArrow = ivArrow;
    this.ivBg = ivBg;
    this.ivMessageAvatar = ivMessageAvatar;
    this.ivMore = ivMore;
    this.layoutArrow = layoutArrow;
    this.layoutContent = layoutContent;
    this.layoutMessageIcon = layoutMessageIcon;
    this.linSelect = linSelect;
    this.rlContent = rlContent;
    this.tvAnswerContent = tvAnswerContent;
    this.tvQuestionContent = tvQuestionContent;
    this.tvTimeDesc = tvTimeDesc;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SentBoxMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's layout_ attributes, because the inflater has no ViewGroup
    // to generate LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentBoxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens by hand so the row root, not the
    // parent, reaches bind. A null parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.sent_box_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentBoxMessageItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set.
    // Example: if btn_select, cl_icon, gs1 and gs2 are found but gs3 is not, the break leaves id
    // as R.id.gs3 and the exception names that resource. Later IDs are never checked. The lookup
    // order follows the field order, not the order of views in the layout.
    missingId: {
      id = R.id.btn_select;
      ImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.cl_icon;
      ConstraintLayout clIcon = ViewBindings.findChildViewById(rootView, id);
      if (clIcon == null) {
        break missingId;
      }

      id = R.id.gs1;
      Group gs1 = ViewBindings.findChildViewById(rootView, id);
      if (gs1 == null) {
        break missingId;
      }

      id = R.id.gs2;
      Group gs2 = ViewBindings.findChildViewById(rootView, id);
      if (gs2 == null) {
        break missingId;
      }

      id = R.id.gs3;
      Group gs3 = ViewBindings.findChildViewById(rootView, id);
      if (gs3 == null) {
        break missingId;
      }

      id = R.id.gs4;
      Group gs4 = ViewBindings.findChildViewById(rootView, id);
      if (gs4 == null) {
        break missingId;
      }

      id = R.id.gs5;
      Group gs5 = ViewBindings.findChildViewById(rootView, id);
      if (gs5 == null) {
        break missingId;
      }

      // Field names are the IDs with underscores removed and later words capitalised, so ic_12_1
      // is held in ic121 and lin_select in linSelect; search by that mapping when matching a field
      // to the layout XML.
      id = R.id.ic_12_1;
      ImageView ic121 = ViewBindings.findChildViewById(rootView, id);
      if (ic121 == null) {
        break missingId;
      }

      id = R.id.ic_12_2;
      ImageView ic122 = ViewBindings.findChildViewById(rootView, id);
      if (ic122 == null) {
        break missingId;
      }

      id = R.id.ic_22_1;
      ImageView ic221 = ViewBindings.findChildViewById(rootView, id);
      if (ic221 == null) {
        break missingId;
      }

      id = R.id.ic_22_2;
      ImageView ic222 = ViewBindings.findChildViewById(rootView, id);
      if (ic222 == null) {
        break missingId;
      }

      id = R.id.ic_22_3;
      ImageView ic223 = ViewBindings.findChildViewById(rootView, id);
      if (ic223 == null) {
        break missingId;
      }

      id = R.id.ic_32_1;
      ImageView ic321 = ViewBindings.findChildViewById(rootView, id);
      if (ic321 == null) {
        break missingId;
      }

      id = R.id.ic_32_2;
      ImageView ic322 = ViewBindings.findChildViewById(rootView, id);
      if (ic322 == null) {
        break missingId;
      }

      id = R.id.ic_42_1;
      ImageView ic421 = ViewBindings.findChildViewById(rootView, id);
      if (ic421 == null) {
        break missingId;
      }

      id = R.id.ic_42_2;
      ImageView ic422 = ViewBindings.findChildViewById(rootView, id);
      if (ic422 == null) {
        break missingId;
      }

      id = R.id.ic_42_3;
      ImageView ic423 = ViewBindings.findChildViewById(rootView, id);
      if (ic423 == null) {
        break missingId;
      }

      id = R.id.ic_52_1;
      ImageView ic521 = ViewBindings.findChildViewById(rootView, id);
      if (ic521 == null) {
        break missingId;
      }

      id = R.id.ic_52_2;
      ImageView ic522 = ViewBindings.findChildViewById(rootView, id);
      if (ic522 == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_message_avatar;
      RadiusImageView ivMessageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageAvatar == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_arrow;
      LinearLayout layoutArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutArrow == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_message_icon;
      FrameLayout layoutMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessageIcon == null) {
        break missingId;
      }

      id = R.id.lin_select;
      LinearLayout linSelect = ViewBindings.findChildViewById(rootView, id);
      if (linSelect == null) {
        break missingId;
      }

      id = R.id.rl_content;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_time_desc;
      TextView tvTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. A different root type that still contains
      // all 32 IDs fails here with ClassCastException instead of the missing-view error.
      return new SentBoxMessageItemBinding((FrameLayout) rootView, btnSelect, clIcon, gs1, gs2, gs3,
          gs4, gs5, ic121, ic122, ic221, ic222, ic223, ic321, ic322, ic421, ic422, ic423, ic521,
          ic522, ivArrow, ivBg, ivMessageAvatar, ivMore, layoutArrow, layoutContent,
          layoutMessageIcon, linSelect, rlContent, tvAnswerContent, tvQuestionContent, tvTimeDesc,
          tvUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException carrying the full resource name, so the crash
    // message shows which ID the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
