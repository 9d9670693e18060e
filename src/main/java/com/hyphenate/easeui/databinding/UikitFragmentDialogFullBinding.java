/*
 * Wraps a layout whose root FrameLayout is itself the fragment container, exposing that one view
 * both as the root and as flFragment.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.R;

public final class UikitFragmentDialogFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  private UikitFragmentDialogFullBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitFragmentDialogFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitFragmentDialogFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand, so bind receives the layout's own
    // FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.uikit_fragment_dialog_full, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitFragmentDialogFullBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only checks are this explicit null test and the cast
    // below, which throws ClassCastException for a non-FrameLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flFragment and getRoot() refer to the same view object.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new UikitFragmentDialogFullBinding((FrameLayout) rootView, flFragment);
  }
}
