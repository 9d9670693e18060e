/*
 * Plain view binding for activity_aplash_bottom_view. It keeps only the root LinearLayout and
 * exposes no child views. It gets that root either by inflating the layout or by wrapping an
 * existing root view.
 */
package com.mirirex.cn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirirex.cn.R;

public final class ActivityAplashBottomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityAplashBottomViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAplashBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAplashBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets layout params from parent.
    // Attaching is done by hand below, so passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_aplash_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAplashBottomViewBinding bind(@NonNull View rootView) {
    // An explicit check, so a null view fails with NullPointerException naming rootView instead of
    // failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout.
    return new ActivityAplashBottomViewBinding((LinearLayout) rootView);
  }
}
