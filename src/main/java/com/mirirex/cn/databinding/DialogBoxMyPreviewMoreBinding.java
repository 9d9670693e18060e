/*
 * Binds a ConstraintLayout root with three children found by id: a ShapeTextView tvDelete and the
 * TextViews tvDetail and tvTop. inflate inflates the layout and passes its root to bind. bind
 * looks up each id in turn and either builds the binding from all three views or throws, naming
 * the first id that has no view.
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

import com.hjq.shape.view.ShapeTextView;
import com.mirirex.cn.R;

/**
 * Plain view binding for R.layout.dialog_box_my_preview_more, with no bind pass.
 */
public final class DialogBoxMyPreviewMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTop;

  private DialogBoxMyPreviewMoreBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeTextView tvDelete, @NonNull TextView tvDetail, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxMyPreviewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxMyPreviewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the returned view is the layout root rather than parent; attaching
    // follows separately.
    View root = inflater.inflate(R.layout.dialog_box_my_preview_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxMyPreviewMoreBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that on failure it names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_delete;
      // Declared as ShapeTextView, so the view at tv_delete must be that class, or the assignment
      // fails with ClassCastException.
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast requires a ConstraintLayout.
      return new DialogBoxMyPreviewMoreBinding((ConstraintLayout) rootView, tvDelete, tvDetail, tvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the package-qualified resource name, for instance that of tv_top if
    // only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
