/*
 * Looks up five child views of R.layout.dialog_box_anonymous_preview by id and keeps them in final
 * fields beside the root ConstraintLayout. The inflate overloads inflate the layout and hand its
 * root to bind. bind checks each id in turn and builds the binding only if all five views are
 * found; otherwise it throws with the resource name of the first id that has no view.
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
import com.mirirex.cn.view.web.X5WebView;

/**
 * Plain view binding for R.layout.dialog_box_anonymous_preview, with no bind pass.
 */
public final class DialogBoxAnonymousPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvChangeBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final X5WebView webView;

  private DialogBoxAnonymousPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivClose, @NonNull TextView tvChangeBg, @NonNull TextView tvTitle, @NonNull X5WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.tvChangeBg = tvChangeBg;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoxAnonymousPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoxAnonymousPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the call returns the layout's own root rather than
    // parent, and attaching is done by hand below. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_box_anonymous_preview, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoxAnonymousPreviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break at the first lookup that returns null. At that point id
    // still holds that view's id, which the error below uses.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_change_bg;
      TextView tvChangeBg = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      // The generic result is cast on assignment, so a view of another class at this id fails with
      // ClassCastException.
      X5WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which fails if bind is given a view of another type.
      return new DialogBoxAnonymousPreviewBinding((ConstraintLayout) rootView, ivBack, ivClose, tvChangeBg, tvTitle, webView);
    }
    // For example, if iv_close is absent, id holds R.id.iv_close here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
