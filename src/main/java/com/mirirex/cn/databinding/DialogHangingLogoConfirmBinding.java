/*
 * Binds the hanging logo confirm dialog layout, requiring a ConstraintLayout root that contains
 * three TextViews and a ShapeTextView under the ids checked in bind. inflate always inflates
 * detached, attaches by hand when asked and then defers to bind. bind resolves the four children
 * in a fixed order. If any child is absent, it throws instead of returning a partial binding, so
 * every field of a constructed instance is non-null.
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
 * Plain view binding for R.layout.dialog_hanging_logo_confirm, with no bind pass.
 */
public final class DialogHangingLogoConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ShapeTextView tvOk;

  private DialogHangingLogoConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvCancel, @NonNull ShapeTextView tvOk) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHangingLogoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attach; the caller adds getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHangingLogoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_hanging_logo_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHangingLogoConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one shared exit: any failed lookup breaks out with id still naming
    // the view just searched for.
    missingId: {
      // Order is tv_1, tv_2, tv_cancel, tv_ok, so if tv_2 and tv_ok are both absent the error
      // names tv_2.
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      // The declared type is ShapeTextView; a view of another type under tv_ok fails with
      // ClassCastException.
      ShapeTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast fails if the layout root is not
      // a ConstraintLayout.
      return new DialogHangingLogoConfirmBinding((ConstraintLayout) rootView, tv1, tv2, tvCancel, tvOk);
    }
    // Resolving the name needs the id to exist in the resources, which holds for R.id constants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
