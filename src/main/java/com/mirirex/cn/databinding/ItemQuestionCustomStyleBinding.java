/*
 * Binds the item_question_custom_style layout. inflate builds the tree and passes the root to
 * bind, which finds six child views by ID in a set order and, once all are present, wraps them
 * with the root cast to ConstraintLayout in an immutable instance. Because the private constructor
 * is reached only from that success path, every field is non-null. The first ID not found stops
 * the search and is reported in a NullPointerException.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.mirirex.cn.view.LiquidGlassLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ItemQuestionCustomStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LiquidGlassLayout, so the view with ID layout_glass must be of that class or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LiquidGlassLayout layoutGlass;

  @NonNull
  public final ShapeLinearLayout linGlassContent;

  @NonNull
  public final ShapeTextView tvContent;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  private ItemQuestionCustomStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiquidGlassLayout layoutGlass, @NonNull ShapeLinearLayout linGlassContent,
      @NonNull ShapeTextView tvContent, @NonNull TextView tvContent1, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.layoutGlass = layoutGlass;
    this.linGlassContent = linGlassContent;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionCustomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCustomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the root's layout params; attaching happens
    // in the addView below, at most once.
    View root = inflater.inflate(R.layout.item_question_custom_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionCustomStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before it searches. If tv_title_1 is missing, the first four views
    // are found, id stays R.id.tv_title_1, and tv_title_2 is never searched.
    missingId: {
      id = R.id.layout_glass;
      // The result is cast to the field's class on assignment, so a view with this ID of a
      // different class throws ClassCastException rather than taking the missing-view path.
      LiquidGlassLayout layoutGlass = ViewBindings.findChildViewById(rootView, id);
      if (layoutGlass == null) {
        break missingId;
      }

      id = R.id.lin_glass_content;
      ShapeLinearLayout linGlassContent = ViewBindings.findChildViewById(rootView, id);
      if (linGlassContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ShapeTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only after all six views are found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemQuestionCustomStyleBinding((ConstraintLayout) rootView, layoutGlass,
          linGlassContent, tvContent, tvContent1, tvTitle1, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
