/*
 * Binds the uikit_layout_simple_sheet_dialog layout to typed final fields: a ConstraintLayout root
 * with a title text and image, a RecyclerView list, a line view and a cancel text view. inflate
 * builds the tree and passes it to bind. bind looks up each of the five children by ID and returns
 * a binding only when all of them are present.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class UikitLayoutSimpleSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatImageView ivSheetTitle;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rlSheetList;

  @NonNull
  public final TextView tvTitle;

  private UikitLayoutSimpleSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancel, @NonNull AppCompatImageView ivSheetTitle, @NonNull View line,
      @NonNull RecyclerView rlSheetList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ivSheetTitle = ivSheetTitle;
    this.line = line;
    this.rlSheetList = rlSheetList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitLayoutSimpleSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitLayoutSimpleSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the dialog layout's root, not parent. Attaching is a
    // later addView, for which parent must be non-null.
    View root = inflater.inflate(R.layout.uikit_layout_simple_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitLayoutSimpleSheetDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource ID is reported.
    int id;
    missingId: {
      // Each lookup sets id first. If cancel, ivSheetTitle and line exist but rlSheetList does
      // not, id is R.id.rlSheetList at the break and the message names it.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ivSheetTitle;
      AppCompatImageView ivSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivSheetTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rlSheetList;
      RecyclerView rlSheetList = ViewBindings.findChildViewById(rootView, id);
      if (rlSheetList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new UikitLayoutSimpleSheetDialogBinding((ConstraintLayout) rootView, cancel,
          ivSheetTitle, line, rlSheetList, tvTitle);
    }
    // getResourceName throws Resources.NotFoundException rather than returning a name if no
    // resource has this ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
