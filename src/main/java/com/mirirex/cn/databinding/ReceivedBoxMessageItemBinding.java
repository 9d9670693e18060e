/*
 * Holds typed, final references to the views of the received_box_message_item layout, so callers
 * reach each child without repeated lookups. A binding comes from one of the inflate overloads,
 * which build the layout and hand its root to bind, or from calling bind directly on a view that
 * is already inflated. bind looks up all thirty-two required children in a fixed order, and the
 * first one not found ends the lookup with a NullPointerException that names that id's resource.
 * Only when every lookup succeeds is the private constructor called, with the root cast to
 * FrameLayout, so the layout's root element must be a FrameLayout.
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

/**
 * Instances cannot change: every field is final and set once in the private constructor, so
 * inflate and bind are the only ways to obtain one.
 */
public final class ReceivedBoxMessageItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout rather
   * than as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnSelect;

  @NonNull
  public final ConstraintLayout clIcon;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so setting
   * one of these five Groups shows or hides its members together.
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
   * Performs no checks of its own and only stores the views; it relies on bind having already
   * rejected any view that was not found.
   */
  private ReceivedBoxMessageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnSelect,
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
    // Returns the same view that was passed to bind, which satisfies the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static ReceivedBoxMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new view gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceivedBoxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the parent can supply layout params, but always with attach set
    // to false. With attach set to true, LayoutInflater would return the parent instead of the new
    // item root, and bind needs the item root.
    View root = inflater.inflate(R.layout.received_box_message_item, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; the view is added only after inflation has finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceivedBoxMessageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below and skips
    // construction, while the success path returns from inside the block.
    missingId: {
      id = R.id.btn_select;
      // The generic result type is inferred from the local variable. If a view of another class
      // carries this id, the assignment fails with a ClassCastException rather than returning
      // null.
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

      // The order of lookups decides which view gets reported. If every view through gs5 is found
      // but ic_12_1 is absent, id still holds R.id.ic_12_1 at the break, so the error names
      // ic_12_1 and the remaining views are never looked up.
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

      // This cast throws a ClassCastException, not the NullPointerException below, when the root
      // is not a FrameLayout.
      return new ReceivedBoxMessageItemBinding((FrameLayout) rootView, btnSelect, clIcon, gs1, gs2,
          gs3, gs4, gs5, ic121, ic122, ic221, ic222, ic223, ic321, ic322, ic421, ic422, ic423,
          ic521, ic522, ivArrow, ivBg, ivMessageAvatar, ivMore, layoutArrow, layoutContent,
          layoutMessageIcon, linSelect, rlContent, tvAnswerContent, tvQuestionContent, tvTimeDesc,
          tvUnreadCount);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tv_time_desc fails here with "Missing required view with ID:
    // com.mirirex.cn:id/tv_time_desc", assuming the resources live in the com.mirirex.cn package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
