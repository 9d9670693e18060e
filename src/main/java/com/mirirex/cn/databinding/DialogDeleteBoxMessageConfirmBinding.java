/*
 * Looks up the three id'd views of the delete-message confirmation dialog under a ConstraintLayout
 * root and holds them in final fields. Both inflate overloads end in bind, which finds each view
 * by id, throws if any is missing, and builds the instance. getRoot returns the root view that
 * bind was given.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;

/**
 * Plain view binding for R.layout.dialog_delete_box_message_confirm, with no bind pass.
 */
public final class DialogDeleteBoxMessageConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  private DialogDeleteBoxMessageConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBoxMessageConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBoxMessageConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout parameters and attaching is done
    // by hand below. parent must therefore be non-null whenever attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.dialog_delete_box_message_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBoxMessageConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a view is absent the break leaves id naming that view for
    // the error message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogDeleteBoxMessageConfirmBinding((ConstraintLayout) rootView, ivClose, tvCancel, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of showing a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
