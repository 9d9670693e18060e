/*
 * Wraps the item_create_question_one layout, whose root is a ConstraintLayout, in a holder of
 * typed view references. inflate creates the tree and optionally attaches its root to a parent,
 * then delegates to bind. bind looks up seven children by id, one after another, and either builds
 * the holder or throws, naming the first id that was not found. Nothing in the holder changes
 * after construction.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayout;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ItemCreateQuestionOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout consContent;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final LiquidGlassLayout layoutGlass;

  @NonNull
  public final ShapeLinearLayout linContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and only once all seven lookups have returned views, so none
   * of the fields is null.
   */
  private ItemCreateQuestionOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout consContent, @NonNull AppCompatEditText etContent,
      @NonNull LiquidGlassLayout layoutGlass, @NonNull ShapeLinearLayout linContent,
      @NonNull TextView tvNum, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.etContent = etContent;
    this.layoutGlass = layoutGlass;
    this.linContent = linContent;
    this.tvNum = tvNum;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated without parent-derived layout params and is not attached.
   */
  @NonNull
  public static ItemCreateQuestionOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateQuestionOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent, which
    // is the view bind searches. Attaching is done separately, and that step requires a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.item_create_question_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with every id below. Lookups run in order and stop at the
   * first one that returns null.
   */
  @NonNull
  public static ItemCreateQuestionOneBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      id = R.id.cons_content;
      // Casting the generic result means a view with this id but the wrong class throws
      // ClassCastException here, not the missing-view exception.
      ShapeConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.layout_glass;
      LiquidGlassLayout layoutGlass = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlass == null) {
        break missingId;
      }

      id = R.id.lin_content;
      ShapeLinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // The root is cast only after all lookups have passed, so a missing id is reported before a
      // wrong root type would be.
      return new ItemCreateQuestionOneBinding((ConstraintLayout) rootView, consContent, etContent,
          layoutGlass, linContent, tvNum, tvTips, tvTitle);
    }
    // Reached only by a break. If cons_content through layout_glass are found but lin_content is
    // not, the resource name ends in ":id/lin_content" and is used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
