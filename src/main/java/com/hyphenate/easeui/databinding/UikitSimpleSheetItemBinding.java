/*
 * Binds the sheet item layout R.layout.uikit_simple_sheet_item. It exposes the item text view and
 * a divider view under a ConstraintLayout root. inflate builds the tree and passes the root to
 * bind, which fails with the missing view's ID if either child is absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class UikitSimpleSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemContent;

  /**
   * Typed as plain View, so bind accepts any view class found under view_divider.
   */
  @NonNull
  public final View viewDivider;

  private UikitSimpleSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemContent, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitSimpleSheetItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitSimpleSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root for bind, while the parent
    // supplies layout params.
    View root = inflater.inflate(R.layout.uikit_simple_sheet_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitSimpleSheetItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The item text is looked up first, so if both views are missing, only itemContent is
      // reported.
      id = R.id.itemContent;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new UikitSimpleSheetItemBinding((ConstraintLayout) rootView, itemContent,
          viewDivider);
    }
    // Converts id to its resource name so the error names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
