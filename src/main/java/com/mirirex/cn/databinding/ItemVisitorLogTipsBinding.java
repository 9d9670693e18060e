/*
 * Binds the item_visitor_log_tips layout, a ConstraintLayout root with one text view, to a typed
 * field. inflate creates the tree and calls bind. bind checks the single child id and either
 * returns the binding or throws, naming that id.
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

public final class ItemVisitorLogTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVisitorLogTips;

  private ItemVisitorLogTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvVisitorLogTips) {
    this.rootView = rootView;
    this.tvVisitorLogTips = tvVisitorLogTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorLogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and gets no parent layout params at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorLogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.item_visitor_log_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorLogTipsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // With one lookup, a failure always reports tv_visitor_log_tips, with a message ending in
    // id/tv_visitor_log_tips.
    missingId: {
      id = R.id.tv_visitor_log_tips;
      TextView tvVisitorLogTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorLogTips == null) {
        break missingId;
      }

      // The root is cast only after the text view is found; a root that is not a ConstraintLayout
      // fails with ClassCastException here.
      return new ItemVisitorLogTipsBinding((ConstraintLayout) rootView, tvVisitorLogTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
