/*
 * Binds the answer image item layout: a FrameLayout root holding an ImageView ivDel and a
 * RadiusImageView ivImage. Both inflate overloads end in bind. bind finds iv_del and then
 * iv_image, and wraps them with the root only when both are present; otherwise it throws, naming
 * the first missing id.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AnswerAddImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final RadiusImageView ivImage;

  private AnswerAddImageItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDel,
      @NonNull RadiusImageView ivImage) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerAddImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerAddImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout parameters. Attaching is done next, and that
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.answer_add_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerAddImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A miss breaks out of this block with id holding the failing lookup. If both children are
    // missing, iv_del is the one named, since it is checked first.
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // A view with id iv_image that is not a RadiusImageView throws ClassCastException here, not
      // a missing-view error.
      RadiusImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a FrameLayout throws
      // ClassCastException at this point.
      return new AnswerAddImageItemBinding((FrameLayout) rootView, ivDel, ivImage);
    }
    // getResourceName converts the id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
