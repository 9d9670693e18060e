/*
 * Holds typed references to the title, content and two shaped text views of the
 * dialog_account_cancellation_confirm layout, whose root is a LinearLayout. Both inflate overloads
 * inflate the layout and then pass its root to bind, and bind can also wrap a root inflated
 * elsewhere. bind finds the four children by id in a fixed order and throws a NullPointerException
 * naming the first absent id, so a returned binding has every field set.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.hjq.shape.view.ShapeTextView;

public final class DialogAccountCancellationConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both action views are ShapeTextView and not plain TextView, which is the type
   * findChildViewById casts them to in bind.
   */
  @NonNull
  public final ShapeTextView tvAccountCancel;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance and the null checks in bind always run
   * first.
   */
  private DialogAccountCancellationConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeTextView tvAccountCancel, @NonNull ShapeTextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAccountCancel = tvAccountCancel;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountCancellationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountCancellationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned; it is added to parent only
    // when attachToParent is true, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.dialog_account_cancellation_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountCancellationConfirmBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The lookup order is account-cancel view, cancel view, content, title; for example if
    // tv_cancel is missing, id holds R.id.tv_cancel when the block is left and tv_content and
    // tv_title are not searched.
    missingId: {
      id = R.id.tv_account_cancel;
      ShapeTextView tvAccountCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogAccountCancellationConfirmBinding((LinearLayout) rootView, tvAccountCancel,
          tvCancel, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
