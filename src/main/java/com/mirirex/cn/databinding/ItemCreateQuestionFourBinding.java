/*
 * Gives typed access to the views of the item_create_question_four layout, whose root is a
 * ConstraintLayout. inflate creates the view tree and hands its root to bind. bind finds each
 * required child by id in order, then either builds the holder or throws, naming the first id it
 * could not find. The holder keeps final references into that single tree and has no other state.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

/**
 * Instances are created only through bind, so every public field points into the tree bind was
 * given.
 */
public final class ItemCreateQuestionFourBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LiquidGlassLayout layoutGlass;

  @NonNull
  public final ShapeLinearLayout linAnswer;

  @NonNull
  public final ShapeLinearLayout linContent;

  @NonNull
  public final LinearLayout linDelete;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * This constructor is reached only from bind, after all ten lookups have returned non-null
   * views.
   */
  private ItemCreateQuestionFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etContent, @NonNull ImageView ivDelete,
      @NonNull LiquidGlassLayout layoutGlass, @NonNull ShapeLinearLayout linAnswer,
      @NonNull ShapeLinearLayout linContent, @NonNull LinearLayout linDelete,
      @NonNull TextView tvDelete, @NonNull TextView tvReply, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivDelete = ivDelete;
    this.layoutGlass = layoutGlass;
    this.linAnswer = linAnswer;
    this.linContent = linContent;
    this.linDelete = linDelete;
    this.tvDelete = tvDelete;
    this.tvReply = tvReply;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout root keeps no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static ItemCreateQuestionFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called without a
   * check.
   */
  @NonNull
  public static ItemCreateQuestionFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which is
    // the view bind needs. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.item_create_question_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all ten ids. Checks stop at the first absent
   * id, so a layout missing several ids reports only the earliest one in this order.
   */
  @NonNull
  public static ItemCreateQuestionFourBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.et_content;
      // The generic result is cast on assignment, so a view with this id but a different class
      // throws ClassCastException instead of being reported as missing.
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.layout_glass;
      LiquidGlassLayout layoutGlass = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlass == null) {
        break missingId;
      }

      id = R.id.lin_answer;
      ShapeLinearLayout linAnswer = ViewBindings.findChildViewById(rootView, id);
      if (linAnswer == null) {
        break missingId;
      }

      id = R.id.lin_content;
      ShapeLinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_delete;
      LinearLayout linDelete = ViewBindings.findChildViewById(rootView, id);
      if (linDelete == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, but only after every lookup has
      // passed.
      return new ItemCreateQuestionFourBinding((ConstraintLayout) rootView, etContent, ivDelete,
          layoutGlass, linAnswer, linContent, linDelete, tvDelete, tvReply, tvTips, tvTitle);
    }
    // Reached only through break, with id set to the absent view. For example, if et_content and
    // iv_delete are found but layout_glass is not, the name ends in ":id/layout_glass".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message carries the full
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
