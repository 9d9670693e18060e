/*
 * Typed wrapper for the custom_row_unknown_message layout, exposing its LinearLayout root and two
 * text views. inflate creates the tree and passes it to bind, which checks tv_message and then
 * tv_time. bind returns the holder only when both are found and throws otherwise.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;

public final class CustomRowUnknownMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  private CustomRowUnknownMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowUnknownMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes go unused and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowUnknownMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. If the parent were
    // returned instead, bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.custom_row_unknown_message, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowUnknownMessageBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so a break reports that ID. With both
    // views absent, the message names tv_message because it is checked first.
    missingId: {
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new CustomRowUnknownMessageBinding((LinearLayout) rootView, tvMessage, tvTime);
    }
    // getResourceName yields the package:type/name string of the missing ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
