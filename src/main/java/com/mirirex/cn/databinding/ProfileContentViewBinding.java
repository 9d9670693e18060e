/*
 * Wraps the profile_content_view layout, whose root is a ConstraintLayout, and exposes only that
 * root since no child ids are bound. bind performs no lookups: it rejects a null view and casts
 * the rest.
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

public final class ProfileContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ProfileContentViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileContentViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this explicit check is what turns a null view into a
    // NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null view of another type fails here with ClassCastException.
    return new ProfileContentViewBinding((ConstraintLayout) rootView);
  }
}
