/*
 * Binds the layout R.layout.uikit_row_thread_unknown, whose only looked-up child is content, a
 * ChatUIKitArrowItemView, under a ConstraintLayout root. inflate creates the tree and bind wraps
 * it, throwing if content is absent.
 */
package com.hyphenate.easeui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.ChatUIKitArrowItemView;

public final class UikitRowThreadUnknownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ChatUIKitArrowItemView, so bind's assignment fails with ClassCastException if the
   * view under this ID is of another class.
   */
  @NonNull
  public final ChatUIKitArrowItemView content;

  private UikitRowThreadUnknownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatUIKitArrowItemView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UikitRowThreadUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UikitRowThreadUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never lets the inflater attach, so the bound view
    // is the layout root.
    View root = inflater.inflate(R.layout.uikit_row_thread_unknown, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UikitRowThreadUnknownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, this is the only failure that can lead to the exception below.
      id = R.id.content;
      ChatUIKitArrowItemView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout.
      return new UikitRowThreadUnknownBinding((ConstraintLayout) rootView, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
