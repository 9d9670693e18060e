/*
 * Binds the uikit_activity_block_list tree, whose FrameLayout root is exposed both through getRoot
 * and as flFragment. inflate builds the tree detached, optionally adds it to the parent, and then
 * wraps it in bind. There are no child ids to look up.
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

public final class UikitActivityBlockListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  private UikitActivityBlockListBinding(@NonNull FrameLayout rootView,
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
  public static UikitActivityBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitActivityBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root itself. The parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.uikit_activity_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitActivityBlockListBinding bind(@NonNull View rootView) {
    // The only check here is for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flFragment is the root, not a child, so no lookup can fail. Both fields refer to one view.
    FrameLayout flFragment = (FrameLayout) rootView;

    return new UikitActivityBlockListBinding((FrameLayout) rootView, flFragment);
  }
}
