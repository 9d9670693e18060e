/*
 * Gives callers typed references to the root and seven named children of the
 * item_my_received_question_answer layout, so no id lookups are needed after binding. Both inflate
 * overloads end in bind. bind looks up each required id in a fixed order and returns a complete
 * instance, or it throws with the first id it could not find. Only bind calls the private
 * constructor, so every public field of a returned instance is non-null and never reassigned.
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

public final class ItemMyReceivedQuestionAnswerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is typed as ConstraintLayout because bind casts
   * the inflated root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  @NonNull
  public final View viewBottom;

  private ItemMyReceivedQuestionAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiquidGlassLayout layoutGlass, @NonNull ShapeLinearLayout linGlassContent,
      @NonNull ShapeTextView tvContent, @NonNull TextView tvContent1, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.layoutGlass = layoutGlass;
    this.linGlassContent = linGlassContent;
    this.tvContent = tvContent;
    this.tvContent1 = tvContent1;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReceivedQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps none of its XML layout width, height or margin params
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReceivedQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so that parent only supplies layout params for the root; the
    // branch below decides whether the root is added.
    View root = inflater.inflate(R.layout.item_my_received_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run after any addView, so a missing id throws with the root already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyReceivedQuestionAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      id = R.id.layout_glass;
      // findChildViewById returns null when no view below rootView carries this id, and the break
      // jumps straight to the throw with id still set.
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

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemMyReceivedQuestionAnswerBinding((ConstraintLayout) rootView, layoutGlass,
          linGlassContent, tvContent, tvContent1, tvTitle1, tvTitle2, viewBottom);
    }
    // For example, if layout_glass, lin_glass_content and tv_content are found but tv_content_1 is
    // not, id was last set to R.id.tv_content_1 and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
