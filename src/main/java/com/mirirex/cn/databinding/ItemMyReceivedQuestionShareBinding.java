/*
 * Binds the root and three children of the item_my_received_question_share layout to final fields.
 * Inflation and binding both lead into bind. bind resolves the ids in order and either builds an
 * instance with all three fields set or throws with the missing id.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

public final class ItemMyReceivedQuestionShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout linShareContent;

  @NonNull
  public final View viewBottoms;

  private ItemMyReceivedQuestionShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull LinearLayout linShareContent, @NonNull View viewBottoms) {
    this.rootView = rootView;
    this.bg = bg;
    this.linShareContent = linShareContent;
    this.viewBottoms = viewBottoms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyReceivedQuestionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyReceivedQuestionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when it will be attached, so that the returned view is
    // the item root; parent, if given, still provides its layout params.
    View root = inflater.inflate(R.layout.item_my_received_question_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This is called after any addView, so a failed lookup leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMyReceivedQuestionShareBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error message.
    int id;
    missingId: {
      // The three lookups run in field order: bg, lin_share_content, view_bottoms.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.lin_share_content;
      LinearLayout linShareContent = ViewBindings.findChildViewById(rootView, id);
      if (linShareContent == null) {
        break missingId;
      }

      id = R.id.view_bottoms;
      View viewBottoms = ViewBindings.findChildViewById(rootView, id);
      if (viewBottoms == null) {
        break missingId;
      }

      // The unchecked cast means a root of any class other than ConstraintLayout ends in
      // ClassCastException here, even when all three children were found.
      return new ItemMyReceivedQuestionShareBinding((ConstraintLayout) rootView, bg,
          linShareContent, viewBottoms);
    }
    // If bg and lin_share_content exist but view_bottoms does not, id holds R.id.view_bottoms when
    // control reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
