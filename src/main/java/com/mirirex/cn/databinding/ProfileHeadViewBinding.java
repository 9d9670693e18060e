/*
 * Wraps the profile_head_view layout, whose root is a ConstraintLayout, and binds no child views,
 * so getRoot is its only accessor. Both inflate overloads finish in bind, which only checks for
 * null and casts.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirirex.cn.R;

public final class ProfileHeadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ProfileHeadViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileHeadViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java, so this check is what turns a null view into a
    // NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProfileHeadViewBinding((ConstraintLayout) rootView);
  }
}
