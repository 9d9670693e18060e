/*
 * Turns the message menu reaction item layout into a binding whose one child is an image view.
 * inflate builds the tree and passes the root to bind. bind finds the image by id and wraps it
 * with the root, or throws if it is absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class UikitItemMessageMenuReactionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpression;

  private UikitItemMessageMenuReactionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivExpression) {
    this.rootView = rootView;
    this.ivExpression = ivExpression;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitItemMessageMenuReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitItemMessageMenuReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, so bind receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.uikit_item_message_menu_reaction, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitItemMessageMenuReactionBinding bind(@NonNull View rootView) {
    // With only one view to find, the null check and the throw sit inline, and no labeled block is
    // needed.
    int id = R.id.iv_expression;
    AppCompatImageView ivExpression = ViewBindings.findChildViewById(rootView, id);
    if (ivExpression == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to RelativeLayout without a check, so a root of another class throws
    // ClassCastException.
    return new UikitItemMessageMenuReactionBinding((RelativeLayout) rootView, ivExpression);
  }
}
