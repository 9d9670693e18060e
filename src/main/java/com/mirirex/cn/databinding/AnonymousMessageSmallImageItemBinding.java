/*
 * Wraps a layout made of one RadiusImageView, which is both the root and the only bound view. Both
 * inflate overloads finish in bind, and getRoot and ivImage give back the same instance.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirirex.cn.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AnonymousMessageSmallImageItemBinding implements ViewBinding {
  @NonNull
  private final RadiusImageView rootView;

  @NonNull
  public final RadiusImageView ivImage;

  private AnonymousMessageSmallImageItemBinding(@NonNull RadiusImageView rootView,
      @NonNull RadiusImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnonymousMessageSmallImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnonymousMessageSmallImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so parent only shapes the layout parameters. Adding the view is done
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.anonymous_message_small_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnonymousMessageSmallImageItemBinding bind(@NonNull View rootView) {
    // Null input is rejected here with a named exception before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the image itself. A root of any other class
    // throws ClassCastException.
    RadiusImageView ivImage = (RadiusImageView) rootView;

    return new AnonymousMessageSmallImageItemBinding((RadiusImageView) rootView, ivImage);
  }
}
